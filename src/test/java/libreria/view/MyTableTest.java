/*
 * Checks MyTable with its MyTableHeader on a visible frame that each test builds and disposes on
 * the event thread. A double click on a column border widens the column to fit its widest cell.
 * Pressing a header selects and recolours the column, and the selection clears on release.
 * Registered listeners hear the click; removed ones do not. Replacing the header detaches the old
 * one from the table.
 */
package libreria.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import libreria.event.ActionColumnHeaderEvent;
import libreria.event.ActionColumnHeaderListener;

class MyTableTest {

	/**
	 * Wider than column 0 at this frame size, so fitting the column must grow it.
	 */
	private static final String LUNGO = "una cella molto, molto piu' larga della colonna";

	private JFrame frame;
	private MyTable table;
	private MyTableHeader header;

	@BeforeEach
	void mostra() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			table = new MyTable(new Object[][] { { "a", "b" }, { LUNGO, "c" } }, new Object[] { "Uno", "Due" });
			// The cast holds because MyTable sets a MyTableHeader as its header.
			header = (MyTableHeader)table.getTableHeader();
			frame = new JFrame();
			frame.add(new JScrollPane(table));
			frame.setSize(400, 200);
			frame.setVisible(true);
		});
	}

	@AfterEach
	void chiudi() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	/**
	 * The event falls at the vertical middle of the header row; the caller picks x and the click
	 * count.
	 */
	private void mouse(int id, int x, int click) {
		Rectangle r = header.getHeaderRect(0);
		header.dispatchEvent(new MouseEvent(header, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
			x, r.height / 2, click, false, MouseEvent.BUTTON1));
	}

	@Test
	void doppioClickSulBordoAdattaLaColonna() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The last pixel of column 0, which lies on its border with column 1.
			int bordo = header.getHeaderRect(0).width - 1;
			int testo = table.getFontMetrics(table.getFont()).stringWidth(LUNGO);
			// The starting width is below the text width, so a later width at or above it shows
			// the column grew.
			assertTrue(table.getColumnModel().getColumn(0).getPreferredWidth() < testo);
			// the column is found by position, not by a name that differs from its identifier
			table.getColumnModel().getColumn(0).setIdentifier("uno");
			// The resize cursor is set by hand, since no mouse movement precedes the click here.
			header.setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
			mouse(MouseEvent.MOUSE_CLICKED, bordo, 2);
			int larghezza = table.getColumnModel().getColumn(0).getPreferredWidth();
			// The width must cover the text and stay under 20 pixels of extra room.
			assertTrue(larghezza >= testo && larghezza < testo + 20, larghezza + " for " + testo);
		});
	}

	@Test
	void clickSullIntestazioneAvvisaGliAscoltatori() throws Exception {
		List<Integer> ricevuti = new ArrayList<>();
		List<Integer> rimossi = new ArrayList<>();
		ActionColumnHeaderListener ascoltatore = new ActionColumnHeaderListener() {
			public void actionPerformed(ActionColumnHeaderEvent e) {
				ricevuti.add(e.getColumn());
			}
			public void columnHeaderResized(ActionColumnHeaderEvent e) {
			}
		};
		ActionColumnHeaderListener rimosso = new ActionColumnHeaderListener() {
			public void actionPerformed(ActionColumnHeaderEvent e) {
				rimossi.add(e.getColumn());
			}
			public void columnHeaderResized(ActionColumnHeaderEvent e) {
			}
		};
		SwingUtilities.invokeAndWait(() -> {
			header.addActionColumnHeaderListener(ascoltatore);
			header.addActionColumnHeaderListener(rimosso);
			// The listener is removed before any event, so rimossi must stay empty.
			header.removeActionColumnHeaderListener(rimosso);
			int x = header.getHeaderRect(1).x + 20;

			mouse(MouseEvent.MOUSE_PRESSED, x, 1);
			assertEquals(1, header.getSelectedColumnIndex());
			// The renderer gives the selected column getBackgroundHeaderSelected and other columns
			// the plain header background.
			Component selezionata = header.getDefaultRenderer().getTableCellRendererComponent(table, "Due", false, false, -1, 1);
			assertEquals(header.getBackgroundHeaderSelected(), selezionata.getBackground());
			Component altra = header.getDefaultRenderer().getTableCellRendererComponent(table, "Uno", false, false, -1, 0);
			assertEquals(header.getBackground(), altra.getBackground());

			mouse(MouseEvent.MOUSE_RELEASED, x, 1);
			// Releasing the button clears the selection back to -1.
			assertEquals(-1, header.getSelectedColumnIndex());
		});
		// Over the press and the release, the remaining listener got exactly one action, for
		// column 1.
		assertEquals(List.of(1), ricevuti);
		assertEquals(List.of(), rimossi);
	}

	@Test
	void unaNuovaIntestazioneLasciaLaTabella() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			table.setTableHeader(new JTableHeader(table.getColumnModel()));
			// The old MyTableHeader is no longer among the table's property change listeners once
			// it is replaced.
			assertFalse(Arrays.asList(table.getPropertyChangeListeners()).contains(header));
		});
	}
}
