/*
 * Stand-in for the Simulation class of the EJS runtime library, written for this program: only the
 * members that the simulation's files call.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Joins a model to its view: resets them, runs the play loop on the Swing event thread, shows the
 * description pages and closes everything on exit.
 */
public abstract class Simulation {
	private static String pathToLibrary;

	protected VideoUtilClass videoUtil;
	protected MoodleConnection eMersion;

	private Model model;
	private View view;
	private boolean underEjs;
	private URL codebase;
	private String[] arguments;
	private int stepsPerDisplay = 1;
	private boolean autoplay = false;
	private boolean ended = false;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
	// Each tick runs stepsPerDisplay steps of the model, then updates it and the view
	private final Timer timer = new Timer(40, event -> step());
	private final List<DescriptionPage> descriptionPages = new ArrayList<DescriptionPage>();
	private final List<Window> descriptionWindows = new ArrayList<Window>();

	public static void setPathToLibrary(String path) {
		pathToLibrary = path;
	}

	public void setUnderEjs(boolean underEjs) {
		this.underEjs = underEjs;
	}

	public void setCodebase(URL codebase) {
		this.codebase = codebase;
	}

	public void setModel(Model model) {
		this.model = model;
	}

	public Model getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
	}

	public void setFPS(int fps) {
		timer.setDelay(1000 / fps);
	}

	public void setStepsPerDisplay(int steps) {
		stepsPerDisplay = steps;
	}

	/** When set, every reset starts the play loop */
	public void setAutoplay(boolean autoplay) {
		this.autoplay = autoplay;
	}

	public void processArguments(String[] arguments) {
		this.arguments = arguments;
	}

	/**
	 * Brings the model and the view back to their starting values: the view's constants are
	 * written through first, and the model values reach the view before the model is initialised.
	 */
	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		view.update();
		model._initializeModel();
		updateAfterModelAction();
		if (autoplay) play();
	}

	public void play() {
		if (!ended) timer.start();
	}

	public void pause() {
		timer.stop();
	}

	public boolean isPlaying() {
		return timer.isRunning();
	}

	public boolean isPaused() {
		return !timer.isRunning();
	}

	private void step() {
		for (int i = 0; i < stepsPerDisplay && !ended; i++) model._stepModel();
		updateAfterModelAction();
	}

	/** Updates the model after a change made outside its evolution, then the view */
	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	public void setEnded() {
		ended = true;
		pause();
	}

	/** Stops the simulation, frees the model and closes the view's windows */
	public void onExit() {
		pause();
		model._freeMemory();
		EjsControl.runOnEdt(() -> {
			for (String name : getWindowsList()) {
				Component component = view.getComponent(name);
				if (component instanceof Window) ((Window) component).dispose();
			}
			for (Window window : descriptionWindows) window.dispose();
		});
	}

	public List<String> getWindowsList() {
		return new ArrayList<String>();
	}

	public String getMainWindow() {
		return null;
	}

	// ---------------------------
	// Locale
	// ---------------------------

	public void setLocaleItem(LocaleItem item, boolean updateView) {
		if (item != null) localeItem = item;
		setViewLocale();
	}

	public LocaleItem getLocaleItem() {
		return localeItem;
	}

	/** Subclasses set the texts of the locale, then call this to show them */
	protected void setViewLocale() {
		view.update();
	}

	// ---------------------------
	// Description pages
	// ---------------------------

	/** Keeps a page to describe the model: its title, window size, and whether it shows at start */
	public void addDescriptionPage(String title, int width, int height, boolean visible) {
		descriptionPages.add(new DescriptionPage(title, width, height, visible));
	}

	/**
	 * Builds a window for each description page, showing the model's page for the current
	 * locale.
	 */
	public void recreateDescriptionPanel() {
		EjsControl.runOnEdt(() -> {
			for (Window window : descriptionWindows) window.dispose();
			descriptionWindows.clear();
			for (DescriptionPage page : descriptionPages) {
				HtmlPageInfo info = model._getHtmlPageInfo(page.title(), localeItem);
				JEditorPane pane = new JEditorPane("text/html", info == null ? "" : readPage(info.getLink()));
				pane.setEditable(false);
				JFrame frame = new JFrame(info == null ? page.title() : info.getTitle());
				frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
				frame.getContentPane().add(new JScrollPane(pane));
				frame.setSize(page.width(), page.height());
				descriptionWindows.add(frame);
				frame.setVisible(page.visible());
			}
		});
	}

	private record DescriptionPage(String title, int width, int height, boolean visible) {
	}

	private static String readPage(String fileName) {
		URL url = ResourceLoader.getResource(fileName);
		if (url == null) return "";
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException exc) {
			exc.printStackTrace();
			return "";
		}
	}

	// ---------------------------
	// Applet
	// ---------------------------

	/** Returns the model's applet, or null when the model runs without one */
	public LauncherApplet initEmersion() {
		return model._getApplet();
	}
}
