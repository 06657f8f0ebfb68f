package dev.velletro.ether.json;

/** JSON serialization in both directions. */
public interface JsonCodec {
    /** Serializes {@code value} to a JSON string. */
    String toJson(Object value);

    /** Reads {@code json} as a {@code type}. */
    <T> T readValue(String json, Class<T> type);
}
