package libreria.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * AbstractResourceBundle over the bundle of the given base name, loaded from the classpath.
 */
public class MyResourceBundle extends AbstractResourceBundle {

private ResourceBundle resourceBundle = null;

/**
 * A bundle that cannot be found throws MissingResourceException.
 */
public MyResourceBundle(String baseName) throws MissingResourceException {
	super();
	resourceBundle = ResourceBundle.getBundle(baseName);
}
public ResourceBundle getResourceBundle() {
	return resourceBundle;
}

}
