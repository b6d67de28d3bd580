package libreria.view;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Renderizzatore predefinito per le celle di una tabella; recupera i colori di sfondo e primo piano, e il tipo di carattere
 * Sostituisce per l'intestazione di colonna il DefaultTableCellRenderer
 */
public class MyDefaultTableCellRenderer extends DefaultTableCellRenderer {

	/**
	 * Costruttore della classe
	 */
	public MyDefaultTableCellRenderer() {
		// Imposto l'allineamento di default al centro
		super();
		// Header text is centred by default.
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	/**
	 * Restituisce il componente predefinito per le celle della tabella
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

		// One instance paints every header cell. Without a table or header, the colours and font
		// from the previous call stay in effect.
		if (table != null) {
			JTableHeader header = table.getTableHeader();
			if (header != null) {
				setForeground(header.getForeground());
				//verifica se la colonna e' quella selezionata
				if (header instanceof MyTableHeader && ((MyTableHeader) header).getSelectedColumnIndex() == column) {
					//permette di impostare lo sfondo al campo selezionato "fissato tramite i metodi"
					setBackground(((MyTableHeader) header).getBackgroundHeaderSelected());
				} else {
					setBackground(header.getBackground());
				}
				setFont(header.getFont());
			}
		}
		// A null value paints as blank text.
		setText((value == null) ? "" : value.toString());
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));

		// Returns this shared component, so each result must be painted before the next call
		// changes it.
		return this;
	}
}
