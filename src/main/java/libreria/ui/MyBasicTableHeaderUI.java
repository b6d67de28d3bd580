/*
 * Gives table headers a pressed look on the column the left mouse button is held on. The mouse
 * handler records that column on press and clears it on release or drag, only while the header
 * shows the default cursor, so presses made under another cursor, such as the resize one, leave it
 * alone. Paint then draws that column's header again over the standard painting, with the
 * Button.select color as background.
 */
package libreria.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class MyBasicTableHeaderUI extends BasicTableHeaderUI
{
	/**
	 * View column from getColumnIndexAtX; -1 when no column is pressed or the press fell outside
	 * every column.
	 */
	private int columnSelected = -1;
	
	public class MyMouseInputHandler extends MouseInputHandler
	{
		public void mousePressed(MouseEvent e)
		{
			super.mousePressed(e);
			JTableHeader header = (JTableHeader)e.getSource();
			if(SwingUtilities.isLeftMouseButton(e) && header.getCursor().getType() == Cursor.DEFAULT_CURSOR)
			{
				columnSelected = header.getColumnModel().getColumnIndexAtX(e.getX());
				header.repaint();
			}
		}
		
		public void mouseReleased(MouseEvent e)
		{
			super.mouseReleased(e);
			JTableHeader header = (JTableHeader)e.getSource();
			if(SwingUtilities.isLeftMouseButton(e) && header.getCursor().getType() == Cursor.DEFAULT_CURSOR)
			{
				columnSelected = -1;
				header.repaint();
			}
		}
		
		public void mouseDragged(MouseEvent e)
		{
			super.mouseDragged(e);
			JTableHeader header = (JTableHeader)e.getSource();
			if(SwingUtilities.isLeftMouseButton(e) && header.getCursor().getType() == Cursor.DEFAULT_CURSOR)
				columnSelected = -1;
		}
	}
	
	protected MouseInputListener createMouseInputListener()
	{
		return new MyMouseInputHandler();
	}
	
	public static ComponentUI createUI(JComponent c)
	{
		return new MyBasicTableHeaderUI();	
	}
	
	public void paint(Graphics g, JComponent c)
	{
		super.paint(g,c);
		if(columnSelected != -1)
		{
			TableColumn aColumn = header.getColumnModel().getColumn(columnSelected);
			TableCellRenderer renderer = aColumn.getHeaderRenderer();
			if (renderer == null)
			{
				try
				{
					// Without a column renderer, the header's own getDefaultRenderer is looked up
					// by name and invoked.
					Method m = header.getClass().getMethod("getDefaultRenderer",new Class[]{});
					renderer = (TableCellRenderer)m.invoke(header,new Object[]{});
				}catch(Exception ex){}
			}
			Component comp = renderer.getTableCellRendererComponent(header.getTable(),aColumn.getHeaderValue(),false,false,-1,columnSelected);
			((Component)renderer).setBackground(UIManager.getColor("Button.select"));
			Rectangle cellBounds = header.getHeaderRect(columnSelected);
			// Paints the renderer component into the column's header rectangle, on top of what
			// super.paint drew.
			rendererPane.paintComponent(g,comp,header,cellBounds.x, cellBounds.y, cellBounds.width, cellBounds.height, true);
		}
	}
}
