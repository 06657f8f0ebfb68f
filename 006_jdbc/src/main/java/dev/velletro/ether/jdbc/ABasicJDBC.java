/*
 * Base for IBasicJDBC over IEntityJDBC: each create and find method returns null, and update and
 * delete do nothing, so callers get null until a subclass overrides them.
 */
package dev.velletro.ether.jdbc;

import dev.velletro.ether.interfaces.IEntityJDBC;

import java.util.List;

public abstract class ABasicJDBC implements IBasicJDBC<IEntityJDBC> {

	public ABasicJDBC() {
		super();
	}

	@Override
	public IEntityJDBC create(IEntityJDBC entity) {

		return null;
	}

	@Override
	public void update(IEntityJDBC entity) {

	}

	@Override
	public void delete(IEntityJDBC entity) {

	}

	@Override
	public IEntityJDBC find(IEntityJDBC entity) {

		return null;
	}

	@Override
	public IEntityJDBC find(Integer identificador) {

		return null;
	}

	/**
	 * Returns null, not an empty list, whatever skip and limit are.
	 */
	@Override
	public List<IEntityJDBC> list(int skip, int limit) {

		return null;
	}

	@Override
	public List<IEntityJDBC> listAll() {

		return null;
	}

}
