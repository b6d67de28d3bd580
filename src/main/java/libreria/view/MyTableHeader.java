package libreria.view;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import libreria.event.ActionColumnHeaderEvent;
import libreria.event.ActionColumnHeaderListener;

/**
 * Intestazione della tabella che notifica con ActionColumnHeaderEvent il click sulle colonne
 * e il doppio click sul bordo, e usa MyDefaultTableCellRenderer
 */
public class MyTableHeader extends JTableHeader implements PropertyChangeListener {

    /**
     * -1 means no column is highlighted. Otherwise it is the view index of the pressed or dragged
     * column, which MyDefaultTableCellRenderer paints with backgroundHeaderSelected.
     */
    private int selectedColumnIndex;
    private Color backgroundHeaderSelected = null;

    /**
     * Created in initialize(), which must run before any listener is added.
     */
    protected EventListenerList listenerListActionColumnHeader = null;

    /**
     * Costruttore della classe
     */
    public MyTableHeader() {
        super();
        // initialize() runs after the field initializers. Values set in declarations (null here)
        // would overwrite anything the super constructor assigned, so real defaults belong in
        // initialize().
        initialize();
    }

    /**
     * Costruttore della classe
     */
    public MyTableHeader(TableColumnModel tableColumnModel) {
        super(tableColumnModel);
        initialize();
    }

    /**
     * Aggiunge un listener dell'evento
     */
    public void addActionColumnHeaderListener(ActionColumnHeaderListener l) {
        // Listeners are stored under the ActionColumnHeaderListener class key, and add, remove and
        // both fire methods must use that same key.
        listenerListActionColumnHeader.add(ActionColumnHeaderListener.class, l);
    }

    /**
     * @return Restituisce un MyDefaultTableCellRenderer al posto di un DefaultTableCellRenderer
     */
    protected TableCellRenderer createDefaultRenderer() {
        return new MyDefaultTableCellRenderer();
    }

    /**
     * @return Restituisce l'ascoltatore del mouse che inoltra click, pressione e rilascio all'intestazione
     */
    protected MouseListener createMouseListener() {
        // Added alongside the UI delegate's own mouse listeners, which still handle column
        // dragging and resizing. These only track the highlight and send notifications.
        return new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                mouseClickedColumn(e);
            }

