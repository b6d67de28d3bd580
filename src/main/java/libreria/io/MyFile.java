/*
 * Wraps a single java.io.File and forwards most calls to it, turning any File it returns into a
 * MyFile. Listing is built on list(): its names are joined back onto this path to make child
 * objects. The int, extension and filter variants each supply a FilenameFilter to that same loop.
 * On top of this, getAll walks directories recursively into nested Hashtables, and
 * existsIgnoreCase, getExtension and getNameLessExtension work on the name.
 */
package libreria.io;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import libreria.util.MyVector;

/** @see java.io.File */
@SuppressWarnings("rawtypes")
public class MyFile {

/**
 * Every method reads this wrapped File; it is set once by a constructor and never reassigned.
 */
private File file = null;

/**
 * An empty path, which resolves against the current working directory when made absolute.
 */
public MyFile() {
	file = new File("");
}

public MyFile(final File file) {
	this.file = file;
}

public MyFile(final File dir, final String nome) {
	this.file = new File(dir, nome);
}

public MyFile(final String path) {
	this.file = new File(path);
}

public MyFile(final String dir, final String nome) {
	this.file = new File(dir, nome);
}

public boolean canRead() {
	return file.canRead();
}

public boolean canWrite() {
	return file.canWrite();
}

public int compareTo(final File file) {
	return this.file.compareTo(file);
}

/**
 * A MyFile argument is unwrapped so two wrappers compare by their Files; any other object goes
 * straight to File.compareTo, which throws ClassCastException if it is not a File.
 */
public int compareTo(final Object o) {
	return ((Comparable)file).compareTo(o instanceof MyFile ? ((MyFile)o).file : o);
}

public boolean createNewFile() throws IOException {
	return file.createNewFile();
}

public static MyFile createTempFile(final String prefisso, final String suffisso) throws IOException {
	return new MyFile(File.createTempFile(prefisso, suffisso));
}

public static MyFile createTempFile(final String prefisso, final String suffisso, final File dir) throws IOException {
	return new MyFile(File.createTempFile(prefisso, suffisso, dir));
}

public boolean delete() {
	return file.delete();
}

public void deleteOnExit() {
	file.deleteOnExit();
}

/**
 * Unwraps a MyFile argument, so a MyFile equals another MyFile with an equal path, and also equals
 * a plain File with that path.
 */
public boolean equals(final Object o) {
	return file.equals(o instanceof MyFile ? ((MyFile)o).file : o);
}

public boolean exists() {
	return file.exists();
}

public MyFile getAbsoluteFile() {
	final File file = this.file.getAbsoluteFile();
	return file != null ? new MyFile(file) : null;
}

public String getAbsolutePath() {
	return this.file.getAbsolutePath();
}

/**
 * Keys are the MyFile roots, each mapped to the nested table of its whole tree, so this can walk
 * every reachable file.
 */
public Hashtable getAll() {
	final Hashtable hashtable = new Hashtable();
	final MyFile[] files = listRoots();
	for (int i = 0; i < files.length; i++)
		hashtable.put(files[i], getAll(files[i]));
	return hashtable;
}

/**
 * Each child directory maps by name to its own nested table, and each plain file maps to an empty
 * string. A directory that cannot be listed gives an empty table, because listFiles returns null.
 */
public Hashtable getAll(final MyFile dir) {
	final Hashtable hashtable = new Hashtable();
	final MyFile[] files = dir.listFiles();
	if (files != null) {
		for (int i = 0; i < files.length; i++)
			if (files[i].isDirectory())
				hashtable.put(files[i].getName(), getAll(files[i]));
			else
				hashtable.put(files[i].getName(), "");
	}
	return hashtable;
}

public MyFile getCanonicalFile() throws IOException {
	final File file = this.file.getCanonicalFile();
	return file != null ? new MyFile(file) : null;
}

public String getCanonicalPath() throws IOException {
	return this.file.getCanonicalPath();
}

public String getName() {
	return this.file.getName();
}

public String getParent() {
	return this.file.getParent();
}

public MyFile getParentFile() {
	final File file = this.file.getParentFile();
	return file != null ? new MyFile(file) : null;
}

public String getPath() {
	return this.file.getPath();
}

public int hashCode() {
	return this.file.hashCode();
}

public boolean isAbsolute() {
	return this.file.isAbsolute();
}

public boolean isDirectory() {
	return this.file.isDirectory();
}

public boolean isFile() {
	return this.file.isFile();
}

public boolean isHidden() {
	return this.file.isHidden();
}

public long lastModified() {
	return this.file.lastModified();
}

public long length() {
	return this.file.length();
}

/** @see #list(int) */

public static final int ONLY_FILES = 0;
public static final int ONLY_DIRECTORIES = 1;
/**
 * Read once from the system properties; MyRandomAccessFile.writeLines ends each line with it.
 */
public static final String lineSeparator = System.getProperty("line.separator");

public String[] list() {
	return this.file.list();
}

/**
 * Any value other than ONLY_FILES or ONLY_DIRECTORIES returns null rather than an empty array.
 */
public String[] list(final int type) {
	switch (type) {
		case ONLY_FILES:
			return list(new FilenameFilter() {
				public boolean accept(final File dir, final String name) {
					// Builds the full child path from dir and name so that isDirectory checks the
					// real entry.
					return !new MyFile(dir, name).isDirectory();
				}
			});
		case ONLY_DIRECTORIES:
			return list(new FilenameFilter() {
				public boolean accept(final File dir, final String name) {
					return new MyFile(dir, name).isDirectory();
				}
			});
	}
	return null;
}

public String[] list(final FilenameFilter filter) {
	return this.file.list(filter);
}

/**
 * A plain suffix match: "txt" also accepts "mytxt", so include the dot to match a real extension.
 */
public String[] list(final String extension) {
	return list(new FilenameFilter() {
		public boolean accept(final File dir, final String name) {
			return name.endsWith(extension);
		}
	});
}

public String[] listDirectories() {
	return list(ONLY_DIRECTORIES);
}

public MyFile[] listFileDirectories() {
	return listFiles(ONLY_DIRECTORIES);
}

/**
 * Returns null when this is not a directory or cannot be read; each child is rebuilt from this
 * path plus its name.
 */
public MyFile[] listFiles() {
	final String[] files = list();
	if (files == null) {
		return null;
	}
	final int n = files.length;
	final MyFile[] myFiles = new MyFile[n];
	for (int i = 0; i < n; i++) {		
		myFiles[i] = new MyFile(getPath(), files[i]);
	}
	return myFiles;
}

public MyFile[] listFiles(final int type) {
	switch (type) {
		case ONLY_FILES:
			return listFiles(new FilenameFilter() {
				public boolean accept(final File dir, final String name) {
					return !new MyFile(dir, name).isDirectory();
				}
			});
		case ONLY_DIRECTORIES:
			return listFiles(new FilenameFilter() {
				public boolean accept(final File dir, final String name) {
					return new MyFile(dir, name).isDirectory();
				}
			});
	}
	return null;
}

public MyFile[] listFiles(final FilenameFilter filter) {
	final String[] files = list();
	if (files == null) {
		return null;
	}
	final MyVector myVector = new MyVector();
	for (int i = 0; i < files.length; i++) {
		// A null filter accepts every name; the filter receives the wrapped File as its directory.
		if (filter == null || filter.accept(this.file, files[i])) {
			myVector.addElement(new MyFile(getPath(), files[i]));
		}
	}
	return (MyFile[])myVector.toArray(MyFile.class);
}

public MyFile[] listFiles(final String extension) {
	return listFiles(new FilenameFilter() {
		public boolean accept(final File dir, final String name) {
			return name.endsWith(extension);
		}
	});
}

public static MyFile[] listRoots() {
	final File roots[] = File.listRoots();
	final MyFile myFile[] = new MyFile[roots.length];
	for (int i = 0; i < myFile.length; i++)
		myFile[i] = new MyFile(roots[i]);
	return myFile;
}

public boolean mkdir() {
	return this.file.mkdir();
}

public boolean mkdirs() {
	return this.file.mkdirs();
}

public boolean renameTo(final File newName) {
	return this.file.renameTo(newName);
}

public boolean setLastModified(final long time) {
	return this.file.setLastModified(time);
}

public boolean setReadOnly() {
	return this.file.setReadOnly();
}

public String toString() {
	return this.file.toString();
}

public URL toURL() throws MalformedURLException {
	return this.file.toURL();
}

/**
 * Compares this name, ignoring case, with each entry of the parent directory: for "Readme.TXT", a
 * sibling named "README.txt" gives true. Without a parent path it falls back to the exact exists
 * check.
 */
public boolean existsIgnoreCase() {
	final MyFile parentDir = getParentFile();
	if (parentDir != null) {
		final MyFile[] files = parentDir.listFiles();
		if (files == null) {
			return false;
		}
		for (int i = 0; i < files.length; i++) {
        	if (files[i].getName().equalsIgnoreCase(getName())) {
        		return true;
        	}
		}
		return false;
	} else {
		return exists();
	}
}

public String getExtension() {
	return getExtension(this.file);
}

/**
 * Only an existing regular file has an extension; a directory, a missing path or a name without a
 * dot gives null.
 */
public static String getExtension(final File f) {
	if (f != null && f.isFile()) {
		final String name = f.getName();
		final int i = name.lastIndexOf('.');
		if (i != -1) {
			// The text after the last dot: "a.tar.gz" gives "gz", ".bashrc" gives "bashrc" and
			// "name." gives an empty string.
			return name.substring(i + 1);
		}
	}
	return null;
}

public String getNameLessExtension() {
	return getNameLessExtension(this.file);
}

public static String getNameLessExtension(final File f) {
	if (f != null && f.isFile()) {
		final String name = f.getName();
		final int i = name.lastIndexOf('.');
		if (i != -1) {
			// The text before the last dot: "a.tar.gz" gives "a.tar" and ".bashrc" gives an empty
			// string.
			return name.substring(0, i);
		}
	}
	return null;
}

}
