/*
 * Parses a study code and sorts it into the old form or the new form. The old form is three to
 * five characters: a letter, two digits, then up to two more characters. The new form is a letter,
 * a three-digit row and a two-digit column. The constructor sets tipo once and every other method
 * branches on it, and public conversions return null for ERRATO. A new column is the old letter's
 * position counted from 1, so a maps to 01.
 */
package libreria.gerico.util;

import java.text.NumberFormat;

import libreria.util.MyString;

public class CodiceStudio
{
	private String valore = null;
	public static final int ERRATO = -1;
	public static final int VECCHIO = 0;
	public static final int NUOVO = 1;
	/**
	 * These select the field for incrementa and are never stored in tipo, which holds only ERRATO,
	 * VECCHIO or NUOVO.
	 */
	public static final int RIGA = 2;
	public static final int COLONNA = 3;
	private int tipo;
	private NumberFormat numberFormat = null;

	public CodiceStudio(String codice)
	{
		// codice must not be null; trimming means surrounding spaces do not affect the form
		// chosen.
		valore = codice.trim();
		
		if(isVecchio())
			tipo = VECCHIO;
		else if(isNuovo())
			tipo = NUOVO;
		else
			tipo = ERRATO;
	}

	private String formatNuovo(int riga,int colonna)
	{
		StringBuffer sb;

		sb = new StringBuffer();
		// Example: row 12 and column 3 on a code starting with A give "A01203".
		sb.append(valore.charAt(0));
		sb.append(formatProgressivo(riga,3));
		sb.append(formatProgressivo(colonna,2));
		return sb.toString();
	}

	private String formatProgressivo(int numero,int cifre)
	{
		// The one shared format is changed here, so each call must set its digit count before
		// formatting.
		getNumberFormat().setMinimumIntegerDigits(cifre);
		return getNumberFormat().format(numero);
	}

	private String formatVecchio(int riga,int colonna,boolean conLettera)
	{
		StringBuffer sb;

		sb = new StringBuffer();
		sb.append(valore.charAt(0));
		// The row has at least two digits: 5 gives "05" and 123 stays "123". The letter is 'a'
		// plus the zero-based column, so column 1 gives b.
		sb.append(formatProgressivo(riga,Math.max(String.valueOf(riga).length(),2)));
		if(conLettera)
			sb.append(String.valueOf((char)('a'+colonna)));
		return sb.toString();
	}

	private int getColonna()
	{
		if(tipo == VECCHIO)
			return getColonnaVecchio();
		if(tipo == NUOVO)
			return getColonnaNuovo();
		return ERRATO;
	}

	private int getColonnaNuovo()
	{
		return Integer.parseInt(valore.substring(4,6));
	}

	private int getColonnaVecchio()
	{
		// Returns the character code of the last character, not a number; callers subtract 'a' to
		// get the zero-based letter position.
		return valore.charAt(valore.length()-1);
	}

	private NumberFormat getNumberFormat()
	{
		// No grouping: row 1234 stays "1234".
		if(numberFormat == null)
		{
			numberFormat = NumberFormat.getInstance();
			numberFormat.setGroupingUsed(false);
		}
		return numberFormat;
	}

	private int getRiga()
	{
		if(tipo == VECCHIO)
			return getRigaVecchio();
		if(tipo == NUOVO)
			return getRigaNuovo();
		return ERRATO;
	}

	private int getRigaNuovo()
	{
		return Integer.parseInt(valore.substring(1,4));
	}

	private int getRigaVecchio()
	{
		if(hasColonna())
			return Integer.parseInt(valore.substring(1,valore.length()-1));
		return Integer.parseInt(valore.substring(1));
	}

	public int getTipo()
	{
		return tipo;
	}

	private boolean hasColonna()
	{
		// Only old-form codes are checked, so a new-form code reports true.
		if((tipo == VECCHIO) && (!Character.isLetter(valore.charAt(valore.length()-1))))
			return false;
		return true;
	}

	public String incrementa(int incremento)
	{
		return incrementa(incremento,RIGA);
	}

	public String incrementa(int incremento,int campo)
	{
		int riga;
		int colonna;

		if(tipo == VECCHIO)
		{
			// For COLONNA the letter moves on by incremento. Any other field adds to the row and
			// drops the letter.
			if((hasColonna()) && (campo == COLONNA))
				return formatVecchio(getRigaVecchio(),getColonnaVecchio()-'a'+incremento,true);
			// Example: "A12b" with incremento 1 on COLONNA gives "A12c"; with 3 on RIGA it gives
			// "A15".
			return formatVecchio(getRigaVecchio()+incremento,0,false);
		}
		else if(tipo == NUOVO)
		{
			riga = getRigaNuovo();
			colonna = getColonnaNuovo();
			// Any campo other than RIGA or COLONNA leaves both values as they are. Example:
			// "A01203" with 2 on COLONNA gives "A01205".
			if(campo == COLONNA)
				colonna+=incremento;				
			else if(campo == RIGA)
				riga+=incremento;
			return formatNuovo(riga,colonna);
		}
		return null;
	}

	private boolean isNuovo()
	{
		if((valore == null) || (valore.length() != 6) || (!Character.isLetter(valore.charAt(0))) || (!MyString.isDigit(valore.substring(1))))
			return false;
		return true;
	}

	private boolean isVecchio()
	{
		if((valore == null) || (valore.length() < 3) || (valore.length() > 5) || (!Character.isLetter(valore.charAt(0))) || (!MyString.isDigit(valore.substring(1,3))))
			return false;
		return true;
	}

	public String toNuovo()
	{
		int riga;
		int colonna;

		if(tipo == VECCHIO)
		{
			riga = getRigaVecchio();
			// With no letter the column is 1, so "A12" gives "A01201" and "A12b" gives "A01202".
			colonna = 1;
			if(hasColonna())
				colonna = getColonnaVecchio()-'a'+1;
			return formatNuovo(riga,colonna);
		}
		if(tipo == NUOVO)
			return valore;
		return null;
	}

	public String toVecchio()
	{
		return toVecchio(false);
	}

	public String toVecchio(boolean conLettera)
	{
		if(tipo == NUOVO)
			return formatVecchio(getRigaNuovo(),getColonnaNuovo()-1,conLettera);
		if(tipo == VECCHIO)
			return valore;			
		return null;
	}
}
