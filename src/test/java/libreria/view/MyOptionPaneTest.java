/*
 * Checks MyOptionPane's confirm, message and input dialogs. Each show call blocks the test thread
 * until the helper thread started just before it finds the dialog and clicks, so one rispondi call
 * must precede each dialog. campi is shared between that helper and the test, so the field types
 * of the last dialog can be checked after it returns.
 */
package libreria.view;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Each dialog is answered from another thread: it waits for the showing JDialog, types the given
 * texts into its fields and presses the named button (or the only one).
 */
class MyOptionPaneTest {

	/**
	 * Text fields of the last dialog answered, in component order. They are filled on the event
	 * thread and read by the test after the dialog returns.
	 */
	private static final List<JTextField> campi = new ArrayList<>();

	/**
	 * Walks the whole component tree depth-first, so fields and buttons nested in panels are found
	 * too.
	 */
	private static void componenti(Container c, List<Component> tutti) {
		for (Component figlio : c.getComponents()) {
			tutti.add(figlio);
			if (figlio instanceof Container)
				componenti((Container)figlio, tutti);
		}
	}

	/**
	 * Texts fill the text fields in order, and a JPasswordField counts as one. With a null button
	 * name, every button found is clicked.
	 */
	private static void rispondi(String pulsante, String... testi) {
		Thread t = new Thread(() -> {
			// Polls every 50 ms until a JDialog is showing.
			while (true) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						// show() sets visible and posts COMPONENT_SHOWN, on which JOptionPane resets its
						// value, under the tree lock: taking it first queues the click after that event.
						synchronized (w.getTreeLock()) {
						}
						// Fields are filled and buttons clicked on the event thread, where Swing
						// components must be used.
						SwingUtilities.invokeLater(() -> {
							List<Component> tutti = new ArrayList<>();
							componenti(w, tutti);
							campi.clear();
							int i = 0;
							for (Component c : tutti)
								if (c instanceof JTextField) {
									campi.add((JTextField)c);
									((JTextField)c).setText(testi[i++]);
								}
							for (Component c : tutti)
								if (c instanceof AbstractButton && (pulsante == null || pulsante.equals(((AbstractButton)c).getText())))
									((AbstractButton)c).doClick();
						});
						// Answers one dialog only; the thread then ends.
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// A daemon thread that never finds a dialog does not keep the JVM running.
		t.setDaemon(true);
		t.start();
	}

	@Test
	void confermaRestituisceIlPulsantePremuto() {
		// The preemptive timeout runs the body in another thread, so a dialog nobody answers fails
		// the test after 30 seconds.
		assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
			rispondi("No");
			// The result is the pressed button's position among the options: No is 1, Annulla 2.
			assertEquals(1, MyOptionPane.showConfirmDialog(null, "Salvare?"));
			rispondi("Annulla");
			assertEquals(2, MyOptionPane.showConfirmDialog(null, "Salvare?"));
			rispondi("Annulla");
			// With OK and cancel options Annulla is the second button, so the result is 1.
			assertEquals(1, MyOptionPane.showConfirmDialog(null, "Procedere?", "Titolo", javax.swing.JOptionPane.OK_CANCEL_OPTION));
			rispondi("Si");
			assertEquals(0, MyOptionPane.showConfirmDialog(null, "Procedere?", "Titolo", javax.swing.JOptionPane.YES_NO_OPTION));
			rispondi("Ok");
			// A DEFAULT_OPTION dialog has only Ok, at position 0.
			assertEquals(0, MyOptionPane.showConfirmDialog(null, "Procedere?", "Titolo", javax.swing.JOptionPane.DEFAULT_OPTION));
		});
	}

	@Test
	void messaggi() {
		assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
			rispondi(null);
			MyOptionPane.showErrorMessageDialog(null, "Errore");
			rispondi(null);
			MyOptionPane.showInformationMessageDialog(null, "Informazione");
			rispondi(null);
			MyOptionPane.showQuestionMessageDialog(null, "Domanda");
			rispondi(null);
			MyOptionPane.showWarningMessageDialog(null, "Attenzione");
		});
	}

	@Test
	void inserimentoDati() {
		assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
			String[] etichette = { "Utente", "Password" };
			rispondi("OK", "mario", "segreto");
			// The extra array makes the second field a JPasswordField; its text is returned like
			// the plain one.
			assertArrayEquals(new String[] { "mario", "segreto" },
				MyOptionPane.showInputDialog(null, etichette, new String[] { "PASSWORD" }));
			assertEquals(JTextField.class, campi.get(0).getClass());
			assertTrue(campi.get(1) instanceof JPasswordField);

			rispondi("Annulla", "mario", "segreto");
			// Annulla gives null. Without the extra array both fields are plain JTextFields.
			assertNull(MyOptionPane.showInputDialog(null, etichette));
			assertEquals(JTextField.class, campi.get(1).getClass());
		});
	}
}
