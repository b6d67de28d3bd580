package libreria.io;

import libreria.util.MyStringTokenizer;

/*
 * Non e una classe completamente didaktic'ok,
 * vedere se e necessario modificarla
 */
 
public class InterpreteRecordTokenizer {

	private String[] valori = null;
	
	public InterpreteRecordTokenizer(String recordTokenizzato) {
		valori = new MyStringTokenizer(recordTokenizzato, "*").getTokens();
	}

	public String getValore(int indice) {
		return valori[indice];
	}
	
	public String getValore(String indice) {
		return getValore(Integer.parseInt(indice));
	}
}
