package libreria.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Wraps a Constructor found by MyClass and delegates to it.
 */
public class MyConstructor {

private Constructor costruttore = null;

public MyConstructor(Constructor c) {
	super();
	costruttore = c;
}
public Object newInstance(Object[] obj) throws InvocationTargetException, InstantiationException, IllegalAccessException {
	return costruttore.newInstance(obj);
}
}
