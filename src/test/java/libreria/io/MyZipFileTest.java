/*
 * Builds zip archives on the fly and checks MyZipFile extraction. It covers every entry into a
 * folder or into the archive's own folder, and a single entry into a file or a byte array. It also
 * covers folder entries and nested paths, closing each extracted file, and refusing entries whose
 * path resolves outside the target folder.
 */
package libreria.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MyZipFileTest {

	/**
	 * Each call rewrites archivio.zip in d. A name ending in '/' becomes an empty folder entry,
	 * any other holds "contenuto di " followed by its name.
	 */
	private static File zip(Path d, String... nomi) throws Exception {
		File file = d.resolve("archivio.zip").toFile();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
			for (String nome : nomi) {
				out.putNextEntry(new ZipEntry(nome));
				if (!nome.endsWith("/"))
					out.write(("contenuto di " + nome).getBytes(StandardCharsets.UTF_8));
			}
		}
		return file;
	}

	@Test
	void estraeLeVoci(@TempDir Path d) throws Exception {
		MyZipFile zip = new MyZipFile(zip(d, "a.txt", "b.txt"));
		Path cartella = Files.createDirectory(d.resolve("estratti"));
		zip.extractAll(cartella.toString());
		assertEquals("contenuto di b.txt", Files.readString(cartella.resolve("b.txt")));

		zip.extractTo("a.txt", d.resolve("uno.txt").toFile());
		assertEquals("contenuto di a.txt", Files.readString(d.resolve("uno.txt")));

		// The array is sized to the entry, 18 bytes for "contenuto di a.txt", so extractTo fills
		// it exactly.
		byte[] destinazione = new byte[18];
		zip.extractTo("a.txt", destinazione);
		assertArrayEquals("contenuto di a.txt".getBytes(StandardCharsets.UTF_8), destinazione);
		zip.close();

		zip = new MyZipFile(zip(d, "c.txt").getPath());
		// Without an argument the entries land next to the archive, here in d, not in the working
		// directory.
		zip.extractAll();
		zip.close();
		assertEquals("contenuto di c.txt", Files.readString(d.resolve("c.txt")));
	}

	@Test
	void estraeLeCartelleEChiudeOgniFile(@TempDir Path d) throws Exception {
		MyZipFile zip = new MyZipFile(zip(d, "sub/", "sub/x.txt", "altra/y.txt", "z.txt"));
		File cartella = d.toFile();
		// The first run creates sub and altra. The descriptor count is taken after it, so the
		// second run over the existing folders must open and close each file without leaving any
		// open.
		zip.extractAll(cartella);
		// /proc/self/fd lists the descriptors this process holds open, which ties the check to
		// Linux.
		int aperti = new File("/proc/self/fd").list().length;
		zip.extractAll(cartella);
		// each extracted file is closed at once, not only the last one when the archive closes
		assertTrue(new File("/proc/self/fd").list().length <= aperti);
		zip.close();
		assertEquals("contenuto di sub/x.txt", Files.readString(d.resolve("sub").resolve("x.txt")));
		assertEquals("contenuto di altra/y.txt", Files.readString(d.resolve("altra").resolve("y.txt")));
	}

	@Test
	void rifiutaLeVociFuoriDallaCartella(@TempDir Path d) throws Exception {
		Path cartella = Files.createDirectory(d.resolve("dentro"));
		Files.createDirectory(d.resolve("dentro2"));
		// ../fuori.txt resolves into d, outside dentro, so extraction stops with ZipException and
		// the file is not written.
		MyZipFile zip = new MyZipFile(zip(d, "../fuori.txt"));
		assertThrows(ZipException.class, () -> zip.extractAll(cartella.toFile()));
		assertFalse(Files.exists(d.resolve("fuori.txt")));
		// dentro2 starts with the same characters as dentro, so the containment check must compare
		// whole path components, not string prefixes.
		MyZipFile vicino = new MyZipFile(zip(d, "../dentro2/x.txt"));
		assertThrows(ZipException.class, () -> vicino.extractAll(cartella.toFile()));
		assertFalse(Files.exists(d.resolve("dentro2").resolve("x.txt")));
		zip.close();
		vicino.close();
	}
}
