package libreria.gerico.pannello;

/**
 *	Incapsula informazioni relative ad un insieme di bean-
 *	pannello tutti dello stesso tipo.
 *
 *	@see BeanPannello
 */

public class TipiBeanPannello
{
	private String tipo = null;
	/**
	 * Stored as passed and not copied, so the count and contents follow the caller's array.
	 */
	private BeanPannello[] beansPannello = null;
	
	public TipiBeanPannello(String tipo,BeanPannello[] beansPannello)
	{
		this.tipo = tipo;
		this.beansPannello = beansPannello;
	}
	/**
	 *	Ritorna il bean-pannello di indice indicato.
	 *
	 *	@param indice l'indice del bean del quale si intende ricevere il riferimento
	 *	@return il riferimento al bean di indice indicato
	 *	@throws ArrayIndexOutOfBoundsException se l'indice non e' compreso nell'intervallo
	 *	  [0,getNumeroBeansPannello()-1]
	 */
	public BeanPannello getBeanPannello(int indice)
	{
		return beansPannello[indice];
	}
	/**
	 *	Ritorna il numero di bean-pannello di questo insieme.
	 */
	public int getNumeroBeansPannello()
	{
		return beansPannello.length;
	}
	/**
	 *	Ritorna il nome del tipo di questo insieme di bean-pannello.
	 *
	 *	@return il tipo dei bean-pannello
	 */
	public String getTipo()
	{
		return tipo;
	}
	public String toString()
	{
		return new StringBuffer().append(super.toString())
								.append("[tipo=")
								.append(tipo)
								.append("]")
								.toString();
	}
}
