/*
 * Stand-in for the ControlWindow class of the EJS runtime library, written for this program: only
 * the members that the simulation's files call, and what its frames need.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window of a view. While windows are kept hidden, a window asked to show waits until they are
 * released.
 */
public abstract class ControlWindow extends ControlElement {
	private static boolean keepHidden = false;
	// The windows that wait, with the element that holds their wish to show
	private static final Map<Window, ControlWindow> held = new LinkedHashMap<Window, ControlWindow>();

	private Boolean shown;

	/** Holds windows back while a view is built; (false) shows those that should show */
	public static void setKeepHidden(boolean keep) {
		EjsControl.runOnEdt(() -> {
			keepHidden = keep;
			if (keep) return;
			for (Map.Entry<Window, ControlWindow> entry : held.entrySet()) {
				if (entry.getValue().shown) entry.getKey().setVisible(true);
			}
			held.clear();
		});
	}

	/** Shows or hides the window when its "visible" value changes */
	protected void setWindowVisible(Window window, boolean visible) {
		if (Boolean.valueOf(visible).equals(shown)) return;
		shown = visible;
		if (keepHidden && visible) held.put(window, this);
		else window.setVisible(visible);
	}
}
