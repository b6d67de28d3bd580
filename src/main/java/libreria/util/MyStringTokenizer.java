package libreria.util;

import java.util.StringTokenizer;

/**
 * <code>StringTokenizer</code>.
 */
public class MyStringTokenizer extends StringTokenizer
{
	
        /**
         * Token.
         */
	private String[] tokens = null;
	
	/**
	 * Costruisce un oggetto che separa i token usando il
 	 * <i>delimiter default</i> (<code>" \t\n\r\f"</code>).
 	 *
	 * @param str La stringa input da separare.
	 */
	public MyStringTokenizer(String str)
	{
		super(str);
	}
	
	/**
	 * Costruisce un oggetto iniziale per la stringa che separa
	 * i token usando i caratteri del delimitatore forniti.
	 * I caratteri del delimitatore non vengono restituiti come token.
	 *
	 * @param str La stringa iniziale.
	 * @param delim I caratteri del delimitatore.
	 */
	public MyStringTokenizer(String str,
	                         String delim)
	{
		super(str, delim);
	}
	
	/**
	 * Costruisce un oggetto iniziale per la stringa che separa
	 * i token.
	 *
	 * @param str		La stringa iniziale da separare.
	 * @param delim		I caratteri del deliminatore.
	 * @param returnDelims Vero restituisce i caratteri del delimitatore
	 * come token.
	 */
	public MyStringTokenizer(String str,
	                         String delim,
	                         boolean returnDelims)
	{
		super(str, delim, returnDelims);
	}
	
	/**
	 * Restituisce la lista di token.
	 *
	 * @return Token.
	 */
	public String[] getTokens()
	{
		if(tokens == null)
		{
			// Built on the first call from the tokens not yet read. Tokens taken earlier with
			// nextToken are missing, and afterwards hasMoreTokens is false. Later calls return the
			// same array, so changes to it persist.
			tokens = new String[countTokens()];

			for(int i=0; i<tokens.length; i++)
				tokens[i] = nextToken();
		}

		return tokens;
	}
}
