package libreria.io;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class MyZipFile extends ZipFile {

private DataInputStream dataInputStream = null;
private FileOutputStream fileOutputStream = null;

public MyZipFile(final File file) throws IOException, ZipException {
	super(file);
}

public MyZipFile(final String filePath) throws IOException {
	super(filePath);
}

/**
 * The fields hold only the streams opened by the most recent extract calls; the output stream is
 * already closed by then.
 */
public void close() throws IOException {
	super.close();
	if (dataInputStream != null) {
		dataInputStream.close();	
	}
	if (fileOutputStream != null) {
		fileOutputStream.close();	
	}
}

private byte[] extract(final ZipEntry zipEntry) throws IOException {
	final InputStream inputStream = getInputStream(zipEntry);
	final DataInputStream dataInputStream = new DataInputStream(inputStream);
	this.dataInputStream = dataInputStream;
	final byte[] data = new byte[inputStream.available()];
	dataInputStream.readFully(data);
	return data;
}

/**
 * The output stream is opened before the entry is read, so the target is created or truncated even
 * if reading fails. It is closed once the entry is written.
 */
private void extract(final ZipEntry zipEntry, final File targetFile) throws IOException {
	final FileOutputStream fos = new FileOutputStream(targetFile);
	this.fileOutputStream = fos;
	try {
		final byte[] data = extract(zipEntry);
		fos.write(data);
	} finally {
		fos.close();
	}
}

public void extractAll() throws IOException {
	extractAll(new File(getName()).getParent());
}

public void extractAll(final File dir) throws IOException {
	final Enumeration enumeration = entries();
	while(enumeration.hasMoreElements()) {
		final ZipEntry zipEntry = (ZipEntry)enumeration.nextElement();
		// Each entry name is checked before its target file is opened. A folder entry only makes
		// its folder, and a file gets the folders above it.
		final File target = entryTarget(dir, zipEntry.getName());
		if (zipEntry.isDirectory()) {
			target.mkdirs();
		} else {
			target.getParentFile().mkdirs();
			extract(zipEntry, target);
		}
	}
}

/**
 * Rejects entry names such as "../x" whose canonical path falls outside dir. The trailing
 * separator on the prefix stops base "/out" from matching "/out2/x".
 */
private static File entryTarget(final File dir, final String entryName) throws IOException {
	final File target = new File(dir + File.separator + entryName);
	final String base = new File(String.valueOf(dir)).getCanonicalPath();
	final String path = target.getCanonicalPath();
	final String prefix = base.endsWith(File.separator) ? base : base + File.separator;
	// A path equal to base itself is allowed, for an entry that resolves to dir.
	if (!path.equals(base) && !path.startsWith(prefix)) {
		throw new ZipException("Entry is outside of the target dir: " + entryName);
	}
	return target;
}

public void extractAll(final String dirPath) throws IOException {
	extractAll(new File(dirPath));
}

public void extractTo(final String zipEntryName, final byte target[]) throws IOException {
	final ZipEntry zipEntry = getEntry(zipEntryName);
	final byte[] data = extract(zipEntry);
	System.arraycopy(data, 0, target, 0, data.length);
}

public void extractTo(final String zipEntryName, final File targetFile) throws IOException {
	final ZipEntry zipEntry = getEntry(zipEntryName);
	extract(zipEntry, targetFile);
}

}
