/*
 * Answers one Jetty request through the HttpExchange calls. json sets the status and content type
 * and writes the encoded body as the last content, while the two Allow answers set the status and
 * an Allow header and send no body. Each call ends the exchange through the callback it was built
 * with.
 */
package dev.velletro.ether.http.jetty12;

import dev.velletro.ether.http.core.HttpExchange;
import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.http.HttpStatus;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.util.Callback;

import java.util.Set;

/** {@link HttpExchange} over one Jetty response and its callback. */
public final class JettyHttpExchange implements HttpExchange {
    private final Response response;
    private final Callback callback;
    private final JsonCodec jsonCodec;
    /**
     * Joined with ", " into the Allow header, in the set's iteration order.
     */
    private final Set<String> allowedMethods;

    public JettyHttpExchange(final Response response, final Callback callback, final JsonCodec jsonCodec,
            final Set<String> allowedMethods) {
        this.response = response;
        this.callback = callback;
        this.jsonCodec = jsonCodec;
        this.allowedMethods = allowedMethods;
    }

    @Override
    public void json(final int status, final Object body) {
        response.setStatus(status);
        response.getHeaders().put(HttpHeader.CONTENT_TYPE, "application/json");
        // last=true marks this write as the end of the response, and the callback is completed
        // when the write finishes or fails.
        Content.Sink.write(response, true, jsonCodec.toJson(body), callback);
    }

    @Override
    public void methodNotAllowed() {
        answerWithAllow(HttpStatus.METHOD_NOT_ALLOWED_405);
    }

    @Override
    public void options() {
        answerWithAllow(HttpStatus.NO_CONTENT_204);
    }

    private void answerWithAllow(final int status) {
        response.setStatus(status);
        response.getHeaders().put(HttpHeader.ALLOW, String.join(", ", allowedMethods));
        // No body is written, so the callback is succeeded directly to end the response.
        callback.succeeded();
    }
}
