/*
 * Presents the rows of a DefaultTableModel in a sortable order without moving the stored data. The
 * indexes vector maps each view row to a model row, and getValueAt, setValueAt and removeRow
 * translate through it. Sort reorders that vector with a quicksort that reads cell values back
 * through the same mapping, using one comparator per column. Comparators are supplied by the
 * caller or built lazily from the type of each column's value in the first view row. The mapping
 * is reconciled with the model's row count each time it is fetched, and the sort direction flips
 * after every sort.
 */
package libreria.model;

import java.util.Comparator;
import java.util.Date;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class TableModelSort extends DefaultTableModel {

	/**
	 * One comparator per column, by model column index; null until supplied or first built by
	 * getComparatori.
	 */
	private Vector comparatori = null;
	private boolean isCellEditable;
	/**
	 * Integer entries: entry i is the model row shown at view row i.
	 */
	private Vector indexes = null;
	/**
	 * Direction of the next sort, shared by all columns, so two sorts in a row reverse the order
	 * whatever the columns.
	 */
	private boolean crescente = true;

	public TableModelSort() {
		super();
	}

	public TableModelSort(Object[][] data, Object[] columnNames) {
		super(data, columnNames);
	}

	public TableModelSort(
		Object[][] data,
		Object[] columnNames,
		Comparator[] comparatori) {
		super(data, columnNames);
		this.comparatori = DefaultTableModel.convertToVector(comparatori);
	}

	public TableModelSort(Object[] columnNames, int rowCount) {
		super(columnNames, rowCount);
	}

	public TableModelSort(int rowCount, int columnCount) {
		super(rowCount, columnCount);
	}

	public TableModelSort(Vector data, int rowCount) {
		super(data, rowCount);
	}

	public TableModelSort(Vector data, int rowCount, Vector comparatori) {
		super(data, rowCount);
		this.comparatori = comparatori;
	}

	public TableModelSort(Vector data, Vector columnNames) {
		super(data, columnNames);
	}

	public TableModelSort(Vector data, Vector columnNames, Vector comparatori) {
		super(data, columnNames);
		this.comparatori = comparatori;
	}

	/**
	 * Each comparator returns -1, 0 or 1 and treats a null on either side as equal; values of
	 * other types, and a null sample, fall to the toString comparison.
	 */
	private Comparator comparatorForType(final Object obj) {
		Comparator comparatore = null;

		if (obj instanceof Number) {
			comparatore = new Comparator() {
				public int compare(Object o1, Object o2) {
					if ((o1 != null) && (o2 != null)) {
						double d1 = ((Number) o1).doubleValue();
						double d2 = ((Number) o2).doubleValue();
						if (d1 < d2) {
							return -1;
						} else if (d1 > d2) {
							return 1;
						} else {
							return 0;
						}
					} else {
						return 0;
					}
				}
			};
		} else if (obj instanceof String) {
			comparatore = new Comparator() {
				public int compare(Object o1, Object o2) {
					if ((o1 != null) && (o2 != null)) {
						int value = ((String) o1).compareTo((String) o2);
						if (value < 0) {
							return -1;
						} else if (value > 0) {
							return 1;
						} else {
							return 0;
						}
					} else {
						return 0;
					}
				}
			};
		} else if (obj instanceof Date) {
			comparatore = new Comparator() {
				public int compare(Object o1, Object o2) {
					if ((o1 != null) && (o2 != null)) {
						long d1 = ((Date) o1).getTime();
						long d2 = ((Date) o2).getTime();
						if (d1 < d2) {
							return -1;
						} else if (d1 > d2) {
							return 1;
						} else {
							return 0;
						}
					} else {
						return 0;
					}
				}
			};
		} else if (obj instanceof Boolean) {
			comparatore = new Comparator() {
				public int compare(Object o1, Object o2) {
					if ((o1 != null) && (o2 != null)) {
						boolean b1 = ((Boolean) o1).booleanValue();
						boolean b2 = ((Boolean) o2).booleanValue();
						// False sorts before true: comparing true with false gives 1.
						if (b1 == b2) {
							return 0;
						} else if (b1) {
							return 1;
						} else {
							return -1;
						}
					} else {
						return 0;
					}
				}
			};

		} else {
			comparatore = new Comparator() {
				public int compare(Object o1, Object o2) {
					if ((o1 != null) && (o2 != null)) {
						int value = o1.toString().compareTo(o2.toString());
						if (value < 0) {
							return -1;
						} else if (value > 0) {
							return 1;
						} else {
							return 0;
						}
					} else {
						return 0;
					}
				}
			};
		}
		return comparatore;
	}

	/**
	 * Fetching the mapping first reconciles it with the current row count.
	 */
	private int elementAtIndexes(int i) {
		return ((Integer) getIndexes().elementAt(i)).intValue();
	}

	/**
	 * Returns the first column whose name equals str, or -1; setting i to the column count ends
	 * the loop at that match.
	 */
	private int getColumnIndex(String str) {
		int index = -1;
		for (int i = 0; i < getColumnCount(); i++) {
			if (getColumnName(i).equals(str)) {
				index = i;
				i = getColumnCount();
			}
		}
		return index;
	}

	/**
	 * The first build samples view row 0, so the model must hold a row by then; when columns have
	 * grown, each call appends only one comparator, for the last column.
	 */
	private Vector getComparatori() {
		if (comparatori == null) {
			comparatori = new Vector();
			for (int i = 0; i < getColumnCount(); i++) {
				comparatori.addElement(comparatorForType(getValueAt(0, i)));
			}
		} else if (comparatori.size() < getColumnCount()) {
			comparatori.addElement(
				comparatorForType(getValueAt(0, getColumnCount() - 1)));
		}
		return comparatori;
	}

	/**
	 * Starts as the identity mapping. When the model has gained a row, the new last model row is
	 * appended at the bottom of the view; when it has lost rows, the entries of the model rows
	 * gone are dropped and the others keep their order.
	 */
	private Vector getIndexes() {
		if (indexes == null) {
			indexes = new Vector();
			for (int i = 0; i < getRowCount(); i++) {
				indexes.addElement(new Integer(i));
			}
		} else if (indexes.size() >= getRowCount()) {
			// Example: mapping [2,0,1,3] with the model shrunk to 2 rows becomes [0,1]; walking
			// backwards keeps unvisited positions stable while removing.
			for (int i = indexes.size() - 1; i >= 0; i--) {
				if (((Integer) indexes.elementAt(i)).intValue() >= getRowCount())
					indexes.removeElementAt(i);
			}
		} else {
			// Example: mapping [2,0,1] with the model grown to 4 rows becomes [2,0,1,3]; one entry
			// is added per call.
			indexes.addElement(new Integer(getRowCount() - 1));
		}
		return indexes;
	}

	public Object getValueAt(int row, int column) {
		return super.getValueAt(elementAtIndexes(row), column);
	}

	public boolean isCellEditable(int row, int column) {
		return isCellEditable;
	}

	/**
	 * Array is the vector getValueAt reads through, so each swap changes what the following
	 * comparisons see.
	 */
	private void quickSort(Vector array, int left, int right, int col, boolean ascending, Comparator comparatore) {
		int i = left;
		int j = right;

		if (right > left) {
			int pivotIndex = (left + right) / 2;
			// The pivot is held as a value, so swaps during partitioning do not change what it is
			// compared against.
			Object pivot = getValueAt(pivotIndex, col);
			while (i <= j) {
				if (ascending) {
					while ((i < right)
						&& (comparatore.compare(
							getValueAt(i, col),
							pivot)
							< 0)) {
						i++;
					}
					while ((j > left)
						&& (comparatore.compare(
							getValueAt(j, col),
							pivot)
							> 0)) {
						j--;
					}
				} else {
					// Descending order mirrors the comparisons, moving larger values to the left.
					while ((i < right)
						&& (comparatore.compare(
							getValueAt(i, col),
							pivot)
							> 0)) {
						i++;
					}
					while ((j > left)
						&& (comparatore.compare(
							getValueAt(j, col),
							pivot)
							< 0)) {
						j--;
					}
				}
				if (i <= j) {
					// Equal values are not swapped, but both pointers still move past them so the
					// loop ends.
					if (comparatore.compare(
						getValueAt(i, col),
						getValueAt(j, col))
						!= 0) {
						swap(array, i, j); // Scambiamo gli elementi
					}
					i++;
					j--;
				}
			}

			// After partitioning, left..j and i..right hold the two parts; parts of one row are
			// not recursed into.
			if (left < j) {
				quickSort(
					array,
					left,
					j,
					col,
					ascending,
					comparatore); // sorta parte sinistra
			}
			if (i < right) {
				quickSort(
					array,
					i,
					right,
					col,
					ascending,
					comparatore); // sorta parte destra
			}
		}
	}

	public void removeRow(int row) {
		int index = elementAtIndexes(row);
		// Drops the row's entry and moves the later model rows down by one, as the model does, so
		// the other rows keep their view order.
		Vector indici = getIndexes();
		indici.removeElementAt(row);
		// Example: mapping [2,0,1] and removeRow(1) remove model row 0 and leave [1,0].
		for (int i = 0; i < indici.size(); i++) {
			int indice = ((Integer) indici.elementAt(i)).intValue();
			if (indice > index)
				indici.setElementAt(new Integer(indice - 1), i);
		}
		// After this, mapping size and row count match again, so the next fetch drops nothing.
		super.removeRow(index);
		// super.removeRow reports the model index, which need not be the view row, so every row is
		// refreshed.
		fireTableDataChanged();
	}

	public void setCellsEditable(boolean b) {
		isCellEditable = b;
	}

	/**
	 * Indices at or beyond the comparator count, and -1 for a name that is no column, are ignored.
	 */
	public void setComparator(Comparator comparatore, int index) {
		if (index > -1 && index < getComparatori().size()) {
			getComparatori().setElementAt(comparatore, index);
		}
	}
	
	public void setComparator(Comparator comparatore, String str) {
		setComparator(comparatore, getColumnIndex(str));	
	}

	/**
	 * Not checked against the column count; getComparatori appends for missing columns.
	 */
	public void setComparators(Comparator[] comparatori) {
		this.comparatori = DefaultTableModel.convertToVector(comparatori);
	}

	public void setComparators(Vector comparatori) {
		this.comparatori = comparatori;
	}

	/**
	 * The row mapping is left as it was and is reconciled on its next fetch.
	 */
	public void setDataVector(Object[][] dataVector, Object[] columnIdentifiers, Comparator[] comparatori) {
		super.setDataVector(dataVector, columnIdentifiers);
		this.comparatori = DefaultTableModel.convertToVector(comparatori);
	}
	
	public void setDataVector(Vector dataVector, Vector columnIdentifiers, Vector comparatori) {
		super.setDataVector(dataVector, columnIdentifiers);
		this.comparatori = comparatori;	
	}

	public void setValueAt(Object aValue, int row, int column) {
		super.setValueAt(aValue, elementAtIndexes(row), column);
	}

	public void sort(int col) {
		if (getRowCount() > 0) {
			// Example: a first sort on a column is ascending, the next sort descending.
			quickSort(getIndexes(), 0, getIndexes().size() - 1, col, crescente, (Comparator) getComparatori().elementAt(col));
			crescente = !crescente;
			fireTableDataChanged();
		}
	}

	private void swap(Vector array, int i, int j) {
		Object tmp;
		tmp = array.elementAt(i);
		array.setElementAt(array.elementAt(j), i);
		array.setElementAt(tmp, j);
	}
	
}
