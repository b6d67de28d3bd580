package libreria.io;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import libreria.util.MyVector;

public class MyBufferedReader extends BufferedReader {

	public MyBufferedReader(String fileName) throws IOException {
		super(new FileReader(fileName));
	}
	
	/**
	 * Reads every remaining line, without line terminators. An empty file gives an empty array.
	 */
	public String[] readLines() throws IOException {
		MyVector myVector = new MyVector();
		for (String line = readLine(); line != null; line = readLine()) {
			myVector.addElement(line);
		}
		return (String[])myVector.toArray(String.class);
	}
	
}
