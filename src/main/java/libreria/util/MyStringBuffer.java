package libreria.util;

/**
 * StringBuffer.
 */
public class MyStringBuffer
{
	
        /**
         * StringBuffer.
         */
	private StringBuffer stringBuffer = null;
	
	/**
	 * Costruisce l'oggetto.
 	*/
	public MyStringBuffer()
	{
		stringBuffer = new StringBuffer();
	}
	
	/**
	 * Costruisce l'oggetto.
	 * 
	 * @param length Capacità iniziale.
 	 */
	public MyStringBuffer(int length)
	{
		stringBuffer = new StringBuffer(length);
	}
	
	/**
	 * Costruisce l'oggetto.
	 * 
	 * @param str Valore iniziale.
 	 */
	public MyStringBuffer(String str)
	{
		stringBuffer = new StringBuffer(str);
	}

	/**
	 * Aggiunge la rappresentazione di stringa dell'array di caratteri
	 * argomento a questo StringBuffer.
	 * La caratteristiche dell'aggiunta sono equivalenti a quelle
	 * definite al metodo {@link #append(String)}.
	 * 
	 * @param str Array di caratteri da aggiungere.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer append(char[] str)
	{
		stringBuffer.append(str);
		return(this);
	}

	/**
	 * Aggiunge la rappresentazione di stringa di una sottoarray dell'array di caratteri
	 * argomento a questo StringBuffer.
	 * La caratteristiche dell'aggiunta sono equivalenti a quelle
	 * definite al metodo {@link #append(String)}.
	 * 
	 * @param str Array di caratteri da aggiungere.
	 * @param offset Inizio sottoarray.
	 * @param len Numero di caratteri da aggiungere.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer append(char[] str,
	                                          int offset,
	                                          int len)
	{
		stringBuffer.append(str, offset, len);
		return(this);
	}

	/**
	 * Aggiunge la rappresentazione di stringa dell'argomento <code>char</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'aggiunta sono equivalenti a quelle
	 * definite al metodo {@link #append(String)}.
	 * 
	 * @param c Argomento <code>char</code> da aggiungere.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer append(char c)
	{
		stringBuffer.append(c);
		return(this);
	}

	/**
	 * Aggiunge la rappresentazione di stringa dell'argomento <code>char</code>
	 * ripetuta <code>count</code> volte a questo StringBuffer.
	 * La caratteristiche dell'aggiunta sono equivalenti a quelle
	 * definite al metodo {@link #append(String)}.
	 * 
	 * @param c Argomento <code>char</code> da aggiungere.
	 * @param count Numero di caratteri da aggiungere.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer append(char c,
	                                          int count)
	{
		// Appending is inserting at the current length.
		insert(length(), c, count);
		return(this);
	}

	/**
	 * Aggiunge la rappresentazione di stringa dell'argomento <code>double</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'aggiunta sono equivalenti a quelle
	 * definite al metodo {@link #append(String)}.
	 * 
	 * @param d Argomento <code>double</code> da aggiungere.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer append(double d)
	{
		stringBuffer.append(d);
		return(this);
	}

	/**
	 * Aggiunge la rappresentazione di stringa dell'argomento <code>float</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'aggiunta sono equivalenti a quelle
	 * definite al metodo {@link #append(String)}.
	 * 
	 * @param f Argomento <code>float</code> da aggiungere.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer append(float f)
	{
		stringBuffer.append(f);
		return(this);
	}

	/**
	 * Aggiunge la rappresentazione di stringa dell'argomento <code>int</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'aggiunta sono equivalenti a quelle
	 * definite al metodo {@link #append(String)}.
	 * 
	 * @param c Argomento <code>int</code> da aggiungere.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer append(int c)
	{
		stringBuffer.append(c);
		return(this);
	}

	/**
	 * Aggiunge la rappresentazione di stringa dell'argomento <code>long</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'aggiunta sono equivalenti a quelle
	 * definite al metodo {@link #append(String)}.
	 * 
	 * @param c Argomento <code>long</code> da aggiungere.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer append(long c)
	{
		stringBuffer.append(c);
		return(this);
	}

	/**
	 * Secondo la regola della <code>String concatenation operator</code>,
	 * se l'argomento di riferimento è <code>null</code>, allora viene
	 * aggiunta a questa sequenza la stringa <code>"null"</code>,
	 * in caso contrario viene aggiunta la stringa ottenuta dal metodo
	 * <code>toString()</code> dell'oggetto.
	 * 
	 * @param obj Oggetto.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer append(Object obj)
	{
		stringBuffer.append(obj);
		return(this);
	}

	/**
	 * Di seguito vengono aggiunti il numero di caratteri dell'argomento per questo StringBuffer.
	 * I caratteri dell'argomento <code>String</code> vengono appesi in ordine.
	 * La lunghezza di questa sequenza aumenta del numero di caratteri aggiunti
	 * e il nuovo carattere al valore di indice <code>length()-1</code>.
	 * L'effetto è lo stesso di quello prodotto aggiungendo a questa sequenza
	 * quella dell'argomento <code>String</code> invocando <code>String.valueOf</code>.
	 * 
	 * @param str Stringa.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer append(String str)
	{
		stringBuffer.append(str);
		return(this);
	}

	/**
	 * Aggiunge la rappresentazione di stringa dell'argomento <code>boolean</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'aggiunta sono equivalenti a quelle
	 * definite al metodo {@link #append(String)}.
	 * 
	 * @param b Argomento <code>boolean</code> da aggiungere.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer append(boolean b)
	{
		stringBuffer.append(b);
		return(this);
	}

	/**
	 * Restituisce la capacità corrente del buffer.
	 * I caratteri addizionali sono allocati con un aumento automatico sufficiente
	 * e necessario quando vengono aggiunti a questa sequenza.
	 * 
	 * @return Capacità corrente del buffer.
	 */
	public int capacity()
	{
		return stringBuffer.capacity();
	}

