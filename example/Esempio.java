/*
 * Reads the table named testa through GestoreTabella and prints every section. It then checks one
 * declaration model against a codice fiscale and a study code. main walks the sections in table
 * order. stampa prints a section's header, bean rows and control rows, then calls itself on the
 * fixed part with two more spaces of indent.
 */
import libreria.gerico.controlli.ControlloModelloDichiarazione;
import libreria.gerico.io.GestoreTabella;
import libreria.gerico.tabella.RigaTabellaBeanModel;
import libreria.gerico.tabella.RigaTabellaControlli;
import libreria.gerico.tabella.SezioneTabella;

/**
 * Legge la tabella di esempio dati/testa.txt, ne stampa sezioni e righe e controlla un modello
 * di dichiarazione. Dalla radice: java -cp target/classes example/Esempio.java
 */
public class Esempio {

	public static void main(String[] args) throws Exception {
		SezioneTabella[] sezioni = new GestoreTabella("testa").getInterpreteTabella().getSezioni();
		for (int i = 0; i < sezioni.length; i++)
			stampa(sezioni[i], "");

		// true marks a codice fiscale, not a partita iva. ControlloModelloDichiarazioneTest shows
		// that model 4 with a codice fiscale and sk01u is not congruent, so this line prints the
		// error description instead of "corretto".
		ControlloModelloDichiarazione controllo = new ControlloModelloDichiarazione(true, 4, "sk01u");
		System.out.println("Modello 4, codice fiscale, studio sk01u: "
			+ (controllo.isCorretto() ? "corretto" : controllo.getDescrizioneErrore()));
	}

	private static void stampa(SezioneTabella sezione, String rientro) {
		System.out.println(rientro + "[" + sezione.getRecord() + "] " + sezione.getNome()
			+ (sezione.isQuadroMultiplo() ? " (multiplo)" : ""));
		// Each bean row prints its code, description and length, and the word numerico only when
		// isNumerico is true.
		RigaTabellaBeanModel[] righe = sezione.getRigheBeansModel();
		for (int i = 0; i < righe.length; i++)
			System.out.println(rientro + "  " + righe[i].getCodice() + " " + righe[i].getDescrizione()
				+ " lunghezza " + righe[i].getLunghezza() + (righe[i].isNumerico() ? " numerico" : ""));
		RigaTabellaControlli[] controlli = sezione.getRigheControlli();
		for (int i = 0; i < controlli.length; i++)
			System.out.println(rientro + "  controllo " + controlli[i].getRigaControlli());
		// The recursion stops at a section with no fixed part, so each nested level indents two
		// spaces more than its parent.
		if (sezione.hasParteFissa())
			stampa(sezione.getSezioneTabellaParteFissa(), rientro + "  ");
	}
}