            public void mousePressed(MouseEvent e) {
                mousePressedColumn(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                mouseReleasedColumn(e);
            }
        };
    }

    /**
     * @return Restituisce l'ascoltatore del movimento mouse che inoltra il trascinamento all'intestazione
     */
    protected MouseMotionListener createMouseMotionListener() {
        return new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) {
                mouseDraggedColumn(e);
            }
        };
    }

    /**
     * @param e
     */
    protected void fireActionColumnHeaded(ActionColumnHeaderEvent e) {
        Object[] listeners = listenerListActionColumnHeader.getListenerList();

        // The list holds (class, listener) pairs, walked from the last pair down, so the most
        // recently added listener is notified first. Class objects are compared by identity.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionColumnHeaderListener.class) {
                ((ActionColumnHeaderListener) listeners[i + 1]).actionPerformed(e);
            }

        }
    }

    /**
     * Notifica agli ascoltatori il ridimensionamento della colonna
     * @param e
     */
    protected void fireActionColumnHeadedResized(ActionColumnHeaderEvent e) {
        Object[] listeners = listenerListActionColumnHeader.getListenerList();

        // Same walk as above. MyTable answers with a resize of the reported column to fit its
        // content.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionColumnHeaderListener.class) {
                ((ActionColumnHeaderListener) listeners[i + 1]).columnHeaderResized(e);
            }
        }
    }

    /**
     * @return Restituisce il colore di sfondo dell'intestazione quando viene selezionata
     */
    public Color getBackgroundHeaderSelected() {
        return this.backgroundHeaderSelected;
    }

    /**
     * Ottiene l'indice della colonna, in funzione di dove vengano chiesti i limiti
     * @param point Punto in cui si sta ridimensionando
     */
    private int getResizingColumnIndex(Point point, int columnIndex) {
        // getColumnIndexAtX gives -1 for a point outside every column.
        if (columnIndex == -1) {
            return -1;
        }

        Rectangle headerRect = this.getHeaderRect(columnIndex);
        // Shrinking by 3 px on each side makes a 3 px band at each edge count as a border. For a
        // column at x=100 with width 80, the inner rectangle is 103..176 and its midpoint is 140.
        // x=101 maps to the previous column, x=178 to this one, and the left edge of column 0
        // gives -1.
        headerRect.grow(-3, 0);

        if (headerRect.contains(point)) {
            return columnIndex;
        }

        int midPoint = headerRect.x + headerRect.width / 2;
        if (point.x < midPoint) {
            return columnIndex - 1;
        }
        return columnIndex;
    }

    /**
     * @return selectedColumnIndex attributo
     */
    public int getSelectedColumnIndex() {
        return selectedColumnIndex;
    }

    /**
     * Inizializza un nuovo oggetto MyTableHeader.
     */
    private void initialize() {
        // -1 starts with no highlight. "Button.select" may be missing in a look and feel, leaving
        // the selected background null.
        selectedColumnIndex = -1;

        // crea l'elenco di ascoltatori
        this.listenerListActionColumnHeader = new EventListenerList();

        // crea e installa l'ascoltatore del mouse
        this.addMouseListener(createMouseListener());

        // crea e installa l'ascoltatore del movimento mouse
        this.addMouseMotionListener(createMouseMotionListener());

        // stabilisce il colore di sfondo dell'intestazione quando viene selezionata per il riordinamento
        this.backgroundHeaderSelected = UIManager.getColor("Button.select");
    }

    /**
     * Gestisce l'evento di click del mouse sull'intestazione della colonna.
     * @param e oggetto contenente l'informazione sull'evento.
     */
    final void mouseClickedColumn(MouseEvent e) {
        // determina la posizione del mouse
        Point p = e.getPoint();

        // determina l'indice della colonna all'interno del modello
        int indice_colonna = this.columnModel.getColumnIndexAtX(p.x);

        // verifica se si sta effettuando un ridimensionamento
        int indice_colonna_indirizzabile = this.getResizingColumnIndex(p, indice_colonna);

        // A double click is forwarded only near a border, with the left button, while the resize
        // cursor set by the UI delegate is showing. Single clicks there send nothing.
        if (indice_colonna_indirizzabile != -1) {
            // si e' in modalita' ridimensionamento

            // controlla la validita' del click
            if (SwingUtilities.isLeftMouseButton(e) && this.getCursor().getType() == Cursor.E_RESIZE_CURSOR) {
                // determina il soggetto relativo all'evento
                Object source = this;
                // determina il comando relativo all'evento
                String command = "";
                // controlla se si e' nel caso di doppio click
                if (e.getClickCount() == 2) {
                    // propaga l'evento
                    fireActionColumnHeadedResized(new ActionColumnHeaderEvent(source, ActionEvent.ACTION_PERFORMED, command, indice_colonna_indirizzabile));
                }
            }
        }
    }

    /**
     * @param e
     */
    final void mouseDraggedColumn(MouseEvent e) {
        // controlla la validita' del click
        if (SwingUtilities.isLeftMouseButton(e) && this.getCursor().getType() != Cursor.E_RESIZE_CURSOR) {
            // While a column is being moved rather than resized, the highlight follows its current
            // view position.
            TableColumn tc = this.getDraggedColumn();
            // getDraggedColumn() is null until a column drag has started.
            if (tc != null)
                selectedColumnIndex = this.table.convertColumnIndexToView(tc.getModelIndex());
        }
    }

    /**
     * Chiamato quando si preme un pulsante del click
     * @param e
     */
    final void mousePressedColumn(final MouseEvent e) {
        // controlla la validita' del click
        if (SwingUtilities.isLeftMouseButton(e) && this.getCursor().getType() != Cursor.E_RESIZE_CURSOR) {
            // recupera l'indice della colonna selezionata
            selectedColumnIndex = this.table.getColumnModel().getColumnIndexAtX(e.getX());
            // Repaints at once so the highlight shows on press.
            repaint();
        }
    }

    /**
     * Gestisce l'evento di rilascio del mouse sull'intestazione della colonna.
     * @param e oggetto contenente l'informazione sull'evento.
     */
    final void mouseReleasedColumn(MouseEvent e) {


        // Needs the header attached to a table, because this.table is used directly.
        int indice_colonna = this.table.getColumnModel().getColumnIndexAtX(e.getX());

        // controlla la validita' del click
        // A release that is not valid, such as one past the last column, still clears the
        // highlight of the press.
        if (indice_colonna == -1 || !SwingUtilities.isLeftMouseButton(e)) {
            selectedColumnIndex = -1;
            repaint();
            return;
        }

        // A release with a resize cursor sends no event. The highlight then stays until a later
        // release with the default cursor.
        if (this.getCursor().getType() != Cursor.DEFAULT_CURSOR) {
            return;
        }
        // Cleared before firing, so listeners and the repaint see no highlight.
        selectedColumnIndex = -1;

        // determina il soggetto relativo all'evento
        final Object source = this;
        // determina il comando relativo all'evento
        final String command = "";

        // propaga l'evento
        fireActionColumnHeaded(new ActionColumnHeaderEvent(source, ActionEvent.ACTION_PERFORMED, command, indice_colonna));
        // esegue il ridisegno dell'intestazione
        repaint();

    }

    /**
     * Con Java 1.2, quando cambia il modello reimposta il renderizzatore di intestazione di tutte le colonne
     * @param e
     */
    public void propertyChange(PropertyChangeEvent e) {
        // Reacts only to the table's "model" property, and only on Java versions starting with
        // "1.2". One renderer instance is shared by all columns, which are looked up by name.
        if (e.getPropertyName().equals("model")) {
            String vM = System.getProperty("java.version");
            if (vM.startsWith("1.2")) {
                // Cambia il render delle colonne
                TableCellRenderer renderer = createDefaultRenderer();
                for (int i = 0; i < this.table.getColumnCount(); i++) {
                    String id = this.table.getColumnName(i);
                    this.table.getColumn(id).setHeaderRenderer(renderer);
                }
            }
        }
    }

    /**
     * elimina il listener aggiunto
     * @param l
     */
    public void removeActionColumnHeaderListener(ActionColumnHeaderListener l) {
        listenerListActionColumnHeader.remove(ActionColumnHeaderListener.class, l);
    }

    /**
     * Fissa il colore di sfondo dell'intestazione quando viene selezionata
     * @param newValue
     */
    public void setBackgroundHeaderSelected(Color newValue) {
        this.backgroundHeaderSelected = newValue;
    }

    /**
     * Imposta la tabella e registra l'intestazione come ascoltatore dei suoi cambi di proprieta'
     * @param table
     */

    public void setTable(JTable table) {
        // The header listens only to its current table; null detaches it.
        if (this.table != null)
            this.table.removePropertyChangeListener(this);
        super.setTable(table);
        if (table != null)
            table.addPropertyChangeListener(this);
    }
}
