/*
 * Names the accessors over the property list in resources/InterpreteRecordFileStudi2002.txt. Each
 * getter returns the raw string stored under its name, and each is-method is true only when that
 * string is exactly "1". getNomeFile returns the record's own nomeFile value; getNomeFileResource
 * instead names the property list.
 */
package libreria.gerico.util;

public class InterpreteRecordFileStudi2002 extends InterpreteRecordFileStudi
{
	public InterpreteRecordFileStudi2002(String record)
	{
		super(record);
	}

	public String getAnnoModello()
	{
		return getValoreProprieta("annoModello");
	}
	
	public String getCodiceAttivita()
	{
		return getValoreProprieta("codiceAttivita");
	}	

	public String getCodiceFiscale()
	{
		return getValoreProprieta("codiceFiscale");
	}	

	public String getCodiceStudio()
	{
		return getValoreProprieta("codiceStudio");
	}	

	public String getNomeFile()
	{
		return getValoreProprieta("nomeFile");
	}

	protected String getNomeFileResource()
	{
		return "InterpreteRecordFileStudi2002";
	}
	
	public String getProgressivo()
	{
		return getValoreProprieta("progressivo");
	}	

	public String getRicavoDichiarato()
	{
		return getValoreProprieta("ricavoDichiarato");
	}	

	public String getRicavoMinimo()
	{
		return getValoreProprieta("ricavoMinimo");
	}	

	public String getRicavoStimato()
	{
		return getValoreProprieta("ricavoStimato");
	}	

	public String getTipoOperazione()
	{
		return getValoreProprieta("tipoOperazione");
	}
	
	public String getVersione()
	{
		return getValoreProprieta("versione");
	}
	
	/**
	 * An empty value, as left for a short record, reads as false, and so do "01" and "true".
	 */
	public boolean isCalcolabile()
	{
		return UtilityGerico.toBoolean(getValoreProprieta("calcolabile"));
	}	

	public boolean isCoerente()
	{
		return UtilityGerico.toBoolean(getValoreProprieta("coerente"));
	}	

	public boolean isCongruo()
	{
		return UtilityGerico.toBoolean(getValoreProprieta("congruo"));
	}	

	public boolean isEliminato()
	{
		return UtilityGerico.toBoolean(getValoreProprieta("eliminato"));
	}	

	public boolean isEuro()
	{
		return UtilityGerico.toBoolean(getValoreProprieta("euro"));
	}	

	public boolean isTrasferito()
	{
		return UtilityGerico.toBoolean(getValoreProprieta("trasferito"));
	}
	
	/**
	 * Parses a sample record and prints each property as name=value in index order. The names come
	 * from the property file in the working directory.
	 */
	public static void main(String args[])
	{
		InterpreteRecordFileStudi interpreteRecordFileStudi;
		
		interpreteRecordFileStudi = new InterpreteRecordFileStudi2002("57651832*SD01A*00000080689*15840*1*2000*0*1*0*0*0*23167*0*0*0*0*0*");
		for(int i=0;i<interpreteRecordFileStudi.getNumeroProprieta();i++)
			System.out.println(interpreteRecordFileStudi.getNomeProprieta(i)+"="+interpreteRecordFileStudi.getValoreProprieta(i));
	}
}
