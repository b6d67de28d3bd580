package libreria.view;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import libreria.util.MyStringBuffer;

/**
 * Classe che serve per accedere alle finestre predefinite, senza doverle
 * ricreare
 */

public class MyOptionPane {
    /**
     * Path di default
     */
    private static String path = "";

    /**
     * Holds only static helpers and is never instantiated.
     */
    private MyOptionPane() {
    }

    /**
     * Cerca tra gli elementi di un array un elemento.
     * @param array in cui andare a cercare.
     * @param value valore da cercare.
     * @return Restituisce true se il valore value e' presente nell'array.
     */
    private static boolean contains(String[] array, String value) {

        boolean trovato = false;
        int posizione = 0;

        /**
         * Controllo l'array fino alla fine per vedere se trovo il dato
         */
        while (posizione < array.length && !trovato) {
            // Matching ignores case. value must be non-null, because equalsIgnoreCase is called on
            // it.
            if (value.equalsIgnoreCase(array[posizione])) {
                trovato = true;
            }
            posizione++;
        }

        return trovato;
    }

    /**
     * Restituisce l'immagine cercandola nel path predefinito
     * @return Restituisce l'immagine cercandola nel path predefinito
     */
    private static ImageIcon getImageIcon(Component c, String nome) {
        ImageIcon image = null;
        // Backslashes become slashes. With path "" the name "\\question" becomes "/question.gif",
        // an absolute classpath resource. A name with no leading separator, such as "warning",
        // resolves relative to the package of c's class.
        nome = new MyStringBuffer(nome).replace("\\", "/").toString();
        String percorsoFile = MyOptionPane.path + nome + ".gif";
        URL url = null;
        // With no component there is no icon, and JOptionPane falls back to the standard icon for
        // the message type.
        if (c != null) {
            url = c.getClass().getResource(percorsoFile);
        }
        if (url != null) {
            image = new ImageIcon(url);
        }
        return image;
    }

    /**
     * @return Restituisce la path di default
     */
    public static String getPath() {
        return path;
    }

    /**
     * Imposta la path di default
     * @param s
     */
    public static void setPath(String s) {
        path = s;
    }

    /**
     * Mostra una finestra di conferma con le opzioni Si, No, Annulla
     * @param c
     * @param text
     */
    public static int showConfirmDialog(Component c, String text) {

        // YES_NO_CANCEL_OPTION maps to the three buttons "Si", "No", "Annulla".
        return showConfirmDialog(c, text, "Selezionare una opzione", JOptionPane.YES_NO_CANCEL_OPTION);
    }

    /**
     * Metodo pubblico di stampa della conferma del messaggio tramite una optionPane
     * @param c
     * @param text
     * @param title
     * @param options
     */
    public static int showConfirmDialog(Component c, String text, String title, Object[] options) {

        Component parent = null;
        ImageIcon i = null;

        if (c != null) {
            if (c instanceof Window) {
                parent = c;
            } else {
                // For a component not yet inside a window this gives null, and the dialog is then
                // centred on the screen.
                parent = SwingUtilities.windowForComponent(c);
            }
            i = getImageIcon(c, "\\question");
        }
        // options must be non-null and non-empty, since options[0] is the default button. Returns
        // the index of the chosen button, or JOptionPane.CLOSED_OPTION (-1) when the dialog is
        // closed.
        return JOptionPane.showOptionDialog(parent, text, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, i, options, options[0]);

    }

    /**
     * Metodo pubblico di stampa della conferma del messaggio tramite una optionPane
     * @param c
     * @param text
     * @param title
     * @param options
     */
    public static int showConfirmDialog(Component c, String text, String title, int options) {

        Object[] opzioni = null;
        // The three listed constants give their buttons; any other, such as DEFAULT_OPTION, gives
        // a single "Ok".
        switch (options) {

            case JOptionPane.OK_CANCEL_OPTION:
                opzioni = new Object[] { "Ok", "Annulla" };
                break;
            case JOptionPane.YES_NO_OPTION:
                opzioni = new Object[] { "Si", "No" };
                break;
            case JOptionPane.YES_NO_CANCEL_OPTION:
                opzioni = new Object[] { "Si", "No", "Annulla" };
                break;
            default:
                opzioni = new Object[] { "Ok" };
                break;

        }

        return showConfirmDialog(c, text, title, opzioni);

    }

    /**
     * @param c
     * @param text
     */
    public static void showErrorMessageDialog(Component c, String text) {
        showErrorMessageDialog(c, text, "Errore");
    }

    /**
     * @param c
     * @param text
     * @param title
     */
    public static void showErrorMessageDialog(Component c, String text, String title) {

        // The leading backslash makes this an absolute resource name. The "information",
        // "question" and "warning" names are resolved relative to c's package.
        showMessageDialog(c, text, title, JOptionPane.ERROR_MESSAGE, "\\error");
    }

    /**
     * @param c
     * @param text
     * @param title
     * @param nomeImmagine
     */
    public static void showErrorMessageDialog(Component c, String text, String title, String nomeImmagine) {

        showMessageDialog(c, text, title, JOptionPane.ERROR_MESSAGE, nomeImmagine);
    }

    /**
     * @param c
     * @param text
     */
    public static void showInformationMessageDialog(Component c, String text) {
        showInformationMessageDialog(c, text, "Informazione");
    }

