/*
 * Holds one raw line from a section's control rows and returns it unchanged.
 */
package libreria.gerico.tabella;

public class RigaTabellaControlli {

	private String tipo = null;

	public RigaTabellaControlli(String tipo) {

		this.tipo = tipo;
	}

	public String getRigaControlli() {

		return tipo;
	}

	public String toString() {

		return super.toString() + "[" + "tipo=" + tipo + "]";
	}

}
