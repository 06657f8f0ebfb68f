/*
 * Encodes and decodes JSON with one ObjectMapper and wraps Jackson's checked
 * JsonProcessingException in UncheckedIOException, so callers need no throws clause.
 */
package dev.velletro.ether.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;

/** {@link JsonCodec} over Jackson's {@link ObjectMapper}; its errors come out unchecked. */
public final class JacksonJsonCodec implements JsonCodec {
    /**
     * Created once with default settings and reused for every call.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Override
    public String toJson(final Object value) {
        try {
            return mapper.writeValueAsString(value);
        } catch (final JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public <T> T readValue(final String json, final Class<T> type) {
        try {
            // Malformed or cut-off text, such as {"status":, ends here as an UncheckedIOException.
            return mapper.readValue(json, type);
        } catch (final JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }
}
