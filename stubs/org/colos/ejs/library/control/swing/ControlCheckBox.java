/*
 * Stand-in for the ControlCheckBox class of the EJS runtime library, written for this program: only
 * the members that the simulation's files call.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A check box whose "variable" follows its selection. A click runs "action", then "actionon" or
 * "actionoff" by the new state.
 */
public class ControlCheckBox extends ControlElement {
	private final JToggleButton button = createButton();

	public ControlCheckBox() {
		button.addActionListener(event -> {
			writeVariable(button.isSelected());
			runActions("action", button.isSelected() ? "actionon" : "actionoff");
		});
	}

	protected JToggleButton createButton() {
		return new JCheckBox();
	}

	@Override
	public Object getObject() {
		return button;
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
		case "variable": button.setSelected(toBoolean(value)); break;
		case "selected":
			button.setSelected(toBoolean(value));
			writeVariable(button.isSelected());
			break;
		case "text": button.setText(String.valueOf(value)); break;
		default: super.setValue(property, value);
		}
	}
}
