/*
 * Stand-in for the JDK-internal sun.io.ByteToCharConverter, which Java 17 no longer has. It holds
 * only the members that libreria.util.MyArray.byteToChar calls, and hands the decoding on to the
 * platform default charset's CharsetDecoder (java.nio.charset).
 */
package sun.io;

import java.io.CharConversionException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.Charset;

public class ByteToCharConverter {

	private CharsetDecoder decoder = null;
	/**
	 * Index in the output array after the last char written by convert or flush.
	 */
	private int nextChar;

	private ByteToCharConverter(Charset charset) {
		decoder = charset.newDecoder();
	}

	public static ByteToCharConverter getDefault() {
		return new ByteToCharConverter(Charset.defaultCharset());
	}

	public int getMaxCharsPerByte() {
		return (int)Math.ceil(decoder.maxCharsPerByte());
	}

	/**
	 * Decodes input[inStart, inEnd) into output[outStart, outEnd) as the whole input; returns the
	 * number of chars written. Bad or truncated bytes throw CharConversionException, and
	 * nextCharIndex() then tells how far the output got.
	 */
	public int convert(byte[] input, int inStart, int inEnd, char[] output, int outStart, int outEnd)
		throws CharConversionException {
		CharBuffer out = CharBuffer.wrap(output, outStart, outEnd - outStart);
		CoderResult risultato = decoder.decode(ByteBuffer.wrap(input, inStart, inEnd - inStart), out, true);
		return scritti(risultato, out, outStart);
	}

	public int flush(char[] output, int outStart, int outEnd) throws CharConversionException {
		CharBuffer out = CharBuffer.wrap(output, outStart, outEnd - outStart);
		return scritti(decoder.flush(out), out, outStart);
	}

	public int nextCharIndex() {
		return nextChar;
	}

	private int scritti(CoderResult risultato, CharBuffer out, int outStart) throws CharConversionException {
		nextChar = out.position();
		if (risultato.isError() || risultato.isOverflow())
			throw new CharConversionException(risultato.toString());
		return nextChar - outStart;
	}
}
