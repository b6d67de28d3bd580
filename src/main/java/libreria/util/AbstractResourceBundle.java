/*
 * Subclasses only supply a ResourceBundle and get lookups that parse a string value into an array,
 * a two-level matrix, a key/value Hashtable or a HashSet. Every parse goes through
 * MyStringTokenizer, and the short forms use "," between items and ";" between rows.
 */
package libreria.util;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public abstract class AbstractResourceBundle {
/**
 * Called again on every lookup, so each lookup reads the bundle returned at that moment.
 */
public abstract ResourceBundle getResourceBundle();

public Enumeration getKeys() {
	return getResourceBundle().getKeys();
}

public Object getObject(String key) throws MissingResourceException {
	return getResourceBundle().getObject(key);
}

public String getString(String key) throws MissingResourceException {
	return getResourceBundle().getString(key);
}

public String[] getStringArray(String key) throws MissingResourceException {
	return getStringArray(key, ",");
}
public String[] getStringArray(String key, String delim) throws MissingResourceException {
	return new MyStringTokenizer(getResourceBundle().getString(key), delim).getTokens();
}

public String[][] getStringMatrice(String key) throws MissingResourceException {
	return getStringMatrice(key, ",", ";");
}
/**
 * The value is split on delim2 into rows, then each row on delim1, so rows may differ in length.
 */
public String[][] getStringMatrice(String key, String delim1, String delim2) throws MissingResourceException {
	String[] matrice = getStringArray(key, delim2);
	String[][] ris = new String[matrice.length][];

	for (int i = 0; i < matrice.length; i++)
		ris[i] = new MyStringTokenizer(matrice[i], delim1).getTokens();
	return ris;
}

public Hashtable getStringMatriceToHashtable(String key) throws MissingResourceException {
	return getStringMatriceToHashtable(key, ",", ";");
}
/**
 * Only rows with exactly two tokens become entries, the first as key and the second as value;
 * other rows are skipped, and a repeated key keeps its last value.
 */
public Hashtable getStringMatriceToHashtable(String key, String delim1, String delim2) throws MissingResourceException {
	Hashtable h = new Hashtable();
	String[][] matrice = getStringMatrice(key, delim1, delim2);

	for (int i = 0; i < matrice.length; i++)
		if (matrice[i].length == 2)
			h.put(matrice[i][0], matrice[i][1]);
	return h;
}

public HashSet getStringArrayToHashSet(String key) throws MissingResourceException {
	return getStringArrayToHashSet(key, ",");
}
public HashSet getStringArrayToHashSet(String key, String delim) throws MissingResourceException {
	String[] array = getStringArray(key, delim);
	HashSet ris = new HashSet(array.length);

	for (int i = 0; i < array.length; i++)
		ris.add(array[i]);
	return ris;
}

}
