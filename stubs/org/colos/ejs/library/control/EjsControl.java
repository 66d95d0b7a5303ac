/*
 * Stand-in for the EjsControl class of the EJS runtime library, written for this program: only the
 * members that the simulation's files call.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;

/**
 * A table of variables shared by the model and the elements of a view. Elements bind their
 * properties to the table's variables or to methods of its targets; update() refreshes them, and a
 * change made by the user is copied back into the model through read(name).
 */
public abstract class EjsControl {
	private static int defaultScreen = 0;

	private final Simulation simulation;
	private final String replaceName;
	private final Frame replaceOwner;
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, Object> variables = new HashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private final Set<String> listeners = new HashSet<String>();
	private boolean updateSimulation = true;
	private URL userCodebase;

	/**
	 * The element called replaceName, when given, is built as a panel to go into replaceOwner
	 * instead of as a window of its own.
	 */
	public EjsControl(Simulation simulation, String replaceName, Frame replaceOwner) {
		this.simulation = simulation;
		this.replaceName = replaceName;
		this.replaceOwner = replaceOwner;
	}

	/** Places the windows of every view on that screen */
	public static void setDefaultScreen(int screen) {
		defaultScreen = screen;
	}

	public static int getDefaultScreen() {
		return defaultScreen;
	}

	/** Runs the task on the Swing event thread and waits for it */
	public static void runOnEdt(Runnable task) {
		if (SwingUtilities.isEventDispatchThread()) {
			task.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(task);
		} catch (InvocationTargetException exc) {
			throw new IllegalStateException(exc.getCause());
		} catch (InterruptedException exc) {
			Thread.currentThread().interrupt();
		}
	}

	public abstract void propagateValues();

	public abstract void read(String name);

	public abstract void blockVariable(String name);

	public Simulation getSimulation() {
		return simulation;
	}

	public boolean isReplaced(String name) {
		return name.equals(replaceName);
	}

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	/** Starts the table of variables afresh */
	public void initialize() {
		variables.clear();
	}

	/** While off, a change made by the user stays in the view and does not reach the model */
	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	public void setUserCodebase(URL codebase) {
		userCodebase = codebase;
	}

	/** Stand-in: the full runtime adds the elements to its menus; this one has no menus */
	public void addElementsMenuEntries() {
	}

	/** Asks that a change of this variable made in the view be copied into the model */
	public void addListener(String name) {
		listeners.add(name);
	}

	/** Pushes the model values to the table, then refreshes every element, on the event thread */
	public void update() {
		runOnEdt(() -> {
			propagateValues();
			for (ControlElement element : elements.values()) element.refresh();
		});
	}

	/** The subclass sets the view's constants again, then this brings back each element's data */
	public void reset() {
		runOnEdt(() -> {
			for (ControlElement element : elements.values()) element.reset();
		});
	}

	// ---------------------------
	// The table of variables
	// ---------------------------

	public boolean hasVariable(String name) {
		return variables.containsKey(name);
	}

	public Object getVariable(String name) {
		return variables.get(name);
	}

	public boolean getBoolean(String name) {
		return ControlElement.toBoolean(variables.get(name));
	}

	public int getInt(String name) {
		return (int) ControlElement.toDouble(variables.get(name));
	}

	public double getDouble(String name) {
		return ControlElement.toDouble(variables.get(name));
	}

	public String getString(String name) {
		Object value = variables.get(name);
		return value == null ? "" : value.toString();
	}

	public void setValue(String name, boolean value) {
		variables.put(name, value);
	}

	public void setValue(String name, int value) {
		variables.put(name, value);
	}

	public void setValue(String name, double value) {
		variables.put(name, value);
	}

	public void setValue(String name, String value) {
		variables.put(name, value);
	}

	/**
	 * A variable changed in the view: it goes into the model when updates are on and the variable
	 * is listened to; otherwise the view keeps it from being overwritten by the model.
	 */
	public void variableChanged(String name, Object value) {
		variables.put(name, value);
		if (updateSimulation && listeners.contains(name)) read(name);
		else blockVariable(name);
	}

	// ---------------------------
	// Elements and actions
	// ---------------------------

	public ControlElement addElement(ControlElement element, String name) {
		elements.put(name, element);
		element.setControl(this, name);
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	public ControlElement getConfigurableElement(String name) {
		return elements.get(name);
	}

	public Component getComponent(String name) {
		ControlElement element = elements.get(name);
		return element != null && element.getObject() instanceof Component ? (Component) element.getObject() : null;
	}

	/**
	 * Runs "target.method()" on a target added with addTarget, or "method()" on the simulation,
	 * and returns its result.
	 */
	public Object invoke(String call) {
		String method = call.substring(0, call.indexOf('('));
		Object target = simulation;
		int dot = method.lastIndexOf('.');
		if (dot >= 0) {
			target = targets.get(method.substring(0, dot));
			method = method.substring(dot + 1);
		}
		try {
			return target.getClass().getMethod(method).invoke(target);
		} catch (InvocationTargetException exc) {
			exc.getCause().printStackTrace();
		} catch (ReflectiveOperationException exc) {
			exc.printStackTrace();
		}
		return null;
	}
}
