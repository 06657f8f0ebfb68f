package dev.velletro.ether.http.core.query;

/**
 * Sort field and direction.
 */
public record Sort(
        String field,
        Direction direction) {
    /**
     * Sort direction.
     */
    public enum Direction {
        /**
         * Ascending.
         */
        ASC,
        /**
         * Descending.
         */
        DESC
    }
}
