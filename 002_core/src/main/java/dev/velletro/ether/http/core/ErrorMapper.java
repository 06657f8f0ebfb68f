/*
 * Single-method contract that turns a throwable into an HttpError.
 */
package dev.velletro.ether.http.core;

@FunctionalInterface
public interface ErrorMapper {
    HttpError map(Throwable throwable);
}
