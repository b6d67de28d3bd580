package libreria.util;

import java.util.Observable;

/**
 * Specifica un oggetto osservabile.
 * 
 * <p>Un qualsiasi oggetto "osservato", discende da questa classe, quando ogni
 * oggetto osservato cambia stato lancia il messaggio "update" della
 * interfaccia "Observer" con un parametro.
 */
public class MyObservable extends Observable
{
	
	/**
	 * Parametri degli oggetti osservabili.
	 */
	public static class ParamObservers
	{
		
        /**
         * Valore dei parametri.
         */
		private int value;
		
        /**
         * Nota su parametro.
         */
		private String note = null;

        /**
         * Valore minimo.
         */
		private int minimum;

        /**
         * Valore massimo.
         */
		private int maximum;
		
        /**
         * Costruisce l'oggetto.
         */
		public ParamObservers()
        {
			// Value, bounds and note default to zero and null. No constructor checks that value
			// lies between minimum and maximum.
			this(0, null, 0, 0);
		}
		
        /**
         * Costruisce l'oggetto.
         *
         * @param note Nota.
         * @param maximum Massimo.
         */
		public ParamObservers(String note, int maximum)
        {
			this(0, note, 0, maximum);
		}
		
        /**
         * Costruisce l'oggetto.
         *
         * @param value Valore.
         * @param note Nota.
         * @param minimum Minimo.
         * @param maximum Massimo.
         */
		public ParamObservers(int value, String note, int minimum, int maximum)
        {
			this.value   = value;
			this.note    = note;
			this.minimum = minimum;
			this.maximum = maximum;
		}

        /**
         * Restituisce il valore.
         *
         * @return Valore
         */
		public int getValue()
        {
			return value;
		}

        /**
         * Restituisce la nota su parametro.
         *
         * @return Nota
         */
		public String getNote()
        {
			return note;
		}

        /**
         * Restituisce il valore massimo.
         *
         * @return Valore
         */
		public int getMaximum()
        {
			return maximum;
		}
	
        /**
         * Imposta il valore.
         *
         * @param value Valore
         */
		public void setValue(int value)
        {
			this.value = value;
		}

        /**
         * Imposta la nota su parametro.
         *
         * @param note Nota
         */
		public void setNote(String note)
        {
			this.note = note;
		}

        /**
         * Imposta il valore massimo.
         *
         * @param maximum Valore
         */
		public void setMaximum(int maximum)
        {
			this.maximum = maximum;
		}
	}
	
	/**
	 * Richiesta di interruzione.
	 */
	protected boolean interrupt = false;
	
	/**
	 * Rimuove tutti gli osservatori e azzera la richiesta di interruzione.
	 */
	public synchronized void deleteObservers()
	{
		super.deleteObservers();
		// Clearing the request lets the same object start a new run with a fresh set of observers.
		// The flag is only a request that notifyObservers(arg, true) polls; it is not a thread
		// interrupt.
		interrupt = false;
	}
	
	/**
	 * Richiede l'interruzione.
	 */
	public synchronized void interrupt()
	{
		interrupt = true;
	}
	
	/**
	 * Se si chiede di interompere il thread.
	 *
	 * @return <code>true</code> se si chiede di interrompere.
	 */
	public synchronized boolean isInterrupted()
	{
		return interrupt;
	}
	
	/**
	 * Notifica ad ogni oggetto osservato le modifiche con "notifyObserver".
	 *
	 * @param arg Argomento messaggio
	 */
	public void notifyObservers(Object arg)
	{
		// Observable only notifies when its changed flag is set, so the flag is raised on every
		// call. Without it, observers would receive nothing. Notification clears the flag again,
		// so each call needs its own setChanged.
		setChanged(); 
		super.notifyObservers(arg);
	}
	
	/**
	 * Notifica ad ogni oggetto osservato le modifiche con "notifyObserver".
	 *
	 * @param arg Argomento messaggio
	 * @param check Indica se produrre o meno l'eccezione.
	 * @exception InterruptedException L'eccezione dell'interruzione va generata se si chiede di verificare lo
	 * stato e se e' stata richiesta l'interruzione.
	 */
	public void notifyObservers(Object arg,
	                            boolean check) throws InterruptedException
	{
		// Same as notifyObservers(Object), but with an optional check for a pending interruption
		// request.
		setChanged(); 
		super.notifyObservers(arg);
		// The check runs after notification, so observers always receive this last message before
		// the exception. An observer that calls interrupt() from update stops the caller right
		// here, because update runs on this same thread.
		if ((check) && (interrupt)) throw new InterruptedException();
	}
}
