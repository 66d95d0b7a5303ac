/*
 * Stand-in for the ControlLabel class of the EJS runtime library, written for this program: only
 * the members that the simulation's files call.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * A label: its text and, as LEFT, CENTER or RIGHT, its alignment.
 */
public class ControlLabel extends ControlElement {
	private final JLabel label = new JLabel();

	@Override
	public Object getObject() {
		return label;
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
		case "text": label.setText(String.valueOf(value)); break;
		case "alignment":
			String alignment = String.valueOf(value).toUpperCase();
			label.setHorizontalAlignment("LEFT".equals(alignment) ? SwingConstants.LEFT : "RIGHT".equals(alignment) ? SwingConstants.RIGHT : SwingConstants.CENTER);
			break;
		default: super.setValue(property, value);
		}
	}
}
