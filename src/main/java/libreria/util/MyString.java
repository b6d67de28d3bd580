package libreria.util;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.Collator;
import java.util.Locale;
import java.util.Vector;

/**
 * Gestisce le stringhe.
 */
public class MyString
{
	
        /**
         * Stringa.
         */
	private String string = null;
        
	private static Collator collator = null;
        
	private static char[]   charactersNotJavaLetterOrDigit = null;
    
	/**
	 * <code>String</code> vuota.
	 */
	public MyString()
	{
		string = new String();
	}
        
	/**
	 * Costruisce una <code>String</code>.
	 *
	 * @param bytes Sequenza di byte convertito in <code>String</code>
	 */
	public MyString(byte[] bytes)
	{
		// Decodes with the platform default charset.
		string = new String(bytes);
	}
    
	/**
	 * Costruisce una <code>String</code>.
	 *
	 * @param bytes Sequenza di byte convertito in <code>String</code>
	 * @param offset Posizione di inizio
	 * @param length Lunghezza
	 */
	public MyString(byte[] bytes,
	                int offset,
	                int length)
	{
		string = new String(bytes, offset, length);
	}
    
	/**
	 * Costruisce una <code>String</code>.
	 *
	 * @param bytes Sequenza di byte convertito in <code>String</code>
	 * @param offset Posizione di inizio
	 * @param length Lunghezza
	 * @param charsetName Set di caratteri
	 * @exception UnsupportedEncodingException Il set di caratteri non e' supportato.
	 */
	public MyString(byte[] bytes,
	                int offset,
	                int length,
	                String charsetName) throws UnsupportedEncodingException
	{
		string = new String(bytes, offset, length, charsetName);
	}
    
	/**
	 * Costruisce una <code>String</code>.
	 *
	 * @param bytes Sequenza di byte convertito in <code>String</code>
	 * @param charsetName Set di caratteri
	 * @exception UnsupportedEncodingException Il set di caratteri non e' supportato.
	 */
	public MyString(byte[] bytes,
	                String charsetName) throws UnsupportedEncodingException
	{
		string = new String(bytes, charsetName);
	}
    
	/**
	 * Costruisce una <code>String</code>.
	 *
	 * @param value Sequenza di caratteri
	 */
	public MyString(char[] value)
	{
		string = new String(value);
	}
    
	/**
	 * Costruisce una <code>String</code>.
	 *
	 * @param value Sequenza di caratteri
	 * @param offset Posizione di inizio
	 * @param count Lunghezza
	 */
	public MyString(char[] value,
	                int offset,
	                int count)
	{
		string = new String(value, offset, count);
	}
    
	/**
	 * Costruisce una <code>String</code>.
	 *
	 * @param value Carattere
	 * @param count Numero di caratteri
	 */
	public MyString(char value,
	                int count)
	{
		// A count of 0 gives an empty string; a negative count throws NegativeArraySizeException.
		char[] x = new char[count];
        
		for(int i=0; i<x.length; i++)
			x[i] = value;
        
		string = new String(x);
	}
    
	/**
	 * Costruisce una <code>String</code>.
	 *
	 * @param value Stringa
	 */
	public MyString(String value)
	{
		// Keeps the given reference. A null value makes every later call that reads string throw
		// NullPointerException.
		string = value;
	}

	/**
	 * Costruisce una <code>String</code>.
	 *
	 * @param buffer Buffer di caratteri
	 */
	public MyString(StringBuffer buffer)
	{
		string = new String(buffer);
	}

	/**
	 * Restituisce il carattere alla posizione specificata dal parametro.
	 * Il primo carattere è all'indice 0, il secondo all'indice 1, ecc.
	 *
	 * @param index Indice del carattere.
	 * @return Carattere alla posizione specificata.
	 */
	public char charAt(int index)
	{
		return string.charAt(index);
	}

    	/**
         * Imposta in minuscolo il carattere alla posizione specificata.
         *
         * @param index Indice
         * @return Stringa
         */
	public String charAtToLowerCase(int index)
	{
		// Builds a new String; the wrapped string is unchanged. index must be from 0 to length-1.
		return new StringBuffer().append(string.substring(0, index))
                                                 .append(String.valueOf(Character.toLowerCase(charAt(index))))
                                                 .append(string.substring(index+1))
                                                 .toString();
	}

    	/**
         * Imposta in maiuscolo il carattere alla posizione specificata.
         *
         * @param index Indice
         * @return Stringa
         */
	public String charAtToUpperCase(int index)
	{
		return new StringBuffer().append(string.substring(0, index))
                                                 .append(String.valueOf(Character.toUpperCase(charAt(index))))
                                                 .append(string.substring(index+1))
                                                 .toString();
	}

	/**
	 * Compara questa <code>String</code> con la stringa
	 * specificata da <code>anotherString</code>.
	 *
	 * @param anotherString Stringa con la quale comparare la stringa corrente.
	 * @return Un intero minore, uguale o maggiore di zero a seconda se la
	 * stringa corrente è minore, uguale o maggiore di <code>anotherString</code>.
	 */
	public int compare(String anotherString)
	{
		return compare(string, anotherString);
	}

