/*
 * Generic data-access contract for type T: create, list all or a page by offset and limit, find by
 * Integer id, update, delete.
 */
package dev.velletro.ether.interfaces;

import java.util.List;
import java.util.logging.Logger;

public interface IDao<T> {
	final static Logger LOGGER = Logger.getLogger(IDao.class.getName());

	T create(T entity);

	List<T> listAll();

	List<T> list(int offset, int limit);

	T find(Integer id);

	void delete(T entity);

	void update(T entity);
}
