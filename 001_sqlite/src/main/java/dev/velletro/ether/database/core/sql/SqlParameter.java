package dev.velletro.ether.database.core.sql;

/**
 * A value bound to a SQL statement.
 *
 * @param value    the value, null for SQL NULL
 * @param sqlType  its {@link java.sql.Types} code
 * @param typeName the SQL type name, or null
 */
public record SqlParameter(Object value, int sqlType, String typeName) {

	/** A SQL NULL of the given {@link java.sql.Types} code. */
	public static SqlParameter nullOf(final int sqlType) {
		// The type code is kept so a NULL can still be bound with setNull.
		return new SqlParameter(null, sqlType, null);
	}
}
