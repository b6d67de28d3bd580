package libreria.gerico.io;

import java.io.File;
import java.io.IOException;

import libreria.gerico.util.InterpreteRecordFileSequenziale;
import libreria.gerico.util.InterpreteRecordFileSequenziale2002;
import libreria.io.MyRandomAccessFile;

/**
 *	Interprete di un file sequenziale, con l'obiettivo di rappresentare
 *	i record della stessa.
 */

public class InterpreteFileSequenziale
{
	protected MyRandomAccessFile file = null;
	private int numeroRecords;
	
	public InterpreteFileSequenziale(File file)
		throws IOException
	{
		this.file = new MyRandomAccessFile(file,"r");
		// ogni record ha lunghezza fissa di 1900 byte
		numeroRecords = (int)this.file.length()/InterpreteRecordFileSequenziale.LUNGHEZZA_RECORD;
	}
	public InterpreteFileSequenziale(String nomeFile)
		throws IOException
	{
		this(new File(nomeFile));
	}
	/**
	 *	Chiude la risorsa.
	 *
	 *	@throws IOException se si e' verificato un errore durante l'esecuzione dell'operazione
	 */
	public void close()
		throws IOException
	{
		file.close();
	}
	/**
	 *	Ritorna l'interprete del record di indice specificato.
	 *
	 *	@param indice indice del record di cui si vuole l'interprete.
	 *	@throws IOException se si e' verificato un errore durante l'esecuzione dell'operazione
	 */
	public InterpreteRecordFileSequenziale getInterpreteRecord(int indice)
		throws IOException
	{
		// Each call builds a new record reader over the shared file; the index is not compared
		// with getNumeroRecords here.
		return new InterpreteRecordFileSequenziale2002(file,indice);
	}
	/**
	 *	Ritorna il numero di records presenti nel file associato.
	 */
	public int getNumeroRecords()
		throws IOException
	{
		return numeroRecords;
	}
}
