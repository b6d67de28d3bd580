/*
 * Reads the fields of one fixed-width record, LUNGHEZZA_RECORD characters long, from a
 * MyRandomAccessFile of records stored back to back; record n starts at n times that length. Each
 * field's position comes from a resource bundle named by the subclass through getNomeFile, which
 * maps a key to a start and an end. The named field getters read a field on first call and cache
 * it, with -1 or null meaning not yet read; isCalcolato reads again every time.
 */
package libreria.gerico.util;

import java.io.IOException;

import libreria.io.MyRandomAccessFile;
import libreria.util.MyResourceBundle;

public abstract class InterpreteRecordFileSequenziale
{
	public static final int LUNGHEZZA_RECORD = 1900;
	public static final int RECORD_S = 0;
	public static final int RECORD_T = 1;
	/**
	 * Static: loaded once, from the name given by the first instance that asks, then shared by
	 * every instance and subclass.
	 */
	private static MyResourceBundle resource = null;
	private MyRandomAccessFile raf = null;
	private int indiceRecord;
	private String record = null;
	private int tipoRecord;
	private String codiceFiscale = null;
	private int progressivoModulo;
	private String codiceFiscaleCaf = null;
	private String codiceAttivita = null;
	private int progressivoUnitaProduttiva;
	private int modelloDichiarazione;
	private int naturaGiuridica;
	private int annoModello;
	private String cognome = null;
	private String nome = null;
	private boolean calcolato;

	public InterpreteRecordFileSequenziale(MyRandomAccessFile raf,int indiceRecord)
	{
		this.raf = raf;
		this.indiceRecord = indiceRecord;
		// -1 marks each numeric field as not yet read; the constructor does no reading.
		tipoRecord = -1;
		progressivoModulo = -1;
		progressivoUnitaProduttiva = -1;
		modelloDichiarazione = -1;
		naturaGiuridica = -1;
		annoModello = -1;
	}

	public int getAnnoModello() throws IOException
	{
		// Integer.parseInt throws NumberFormatException if the slice is not plain digits, and
		// spaces count as not digits.
		if(annoModello == -1)
			annoModello = Integer.parseInt(subString("annoModello"));
		return annoModello;
	}

	public String getCodiceAttivita() throws IOException
	{
		if(codiceAttivita == null)
			codiceAttivita = subString("codiceAttivita");
		return codiceAttivita;
	}

	public String getCodiceFiscale() throws IOException
	{
		if(codiceFiscale == null)
			codiceFiscale = subString("codiceFiscale");
		return codiceFiscale;
	}

	public String getCodiceFiscaleCaf() throws IOException
	{
		if(codiceFiscaleCaf == null)
			codiceFiscaleCaf = subString("codiceFiscaleCaf");
		return codiceFiscaleCaf;
	}

	public String getCognome() throws IOException
	{
		if(cognome == null)
			cognome = subString("cognome");
		return cognome;
	}

	public int getIndiceInizioRecord()
	{
		// Example: record 3 starts at 5700.
		return indiceRecord*LUNGHEZZA_RECORD;
	}

	public int[] getIndici(String chiave)
	{
		String[] stringArray;

		stringArray = getResource().getStringArray(chiave);
		// The bundle holds two strings. The first, a 1-based start, is made 0-based and the second
		// is kept, so "1","16" gives {0,16}.
		return new int[] { Integer.parseInt(stringArray[0])-1,Integer.parseInt(stringArray[1]) };
	}

	public int getModelloDichiarazione() throws IOException
	{
		if(modelloDichiarazione == -1)
			modelloDichiarazione = Integer.parseInt(subString("modelloDichiarazione"));
		return modelloDichiarazione;
	}

	public int getNaturaGiuridica() throws IOException
	{
		if(naturaGiuridica == -1)
			naturaGiuridica = Integer.parseInt(subString("naturaGiuridica"));
		return naturaGiuridica;
	}

	public String getNome() throws IOException
	{
		if(nome == null)
			nome = subString("nome");
		return nome;
	}
	
	protected abstract String getNomeFile();

	public int getProgressivoModulo() throws IOException
	{
		if(progressivoModulo == -1)
			progressivoModulo = Integer.parseInt(subString("progressivoModulo"));
		return progressivoModulo;
	}
	
	public int getProgressivoUnitaProduttiva() throws IOException
	{
		if(progressivoUnitaProduttiva == -1)
			progressivoUnitaProduttiva = Integer.parseInt(subString("progressivoUnitaProduttiva"));
		return progressivoUnitaProduttiva;
	}

	public String getRecord() throws IOException
	{
		return subString(0,LUNGHEZZA_RECORD);
	}

	private MyResourceBundle getResource()
	{
		if(resource == null)
			resource = new MyResourceBundle("resources."+getNomeFile());
		return resource;
	}

	public int getTipoRecord() throws IOException
	{
		if(tipoRecord == -1)
		{
			// Letters other than S and T leave -1, so the field is read again on the next call.
			switch(subString("tipoRecord").charAt(0))
			{
				case 'S':
					tipoRecord = RECORD_S;
					break;
					
				case 'T':
					tipoRecord = RECORD_T;
					break;
			}
		}
		return tipoRecord;
	}
	
	public boolean isCalcolato() throws IOException
	{
		// Not cached: the field is read on every call.
		calcolato = UtilityGerico.toBoolean(subString("calcolato"));
		return calcolato;
	}

	public String subString(int inizio,int fine) throws IOException
	{
		// Both offsets are counted from the start of this record.
		return raf.readString(getIndiceInizioRecord()+inizio,getIndiceInizioRecord()+fine);
	}

	public String subString(String chiave) throws IOException
	{
		int[] indici;

		indici = getIndici(chiave);
		return subString(indici[0],indici[1]);
	}
}
