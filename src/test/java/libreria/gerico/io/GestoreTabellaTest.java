package libreria.gerico.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import libreria.gerico.tabella.InterpreteTabella;
import libreria.gerico.tabella.RigaTabellaBeanModel;
import libreria.gerico.tabella.RigaTabellaPannelli;
import libreria.gerico.tabella.SezioneTabella;

/**
 * Reads the sample table shipped in dati/ (user.dir is the project root): every table test shares
 * dati/beans.txt, which RigaTabellaBeanModel loads once.
 */
class GestoreTabellaTest {

	private static String[] codici(SezioneTabella sezione) {
		RigaTabellaBeanModel[] righe = sezione.getRigheBeansModel();
		String[] codici = new String[righe.length];
		for (int i = 0; i < righe.length; i++)
			codici[i] = righe[i].getCodice();
		return codici;
	}

	@Test
	void leggeLaTabellaDiTesta() throws Exception {
		InterpreteTabella tabella = new GestoreTabella("testa").getInterpreteTabella();
		SezioneTabella[] sezioni = tabella.getSezioni();

		assertEquals(3, sezioni.length);
		// rows before the first header make the head section
		assertEquals("S", sezioni[0].getRecord());
		assertEquals("Testa", sezioni[0].getNome());
		assertArrayEquals(new String[] { "A01" }, codici(sezioni[0]));

		SezioneTabella anagrafica = sezioni[1];
		assertEquals("Anagrafica", anagrafica.getNome());
		assertEquals("1", anagrafica.getTipologiaReddito());
		assertTrue(anagrafica.isQuadroMultiplo());
		// "-" opens the control rows, "(M)" goes back to bean rows
		assertArrayEquals(new String[] { "A02", "A03", "A04" }, codici(anagrafica));
		assertEquals(1, anagrafica.getRigheControlli().length);
		assertEquals("A03>0", anagrafica.getRigheControlli()[0].getRigaControlli());
		RigaTabellaBeanModel codiceFiscale = anagrafica.getRigheBeansModel()[0];
		assertEquals(16, codiceFiscale.getLunghezza());
		assertFalse(codiceFiscale.isNumerico());
		// beans.txt "N*11" sets the length and the numeric flag
		assertEquals(11, anagrafica.getRigheBeansModel()[1].getLunghezza());
		assertTrue(anagrafica.getRigheBeansModel()[1].isNumerico());

		// one part in the header gives record T; mattonef is replaced by dati/mattonef.txt
		SezioneTabella quadro = sezioni[2];
		assertEquals("T", quadro.getRecord());
		assertEquals("Quadro F", quadro.getNome());
		assertArrayEquals(new String[] { "F01", "F02" }, codici(quadro));
		assertTrue(quadro.hasParteFissa());
		assertEquals("F", quadro.getSezioneTabellaParteFissa().getNome());
		assertArrayEquals(new String[] { "F99" }, codici(quadro.getSezioneTabellaParteFissa()));

		assertEquals(2, tabella.getSezioniPerTipo("s").length);
		assertEquals(0, tabella.getSezioniPerTipo("X").length);
		RigaTabellaPannelli[] pannelli = tabella.getSezioneTabellaPannelli().getRigheTabellaPannelli();
		assertEquals(1, pannelli.length);
		assertEquals("Anagrafica", pannelli[0].getNome());
		assertEquals("javax.swing.JPanel", pannelli[0].getClasse());
	}

	@Test
	void unaTabellaConNomeStaInUnaCartellaDiDati(@TempDir Path cartella) throws Exception {
		Path dati = Files.createDirectories(cartella.resolve("dati").resolve("studio"));
		Files.copy(Path.of("dati", "beans.txt"), cartella.resolve("dati").resolve("beans.txt"));
		Files.write(dati.resolve("studio.txt"), List.of("[A*Quadro A]", "NU*A01*Numero*3", "CF*A02*Nome"));
		Files.write(cartella.resolve("dati").resolve("mattoneg.txt"), List.of("NU*G01*Uno", "NU*G02*Due", "NU*G03*Tre"));
		String cartellaLavoro = System.getProperty("user.dir");
		System.setProperty("user.dir", cartella.toString());
		try {
			SezioneTabella[] sezioni = new GestoreTabella("studio").getInterpreteTabella().getSezioni();
			assertEquals(1, sezioni.length);
			assertEquals("A", sezioni[0].getRecord());
			// the last row closes the last section and is part of it
			assertArrayEquals(new String[] { "A01", "A02" }, codici(sezioni[0]));
			// a row length is kept when beans.txt has none; without one it is 1
			assertEquals(1, sezioni[0].getRigheBeansModel()[1].getLunghezza());
			assertNull(sezioni[0].getTipologiaReddito());
			// a mattone row that ends the table brings in every line of its file
			sezioni = new InterpreteTabella(new String[] { "[G*Quadro G]", "mattoneg" }).getSezioni();
			assertArrayEquals(new String[] { "G01", "G02", "G03" }, codici(sezioni[0]));
		} finally {
			System.setProperty("user.dir", cartellaLavoro);
		}
	}

	@Test
	void righeDiSezione() {
		InterpreteTabella tabella = new InterpreteTabella(new String[] {
			"[S*Uno]", "CF*A01*Nome*5#sola scrittura", "ZZ*A02*Ignoto*7", "ZZ*A03*Ignoto", "(F)", "(NQ)", "[T*Due]", "-", "x=1" });
		SezioneTabella[] sezioni = tabella.getSezioni();
		assertEquals(Arrays.asList("Uno", "Due"), Arrays.asList(sezioni[0].getNome(), sezioni[1].getNome()));
		assertTrue(sezioni[0].getRigheBeansModel()[0].isSolaScrittura());
		assertEquals(5, sezioni[0].getRigheBeansModel()[0].getLunghezza());
		// a type missing from beans.txt keeps the row's length, else 1, and is not numeric
		assertEquals(7, sezioni[0].getRigheBeansModel()[1].getLunghezza());
		assertEquals(1, sezioni[0].getRigheBeansModel()[2].getLunghezza());
		assertFalse(sezioni[0].getRigheBeansModel()[2].isNumerico());
		// (F) takes the rest of the body: the (NQ) after it marks the fixed part only
		assertFalse(sezioni[0].isQuadroMultiplo());
		assertTrue(sezioni[0].getSezioneTabellaParteFissa().isQuadroMultiplo());
		assertFalse(sezioni[0].hasControlli());
		assertTrue(sezioni[1].hasControlli());
		assertEquals(0, sezioni[1].getRigheBeansModel().length);
		assertNull(tabella.getSezioneTabellaPannelli());
	}
}
