/*
 * A BufferedWriter that can be built from a file, a path or another writer, and adds a helper that
 * writes an array of strings one per line.
 */
package libreria.io;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class MyBufferedWriter extends BufferedWriter {

	public MyBufferedWriter(File file) throws IOException {
		super(new FileWriter(file));
	}
	
	/**
	 * With append true, output goes after the existing content instead of replacing it.
	 */
	public MyBufferedWriter(File file, boolean append) throws IOException {
		super(new FileWriter(file.getAbsolutePath(), append));
	}
	
	public MyBufferedWriter(Writer writer) {
		super(writer);
	}

	public MyBufferedWriter(Writer writer, int bufSize) {
		super(writer, bufSize);
	}
	
	public MyBufferedWriter(String fileName) throws IOException {
		super(new FileWriter(fileName));
	}
	
	public MyBufferedWriter(String fileName, boolean append) throws IOException {
		super(new FileWriter(fileName, append));
	}
	
	/**
	 * Each string is followed by newLine, so the last one also ends with a separator; output stays
	 * buffered until flush or close.
	 */
	public void writeLines(String[] ss) throws IOException {
		for (int i = 0; i < ss.length; i++) {
			write(ss[i]);
			newLine();
		}
	}
	
}
