/*
 * Checks MyString's case-insensitive search and counting and its trim variants, which strip only
 * from the ends. It also covers padded number formatting, MyStringBuffer's deletions and
 * replacements, and MyStringTokenizer's token splitting. The expected values come from the sample
 * texts traced in the asserts.
 */
package libreria.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class TestoTest {

	@Test
	void ricercaSenzaMaiuscole() {
		MyString s = new MyString("Codice Fiscale");
		// "Fiscale" starts at index 7; a search from 8 starts past it and finds nothing.
		assertEquals(7, s.indexOfIgnoreCase("FISCALE"));
		assertEquals(-1, s.indexOfIgnoreCase("fiscale", 8));
		assertTrue(s.startsWithIgnoreCase("codice"));
		assertTrue(s.startsWithIgnoreCase("F", 7));
		// Fails because the text from index 7 is shorter than "Fiscale!".
		assertFalse(s.startsWithIgnoreCase("Fiscale!", 7));
		assertTrue(s.endsWithIgnoreCase("SCALE"));
		// "Codice Fiscale" holds C at 0 and c at 3 and 10: three ignoring case, two for lower-case
		// c alone.
		assertEquals(3, s.counterCharacterIgnoreCase('C'));
		assertEquals(2, s.counterCharacter('c'));
		// Occurrences are counted without overlap: "aaaa" holds "aa" twice, not three times.
		assertEquals(2, new MyString("aaaa").countTokens("aa"));
		assertEquals("a", new MyString("x=[a]").substring("[", "]"));
		// Adjacent delimiters give the empty text between them.
		assertEquals("", new MyString("x=[]").substring("[", "]"));
		// equal to a MyString of the same text, also in a set
		assertTrue(java.util.Set.of(new MyString("ab")).contains(new MyString("ab")));
		assertTrue(new MyString("ab").equals("ab"));
		// Only the character at index 0 is lowered; the rest stays as is.
		assertEquals("codice Fiscale", s.charAtToLowerCase(0));
	}

	/**
	 * The timeout runs the test body in its own thread, so a trim that never returns fails after 5
	 * seconds instead of blocking the run.
	 */
	@Test
	@Timeout(value = 5, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void varianteDiTrim() {
		// Characters are stripped only at the ends, so the inner x of "xxaxbx" stays.
		assertEquals("axb", new MyString("xxaxbx").trim('x'));
		assertEquals("b", new MyString("xyxbyx").trim(new char[] { 'x', 'y' }));
		// The string is stripped as a repeated whole unit: "ab" twice at the front and once at the
		// back leave "X".
		assertEquals("X", new MyString("ababXab").trim("ab"));
		assertEquals("b", new MyString("aAbA").trimIgnoreCase('a'));
		assertEquals("b", new MyString("AxbXa").trimIgnoreCase(new char[] { 'a', 'x' }));
		// Leading x and A match X and a ignoring case; the trailing b is not in the set, so "yb"
		// keeps its end.
		assertEquals("yb", new MyString("xAyb").trimIgnoreCase(new char[] { 'X', 'a' }));
		assertEquals("Ab", new MyString("Ab").trimIgnoreCase(new char[] { 'x' }));
		assertEquals("Ab", new MyString("Ab").trimIgnoreCase(new char[0]));
		assertEquals("", new MyString("aXa").trimIgnoreCase(new char[] { 'A', 'x' }));
		// Underscore and digits count as Java identifier characters and are kept; spaces, brackets
		// and the semicolon go.
		assertEquals("nome_1", new MyString("  (nome_1);").trimNotJavaLetterOrDigit());
		// a text made only of the characters trimmed gives ""
		assertEquals("", new MyString("xx").trim('x'));
		assertEquals("", new MyString(" ;").trimNotJavaLetterOrDigit());
		assertEquals("", new MyString("aA").trimIgnoreCase('a'));
	}

	@Test
	void numeriARiempimento() {
		// The number is right-aligned with spaces to width 5, and the minus sign counts toward the
		// width.
		assertEquals("  -42", MyString.valueOf(-42, 5));
		assertEquals("00042", MyString.valueOf(42, 5, '0'));
		assertEquals("3.14", MyString.valueOf(3.14159, 2));
		// The large value is written in plain notation, not with an exponent.
		assertEquals("12345678.9", MyString.valueOf(12345678.9, 1));
		// 123 needs three characters, more than the width of 2.
		assertThrows(IllegalArgumentException.class, () -> MyString.valueOf(123, 2));
		assertTrue(MyString.isDigit("0123"));
		assertFalse(MyString.isDigit("12a"));
	}

	@Test
	void bufferCancellaESostituisce() {
		assertEquals("b", new MyStringBuffer("aAbA").deleteCharacterIgnoreCase('a').toString());
		assertEquals("Ab", new MyStringBuffer("aAba").deleteCharacter('a').toString());
		assertEquals("ab", new MyStringBuffer("a1b2").deleteCharactersDigit().toString());
		assertEquals("nome1", new MyStringBuffer("n-o m.e1").deleteCharactersNotJavaLetterOrDigit().toString());
		assertEquals("ab cd", new MyStringBuffer("ab XY cd").deleteRegionMatchesIgnoreCase("xy ").toString());
		assertEquals("a c", new MyStringBuffer("a b c").deleteRegionMatches("b ").toString());
		// Inserted text is not searched again: each "a" becomes "ba" once, giving "baba".
		assertEquals("baba", new MyStringBuffer("aa").replace("a", "ba").toString());
		assertEquals("1-1-1", new MyStringBuffer("x-X-x").replaceRegionMatchesIgnoreCase("x", "1").toString());
		// The case-sensitive form leaves the upper-case X in place.
		assertEquals("1-X-1", new MyStringBuffer("x-X-x").replaceRegionMatches("x", "1").toString());
		// Consecutive delimiters yield no empty token.
		assertArrayEquals(new String[] { "a", "b", "c" }, new MyStringTokenizer("a*b**c", "*").getTokens());
	}
}
