/*
 * Stand-in for the HtmlPageInfo class of the EJS runtime library, written for this program: only
 * the members that the simulation's files and its runtime call.
 */
package org.colos.ejs.library.utils;

/**
 * A description page of a model in one locale: its title and the name of its HTML file.
 */
public class HtmlPageInfo {
	private final LocaleItem locale;
	private final String title;
	private final String link;

	public HtmlPageInfo(LocaleItem locale, String title, String link) {
		this.locale = locale;
		this.title = title;
		this.link = link;
	}

	public LocaleItem getLocaleItem() {
		return locale;
	}

	public String getTitle() {
		return title;
	}

	public String getLink() {
		return link;
	}
}
