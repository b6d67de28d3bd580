/*
 * Wraps a Class, forwards most reflection queries to it, and adds constructor and method lookup by
 * parameter type names plus construction from argument values. The name lookups resolve each name
 * with Class.forName or the CLASS_PRIMITIVE table and ask for an exact public match. If that
 * throws, they scan the public members and compare each parameter type's getName with the given
 * names. newInstance with arguments derives the parameter types from the argument values through
 * getTypes, so the arguments alone choose the constructor.
 */
package libreria.util;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;

public class MyClass {
	
/**
 * Maps primitive type names to their primitive Class objects and is used when Class.forName cannot
 * load a name; char and void have no entry.
 */
public static final HashMap CLASS_PRIMITIVE = new HashMap();
/**
 * Maps the same seven names to the matching wrapper classes.
 */
public static final HashMap CLASS_WRAP = new HashMap();

static {
	CLASS_PRIMITIVE.put("byte", Byte.TYPE);
	CLASS_PRIMITIVE.put("double", Double.TYPE);
	CLASS_PRIMITIVE.put("float", Float.TYPE);
	CLASS_PRIMITIVE.put("int", Integer.TYPE);
	CLASS_PRIMITIVE.put("long", Long.TYPE);
	CLASS_PRIMITIVE.put("short", Short.TYPE);
	CLASS_PRIMITIVE.put("boolean", Boolean.TYPE);

	CLASS_WRAP.put("byte", Byte.class);
	CLASS_WRAP.put("double", Double.class);
	CLASS_WRAP.put("float", Float.class);
	CLASS_WRAP.put("int", Integer.class);
	CLASS_WRAP.put("long", Long.class);
	CLASS_WRAP.put("short", Short.class);
	CLASS_WRAP.put("boolean", Boolean.class);
}

/**
 * The wrapped class; every instance method reads it, and nothing reassigns it after construction.
 */
private Class classe = null;

public MyClass(Class cls) {
	super();
	classe = cls;
}
public static MyClass forName(String name) throws ClassNotFoundException {
	return new MyClass(Class.forName(name));
}
public static MyClass forName(String name, boolean initialize, ClassLoader loader) throws ClassNotFoundException {
	return new MyClass(Class.forName(name, initialize, loader));
}
public Class[] getClasses() {
	return classe.getClasses();
}
public ClassLoader getClassLoader() {
	return classe.getClassLoader();
}
public Class getComponentType() {
	return classe.getComponentType();
}
/**
 * Ritorna un metodo specifico per il costruttore.
 */
public MyConstructor getConstructor(Class[] parameterTypes) throws NoSuchMethodException, SecurityException {
	return new MyConstructor(classe.getConstructor(parameterTypes));
}
/**
 * Ritorna un metodo specifico per il costruttore.
 */
public MyConstructor getConstructor(String[] s) throws NoSuchMethodException, SecurityException {
	Constructor cs[];

	try {
		Class params[] = new Class[s.length];

		// Class.forName throws for primitive names such as "int", so the catch looks them up here;
		// a name found in neither place leaves a null slot.
		for (int i = 0; i < params.length; i++)
			try {
				params[i] = Class.forName(s[i]);
			} catch (Exception exception1) {
				params[i] = (Class)CLASS_PRIMITIVE.get(s[i]);
			}
		// Any exception from resolving the names or from the exact lookup, including
		// NoSuchMethodException, is swallowed, and the name scan below runs instead.
		return new MyConstructor(classe.getConstructor(params));
	} catch (Exception exception) {
		// Confronta i nomi dei tipi dei parametri dei costruttori pubblici
		cs = classe.getConstructors();
		// Names must equal Class.getName exactly, so nested types need the "$" form and arrays the
		// descriptor form; the first matching constructor in getConstructors order is returned.
		for (int i = 0; i < cs.length; i++)
			if (cs[i].getParameterTypes().length == s.length) {
				boolean esito = true;

				for (int j = 0; j < s.length && esito; j++)
					esito = s[j].equals(cs[i].getParameterTypes()[j].getName());
				if (esito)
					return new MyConstructor(cs[i]);
			}
	}
	// Null, not an exception, reports that neither the exact lookup nor the scan matched.
	return null;
}
/**
 * Ritorna un metodo specifico per il costruttore.
 */
public MyConstructor getConstructor(String s) throws NoSuchMethodException, SecurityException {
	return getConstructor(new String[] { s });
}
/**
 * Ritorna tutti i costruttori pubblici.
 */
public Constructor[] getConstructors() throws SecurityException {
	return classe.getConstructors();
}
public Class[] getDeclaredClasses() throws SecurityException {
	return classe.getDeclaredClasses();
}
public Constructor getDeclaredConstructor(Class[] parameterTypes) throws NoSuchMethodException, SecurityException {
	return classe.getDeclaredConstructor(parameterTypes);
}
public Constructor[] getDeclaredConstructors() throws SecurityException {
	return classe.getDeclaredConstructors();
}
public Field getDeclaredField(String name) throws NoSuchFieldException, SecurityException {
	return classe.getDeclaredField(name);
}
public Field[] getDeclaredFields() throws SecurityException {
	return classe.getDeclaredFields();
}
public Method getDeclaredMethod(String name, Class[] parameterTypes) throws NoSuchMethodException, SecurityException {
	return classe.getDeclaredMethod(name, parameterTypes);
}
public Method[] getDeclaredMethods() throws SecurityException {
	return classe.getDeclaredMethods();
}
public Class getDeclaringClass() {
	return classe.getDeclaringClass();
}
public Field getField(String name) throws NoSuchFieldException, SecurityException {
	return classe.getField(name);
}
public Field[] getFields() throws SecurityException {
	return classe.getFields();
}
public Class[] getInterfaces() {
	return classe.getInterfaces();
}
public MyMethod getMethod(String name) throws NoSuchMethodException, SecurityException {
	// A null parameter-type array asks Class.getMethod for the public method with no parameters.
	return new MyMethod(classe.getMethod(name, null));
}
/**
 * Ritorna un metodo specifico per il metodo.
 */
public MyMethod getMethod(String name, Class[] parameterTypes) throws NoSuchMethodException, SecurityException {
	return new MyMethod(classe.getMethod(name, parameterTypes));
}
/**
 * Ritorna un metodo specifico per il metodo.
 */
public MyMethod getMethod(String name, String[] s) throws NoSuchMethodException, SecurityException {
	Method[] ms;

	// A null or empty name list goes straight to the no-argument lookup and skips the scan.
	if (s == null || s.length == 0)
		return getMethod(name);
	try {
		Class params[] = new Class[s.length];

		for (int i = 0; i < params.length; i++)
			try {
				params[i] = Class.forName(s[i]);
			} catch (Exception exception1) {
				params[i] = (Class)CLASS_PRIMITIVE.get(s[i]);
			}
		return new MyMethod(classe.getMethod(name, params));
	} catch (Exception exception) {
		// Confronta nome e nomi dei tipi dei parametri dei metodi pubblici
		ms = classe.getMethods();
		// Unlike the constructor scan, the method name must also match; among overloads the first
		// hit in getMethods order wins, and null below means no match.
		for (int i = 0; i < ms.length; i++)
			if (ms[i].getName().equals(name) && ms[i].getParameterTypes().length == s.length) {
				boolean esito = true;

				for (int j = 0; j < s.length && esito; j++)
					esito = s[j].equals(ms[i].getParameterTypes()[j].getName());
				if (esito)
					return new MyMethod(ms[i]);
			}
	}
	return null;
}
/**
 * Ritorna un metodo specifico per il metodo.
 */
public MyMethod getMethod(String name, String s) throws NoSuchMethodException, SecurityException {
	return getMethod(name, new String[] { s });
}
public Method[] getMethods() throws SecurityException {
	return classe.getMethods();
}
public int getModifiers() {
	return classe.getModifiers();
}
public String getName() {
	return classe.getName();
}
public URL getResource(String name) {
	return classe.getResource(name);
}
public InputStream getResourceAsStream(String name) {
	return classe.getResourceAsStream(name);
}
public Object[] getSigners() {
	return classe.getSigners();
}
public Class getSuperclass() {
	return classe.getSuperclass();
}
/**
 * Wrappers yield their primitive class through the static TYPE field, so an Integer gives int. A
 * String has no such field, falls into the catch and gives String.class. A null argument throws
 * NullPointerException from inside the catch.
 */
private static Class getType(Object obj) {
	try {
		return (Class)obj.getClass().getField("TYPE").get(null);
	} catch (Exception exception) {
		// Per le classi interne prova a caricare la classe dal valore di toString()
		if (obj.getClass().getName().indexOf("$") == -1) {
			return obj.getClass();
		} else {
			try {
				// When toString names no loadable class, the object's own class is returned
				// instead.
				return Class.forName(obj.toString());
			} catch (ClassNotFoundException exception1) {
				return obj.getClass();
			}
		}
	}
}
/**
 * A null argument array yields zero types, which newInstance turns into a lookup of the public
 * no-argument constructor.
 */
static Class[] getTypes(Object obj[]) {
	Class[] classes = new Class[obj == null ? 0 : obj.length];

	for (int i = 0; i < classes.length; i++)
		classes[i] = getType(obj[i]);
	return classes;
}
public boolean isArray() {
	return classe.isArray();
}
public boolean isAssignableFrom(Class cls) {
	return classe.isAssignableFrom(cls);
}
public boolean isInstance(Object obj) {
	return classe.isInstance(obj);
}
public boolean isInterface() {
	return classe.isInterface();
}
public boolean isPrimitive() {
	return classe.isPrimitive();
}
public Object newInstance() throws InstantiationException, IllegalAccessException {
	return classe.newInstance();
}
public Object newInstance(Object[] obj) throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
	Class[] cls = getTypes(obj);

	// The match is exact on the derived types, so Integer arguments find only int parameters. A
	// constructor declared with an Object or interface parameter is not found, and
	// NoSuchMethodException is thrown.
	return classe.getConstructor(cls).newInstance(obj);
}
public Object newInstance(Object val) throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
	return newInstance(new Object[] { val });
}
public String toString() {
	return classe.toString();
}
}
