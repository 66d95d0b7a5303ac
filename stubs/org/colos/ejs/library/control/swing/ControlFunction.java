/*
 * Stand-in for the ControlFunction class of the EJS runtime library, written for this program: only
 * the members that the simulation's files call.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * A field for a Java expression in its "independent" variable, whose text is its "variable". On
 * Enter the text is compiled; text that does not compile is refused and marked.
 */
public class ControlFunction extends ControlElement {
	private final FunctionTextField field = new FunctionTextField();
	private String independent = "x";
	private String shown;

	public ControlFunction() {
		field.addActionListener(event -> {
			String text = field.getText();
			if (!compile(text)) return;
			shown = text;
			writeVariable(text);
			runActions("action");
		});
	}

	@Override
	public Object getObject() {
		return field;
	}

	private boolean compile(String text) {
		boolean compiled = field.setExpression(text, independent);
		markRefused(field, !compiled);
		return compiled;
	}

	private void show(String text) {
		if (text.equals(shown)) return;
		shown = text;
		field.setText(text);
		compile(text);
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
		case "variable": show(String.valueOf(value)); break;
		case "value":
			show(String.valueOf(value));
			writeVariable(shown);
			break;
		case "independent":
			independent = String.valueOf(value);
			compile(field.getText());
			break;
		case "editable": field.setEditable(toBoolean(value)); break;
		case "columns": field.setColumns(toInt(value)); break;
		default: super.setValue(property, value);
		}
	}
}
