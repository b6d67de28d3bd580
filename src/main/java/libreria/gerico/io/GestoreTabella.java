/*
 * Loads a whole text table from the "dati" folder under the working directory and hands its lines
 * to InterpreteTabella. The table "testa" sits directly in "dati"; any other name lives in its own
 * subfolder, so "xyz" resolves to dati/xyz/xyz.txt.
 */
package libreria.gerico.io;

import java.io.File;
import java.io.IOException;

import libreria.gerico.tabella.InterpreteTabella;
import libreria.io.MyRandomAccessFile;

/**
 *	Classe responsabile della lettura e conseguente interpretazione di una
 *	tabella standard.
 */

public class GestoreTabella
{
	private InterpreteTabella interpreteTabella = null;
	
	public GestoreTabella(String nomeTabella)
		throws IOException
	{
		String[] records = null;
		String cartellaLavoro = System.getProperty("user.dir");
		String percorso = null;
		
		// The name is compared without regard to case, but the path keeps the caller's spelling.
		if(nomeTabella.equalsIgnoreCase("testa"))
		{
			percorso = cartellaLavoro+File.separator+"dati"+File.separator+nomeTabella+".txt";
		}
		else	
		{
			percorso = cartellaLavoro+File.separator+"dati"+
						File.separator+
						nomeTabella+File.separator+nomeTabella+".txt";
		}
		MyRandomAccessFile file = new MyRandomAccessFile(percorso,"r");
		try
		{
			records = file.readLines();
		}
		finally
		{
			// The file is closed even when reading fails; the exception then propagates and no
			// interpreter is built.
			file.close();
		}
		interpreteTabella = new InterpreteTabella(records);
	}
	public InterpreteTabella getInterpreteTabella()
	{
		return interpreteTabella;
	}
}
