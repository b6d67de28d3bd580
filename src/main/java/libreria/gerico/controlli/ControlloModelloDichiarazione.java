/*
 * Checks whether a declaration model number fits a taxpayer identifier kind and a study code,
 * using two fixed lists of study codes matched without regard to case. The caller builds the
 * object with the three inputs, calls isCorretto, and reads getDescrizioneErrore only after a
 * false result.
 */
package libreria.gerico.controlli;

public class ControlloModelloDichiarazione
{
	/**
	 * Studies listed here are exempt from the model restrictions that apply to studies that are
	 * not "lavoro autonomo".
	 */
	private static final String[] CODICI_STUDIO_DOPPIO_CONTABILE =
	{"sg53u","sg56u","sg73B","sg74u","sg82u","sg87u","sk08u","sk16u","sk19u","sk21u","sk23u"};
	private static final String[] CODICI_STUDIO_LAVORO_AUTONOMO =
	{"sk01u","sk02u","sk03u","sk04u","sk05u","sk06u","sk10u","sk17u","sk18u","sk20u","sk22u","sk24u","sk25u"};
	
	private boolean isCodiceFiscale = false;
	private int modelloDichiarazione=0;
	private String codiceStudio = null;
	private String descrizioneErrore = null;
	/**
	 *	@param isCodiceFiscale true se si tratta di un codice fiscale, false partita iva
	 *	@param modelloDichiarazione indica il modello della dichiarazione..
	 *		    	presenta il valore 1,2,3 se rappresenta un codice fiscale..
	 *		    	presenta un valore da 4 in poi se rappresenta una partita iva..
	 *	@param codiceStudio il codice dello studio
	 */
	public ControlloModelloDichiarazione(boolean isCodiceFiscale,
										int modelloDichiarazione,
										String codiceStudio)
	{
		this.isCodiceFiscale = isCodiceFiscale;
		this.modelloDichiarazione = modelloDichiarazione;
		this.codiceStudio = codiceStudio;
	}
	public String getDescrizioneErrore()
	{
		return descrizioneErrore;
	}
	public static boolean hasDoppioContabile(String codice)
	{
		for(int i=0;i<CODICI_STUDIO_DOPPIO_CONTABILE.length;i++)
		{
			if(CODICI_STUDIO_DOPPIO_CONTABILE[i].equalsIgnoreCase(codice))
				return true;
		}
		return false;
	}
	/**
	 * Case sets are checked in order: model range first, then study rules. Example: partita iva,
	 * model 8, study "SK01U" passes, because the study is "lavoro autonomo" and 8 is allowed;
	 * model 5 with the same study fails. A later true result does not clear a message left by an
	 * earlier false one.
	 */
	public boolean isCorretto()
	{
		if(isCodiceFiscale==true)
		{
			if(modelloDichiarazione>3)
			{
				descrizioneErrore = "Il modello dichiarazione scelto non e' congruente "+
							"con il codice fiscale digitato";
				return false;
			}
			// A "lavoro autonomo" study accepts only model 1 with a codice fiscale.
			if(isLavoroAutonomo(codiceStudio))
			{
				if(modelloDichiarazione!=1)
				{
					descrizioneErrore = "Il modello dichiarazione non e' congruente con lo studio";
					return false;
				}
			}
			else
			{
				
				// Other studies reject model 1 unless they are in the "doppio contabile" list,
				// which accepts any model from 1 to 3.
				if(hasDoppioContabile(codiceStudio)==false)
				{
					if(modelloDichiarazione==1)
					{
						descrizioneErrore = "Il modello dichiarazione non e' congruente con lo studio";
						return false;
					}
				}
			}
			
		}
		else
		{
			if(modelloDichiarazione<4)
			{
				descrizioneErrore = "Il modello dichiarazione scelto non e' congruente "+
							"con la partita iva digitata";
				return false;
			}
			// With a partita iva, "lavoro autonomo" studies accept only models 4 and 8; other
			// studies reject exactly those two unless they are "doppio contabile".
			if(isLavoroAutonomo(codiceStudio))
			{
				if((modelloDichiarazione!=4)&&
				   (modelloDichiarazione!=8))
				{
					descrizioneErrore = "Il modello dichiarazione non e' congruente con lo studio";
					return false;
				}
			}
			else
			{
				if(hasDoppioContabile(codiceStudio)==false)
				{
					if((modelloDichiarazione==4)||
					   (modelloDichiarazione==8))
					{
						descrizioneErrore = "Il modello dichiarazione non e' congruente con lo studio";
						return false;
					}
				}
			}
		}
		return true;
	}
	/**
	 * A null code matches nothing, because equalsIgnoreCase returns false for null.
	 */
	public static boolean isLavoroAutonomo(String codice)
	{
		for(int i=0;i<CODICI_STUDIO_LAVORO_AUTONOMO.length;i++)
		{
			if(CODICI_STUDIO_LAVORO_AUTONOMO[i].equalsIgnoreCase(codice))
				return true;
		}
		return false;
	}
}
