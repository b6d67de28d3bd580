/*
 * Turns records of '*'-separated tokens into TipiBeanPannello groups. interpreta takes each
 * record's first token as a key into the "Tipi" bundle, whose entry lists property keys. The
 * remaining tokens are the values. createTipiBeanPannello asks getNumeroParametri how many values
 * each property consumes and cuts the values into beans of that total width. It builds each
 * property's type names with getNomiTipi.
 */
package libreria.gerico.pannello;

import java.util.MissingResourceException;

import libreria.util.MyArray;
import libreria.util.MyResourceBundle;
import libreria.util.MyStringTokenizer;

class InterpreteFilePannello
{
	private String[] records = null;
	private MyResourceBundle resourceTipi = null;
	
	public InterpreteFilePannello(String[] records)
	{
		this.records = records;
	}
	private TipiBeanPannello createTipiBeanPannello(String tipo,
												String[] valori,
												String[] chiavi)
	{
		ProprietaBeanPannello[] proprieta = null;
		BeanPannello[] beansPannello = null;
		// Example: keys ["a","b"], where "a" is not a bundle key and counts 1, and "b" maps to two
		// plain types and counts 2. This gives [1,2] and a width of 3.
		int[] numeroParametri = getNumeroParametri(valori,chiavi);
		int sommaParametri = getSommaParametri(numeroParametri);
		int indiceValore = 0;
		String[] nomiTipi = null;
		String[] tipi = null;
		TipoValore[] tipiValori = null;
		
		// Integer division: with a width of 3, six values give two beans, and a seventh value
		// would be ignored.
		beansPannello = new BeanPannello[valori.length/sommaParametri];
		for(int i=0;i<beansPannello.length;i++)
		{
			proprieta = new ProprietaBeanPannello[chiavi.length];
			indiceValore = i*sommaParametri;
			for(int j=0;j<proprieta.length;j++)
			{
				tipi = getResourceBundleTipi().getStringArray(chiavi[j]);
				nomiTipi = getNomiTipi(tipi);
				tipiValori = new TipoValore[nomiTipi.length];
				for(int k=0;k<tipiValori.length;k++)
				{
					// Values for a property start at its offset; the offset then advances by the
					// counted width, which for array types can differ from the number of type
					// names.
					tipiValori[k] = new TipoValore(nomiTipi[k],valori[indiceValore+k]);
				}
				proprieta[j] = new ProprietaBeanPannello(chiavi[j],tipiValori);
				indiceValore += numeroParametri[j];
			}
			beansPannello[i] = new BeanPannello(tipo,proprieta);
		}
		return new TipiBeanPannello(tipo,beansPannello);
	}
	/**
	 * Every name that is itself a bundle key is replaced by its types, expanded recursively.
	 * Returns the input when no name is a key.
	 */
	private String[] getNomiTipi(String[] nomi)
	{
		String[] tipi = null;
		
		for(int i=0;i<nomi.length;i++)
		{
			try
			{
				tipi = getNomiTipi(getResourceBundleTipi().getStringArray(nomi[i]));
				nomi = (String[])new MyArray(nomi,String.class).replace(i,i+1,tipi).arrayValue();
				// Skips over the names just inserted; they are already fully expanded by the
				// recursive call.
				i += tipi.length-1;
			}
			catch(MissingResourceException e)
			{ }
		}
		return nomi;
	}
	private int[] getNumeroParametri(String[] valori,String[] chiavi)
	{
		String[] tipi = null;
		int indiceValore = 0;
		String tipo = null;
		int[] numeri = new int[chiavi.length];
		int somma = 0;
		
		for(int i=0;i<chiavi.length;i++)
		{
			try
			{
				tipi = getResourceBundleTipi().getStringArray(chiavi[i]);
				somma = getSommaParametri(getNumeroParametri(valori,tipi));
				for(int j=0;j<tipi.length;j++)
				{
					tipo = tipi[j];
					// tipo array: il numero di parametri e' dato dal valore precedente
					if(tipo.startsWith("[") && tipo.substring(0,tipo.indexOf("L")).length()==1)
					{
						// For a one-dimensional array type, the width comes from the preceding
						// value, parsed as an integer.
						somma = Integer.parseInt(valori[indiceValore-1]);
					}
				}
				numeri[i] = somma;
				indiceValore += somma;
			}
			catch(MissingResourceException e)
			{ numeri[i] = 1; indiceValore++; }
		}
		return numeri;
	}
	/**
	 * The bundle is loaded on first use and then shared by every later lookup.
	 */
	private MyResourceBundle getResourceBundleTipi()
		throws MissingResourceException
	{
		if(resourceTipi==null)
			resourceTipi = new MyResourceBundle("Tipi");
		return resourceTipi;
	}
	private int getSommaParametri(int[] numeri)
	{
		int somma = 0;
		for(int i=0;i<numeri.length;i++)
		{
			somma+=numeri[i];
		}
		return somma;
	}
	public TipiBeanPannello[] interpreta()
	{
		TipiBeanPannello[] tipiBeanPannello = new TipiBeanPannello[records.length];
		String[] parametri = null;
		String[] tokens = null;
		String record = null;
		String chiave = null;
		String[] valori = null;
		
		for(int i=0;i<records.length;i++)
		{
			record = records[i];
			tokens = new MyStringTokenizer(record.trim(),"*").getTokens();
			chiave = tokens[0];
			parametri = (String[])new MyArray(tokens,String.class).subArray(1).arrayValue();
			
			try
			{
				valori = getResourceBundleTipi().getStringArray(chiave,"*");
			}
			catch(MissingResourceException e)
			{
				// Rethrown with the missing key as the exception's key.
				throw new MissingResourceException("Impossibile trovare la chiave: ","",chiave);
			}
			if((valori==null)||(valori.length<=0))
				throw new MissingResourceException("Impossibile trovare il valore della chiave: ",
													"",chiave);
			// The record's tokens become the values and the bundle entry supplies the property
			// keys.
			tipiBeanPannello[i] = createTipiBeanPannello(chiave,parametri,valori);
		}
		return tipiBeanPannello;
	}
}
