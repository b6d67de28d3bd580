/*
 * Exercises the line-oriented file classes of libreria.io on temporary files. MyRandomAccessFile
 * is tested with its offset-based reads and writes. MyBufferedWriter is used in overwrite and
 * append mode and read back by MyBufferedReader. FileTokenizer reads a first line, and
 * InterpreteRecordTokenizer splits a '*' record. Offsets add MyFile.lineSeparator.length(), so the
 * checks hold whatever the separator's length is.
 */
package libreria.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileDiTestoTest {

	@Test
	void accessoCasuale(@TempDir Path d) throws Exception {
		File file = d.resolve("righe.txt").toFile();
		MyRandomAccessFile raf = new MyRandomAccessFile(file, "rw");
		raf.writeLines(new String[] { "uno", "due" });
		raf.seek(0);
		assertArrayEquals(new String[] { "uno", "due" }, raf.readLines());
		// read(start, end) takes the span between two offsets. "uno" and its separator end at 3
		// plus the separator length, and "due" ends three characters later. A span past the end of
		// the file gives null.
		assertEquals("due", raf.read(3 + MyFile.lineSeparator.length(), 6 + MyFile.lineSeparator.length()));
		assertNull(raf.read(0, 100));
		// writeString overwrites at offset 0 without touching the rest, as the full read after it
		// shows.
		raf.writeString("UNO", 0);
		assertEquals("UNO", raf.readString(0, 3));
		raf.seek(0);
		assertEquals("UNO" + MyFile.lineSeparator + "due" + MyFile.lineSeparator, new String(raf.readChars()));
		raf.seek(0);
		// From offset 0 copy writes the whole file, so copia.txt ends up byte for byte equal to
		// righe.txt.
		raf.copy(d.resolve("copia.txt").toString());
		// past 0, copy and readChars take what is left from the pointer
		raf.seek(3 + MyFile.lineSeparator.length());
		raf.copy(d.resolve("coda.txt").toString());
		raf.seek(3 + MyFile.lineSeparator.length());
		assertEquals("due" + MyFile.lineSeparator, new String(raf.readChars()));
		raf.close();
		assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(d.resolve("copia.txt")));
		assertEquals("due" + MyFile.lineSeparator, Files.readString(d.resolve("coda.txt")));
	}

	@Test
	void righeDiTesto(@TempDir Path d) throws Exception {
		String percorso = d.resolve("testo.txt").toString();
		MyBufferedWriter writer = new MyBufferedWriter(percorso);
		writer.writeLines(new String[] { "prima", "", "terza" });
		writer.close();
		// The true flag appends, so quarta is added after the three lines written before instead
		// of replacing them.
		writer = new MyBufferedWriter(new File(percorso), true);
		writer.writeLines(new String[] { "quarta" });
		writer.close();

		MyBufferedReader reader = new MyBufferedReader(percorso);
		// The empty second line comes back as an empty string, not skipped.
		assertArrayEquals(new String[] { "prima", "", "terza", "quarta" }, reader.readLines());
		reader.close();

		// With an empty delimiter array readLine returns the first line whole.
		FileTokenizer tokenizer = new FileTokenizer(percorso, new String[0]);
		assertEquals("prima", tokenizer.readLine());
		tokenizer.close();
		// A missing file makes the constructor throw FileNotFoundException, even with null
		// delimiters.
		assertThrows(FileNotFoundException.class, () -> new FileTokenizer(d.resolve("manca").toString(), null));
	}

	@Test
	void valoriDelRecordPerPosizione() {
		InterpreteRecordTokenizer record = new InterpreteRecordTokenizer("A01*Ricavi*1500");
		assertEquals("A01", record.getValore(0));
		// getValore also takes the position as a string: "2" picks the third value.
		assertEquals("1500", record.getValore("2"));
	}
}
