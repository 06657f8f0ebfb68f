package dev.velletro.ether.interfaces;

import java.util.logging.Logger;

/**
 * Interfaz base para la capa Service
 */
public interface InterfaceService {
	
	/**
	 * Shared by every implementing service; records appear under InterfaceService, not the
	 * implementing class.
	 */
	static final Logger LOGGER = Logger.getLogger(InterfaceService.class.getName());

}
