package libreria.io;

/*
 * Non e una classe completamente didaktic'ok,
 * vedere se e necessario modificarla
 */
 
public class InterpreteRecordTokenizer {

	private String[] valori = null;
	
	public InterpreteRecordTokenizer(String recordTokenizzato) {

	}

	public String getValore(int iVal) {
		return null;
	}
	
	public String getValore(String iVal) {
		return null;
	}
}
