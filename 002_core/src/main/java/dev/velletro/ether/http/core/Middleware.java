/*
 * Decorates a handler by wrapping the next one in a chain.
 */
package dev.velletro.ether.http.core;

@FunctionalInterface
public interface Middleware {
    HttpHandler wrap(HttpHandler next);
}