	/**
	 * Restituisce il carattere a una posizione particolare nella sequenza di caratteri.
	 * Il valore del primo carattere è all'indice <code>0</code>,
	 * il secondo valore si trova all'indice <code>1</code> e così via.
	 * 
	 * @param index Indice del carattere.
	 * @return Carattere alla posizione specificata.
	 */
	public synchronized char charAt(int index)
	{
		return stringBuffer.charAt(index);
	}

	/**
	 * Elimina la sottostringa in questa sequenza di caratteri.
	 * Le sottostringhe iniziano dalla posizione specificata <code>start</code>
	 * e si estendono al carattere di indice <code>end - 1</code>,
	 * oppure fino alla fine della sequenza se non esiste, come nel caso 
	 * in cui <code>end</code> è maggiore o uguale della lunghezza della sequenza.
	 * Se <code>start</code> è uguale a <code>end</code>, non vengono effettuate modifiche.
	 * 
	 * @param start Indice di inizio (compreso).
	 * @param end Indice di fine (escluso).
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer delete(int start,
	                                          int end)
	{
		stringBuffer.delete(start, end);
		return(this);
	}
	
	/**
	 * Elimina un carattere.
	 * 
	 * @param c Carattere da eliminare.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer deleteCharacter(char c)
	{
		// Wraps the character in a one-element set for deleteCharacters.
		deleteCharacters(new char[]{c});
		return(this);
	}

	/**
	 * Elimina un carattere (ignora la differenza maiuscolo/minuscolo).
	 * 
	 * @param c Carattere da eliminare.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer deleteCharacterIgnoreCase(char c)
	{
		// Wraps the character in a one-element set for deleteCharactersIgnoreCase.
		deleteCharactersIgnoreCase(new char[]{c});
		return(this);
	}

	/**
	 * Elimina un gruppo di caratteri.
	 * 
	 * @param characters Caratteri da eliminare.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer deleteCharacters(char[] characters)
	{
		// Each character is tested against every entry. An empty array leaves the buffer
		// unchanged, and duplicate entries do no harm.
		for(int i=0; i<length(); i++)
			for(int j=0; j<characters.length; j++)
				if(charAt(i) == characters[j])
				{
					// After a deletion, the next character shifts into position i. i-- makes the
					// outer loop test that position again, and break leaves the inner loop because
					// charAt(i) has changed. Example: "aab" deleting 'a' gives "b".
					deleteCharAt(i);
					i--;
					break;
				}

		return(this);
	}
	
	/**
	 * Elimina tutti i numeri presenti nella stringa.
	 * 
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer deleteCharactersDigit()
	{
		for(int i=0; i<stringBuffer.length(); i++)
		{
			if(Character.isDigit(stringBuffer.charAt(i)))
			{
				// Uses the same shift rule as deleteCharacters. Character.isDigit also removes
				// non-ASCII Unicode digits.
				deleteCharAt(i);
				i--;
			}
		}
		
		return(this);
	}
	
	/**
	 * Elimina un gruppo di caratteri (ignora la differenza maiuscolo/minuscolo).
	 * 
	 * @param characters Caratteri da eliminare.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer deleteCharactersIgnoreCase(char[] characters)
	{
		for(int i=0; i<length(); i++)
			for(int j=0; j<characters.length; j++)
				if(Character.toLowerCase(charAt(i)) == Character.toLowerCase(characters[j]))
				{
					// Both sides are compared after Character.toLowerCase. Deletions follow the
					// same shift rule as deleteCharacters.
					deleteCharAt(i);
					i--;
					break;
				}

		return(this);
	}

	/**
	 * Elimina tutti i caratteri presenti nella stringa che non possono far parte
	 * di un <code>java identifier</code>.
	 * 
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer deleteCharactersNotJavaLetterOrDigit()
	{
		for(int i=0; i<length(); i++)
		{
			if(!Character.isJavaIdentifierPart(charAt(i)))
			{
				// Removes every character that Character.isJavaIdentifierPart rejects, at any
				// code. This differs from MyString.trimNotJavaLetterOrDigit, which only strips
				// codes below 255 at the ends.
				deleteCharAt(i);
				i--;
			}
		}
		
		return(this);
	}

	/**
	 * Elimina il carattere in questa sequenza di caratteri nella posizione specificata.
	 * La sequenza viene conseguentemente ridotta di lunghezza.
	 * 
	 * @param index Indice del carattere da eliminare.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer deleteCharAt(int index)
	{
		stringBuffer.deleteCharAt(index);
		return(this);
	}

	/**
	 * Elimina la prima occorrenza della sottostringa.
	 * 
	 * @param str Sottostringa da eliminare.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer deleteRegionMatches(String str)
	{
		// Only the first match is removed. If str does not occur, the buffer is left unchanged.
		int pos = toString().indexOf(str);
		
		if(pos == -1) return(this);
		delete(pos, pos+str.length());
		return(this);
	}

	/**
	 * Elimina la prima occorrenza della sottostringa (ignora la differenza maiuscolo/minuscolo).
	 * 
	 * @param str Sottostringa da eliminare.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer deleteRegionMatchesIgnoreCase(String str)
	{
		// MyString copies the current contents into a String, so the search runs on a snapshot of
		// the buffer.
		int pos = new MyString(stringBuffer).indexOfIgnoreCase(str);
		
		if(pos == -1) return(this);
		// Removes the matched region, whose length equals str's length.
		delete(pos, pos+str.length());
		return(this);
	}

    /**
     * Assicura che lo StringBuffer abbia la capacità minima.
     *
     * @param minimumCapacity Capacità minima.
     */
	public synchronized void ensureCapacity(int minimumCapacity)
	{
		stringBuffer.ensureCapacity(minimumCapacity);
	}

