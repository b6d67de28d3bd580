/*
 * Tests the static study helpers of UtilityGerico, the code conversions of CodiceStudio and the
 * combo model ModelloDichiarazioneModel. CodiceStudio knows two forms of one code. The old form is
 * a letter, row digits and an optional column letter. The new form is a letter, a three-digit row
 * and a two-digit column. The tests convert between the forms and step the row or the column.
 */
package libreria.gerico.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import libreria.gerico.beans.model.ModelloDichiarazioneModel;

class UtilityGericoTest {

	@Test
	void aiutiPerGliStudi() {
		assertTrue(UtilityGerico.hasDoppioQuadroContabile("SG73B"));
		assertFalse(UtilityGerico.hasDoppioQuadroContabile("sk01u"));
		assertTrue(UtilityGerico.isLavoroAutonomo("SK01U"));
		assertFalse(UtilityGerico.isLavoroAutonomo("sg53u"));
		assertEquals(2, UtilityGerico.modelloDichiarazioneToTipologiaReddito(8));
		assertEquals(1, UtilityGerico.modelloDichiarazioneToTipologiaReddito(5));
		// toBoolean is true for exactly "1", so a leading space makes it false, and
		// stringToBoolean takes null as false.
		assertTrue(UtilityGerico.toBoolean("1"));
		assertFalse(UtilityGerico.toBoolean(" 1"));
		assertFalse(UtilityGerico.stringToBoolean(null));
	}

	@Test
	void studioModificato() {
		// With equal last arguments sd13u is not modified. With 2 and 3 the answer depends on the
		// study, ignoring case. For sm03c it also depends on the activity code: 52635 counts,
		// 52636 does not.
		assertFalse(UtilityGerico.isStudioModificato("sd13u", "1", 2, 2));
		assertTrue(UtilityGerico.isStudioModificato("SD13U", "1", 2, 3));
		assertTrue(UtilityGerico.isStudioModificato("sg69c", "1", 2, 3));
		assertTrue(UtilityGerico.isStudioModificato("sm03c", "52635", 2, 3));
		assertFalse(UtilityGerico.isStudioModificato("sm03c", "52636", 2, 3));
		assertFalse(UtilityGerico.isStudioModificato("sg50u", "52635", 2, 3));
	}

	@Test
	void codiciStudio() {
		CodiceStudio vecchio = new CodiceStudio(" A12b ");
		assertEquals(CodiceStudio.VECCHIO, vecchio.getTipo());
		// A12b becomes A01202: row 12 is padded to 012 and column b becomes 02. A10 has no letter,
		// so its column is 01.
		assertEquals("A01202", vecchio.toNuovo());
		assertEquals("A12b", vecchio.toVecchio());
		// incrementa(1) moves the row: 12 becomes 13 and the column letter is dropped.
		assertEquals("A13", vecchio.incrementa(1));
		// a column moves the letter on, as the same code in new form does
		assertEquals("A12d", vecchio.incrementa(2, CodiceStudio.COLONNA));
		assertEquals("A01001", new CodiceStudio("A10").toNuovo());
		// without a letter there is no column to move: the row moves
		assertEquals("A11", new CodiceStudio("A10").incrementa(1, CodiceStudio.COLONNA));

		// A letter and five digits make the new form. toVecchio keeps the column letter only when
		// passed true, giving A12 or A12b.
		CodiceStudio nuovo = new CodiceStudio("A01202");
		assertEquals(CodiceStudio.NUOVO, nuovo.getTipo());
		assertEquals("A12", nuovo.toVecchio());
		assertEquals("A12b", nuovo.toVecchio(true));
		// A column step adds to the last two digits, 02 to 03, which the old form writes as c.
		assertEquals("A01203", nuovo.incrementa(1, CodiceStudio.COLONNA));
		assertEquals("A12c", new CodiceStudio(nuovo.incrementa(1, CodiceStudio.COLONNA)).toVecchio(true));
		// A row step adds to the middle three digits and keeps the column: 012 becomes 013.
		assertEquals("A01302", nuovo.incrementa(1));

		// A code that fits neither form is ERRATO, and every conversion then returns null.
		CodiceStudio errato = new CodiceStudio("1234");
		assertEquals(CodiceStudio.ERRATO, errato.getTipo());
		assertNull(errato.toNuovo());
		assertNull(errato.toVecchio());
		assertNull(errato.incrementa(1));
		assertEquals(CodiceStudio.ERRATO, new CodiceStudio("A1x").getTipo());
	}

	@Test
	void modelliPerLaCombo() {
		// The combo index is one-based over MODELLI_DICHIARAZIONE: index 4 is element 3, index 1
		// is element 0, and null gives -1.
		ModelloDichiarazioneModel modello = new ModelloDichiarazioneModel();
		modello.setSelectedIndex(4);
		assertEquals(GericoConstants.MODELLI_DICHIARAZIONE[3], modello.getSelectedItem());
		assertEquals(4, modello.getSelectedIndex());
		modello.setSelectedItem(GericoConstants.MODELLI_DICHIARAZIONE[0]);
		assertEquals(1, modello.getSelectedIndex());
		modello.setSelectedItem(null);
		assertEquals(-1, modello.getSelectedIndex());
	}
}
