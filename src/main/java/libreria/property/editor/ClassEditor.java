/*
 * Edits a property whose values are the constants of the class getClassWithConstants returns. Each
 * public field of that class is paired by position with a tag holding its name, and the property
 * value is the constant itself. getAsText finds the first field whose static value equals the
 * current value, setAsText stores the field named by the text, and the initialization string names
 * that constant through its class.
 */
package libreria.property.editor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class ClassEditor extends AbstractEditor {
	
	protected Class classe = null;
	protected Field[] proprieta = null;
	
	protected ClassEditor() {
		super();	
		initialize();
	}

	protected ClassEditor(Object obj) {
		super(obj);
		initialize();
	}

	public String getAsText() {
		for(int i=0; i<proprieta.length; i++)
		{
			try{
				if(proprieta[i].get(null).equals(getValue()))
				{
					return tags[i];
				}
			}catch(Exception e){
				throw new IllegalArgumentException();
			}
		}
		return null;
	}
	
	public abstract Class getClassWithConstants();
	
	public String getJavaInitializationString() {
		return classe.getName()+"."+getAsText();
	}
	
	public String[] getTags() {
		return tags;
	}
	
	/**
	 * Stores the value of the constant named s, the value that getAsText reads back.
	 */
	public void setAsText(String s) throws IllegalArgumentException {
		for(int i=0; i<tags.length; i++)
		{
			if(s.equals(tags[i]))
			{
				try{
					setValue(proprieta[i].get(null));
					return;
				}catch(IllegalAccessException e){
					throw new IllegalArgumentException(s);
				}
			}
		}
		throw new IllegalArgumentException(s);
	}
	
	private void initialize() {
		classe = getClassWithConstants();
		
		// only public static final fields get a tag
		proprieta = classe.getFields();
		// Fields that are not public static final keep a null tag, which no text matches.
		tags = new String[proprieta.length];
		for(int i=0; i<tags.length; i++) {
			int m = proprieta[i].getModifiers();
			if(Modifier.isPublic(m) && Modifier.isStatic(m) && Modifier.isFinal(m))
				tags[i] = proprieta[i].getName();
		}
	}
	
}