	/**
	 * Compara due stringhe.
	 *
	 * @param string1 Stringa 1
	 * @param string2 Stringa 2
	 * @return Un intero minore, uguale o maggiore di zero a seconda se la
	 * stringa 1 è minore, uguale o maggiore di stringa 2.
	 */
	public static int compare(String string1,
	                          String string2)
	{
		// Collation order is locale-sensitive and can differ from compareTo, which orders by
		// UTF-16 code units.
		return getCollator().compare(string1, string2);
	}

	/**
	 * Compara due stringhe usando l'interfaccia <code>Comparable</code>.
	 *
	 * @param object Stringca da comparare
	 * @return Un intero minore, uguale o maggiore di zero a seconda se la
	 * <code>java.lang.Comparable</code> di <code>Object</code> è minore,
	 * uguale o maggiore dell'oggetto specificato.
	 */
	public int compareTo(Object object)
	{
		// Uses String's own Comparable, so an argument that is not a String throws
		// ClassCastException.
		return((Comparable)string).compareTo(object);
	}

	/**
	 * Compara due stringhe.
	 *
	 * @param anotherString Stringca da comparare
	 * @return Un intero minore, uguale o maggiore di zero a seconda se la
	 * stringa corrente è minore, uguale o maggiore di <code>anotherString</code>.
	 */
	public int compareTo(String anotherString)
	{
		return string.compareTo(anotherString);
	}

	/**
	 * Compara due stringhe, ignorando la differenza maiuscolo/minuscolo.
	 *
	 * @param str Stringa
	 * @return Un intero che è minore, uguale o maggiore di zero a seconda se la
	 * stringa corrente è minore, uguale o maggiore di <code>anotherString</code>.
	 */
	public int compareToIgnoreCase(String str)
	{
		return string.compareToIgnoreCase(str);
	}

	/**
	 * Crea una nuova <code>String</code> "concatenando" alla <code>String</code>
	 * corrente la stringa <code>str</code>.
	 *
	 * @param str Stringa da "concatenare" alla stringa corrente
	 * @return Una stringa contenente la concatenazione con la stringa specificata.
	 */
	public String concat(String str)
	{
		return string.concat(str);
	}
    
	/**
	 * Conta i caratteri in questa <code>String</code>.
	 *
	 * @param character Carattere da contare nella <code>String</code>
	 * @return I caratteri stabiliti.
	 */
	public int counterCharacter(char character)
	{
		int counter = 0;
        
		for(int i=0; i<string.length(); i++)
			if (string.charAt(i) == character) counter++;
        
		return counter;
	}
    
	/**
	 * Conta i caratteri in questa <code>String</code>, ignorando la differenza maiuscolo/minuscolo.
	 *
	 * @param character Carattere da contare nella <code>String</code>
	 * @return I caratteri stabiliti.
	 */
	public int counterCharacterIgnoreCase(char character)
	{
		int counter = 0;

		// Both sides go through Character.toLowerCase, so 'A' and 'a' are counted alike whichever
		// case is passed in.
		for(int i=0; i<string.length(); i++)
			if(Character.toLowerCase(string.charAt(i)) == Character.toLowerCase(character)) counter++;
		
		return counter;
	}
    
	/**
	 * Conta le sequenze dei caratteri in questa <code>String</code>.
	 *
	 * @param string Stringa (sequenza di caratteri) da contare nella <code>String</code>
	 * @return I caratteri stabiliti.
	 */
	public int countTokens(String string)
	{
		int counter = 0;
        
		// Each search resumes just after the previous match, so matches never overlap: "aaaa" with
		// "aa" counts 2, not 3.
		for(int start=this.string.indexOf(string); start!=-1; start=this.string.indexOf(string, start+string.length()))
			counter++;
	
		return counter;
	}
    
	/**
	 * Verifica se una <code>String</code> finisce con un dato suffisso.
	 * Il suffisso può essere una <code>String</code> vuota.
	 * 
	 * @param suffix Suffisso
	 * @return <code>true</code> se la stringa <code>suffix</code> ha lo stesso
	 * "set" di caratteri finale della stringa, altrimenti <code>false</code>.
	 */
	public boolean endsWith(String suffix)
	{
		return string.endsWith(suffix);
	}
    
	/**
	 * Verifica se una <code>String</code> finisce con un dato suffisso (ignorando la differenza maiuscolo/minuscolo).
	 * Il suffisso può essere una <code>String</code> vuota.
	 * 
	 * @param suffix Suffisso
	 * @return <code>true</code> se la stringa <code>suffix</code> ha lo stesso
	 * "set" di caratteri finale della stringa, altrimenti <code>false</code>.
	 */
	public boolean endsWithIgnoreCase(String suffix)
	{
		// A suffix longer than the string gives a negative offset, which the range check in
		// startsWithIgnoreCase turns into false. An empty suffix gives offset length and returns
		// true.
		return startsWithIgnoreCase(suffix, length()-suffix.length());
	}
    
