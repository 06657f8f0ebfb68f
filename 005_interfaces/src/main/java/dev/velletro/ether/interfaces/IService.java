/*
 * Marker interface for services that only supplies a logger named after IService.
 */
package dev.velletro.ether.interfaces;

import java.util.logging.Logger;

public interface IService {
	final static Logger LOGGER = Logger.getLogger(IService.class.getName());
}
