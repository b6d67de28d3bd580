package libreria.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wraps a Method found by MyClass and delegates to it.
 */
public class MyMethod {

private Method metodo = null;

public MyMethod(Method m) {
	super();
	metodo = m;
}
/**
 * obj is ignored for a static method.
 */
public Object invoke(Object obj, Object[] args) throws InvocationTargetException, IllegalAccessException {
	return metodo.invoke(obj, args);
}
}
