package libreria.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CollezioniTest {

	@Test
	void byteToCharDecodificaConIlCharsetDellaPiattaforma() {
		String testo = "perché è così";
		assertEquals(testo, new String(MyArray.byteToChar(testo.getBytes())));
		// a truncated last character is dropped, the text before it is kept
		byte[] troncato = "ab\u00e9".getBytes(java.nio.charset.StandardCharsets.UTF_8);
		assertEquals("ab", new String(MyArray.byteToChar(troncato, 0, troncato.length - 1)));
	}
}
