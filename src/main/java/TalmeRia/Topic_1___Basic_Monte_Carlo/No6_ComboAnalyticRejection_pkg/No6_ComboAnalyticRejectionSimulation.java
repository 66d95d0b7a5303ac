/*
 * Ties a sampling model to its generated view and to the EJS Simulation runtime, then fills in the
 * texts, sizes and formats shown by the view's windows. The constructor links model, simulation
 * and view to each other, sets the frame rate and steps per display, resets the model into a
 * paused state, adds an intro page and applies a locale. setViewLocale looks up named view
 * elements in the main view and sets captions on many of them before handing over to the
 * superclass. getWindowsList and getMainWindow name the four frames the view holds, and
 * initEmersion opens a Moodle connection only for an applet that carries the needed parameters.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Package-private Simulation subclass whose only state of its own is the main view reference,
 * which setViewLocale needs in order to reach the view's elements by name.
 */
class No6_ComboAnalyticRejectionSimulation extends Simulation
{
	/**
	 * The order of steps matters: the model must point to this simulation and own its view before
	 * setView, reset and the locale calls run against them.
	 */
	public No6_ComboAnalyticRejectionSimulation (No6_ComboAnalyticRejection _model, String _name, Frame _par, URL _url, boolean _isMain)
	{
		// videoUtil is not declared in this class, so it is a field inherited from Simulation.
		videoUtil = new VideoUtilClass();
		try {
			// Under-EJS mode is on only when the system property osp_ejs is exactly "true"; if
			// reading the property throws, for example in a restricted applet context, the mode
			// falls back to false.
			setUnderEjs ("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) { setUnderEjs (false); }
		setCodebase(_url);
		setModel(_model);
		_model._simulation = this;
		// The same view instance is stored both in mMainView and in the model's _view field, and
		// the view is built with this simulation as its owner.
		mMainView = _model._view = new No6_ComboAnalyticRejectionView( this, _name, _par); 
		setView(_model._view);
		// Only in applet mode is the frame named "MainFrame" captured, the same name that
		// getMainWindow returns.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"MainFrame");

		// The display refreshes at 25 frames per second, while the model decides how many steps
		// run between two refreshes.
		setFPS (25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

		// The two branches differ only in order. For a main program, autoplay is switched off
		// before reset runs; otherwise reset runs first. Either way the simulation ends up paused.
		if (_isMain) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}	
		// The description page named "Intro Page" is 647 by 300 pixels, and the panel is rebuilt
		// right after so that it includes the new page.
		addDescriptionPage("Intro Page", 647, 300, true);
		recreateDescriptionPanel();

		// An applet "locale" parameter wins; otherwise the simulation's current locale item is
		// applied again, which also triggers setViewLocale to fill in the captions.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
		       setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else setLocaleItem(getLocaleItem(), false);
	}  // end of Constructor


	@Override
	public List<String> getWindowsList () {
		// A new list is built on every call; its four names are the frame element names that
		// setViewLocale also looks up, so a renamed frame must change in both places.
		final List<String> list = new ArrayList<String>();
		list.add("MainFrame");
		list.add("PlottingFrame");
		list.add("HistogramFrame");
		list.add("WarningFrame");
		return list;
	}
	@Override
	public String getMainWindow () { return "MainFrame"; }


	// ---------------------------
	// private objects
	// ---------------------------

	private No6_ComboAnalyticRejectionView mMainView;


	// ---------------------------
	// Methods for locale
	// ---------------------------

	@Override
	protected void setViewLocale () {
		// setProperty returns the element, so calls can be chained; sizes are "width,height"
		// strings, here 1233 by 262 pixels for the main frame.
		mMainView.getConfigurableElement("MainFrame")			.setProperty("title", "Combination Analytic-Rejection Sampling Method - Main Frame").setProperty("size", "1233,262");
		mMainView.getConfigurableElement("InputPanel");
		mMainView.getConfigurableElement("CheckPanel");
		mMainView.getConfigurableElement("CheckNormBox")				.setProperty("text", "Check Probability Normalisation");
		mMainView.getConfigurableElement("TargetFunctionPanel");
		mMainView.getConfigurableElement("TargetLabel")				.setProperty("text", "Probability distribution to be sampled:");
		mMainView.getConfigurableElement("TargetNameLabel")				.setProperty("text", " p(y) = ");
		mMainView.getConfigurableElement("TargetDistrFunction");
		mMainView.getConfigurableElement("RangeInputPanel");
		mMainView.getConfigurableElement("MinYLabel")					.setProperty("text", "with y in interval [ ");
		mMainView.getConfigurableElement("MinYField");
		mMainView.getConfigurableElement("MaxYLabel")					.setProperty("text", " , ");
		mMainView.getConfigurableElement("MaxYField");
		mMainView.getConfigurableElement("RangeLabel")					.setProperty("text", " ] or ");
		mMainView.getConfigurableElement("InfiniteRangeButton")			.setProperty("text", " y defined over [0,+infinity)");
		mMainView.getConfigurableElement("SpacerPanel");
		mMainView.getConfigurableElement("DummyFunctionPanel");
		mMainView.getConfigurableElement("DummyLabel")					.setProperty("text", "Enter an easily sampled distribution that matches p(y) in its main features :");
		mMainView.getConfigurableElement("DummyNameLabel")				.setProperty("text", " f(y) = ");
		mMainView.getConfigurableElement("DummyDistrFunction")				.setProperty("value", "");
		mMainView.getConfigurableElement("ConstantInputPanel");
		// This caption states the rejection condition Cf(y) >= p(y); the warning label set further
		// down is the text shown when that condition is not met.
		mMainView.getConfigurableElement("ConstantLabel")				.setProperty("text", "Enter constant C such that Cf(y) >= p(y) for all y in the interval: C = ");
		mMainView.getConfigurableElement("ConstantField");
		mMainView.getConfigurableElement("DummyTransformPanel");
		mMainView.getConfigurableElement("DummyTransformLabel")				.setProperty("text", "Rule to generate y according to f(y) from uniform x in [0,1): y(x) =  ");
		mMainView.getConfigurableElement("DummyTransformFunction")			.setProperty("value", "");
		mMainView.getConfigurableElement("PlottingFrame")			.setProperty("title", "Combination Analytic-Rejection Sampling Method - Distribution Plotting Frame").setProperty("size", "401,359");
		mMainView.getConfigurableElement("TitlePanel");
		mMainView.getConfigurableElement("TitleContainerPanel");
		mMainView.getConfigurableElement("pLabel")					.setProperty("text", "p(y)");
		mMainView.getConfigurableElement("fLabel")					.setProperty("text", " f(y) ");
		mMainView.getConfigurableElement("CfLabel")					.setProperty("text", "Cf(y)");
		mMainView.getConfigurableElement("AxisRangePanel");
		mMainView.getConfigurableElement("MaxAxisLabel")				.setProperty("text", " maximum y displayed: ");
		mMainView.getConfigurableElement("MaxAxisField");
		mMainView.getConfigurableElement("DistributionPlottingPanel")		.setProperty("menuName", "Distribution Plotting Panel").setProperty("titleX", "y");
		mMainView.getConfigurableElement("TargetCurve");
		mMainView.getConfigurableElement("DummyCurve");
		mMainView.getConfigurableElement("ScaledCurve");
		mMainView.getConfigurableElement("StartPanel");
		// The toggle button shows "Start Sampling" in its on state and "Pause" in its off state,
		// at 200 by 40 pixels.
		mMainView.getConfigurableElement("StartPauseButton")				.setProperty("size", "200,40").setProperty("textOn", "Start Sampling").setProperty("textOff", "Pause");
		mMainView.getConfigurableElement("HistogramFrame")			.setProperty("title", "Combination Analytic-Rejection Sampling Method - Histogram Results Frame").setProperty("size", "719,356");
		mMainView.getConfigurableElement("TopPanel");
		mMainView.getConfigurableElement("BinNumberPanel");
		mMainView.getConfigurableElement("BinNumberLabel")				.setProperty("text", "Number of Histogram Bins: ");
		mMainView.getConfigurableElement("BinNumberField");
		mMainView.getConfigurableElement("ContPanel");
		mMainView.getConfigurableElement("DummyDistrHistogramPlottingPanel")		.setProperty("menuName", "f(y) Sampling Plotting Panel").setProperty("titleX", "y").setProperty("titleY", "Occurrence");
		mMainView.getConfigurableElement("f_Histogram");
		mMainView.getConfigurableElement("SuperposedDummyCurve");
		mMainView.getConfigurableElement("SampleDistrHistogramPlottingPanel")		.setProperty("menuName", "p(y) Sampling Plotting Panel").setProperty("titleX", "y").setProperty("titleY", "Occurrence");
		mMainView.getConfigurableElement("p_Histogram");
		mMainView.getConfigurableElement("SuperposedTargetCurve");
		mMainView.getConfigurableElement("GutterPanel");
		mMainView.getConfigurableElement("TopSpacerPanel")				.setProperty("size", "0,5");
		mMainView.getConfigurableElement("TitlesPanel");
		mMainView.getConfigurableElement("DummyTitlePanel");
		mMainView.getConfigurableElement("FirstDummyRowPanel");
		mMainView.getConfigurableElement("DummyDistrLabel")				.setProperty("text", "Distribution f(y)");
		mMainView.getConfigurableElement("SecondDummyRowPanel");
		// f(y) is sampled directly from the y(x) rule, so its histogram is labelled with a fixed
		// 100% acceptance, while p(y) gets a computed rate in AcceptanceField.
		mMainView.getConfigurableElement("DummyAcceptanceLabel")			.setProperty("text", "with acceptance rate of 100%");
		mMainView.getConfigurableElement("TargetTitlePanel");
		mMainView.getConfigurableElement("FirstTargetRowPanel");
		mMainView.getConfigurableElement("TargetDistrLabel")				.setProperty("text", "Distribution p(y)");
		mMainView.getConfigurableElement("SecondTargetRowPanel");
		mMainView.getConfigurableElement("TargetAcceptanceLabel")			.setProperty("text", "with acceptance rate of ");
		// The "#.##" pattern shows at most two decimals, so an acceptance rate of 37.456 appears
		// as 37.46 next to the "%" label.
		mMainView.getConfigurableElement("AcceptanceField")				.setProperty("format", "#.##");
		mMainView.getConfigurableElement("PercentLabel")					.setProperty("text", "%");
		mMainView.getConfigurableElement("BottomSpacerPanel")				.setProperty("size", "0,5");
		mMainView.getConfigurableElement("WarningFrame")				.setProperty("title", "Combination Analytic-Rejection Sampling Method - Warning Frame").setProperty("size", "639,120");
		mMainView.getConfigurableElement("ContainerPanel");
		mMainView.getConfigurableElement("WarningSpacerPanel1")				.setProperty("size", "0,5");
		mMainView.getConfigurableElement("TargetNormWarningPanel");
		// The two normalisation warnings each pair a caption with a field that shows the computed
		// normalisation of p(y) or f(y).
		mMainView.getConfigurableElement("TargetNormailsationWarning")			.setProperty("text", "Caution: p(y) not normalised! Normalisation = ");
		mMainView.getConfigurableElement("TargetProbNormField");
		mMainView.getConfigurableElement("DummyNormWarningPanel");
		mMainView.getConfigurableElement("DummyNormailsationWarning")			.setProperty("text", "Caution: f(y) not normalised! Normalisation = ");
		mMainView.getConfigurableElement("DummyProbNormField");
		mMainView.getConfigurableElement("ScaledWarningPanel");
		mMainView.getConfigurableElement("ScaledWarningLabel")				.setProperty("text", "Caution: p(y) > Cf(y) for some y!!");
		mMainView.getConfigurableElement("WarningSpacerPanel2")			.setProperty("size", "0,5");
		// The superclass call comes last, after every element-specific caption and size has been
		// set.
		super.setViewLocale();
	}

	// ---------------------------
	// eMersion code
	// ---------------------------

	@Override
	public LauncherApplet initEmersion() {
		// The superclass returns null when there is no applet, and that null is passed straight
		// back.
		final LauncherApplet applet = super.initEmersion();
		if (applet!=null) {
			// Connects to Moodle only when all the required applet parameters are present
			final String moodleVars = applet.getParameter("moodle_upload_file");
			final String execId = applet.getParameter("ejsapp_id");
			final String userId = applet.getParameter("user_id");
			final String moodleCourse = applet.getParameter("context_id");
			final String mcLang = applet.getParameter("language");
			final String userName = applet.getParameter("username");
			// If any one of the six parameters is missing, the applet is returned without creating
			// a connection, so eMersion keeps whatever value it had before.
			if (moodleVars==null || execId==null || userId==null || moodleCourse==null || mcLang==null || userName==null) return applet;
			// eMersion is a field inherited from Simulation and is set only on this path.
			eMersion = new MoodleConnection(applet, this);
		}
		return applet;
	}
}
