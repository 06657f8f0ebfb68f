package dev.velletro.ether.http.core;

/**
 * HTTP Error.
 */
public record HttpError(
        int status,
        String code,
        String message) {
}
