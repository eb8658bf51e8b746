/*
 * Checks how NLS.initializeMessages fills the public static String fields of the nested class: a
 * value for the default locale, a base fallback, the field name when a key or bundle is absent,
 * and non-public fields left untouched.
 */
package org.eclipse.osgi.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

public class NLSTest {
	static class Messages {
		public static String translated;
		public static String untranslated;
		public static String missing;
		/**
		 * Package-private with a starting value, so any write by NLS would show.
		 */
		static String hidden = "kept";
	}

	@Test
	public void fillsFieldsForDefaultLocale() {
		Locale old = Locale.getDefault();
		// The German default is set only around the call and restored in finally, so later tests
		// keep the old locale.
		Locale.setDefault(Locale.GERMAN);
		try {
			NLS.initializeMessages("messages", Messages.class);
		} finally {
			Locale.setDefault(old);
		}
		assertEquals("Deutsch", Messages.translated);
		assertEquals("Base", Messages.untranslated);
		assertEquals("missing", Messages.missing);
	}

	@Test
	public void skipsFieldsThatAreNotPublic() {
		NLS.initializeMessages("messages", Messages.class);
		assertEquals("kept", Messages.hidden);
	}

	@Test
	public void missingBundleLeavesFieldNames() {
		NLS.initializeMessages("absent", Messages.class);
		assertEquals("translated", Messages.translated);
		assertEquals("untranslated", Messages.untranslated);
		assertEquals("missing", Messages.missing);
	}
}
