/*
 * Extends RandomAccessFile with helpers that work from the current file pointer or from explicit
 * byte positions. They read the rest of the file as bytes, chars or lines, write lines, copy the
 * rest to another file, and read or overwrite ranges of bytes. The bulk reads and the copy advance
 * the pointer to the end of the file.
 */
package libreria.io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import libreria.util.MyArray;
import libreria.util.MyVector;

/** @see java.io.RandomAccessFile */
public class MyRandomAccessFile extends RandomAccessFile {

public MyRandomAccessFile(final File file, final String mode) throws IOException {
	super(file, mode);
}

public MyRandomAccessFile(final String fileName, final String mode) throws IOException {
	super(fileName, mode);
}

/**
 * Reads the bytes from the current file pointer to the end. The int cast assumes the file fits in
 * one array.
 */
public byte[] readBytes() throws IOException {
	final byte[] bytes = new byte[(int)(length() - getFilePointer())];
	readFully(bytes);
	return bytes;
}
 
public char[] readChars() throws IOException {
	return MyArray.byteToChar(readBytes());
}

/**
 * Reads from the current pointer until readLine returns null at end of file; each byte becomes one
 * char.
 */
public String[] readLines() throws IOException {
	final MyVector myVector = new MyVector();
	for(String line = readLine(); line != null; line = readLine()) {
		myVector.addElement(line);
	}
	return (String[])myVector.toArray(String.class);
}

public void writeLines(final String[] strings) throws IOException {
	for (int i = 0; i < strings.length; i++) {
		// writeBytes keeps only the low byte of each char.
		writeBytes(strings[i] + MyFile.lineSeparator);
	}
}

/**
 * Copies only the bytes from the current pointer to the end. The target opened in "rw" is not
 * truncated, so it keeps any old bytes past the copied length.
 */
public void copy(final File file) throws IOException {
	final byte bytes[] = new byte[(int)(length() - getFilePointer())];
	readFully(bytes);
	final RandomAccessFile raf = new RandomAccessFile(file, "rw");
	raf.write(bytes);
	raf.close();
}

public void copy(final String fileName) throws IOException {
	copy(new File(fileName));
}

/**
 * The end position is exclusive: read(2, 5) returns bytes 2, 3 and 4. It returns null as soon as
 * end of file is reached before the range is complete.
 */
public String read(final int startPosition, final int endPosition) throws IOException {
	seek(startPosition);
	final StringBuffer s = new StringBuffer(endPosition - startPosition);
	for (int i = 0; i < endPosition - startPosition; i++) {
		final int b = read();
		if (b != -1) {
			s.append((char)b);
		} else {
			return null;
		}
	}
	return s.toString();
}

public String readString(final int startPosition, final int endPosition) throws IOException {
	seek(startPosition);
	final byte[] data = new byte[endPosition - startPosition];
	read(data, 0, data.length);
	// Decodes the bytes with the platform default charset.
	return new String(data);
}

public void writeString(final String s, final int startPosition) throws IOException {
	// Overwrites bytes from the given position, extending the file if it runs past the end; only
	// the low byte of each char is written.
	seek(startPosition);
	writeBytes(s);
}

}
