/*
 * Covers three record parsers that split on '*'. One is a study record of
 * InterpreteRecordFileStudi2002. Another is its main method, which prints one name=value line per
 * property. The third is a configuration row of InterpreteRecordFileConf. Study properties are
 * found by position, so getNomeProprieta, getValoreProprieta by index and getValoreProprieta by
 * name all reach the same slot.
 */
package libreria.gerico.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

/**
 * Study records take their property names from resources/InterpreteRecordFileStudi2002.txt
 * under the project root, the working directory of the tests.
 */
class InterpreteRecordTest {

	@Test
	void recordDiStudio() {
		// Seventeen values, the trailing '*' adding no empty eighteenth field. Position 0 is the
		// file name, 11 the declared revenue and 14 the version.
		InterpreteRecordFileStudi2002 r =
			new InterpreteRecordFileStudi2002("57651832*SD01A*00000080689*15840*1*2000*0*1*0*1*0*23167*0*0*3*0*1*");
		assertEquals(17, r.getNumeroProprieta());
		assertEquals("57651832", r.getNomeFile());
		assertEquals("SD01A", r.getCodiceStudio());
		assertEquals("00000080689", r.getCodiceFiscale());
		assertEquals("15840", r.getCodiceAttivita());
		assertEquals("1", r.getProgressivo());
		assertEquals("2000", r.getAnnoModello());
		assertEquals("0", r.getTipoOperazione());
		assertEquals("23167", r.getRicavoDichiarato());
		assertEquals("0", r.getRicavoMinimo());
		assertEquals("0", r.getRicavoStimato());
		assertEquals("3", r.getVersione());
		// The flags read "1" as true. Fields 7 to 10, holding 1, 0, 1, 0, give calcolabile,
		// coerente, congruo and euro. Fields 15 and 16, holding 0 and 1, give eliminato and
		// trasferito.
		assertTrue(r.isCalcolabile());
		assertFalse(r.isCoerente());
		assertTrue(r.isCongruo());
		assertFalse(r.isEuro());
		assertFalse(r.isEliminato());
		assertTrue(r.isTrasferito());
		assertEquals("codiceStudio", r.getNomeProprieta(1));
		assertEquals("SD01A", r.getValoreProprieta(1));
		// Looking up by name gives the same value as position 1, since names and values share one
		// index.
		assertEquals("SD01A", r.getValoreProprieta("codiceStudio"));

		// missing trailing fields are empty
		InterpreteRecordFileStudi2002 corto = new InterpreteRecordFileStudi2002("1*SD01A");
		// The count stays 17 with only two values, so it does not depend on how many values the
		// record holds.
		assertEquals(17, corto.getNumeroProprieta());
		assertEquals("", corto.getVersione());
		assertFalse(corto.isTrasferito());
	}

	@Test
	void mainStampaIlRecordDiEsempio() {
		PrintStream out = System.out;
		ByteArrayOutputStream stampato = new ByteArrayOutputStream();
		// System.out is swapped for a buffer to capture what main prints, and finally restores it
		// even if main throws.
		System.setOut(new PrintStream(stampato));
		try {
			InterpreteRecordFileStudi2002.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// \\R matches any line break, so the split works whatever separator println uses on the
		// platform.
		String[] righe = stampato.toString().split("\\R");
		assertEquals(17, righe.length);
		assertEquals("codiceStudio=SD01A", righe[1]);
		assertEquals("ricavoDichiarato=23167", righe[11]);
	}

	@Test
	void rigaDiConfigurazione() {
		// Five fields: base-data column, description, start and end index in the output, and a
		// field type code.
		InterpreteRecordFileConf conf = new InterpreteRecordFileConf("3*Ricavo puntuale*120*131*r");
		assertEquals(3, conf.getIndexColonnaBaseDati());
		assertEquals("Ricavo puntuale", conf.getDescrizione());
		assertEquals(120, conf.getStartIndexGericoOut());
		assertEquals(131, conf.getEndIndexGericoOut());
		assertEquals(InterpreteRecordFileConf.RICAVO, conf.getTipoCampo());
		// The type code is accepted both as one letter, r and p here, and as the word indice.
		assertEquals(InterpreteRecordFileConf.PROBABILITA_APPARTENENZA_CLUSTER,
			new InterpreteRecordFileConf("1*P*1*2*p").getTipoCampo());
		assertEquals(InterpreteRecordFileConf.INDICE, new InterpreteRecordFileConf("1*I*1*2*indice").getTipoCampo());
		// A row missing the type field fails with NoSuchElementException instead of getting a
		// default type.
		assertThrows(NoSuchElementException.class, () -> new InterpreteRecordFileConf("1*Manca il tipo*1*2"));
	}
}
