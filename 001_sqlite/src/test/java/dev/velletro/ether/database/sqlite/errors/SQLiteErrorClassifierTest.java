/*
 * Checks SQLiteErrorClassifier from its callers' side. The classified exception wraps the given
 * SQLException as its cause and takes the cause's message unless a message is passed in, and a
 * null exception is refused with NullPointerException.
 */
package dev.velletro.ether.database.sqlite.errors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import java.sql.SQLException;

class SQLiteErrorClassifierTest {

	@Test
	void classifyKeepsTheCauseAndItsMessage() {
		// The SQLException arguments are reason, SQLState and vendor code: the SQLState is left
		// null and the vendor code is the unique-violation code.
		final var cause = new SQLException("UNIQUE constraint failed", null, SQLiteErrorCodes.UNIQUE_VIOLATION);
		final var classified = SQLiteErrorClassifier.classify(cause);
		assertSame(cause, classified.getCause());
		assertEquals("UNIQUE constraint failed", classified.getMessage());
		// The two-argument form puts the given message in place of the cause's.
		assertEquals("duplicate", SQLiteErrorClassifier.classify("duplicate", cause).getMessage());
	}

	@Test
	void nullExceptionIsRefused() {
		assertThrows(NullPointerException.class, () -> SQLiteErrorClassifier.classify(null));
		assertThrows(NullPointerException.class, () -> SQLiteErrorClassifier.classify("m", null));
	}
}
