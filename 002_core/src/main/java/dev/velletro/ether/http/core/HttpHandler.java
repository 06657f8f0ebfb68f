package dev.velletro.ether.http.core;

/** Represents a exception-capable function to handle a http exchange. */
@FunctionalInterface
public interface HttpHandler {
    /**
     * Handles a HTTP exchange and returns whether the request was handled.
     *
     * @param x the HTTP exchange
     * @return true if handled
     * @throws Exception if anything goes wrong
     */
    boolean handle(HttpExchange x) throws Exception; // true si manejó
}