	/**
	 * Confronta questa <code>String</code> con l'oggetto specificato dal parametro.
	 * Il risultato è vero se e solo se l'argomento è <code>String</code> o <code>MyString</code>
	 * e rappresenta la stessa sequenza di caratteri dell'oggetto <code>String</code>.
	 *
	 * @param object Oggetto da confrontare
	 * @return <code>true</code> se le <code>String</code> sono uguali,
	 * altrimenti <code>false</code>.
	 */
	public boolean equals(Object object)
	{
		// Delegates to String.equals; a MyString is compared by its text.
		return string.equals(object instanceof MyString ? object.toString() : object);
	}
    
	/**
	 * Compara questa <code>String</code> ad un altro oggetto, ignorando la
	 * differenza maiuscolo/minuscolo.
	 * Il risultato è <code>true</code> se l'argomento non è <code>null</code>
	 * e rappresenta la sequenza di caratteri equivalente a quella dell'oggetto <code>String</code>.
	 *
	 * @param string Stringa con la quale comparare la stringa corrente.
	 * @return <code>true</code> se le <code>String</code> sono uguali,
	 * altrimenti <code>false</code>.
	 */
	public boolean equalsIgnoreCase(String string)
	{
		return this.string.equalsIgnoreCase(string);
	}

	/**
	 * Codifica la <code>String</code> in una sequenza di byte, usando il set di caratteri
	 * specificato e memorizza il risultato in un nuovo array di byte.
	 *
	 * @param charsetName Set di caratteri
	 * @return Sequenza di byte
	 * @exception UnsupportedEncodingException Il set di caratteri non e' supportato.
	 */
	public byte[] getBytes(String charsetName) throws UnsupportedEncodingException
	{
		return string.getBytes(charsetName);
	}
    
	/**
	 * Restituisce i caratteri (codici da 0 a 254) che non possono far parte
	 * di un <code>java identifier</code>.
	 * 
	 * @return Caratteri
	 */
	private static char[] getCharactersNotJavaLetterOrDigit()
	{
		// The set is built on the first call and kept in a static field for all later calls and
		// all instances.
		if(charactersNotJavaLetterOrDigit == null)
		{
			Vector vector = new Vector(67);
            
			// Codes 0 to 254 are examined; code 255 is not, because of the strict bound.
			for(int i=0; i<255; i++)
				if (!Character.isJavaIdentifierPart((char)i))
					vector.addElement(String.valueOf((char)i));
            
			charactersNotJavaLetterOrDigit = new char[vector.size()];
            
			for(int i=0; i<charactersNotJavaLetterOrDigit.length; i++)
				charactersNotJavaLetterOrDigit[i] = ((String)vector.elementAt(i)).charAt(0);
		}
		
		return charactersNotJavaLetterOrDigit;
	}
    
	/**
	 * Copia i caratteri da questa <code>String</code> nell'array di caratteri
	 * di destinazione.
	 *
	 * @param srcBegin Indice iniziale della <code>String</code>
	 * @param srcEnd Indice finale (escluso) della <code>String</code>
	 * @param dst array di destinazione
	 * @param dstBegin indice iniziale nell'array di caratteri di destinazione
	 */
	public void getChars(int srcBegin,
	                     int srcEnd,
	                     char[] dst,
	                     int dstBegin)
	{
		string.getChars(srcBegin, srcEnd, dst, dstBegin);
	}
    
	/**
	 * Restituisce il <i>collator</i>.
	 * 
	 * @return <i>Collator</i>
	 */
	private static Collator getCollator()
	{
		// The Collator is taken from the default locale on first use and then kept, so later
		// changes to the default locale do not affect compare.
		if(collator == null) collator = Collator.getInstance();

		return collator;
	}
    
	/**
	 * Restituisce un codice hash per questa stringa.
	 *
	 * @return Codice hash per questa <code>String</code>.
	 */
	public int hashCode()
	{
		// Same hash as the wrapped String, which agrees with equals for String arguments.
		return string.hashCode();
	}
    
	/**
	 * Restituisce l'indice della prima occorrenza del carattere nella stringa.
	 *
	 * @param ch Un carattere.
	 * @return L'indice della prima occorrenza del carattere nella sequnza di caratteri 
	 * rappresentata da questa oggetto <code>String</code> oppure <code>-1</code> se il
	 * carattere non esiste.
	 */
	public int indexOf(int ch)
	{
		return string.indexOf(ch);
	}
    
	/**
	 * Restituisce l'indice nella stringa della prima occorrenza del carattere, a partire
	 * dalla posizione specificata.
	 *
	 * @param ch Un carattere.
	 * @param fromIndex l'indice di partenza della ricerca.
	 * @return L'indice della prima occorrenza del carattere nella sequnza di caratteri 
	 * rappresentata dall'oggetto <code>String</code> che inizia in corrispondenza
	 * di <code>fromIndex</code> oppure <code>-1</code> se il carattere non esiste.
	 */
	public int indexOf(int ch,
	                   int fromIndex)
	{
		return string.indexOf(ch, fromIndex);
	}
    
