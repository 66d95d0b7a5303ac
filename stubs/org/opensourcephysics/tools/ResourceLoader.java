/*
 * Stand-in for the ResourceLoader class of the Open Source Physics library, written for this
 * program: only the members that the simulation's files and its runtime call.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds resources by name: as they are, then under each search path, as a file, a URL or on the
 * class path.
 */
public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	/** Adds a path that an applet finds on its class path */
	public static void addAppletSearchPath(String path) {
		addSearchPath(path);
	}

	/** Returns the URL of the named resource, or null when no search path holds it */
	public static URL getResource(String name) {
		String relative = name.startsWith("./") ? name.substring(2) : name;
		URL url = find(relative);
		for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i) + relative);
		return url;
	}

	private static URL find(String name) {
		try {
			if (name.matches("[A-Za-z][A-Za-z0-9+.-]+:/.*")) {
				URL url = new URL(name);
				try (InputStream in = url.openStream()) {
					return url;
				}
			}
			File file = new File(name);
			if (file.isFile()) return file.toURI().toURL();
		} catch (MalformedURLException exc) {
			return null;
		} catch (IOException exc) {
			return null;
		}
		return ResourceLoader.class.getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
	}
}
