/*
 * Builds INSERT and SELECT statements with Query.Builder and runs them against an in-memory SQLite
 * database. It checks that each insert returns a generated key and that both rows are read back in
 * insert order.
 */
package dev.velletro.ether.jdbc.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.sql.DriverManager;

class QueryTest {

	@Test
	void insertedRowsAreSelectedBack() throws Exception {
		// The in-memory database lives only as long as this connection, so each run starts empty.
		try (var connection = DriverManager.getConnection("jdbc:sqlite::memory:")) {
			connection.createStatement().execute("CREATE TABLE users (id INTEGER PRIMARY KEY, name TEXT, age INTEGER)");
			final var insert = new Query.Builder().insertInto().tableName("users")
					.columnNames(new String[] { "name", "age" }).values().insertParameters(2).build();
			for (final var name : new String[] { "ana", "luis" }) {
				try (var statement = insert.preparedStatementReturnGeneratedKeys(connection)) {
					statement.setString(1, name);
					statement.setInt(2, 30);
					statement.executeUpdate();
					// Each insert must report a generated key.
					assertTrue(statement.getGeneratedKeys().next());
				}
			}
			final var select = new Query.Builder().select().columnNames(new String[] { "id", "name" }).from()
					.tableName("users").where("age = ?").build();
			try (var statement = select.preparedStatement(connection)) {
				statement.setInt(1, 30);
				final var rows = statement.executeQuery();
				assertTrue(rows.next());
				assertEquals("ana", rows.getString("name"));
				assertTrue(rows.next());
				// The second row's id is 2 because id INTEGER PRIMARY KEY takes the row id,
				// assigned 1 and then 2.
				assertEquals(2, rows.getInt("id"));
				assertEquals("luis", rows.getString("name"));
				assertFalse(rows.next());
			}
		}
	}
}
