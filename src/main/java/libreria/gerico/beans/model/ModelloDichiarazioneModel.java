/*
 * Combo-box model over GericoConstants.MODELLI_DICHIARAZIONE that uses 1-based indices, so index 1
 * is the first element, which the constructor selects.
 */
package libreria.gerico.beans.model;

import javax.swing.DefaultComboBoxModel;

import libreria.gerico.util.GericoConstants;

public class ModelloDichiarazioneModel extends DefaultComboBoxModel
{
	public ModelloDichiarazioneModel()
	{
		super(GericoConstants.MODELLI_DICHIARAZIONE);
		setSelectedIndex(1);
	}
	public int getSelectedIndex()
	{
		int indice = getIndexOf(getSelectedItem());
		// A result of -1 means nothing is selected and is passed through unchanged; otherwise list
		// position 0 is reported as 1.
		return (indice==-1) ? indice : indice+1;
	}
	public void setSelectedIndex(int indice)
	{
		setSelectedItem(getElementAt(indice-1));
	}
}
