/*
 * Gives implementers a shared Logger named after IQuery.
 */
package dev.velletro.ether.jdbc.utils;

import java.util.logging.Logger;

public interface IQuery {
	final static Logger LOGGER = Logger.getLogger(IQuery.class.getName());
}
