/*
 * Stand-in for the LocaleItem class of the EJS runtime library, written for this program: only the
 * members that the simulation's files call.
 */
package org.colos.ejs.library.utils;

import java.util.Locale;

/**
 * A locale that a model can be shown in, by its name: "_default_", or the name of an available
 * Java locale such as "es" or "en_GB".
 */
public class LocaleItem {
	private static final LocaleItem DEFAULT = new LocaleItem("_default_");

	private final String name;

	private LocaleItem(String name) {
		this.name = name;
	}

	/** Returns the item of that name, or null when no locale has it */
	public static LocaleItem getLocaleItem(String name) {
		if (DEFAULT.name.equals(name)) return DEFAULT;
		for (Locale locale : Locale.getAvailableLocales()) {
			if (locale.toString().equals(name)) return new LocaleItem(name);
		}
		return null;
	}

	public boolean isDefaultItem() {
		return this == DEFAULT;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
