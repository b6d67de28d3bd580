/*
 * Edits an Integer property as one of the subclass's tags: the value is an index into tags, and
 * setAsText stores the index of the matching tag or throws IllegalArgumentException.
 */
package libreria.property.editor;

import java.beans.PropertyEditorSupport;

public abstract class AbstractEditor extends PropertyEditorSupport {

	protected String tags[] = getTags();

	protected AbstractEditor() {
		super();
	}

	protected AbstractEditor(Object obj) {
		super(obj);
	}

	public String getAsText() {
		return tags[((Integer)getValue()).intValue()];
	}

	public String getJavaInitializationString() {
		try {
			return "" + ((Integer) getValue()).intValue();
		} catch (Exception e) {
			return super.getJavaInitializationString();
		}
	}

	public abstract String[] getTags();

	public void setAsText(String s) throws IllegalArgumentException {
		for (int i = 0; i < tags.length; i++) {
			if (s.equals(tags[i])) {
				setValue(new Integer(i));
				return;
			}
		}
		throw new IllegalArgumentException(s);
	}
}
