package dev.velletro.ether.interfaces;

import java.io.Serializable;

/**
 * Interface Base para las entidades del JDBC
 *
 */
public interface EntityJDBC extends Serializable {

}
