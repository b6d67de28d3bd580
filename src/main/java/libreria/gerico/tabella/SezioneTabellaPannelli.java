package libreria.gerico.tabella;

import libreria.util.MyVector;

public class SezioneTabellaPannelli {

	private String nome = null;
	private RigaTabellaPannelli[] righeTabellaPannelli = null;

	/**
	 * Every row after the header up to fine is a panel row; InterpreteTabella passes the table
	 * end, so a later "[...]" header would be parsed as a panel row.
	 */
	public SezioneTabellaPannelli(String[] sezioniTabella, int inizio, int fine) {
		super();

		String S = sezioniTabella[inizio];
		// The name keeps the header's case, e.g. "Pannelli".
		nome = S.substring(1, S.length() - 1);

		MyVector tp = new MyVector(RigaTabellaPannelli.class);
		for (int n = inizio + 1; n < fine; n++) {
			tp.addElement(new RigaTabellaPannelli(sezioniTabella[n]));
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
