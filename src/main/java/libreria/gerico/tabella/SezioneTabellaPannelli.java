/*
 * Builds the panel section from the header line at inizio and every following line up to fine,
 * parsing each of them into a RigaTabellaPannelli.
 */
package libreria.gerico.tabella;

import libreria.util.MyVector;

public class SezioneTabellaPannelli {

	private String nome = null;
	private RigaTabellaPannelli[] righeTabellaPannelli = null;

	public SezioneTabellaPannelli(String[] righe, int inizio, int fine) {
		super();

		// The header is used untrimmed: "[pannelli]" gives nome "pannelli".
		String riga = righe[inizio];
		nome = riga.substring(1, riga.length() - 1);

		MyVector tp = new MyVector(RigaTabellaPannelli.class);
		// No row is skipped or checked for being a section header, so only the caller's fine
		// limits what is read.
		for (int n = inizio + 1; n < fine; n++) {
			tp.addElement(new RigaTabellaPannelli(righe[n]));
		}
		righeTabellaPannelli =
			(RigaTabellaPannelli[]) tp.toArray();
	}
	/**
	 * @return java.lang.String
	 */
	public java.lang.String getNome() {
		return nome;
	}
	/**
	 * @return libreria.gerico.tabella.RigaTabellaPannelli[]
	 */
	public RigaTabellaPannelli[] getRigheTabellaPannelli() {
		return righeTabellaPannelli;
	}

	public String toString() {

		return super.toString() + "[" + "nome=" + nome + "]";
	}
}
