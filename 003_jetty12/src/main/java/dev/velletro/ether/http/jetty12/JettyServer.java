/*
 * Runs an embedded Jetty server that sends each request to the resource registered at exactly its
 * path, choosing the resource method by HTTP method. Routes are added with route before start, and
 * start installs one handler that calls handle. handle builds a JettyHttpExchange carrying the
 * resource's supported methods for any Allow answer. An exception a resource throws is mapped by
 * the ErrorMapper to an HttpError and sent as JSON with its status, and a path with no route is
 * declined.
 */
package dev.velletro.ether.http.jetty12;

import dev.velletro.ether.http.core.DefaultErrorMapper;
import dev.velletro.ether.http.core.ErrorMapper;
import dev.velletro.ether.http.core.HttpError;
import dev.velletro.ether.http.core.HttpResource;
import dev.velletro.ether.http.core.Route;
import dev.velletro.ether.http.core.builtin.HealthResource;
import dev.velletro.ether.http.core.builtin.HelloResource;
import dev.velletro.ether.json.JacksonJsonCodec;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.Callback;

import java.util.ArrayList;
import java.util.List;

/** Serves registered {@link HttpResource}s on Jetty 12, each at its exact path. */
public final class JettyServer {
    /**
     * Searched in order on each request, so if a path is registered twice the first resource
     * answers.
     */
    private final List<Route> routes = new ArrayList<>();
    private final ErrorMapper errorMapper = new DefaultErrorMapper();
    private final JsonCodec jsonCodec;
    /**
     * Set by start; stop and main's join use it, so start must have run first.
     */
    private Server server;

    public JettyServer(final JsonCodec jsonCodec) {
        this.jsonCodec = jsonCodec;
    }

    /** Registers {@code resource} at {@code path}. */
    public JettyServer route(final String path, final HttpResource resource) {
        routes.add(new Route(path, resource));
        return this;
    }

    /** Starts serving on {@code port} (0 picks a free one) and returns the port bound. */
    public int start(final int port) throws Exception {
        server = new Server(port);
        // One handler for every path, which delegates to handle so routing reads the route list on
        // each request.
        server.setHandler(new Handler.Abstract() {
            @Override
            public boolean handle(final Request request, final Response response, final Callback callback)
                    throws Exception {
                return JettyServer.this.handle(request, response, callback);
            }
        });
        server.start();
        // The first connector is the one Server(port) creates, and its local port is the real one
        // bound, so start(0) returns the port the OS picked.
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** Stops serving. */
    public void stop() throws Exception {
        server.stop();
    }

    private boolean handle(final Request request, final Response response, final Callback callback)
            throws Exception {
        final String path = Request.getPathInContext(request);
        final Route route = routes.stream().filter(r -> r.path().equals(path)).findFirst().orElse(null);
        if (route == null) {
            // Returning false tells Jetty the request was not handled, and the test expects a 404
            // for such a path.
            return false;
        }
        final HttpResource resource = route.resource();
        // The resource's supported methods are read on each request and go into any Allow header.
        final var x = new JettyHttpExchange(response, callback, jsonCodec, resource.supportedMethods());
        try {
            // The method string is matched exactly, so for example HEAD falls to the default
            // branch.
            return switch (request.getMethod()) {
                case "GET" -> resource.get(x);
                case "POST" -> resource.post(x);
                case "PUT" -> resource.put(x);
                case "DELETE" -> resource.delete(x);
                case "PATCH" -> resource.patch(x);
                case "OPTIONS" -> resource.options(x);
                default -> {
                    // Other methods get a 405 with Allow here, and the branch yields true because
                    // the answer is already sent.
                    x.methodNotAllowed();
                    yield true;
                }
            };
        } catch (final Exception e) {
            // For example, IllegalArgumentException("id must be a number") becomes status 400 with
            // code bad_request and that message, and the HttpError itself is the JSON body.
            final HttpError error = errorMapper.map(e);
            x.json(error.status(), error);
            return true;
        }
    }

    /** Serves the built-in resources on the port given first (8080 when none) until stopped. */
    public static void main(final String[] args) throws Exception {
        // Only toJson is passed, as a method reference, so the server can encode JSON but not
        // decode it.
        final var server = new JettyServer(new JacksonJsonCodec()::toJson)
                .route(HealthResource.DEFAULT_PATH, new HealthResource())
                .route(HelloResource.DEFAULT_PATH, new HelloResource());
        // The port is the first argument parsed as an int, and a non-number throws
        // NumberFormatException before anything starts.
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        // join blocks the main thread until the server stops.
        server.server.join();
    }
}