	/**
	 * Restituisce l'indice all'interno della stringa della prima occorrenza di una sottostringa.
	 *
	 * @param str Una sottostringa.
	 * @return L'indice di partenza della prima corrispondenza trovata della stringa
	 * <code>str</code> oppure <code>-1</code> se non ci sono corrispondenze.
	 */
	public int indexOf(String str)
	{
		return string.indexOf(str);
	}
    
	/**
	 * Restituisce l'indice di partenza della prima occorrenza della sottostringa <code>str</code>
	 * all'interno della stringa a partire dalla posizione <code>fromIndex</code>.
	 *
	 * @param str Una stringa.
	 * @param fromIndex Indice iniziale
	 * @return L'indice della prima corrispondenza trovata, iniziando la ricerca in
	 * corrispondenza di <code>fromIndex</code>, oppure <code>-1</code> se non ci sono
	 * corrispondenze.
	 */
	public int indexOf(String str,
	                   int fromIndex)
	{
		return string.indexOf(str, fromIndex);
	}
    
	/**
	 * Restituisce l'indice all'interno della stringa della prima occorrenza di una sottostringa
	 * (ignorando la differenza maiuscolo/minuscolo).
	 *
	 * @param str Una sottostringa.
	 * @return L'indice di partenza della prima corrispondenza trovata della stringa
	 * <code>str</code> oppure <code>-1</code> se non ci sono corrispondenze.
	 */
	public int indexOfIgnoreCase(String str)
	{
		return indexOfIgnoreCase(str, 0);
	}

	/**
	 * Restituisce l'indice di partenza della prima occorrenza della sottostringa <code>str</code>
	 * all'interno della stringa a partire dalla posizione <code>fromIndex</code> (ignorando la
	 * differenza maiuscolo/minuscolo).
	 * 
	 * @param str Una sottostringa.
	 * @param fromIndex Indice iniziale
	 * @return L'indice di partenza della prima corrispondenza trovata della stringa
	 * <code>str</code> oppure <code>-1</code> se non ci sono corrispondenze.
	 */
	public int indexOfIgnoreCase(String str,
	                             int fromIndex)
	{
		// The last start tried is length - str.length, so a str longer than the string returns -1
		// without scanning. fromIndex must not be negative, or substring throws. An empty str
		// matches at fromIndex whenever fromIndex is at most the length.
		for(int i=fromIndex; i<string.length()-str.length()+1; i++)
			if(string.substring(i, i+str.length()).compareToIgnoreCase(str) == 0) return i;
		
		return -1;
	}

	/**
	 * Restituisce una stringa preventivata di <code>String</code> corrente;
	 * equivalente al nuovo oggetto <code>String.intern()</code>.
	 *
	 * @return Stringa preventivata.
	 */
	public String intern()
	{
		return string.intern();
	}

	/**
	 * Restituisce il risultato correntemente controllato del numero.
	 *
	 * @return <code>true</code> se è possibile associare il token correntemente
	 * controllato come cifra, altrimenti <code>false</code>.
	 */
	public boolean isDigit()
	{
		return isDigit(string);
	}
    
	/**
	 * Restituisce il risultato del numero.
	 *
	 * @param token Stringa token
	 * @return <code>true</code> se è possibile associare il token <code>token</code>
	 * come cifra, altrimenti <code>false</code>.
	 */
	public static boolean isDigit(String token)
	{
		// An empty token returns true. Character.isDigit also accepts non-ASCII Unicode digits.
		for(int i=0; i<token.length(); i++)
			if (!Character.isDigit(token.charAt(i))) return(false);

		return(true);
	}
    
	/**
	 * Restituisce il risultato dei controlli sulla stringa minuscola.
	 *
	 * @return <code>true</code> se il token correntemente controllato è minuscolo,
	 * altrimenti <code>false</code>.
	 */
	public boolean isLowerCase()
	{
		// Non-letters are skipped, so "abc1", "123" and an empty string all return true.
		for(int i=0; i<string.length(); i++)
			if (!Character.isLowerCase(string.charAt(i)) && Character.isLetter(string.charAt(i))) return false;
	 
		return true;
	}

	/**
	 * Restituisce il risultato dei controlli sulla stringa maiuscola.
	 *
	 * @return <code>true</code> se il token correntemente controllato è maiuscolo,
	 * altrimenti <code>false</code>.
	 */
	public boolean isUpperCase()
	{
		for(int i=0; i<string.length(); i++)
			if (!Character.isUpperCase(string.charAt(i)) && Character.isLetter(string.charAt(i))) return false;
	 
		return true;
	}

	/**
	 * Restituisce l'indice dell'ultima occorrenza del carattere nella stringa.
	 *
	 * @param ch Un carattere.
	 * @return L'indice dell'ultima occorrenza del carattere nella sequnza di caratteri 
	 * rappresentata da questa oggetto <code>String</code> oppure <code>-1</code> se il
	 * carattere non esiste.
	 */
	public int lastIndexOf(int ch)
	{
		return string.lastIndexOf(ch);
	}
    
