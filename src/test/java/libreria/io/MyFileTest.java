/*
 * Tests MyFile listing, lookup, extension handling and comparison on a temporary tree of three
 * files and one subfolder. It also tests the MyFileFilters filter for a file chooser. Each file
 * holds its own name as content. ordinati sorts a listing in place before it is compared, since
 * directory order is not fixed.
 */
package libreria.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import libreria.util.MyFileFilters;

class MyFileTest {

	private static String[] ordinati(String[] nomi) {
		Arrays.sort(nomi);
		return nomi;
	}

	@Test
	void elencaLeggeEConfrontaIFile(@TempDir Path d) throws Exception {
		// The sub/d.txt entry makes createDirectories build the subfolder that the folder listings
		// then find.
		for (String nome : new String[] { "a.txt", "b.TXT", "c.tar.gz", "sub/d.txt" }) {
			Files.createDirectories(d.resolve(nome).getParent());
			Files.writeString(d.resolve(nome), nome);
		}
		MyFile cartella = new MyFile(d.toFile());

		assertArrayEquals(new String[] { "a.txt", "b.TXT", "c.tar.gz" }, ordinati(cartella.list(MyFile.ONLY_FILES)));
		assertArrayEquals(new String[] { "sub" }, cartella.listDirectories());
		// A listing mode that is not one of the known constants gives null.
		assertNull(cartella.list(7));
		// An extension given as a plain string matches only a.txt: b.TXT differs in case and
		// c.tar.gz ends in gz. The listing does not go into sub.
		assertArrayEquals(new String[] { "a.txt" }, cartella.list("txt"));
		// FileExtensionFilter takes the extension with its dot and matches the end of the name, so
		// .gz finds c.tar.gz.
		MyFile[] gz = cartella.listFiles(new FileExtensionFilter(".gz"));
		assertEquals(1, gz.length);
		assertEquals("c.tar.gz", gz[0].getName());
		assertEquals("sub", cartella.listFileDirectories()[0].getName());

		// getAll maps each file name to an empty string and each folder name to a nested Hashtable
		// of its content.
		Hashtable tutti = cartella.getAll(cartella);
		assertEquals("", tutti.get("a.txt"));
		assertEquals("", ((Hashtable)tutti.get("sub")).get("d.txt"));

		// existsIgnoreCase finds a.txt under the name A.TXT where exists does not, which assumes a
		// case-sensitive file system.
		assertTrue(new MyFile(d.toString(), "A.TXT").existsIgnoreCase());
		assertFalse(new MyFile(d.toString(), "A.TXT").exists());
		assertFalse(new MyFile(d.toFile(), "z.txt").existsIgnoreCase());

		MyFile gzip = new MyFile(d.toFile(), "c.tar.gz");
		// The extension is what follows the last dot, so c.tar.gz splits into c.tar and gz.
		assertEquals("gz", gzip.getExtension());
		assertEquals("c.tar", gzip.getNameLessExtension());
		// only an existing regular file has an extension
		assertNull(new MyFile(d.toFile(), "sub").getExtension());
		assertNull(new MyFile(d.toFile(), "manca.txt").getNameLessExtension());

		// a MyFile on the same path is equal, also as a key, and compares with another MyFile
		MyFile uno = new MyFile(d.toFile(), "a.txt");
		assertEquals(new MyFile(d.toString(), "a.txt"), uno);
		Hashtable chiavi = new Hashtable();
		chiavi.put(uno, "a");
		assertEquals("a", chiavi.get(new MyFile(d.toFile(), "a.txt")));
		// The cast picks the compareTo(Object) overload; c.tar.gz sorts after a.txt.
		assertTrue(gzip.compareTo((Object)uno) > 0);
	}

	@Test
	void filtroPerIlFileChooser(@TempDir Path d) {
		MyFileFilters filtro = new MyFileFilters(new String[] { "JPG" }, "Immagini");
		// Extensions match ignoring case. A name that is only ".jpg" has no base name and is
		// refused. A folder is accepted, so the chooser can open it.
		assertTrue(filtro.accept(new File("foto.Jpg")));
		assertFalse(filtro.accept(new File("foto.png")));
		assertFalse(filtro.accept(new File(".jpg")));
		assertTrue(filtro.accept(d.toFile()));
		// The description lists the extensions in lower case after the text. Turning the list off
		// leaves the text alone, and without a text only the list is shown.
		assertEquals("Immagini (*.jpg)", filtro.getDescription());
		filtro.setExtensionListInDescription(false);
		assertEquals("Immagini", filtro.getDescription());
		assertEquals("(*.txt)", new MyFileFilters("txt").getDescription());
	}
}
