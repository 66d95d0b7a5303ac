/*
 * Stand-in for the ControlPanel class of the EJS runtime library, written for this program: only
 * the members that the simulation's files call.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel that holds other elements in its layout.
 */
public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	@Override
	public Object getObject() {
		return panel;
	}

	@Override
	protected void setValue(String property, Object value) {
		if ("layout".equals(property)) panel.setLayout(toLayout(String.valueOf(value), panel));
		else super.setValue(property, value);
	}
}
