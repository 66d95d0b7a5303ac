/*
 * Stand-in for the ControlRadioButton class of the EJS runtime library, written for this program:
 * only the members that the simulation's files call.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * A radio button that works as the check box does.
 */
public class ControlRadioButton extends ControlCheckBox {
	@Override
	protected JToggleButton createButton() {
		return new JRadioButton();
	}
}
