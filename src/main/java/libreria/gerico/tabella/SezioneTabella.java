/*
 * Builds one table section from the lines righe[inizio..fine). The bracketed header sets the
 * record, the name and an optional income type. Each body row becomes a bean row or a control row,
 * depending on the mode set by marker rows. A "(NQ)" row flags a multiple frame. A "(F)" row hands
 * itself and every row after it to a nested SezioneTabella, which is kept as the fixed part.
 */
package libreria.gerico.tabella;

import java.util.StringTokenizer;

import libreria.util.MyVector;

public class SezioneTabella {
	private String record = null;
	private String nome = null;
	private String tipologiaReddito = null;
	private boolean quadroMultiplo;
	private RigaTabellaBeanModel[] righeBeansModel = null;
	private RigaTabellaControlli[] righeControlli = null;
	private SezioneTabella sezioneTabellaParteFissa = null;

	public SezioneTabella(String[] righe, int inizio, int fine) {
		super();
		String riga = righe[inizio].trim();
		// Strips the brackets: " [S*Testa] " becomes "S*Testa".
		riga = riga.substring(1, riga.length() - 1);
		this.impostaIdentificativi(riga);

		this.quadroMultiplo = false;
		// lavoro su beans
		MyVector dati = new MyVector(RigaTabellaBeanModel.class);
		MyVector controlli = new MyVector(RigaTabellaControlli.class);

		boolean quadroControlli = false;
		// The mode starts on bean rows: "-" switches to control rows and "(M)" switches back, and
		// marker rows are never stored themselves.
		for (int n = inizio + 1; n < fine; n++) {
			riga = righe[n].trim();
			if (riga.equalsIgnoreCase("(NQ)"))
				this.quadroMultiplo = true;
			else {
				if (riga.equalsIgnoreCase("(M)"))
					quadroControlli = false;
				else if (riga.equals("-"))
					quadroControlli = true;
				else if (riga.equalsIgnoreCase("(F)")) {
					// The nested section starts at the "(F)" row, whose header cut gives "F", so
					// it gets record "T" and nome "F". It reads up to the same fine, and the break
					// keeps those rows out of this section.
					sezioneTabellaParteFissa =
						new SezioneTabella(righe, n, fine);
					break;
				} else {
					if (quadroControlli)
						controlli.addElement(new RigaTabellaControlli(riga));
					else
						dati.addElement(new RigaTabellaBeanModel(riga));
				}
			}
		}
		righeBeansModel =
			(RigaTabellaBeanModel[]) dati.toArray();
		righeControlli =
			(RigaTabellaControlli[]) controlli.toArray();
	}
	/**
	 * @return java.lang.String
	 */
	public String getNome() {

		return nome;
	}
	/**
	 * @return java.lang.String
	 */
	public String getRecord() {
		return record;
	}
	/**
	 * @return libreria.gerico.tabella.RigaTabellaBeanModel[]
	 */
	public RigaTabellaBeanModel[] getRigheBeansModel() {
		return righeBeansModel;
	}
	/**
	 * @return libreria.gerico.tabella.RigaTabellaControlli[]
	 */
	public RigaTabellaControlli[] getRigheControlli() {
		return righeControlli;
	}
	/**
	 * @return libreria.gerico.tabella.SezioneTabella
	 */
	public SezioneTabella getSezioneTabellaParteFissa() {
		return sezioneTabellaParteFissa;
	}
	/**
	 * @return java.lang.String
	 */
	public String getTipologiaReddito() {
		return tipologiaReddito;
	}
	/**
	 * @return boolean
	 */
	public boolean hasControlli() {
		return righeControlli != null && righeControlli.length > 0;
	}
	/**
	 * @return boolean
	 */
	public boolean hasParteFissa() {
		return sezioneTabellaParteFissa != null;
	}

	/**
	 * @param s
	 */
	protected void impostaIdentificativi(String s) {

		StringTokenizer st = new StringTokenizer(s, "*");
		// countTokens counts the tokens still left: "S*Testa*X" gives record "S", nome "Testa" and
		// tipologiaReddito "X", while a single token gets record "T" and no income type.
		if (st.countTokens() == 1) {
			record = "T";
			nome = st.nextToken();
		} else if (st.countTokens() > 1) {
			record = st.nextToken();
			nome = st.nextToken();
		} else {
			nome = st.nextToken();
		}

		if (st.hasMoreElements()) {
			tipologiaReddito = st.nextToken();
		}
	}

	/**
	 * @return boolean
	 */
	public boolean isQuadroMultiplo() {

		return quadroMultiplo;
	}

	public String toString() {

		return super.toString()
			+ "[record="
			+ record
			+ ", nome="
			+ nome
			+ (tipologiaReddito != null ? tipologiaReddito : "")
			+ "]";
	}
}
