package dev.velletro.ether.database.core.exceptions;

/** Unchecked exception for a failed database access. */
public class DatabaseAccessException extends RuntimeException {

	/**
	 * Keeps the cause so the underlying SQL error stays reachable.
	 */
	public DatabaseAccessException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
