/*
 * Checks ProblemJsonSupport with a Jackson codec: a ProblemDetails passed through toJson and then
 * fromJson comes back equal, and cut-off JSON fails with UncheckedIOException.
 */
package dev.velletro.ether.http.problem.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dev.velletro.ether.http.problem.model.ProblemDetails;
import dev.velletro.ether.json.JacksonJsonCodec;
import org.junit.jupiter.api.Test;

import java.io.UncheckedIOException;

class ProblemJsonSupportTest {
    private final JacksonJsonCodec codec = new JacksonJsonCodec();

    @Test
    void roundTrip() {
        final var problem = new ProblemDetails("about:blank", "Not Found", 404, "no user 7", "/users/7");
        // Record equality compares all five components, so a field lost in either direction fails
        // this check.
        assertEquals(problem, ProblemJsonSupport.fromJson(codec, ProblemJsonSupport.toJson(codec, problem)));
    }

    @Test
    void malformedTextFails() {
        assertThrows(UncheckedIOException.class, () -> ProblemJsonSupport.fromJson(codec, "{\"status\":"));
    }
}