	/**
	 * Modifica il risultato della copia dei caratteri da questa sequenza nell'array di caratteri di destinazione.
	 * I caratteri vengono copiati dalla sequenza così come sono. Più precisamente per ogni indice <code>k</code>
	 * nell'intervallo <code>srcBegin</code> a <code>srcEnd-1</code>, il carattere di indice <code>k</code>
	 * nella sequenza viene spostato nella posizione dell'indice <code>dstBegin + k - srcBegin</code>
	 * nell'array <code>dst</code>.
	 * Al primo carattere di questa sequenza viene assegnato l'indice 0,al secondo l'indice 1 e così via fino al n-esimo
	 * ultimo carattere, il cui indice è <code>n-1</code>.
	 * 
	 * @param srcBegin Indice iniziale della sottostringa.
	 * @param srcEnd	Indice dopo l'ultimo carattere da copiare.
	 * @param dst		Array di destinazione.
	 * @param dstBegin Indice iniziale nell'array di destinazione.
	 */
	public synchronized void getChars(int srcBegin,
	                                  int srcEnd,
	                                  char[] dst,
	                                  int dstBegin)
	{
		stringBuffer.getChars(srcBegin, srcEnd, dst, dstBegin);
	}

	/**
	 * Restituisce la stringa.
	 * 
	 * @return String buffer.
	 */
	public StringBuffer getStringBuffer()
	{
		// Returns the wrapped buffer itself. Changes made through it show here and do not take
		// this object's lock.
		return(stringBuffer);
	}

