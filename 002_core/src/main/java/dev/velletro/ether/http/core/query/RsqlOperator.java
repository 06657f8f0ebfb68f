package dev.velletro.ether.http.core.query;

/**
 * Supported RSQL operators.
 */
public enum RsqlOperator {
    /**
     * Equal.
     */
    EQ,
    /**
     * Not equal.
     */
    NEQ,
    /**
     * In collection.
     */
    IN,
    /**
     * Not in collection.
     */
    OUT,
    /**
     * SQL-like LIKE.
     */
    LIKE
}
