/*
 * Shared tables: labels for the declaration models, and two lists of study codes that
 * UtilityGerico matches ignoring case.
 */
package libreria.gerico.util;

public interface GericoConstants
{
	public static final String[] MODELLI_DICHIARAZIONE = { "UNICO - Persone fisiche - Quadro RE", "UNICO - Persone fisiche - Quadro RF", "UNICO - Persone fisiche Quadro RG", "UNICO - Societa' di persone - Quadro RE", "UNICO - Societa' di persone - Quadro RF", "UNICO - Societa' di persone - Quadro RG", "UNICO - Societa' di capitali", "UNICO - Enti non commerciali - Quadro RE", "UNICO - Enti non commerciali - Quadro RF", "UNICO - Enti non commerciali - Quadro RG" };
	/**
	 * hasDoppioQuadroContabile compares ignoring case, so the capital in "sg73B" makes no
	 * difference.
	 */
	public static final String CODICI_STUDIO_DOPPIO_CONTABILE [] = { "sg53u", "sg56u", "sg73B", "sg74u", "sg82u", "sg87u", "sk08u", "sk16u", "sk19u", "sk21u", "sk23u" };
	public static final String CODICI_STUDIO_LAVORO_AUTONOMO [] = { "sk01u", "sk02u", "sk03u", "sk04u", "sk05u", "sk06u", "sk10u", "sk17u", "sk18u", "sk20u", "sk22u", "sk24u", "sk25u" };
}
