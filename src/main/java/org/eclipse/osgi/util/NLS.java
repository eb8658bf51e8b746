package org.eclipse.osgi.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class manages the national language support for a plug-in.
 * The main entry point to this class is the
 * {@link #initializeMessages(String, Class)} method.
 */
public class NLS {
	/**
	 * Sets a static field to the bundle string keyed by its name, so field OpenFile reads key
	 * "OpenFile". A missing key or bundle leaves the field holding "OpenFile".
	 */
	private static void fillFieldValue(Field field, ResourceBundle bundle) {
		String key = field.getName();
		String val = null;
		if (bundle != null) {
			try {
				val = bundle.getString(key);
			} catch (MissingResourceException e) {
				e.printStackTrace();
			}
		}
		// fall back to the field name when no translation is available
		if (val == null) val = key;
		try {
			// The null receiver works only because callers pass static fields. A failed set is
			// printed and the field keeps its old value.
			field.set(null, val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Initialize the given class with the values from the corresponding properties
	 * file. This method should be called from a class's static constructor. 
	 * Region specific values are loaded based on the default Locale.
	 * 
	 * <P>For example, you define a class with fields each containing a piece of 
	 * translated text, and a static setup method:
	 * <pre>
	 *   public class Messages {
	 *     public static String OpenFile;
	 *     public static String CloseFile;
	 * 
	 * 	   static {
	 *       NLS.initializeMessages("Messages", Messages.class);
	 *     }
	 *   }
	 * </pre>
	 * You then also create a properties file for each supported Locale 
	 * (Messages_en.properties, Messages_de.properties, etc). At runtime, 
	 * fields like Messages.OpenFile and Messages.CloseFile will then be 
	 * initialized with the appropriate translations, depending on the 
	 * default Locale.
	 * 
	 * @param baseName the base name of the resource bundle
	 * @param clazz the class to be initialized
	 */
	public static void initializeMessages(String baseName, Class clazz){
		ClassLoader cl = clazz.getClassLoader();
		Field[] fieldArray = clazz.getDeclaredFields();

		ResourceBundle bundle = null;
		try {
			// Loading through the class's own loader finds properties files next to it. If no
			// bundle exists, bundle stays null and every field falls back to its name.
			bundle = ResourceBundle.getBundle(baseName, Locale.getDefault(), cl);
		} catch(MissingResourceException e) {
			e.printStackTrace();
		}
		for(int i = 0; i < fieldArray.length; i++) {
			Field field = fieldArray[i];

			// Ensure that only this class's non-final public static fields are initialized
			if (field.getDeclaringClass() != clazz) continue;
			int modifier = field.getModifiers();
			// Final fields are skipped, and only public ones pass, so the reflective set needs no
			// access override.
			if ((modifier & Modifier.FINAL) != 0) continue;
			if ((modifier & Modifier.STATIC) == 0) continue;
			if ((modifier & Modifier.PUBLIC) == 0) continue;
			fillFieldValue(field, bundle);
		}
	}
}
