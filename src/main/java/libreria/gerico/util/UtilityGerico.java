/*
 * Static helpers that classify study codes, map a declaration model to an income type and turn "1"
 * into true.
 */
package libreria.gerico.util;

public class UtilityGerico
{
	public static boolean hasDoppioQuadroContabile(String codiceStudio)
	{		
		for(int i=0;i<GericoConstants.CODICI_STUDIO_DOPPIO_CONTABILE.length;i++)
		{
			// codiceStudio must not be null; matching ignores case, so "SG53U" counts.
			if(codiceStudio.equalsIgnoreCase(GericoConstants.CODICI_STUDIO_DOPPIO_CONTABILE[i]))
				return true;
		}
		return false;		
	}

	public static boolean isLavoroAutonomo(String codiceStudio)
	{
		for(int i=0;i<GericoConstants.CODICI_STUDIO_LAVORO_AUTONOMO.length;i++)
		{
			if(codiceStudio.equalsIgnoreCase(GericoConstants.CODICI_STUDIO_LAVORO_AUTONOMO[i]))
				return true;
		}
		return false;
	}
	
	public static boolean isStudioModificato(String codiceStudio, String valore, int precedente,int attuale)
	{
		// Equal values give false. Otherwise sm03c is true only for valore 52627 or 52635, sg69a
		// to sg69e and sd13u are always true, and every other code is false.
		if(precedente == attuale)
			return false;
		if(codiceStudio.equalsIgnoreCase("sm03c"))
		{
			if((valore.equals("52627")) || (valore.equals("52635")))
				return true;
		}
		else if (codiceStudio.equalsIgnoreCase("sg69a") || codiceStudio.equalsIgnoreCase("sg69b") || codiceStudio.equalsIgnoreCase("sg69c") || codiceStudio.equalsIgnoreCase("sg69d") || codiceStudio.equalsIgnoreCase("sg69e"))
			return true;
		else if (codiceStudio.equalsIgnoreCase("sd13u"))
			return true;
		return false;
	}
	
	public static int modelloDichiarazioneToTipologiaReddito(int modello)
	{
		switch(modello)
		{
			// Only 1, 4 and 8 give 2; every other value, including 0 or a negative, gives 1.
			case 1:
			case 4:
			case 8:
				return 2;
			default:
				return 1;	
		}
	}
	
	public static boolean stringToBoolean(String valore)
	{
		// Null gives false, and only exactly "1" is true, so " 1" and "true" are false.
		return ((valore != null) && (valore.equals("1")));
	}
	
	public static boolean toBoolean(String valore)
	{
		return stringToBoolean(valore);
	}
}
