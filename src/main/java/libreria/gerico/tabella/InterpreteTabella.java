package libreria.gerico.tabella;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import libreria.io.MyBufferedReader;
import libreria.util.MyArray;
import libreria.util.MyVector;

public class InterpreteTabella {
	private String nomeFile = null;
	private SezioneTabella[] sezioni = null;
	private SezioneTabellaPannelli sezionePannelli = null;

	public InterpreteTabella(String[] righe) {

		if (righe != null && righe.length > 0 && !isSezione(righe[0])) {

			// se la prima riga non e' una sezione, inserisce la sezione di testa
			MyArray array = new MyArray(righe, String.class);
			// Rows before any header become the body of a section with record "S" and name
			// "Testa".
			array.insert("[S*Testa]", 0);
			righe = (String[]) array.arrayValue();
		}

		this.interpreta(righe);
	}
	/**
	 * @return libreria.gerico.tabella.SezioneTabellaPannelli
	 */
	public SezioneTabellaPannelli getSezioneTabellaPannelli() {

		return sezionePannelli;
	}
	/**
	 * @return libreria.gerico.tabella.SezioneTabella[]
	 */
	public SezioneTabella[] getSezioni() {
		return sezioni;
	}
	/**
	 * @param tipo
	 * @return libreria.gerico.tabella.SezioneTabella[]
	 */
	public SezioneTabella[] getSezioniPerTipo(String tipo) {

		MyVector vect = new MyVector();
		for (int n = 0; n < sezioni.length; n++)
			if (sezioni[n].getRecord().equalsIgnoreCase(tipo))
				vect.addElement(sezioni[n]);

		return (SezioneTabella[]) vect.toArray(SezioneTabella.class);
	}
	/**
	 * @param righe
	 */
	private void interpreta(String[] righe) {

		String riga = null;
		int inizio = -1, fine = -1;
		Vector vect = new Vector();
		for (int n = 0; n < righe.length; n++) {
			riga = righe[n].trim();
			// Seen a second time only when n-- re-reads this row after it closed the previous
			// section; breaking there keeps panel rows out of sezioni.
			if (riga.equalsIgnoreCase("[pannelli]")) {
				if (sezionePannelli != null)
					break;
				else
					sezionePannelli = new SezioneTabellaPannelli(righe, n, righe.length);
			}
			// The last row closes the open section with fine one past it, so that row is included.
			if (isSezione(riga) || n == righe.length - 1) {
				if (inizio == -1)
					inizio = n;
				else if (n == righe.length - 1)
					fine = n + 1;
				else
					fine = n;
			}

			if (riga.equalsIgnoreCase("mattonef") || riga.equalsIgnoreCase("mattoneg")) {
				// Only the row right after the section header is replaced, so the keyword must sit
				// there; on read failure the row stays. When the keyword is the last row, the end
				// of the section already set moves past the inserted lines.
				try {
					// sostituisce la riga dopo l'inizio sezione con il contenuto del file in "dati"
					MyBufferedReader mb =
						new MyBufferedReader(
							System.getProperty("user.dir")
								+ File.separator
								+ "dati"
								+ File.separator
								+ riga.toLowerCase()
								+ ".txt");
					String[] righeMB;
					try {
						righeMB = mb.readLines();
					} finally {
						mb.close();
					}
					MyArray arrayOrig = new MyArray(righe);
					righe =
						(String[]) arrayOrig
							.replace(inizio + 1, inizio + 2, righeMB)
							.arrayValue();
					if (fine > -1)
						fine += righeMB.length - 1;
				} catch (IOException io) {
					io.printStackTrace();
				}
			}
			if (inizio > -1 && fine > -1) {
				vect.addElement(new SezioneTabella(righe, inizio, fine));
				inizio = fine = -1;
				// Re-reads the header that closed this section so it opens the next one: headers
				// at 0 and 4 give section 0..4, then inizio 4.
				n--;
			}
		}
		sezioni = new SezioneTabella[vect.size()];
		vect.copyInto(sezioni);
	}
	/**
	 * @param stringa
	 * @return boolean
	 */
	private boolean isSezione(String stringa) {

		return stringa.startsWith("[") && stringa.endsWith("]");
	}
}
