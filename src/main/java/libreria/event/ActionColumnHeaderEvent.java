package libreria.event;

import java.awt.event.ActionEvent;

/**
 * Evento inviato da MyTableHeader sull'intestazione di una colonna: porta l'indice della colonna
 */
public class ActionColumnHeaderEvent extends ActionEvent {

    /**
     * Indice della colonna interessata dall'evento
     */
    private int column;

    public ActionColumnHeaderEvent(Object source, int id, String command, int column) {
        super(source, id, command);
        this.column = column;
    }

    /**
     * @return Restituisce l'indice della colonna
     */
    public int getColumn() {
        return column;
    }
}
