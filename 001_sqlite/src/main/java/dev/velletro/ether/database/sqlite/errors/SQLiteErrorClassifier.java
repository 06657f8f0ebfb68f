/*
 * Wraps a SQLException in a DatabaseAccessException and keeps it as the cause. No error code is
 * inspected, so every SQLException becomes the same exception type.
 */
package dev.velletro.ether.database.sqlite.errors;

import dev.velletro.ether.database.core.exceptions.DatabaseAccessException;

import java.sql.SQLException;
import java.util.Objects;

/** Wraps SQLite errors in SDK database exceptions. */
public final class SQLiteErrorClassifier {

	private SQLiteErrorClassifier() {
	}

	/**
	 * The driver's message is reused as is and may be null.
	 */
	public static DatabaseAccessException classify(final SQLException exception) {
		Objects.requireNonNull(exception, "exception");
		return new DatabaseAccessException(exception.getMessage(), exception);
	}

	/**
	 * Only the exception is null-checked; the message is passed through unchanged, null included.
	 */
	public static DatabaseAccessException classify(final String message, final SQLException exception) {
		Objects.requireNonNull(exception, "exception");

		return new DatabaseAccessException(message, exception);
	}
}
