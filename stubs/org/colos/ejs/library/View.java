/*
 * Stand-in for the View interface of the EJS runtime library, written for this program: only the
 * members that the simulation's files call.
 */
package org.colos.ejs.library;

/**
 * What the simulation asks of a view: its components by name, and the copying of variables
 * between the view and the model.
 */
public interface View {
	/** Returns the Swing component of the named element, or null */
	java.awt.Component getComponent(String name);

	/** Brings every element back to its starting properties */
	void reset();

	/** Pushes the model values to the view and refreshes every element */
	void update();

	/** Copies every view variable into the model */
	void read();

	/** Copies the named view variable into the model */
	void read(String name);

	/** Pushes the model values of all unblocked variables to the view */
	void propagateValues();

	/** Stops model-to-view pushes for one variable until it is read */
	void blockVariable(String name);
}
