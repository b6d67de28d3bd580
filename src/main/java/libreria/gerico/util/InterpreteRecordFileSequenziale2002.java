/*
 * Binds the sequential-record reader to the bundle resources.InterpreteRecordFileSequenziale2002,
 * which supplies the field positions.
 */
package libreria.gerico.util;

import libreria.io.MyRandomAccessFile;

public class InterpreteRecordFileSequenziale2002 extends InterpreteRecordFileSequenziale 
{
	public InterpreteRecordFileSequenziale2002(MyRandomAccessFile raf, int indiceRecord)
	{
		super(raf, indiceRecord);
	}

	protected String getNomeFile()
	{
		return "InterpreteRecordFileSequenziale2002";
	}
}
