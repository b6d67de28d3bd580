/*
 * Parses one '*'-separated configuration line into five values: a base-data column index, a
 * description, start and end positions in the output, and a field type taken from the first letter
 * of the fifth token. For example, "3*Ricavo*10*20*r" gives column 3, description Ricavo,
 * positions 10 to 20 and type RICAVO.
 */
package libreria.gerico.util;

import java.util.StringTokenizer;

public class InterpreteRecordFileConf
{
	public static final int RICAVO = 0;
	public static final int PROBABILITA_APPARTENENZA_CLUSTER = 1;
	public static final int INDICE = 2;

	private int indexColonnaBaseDati;
	private String descrizione = null;
	private int startIndexGericoOut;
	private int endIndexGericoOut;
	private int tipoCampo;

	public InterpreteRecordFileConf(String riga)
	{
		StringTokenizer stringTokenizer;

		stringTokenizer = new StringTokenizer(riga, "*");
		indexColonnaBaseDati = Integer.parseInt(stringTokenizer.nextToken());
		descrizione = stringTokenizer.nextToken();
		startIndexGericoOut = Integer.parseInt(stringTokenizer.nextToken());
		endIndexGericoOut = Integer.parseInt(stringTokenizer.nextToken());
		
		// StringTokenizer skips empty tokens, so an empty field shifts the ones after it. Any
		// other letter leaves tipoCampo at its default 0, which equals RICAVO.
		switch(stringTokenizer.nextToken().charAt(0))
		{
			case 'r':
				tipoCampo = RICAVO;
				break;
				
			case 'p':
				tipoCampo = PROBABILITA_APPARTENENZA_CLUSTER;
				break;
				
			case 'i':
				tipoCampo = INDICE;
				break;
			
			default:
		}
	}

	public String getDescrizione()
	{
		return descrizione;
	}

	public int getEndIndexGericoOut()
	{
		return endIndexGericoOut;
	}

	public int getIndexColonnaBaseDati()
	{
		return indexColonnaBaseDati;
	}

	public int getStartIndexGericoOut()
	{
		return startIndexGericoOut;
	}
	
	public int getTipoCampo()
	{
		return tipoCampo;
	}
}
