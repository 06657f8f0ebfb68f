/*
 * Holds SQLite result codes as int constants: BUSY and LOCKED are primary codes, the others
 * extended constraint-violation codes.
 */
package dev.velletro.ether.database.sqlite.errors;

/** SQLite result codes used by this SDK. */
public final class SQLiteErrorCodes {

	public static final int UNIQUE_VIOLATION = 2067;
	public static final int FOREIGN_KEY_VIOLATION = 787;
	public static final int NOT_NULL_VIOLATION = 1299;
	public static final int CHECK_VIOLATION = 275;
	public static final int BUSY = 5;
	public static final int LOCKED = 6;

	private SQLiteErrorCodes() {
	}
}
