/*
 * Empty marker interface whose only effect is requiring implementing entities to be Serializable.
 */
package dev.velletro.ether.interfaces;

import java.io.Serializable;

public interface IEntityJDBC extends Serializable {

}
