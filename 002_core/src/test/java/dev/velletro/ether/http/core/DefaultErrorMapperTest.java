/*
 * Checks DefaultErrorMapper: an IllegalArgumentException becomes a 400 bad_request that keeps its
 * message, and any other exception becomes a 500 internal_error with a fixed message.
 */
package dev.velletro.ether.http.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DefaultErrorMapperTest {
    private final ErrorMapper mapper = new DefaultErrorMapper();

    @Test
    void illegalArgumentIsBadRequestWithItsMessage() {
        assertEquals(new HttpError(400, "bad_request", "id missing"), mapper.map(new IllegalArgumentException("id missing")));
        // A blank message falls back to the generic text "bad request".
        assertEquals(new HttpError(400, "bad_request", "bad request"), mapper.map(new IllegalArgumentException(" ")));
    }

    @Test
    void anythingElseIsInternalError() {
        assertEquals(new HttpError(500, "internal_error", "internal error"), mapper.map(new IllegalStateException("x")));
    }
}
