/*
 * Stand-in for the ControlParsedNumberField class of the EJS runtime library, written for this
 * program: only the members that the simulation's files call.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A field that shows its "variable" (through "format" where given) and, on Enter, reads its text as
 * a number into that variable. Text that is not a number is refused and marked.
 */
public class ControlParsedNumberField extends ControlElement {
	private final JTextField field = new JTextField();
	private DecimalFormat format;
	private Object shown;

	public ControlParsedNumberField() {
		field.addActionListener(event -> {
			Object number = parse(field.getText());
			if (number == null) return;
			writeVariable(number);
			runActions("action");
		});
	}

	@Override
	public Object getObject() {
		return field;
	}

	/** Returns the text as a number of the variable's type, or null, marking the field, when it is not one */
	private Object parse(String text) {
		double number;
		try {
			number = Double.parseDouble(text.trim());
		} catch (NumberFormatException exc) {
			markRefused(field, true);
			return null;
		}
		markRefused(field, false);
		return getVariable() instanceof Integer ? (Object) (int) number : (Object) number;
	}

	private void show(Object value) {
		if (value.equals(shown)) return;
		shown = value;
		display();
	}

	private void display() {
		field.setText(format != null ? format.format(toDouble(shown)) : String.valueOf(shown));
		field.setCaretPosition(0);
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
		case "variable": show(value); break;
		case "value":
			Object number = parse(String.valueOf(value));
			if (number == null) break;
			show(number);
			writeVariable(number);
			break;
		case "format":
			format = new DecimalFormat(String.valueOf(value));
			if (shown != null) display();
			break;
		case "editable": field.setEditable(toBoolean(value)); break;
		case "columns": field.setColumns(toInt(value)); break;
		default: super.setValue(property, value);
		}
	}
}
