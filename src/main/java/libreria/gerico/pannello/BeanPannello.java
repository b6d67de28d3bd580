package libreria.gerico.pannello;

/**
 *	Incapsula i dati di un bean-pannello.
 */

/* package */
class BeanPannello
{
	private String tipo = null;
	private ProprietaBeanPannello[] proprieta = null;
	
	public BeanPannello(String tipo,ProprietaBeanPannello[] proprieta)
	{
		this.tipo = tipo;
		this.proprieta = proprieta;
	}
	/**
	 *	Ritorna il numero proprietà con le quali e' stato instanziato
	 *	questo bean-pannello.
	 *
	 *	@return il numero di proprietà
	 */
	public int getNumeroProprieta()
	{
		// Throws NullPointerException if the bean was built with a null array.
		return proprieta.length;
	}
	/**
	 *	Ritorna la proprietà di indice specificato, con i relativi
	 *	tipi e valori.
	 *
	 *	@param indice l'indice della proprietà
	 *	@return la proprietà associata al bean-pannello mediante l'indice specificato
	 *	@throws ArrayIndexOutOfBoundsException se l'indice non e' compreso nell'intervallo
	 *	  [0,getNumeroProprieta()-1]
	 */
	public ProprietaBeanPannello getProprieta(int indice)
	{
		return proprieta[indice];
	}
	/**
	 *	Ritorna il tipo di questo bean-pannello.
	 *
	 *	@return il tipo del bean
	 */
	public String getTipo()
	{
		return tipo;
	}
}
