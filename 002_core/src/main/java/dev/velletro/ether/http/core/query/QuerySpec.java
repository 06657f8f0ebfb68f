package dev.velletro.ether.http.core.query;

import java.util.List;

/**
 * Query specification for pagination, filtering, and sorting.
 */
public record QuerySpec(
        RsqlNode filter, // nullable
        int limit,
        int offset,
        List<Sort> sorts) {
    /**
     * Default page size.
     */
    public static final int DEFAULT_LIMIT = 20;

    /**
     * Default page offset.
     */
    public static final int DEFAULT_OFFSET = 0;

    /**
     * Creates a query specification.
     */
    public QuerySpec {
        // Null sorts become empty; List.copyOf makes the list immutable and rejects null entries.
        sorts = sorts == null ? List.of() : List.copyOf(sorts);
    }
}
