/*
 * Splits one panel line on "*" into a name and a class, keeping only the first two parts.
 */
package libreria.gerico.tabella;

import java.util.StringTokenizer;

public class RigaTabellaPannelli {

	private String nome = null;
	private String classe = null;

	public RigaTabellaPannelli(String rigaPannelli) {

		// A line with fewer than two "*" parts makes nextToken throw NoSuchElementException.
		StringTokenizer st = new StringTokenizer(rigaPannelli, "*");
		nome = st.nextToken();
		classe = st.nextToken();
	}
	/**
	 * @return java.lang.String
	 */
	public String getClasse() {
		return classe;
	}
	/**
	 * @return java.lang.String
	 */
	public String getNome() {
		return nome;
	}

	public String toString() {

		return super.toString()
			+ "[nome=" + nome
			+ ", classe=" + classe
			+ "]";
	}
}