	/**
	 * Restituisce il valore <code>char</code> della stringa.
	 * 
	 * @return Valore.
	 */
	private char[] getValue()
	{
		return(stringBuffer.toString().toCharArray());
	}

	/**
	 * Inserisce la rappresentazione di stringa dell'array di caratteri
	 * argomento a questo StringBuffer.
	 * Gli argomenti vengono prima convertiti in stringa.
	 * I caratteri della stringa vengono inseriti uno alla volta all'interno
	 * del StringBuffer.
	 * L'effetto dell'inserimento è lo stesso di quello prodotto
	 * dal metodo {@link #insert(int, String)}.
	 * 
	 * @param offset Posizione iniziale.
	 * @param str	Array di caratteri da inserire.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer insert(int offset,
	                                          char[] str)
	{
		stringBuffer.insert(offset, str);
		return(this);
	}

	/**
	 * Inserisce la rappresentazione di stringa dell'array specificato
	 * di caratteri argomento a questo StringBuffer.
	 * I caratteri dell'array partendo dall'indice <code>str_offset</code>
	 * e proseguendo per <code>str_len</code> sono inseriti nella posizione
	 * specificata in questo StringBuffer.
	 * L'effetto dell'inserimento è lo stesso di quello prodotto
	 * dal metodo {@link #insert(int, String)}.
	 * 
	 * @param offset Posizione iniziale.
	 * @param str	Array di caratteri da inserire.
	 * @param str_offset Posizione iniziale.
	 * @param str_len Lunghezza della sottostringa da inserire.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer insert(int offset,
	                                          char[] str,
	                                          int str_offset,
	                                          int str_len)
	{
		stringBuffer.insert(offset, str, str_offset, str_len);
		return(this);
	}

	/**
	 * Inserisce la rappresentazione di stringa dell'argomento <code>char</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'inserimento sono equivalenti a quelle
	 * definite al metodo {@link #insert(int, String)}.
	 * 
	 * @param offset Posizione iniziale.
	 * @param c Argomento <code>char</code> da inserire.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer insert(int offset,
	                                          char c)
	{
		stringBuffer.insert(offset, c);
		return(this);
	}

	/**
	 * Inserisce la rappresentazione di stringa dell'argomento <code>char</code>
	 * ripetuta <code>count</code> volte a questo StringBuffer.
	 * La caratteristiche dell'inserimento sono equivalenti a quelle
	 * definite al metodo {@link #insert(int, String)}.
	 * 
	 * @param offset Posizione iniziale.
	 * @param c Argomento <code>char</code> da inserire.
	 * @param count Numero di caratteri da aggiungere.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer insert(int offset,
	                                          char c,
	                                          int count)
	{
		// MyString is passed as an Object, so the text of its toString(), count copies of c, is
		// inserted. A count of 0 inserts nothing; a negative count throws
		// NegativeArraySizeException.
		stringBuffer.insert(offset, new MyString(c, count));
		return(this);
	}

	/**
	 * Inserisce la rappresentazione di stringa dell'argomento <code>double</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'inserimento sono equivalenti a quelle
	 * definite al metodo {@link #insert(int, String)}.
	 * 
	 * @param offset Posizione iniziale.
	 * @param d Argomento <code>double</code> da inserire.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer insert(int offset,
	                             double d)
	{
		stringBuffer.insert(offset, d);
		return(this);
	}

	/**
	 * Inserisce la rappresentazione di stringa dell'argomento <code>float</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'inserimento sono equivalenti a quelle
	 * definite al metodo {@link #insert(int, String)}.
	 * 
	 * @param offset Posizione iniziale.
	 * @param f Argomento <code>float</code> da inserire.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer insert(int offset,
	                             float f)
	{
		stringBuffer.insert(offset, f);
		return(this);
	}

	/**
	 * Inserisce la rappresentazione di stringa dell'argomento <code>int</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'inserimento sono equivalenti a quelle
	 * definite al metodo {@link #insert(int, String)}.
	 * 
	 * @param offset Posizione iniziale.
	 * @param c Argomento <code>int</code> da inserire.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer insert(int offset,
	                             int c)
	{
		stringBuffer.insert(offset, c);
		return(this);
	}

	/**
	 * Inserisce la rappresentazione di stringa dell'argomento <code>long</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'inserimento sono equivalenti a quelle
	 * definite al metodo {@link #insert(int, String)}.
	 * 
	 * @param offset Posizione iniziale.
	 * @param c Argomento <code>long</code> da inserire.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer insert(int offset,
	                             long c)
	{
		stringBuffer.insert(offset, c);
		return(this);
	}

	/**
	 * Secondo la regola della <code>String concatenation operator</code>,
	 * se l'argomento di riferimento è <code>null</code>, allora viene
	 * inserita a questa sequenza la stringa <code>"null"</code>,
	 * in caso contrario viene inserita la stringa ottenuta dal metodo
	 * <code>toString()</code> dell'oggetto.
	 * 
	 * @param offset Posizione iniziale.
	 * @param obj Oggetto.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer insert(int offset,
	                                          Object obj)
	{
		stringBuffer.insert(offset, obj);
		return(this);
	}

	/**
	 * Inserisce i caratteri della stringa argomento in questo StringBuffer
	 * alla posizione specificata.
	 * I caratteri dell'argomento <code>String</code> vengono inseriti in ordine.
	 * La lunghezza di questa sequenza aumenta del numero di caratteri inseriti.
	 * 
	 * @param offset Posizione iniziale.
	 * @param str	Stringa.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer insert(int offset,
	                                          String str)
	{
		stringBuffer.insert(offset, str);
		return(this);
	}

	/**
	 * Inserisce la rappresentazione di stringa dell'argomento <code>boolean</code>
	 * a questo StringBuffer.
	 * La caratteristiche dell'inserimento sono equivalenti a quelle
	 * definite al metodo {@link #insert(int, String)}.
	 * 
	 * @param offset Posizione iniziale.
	 * @param b Argomento <code>boolean</code> da inserire.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer insert(int offset,
	                             boolean b)
	{
		stringBuffer.insert(offset, b);
		return(this);
	}

	/**
	 * Restituisce la lunghezza (quantità di caratteri).
	 * 
	 * @return La lunghezza (quantità di caratteri).
	 */
	public int length()
	{
		return(stringBuffer.length());
	}

