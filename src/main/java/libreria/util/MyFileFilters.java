package libreria.util;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.filechooser.FileFilter;

/**
 * <code>MyFileFilters</code> definisce la classe per trattare i filtri relativi ai nomi dei files. <br>
 */
public class MyFileFilters extends FileFilter {

private static String TYPE_UNKNOWN = "Tipo Sconosciuto";
private static String HIDDEN_FILE = "File nascosto";

/**
 * Keys are lowercased extensions, and the value is always this filter; only whether a key is
 * present matters.
 */
private Hashtable filters = null;
private String description = null;
private String fullDescription = null;
private boolean useExtensionsInDescription = true;

public MyFileFilters() {
	super();
	filters = new Hashtable();
}
public MyFileFilters(String[] filter) {
	this(filter, null);
}
public MyFileFilters(String[] filter, String description) {
	this();
	for (int i = 0; i < filter.length; i++)
		addExtension(filter[i]);
	if (description != null)
		setDescription(description);
}
public MyFileFilters(String filter) {
	this(filter, null);
}
public MyFileFilters(String filter, String description) {
	this();
	if (filter != null)
		addExtension(filter);
	if (description != null)
		setDescription(description);
}
/**
 * Return true if this file should be shown in the directory pane, false if it shouldn't.
 * Files that begin with "." are ignored.
 */
public boolean accept(File file) {
	if (file != null) {
		if (file.isDirectory())
			return true;
		String extension = getExtension(file);
		if (extension != null && filters.get(extension) != null)
			return true;
	}
	return false;
}
/**
 * Adds a filetype "dot" extension to filter against.
 * For example: the following code will create a filter that filters out all files
 * except those that end in ".jpg" and ".tif":
 * <p>
 * MyFileFilters filter = new MyFileFilters();
 * filter.addExtension("jpg");
 * filter.addExtension("tif");
 * <p>
 * The extension is given without the "." before it.
 */
public void addExtension(String extension) {
	if (filters == null)
		filters = new Hashtable(5);
	// Clears the cached text so getDescription() rebuilds it with the new extension.
	filters.put(extension.toLowerCase(), this);
	fullDescription = null;
}
/**
 * Return the full description of this filter or the defaultDescription if set.
 */
public String getDescription() {
	// The text is cached in fullDescription and rebuilt after any setter or addExtension. For
	// example, "Immagini" with jpg and tif gives "Immagini (*.jpg, *.tif)". The order of the
	// extensions follows Hashtable key order, not insertion order.
	if (fullDescription == null)
		if (description == null || isExtensionListInDescription()) {
			fullDescription = description == null? "(" : description + " (";
			// Crea la lista delle estensioni...
			Enumeration extensions = filters.keys();
			if (extensions.hasMoreElements()) {
				fullDescription += "*." + (String)extensions.nextElement();
				while (extensions.hasMoreElements())
					fullDescription += ", *." + (String)extensions.nextElement();
			}
			fullDescription += ")";
		} else
			fullDescription = description;
	return fullDescription;
}
/**
 * Returns the extension portion of the file's name .
 */
public String getExtension(File file) {
	if (file != null) {
		String filename = file.getName();
		// The dot must be neither first nor last: "a.tar.gz" gives "gz", while ".profile" and
		// "file." give null and are rejected by accept.
		int i = filename.lastIndexOf('.');
		if (i > 0 && i < filename.length() - 1)
			return filename.substring(i + 1).toLowerCase();
	}
	return null;
}
/**
 * Determines whether the extension list is used in the description, this can be changed dynamically at runtime.
 */
public boolean isExtensionListInDescription() {
	return useExtensionsInDescription;
}
/**
 * Sets the human readable description of this filter.
 */
public void setDescription(String description) {
	this.description = description;
	fullDescription = null;
}
/**
 * Determines whether the extension list is used in the description, this can be changed dynamically at runtime.
 */
public void setExtensionListInDescription(boolean b) {
	useExtensionsInDescription = b;
	fullDescription = null;
}

}
