/*
 * Immutable pair of a type name and its value, created for each property slot by
 * InterpreteFilePannello.
 */
package libreria.gerico.pannello;

/**
 *	Incapsula un tipo ed il valore ad esso associato.
 */

public class TipoValore
{
	private String tipo = null;
	private String valore = null;
	
	public TipoValore(String tipo,String valore)
	{
		this.tipo = tipo;
		this.valore = valore;
	}
	public String getTipo()
	{
		return tipo;
	}
	public String getValore()
	{
		return valore;
	}
	public String toString()
	{
		// Appends both fields to Object's identity string.
		return new StringBuffer().append(super.toString())
								.append("[tipo=")
								.append(tipo)
								.append(",valore=")
								.append(valore)
								.append("]")
								.toString();
	}
}
