/*
 * Checks two property editors. An AbstractEditor subclass maps each tag to its position. A
 * ClassEditor takes its tags from the constant names of a class and uses the constant values.
 */
package libreria.property.editor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class EditorTest {

	public static class Costanti {
		public static final int A = 10;
		public static final int B = 20;
	}

	@Test
	void etichettePerIndice() {
		// The value is the tag's index ("Sud" is 1), and the Java initialisation string is that
		// index as text.
		AbstractEditor editor = new AbstractEditor() {
			public String[] getTags() {
				return new String[] { "Nord", "Sud" };
			}
		};
		editor.setAsText("Sud");
		assertEquals(1, editor.getValue());
		assertEquals("Sud", editor.getAsText());
		assertEquals("1", editor.getJavaInitializationString());
		// Tags are matched case-sensitively, so "sud" is rejected.
		assertThrows(IllegalArgumentException.class, () -> editor.setAsText("sud"));
	}

	@Test
	void etichetteDalleCostantiDiUnaClasse() {
		ClassEditor editor = new ClassEditor() {
			public Class getClassWithConstants() {
				return Costanti.class;
			}
		};
		// The tags are sorted on a copy, since the order in which they are read from the class is
		// not asserted.
		String[] tags = editor.getTags().clone();
		Arrays.sort(tags);
		assertArrayEquals(new String[] { "A", "B" }, tags);
		editor.setAsText("B");
		assertEquals(20, editor.getValue());
		assertEquals("B", editor.getAsText());
		// The initialisation string names the constant, qualified by the class name, instead of
		// giving its value 20.
		assertEquals(Costanti.class.getName() + ".B", editor.getJavaInitializationString());
		editor.setValue(10);
		assertEquals("A", editor.getAsText());
		assertThrows(IllegalArgumentException.class, () -> editor.setAsText("C"));
	}
}
