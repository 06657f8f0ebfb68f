/*
 * Checks each SQLiteParameters factory: it builds a SqlParameter with a fixed java.sql.Types code
 * and no type name, and a null argument gives SqlParameter.nullOf of that same code, so a null
 * still carries its column type.
 */
package dev.velletro.ether.database.sqlite.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.velletro.ether.database.core.sql.SqlParameter;
import org.junit.jupiter.api.Test;

import java.sql.Types;

class SQLiteParametersTest {

	@Test
	void valuesKeepTheirTypeAndNullIsTyped() {
		assertEquals(Types.BLOB, SQLiteParameters.blob(new byte[] { 1 }).sqlType());
		// JSON text is typed as Types.OTHER, not VARCHAR.
		assertEquals(new SqlParameter("{}", Types.OTHER, null), SQLiteParameters.json("{}"));
		assertEquals(new SqlParameter(1L, Types.BIGINT, null), SQLiteParameters.integer(1L));
		assertEquals(new SqlParameter(1.5, Types.DOUBLE, null), SQLiteParameters.real(1.5));
		assertEquals(new SqlParameter("a", Types.VARCHAR, null), SQLiteParameters.text("a"));
		assertEquals(SqlParameter.nullOf(Types.BLOB), SQLiteParameters.blob(null));
		assertEquals(SqlParameter.nullOf(Types.OTHER), SQLiteParameters.json(null));
		assertEquals(SqlParameter.nullOf(Types.BIGINT), SQLiteParameters.integer(null));
		assertEquals(SqlParameter.nullOf(Types.DOUBLE), SQLiteParameters.real(null));
		assertEquals(SqlParameter.nullOf(Types.VARCHAR), SQLiteParameters.text(null));
	}
}
