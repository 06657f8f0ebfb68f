package dev.velletro.ether.interfaces;

import java.util.List;
import java.util.logging.Logger;

/**
 * Clase para simplficiar en seguir el concepto del patrón de diseño Data Access
 * Object o DAO
 *
 * @param <T>
 */
public interface InterfaceDao<T> {

	/**
	 * Interface fields are implicitly public static final, so every implementing DAO shares this
	 * logger and logs under InterfaceDao's name, not its own.
	 */
	static final Logger LOGGER = Logger.getLogger(InterfaceDao.class.getName());

	/**
	 * Crear una nueva
	 *
	 * @param t
	 * @return
	 */
	T create(T t);

	/**
	 * Listar todo
	 *
	 * @return
	 */
	List<T> listAll();

	/**
	 * Buscar por Id
	 *
	 * @param id
	 * @return
	 */
	T find(Integer id);

	/**
	 * Eliminar una
	 *
	 * @param t
	 */
	void delete(T t);

	/**
	 * Actualizar una
	 *
	 * @param t
	 */
	void update(T t);

}
