package dev.velletro.ether.database.sqlite.config;

/** SQLite synchronous durability mode. */
public enum SynchronousMode {
	/**
	 * Each level carries SQLite's numeric synchronous value, e.g. NORMAL is 1.
	 */
	OFF(0),
	NORMAL(1),
	FULL(2),
	EXTRA(3);

	private final int pragmaValue;

	SynchronousMode(final int pragmaValue) {
		this.pragmaValue = pragmaValue;
	}

	public int pragmaValue() {
		return this.pragmaValue;
	}

	public String toSql() {
		return this.name();
	}
}
