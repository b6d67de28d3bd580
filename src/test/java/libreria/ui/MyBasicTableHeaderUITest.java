/*
 * Checks that MyBasicTableHeaderUI paints a pressed column in the Button.select colour and
 * restores it on release. It renders the header into an image and samples one pixel per column,
 * first before the press, then during it, then after the release.
 */
package libreria.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;

import org.junit.jupiter.api.Test;

class MyBasicTableHeaderUITest {

	/** Paints the header and reads the colour a few pixels inside the left edge of the column. */
	private static int colore(JTableHeader header, int colonna) {
		// The header is painted off-screen at its current size, so it must already be laid out,
		// which the visible frame ensures.
		BufferedImage immagine = new BufferedImage(header.getWidth(), header.getHeight(), BufferedImage.TYPE_INT_RGB);
		header.paint(immagine.getGraphics());
		Rectangle r = header.getHeaderRect(colonna);
		return immagine.getRGB(r.x + 6, r.height / 2);
	}

	/**
	 * Sends a left-button event straight to the header at height 5, with click count 1, for the
	 * header UI's mouse listeners to handle.
	 */
	private static void mouse(JTableHeader header, int id, int x) {
		header.dispatchEvent(new MouseEvent(header, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
			x, 5, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	void laColonnaPremutaVieneDipintaConButtonSelect() throws Exception {
		// Components are built and read on the event dispatch thread, so painting and the mouse
		// handling run in the order written.
		SwingUtilities.invokeAndWait(() -> {
			JTable table = new JTable(new Object[][] { { "a", "b" } }, new Object[] { "Uno", "Due" });
			JTableHeader header = table.getTableHeader();
			header.setUI((MyBasicTableHeaderUI)MyBasicTableHeaderUI.createUI(header));
			JFrame frame = new JFrame();
			frame.add(new JScrollPane(table));
			frame.setSize(300, 150);
			frame.setVisible(true);
			try {
				// The alpha byte is forced to 0xff because getRGB on a TYPE_INT_RGB image reports
				// every pixel as opaque.
				int selezionato = UIManager.getColor("Button.select").getRGB() | 0xff000000;
				int x = header.getHeaderRect(1).x + 20;
				assertNotEquals(selezionato, colore(header, 1));

				mouse(header, MouseEvent.MOUSE_PRESSED, x);
				assertEquals(selezionato, colore(header, 1));
				// Only the pressed column takes the colour; column 0 keeps its normal background.
				assertNotEquals(selezionato, colore(header, 0));

				mouse(header, MouseEvent.MOUSE_RELEASED, x);
				assertNotEquals(selezionato, colore(header, 1));
			} finally {
				// The frame is disposed even when an assertion fails, so no window is left open.
				frame.dispose();
			}
		});
	}
}
