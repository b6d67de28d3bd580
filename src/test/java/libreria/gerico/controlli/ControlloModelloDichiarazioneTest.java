/*
 * Checks ControlloModelloDichiarazione through errore, which builds a control and returns null
 * when the combination is correct or the error text otherwise. Each assertion pairs a codice
 * fiscale flag, a model number and a study code with the message expected. The first test covers a
 * mismatch between the model and the kind of taxpayer code. The second covers the study rules for
 * lavoro autonomo and doppio contabile.
 */
package libreria.gerico.controlli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ControlloModelloDichiarazioneTest {

	/**
	 * Returning null for a correct combination lets assertNull express an accepted case and
	 * assertEquals a rejected one with its exact text.
	 */
	private static String errore(boolean codiceFiscale, int modello, String studio) {
		ControlloModelloDichiarazione controllo = new ControlloModelloDichiarazione(codiceFiscale, modello, studio);
		return controllo.isCorretto() ? null : controllo.getDescrizioneErrore();
	}

	@Test
	void controllaIlModelloControCodiceEStudio() {
		assertNull(errore(true, 1, "sk01u"));
		assertEquals("Il modello dichiarazione scelto non e' congruente con il codice fiscale digitato",
			errore(true, 4, "sk01u"));
		assertEquals("Il modello dichiarazione scelto non e' congruente con la partita iva digitata",
			errore(false, 3, "sg50u"));
	}

	@Test
	void regoleDelloStudio() {
		String nonCongruente = "Il modello dichiarazione non e' congruente con lo studio";
		// lavoro autonomo: model 1 for a codice fiscale, 4 or 8 for a partita iva
		assertEquals(nonCongruente, errore(true, 2, "SK01U"));
		assertNull(errore(false, 8, "sk25u"));
		assertEquals(nonCongruente, errore(false, 5, "sk25u"));
		// other studies may not use those models, unless doppio contabile
		assertEquals(nonCongruente, errore(true, 1, "sg50u"));
		assertEquals(nonCongruente, errore(false, 4, "sg50u"));
		assertNull(errore(false, 5, "sg50u"));
		// SG73b is accepted with model 1, so a doppio contabile study escapes the rule above. The
		// mixed case of the code does not stop the match.
		assertNull(errore(true, 1, "SG73b"));
		assertNull(errore(false, 8, "sk23u"));

		// The static helpers accept upper, lower and mixed case codes, and hasDoppioContabile
		// gives false for null instead of throwing.
		assertTrue(ControlloModelloDichiarazione.hasDoppioContabile("SG53U"));
		assertFalse(ControlloModelloDichiarazione.hasDoppioContabile(null));
		assertTrue(ControlloModelloDichiarazione.isLavoroAutonomo("sk10U"));
		assertFalse(ControlloModelloDichiarazione.isLavoroAutonomo("sk08u"));
	}
}
