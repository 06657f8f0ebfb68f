/*
 * Maps a request's method, path and throwable to an HttpError.
 */
package dev.velletro.ether.http.core;

@FunctionalInterface
public interface DomainErrorMapper {
    HttpError map(String method, String path, Throwable throwable);
}
