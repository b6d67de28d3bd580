/*
 * Splits a '*'-separated record and pairs its tokens, by position, with property names. The names
 * are read one per line from resources/<name>.txt under the working directory, with the name
 * supplied by the subclass. Missing trailing tokens become empty strings and extra tokens are
 * dropped, so a successful read stores one entry per name.
 */
package libreria.gerico.util;

import java.io.File;
import java.io.IOException;

import libreria.io.MyRandomAccessFile;
import libreria.util.HashMapList;
import libreria.util.MyStringTokenizer;

public abstract class InterpreteRecordFileStudi
{
	/**
	 * Static: read once and shared by every instance and subclass.
	 */
	private static String[] proprieta = null;
	private String record = null;
	private HashMapList hashMapList = null;

	public InterpreteRecordFileStudi(String record)
	{
		this.record = record;
		
		try
		{
			hashMapList = new HashMapList();
			String[] tokens = new MyStringTokenizer(record, "*").getTokens();
			String[] proprieta = getProprieta();
			for(int i=0;i<proprieta.length;i++)
			{
				if(i < tokens.length)
					hashMapList.put(proprieta[i], tokens[i]);
				else
					hashMapList.put(proprieta[i], "");
			}
		}
		catch(IOException e)
		{
			// When the names cannot be read, the trace is printed and the map is left without
			// entries.
			e.printStackTrace();
		}
	}
	
	protected abstract String getNomeFileResource();

	public String getNomeProprieta(int indice)
	{
		return (String)hashMapList.getKey(indice);
	}

	public int getNumeroProprieta()
	{
		return hashMapList.size();
	}

	private String[] getProprieta() throws IOException
	{
		if(proprieta == null)
			proprieta = new MyRandomAccessFile(System.getProperty("user.dir")+File.separator+"resources"+File.separator+getNomeFileResource()+".txt", "r").readLines();
		return proprieta;
	}

	public String getRecord()
	{
		return record;
	}
	
	public String getValoreProprieta(int indice)
	{
		return (String)hashMapList.get(indice);
	}
	
	public String getValoreProprieta(String nome)
	{
		return (String)hashMapList.get(nome);
	}
}
