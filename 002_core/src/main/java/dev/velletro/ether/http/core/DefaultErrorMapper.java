/*
 * Turns any throwable into an HttpError: an IllegalArgumentException, or a subclass such as
 * NumberFormatException, becomes a 400 with its message, and anything else becomes a generic 500.
 */
package dev.velletro.ether.http.core;

public final class DefaultErrorMapper implements ErrorMapper {

    @Override
    public HttpError map(final Throwable throwable) {
        if (throwable instanceof IllegalArgumentException) {
            return new HttpError(400, "bad_request", safeMessage(throwable.getMessage(), "bad request"));
        }
        return new HttpError(500, "internal_error", "internal error");
    }

    /**
     * A null or blank message falls back, so a message of "  " yields "bad request".
     */
    private static String safeMessage(final String message, final String fallback) {
        return message == null || message.isBlank() ? fallback : message;
    }
}
