/*
 * An ArrayList that also takes Object arrays, copies index ranges into new lists and converts to
 * arrays of a chosen component type through MyArray. Arrays and ranges reach ArrayList's copy
 * constructor or addAll through lightweight Collection views.
 */
package libreria.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MyArrayList extends ArrayList {

public MyArrayList() {
}
public MyArrayList(Object[] arr) {
	super(arrayToCollection(arr));
}
public MyArrayList(int initialCapacity) {
	super(initialCapacity);
}
public MyArrayList(Collection c) {
	super(c);
}
public boolean addAll(Object[] arr) {
	return addAll(arrayToCollection(arr));
}
/**
 * The view wraps arr without copying it, and size and iteration read arr directly, so the
 * receiving list takes the elements present at that moment.
 */
public static Collection arrayToCollection(final Object[] arr) {
	return new AbstractCollection() {
		public Iterator iterator() {
			return new Iterator() {
				private int i = 0;

				public boolean hasNext() {
					return i < arr.length;
				}
				public Object next() {
					return arr[i++];
				}
				public void remove() {
					arr[arr.length - 1] = null;
				}
			};
		}
		public int size() {
			return arr.length;
		}
	};
}
public MyArrayList subMyArrayList(int from) {
	return subMyArrayList(from, size());
}
/**
 * Elements from..to-1 are copied through get, so indices outside the list make get throw.
 */
public MyArrayList subMyArrayList(final int from, final int to) {
	return new MyArrayList(new AbstractCollection() {
		public Iterator iterator() {
			return new Iterator() {
				private int i = from;

				public boolean hasNext() {
					return i < to;
				}
				public Object next() {
					return get(i++);
				}
				public void remove() {
				}
			};
		}
		public int size() {
			return to - from;
		}
	});
}
public Object[] toArray(Class type) {
	return new MyArray(toArray(), type).arrayValue();
}

}
