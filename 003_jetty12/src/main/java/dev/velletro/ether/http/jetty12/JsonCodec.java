package dev.velletro.ether.http.jetty12;

/**
 * Minimal JSON serialization strategy.
 */
@FunctionalInterface
public interface JsonCodec {

    /**
     * Serializes {@code value} to a JSON string.
     */
    String toJson(Object value);
}
