/*
 * Answers GET with a fixed JSON greeting naming the service, and leaves every other verb to the
 * interface defaults.
 */
package dev.velletro.ether.http.core.builtin;

import dev.velletro.ether.http.core.HttpExchange;
import dev.velletro.ether.http.core.HttpResource;

import java.util.Map;
import java.util.Set;

public final class HelloResource implements HttpResource {
    public static final String DEFAULT_PATH = "/hello";

    @Override
    public boolean get(final HttpExchange x) {
        x.json(200, Map.of("message", "hello", "service", "ether"));
        return true;
    }

    /**
     * Reports only GET, the sole verb overridden above.
     */
    @Override
    public Set<String> supportedMethods() {
        return Set.of("GET");
    }
}
