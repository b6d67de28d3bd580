package libreria.gerico.pannello;

/**
 *	Incapsula i dati di una proprietà appartenente
 *	ad un BeanPannello.
 *	Ogni proprietà e' costituita da un nome e una serie di
 *	valori legati tra loro da un tipo ad essi associato.
 */

public class ProprietaBeanPannello
{
	/**
	 * The tipiValori array is stored as passed and not copied.
	 */
	private String nome = null;
	private TipoValore[] tipiValori = null;
	
	public ProprietaBeanPannello(String nome,TipoValore[] tipiValori)
	{
		this.nome = nome;
		this.tipiValori = tipiValori;
	}
	public String getNome()
	{
		return nome;
	}
	public int getNumeroTipiValori()
	{
		return tipiValori.length;
	}
	/**
	 * Builds a new array on every call; getTipi()[i] pairs with getValori()[i].
	 */
	public String[] getTipi()
	{
		String[] tipi = new String[tipiValori.length];
		for(int i=0;i<tipi.length;i++)
		{
			tipi[i] = tipiValori[i].getTipo();
		}
		return tipi;
	}
	public TipoValore getTipoValore(int indice)
	{
		return tipiValori[indice];
	}
	/**
	 * Parallel to getTipi(), in the same order.
	 */
	public String[] getValori()
	{
		String[] valori = new String[tipiValori.length];
		for(int i=0;i<valori.length;i++)
		{
			valori[i] = tipiValori[i].getValore();
		}
		return valori;
	}
	public String toString()
	{
		return new StringBuffer().append(super.toString())
								.append("[nome=")
								.append(nome)
								.append("]")
								.toString();
	}
}
