/*
 * Checks two utilities. MyClass finds constructors and methods from type-name strings or from
 * argument values, and invokes them. MyObservable delivers messages to observers and can be
 * interrupted. The asserts trace a Point through construction, translate and getX, and an observer
 * list through delivery, interruption and removal.
 */
package libreria.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import org.junit.jupiter.api.Test;

class RiflessioneTest {

	@Test
	void costruttoriEMetodiDaiNomiDeiTipi() throws Exception {
		MyClass classe = MyClass.forName("java.awt.Point");
		// Type names are given as strings such as "int", and the boxed Integer arguments are
		// passed to Point(int, int).
		Point p = (Point)classe.getConstructor(new String[] { "int", "int" }).newInstance(new Object[] { 1, 2 });
		assertEquals(new Point(1, 2), p);
		// translate changes p in place: (1,2) plus (3,4) gives (4,6).
		classe.getMethod("translate", new String[] { "int", "int" }).invoke(p, new Object[] { 3, 4 });
		assertEquals(new Point(4, 6), p);
		// A null argument array calls the no-argument getX, whose double result comes back boxed
		// as 4.0.
		assertEquals(4.0, classe.getMethod("getX").invoke(p, null));
		assertEquals(new Point(p), classe.getConstructor("java.awt.Point").newInstance(new Object[] { p }));
		// Integer arguments are looked up as int
		assertEquals(new Point(5, 6), classe.newInstance(new Object[] { 5, 6 }));

		// "char" is not a primitive name of CLASS_PRIMITIVE: found by comparing type names
		MyMethod valueOf = new MyClass(String.class).getMethod("valueOf", "char");
		assertEquals("x", valueOf.invoke(null, new Object[] { 'x' }));
		// An unmatched constructor signature, or an unknown type name, gives null rather than an
		// exception.
		assertNull(classe.getConstructor(new String[] { "boolean" }));
		assertNull(classe.getMethod("translate", new String[] { "nonEsiste", "int" }));
		// An unknown method name, by contrast, throws NoSuchMethodException, as does newInstance
		// with no Point(String) constructor.
		assertThrows(NoSuchMethodException.class, () -> classe.getMethod("nonEsiste", new String[0]));
		assertThrows(NoSuchMethodException.class, () -> classe.newInstance("testo"));
	}

	@Test
	void osservabile() throws Exception {
		MyObservable osservabile = new MyObservable();
		List ricevuti = new ArrayList();
		Observer osservatore = (o, arg) -> ricevuti.add(arg);
		osservabile.addObserver(osservatore);
		osservabile.notifyObservers("uno");
		// The overload with a boolean delivers the same way while the observable is not
		// interrupted.
		osservabile.notifyObservers("due", true);
		assertEquals(List.of("uno", "due"), ricevuti);

		osservabile.interrupt();
		assertTrue(osservabile.isInterrupted());
		// With false the interruption is not thrown and "tre" is still delivered, so "quattro" is
		// the fourth message.
		osservabile.notifyObservers("tre", false);
		// the last message is delivered before the interruption is thrown
		assertThrows(InterruptedException.class, () -> osservabile.notifyObservers("quattro", true));
		assertEquals("quattro", ricevuti.get(3));

		osservabile.deleteObservers();
		// With no observers nothing arrives and the call with true does not throw here.
		osservabile.notifyObservers("cinque", true);
		assertEquals(4, ricevuti.size());
	}
}
