package dev.velletro.ether.jdbc;

import dev.velletro.ether.interfaces.IDao;

/** DAO over JDBC that can also find an entity by an example of it. */
public interface IBasicJDBC<T> extends IDao<T> {

	T find(T entity);
}