    /**
     * @param c
     * @param text
     * @param title
     */
    public static void showInformationMessageDialog(Component c, String text, String title) {

        showMessageDialog(c, text, title, JOptionPane.INFORMATION_MESSAGE, "information");
    }

    /**
     * @param c
     * @param alias Array delle etichette dei campi
     */
    public static String[] showInputDialog(Component c, String[] alias) {

        // The cast selects the password-names overload. A bare null would be ambiguous among the
        // String[], String and Icon overloads.
        return showInputDialog(c, alias, (String[]) null);

    }

    /**
     * @param c
     * @param alias Array delle etichette dei campi
     * @param nomiCampiPassword array dei campi password
     */
    public static String[] showInputDialog(Component c, String[] alias, String[] nomiCampiPassword) {

        return showInputDialog(c, alias, nomiCampiPassword, getImageIcon(c, "\\question"));
    }

    /**
     * @param c
     * @param alias Array delle etichette dei campi
     * @param nomiCampiPassword array dei campi password
     * @param nomeImmagine
     */
    public static String[] showInputDialog(Component c, String[] alias, String[] nomiCampiPassword, String nomeImmagine) {

        return showInputDialog(c, alias, nomiCampiPassword, getImageIcon(c, nomeImmagine));
    }

    /**
     * Dato un array di stringhe crea il JOption pane per l'inserimento dati.
     */
    public static String[] showInputDialog(Component c, String[] alias, String[] nomiCampiPassword, Icon icona) {

        // Stays null when alias is null or empty, or when the dialog is not confirmed with OK, so
        // callers must check for null.
        String valori[] = null;

        if (alias != null && alias.length > 0) {

            JLabel etichette[] = new JLabel[alias.length];

            JTextField campi[] = new JTextField[alias.length];

            // Creo i campi di testo collegati a tutti gli alias
            for (int i = 0; i < alias.length; i++) {
                etichette[i] = new JLabel(alias[i]);
                // A field becomes a password field when its label matches an entry of
                // nomiCampiPassword, ignoring case.
                if (nomiCampiPassword != null && nomiCampiPassword.length > 0 && contains(nomiCampiPassword, alias[i])) {
                    campi[i] = new JPasswordField();
                } else {
                    campi[i] = new JTextField();
                }
            }

            // Inserisco in un array gli array sopra creati
            Object[] inputField = new Object[(alias.length) * 2];
            // Labels and fields alternate. For two aliases the array is [label0, field0, label1,
            // field1], and JOptionPane stacks each entry vertically.
            for (int i = 0; i < inputField.length; i = i + 2) {
                inputField[i] = etichette[i / 2];
                inputField[i + 1] = campi[i / 2];
            }

            // Creo l'option pane con gli array precedentemente creati
            if (JOptionPane.showOptionDialog(c, inputField, "Inserimento dati...", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, icona, new String[] { "OK", "Annulla" }, "OK") == 0) {

                // Reached only for index 0, "OK". "Annulla" returns 1 and closing returns -1.
                valori = new String[campi.length];

                for (int i = 0; i < valori.length; i++) {
                    // Password fields return their typed text here as a String too, in the same
                    // order as alias.
                    valori[i] = campi[i].getText();
                }
            }
        }
        return valori;
    }

    /**
     * @param c
     * @param alias Array delle etichette dei campi
     * @param nomeImmagine
     */
    public static String[] showInputDialog(Component c, String[] alias, String nomeImmagine) {

        return showInputDialog(c, alias, null, nomeImmagine);
    }

    /**
     * @param c
     * @param alias Array delle etichette dei campi
     * @param icona
     */
    public static String[] showInputDialog(Component c, String[] alias, Icon icona) {

        return showInputDialog(c, alias, null, icona);
    }

    /**
     * @param c
     * @param messagio
     * @param titolo
     * @param tipo
     * @param nomeImmagine
     */
    private static void showMessageDialog(Component c, String messagio, String titolo, int tipo, String nomeImmagine) {

        Component parent = null;
        ImageIcon icona = null;

        if (c != null) {
            if (c instanceof Window) {
                parent = c;
            } else {
                parent = SwingUtilities.windowForComponent(c);
            }
            icona = getImageIcon(c, nomeImmagine);
        }
        if (parent != null) {
            // Resets a busy cursor on the parent so it does not stay while the modal dialog waits.
            parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        JOptionPane.showMessageDialog(parent, messagio, titolo, tipo, icona);
    }

    /**
     * @param c
     * @param text
     */
    public static void showQuestionMessageDialog(Component c, String text) {
        showQuestionMessageDialog(c, text, "Domanda");
    }

    /**
     * @param c
     * @param text
     * @param title
     */
    public static void showQuestionMessageDialog(Component c, String text, String title) {

        showMessageDialog(c, text, title, JOptionPane.QUESTION_MESSAGE, "question");
    }

    /**
     * @param c
     * @param text
     */
    public static void showWarningMessageDialog(Component c, String text) {
        showWarningMessageDialog(c, text, "Attenzione");
    }

    /**
     * @param c
     * @param text
     * @param title
     */
    public static void showWarningMessageDialog(Component c, String text, String title) {

        showMessageDialog(c, text, title, JOptionPane.WARNING_MESSAGE, "warning");
    }
}
