package libreria.event;

import java.util.EventListener;

/**
 * Ascoltatore degli eventi sull'intestazione di colonna inviati da MyTableHeader
 */
public interface ActionColumnHeaderListener extends EventListener {

    /**
     * Click sull'intestazione della colonna
     */
    public void actionPerformed(ActionColumnHeaderEvent e);

    /**
     * Doppio click sul bordo dell'intestazione della colonna
     */
    public void columnHeaderResized(ActionColumnHeaderEvent e);
}
