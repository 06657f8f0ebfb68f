package dev.velletro.ether.database.sqlite.config;

/** Journal mode used by SQLite. */
public enum JournalMode {
	WAL,
	DELETE,
	TRUNCATE,
	PERSIST,
	MEMORY,
	OFF
}