	/**
	 * Restituisce l'indice nella stringa dell'ultima occorrenza del carattere, a partire
	 * dalla posizione specificata.
	 *
	 * @param ch Un carattere.
	 * @param fromIndex l'indice di partenza della ricerca.
	 * @return L'indice dell'ultima occorrenza del carattere nella sequnza di caratteri 
	 * rappresentata dall'oggetto <code>String</code> che inizia in corrispondenza
	 * di <code>fromIndex</code> oppure <code>-1</code> se il carattere non esiste.
	 */
	public int lastIndexOf(int ch,
	                       int fromIndex)
	{
		return string.lastIndexOf(ch, fromIndex);
	}
    
	/**
	 * Restituisce l'indice della prima occorrenza della sottostringa,
	 * contando a partire dalla fine della stringa.
	 *
	 * @param str Una sottostringa.
	 * @return L'indice di partenza della prima corrispondenza trovata della stringa
	 * <code>str</code> oppure <code>-1</code> se non ci sono corrispondenze.
	 */
	public int lastIndexOf(String str)
	{
		return string.lastIndexOf(str);
	}

	/**
	 * Restituisce l'indice di partenza della prima occorrenza della sottostringa <code>str</code>
	 * all'interno della stringa a partire dalla posizione <code>fromIndex</code>,
	 * contando a partire dalla fine della stringa.
	 *
	 * @param str Una stringa.
	 * @param fromIndex Indice iniziale
	 * @return L'indice della prima corrispondenza trovata, iniziando la ricerca in
	 * corrispondenza di <code>fromIndex</code>, oppure <code>-1</code> se non ci sono
	 * corrispondenze.
	 */
	public int lastIndexOf(String str,
	                       int fromIndex)
	{
		return string.lastIndexOf(str, fromIndex);
	}
    
	/**
	 * Restituisce la lunghezza di questa <code>String</code>. La lunghezza è uguale
	 * al numero di <code>Unicode code units</code> nella <code>String</code>.
	 *
	 * @return La lunghezza della sequenza di caratteri rappresentata da questa <code>String</code>.
	 */
	public int length()
	{
		return string.length();
	}

	/**
	 * Verifica se due regioni validate da stringhe corrispondono.
	 *
	 * @param toffset l'indice di partenza della sottostringa in questa stringa
	 * @param other la rigione della stringa da confrontare
	 * @param ooffset Indice all'interno della stringa di partenza
	 * @param len Lunghezza valida da confrontare
	 * @return <code>true</code> se la regione specificata della stringa corrisponde
	 * alla regione specificata della stringa di confronto, altrimenti <code>false</code>.
	 */
	public boolean regionMatches(int toffset,
	                             String other,
	                             int ooffset,
	                             int len)
	{
		return string.regionMatches(toffset, other, ooffset, len);
	}

	/**
	 * Verifica se due regioni validate da stringhe corrispondono
	 * indipendentemente dalla differenza maiuscolo/minuscolo.
	 *
	 * @param ignoreCase trattare minuscole/maiuscole indipendentemente
	 * @param toffset l'indice di partenza della sottostringa in questa stringa
	 * @param other la rigione della stringa da confrontare
	 * @param ooffset Indice all'interno della stringa di partenza
	 * @param len Lunghezza valida da confrontare
	 * @return <code>true</code> se la regione specificata della stringa corrisponde
	 * alla regione specificata della stringa di confronto, altrimenti <code>false</code>.
	 */
	public boolean regionMatches(boolean ignoreCase,
	                             int toffset,
	                             String other,
	                             int ooffset,
	                             int len)
	{
		return string.regionMatches(ignoreCase, toffset, other, ooffset, len);
	}

	/**
	 * Restituisce una nuova stringa risultato della sostituzione di tutti i caratteri
	 * <code>oldChar</code> nella <code>String</code> con il carattere <code>newChar</code>.
	 *
	 * @param oldChar il vecchio carattere.
	 * @param newChar il nuovo carattere.
	 * @return Una stringa che deriva da questa stringa, sostituendo tutte le occorrenze di
	 * <code>oldChar</code> con <code>newChar</code>.
	 */
	public String replace(char oldChar,
	                      char newChar)
	{
		return string.replace(oldChar, newChar);
	}

	/**
	 * Verifica se una <code>String</code> inizia con un prefisso specificato.
	 * Il prefisso può essere una <code>String</code> vuota.
	 *
	 * @param prefix Prefisso
	 * @return <code>true</code> se la stringa <code>prefix</code> ha lo stesso
	 * "set" di caratteri iniziale della stringa, altrimenti <code>false</code>.
	 */
	public boolean startsWith(String prefix)
	{
		return string.startsWith(prefix);
	}

