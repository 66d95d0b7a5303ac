/*
 * Stand-in for the ControlElement class of the EJS runtime library, written for this program: only
 * the members that the simulation's files call, and what its elements share.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * One element of a view. A property value "%name%", or the name of a variable of the table, binds
 * the property to that variable; "%target.method()%" binds it to that method's result; anything
 * else is a constant. Bound properties are set again at each update of the view.
 */
public abstract class ControlElement {
	private static final Color REFUSED_BACKGROUND = new Color(255, 150, 150);

	private EjsControl control;
	private final Map<String, String> properties = new HashMap<String, String>();
	// Property -> variable name, or "target.method()"
	private final Map<String, String> bindings = new LinkedHashMap<String, String>();

	void setControl(EjsControl control, String name) {
		this.control = control;
		created(name);
	}

	public EjsControl getControl() {
		return control;
	}

	/** Called once the element has its control and its name */
	protected void created(String name) {
	}

	/** Returns what this element shows or draws */
	public abstract Object getObject();

	public ControlElement setProperty(String property, String value) {
		EjsControl.runOnEdt(() -> {
			properties.put(property, value);
			bindings.remove(property);
			if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) bindings.put(property, value.substring(1, value.length() - 1));
			else if (control.hasVariable(value)) bindings.put(property, value);
			if (bindings.containsKey(property)) setBound(property);
			else if ("parent".equals(property)) control.getElement(value).addChild(this);
			else setValue(property, value);
			refreshed();
		});
		return this;
	}

	/** Returns the value last given to the property, as it was given */
	public String getProperty(String property) {
		return properties.get(property);
	}

	/** Sets every bound property again from the table and the targets */
	void refresh() {
		for (String property : bindings.keySet()) setBound(property);
		refreshed();
	}

	private void setBound(String property) {
		String binding = bindings.get(property);
		Object value = binding.endsWith(")") ? control.invoke(binding) : control.getVariable(binding);
		if (value != null) setValue(property, value);
	}

	/** Called after a property or a refresh has set new values */
	protected void refreshed() {
	}

	/** Brings back the element's starting data when the view resets */
	protected void reset() {
	}

	/**
	 * Sets a property to a value: a String when it is a constant, the variable's value or the
	 * method's result when it is bound. This base takes the properties that every Swing component
	 * shares.
	 */
	protected void setValue(String property, Object value) {
		if (!(getObject() instanceof JComponent)) return;
		JComponent component = (JComponent) getObject();
		switch (property) {
		case "visible": component.setVisible(toBoolean(value)); break;
		case "background": component.setBackground(toColor(value)); break;
		case "foreground": component.setForeground(toColor(value)); break;
		case "font": component.setFont(toFont(value)); break;
		case "size": component.setPreferredSize(toDimension(value)); break;
		default: break;
		}
	}

	/** Returns the value of the variable that "variable" is bound to, or null */
	protected Object getVariable() {
		String binding = bindings.get("variable");
		return binding == null || binding.endsWith(")") ? null : control.getVariable(binding);
	}

	/** Writes a value into the variable that "variable" is bound to, as a change made by the user */
	protected void writeVariable(Object value) {
		String binding = bindings.get("variable");
		if (binding != null && !binding.endsWith(")")) control.variableChanged(binding, value);
	}

	/** Runs the actions set in these properties, then the element's second action */
	protected void runActions(String... actionProperties) {
		for (String property : actionProperties) {
			String call = properties.get(property);
			if (call != null) control.invoke(call);
		}
		String second = properties.get("_ejs_SecondAction_");
		if (second != null) control.invoke(second);
	}

	/** Marks a text field that refuses its text, or takes the mark away */
	protected void markRefused(JComponent field, boolean refused) {
		String background = properties.get("background");
		if (refused) field.setBackground(REFUSED_BACKGROUND);
		else field.setBackground(background != null ? toColor(background) : UIManager.getColor("TextField.background"));
	}

	// ---------------------------
	// Children
	// ---------------------------

	/** Returns the container that this element's children go into */
	protected Container getContainer() {
		return (Container) getObject();
	}

	/** Adds the child's component to this element's container, at the child's "position" */
	protected void addChild(ControlElement child) {
		Container container = getContainer();
		Object position = null;
		if (container.getLayout() instanceof BorderLayout) position = toBorderPosition(child.getProperty("position"));
		container.add((Component) child.getObject(), position);
		container.revalidate();
	}

	// ---------------------------
	// Conversions of property values
	// ---------------------------

	public static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value).trim());
	}

	public static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value).trim());
	}

	public static int toInt(Object value) {
		return (int) toDouble(value);
	}

	/** A colour by its name ("RED", "LIGHTGRAY", "green") or as "r,g,b" */
	public static Color toColor(Object value) {
		String text = String.valueOf(value).trim();
		if (text.contains(",")) {
			int[] rgb = toInts(text);
			return new Color(rgb[0], rgb[1], rgb[2]);
		}
		for (Field field : Color.class.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == Color.class
					&& field.getName().replace("_", "").equalsIgnoreCase(text.replace("_", ""))) {
				try {
					return (Color) field.get(null);
				} catch (IllegalAccessException exc) {
					break;
				}
			}
		}
		throw new IllegalArgumentException("Unknown colour: " + text);
	}

	/** A font as "Name,STYLE,size", the style PLAIN, BOLD, ITALIC or BOLD|ITALIC */
	public static Font toFont(Object value) {
		String[] parts = String.valueOf(value).split(",");
		int style = Font.PLAIN;
		if (parts[1].contains("BOLD")) style |= Font.BOLD;
		if (parts[1].contains("ITALIC")) style |= Font.ITALIC;
		return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
	}

	/** A size as "width,height" */
	public static Dimension toDimension(Object value) {
		int[] size = toInts(String.valueOf(value));
		return new Dimension(size[0], size[1]);
	}

	public static int[] toInts(String text) {
		String[] parts = text.split(",");
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}

	/** A layout: "BORDER:h,v", "FLOW:align,h,v", "GRID:rows,cols,h,v", "VBOX", "HBOX" or "border" */
	public static LayoutManager toLayout(String value, Container container) {
		String[] kind = value.split(":", 2);
		String[] args = kind.length > 1 ? kind[1].split(",") : new String[0];
		switch (kind[0].toUpperCase()) {
		case "BORDER":
			return args.length < 2 ? new BorderLayout() : new BorderLayout(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
		case "FLOW":
			int align = "left".equalsIgnoreCase(args[0]) ? FlowLayout.LEFT : "right".equalsIgnoreCase(args[0]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
			return new FlowLayout(align, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		case "GRID":
			int[] grid = toInts(kind[1]);
			return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
		case "VBOX":
			return new BoxLayout(container, BoxLayout.Y_AXIS);
		case "HBOX":
			return new BoxLayout(container, BoxLayout.X_AXIS);
		default:
			throw new IllegalArgumentException("Unknown layout: " + value);
		}
	}

	private static String toBorderPosition(String position) {
		if (position == null) return BorderLayout.CENTER;
		switch (position.toLowerCase()) {
		case "north": return BorderLayout.NORTH;
		case "south": return BorderLayout.SOUTH;
		case "east": return BorderLayout.EAST;
		case "west": return BorderLayout.WEST;
		default: return BorderLayout.CENTER;
		}
	}
}
