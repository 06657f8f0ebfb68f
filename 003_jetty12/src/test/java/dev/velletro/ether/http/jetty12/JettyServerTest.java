/*
 * Starts one JettyServer on a free port for all tests, with the two built-in resources and a /fail
 * resource that throws, then checks the answers over real HTTP with java.net.http. The tests cover
 * JSON bodies and content type, 405 and 204 answers with an Allow header, 404 for an unrouted
 * path, and an exception mapped to a 400 JSON error. The server is stopped once after all tests.
 */
package dev.velletro.ether.http.jetty12;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.velletro.ether.http.core.HttpExchange;
import dev.velletro.ether.http.core.HttpResource;
import dev.velletro.ether.http.core.builtin.HealthResource;
import dev.velletro.ether.http.core.builtin.HelloResource;
import dev.velletro.ether.json.JacksonJsonCodec;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

class JettyServerTest {
    private static final JacksonJsonCodec CODEC = new JacksonJsonCodec();
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static JettyServer server;
    private static int port;

    @BeforeAll
    static void start() throws Exception {
        // Overrides only get, so every other method uses HttpResource's defaults, and it throws to
        // drive the error path.
        final HttpResource failing = new HttpResource() {
            @Override
            public boolean get(final HttpExchange x) {
                throw new IllegalArgumentException("id must be a number");
            }
        };
        server = new JettyServer(CODEC::toJson)
                .route(HealthResource.DEFAULT_PATH, new HealthResource())
                .route(HelloResource.DEFAULT_PATH, new HelloResource())
                .route("/fail", failing);
        // Port 0 lets the OS choose, and the returned port is the one send uses.
        port = server.start(0);
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    private static HttpResponse<String> send(final String method, final String path) throws Exception {
        final var request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody()).build();
        return CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
    }

    private static void assertJson(final int status, final Map<String, Object> body, final HttpResponse<String> response) {
        assertEquals(status, response.statusCode());
        // The whole header value is compared, so a charset suffix would fail this check.
        assertEquals("application/json", response.headers().firstValue("Content-Type").orElseThrow());
        // Bodies are compared as parsed maps, so key order in the JSON does not matter, and 400
        // reads back as an Integer to match Map.of.
        assertEquals(body, CODEC.readValue(response.body(), Map.class));
    }

    @Test
    void builtInResourcesAnswerJson() throws Exception {
        assertJson(200, Map.of("status", "UP", "service", "ether"), send("GET", "/health"));
        assertJson(200, Map.of("message", "hello", "service", "ether"), send("GET", "/hello"));
    }

    @Test
    void methodsNotOverriddenAnswerWithAllow() throws Exception {
        // /health does not handle POST, so the server answers 405 with an Allow listing GET alone.
        final var post = send("POST", "/health");
        assertEquals(405, post.statusCode());
        assertEquals("GET", post.headers().firstValue("Allow").orElseThrow());
        // OPTIONS reaches the resource, and the expected 204 with Allow is the answer
        // HttpExchange.options gives.
        final var options = send("OPTIONS", "/hello");
        assertEquals(204, options.statusCode());
        assertEquals("GET", options.headers().firstValue("Allow").orElseThrow());
    }

    @Test
    void unknownPathIsNotFound() throws Exception {
        assertEquals(404, send("GET", "/nope").statusCode());
    }

    @Test
    void resourceExceptionGoesThroughErrorMapper() throws Exception {
        // The HttpError is written with its status, code and message, which is the map compared
        // here.
        assertJson(400, Map.of("status", 400, "code", "bad_request", "message", "id must be a number"),
                send("GET", "/fail"));
    }
}
