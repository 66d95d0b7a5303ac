/*
 * Stand-in for the LauncherApplet class of the EJS runtime library, written for this program: only
 * the members that the simulation's files call.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * An applet that holds a model: its main window's content is shown inside the applet.
 */
@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	/** Returns the frame that the applet sits in, or null */
	public Frame getParentFrame() {
		return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
	}

	/** Puts the content of the model's named window into the applet; that window stays hidden */
	public void captureWindow(Model model, String name) {
		ControlFrame window = (ControlFrame) ((EjsControl) model._getView()).getElement(name);
		EjsControl.runOnEdt(() -> {
			getContentPane().add(window.capture(), BorderLayout.CENTER);
			getContentPane().revalidate();
		});
	}

	/** Resets the model to its starting values */
	public void _reset() {
		_model._reset();
	}

	/** Initialises the model again */
	public void _initialize() {
		_model._initialize();
	}
}
