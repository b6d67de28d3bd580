/*
 * Opens a buffered character reader over the file at the given path, throwing
 * FileNotFoundException when it cannot be opened.
 */
package libreria.io;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class FileTokenizer extends BufferedReader {
	
	/* Costruttore dell'oggetto */
	public FileTokenizer(String pathFile, String[] parametriTokenizer) throws FileNotFoundException {
		super(new FileReader(pathFile));
	}

}
