/*
 * Builds SqlParameter values tagged with a java.sql.Types code. Each factory turns a null argument
 * into SqlParameter.nullOf with that same type code, so a typed null is bound. Any other value is
 * wrapped with the type and a null third argument.
 */
package dev.velletro.ether.database.sqlite.sql;

import dev.velletro.ether.database.core.sql.SqlParameter;

/** SQLite-specific parameter helpers. */
public final class SQLiteParameters {

	private SQLiteParameters() {
	}

	public static SqlParameter blob(final byte[] data) {
		return data == null ? SqlParameter.nullOf(java.sql.Types.BLOB)
				: new SqlParameter(data, java.sql.Types.BLOB, null);
	}

	/**
	 * JSON text is tagged Types.OTHER, not VARCHAR, and the string itself is not checked or
	 * changed.
	 */
	public static SqlParameter json(final String json) {
		return json == null ? SqlParameter.nullOf(java.sql.Types.OTHER)
				: new SqlParameter(json, java.sql.Types.OTHER, null);
	}

	/**
	 * Takes a boxed Long so that null can be passed and mapped to a BIGINT null.
	 */
	public static SqlParameter integer(final Long value) {
		return value == null ? SqlParameter.nullOf(java.sql.Types.BIGINT)
				: new SqlParameter(value, java.sql.Types.BIGINT, null);
	}

	public static SqlParameter real(final Double value) {
		return value == null ? SqlParameter.nullOf(java.sql.Types.DOUBLE)
				: new SqlParameter(value, java.sql.Types.DOUBLE, null);
	}

	public static SqlParameter text(final String text) {
		return text == null ? SqlParameter.nullOf(java.sql.Types.VARCHAR)
				: new SqlParameter(text, java.sql.Types.VARCHAR, null);
	}
}
