/*
 * Per-verb handlers for one resource. Each default answers with the exchange's method-not-allowed
 * reply, except OPTIONS, which delegates to the exchange's options reply.
 */
package dev.velletro.ether.http.core;

import java.util.Set;

public interface HttpResource {
    default boolean get(final HttpExchange x) throws Exception {
        x.methodNotAllowed();
        // Returning true marks the exchange as handled even though the verb is refused, so
        // processing stops here.
        return true;
    }

    default boolean post(final HttpExchange x) throws Exception {
        x.methodNotAllowed();
        return true;
    }

    default boolean put(final HttpExchange x) throws Exception {
        x.methodNotAllowed();
        return true;
    }

    default boolean delete(final HttpExchange x) throws Exception {
        x.methodNotAllowed();
        return true;
    }

    default boolean patch(final HttpExchange x) throws Exception {
        x.methodNotAllowed();
        return true;
    }

    default boolean options(final HttpExchange x) throws Exception {
        x.options();
        return true;
    }

    /** Methods supported by this resource; empty by default. */
    default Set<String> supportedMethods() {
        // The empty set matches the fact that the defaults override no verb handler.
        return Set.of();
    }
}