	/**
	 * Verifica se una <code>String</code> inizia con un prefisso specificato.
	 * Il prefisso può essere una <code>String</code> vuota.
	 *
	 * @param prefix Prefisso
	 * @param toffset l'indice di partenza della sottostringa
	 * @return <code>true</code> se la stringa <code>prefix</code> ha lo stesso
	 * "set" di caratteri iniziale della stringa, altrimenti <code>false</code>.
	 */
	public boolean startsWith(String prefix,
	                          int toffset)
	{
		return string.startsWith(prefix, toffset);
	}

	/**
	 * Verifica se una <code>String</code> inizia con un prefisso specificato
	 * (ignorando la differenza maiuscolo/minuscolo).
	 * Il prefisso può essere una <code>String</code> vuota.
	 *
	 * @param prefix Prefisso
	 * @return <code>true</code> se la stringa <code>prefix</code> ha lo stesso
	 * "set" di caratteri iniziale della stringa, altrimenti <code>false</code>.
	 */
	public boolean startsWithIgnoreCase(String prefix)
	{
		return startsWithIgnoreCase(prefix, 0);
	}

	/**
	 * Verifica se una <code>String</code> inizia con un prefisso specificato
	 * (ignorando la differenza maiuscolo/minuscolo).
	 * Il prefisso può essere una <code>String</code> vuota.
	 *
	 * @param prefix Prefisso
	 * @param toffset l'indice di partenza della sottostringa
	 * @return <code>true</code> se la stringa <code>prefix</code> ha lo stesso
	 * "set" di caratteri iniziale della stringa, altrimenti <code>false</code>.
	 */
	public boolean startsWithIgnoreCase(String prefix, int toffset)
	{
		int i       = toffset;
		int j       = 0;
		int o       = prefix.length();
		
		// Rejects a negative offset or a prefix that would run past the end, so the loop below
		// never indexes out of range. An empty prefix passes for any offset from 0 to length.
		if(toffset < 0 || toffset > string.length()-o) return false;
		
		do
		{
			// o counts the prefix characters still to match and is decremented before any
			// comparison, so an empty prefix returns true at once. Each pair is compared after
			// Character.toLowerCase, one char at a time, with no locale rules. Example: "Hello"
			// with "he" at offset 0: H/h and e/e match, o reaches -1 and true is returned.
			if(--o < 0) return true;
		}
		while(Character.toLowerCase(string.charAt(i++)) == Character.toLowerCase(prefix.charAt(j++)));
		
		return false;
	}

	/**
	 * Restituisce una nuova stringa che rappresenta una sottosequenza di caratteri già
	 * presenti nella sequenza di caratteri rappresentata dalla <code>String</code> corrente.
	 * <p>
	 * La sottosequenza di caratteri inizia in corrispondenza del caratte specificato
	 * dall'argomento <code>beginIndex</code> e prosegue fino alla fine.
	 *
	 * @param beginIndex l'indice iniziale (compreso).
	 * @return Una sottostringa.
	 */
	public String substring(int beginIndex)
	{
		return string.substring(beginIndex);
	}

	/**
	 * Restituisce una nuova stringa che rappresenta una sottosequenza di caratteri già
	 * presenti nella sequenza di caratteri rappresentata dalla <code>String</code> corrente.
	 * <p>
	 * La sottosequenza di caratteri inizia in corrispondenza del carattere specificato
	 * dall'argomento <code>beginIndex</code> e si estende fino al carattere
	 * all'indice <code>endIndex-1</code>.
	 *
	 * @param beginIndex indice iniziale (compreso).
	 * @param endIndex indice finale (escluso).
	 * @return Sottostringa.
	 */
	public String substring(int beginIndex, int endIndex)
	{
		return string.substring(beginIndex, endIndex);
	}
	
	/**
	 * Restituisce una nuova stringa che rappresenta una sottosequenza di caratteri già
	 * presenti nella sequenza di caratteri rappresentata dalla <code>String</code> corrente.
	 * <p>
	 * La sottosequenza di caratteri inizia subito dopo la prima occorrenza di <code>after</code>
	 * e prosegue fino alla fine.
	 *
	 * @param after Stringa dopo la quale prendere la sottostringa
	 * @return Sottostringa.
	 */
	public String substring(String after)
	{
		// after must occur in the string; the result begins right after its first match.
		return string.substring(indexOf(after)+after.length());
	}

	/**
	 * Restituisce una nuova stringa che rappresenta una sottosequenza di caratteri già
	 * presenti nella sequenza di caratteri rappresentata dalla <code>String</code> corrente.
	 * <p>
	 * La sottosequenza di caratteri inizia subito dopo la prima occorrenza di <code>after</code>
	 * fino alla successiva occorrenza di <code>before</code>, cercata a partire
	 * dall'inizio della sottostringa.
	 *
	 * @param after Stringa dopo la quale prendere la sottostringa
	 * @param before Stringa prima della quale fermare la sottostringa
	 * @return Sottostringa.
	 */
	public String substring(String after, String before)
	{
		// after must occur in the string, and before after it. Example: "x=[a]" with "[" and "]":
		// start is 3, the search finds "]" at 4, so the result is "a"; "x=[]" gives "".
		int start = indexOf(after) + after.length();
		
		return string.substring(start, indexOf(before, start));
	}
    
