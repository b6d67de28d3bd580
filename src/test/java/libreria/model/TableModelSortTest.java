/*
 * Checks that TableModelSort reorders its rows by the column passed to sort, switching between
 * ascending and descending as the asserts trace. The columns hold numbers, strings, dates and
 * booleans, and a custom comparator can be set by column name or through the constructor.
 * setValueAt, removeRow and setRowCount are checked against the sorted view.
 */
package libreria.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Comparator;
import java.util.Date;

import org.junit.jupiter.api.Test;

class TableModelSortTest {

	/**
	 * Joins the values of column c in view row order, separated by spaces, so one assertion checks
	 * a whole column. The trailing space is dropped by trim.
	 */
	private static String colonna(TableModelSort modello, int c) {
		StringBuilder sb = new StringBuilder();
		for (int r = 0; r < modello.getRowCount(); r++)
			sb.append(modello.getValueAt(r, c)).append(' ');
		return sb.toString().trim();
	}

	/**
	 * The rows start out of order, and a Double 1.5 sits among Integers in the first column, so
	 * sorting must compare mixed Number types.
	 */
	private static TableModelSort modello() {
		return new TableModelSort(new Object[][] {
			{ 3, "c", new Date(300), Boolean.TRUE },
			{ 1.5, "a", new Date(100), Boolean.FALSE },
			{ 2, "b", new Date(200), Boolean.TRUE } },
			new Object[] { "Numero", "Nome", "Data", "Flag" });
	}

	@Test
	void ordinaPrimaCrescentePoiDecrescente() {
		TableModelSort modello = modello();
		// The first sort is ascending, and the other columns move with their rows, so "a" follows
		// 1.5.
		modello.sort(0);
		assertEquals("1.5 2 3", colonna(modello, 0));
		assertEquals("a b c", colonna(modello, 1));
		// This call gives descending order on Nome. The date sort then gives ascending order (100,
		// 200, 300 is a, b, c), and the Flag sort puts TRUE before FALSE.
		modello.sort(1);
		assertEquals("c b a", colonna(modello, 1));
		modello.sort(2);
		assertEquals("a b c", colonna(modello, 1));
		modello.sort(3);
		assertEquals(Boolean.TRUE, modello.getValueAt(0, 3));
		assertEquals(Boolean.FALSE, modello.getValueAt(2, 3));
	}

	@Test
	void comparatoriPropriRimozioneEModifica() {
		TableModelSort modello = modello();
		// The comparator is registered under the column name and replaces natural order, so an
		// ascending sort with it yields c b a.
		modello.setComparator(Comparator.reverseOrder(), "Nome");
		modello.sort(1);
		assertEquals("c b a", colonna(modello, 1));

		// setValueAt and removeRow go through the view
		modello.setValueAt("z", 0, 1);
		assertEquals("z", modello.getValueAt(0, 1));
		modello.removeRow(1);
		assertEquals("z a", colonna(modello, 1));
		// after a sort, a removal and a shrink keep the view order of the rows left
		TableModelSort ordinato = modello();
		ordinato.sort(1);
		ordinato.removeRow(2);
		assertEquals("a b", colonna(ordinato, 1));
		ordinato.sort(1);
		ordinato.setRowCount(1);
		assertEquals("a", colonna(ordinato, 1));

		// One comparator per column, here comparing by text length, so "bb" sorts between "a" and
		// "ccc".
		TableModelSort altro = new TableModelSort(new Object[][] { { "bb" }, { "a" }, { "ccc" } },
			new Object[] { "Testo" }, new Comparator[] { Comparator.comparing(Object::toString, Comparator.comparing(String::length)) });
		altro.sort(0);
		assertEquals("a bb ccc", colonna(altro, 0));
		altro.sort(0);
		assertEquals("ccc bb a", colonna(altro, 0));
	}
}
