/*
 * Writes two fixed-length records to a temporary file and reads them back through
 * InterpreteFileSequenziale. It checks that each getter of InterpreteRecordFileSequenziale cuts
 * its field from the right columns. record lays the fields out in order and pads with spaces up to
 * LUNGHEZZA_RECORD. The records therefore sit back to back with no separator, and the reader can
 * split them only by length.
 */
package libreria.gerico.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import libreria.gerico.util.InterpreteRecordFileSequenziale;

class InterpreteFileSequenzialeTest {

	/**
	 * Field widths in order are 1 type, 16 codice fiscale, 8 progressivo modulo, 16 CAF code, 5
	 * activity, 3 production unit, 1 model, 2 natura giuridica, 4 year, 24 surname and 20 name.
	 * That is 100 characters, so the calculated flag sits at offset 100.
	 */
	private static String record(char tipo, String calcolato) {
		StringBuilder sb = new StringBuilder()
			.append(tipo).append("RSSMRA70A01H501U").append("00000002").append("01234567890     ")
			.append("52627").append("003").append("4").append("07").append("2002")
			.append(String.format("%-24s%-20s", "ROSSI", "MARIO")).append(calcolato);
		while (sb.length() < InterpreteRecordFileSequenziale.LUNGHEZZA_RECORD)
			sb.append(' ');
		return sb.toString();
	}

	@Test
	void leggeOgniCampoDelRecord(@TempDir Path cartella) throws Exception {
		Path file = cartella.resolve("studi.dat");
		String secondo = record('T', "1");
		// No line break between the two records: the file is exactly twice LUNGHEZZA_RECORD
		// characters, which getNumeroRecords turns into 2.
		Files.writeString(file, record('S', "0") + secondo);

		InterpreteFileSequenziale interprete = new InterpreteFileSequenziale(file.toString());
		try {
			assertEquals(2, interprete.getNumeroRecords());
			InterpreteRecordFileSequenziale primo = interprete.getInterpreteRecord(0);
			assertEquals(InterpreteRecordFileSequenziale.RECORD_S, primo.getTipoRecord());
			assertFalse(primo.isCalcolato());

			InterpreteRecordFileSequenziale r = interprete.getInterpreteRecord(1);
			assertEquals(InterpreteRecordFileSequenziale.RECORD_T, r.getTipoRecord());
			assertEquals("RSSMRA70A01H501U", r.getCodiceFiscale());
			// Numeric fields are parsed as numbers, so 00000002 gives 2 and the 003 of the
			// production unit gives 3.
			assertEquals(2, r.getProgressivoModulo());
			assertEquals("01234567890     ", r.getCodiceFiscaleCaf());
			assertEquals("52627", r.getCodiceAttivita());
			assertEquals(3, r.getProgressivoUnitaProduttiva());
			assertEquals(4, r.getModelloDichiarazione());
			assertEquals(7, r.getNaturaGiuridica());
			assertEquals(2002, r.getAnnoModello());
			assertEquals("ROSSI", r.getCognome().trim());
			assertEquals("MARIO", r.getNome().trim());
			// a stored "1" reads as calculated, as every other boolean field of the library
			assertTrue(r.isCalcolato());
			// getRecord returns the whole padded line, trailing spaces included, which is why it
			// equals the string written.
			assertEquals(secondo, r.getRecord());
		} finally {
			// close sits in finally so the file is released even when an assertion fails.
			interprete.close();
		}
	}
}
