/*
 * Declares ways to obtain a JDBC Connection: from a URL with or without credentials and schema,
 * from a Driver, from Properties, or from an auto-commit flag alone, plus a close method.
 */
package dev.velletro.ether.jdbc.connectors;

import java.sql.Connection;
import java.sql.Driver;
import java.util.Properties;

public interface IConnector {

	public Connection get(String url, String username, String password, String schema);

	public Connection get(String url, String schema);

	public Connection get(Driver driver, String url, String username, String password);

	public Connection get(Driver driver, String url);

	public Connection get(Properties props, boolean setAutoCommit);

	public Connection get(boolean setAutoCommit);

	public void close();
}
