/*
 * Checks the collection helpers. MyArray is an array wrapper whose edits chain and keep the
 * component type. The file also covers platform-charset byte decoding, the list, sort and vector
 * helpers, HashMapList (a map also addressable by insertion position) and MyResourceBundle, which
 * splits bundle strings into arrays, matrices, tables and sets.
 */
package libreria.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.jupiter.api.Test;

class CollezioniTest {

	@Test
	void myArray() {
		MyArray array = new MyArray(new String[] { "b", "c" });
		// insert and append return the array itself, so they chain: "a" goes in at index 0, then
		// "d" and "e" at the end.
		array.insert("a", 0).append(new String[] { "d", "e" });
		assertEquals("a, b, c, d, e", array.toString());
		assertEquals("", new MyArray().toString());
		assertEquals("", MyArray.toString(new String[0]));
		// Trace: replace(1, 3, {X}) swaps b and c (end exclusive) for X, giving a X d e. Then
		// delete(2, 3) removes d, leaving a X e.
		array.replace(1, 3, new String[] { "X" }).delete(2, 3);
		assertArrayEquals(new String[] { "a", "X", "e" }, array.arrayValue());
		// The String component type survives every edit, so arrayValue is a String[], not an
		// Object[].
		assertEquals(String[].class, array.arrayValue().getClass());
		assertArrayEquals(new Object[] { "X", "e" }, array.subArray(1).arrayValue());
		assertEquals(2, array.indexOf("e"));
		assertEquals(-1, array.indexOf("z"));
		assertEquals("X,e", MyArray.toString(array.arrayValue(), 1));
	}

	@Test
	void myArrayFuoriDaiLimiti() {
		MyArray array = new MyArray(new String[] { "a", "b" });
		// Valid insert positions run from 0 to length, so -1 and 3 fail on a two-element array.
		assertThrows(IllegalArgumentException.class, () -> array.insert("x", -1));
		assertThrows(IllegalArgumentException.class, () -> array.insert("x", 3));
		// A start after the end, an end past the length and a negative start all throw
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> array.delete(2, 1));
		assertThrows(IllegalArgumentException.class, () -> array.subArray(2, 1));
		assertThrows(IllegalArgumentException.class, () -> array.subArray(0, 3));
		assertThrows(IllegalArgumentException.class, () -> MyArray.subArray(array.arrayValue(), -1, 1));
		// A start equal to the length is allowed and gives an empty subarray.
		assertEquals(0, array.subArray(2).length());
	}

	@Test
	void byteToCharDecodificaConIlCharsetDellaPiattaforma() {
		String testo = "perché è così";
		// getBytes and byteToChar both use the platform default charset, so the accented text
		// round-trips.
		assertEquals(testo, new String(MyArray.byteToChar(testo.getBytes())));
		// a truncated last character is dropped, the text before it is kept
		byte[] troncato = "ab\u00e9".getBytes(StandardCharsets.UTF_8);
		assertEquals("ab", new String(MyArray.byteToChar(troncato, 0, troncato.length - 1)));
	}

	@Test
	void listeEVettori() {
		MyArrayList lista = new MyArrayList(new Object[] { "a", "b", "c" });
		// subMyArrayList takes a start, and optionally an exclusive end, and compares equal to a
		// plain List.
		assertEquals(Arrays.asList("b", "c"), lista.subMyArrayList(1));
		assertEquals(Arrays.asList("b"), lista.subMyArrayList(1, 2));
		lista.addAll(new Object[] { "d" });
		assertArrayEquals(new String[] { "a", "b", "c", "d" }, lista.toArray(String.class));

		String[] parole = { "b", "A", "a", "B" };
		// Letters group regardless of case, with lower case before upper within a letter: b A a B
		// becomes a A b B.
		MyArrays.sort(parole);
		assertArrayEquals(new String[] { "a", "A", "b", "B" }, parole);
		// A missing key gives -1, not an insertion point.
		assertEquals(1, MyArrays.search(parole, "A", Comparator.naturalOrder()));
		assertEquals(-1, MyArrays.search(parole, "z", Comparator.naturalOrder()));

		MyVector vettore = new MyVector(Integer.class);
		Comparator ordine = Comparator.naturalOrder();
		for (int n : new int[] { 5, 1, 3, 3, 9 })
			vettore.addElementSorted(Integer.valueOf(n), ordine);
		// The cast holds because the vector was built for Integer.class.
		assertArrayEquals(new Integer[] { 1, 3, 3, 5, 9 }, (Integer[])vettore.toArray());
		vettore.removeLastElement();
		assertEquals(4, vettore.size());
		assertArrayEquals(new Object[] { "x", "y" }, new MyVector(new Object[] { "x", "y" }).toArray());
	}

	@Test
	void mappaPerPosizione() {
		// Positions follow insertion order: uno is 0, due 1, tre 2.
		MapList mappa = new HashMapList();
		mappa.put("uno", "1");
		mappa.put("due", "2");
		mappa.put("tre", "3");
		assertEquals("2", mappa.get(1));
		assertEquals("2", mappa.get("due"));
		assertEquals("due", ((HashMapList)mappa).getKey(1));
		// getKey with a value does a reverse lookup, and gives null when no key maps to it.
		assertEquals("tre", mappa.getKey("3"));
		assertNull(mappa.getKey("4"));
		assertEquals(2, mappa.indexOf("tre"));
		// remove(0) removes by position and returns the value; later entries shift down.
		assertEquals("1", mappa.remove(0));
		assertArrayEquals(new String[] { "2", "3" }, mappa.toArray(String.class));
	}

	@Test
	void resourceBundle() {
		MyResourceBundle bundle = new MyResourceBundle("libreria.util.prova");
		assertEquals("ciao", bundle.getString("stringa"));
		assertArrayEquals(new String[] { "a", "b", "a" }, bundle.getStringArray("array"));
		// With ";" as separator the entry splits into three rows. getStringMatrice also splits
		// each row at the comma, so "c" becomes a one-cell row.
		assertArrayEquals(new String[] { "a,1", "b,2", "c" }, bundle.getStringArray("matrice", ";"));
		String[][] matrice = bundle.getStringMatrice("matrice");
		assertEquals(3, matrice.length);
		assertArrayEquals(new String[] { "b", "2" }, matrice[1]);
		assertArrayEquals(new String[] { "c" }, matrice[2]);
		// only two-token rows become entries
		assertEquals(2, bundle.getStringMatriceToHashtable("matrice").size());
		assertEquals("1", bundle.getStringMatriceToHashtable("matrice").get("a"));
		// The set drops the repeated "a" of a, b, a.
		assertEquals(2, bundle.getStringArrayToHashSet("array").size());
		assertThrows(java.util.MissingResourceException.class, () -> bundle.getString("manca"));
		// A missing bundle fails already in the constructor.
		assertThrows(java.util.MissingResourceException.class, () -> new MyResourceBundle("libreria.util.manca"));
	}
}
