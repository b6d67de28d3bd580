package libreria.gerico.tabella;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;

public class RigaTabellaBeanModel {

	private String tipo = null;
	private String codice = null;
	private String descrizione = null;
	private int lunghezza;
	private boolean solaScrittura;

	private String rigaBean = null;
	private static Properties beans = null;

	/**
	 * Parses "tipo*codice*descrizione[*lunghezza]"; any "#" part only marks the row as write-only
	 * and is not read further.
	 */
	public RigaTabellaBeanModel(String rigaBean) {

		StringTokenizer st = new StringTokenizer(rigaBean, "#");
		int token = st.countTokens();
		solaScrittura = token > 1;
		StringTokenizer st2 = new StringTokenizer(st.nextToken(), "*");

		tipo = st2.nextToken();
		codice = st2.nextToken();
		descrizione = st2.nextToken();

		// caso con property
		String s = getProperty(tipo);
		StringTokenizer st3 = new StringTokenizer(s == null ? "" : s, "*");
		int num = st3.countTokens();
		// A beans.txt value with two or more "*" parts, such as "N*5", sets the length over the
		// row's own; else, or when the type is not in beans.txt, the row's fourth part, else 1.
		if (num > 1) {
			st3.nextToken();
			lunghezza = Integer.parseInt(st3.nextToken());
		} else {
			if (st2.hasMoreElements()) {
				lunghezza = Integer.parseInt(st2.nextToken());
			} else {
				lunghezza = 1;
			}
		}
		this.rigaBean = rigaBean;
	}
	/**
	 * @return java.lang.String
	 */
	public String getCodice() {

		return codice;
	}
	/**
	 * @return java.lang.String
	 */
	public String getDescrizione() {

		return descrizione;
	}
	/**
	 * @return int
	 */
	public int getLunghezza() {

		return lunghezza;
	}
	/**
	 * @param tipo
	 * @return java.lang.String
	 */
	private static String getProperty(String tipo) {

		String filename =
			System.getProperty("user.dir")
				+ File.separator
				+ "dati"
				+ File.separator
				+ "beans.txt";

		// Loaded once it has been read; if the file cannot be read this lookup returns null and
		// the next one tries the file again.
		if (beans == null)
			try {
				FileInputStream fis = new FileInputStream(filename);
				try {
					Properties letti = new Properties();
					letti.load(fis);
					beans = letti;
				} finally {
					fis.close();
				}
			} catch (IOException io) {
				System.out.println("Impossibile trovare il file: " + filename);
				return null;
			}
		return beans.getProperty(tipo);

	}

	public String getRigaBean() {
		return rigaBean;
	}
	/**
	 * @return java.lang.String
	 */
	public String getTipo() {
		return tipo;
	}
	/**
	 * @return boolean
	 */
	public boolean isNumerico() {
		// A type that is not in beans.txt is not numeric.
		String valoreBeans = getProperty(getTipo());
		if (valoreBeans == null)
			return false;
		StringTokenizer st = new StringTokenizer(valoreBeans, "*");
		String tipoBeans = st.nextToken();
		return tipoBeans.equals("N");
	}

	public boolean isSolaScrittura() {

		return solaScrittura;
	}

	public String toString() {

		return super.toString()
			+ "[tipo=" + tipo
			+ ", codice=" + codice
			+ ", descrizione=" + descrizione
			+ ", lunghezza=" + lunghezza
			+ "]";
	}
}