	/**
	 * Sostituisce la sottosequenza di questa sequenza con i caratteri nella stringa di argomento.
	 * La sottosequenza parte dalla posizione specificata <code>start</code>
	 * e si estende al carattere di indice <code>end-1</code> o fino alla fine della sequenza se non esiste,
	 * come nel caso in cui <code>end</code> è maggiore alla lunghezza di questa sequenza.
	 * Dato che la sequenza potrebbe risultare più corta o più lunga della sequenza di riferimento,
	 * il contenuto della sequenza viene spostato come necessario.
	 * <p>
	 * Non viene richiesto che l'intervallo di caratteri da sostituire abbia la stessa dimensione
	 * della stringa da inserire nella sequenza di destinazione.
	 * 
	 * @param start Indice iniziale (compreso).
	 * @param end Indice finale (escluso).
	 * @param str	String da sostituire.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer replace(int start,
	                                           int end,
	                                           String str)
	{
		stringBuffer.replace(start, end, str);
		return(this);
	}

	/**
	 * Sostituisce tutte le occorrenze di una sottostringa.
	 * 
	 * @param str Stringa sequenza di caratteri da sostituire.
	 * @param replacement Stringa sequenza di caratteri da inserire al posto della sottostringa.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public MyStringBuffer replace(String str,
	                              String replacement)
	{
		// The next search starts at pos + replacement.length, past the inserted text, so a
		// replacement that contains str is not replaced again. Example: "aa" with "a" replaced by
		// "ba" gives "baa", then "baba", then stops.
		for(int pos=toString().indexOf(str); pos!=-1; pos=stringBuffer.toString().indexOf(str, pos+replacement.length()))
			stringBuffer.replace(pos, pos+str.length(), replacement);

		return(this);
	}
	
	/**
	 * Sostituisce tutte le occorrenze di una sottostringa.
	 * 
	 * @param str Stringa sequenza di caratteri da sostituire.
	 * @param replacement Stringa sequenza di caratteri da inserire al posto della sottostringa.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer replaceRegionMatches(String str,
	                                                        String replacement)
	{
		// next is assigned in the body before the update expression reads it, which Java's
		// definite-assignment rules accept. As in replace(String, String), each search resumes
		// past the inserted replacement.
		for(int pos=toString().indexOf(str), next; pos!=-1; pos=toString().indexOf(str, next))
		{
			replace(pos, pos+str.length(), replacement);
			next = pos+replacement.length();
		}
		
		return(this);
	}
	
	/**
	 * Sostituisce tutte le occorrenze di una sottostringa (ignora la differenza maiuscolo/minuscolo).
	 * 
	 * @param str Stringa sequenza di caratteri da sostituire.
	 * @param replacement Stringa sequenza di caratteri da inserire al posto della sottostringa.
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer replaceRegionMatchesIgnoreCase(String str,
	                                                                  String replacement)
	{
		// Each search wraps the buffer in a fresh MyString, because the previous replacement
		// changed the text. Matching ignores case, and the search resumes past the inserted text.
		for(int pos=new MyString(stringBuffer).indexOfIgnoreCase(str), next; pos!=-1; pos=new MyString(stringBuffer).indexOfIgnoreCase(str, next))
		{
			replace(pos, pos+str.length(), replacement);
			next = pos+replacement.length();
		}
		
		return(this);
	}
	
	/**
	 * Inverte la sequenza dei caratteri in questa sequenza.
	 * La sequenza risultante è uguale a quella iniziale eccetto
	 * per l'inversione dell'ordine.
	 * 
	 * @return Questo oggetto <code>StringBuffer</code>.
	 */
	public synchronized MyStringBuffer reverse()
	{
		stringBuffer.reverse();
		return(this);
	}

