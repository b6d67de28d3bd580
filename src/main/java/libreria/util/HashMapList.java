package libreria.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * MapList that keeps the insertion order: position i is the i-th key put and not yet removed.
 */
public class HashMapList extends LinkedHashMap implements MapList {

public Object get(int pos) {
	return get(getKey(pos));
}
public Object getKey(int pos) {
	return new ArrayList(keySet()).get(pos);
}
/**
 * The first key whose value equals value, or null if none.
 */
public Object getKey(Object value) {
	int pos = new ArrayList(values()).indexOf(value);
	return pos == -1 ? null : getKey(pos);
}
public int indexOf(Object key) {
	return new ArrayList(keySet()).indexOf(key);
}
public Object remove(int pos) {
	return remove(getKey(pos));
}
/**
 * The values in order, in an array of the given component type.
 */
public Object[] toArray(Class componentType) {
	return MyArray.getCopy(values().toArray(), componentType);
}

}
