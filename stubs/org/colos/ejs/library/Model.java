/*
 * Stand-in for the Model class of the EJS runtime library, written for this program: only the
 * members that the simulation's files call.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * Base of a generated model: its life cycle is driven by its simulation.
 */
public abstract class Model {
	protected static TranslatorUtil __translatorUtil;
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected boolean __shouldBreak = false;

	public abstract View _getView();

	public abstract Simulation _getSimulation();

	public abstract void _resetModel();

	public abstract void _initializeModel();

	public abstract void _stepModel();

	public abstract void _updateModel();

	public abstract void _freeMemory();

	/** Returns the description page of that id for the locale, or null */
	public abstract HtmlPageInfo _getHtmlPageInfo(String pageId, LocaleItem locale);

	public Simulation getSimulation() {
		return _getSimulation();
	}

	/** Starts the play loop */
	public void _play() {
		getSimulation().play();
	}

	/** Stops the play loop */
	public void _pause() {
		getSimulation().pause();
	}

	/** Resets the whole simulation to its starting values */
	public void _reset() {
		getSimulation().reset();
	}

	/** Initialises the model again from its current values, then updates it and the view */
	public void _initialize() {
		_initializeModel();
		getSimulation().updateAfterModelAction();
	}

	public boolean _isApplet() {
		return __theApplet != null;
	}

	public LauncherApplet _getApplet() {
		return __theApplet;
	}
}
