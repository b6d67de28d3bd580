package libreria.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import libreria.event.ActionColumnHeaderEvent;
import libreria.event.ActionColumnHeaderListener;

/**
 * Viene creata per gestire il doppio click sul bordo dell'intestazione della colonna
 */
public class MyTable extends JTable implements ActionColumnHeaderListener {

    public MyTable() {
        super();
        // The cast in initialize() holds because JTable's constructor builds the header through
        // createDefaultTableHeader(), which is overridden below.
        initialize();
    }

    public MyTable(Object[][] dati, Object[] dati_coloneHeader) {
        super(dati, dati_coloneHeader);
        initialize();
    }

    public MyTable(int righe, int colonne) {
        super(righe, colonne);
        initialize();
    }

    public MyTable(Vector dati, Vector dati_coloneHeader) {
        super(dati, dati_coloneHeader);
        initialize();
    }

    public MyTable(TableModel dataModel) {
        super(dataModel);
        initialize();
    }

    public MyTable(TableModel dataModel, TableColumnModel columnModel) {
        super(dataModel, columnModel);
        initialize();
    }

    public MyTable(TableModel dataModel, TableColumnModel columnModel, ListSelectionModel selectionModel) {
        super(dataModel, columnModel, selectionModel);
        initialize();
    }

    /**
     * Non esegue alcuna azione sugli eventi del tableHeader
     */
    public void actionPerformed(ActionColumnHeaderEvent e) {
    }

    /**
     * Imposta la larghezza delle colonne, nel caso in cui venga fatto doppio click sul bordo dell'intestazione della colonna (nel MyTableHeader)
     */
    public void aggiornaLarghezzaColonna(int indice_colonna) {
        // specifica del renderizzatore dell'intestazione di colonna
        TableCellRenderer renderer_header = null;
        // Works with view column indices. The width is the largest of the header's and every row's
        // preferred width plus left and right insets. For example, a header of 40+2+2 and cells of
        // 60+1+1 and 30+1+1 give 62. Every row is rendered, so cost grows with the row count.
        // Renderers must return JComponent instances.
        try {
            // getDefaultRenderer is looked up by reflection. If the lookup or call fails, the
            // column's own header renderer is used, and that renderer must then be non-null.
            Method getDefaultRender = JTableHeader.class.getMethod("getDefaultRenderer", null);
            renderer_header = (TableCellRenderer) getDefaultRender.invoke(getTableHeader(), null);
        } catch (Exception e) {
            // Columns are found by header text, so with duplicate names the first match is used.
            renderer_header = getColumn(getColumnName(indice_colonna)).getHeaderRenderer();
        }
        // testo intestazione di colonna
        Object valore_intestazione_colonna = getColumnName(indice_colonna);
        // componente grafica intestazione di colonna
        JComponent componente_intestazione_colonna = (JComponent) renderer_header.getTableCellRendererComponent(this, valore_intestazione_colonna, false, false, 0, indice_colonna);
        // margine interno
        Insets margine = componente_intestazione_colonna.getInsets();
        // larghezza di default della colonna
        int larghezza_default = componente_intestazione_colonna.getPreferredSize().width + margine.left + margine.right;

        // calcola la largezza della colonna in funzione dei valori delle celle
        for (int indice_riga = 0; indice_riga < getRowCount(); indice_riga++) {
            // valore della cella
            Object valore_cella = getValueAt(indice_riga, indice_colonna);
            // specifica del renderizzatore di cella
            TableCellRenderer renderer_cella = getCellRenderer(indice_riga, indice_colonna);
            // componente grafica della cella
            JComponent componente_cella = (JComponent) renderer_cella.getTableCellRendererComponent(this, valore_cella, false, false, indice_riga, indice_colonna);
            // margine interno
            margine = componente_cella.getInsets();
            // larghezza di default della cella
            int larghezza_cella_default = componente_cella.getPreferredSize().width + margine.left + margine.right;
            // aggiorna la larghezza di default per la colonna
            larghezza_default = Math.max(larghezza_default, larghezza_cella_default);
        }

        // aggiorna la larghezza della colonna
        getColumnModel().getColumn(indice_colonna).setPreferredWidth(larghezza_default);
        // aggiorna l'intestazione di colonna
        getTableHeader().resizeAndRepaint();
        // aggiorna la tabella
        resizeAndRepaint();
    }

    /**
     * Imposta la larghezza di tutte le colonne della tabella
     */
    public void aggiornaLarghezzaColonne() {
        // aggiorna la larghezza di tutte le colonne
        for (int i = 0; i < getColumnCount(); i++) {
            // Columns are sized one by one, each with its own header and table repaint.
            aggiornaLarghezzaColonna(i);
        }
    }

    /**
     * Azione da svolgere quando il bordo della colonna e' ridimensionato
     */
    public void columnHeaderResized(ActionColumnHeaderEvent e) {
        // gestisce il ridimensionamento della colonna
        aggiornaLarghezzaColonna(e.getColumn());
    }

    /**
     * @return Restituisce il MyTableHeader al posto del JTableHeader
     */
    protected JTableHeader createDefaultTableHeader() {
        // Built on this table's column model. Every MyTable header created by JTable is therefore
        // a MyTableHeader.
        return new MyTableHeader(columnModel);
    }

    /**
     * Restituisce il colore di sfondo dell'intestazione quando viene selezionata per il riordinamento
     */
    public Color getBackgroundHeaderSelected() {
        // This grey is returned only when the header is not a MyTableHeader. Otherwise the
        // header's colour is returned, which may be null.
        Color col = new Color(204, 204, 204);
        JTableHeader header = this.getTableHeader();
        if (header instanceof MyTableHeader) {
            col = ((MyTableHeader) header).getBackgroundHeaderSelected();
        }
        return col;
    }

    /**
     * Inizializza la tabella registrandola come ascoltatore dell'intestazione.
     */
    private void initialize() {
        ((MyTableHeader) this.getTableHeader()).addActionColumnHeaderListener(this);
    }

    /**
     * Imposta il colore di sfondo dell'intestazione quando viene selezionata per il riordinamento
     */
    public void setBackgroundHeaderSelected(Color col) {
        JTableHeader header = this.getTableHeader();
        // Other header types are left unchanged.
        if (header instanceof MyTableHeader) {
            ((MyTableHeader) header).setBackgroundHeaderSelected(col);
        }
    }
}
