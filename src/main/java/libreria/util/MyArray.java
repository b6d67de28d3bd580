package libreria.util;

import java.io.CharConversionException;
import java.lang.reflect.Array;

import sun.io.ByteToCharConverter;

/**
 * <code>MyArray</code> definisce un tipo di dato array,
 * in modo tale da facilitare l'uso dello stesso. <br>
 * NB. Si potrebbe usare <code>MyArrayList</code>.<br>
 */
public class MyArray implements Cloneable {

	/**
	 * Component type of every array built internally. Values stored through set, insert or replace
	 * must be instances of it, or the copy throws ArrayStoreException.
	 */
	private Class type = null;
	/**
	 * Array.
	 */
	private Object[] array = null;

public MyArray() {
	this(new Object[0]);
}
/**
 * The type comes from the runtime class of arr, not its declared type. A String[] passed as
 * Object[] still gives String. The array is copied, so later changes to arr are not seen.
 */
public MyArray(Object[] arr) {
	this(arr, arr.getClass().getComponentType());
}
public MyArray(Object[] arr, Class type) {
	super();
	this.type = type;
	array = getCopy(arr, type);
}
public MyArray(String[] arr) {
	this(arr, arr.getClass().getComponentType());
}
public MyArray(Class type) {
	this(newInstance(type, 0));
}
/**
 * Appende all'array corrente l'array passato come argomento.
 */
public MyArray append(Object[] val) {
	// Appending is an insertion at the current length, so it goes through the same bounds checks.
	return insert(val, array.length);
}
public MyArray append(Object val) {
	return append(new Object[] { val });
}
public Object[] arrayValue() {
	return array;
}
/**
 * Converte una matrice di bytes in un array di caratteri.
 */
public static char[] byteToChar(byte[] bytes) {
	return byteToChar(bytes, 0, bytes.length);
}
/**
 * Converte una matrice di bytes in un array di caratteri.
 */
public static char[] byteToChar(byte[] bytes, int start, int len) {
	int j = 0;
	// ByteToCharConverter belongs to the internal sun.io package, not the public API, and uses the
	// platform default encoding.
	ByteToCharConverter c = ByteToCharConverter.getDefault();
	// Buffer sized for the worst case. For example, 10 bytes at most 2 chars per byte gives room
	// for 20 chars.
	int k = c.getMaxCharsPerByte() * len;
	char ris[] = new char[k];

	try {
		j = c.convert(bytes, start, start + len, ris, 0, k);
		j += c.flush(ris, c.nextCharIndex(), k);
	} catch (CharConversionException e) {
		j = c.nextCharIndex();
	}
	// Shrinks the buffer to the characters actually produced, so the result length matches the
	// decoded text.
	if (j < k) {
		char ris1[] = new char[j];
		System.arraycopy(ris, 0, ris1, 0, j);
		ris = ris1;
	}
	return ris;
}
/**
 * Shallow copy: a new backing array holding the same element objects.
 */
public Object clone() {
	return new MyArray(array);
}
/**
 * Cancella l'array di oggetti compreso tra gli indici specificati.
 */
public MyArray delete(int i1, int i2) {
	if (i1 > i2)
		throw new IllegalArgumentException();
	int len = array.length - (i2 - i1);
	Object[] newArray = newInstance(type, len);

	System.arraycopy(array, 0, newArray, 0, newArray.length);
	System.arraycopy(array, i2, newArray, i1, array.length - i2);
	array = newArray;
	return this;
}
public static Object[] getCopy(Object[] arr) {
	return getCopy(arr, Object.class);
}
/**
 * New array of the given type. Copying throws ArrayStoreException if an element is not an instance
 * of type.
 */
public static Object[] getCopy(Object[] arr, Class type) {
	Object[] ris = newInstance(type, arr.length);

	System.arraycopy(arr, 0, ris, 0, ris.length);
	return ris;
}
/**
 * Ritorna la posizione del valore.
 */
public int indexOf(Object val) {
	// Elements must be non-null, because equals is called on each stored element.
	for (int i = 0; i < array.length; i++)
		if (array[i].equals(val))
			return i;
	return -1;
}
/**
 * Inserisce l'array di oggetti in posizione index.
 */
public MyArray insert(Object[] val, int index) {
	if (index < 0)
		throw new IllegalArgumentException("L'indice non puo' essere minore di zero");
	// index == length is allowed and means appending at the end.
	if (index > array.length)
		throw new IllegalArgumentException("L'indice non puo' essere maggiore al numero degli elementi dell'array corrente");
	// Insertion is a replacement of the empty range [index, index).
	return replace(index, index, val);
}
public MyArray insert(Object val, int index) {
	return insert(new Object[] { val }, index);
}
/**
 * Ritorna la posizione dell'ultimo valore.
 */
public int lastIndexOf(Object val) {
	for (int i = array.length - 1; i >= 0; i--)
		if (array[i].equals(val))
			return i;
	return -1;
}
public int length() {
	return array.length;
}
/**
 * type must be a reference type. A primitive type yields e.g. int[], which fails the cast to
 * Object[].
 */
private static Object[] newInstance(Class type, int len) {
	return (Object[])Array.newInstance(type, len);
}
/**
 * Ritora un array contenente gli elementi dell'array corrente a partire dall'indice prestabilito.
 */
public MyArray subArray(int start) {
	return subArray(start, length());
}
/**
 * Ritora un array contenente gli elementi dell'array corrente compresi tra i due indici (compreso l'inferiore ed esclusoil superiore).
 */
public MyArray subArray(int from, int to) {
	// The result is an independent MyArray, and the static subArray checks the bounds.
	return new MyArray(subArray(array, type, from, to));
}
/**
 * Ritorna una stringa che contiene la sequenza degli oggetti con l'applicazione del toString su di essi.
 */
public String toString() {
	StringBuffer ris = new StringBuffer();

	for (int i = 0; i < array.length; i++)
		ris.append(", ").append(array[i]);
	return array.length == 0 ? "" : ris.toString().substring(2);
}
/**
 * Ritorna una stringa che contiene la sequenza degli oggetti con l'applicazione del toString su di essi.
 */
public static String toString(Object[] arr) {
	return toString(arr, 0, arr.length);
}
/**
 * Ritorna una stringa che contiene la sequenza degli oggetti con l'applicazione del toString su di essi.
 */
public static String toString(Object[] arr, int from) {
	return toString(arr, from, arr.length);
}
/**
 * Ritorna una stringa che contiene la sequenza degli oggetti con l'applicazione del toString su di essi.
 */
public static String toString(Object[] arr, int from, int to) {
	if (from == to)
		return "";
	StringBuffer ris = new StringBuffer(arr[from].toString());

	for (int i = from + 1; i < to; i++)
		ris.append(",").append(arr[i].toString());
	return ris.toString();
}
/**
 * Ritorna il valore della posizione.
 */
public Object get(int i) {
	return array[i];
}
/**
 * Sostituisce l'intervallo degli elementi dell'array (compreso l'estremo inferiore ed escluso il superiore) con l'array passato come argomento.
 */
public MyArray replace(int from, int to, Object[] val) {
	// New length is the old length minus the replaced range plus the inserted values. For example,
	// 5 elements with [1,3) replaced by one value gives 5 - 2 + 1 = 4.
	int len = array.length - (to - from) + val.length;
	Object[] newArray = newInstance(type, len);

	System.arraycopy(array, 0, newArray, Math.max(0, from - array.length), from);
	System.arraycopy(val, 0, newArray, from, val.length);
	System.arraycopy(array, to, newArray, from + val.length, newArray.length - (from + val.length));
	array = newArray;
	return this;
}
/**
 * Memorizza il nuovo valore nell'indice.
 */
public void set(int i, Object val) {
	array[i] = val;
}
public static Object[] subArray(Object[] arr, int from, int to) {
	return subArray(arr, Object.class, from, to);
}
/**
 * i1 is inclusive and i2 exclusive; both may equal arr.length, which gives an empty array. For
 * example, 5 elements with (2, 5) gives 3.
 */
public static Object[] subArray(Object[] arr, Class type, int i1, int i2) {
	if (i1 < 0)
		throw new IllegalArgumentException("L'indice della posizione iniziale non puo' essere minore di zero");
	if (i2 < 0)
		throw new IllegalArgumentException("L'indice della posizione finale non puo' essere minore di zero");
	if (i1 > i2)
		throw new IllegalArgumentException("L'indice della posizione iniziale non puo' essere maggiore dell'indice della posizione finale");
	if (i1 > arr.length)
		throw new IllegalArgumentException("L'indice della posizione iniziale non puo' essere maggiore o uguale al numero degli elementi dell'array corrente");
	if (i2 > arr.length)
		throw new IllegalArgumentException("L'indice della posizione finale non puo' essere maggiore o uguale al numero degli elementi dell'array corrente");
	Object[] newArray = newInstance(type, i2 - i1);
	System.arraycopy(arr, i1, newArray, 0, newArray.length);
	return newArray;
}
}