	/**
	 * Converte questa <code>String</code> in un nuovo array di caratteri.
	 *
	 * @return Un nuovo array di caratteri.
	 */
	public char[] toCharArray()
	{
		return string.toCharArray();
	}

	/**
	 * Converte tutti i caratteri della <code>String</code> corrente
	 * in corrispondenti minuscole.
	 *
	 * @return La <code>String</code> in minuscolo.
	 */
	public String toLowerCase()
	{
		return string.toLowerCase();
	}

	/**
	 * Converte tutti i caratteri della <code>String</code> corrente
	 * in minuscolo utilizzando le convenzioni del locale particolare
	 * fornite.
	 *
	 * @param locale Locale
	 * @return La <code>String</code> in minuscolo.
	 */
	public String toLowerCase(Locale locale)
	{
		return string.toLowerCase(locale);
	}
	
	/**
	 * Restituisce questa stessa String.
	 * Ciò permetterà subito di elaborare nuove String con la classe corrente.
	 * @return Oggetto <code>String</code>
	 */
	public String toString()
	{
		return string;
	}
	
	/**
        * Converte tutti i caratteri della <code>String</code> corrente
	 * in corrispondenti maiuscole.
	 *
	 * @return La <code>String</code> in maiuscolo.
	 */
	public String toUpperCase()
	{
		return string.toUpperCase();
	}

	/**
	 * Converte tutti i caratteri della <code>String</code> corrente
	 * in maiuscolo utilizzando le convenzioni del locale particolare
	 * fornite.
	 *
	 * @param locale Locale
	 * @return La <code>String</code> in maiuscolo.
	 */
	public String toUpperCase(Locale locale)
	{
		return string.toUpperCase(locale);
	}
    
	/**
	 * Restituisce una copia della stringa, dalla quale sono stati rimossi
	 * spazi bianchi iniziali e finali.
	 *
	 * @return Stringa senza spazi iniziali e finali.
	 */
	public String trim()
	{
		return string.trim();
	}

	/**
	 * Restituisce una copia della stringa, dalla quale sono stati rimossi
	 * caratteri iniziali e finali.
	 *
	 * @param characters Caratteri
	 * @return Stringa senza caratteri iniziali e finali.
	 */
	public String trim(char[] characters)
	{
		int    start = 0;
		int    end   = string.length();
		char[] text  = string.toCharArray();
		boolean same = true;
		
		// The front scan stops at the first character not in the set, and start counts the
		// characters skipped before it. An empty set leaves the string unchanged. Duplicate
		// entries in the set do no harm.
		for(int i=0; (i<text.length) && (same); i++)
		{
			same = false;
			
			for(int j=0; (j<characters.length) && (!same); j++)
				if(text[i] == characters[j])
				{
					start++;
					same = true;
				}
		}
		
		same = true;
		
		// The tail scan mirrors the front one from the last character, moving end down past each
		// member of the set. It stops at start, so a string made only of members gives "".
		for(int i=end-1; (i>=start) && (same); i--)
		{
			same = false;
			
			for(int j=0; (j<characters.length) && (!same); j++)
				if(text[i] == characters[j])
				{
					end--;
					same = true;
				}
			
			if(!same) break;
		}
		
		return string.substring(start, end);
	}

        /**
         * Restituisce una copia della stringa, dalla quale sono stati rimossi
         * caratteri iniziali e finali.
         *
         * @param character Carattere
         * @return Stringa senza caratteri iniziali e finali.
         */
	public String trim(char character)
	{
		int    start = 0;
		int    end   = string.length();
		char[] text  = string.toCharArray();

		// Only the leading and trailing runs of the character are dropped; inner ones stay, so
		// "xxaxbx" with 'x' gives "axb", and "xx" gives "".
		for(int i=0; (i<text.length) && (text[i] == character); i++)
			start++;
		
		for(int i=end-1; (i>=start) && (text[i] == character); i--)
			end--;
		
		return string.substring(start, end);
	}

	/**
	 * Restituisce una copia della stringa, dalla quale sono stati rimossi
	 * caratteri iniziali e finali.
	 *
	 * @param characters Caratteri
	 * @return Stringa senza caratteri iniziali e finali.
	 */
	public String trim(String characters)
	{
		// Only whole copies of characters are removed, repeatedly from each end. The tail scan is
		// bounded by start, so the two scans never cross. Example: "ababXab" with "ab" gives start
		// 4 and end 5, so the result is "X". A string made only of copies gives "", and a lone
		// partial copy such as "a" stays.
		int start = 0;
		int end   = string.length();
		
		while(start+characters.length() <= end && string.substring(start, start+characters.length()).equals(characters)) start += characters.length();
		while(end-characters.length() >= start && string.substring(end-characters.length(), end).equals(characters)) end -= characters.length();
		
		return string.substring(start, end);
	}

