package libreria.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Comparator;
import java.util.Vector;

/**
 * Questa classe contiene i vector che ci servono noi
 */
public class MyVector extends Vector {

    /**
     * Set by the constructors that take a Class, so toArray() below returns an array of that type.
     */
    private Class arrayType = null;

    public MyVector() {
        super();
    }

    public MyVector(Object[] elementi) {
        setElementData(elementi);
    }

    public MyVector(int capacitaIniziale) {
        super(capacitaIniziale);
    }

    public MyVector(int capacitaIniziale, int incrementoCapacita) {
        super(capacitaIniziale, incrementoCapacita);
    }

    public MyVector(int capacitaIniziale, int incrementoCapacita, Class classArrayType) {
        super();

        if (capacitaIniziale < 0) {
            throw new IllegalArgumentException("Illegal Capacity: " + capacitaIniziale);
        }

        // The backing array has the runtime component type classArrayType, so storing an element
        // of another type throws ArrayStoreException.
        this.elementData = (Object[]) Array.newInstance(classArrayType, capacitaIniziale);
        this.capacityIncrement = incrementoCapacita;
        this.arrayType = classArrayType;
    }

    public MyVector(Class classArrayType) {
        // An increment of 0 makes Vector double the capacity whenever it grows.
        this(10, 0, classArrayType);
    }

    public MyVector(Collection collection) {
        super(collection);
    }

    /**
     * Inserisce l'elemento nella posizione indicata dall'ordinamento del comparatore.
     */
    @SuppressWarnings("unchecked")
    public synchronized void addElementSorted(Object elemento, Comparator comparator) {

        // An empty vector gets a plain append, because the loop below would run zero times and
        // insert nothing.
        if (size() != 0) {
            for (int i = 0; i < this.size(); i++) {

                // Prendo l'elemento corrente
                Object elementoCorrente = elementAt(i);
                // Inserts before the first element that compares greater. On a tie it goes right
                // after the first equal element, not after a whole run of equals. If no element is
                // greater or equal, it is appended after the last one.
                int risultato = comparator.compare(elementoCorrente, elemento);

                if (risultato > 0) {
                    // se il comparatore rispetta le regole del comparable
                    // se il risultato e' maggiore allora ho trovato la posizione
                    insertElementAt(elemento, i);
                    return;
                } else if (risultato == 0) {
                    // se sono uguali lo inserisco subito dopo
                    // l'elemento con la stessa chiave
                    insertElementAt(elemento, i + 1);
                    return;
                } else if (i == (this.size() - 1)) {
                    // controllo se e' l'ultima posizione;
                    // inserisco in coda
                    insertElementAt(elemento, i + 1);
                    return;
                }
            }
        } else {
            // sono sicuro che il vettore e' vuoto e posso inserire l'elemento
            // all'inizio
            addElement(elemento);

        }
    }

    /**
     * Rimuove l'ultimo elemento
     */
    public void removeLastElement() {
        // On an empty vector the index is -1 and removeElementAt throws
        // ArrayIndexOutOfBoundsException.
        removeElementAt(size() - 1);
    }

    /**
     * @param elementi
     */
    public void setElementData(Object[] elementi) {
        elementData = MyArray.getCopy(elementi);
        // Every slot of the given array counts as an element, so size() equals its length. Later
        // growth adds 10 slots at a time.
        elementCount = elementData.length;
        capacityIncrement = 10;
    }

    @Override
    public Object[] toArray() {
        if (arrayType != null) {
            return toArray(arrayType);
        } else {
            return toArray(Object.class);
        }
    }

    public Object[] toArray(Class arrayType) {
        // Only the first size() slots are copied, so spare capacity never reaches the result.
        return MyArray.subArray(elementData, arrayType, 0, size());
    }
}
