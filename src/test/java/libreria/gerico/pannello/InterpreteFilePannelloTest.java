package libreria.gerico.pannello;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.MissingResourceException;

import org.junit.jupiter.api.Test;

/**
 * Types come from the Tipi bundle of src/test/resources.
 */
class InterpreteFilePannelloTest {

	private static TipiBeanPannello[] interpreta(String... records) {
		return new InterpreteFilePannello(records).interpreta();
	}

	@Test
	void unRecordDiventaUnBeanConLeSueProprieta() {
		TipiBeanPannello[] tipi = interpreta(" javax.swing.JLabel*Nome*10*10*100*20 ");
		assertEquals(1, tipi.length);
		assertEquals("javax.swing.JLabel", tipi[0].getTipo());
		assertEquals(1, tipi[0].getNumeroBeansPannello());
		BeanPannello bean = tipi[0].getBeanPannello(0);
		assertEquals(2, bean.getNumeroProprieta());
		ProprietaBeanPannello text = bean.getProprieta(0);
		assertEquals("text", text.getNome());
		assertArrayEquals(new String[] { "java.lang.String" }, text.getTipi());
		assertArrayEquals(new String[] { "Nome" }, text.getValori());
		ProprietaBeanPannello bounds = bean.getProprieta(1);
		assertEquals("bounds", bounds.getNome());
		assertArrayEquals(new String[] { "int", "int", "int", "int" }, bounds.getTipi());
		assertArrayEquals(new String[] { "10", "10", "100", "20" }, bounds.getValori());
	}

	@Test
	void tipiCompostiEArray() {
		// every composite name is expanded, not only the first
		ProprietaBeanPannello area = interpreta("Pannello*1*2*3*4")[0].getBeanPannello(0).getProprieta(0);
		assertArrayEquals(new String[] { "int", "int", "int", "int" }, area.getTipi());
		assertArrayEquals(new String[] { "1", "2", "3", "4" }, area.getValori());

		// values split into one bean a group, a leftover is dropped
		assertEquals(2, interpreta("Pannello*1*2*3*4*5*6*7*8*9")[0].getNumeroBeansPannello());

		// an array type takes its count from the value before it
		BeanPannello lista = interpreta("Lista*2*a*b*Titolo")[0].getBeanPannello(0);
		assertEquals("2", lista.getProprieta(0).getTipoValore(0).getValore());
		assertEquals("[Ljava.lang.String;", lista.getProprieta(1).getTipoValore(0).getTipo());
		assertEquals("Titolo", lista.getProprieta(2).getTipoValore(0).getValore());
		// a plain type before the array moves the offset on, so the count is the value "2"
		TipiBeanPannello elenco = interpreta("Elenco*2*a*b")[0];
		assertEquals(1, elenco.getNumeroBeansPannello());
		assertEquals("[Ljava.lang.String;", elenco.getBeanPannello(0).getProprieta(0).getTipoValore(1).getTipo());
	}

	@Test
	void unaChiaveSconosciutaVieneNominata() {
		MissingResourceException e = assertThrows(MissingResourceException.class, () -> interpreta("Sconosciuto*1"));
		assertEquals("Sconosciuto", e.getKey());
	}
}
