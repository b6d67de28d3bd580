package libreria.util;

import java.util.Arrays;
import java.util.Comparator;

/**
 * <code>MyArrays</code> contiene alcune funzioni della classe <code>Array</code>,
 * in modo tale da facilitare l'uso dello stesso. <br>
 */
public class MyArrays {

/**
 * Holds only static helpers and is never instantiated.
 */
private MyArrays() {
	super();
}
/**
 * Ricerca lineare: ritorna la posizione del primo elemento uguale al valore secondo il comparatore, -1 se assente.
 */
public static int search(Object[] arr, Object val, final Comparator compare) {
	for (int i = 0; i < arr.length; i++)
		if (compare.compare(arr[i], val) == 0)
			return i;
	return -1;
}
/**
 * Sorts in place, ordered by MyString.compare instead of the natural order of String.
 */
public static void sort(String[] arr) {
	Arrays.sort(arr, new Comparator() {
		public int compare(Object obj1, Object obj2) {
			return MyString.compare((String)obj1, (String)obj2);
		}
	});
}

}