	/**
	 * Imposta il carattere alla posizione specificata da quello nell'argomento
	 * specificato.
	 * 
	 * @param index	Indice del carattere.
	 * @param ch Un carattere.
	 */
	public synchronized void setCharAt(int index,
	                                   char ch)
	{
		stringBuffer.setCharAt(index, ch);
	}

	/**
	 * Imposta la lunghezza di questo StringBuffer al valore specificato da <code>length()</code>.
	 * Se la quantità di caratteri in questa sequenza è uguale al nuovo argomento,
	 * allora non viene effettuata alcuna modifica, altrimenti l'oggetto StringBuffer
	 * subisce questa trasformazione:
	 * – Se l'argomento <code>length()</code> è minore della quantità corrente di caratteri,
	 *   allora vengono troncati a quel numero di posizioni nell'oggetto StringBuffer
	 *   in cui <code>length()</code> è uguale all'argomento.
	 * - Se l'argomento <code>length()</code> è maggiore alla quantità corrente di caratteri,
	 *   allora dei caratteri nulli vengono aggiunti all'oggetto StringBuffer
	 *   fino al punto in cui <code>length()</code> è uguale all'argomento.
	 * 
	 * @param newLength Nuova lunghezza di questa sequenza.
	 * @exception IndexOutOfBoundsException Il parametro <code>newLength</code> è negativo.
	 */
	public synchronized void setLength(int newLength)
	{
		stringBuffer.setLength(newLength);
	}

	/**
	 * Restituisce una nuova stringa che contiene una sottosequenza di caratteri
	 * attualmente contenuti nella sequenza di caratteri.
	 * La sottosequenza iniziale con il carattere di indice specificato.
	 * 
	 * @param beginIndex Indice iniziale (compreso).
	 * @return Sottostringa
	 */
	public String substring(int beginIndex)
	{
		return(stringBuffer.substring(beginIndex));
	}

	/**
	 * Restituisce una nuova stringa che contiene una sottosequenza di caratteri
	 * attualmente contenuti nella sequenza di caratteri.
	 * La sottosequenza iniziale con il carattere di indice specificato.
	 * 
	 * @param beginIndex Indice iniziale (compreso).
	 * @param endIndex Indice finale (escluso).
	 * @return Sottosequenza dell'indice specificato.
	 */
	public synchronized String substring(int beginIndex,
	                                     int endIndex)
	{
		return(stringBuffer.substring(beginIndex, endIndex));
	}

	/**
	 * Converte in una stringa, poi converte l'oggetto in stringa.
	 * Se il contenuto e la capacità della sequenza di caratteri è
	 * costante, e non ci sono modifiche, può essere restituita la stessa stringa.
	 * 
	 * @return Stringa sequenza di caratteri.
	 */
	public String toString()
	{
		// Each call creates a new String from the current contents.
		return(stringBuffer.toString());
	}
}
