/*
 * Adds to Map access and removal by int position, value-to-key lookup and typed array conversion.
 */
package libreria.util;

import java.util.Map;

public interface MapList extends Map {

public abstract Object get(int pos);
public abstract Object getKey(Object value);
public abstract int indexOf(Object key);
/**
 * Rimuove l'item alla posizione indicata.
 */
public abstract Object remove(int pos);
public abstract Object[] toArray(Class componentType);

}