        /**
         * Restituisce una copia della stringa, dalla quale sono stati rimossi
         * caratteri iniziali e finali, senza distinguere maiuscole e minuscole.
         *
         * @param characters Caratteri
         * @return Stringa senza caratteri iniziali e finali.
         */
	public String trimIgnoreCase(char[] characters)
	{
		int    start = 0;
		int    end   = string.length();
		char[] text  = string.toCharArray();
		boolean same = true;
		
		// Same as trim(char[]), but compared after Character.toLowerCase. The tail scan stops at
		// start, so a string made only of members of the set gives "".
		for(int i=0; (i<text.length) && (same); i++)
		{
			same = false;
			
			for(int j=0; (j<characters.length) && (!same); j++)
				if(Character.toLowerCase(text[i]) == Character.toLowerCase(characters[j]))
				{
					start++;
					same = true;
				}
		}
		
		same = true;
		
		for(int i=end-1; (i>=start) && (same); i--)
		{
			same = false;
			
			for(int j=0; (j<characters.length) && (!same); j++)
				if(Character.toLowerCase(text[i]) == Character.toLowerCase(characters[j]))
				{
					end--;
					same = true;
				}
		}
		
		return string.substring(start, end);
	}

        /**
         * Restituisce una copia della stringa, dalla quale sono stati rimossi
         * caratteri iniziali e finali.
         *
         * @param character Carattere
         * @return Stringa senza caratteri iniziali e finali.
         */
	public String trimIgnoreCase(char character)
	{
		int    start = 0;
		int    end   = string.length();
		char[] text  = string.toCharArray();
		
		// Same as trim(char), but both sides are compared after Character.toLowerCase, so 'A' also
		// strips 'a' and the reverse.
		for(int i=0; (i<text.length) && (Character.toLowerCase(text[i]) == Character.toLowerCase(character)); i++)
			start++;
		
		for(int i=end-1; (i>=start) && (Character.toLowerCase(text[i]) == Character.toLowerCase(character)); i--)
			end--;
		
		return string.substring(start, end);
	}

	/**
	 * Restituisce una copia della stringa, dalla quale sono stati rimossi
	 * eventuali caratteri iniziali e finali che non sono <code>java identifier</code>.
	 *
	 * @return Stringa senza caratteri iniziali e finali non <code>java identifier</code>.
	 */
	public String trimNotJavaLetterOrDigit()
	{
		// Uses the cached set, which holds only codes 0 to 254. Characters at or above 255 are
		// never stripped, even when they cannot be part of an identifier.
		return trim(getCharactersNotJavaLetterOrDigit());
	}

	/**
	 * Restituisce la rappresentazione in stringa del numero, troncata
	 * a <code>width</code> cifre decimali.
	 * 
	 * @param obj Numero
	 * @param width Numero di cifre decimali
	 * @return Stringa
	 */
	public static String valueOf(double obj,
	                             int width)
	{
		// Written without exponent and with at least one decimal: 1.23456789E7 becomes
		// "12345678.9".
		BigDecimal numero = BigDecimal.valueOf(obj);
		String tmp = numero.setScale(Math.max(numero.scale(), 1)).toPlainString();
		int    pos = tmp.indexOf(".");
		
		// Truncates without rounding. For 3.14159 and width 2, pos is 1, so pos+width+1 = 4
		// characters are kept: "3.14". Width 0 gives "3.", including the point. width must not
		// exceed the number of decimals written.
		return new String(tmp.toCharArray(), 0, pos+width+1);
	}

	/**
	 * Restituisce una stringa corrispondente all'argomento.
	 * Se la dimensione della <code>String</code> è maggiore di <code>width</code>,
	 * allora viene genera l'eccezione <code>IllegalArgumentException</code>.
	 * 
	 * @param obj Oggetto
	 * @param width Dimensione
	 * @return Stringa
	 */
	public static String valueOf(int obj,
	                             int width)
	{
		String tmp = String.valueOf(obj);

		// The sign counts toward width, so -42 needs a width of at least 3.
		if(tmp.length() > width) throw(new IllegalArgumentException());

		char[] x = new char[width-tmp.length()];
		
		// Padding goes on the left: -42 at width 5 gives "  -42". When the text already fills
		// width, the padding array is empty.
		for(int i=0; i<x.length; i++) x[i] = ' ';
		return new StringBuffer().append(new String(x)).append(tmp).toString();
	}

	/**
	 * Restituisce una stringa corrispondente all'argomento.
	 * Se la dimensione della <code>String</code> è maggiore di <code>width</code>,
	 * allora viene genera l'eccezione <code>IllegalArgumentException</code>.
	 * 
	 * @param obj Oggetto
	 * @param width Dimensione
	 * @param fill Carattere di sostituzione
	 * @return Stringa
	 */
	public static String valueOf(int obj,
	                             int width,
	                             char fill)
	{
		String tmp = String.valueOf(obj);
		
		if(tmp.length() > width) throw(new IllegalArgumentException());
		
		char[] x = new char[width-tmp.length()];
		
		// The fill also goes before the sign, so -42 at width 5 with '0' gives "00-42".
		for(int i=0; i<x.length; i++) x[i] = fill;
		return new StringBuffer().append(new String(x)).append(tmp).toString();
	}
}
