/*
 * Builds and drives the Swing interface of a sampling demonstration. The user enters a target
 * density p(y), an easily sampled density f(y), a constant C and a rule y(x), then watches curves,
 * two histograms and warnings. The constructor resets the model, builds every widget on the event
 * dispatch thread, and then registers 26 named variables that link widgets to public model fields.
 * read(name) copies widget values into the model and propagateValues() copies them back. A
 * per-variable flag, cleared by blockVariable(name), stops a value being pushed back until read or
 * reset sets it again.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * Connects one model instance to its widgets. It extends the library's control container, which
 * keeps elements and view variables by name, and implements View so the simulation can call read,
 * propagateValues, blockVariable and reset on it. The public widget fields stay null until
 * createControl and createControl50 fill them.
 */
class No6_ComboAnalyticRejectionView extends EjsControl implements View {
	
	/**
	 * Simulation passed to the constructor; it is asked for its playing and paused state on every
	 * propagateValues pass.
	 */
	private No6_ComboAnalyticRejectionSimulation _simulation;
	/**
	 * Model taken from the simulation and cast to the concrete class. read() writes its public
	 * fields directly and propagateValues() reads them, so each variable name here must match a
	 * model field exactly.
	 */
	private No6_ComboAnalyticRejection _model;
	
	/**
	 * Widget references returned by addElement(...).getObject(). Each is assigned once during
	 * control creation and is null before that. Frames are held as java.awt.Component, while
	 * panels, labels and fields use their Swing types.
	 */
	public java.awt.Component MainFrame;
	public javax.swing.JPanel InputPanel;
	public javax.swing.JPanel CheckPanel;
	public javax.swing.JCheckBox CheckNormBox;
	public javax.swing.JPanel TargetFunctionPanel;
	public javax.swing.JLabel TargetLabel;
	public javax.swing.JLabel TargetNameLabel;
	public org.colos.ejs.library.control.swing.FunctionTextField TargetDistrFunction;
	public javax.swing.JPanel RangeInputPanel;
	public javax.swing.JLabel MinYLabel;
	public javax.swing.JTextField MinYField;
	public javax.swing.JLabel MaxYLabel;
	public javax.swing.JTextField MaxYField;
	public javax.swing.JLabel RangeLabel;
	public javax.swing.JRadioButton InfiniteRangeButton;
	public javax.swing.JPanel SpacerPanel;
	public javax.swing.JPanel DummyFunctionPanel;
	public javax.swing.JLabel DummyLabel;
	public javax.swing.JLabel DummyNameLabel;
	public org.colos.ejs.library.control.swing.FunctionTextField DummyDistrFunction;
	public javax.swing.JPanel ConstantInputPanel;
	public javax.swing.JLabel ConstantLabel;
	public javax.swing.JTextField ConstantField;
	public javax.swing.JPanel DummyTransformPanel;
	public javax.swing.JLabel DummyTransformLabel;
	public org.colos.ejs.library.control.swing.FunctionTextField DummyTransformFunction;
	public java.awt.Component PlottingFrame;
	public javax.swing.JPanel TitlePanel;
	public javax.swing.JPanel TitleContainerPanel;
	public javax.swing.JLabel pLabel;
	public javax.swing.JLabel fLabel;
	public javax.swing.JLabel CfLabel;
	public javax.swing.JPanel AxisRangePanel;
	public javax.swing.JLabel MaxAxisLabel;
	public javax.swing.JTextField MaxAxisField;
	/**
	 * Plot panel whose x range follows yAxisMin and yAxisMax, unlike the two histogram panels
	 * below, which follow ymin and ymax.
	 */
	public org.opensourcephysics.drawing2d.PlottingPanel2D DistributionPlottingPanel;
	public org.opensourcephysics.drawing2d.ElementPolygon TargetCurve;
	public org.opensourcephysics.drawing2d.ElementPolygon DummyCurve;
	public org.opensourcephysics.drawing2d.ElementPolygon ScaledCurve;
	public javax.swing.JPanel StartPanel;
	public javax.swing.JButton StartPauseButton;
	public java.awt.Component HistogramFrame;
	public javax.swing.JPanel TopPanel;
	public javax.swing.JPanel BinNumberPanel;
	public javax.swing.JLabel BinNumberLabel;
	public javax.swing.JTextField BinNumberField;
	public javax.swing.JPanel ContPanel;
	public org.opensourcephysics.drawing2d.PlottingPanel2D DummyDistrHistogramPlottingPanel;
	/**
	 * Only display settings and a bin-width binding are given to the two histograms here; nothing
	 * in this class adds data to them.
	 */
	public org.opensourcephysics.display.Histogram f_Histogram;
	public org.opensourcephysics.drawing2d.ElementPolygon SuperposedDummyCurve;
	public org.opensourcephysics.drawing2d.PlottingPanel2D SampleDistrHistogramPlottingPanel;
	public org.opensourcephysics.display.Histogram p_Histogram;
	public org.opensourcephysics.drawing2d.ElementPolygon SuperposedTargetCurve;
	public javax.swing.JPanel GutterPanel;
	public javax.swing.JPanel TopSpacerPanel;
	public javax.swing.JPanel TitlesPanel;
	public javax.swing.JPanel DummyTitlePanel;
	public javax.swing.JPanel FirstDummyRowPanel;
	public javax.swing.JLabel DummyDistrLabel;
	public javax.swing.JPanel SecondDummyRowPanel;
	public javax.swing.JLabel DummyAcceptanceLabel;
	public javax.swing.JPanel TargetTitlePanel;
	public javax.swing.JPanel FirstTargetRowPanel;
	public javax.swing.JLabel TargetDistrLabel;
	public javax.swing.JPanel SecondTargetRowPanel;
	public javax.swing.JLabel TargetAcceptanceLabel;
	public javax.swing.JTextField AcceptanceField;
	public javax.swing.JLabel PercentLabel;
	public javax.swing.JPanel BottomSpacerPanel;
	public java.awt.Component WarningFrame;
	public javax.swing.JPanel ContainerPanel;
	public javax.swing.JPanel WarningSpacerPanel1;
	public javax.swing.JPanel TargetNormWarningPanel;
	public javax.swing.JLabel TargetNormailsationWarning;
	public javax.swing.JTextField TargetProbNormField;
	public javax.swing.JPanel DummyNormWarningPanel;
	public javax.swing.JLabel DummyNormailsationWarning;
	public javax.swing.JTextField DummyProbNormField;
	public javax.swing.JPanel ScaledWarningPanel;
	public javax.swing.JLabel ScaledWarningLabel;
	public javax.swing.JPanel WarningSpacerPanel2;
	
	/**
	 * One flag per linked variable, each starting true. While a flag is true, propagateValues
	 * copies the model value into the view. blockVariable sets it false, and read of the same name
	 * or reset sets it true again. Adding a linked variable means updating this list, the
	 * addListener calls, read, propagateValues, blockVariable and reset together.
	 */
	private boolean __CheckNorms_canBeChanged__ = true, __TargetProb_canBeChanged__ = true, __SuperposedTargetProb_canBeChanged__ = true, __TargetProbNorm_canBeChanged__ = true, __TargetNormFlag_canBeChanged__ = true, 
			__ymin_canBeChanged__ = true, __ymax_canBeChanged__ = true, __Npoints_canBeChanged__ = true, __DummyProb_canBeChanged__ = true, __SuperposedDummyProb_canBeChanged__ = true, __DummyProbNorm_canBeChanged__ = true, 
			__DummyNormFlag_canBeChanged__ = true, __C_canBeChanged__ = true, __Cstring_canBeChanged__ = true, __ScaledDummyProb_canBeChanged__ = true, __DummyTransform_canBeChanged__ = true, 
			__ScaledAlwaysAbove_canBeChanged__ = true, __Started_canBeChanged__ = true, __DefinedToInfinity_canBeChanged__ = true, __yAxisMin_canBeChanged__ = true, __yAxisMax_canBeChanged__ = true, 
			__yUpperLimit_canBeChanged__ = true, __CanRun_canBeChanged__ = true, __attempts_canBeChanged__ = true, __success_canBeChanged__ = true, __Nbins_canBeChanged__ = true;
	
	// ============================================================================
	// Constructor
	// ============================================================================
	public No6_ComboAnalyticRejectionView(final No6_ComboAnalyticRejectionSimulation simulation, String _n, final java.awt.Frame _f) {
		// The library base receives the simulation, the element name and the parent frame before
		// any field of this class is set.
		super(simulation,_n,_f);
		_simulation = simulation;
		// The model gets its back reference to this view before _resetModel runs, so the view is
		// already attached when the model resets.
		_model =(No6_ComboAnalyticRejection) simulation.getModel(); _model._view = this;
		// Registers the simulation and the model under the names that action strings use, such as
		// _model._method_for_ConstantField_action(), so those strings resolve to these objects.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before initialize and the first update, so the first values copied
		// into the view come from a freshly reset model.
		_model._resetModel();
		initialize();
		// Updating the simulation from the view stays off while both update calls and control
		// creation run; the constructor switches it back on only after all of them.
		setUpdateSimulation(false);
		// If the jnlp.codebase property is absent, getProperty returns null and new URL(null)
		// throws MalformedURLException. The empty catch then leaves the user codebase unset, and a
		// malformed value is ignored the same way.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }catch(Exception _exc){ }
		// This first update runs before any widget exists and pushes the reset model values into
		// the named view variables.
		update();
		// The elements are created on the event dispatch thread
		if(javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			// Either exception from invokeAndWait is only printed; construction then goes on to
			// the menu entries and the listeners.
			try {javax.swing.SwingUtilities.invokeAndWait(new Runnable() {public void run() {
				createControl();
			}});
			} catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
			  catch(InterruptedException exc) { exc.printStackTrace(); }
		}
		// Menu entries are added only after every element has been created.
		addElementsMenuEntries();
		// The second update fills the newly created widgets with model values. Simulation updating
		// is switched back on only after this.
		update();
		setUpdateSimulation(true);
		// Registers the same 26 names that read, propagateValues and blockVariable handle. A name
		// listed here but missing from read would have its widget edits never reach the model.
		addListener("CheckNorms");
		addListener("TargetProb");
		addListener("SuperposedTargetProb");
		addListener("TargetProbNorm");
		addListener("TargetNormFlag");
		addListener("ymin");
		addListener("ymax");
		addListener("Npoints");
		addListener("DummyProb");
		addListener("SuperposedDummyProb");
		addListener("DummyProbNorm");
		addListener("DummyNormFlag");
		addListener("C");
		addListener("Cstring");
		addListener("ScaledDummyProb");
		addListener("DummyTransform");
		addListener("ScaledAlwaysAbove");
		addListener("Started");
		addListener("DefinedToInfinity");
		addListener("yAxisMin");
		addListener("yAxisMax");
		addListener("yUpperLimit");
		addListener("CanRun");
		addListener("attempts");
		addListener("success");
		addListener("Nbins");
	}
	
	/**
	 * The no-argument form does nothing; all copying into the model happens per variable in
	 * read(String).
	 */
	public void read() {
	}
	
	/** Copies the value of the named view variable into the model */
	public void read(final String _n) {
		// Each test is a separate if rather than else-if, so every name is compared, but the names
		// are distinct and at most one branch runs. An unknown name changes nothing. Reading a
		// variable also unblocks it. Example: typing 2.5 into ConstantField sets view variable C,
		// and read("C") stores 2.5 in _model.C and sets its flag true.
		if("CheckNorms".equals(_n)) { _model.CheckNorms = getBoolean("CheckNorms"); __CheckNorms_canBeChanged__ = true; }
		if("TargetProb".equals(_n)) { _model.TargetProb = getString("TargetProb"); __TargetProb_canBeChanged__ = true; }
		if("SuperposedTargetProb".equals(_n)) { _model.SuperposedTargetProb = getString("SuperposedTargetProb"); __SuperposedTargetProb_canBeChanged__ = true; }
		if("TargetProbNorm".equals(_n)) { _model.TargetProbNorm = getDouble("TargetProbNorm"); __TargetProbNorm_canBeChanged__ = true; }
		if("TargetNormFlag".equals(_n)) { _model.TargetNormFlag = getBoolean("TargetNormFlag"); __TargetNormFlag_canBeChanged__ = true; }
		if("ymin".equals(_n)) { _model.ymin = getDouble("ymin"); __ymin_canBeChanged__ = true; }
		if("ymax".equals(_n)) { _model.ymax = getDouble("ymax"); __ymax_canBeChanged__ = true; }
		// Npoints, attempts, success and Nbins are read as ints; the switches and flags as
		// booleans; the expression texts and Cstring as strings; the rest as doubles.
		if("Npoints".equals(_n)) { _model.Npoints = getInt("Npoints"); __Npoints_canBeChanged__ = true; }
		if("DummyProb".equals(_n)) { _model.DummyProb = getString("DummyProb"); __DummyProb_canBeChanged__ = true; }
		if("SuperposedDummyProb".equals(_n)) { _model.SuperposedDummyProb = getString("SuperposedDummyProb"); __SuperposedDummyProb_canBeChanged__ = true; }
		if("DummyProbNorm".equals(_n)) { _model.DummyProbNorm = getDouble("DummyProbNorm"); __DummyProbNorm_canBeChanged__ = true; }
		if("DummyNormFlag".equals(_n)) { _model.DummyNormFlag = getBoolean("DummyNormFlag"); __DummyNormFlag_canBeChanged__ = true; }
		if("C".equals(_n)) { _model.C = getDouble("C"); __C_canBeChanged__ = true; }
		if("Cstring".equals(_n)) { _model.Cstring = getString("Cstring"); __Cstring_canBeChanged__ = true; }
		if("ScaledDummyProb".equals(_n)) { _model.ScaledDummyProb = getString("ScaledDummyProb"); __ScaledDummyProb_canBeChanged__ = true; }
		if("DummyTransform".equals(_n)) { _model.DummyTransform = getString("DummyTransform"); __DummyTransform_canBeChanged__ = true; }
		if("ScaledAlwaysAbove".equals(_n)) { _model.ScaledAlwaysAbove = getBoolean("ScaledAlwaysAbove"); __ScaledAlwaysAbove_canBeChanged__ = true; }
		if("Started".equals(_n)) { _model.Started = getBoolean("Started"); __Started_canBeChanged__ = true; }
		if("DefinedToInfinity".equals(_n)) { _model.DefinedToInfinity = getBoolean("DefinedToInfinity"); __DefinedToInfinity_canBeChanged__ = true; }
		if("yAxisMin".equals(_n)) { _model.yAxisMin = getDouble("yAxisMin"); __yAxisMin_canBeChanged__ = true; }
		if("yAxisMax".equals(_n)) { _model.yAxisMax = getDouble("yAxisMax"); __yAxisMax_canBeChanged__ = true; }
		if("yUpperLimit".equals(_n)) { _model.yUpperLimit = getDouble("yUpperLimit"); __yUpperLimit_canBeChanged__ = true; }
		if("CanRun".equals(_n)) { _model.CanRun = getBoolean("CanRun"); __CanRun_canBeChanged__ = true; }
		if("attempts".equals(_n)) { _model.attempts = getInt("attempts"); __attempts_canBeChanged__ = true; }
		if("success".equals(_n)) { _model.success = getInt("success"); __success_canBeChanged__ = true; }
		if("Nbins".equals(_n)) { _model.Nbins = getInt("Nbins"); __Nbins_canBeChanged__ = true; }
	}
	
	/** Pushes the model values of all unblocked variables to the view */
	@Override
	public void propagateValues() {
		// Play and pause state come from the simulation, not the model, and are pushed on every
		// pass with no flag. StartPauseButton is bound to _isPaused.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// A blocked variable is skipped, so its view value survives this pass. Example: after
		// blockVariable("C"), the model's C is not written to the view until read("C") or reset
		// sets the flag again.
		if(__CheckNorms_canBeChanged__) setValue("CheckNorms", _model.CheckNorms);
		if(__TargetProb_canBeChanged__) setValue("TargetProb", _model.TargetProb);
		if(__SuperposedTargetProb_canBeChanged__) setValue("SuperposedTargetProb", _model.SuperposedTargetProb);
		if(__TargetProbNorm_canBeChanged__) setValue("TargetProbNorm", _model.TargetProbNorm);
		if(__TargetNormFlag_canBeChanged__) setValue("TargetNormFlag", _model.TargetNormFlag);
		if(__ymin_canBeChanged__) setValue("ymin", _model.ymin);
		if(__ymax_canBeChanged__) setValue("ymax", _model.ymax);
		if(__Npoints_canBeChanged__) setValue("Npoints", _model.Npoints);
		if(__DummyProb_canBeChanged__) setValue("DummyProb", _model.DummyProb);
		if(__SuperposedDummyProb_canBeChanged__) setValue("SuperposedDummyProb", _model.SuperposedDummyProb);
		if(__DummyProbNorm_canBeChanged__) setValue("DummyProbNorm", _model.DummyProbNorm);
		if(__DummyNormFlag_canBeChanged__) setValue("DummyNormFlag", _model.DummyNormFlag);
		if(__C_canBeChanged__) setValue("C", _model.C);
		if(__Cstring_canBeChanged__) setValue("Cstring", _model.Cstring);
		if(__ScaledDummyProb_canBeChanged__) setValue("ScaledDummyProb", _model.ScaledDummyProb);
		if(__DummyTransform_canBeChanged__) setValue("DummyTransform", _model.DummyTransform);
		if(__ScaledAlwaysAbove_canBeChanged__) setValue("ScaledAlwaysAbove", _model.ScaledAlwaysAbove);
		if(__Started_canBeChanged__) setValue("Started", _model.Started);
		if(__DefinedToInfinity_canBeChanged__) setValue("DefinedToInfinity", _model.DefinedToInfinity);
		if(__yAxisMin_canBeChanged__) setValue("yAxisMin", _model.yAxisMin);
		if(__yAxisMax_canBeChanged__) setValue("yAxisMax", _model.yAxisMax);
		if(__yUpperLimit_canBeChanged__) setValue("yUpperLimit", _model.yUpperLimit);
		if(__CanRun_canBeChanged__) setValue("CanRun", _model.CanRun);
		if(__attempts_canBeChanged__) setValue("attempts", _model.attempts);
		if(__success_canBeChanged__) setValue("success", _model.success);
		if(__Nbins_canBeChanged__) setValue("Nbins", _model.Nbins);
	}
	
	/**
	 * Only sets the matching flag false; it neither reads nor writes any value, and an unknown
	 * name is ignored. The block lasts until read of that name or reset.
	 */
	public void blockVariable(final String _n) {
		if("CheckNorms".equals(_n)) { __CheckNorms_canBeChanged__ = false; }
		if("TargetProb".equals(_n)) { __TargetProb_canBeChanged__ = false; }
		if("SuperposedTargetProb".equals(_n)) { __SuperposedTargetProb_canBeChanged__ = false; }
		if("TargetProbNorm".equals(_n)) { __TargetProbNorm_canBeChanged__ = false; }
		if("TargetNormFlag".equals(_n)) { __TargetNormFlag_canBeChanged__ = false; }
		if("ymin".equals(_n)) { __ymin_canBeChanged__ = false; }
		if("ymax".equals(_n)) { __ymax_canBeChanged__ = false; }
		if("Npoints".equals(_n)) { __Npoints_canBeChanged__ = false; }
		if("DummyProb".equals(_n)) { __DummyProb_canBeChanged__ = false; }
		if("SuperposedDummyProb".equals(_n)) { __SuperposedDummyProb_canBeChanged__ = false; }
		if("DummyProbNorm".equals(_n)) { __DummyProbNorm_canBeChanged__ = false; }
		if("DummyNormFlag".equals(_n)) { __DummyNormFlag_canBeChanged__ = false; }
		if("C".equals(_n)) { __C_canBeChanged__ = false; }
		if("Cstring".equals(_n)) { __Cstring_canBeChanged__ = false; }
		if("ScaledDummyProb".equals(_n)) { __ScaledDummyProb_canBeChanged__ = false; }
		if("DummyTransform".equals(_n)) { __DummyTransform_canBeChanged__ = false; }
		if("ScaledAlwaysAbove".equals(_n)) { __ScaledAlwaysAbove_canBeChanged__ = false; }
		if("Started".equals(_n)) { __Started_canBeChanged__ = false; }
		if("DefinedToInfinity".equals(_n)) { __DefinedToInfinity_canBeChanged__ = false; }
		if("yAxisMin".equals(_n)) { __yAxisMin_canBeChanged__ = false; }
		if("yAxisMax".equals(_n)) { __yAxisMax_canBeChanged__ = false; }
		if("yUpperLimit".equals(_n)) { __yUpperLimit_canBeChanged__ = false; }
		if("CanRun".equals(_n)) { __CanRun_canBeChanged__ = false; }
		if("attempts".equals(_n)) { __attempts_canBeChanged__ = false; }
		if("success".equals(_n)) { __success_canBeChanged__ = false; }
		if("Nbins".equals(_n)) { __Nbins_canBeChanged__ = false; }
	}
	
	/**
	 * Adds the elements in an order where each parent is created before any element naming it as
	 * parent; the sequence continues in createControl50. The cast on each getObject() must match
	 * the control type, or a ClassCastException stops creation.
	 */
	private void createControl() {
		// An invisible 100 by 100 frame is added first and not kept in a field. Unlike every other
		// element, it names no second action.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Main input frame. It is the only frame with exit set. Like every element after it, it
		// names updateAfterModelAction() as a second action to follow its own action.
		MainFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"MainFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("waitForReset","true")
			.setProperty("title","Combination Analytic-Rejection Sampling Method - Main Frame")
			.setProperty("layout","BORDER:0,10")
			.setProperty("visible","true")
			.setProperty("location","46,6")
			.setProperty("size","1233,262")
			.setProperty("background","WHITE")
			.getObject();
		// Stacks the input rows vertically in the north of the main frame in creation order: check
		// box, p(y) row, range row, spacer, f(y) row, constant row and y(x) row.
		InputPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"InputPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","MainFrame")
			.setProperty("layout","VBOX")
			.setProperty("font","Monospaced,PLAIN,16")
			.getObject();
		// Visibility is bound to a model method. Values wrapped in percent signs mark model
		// expressions; plain names such as CheckNorms refer to linked variables.
		CheckPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"CheckPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","InputPanel")
			.setProperty("layout","FLOW:center,0,10")
			.setProperty("visible","%_model._method_for_CheckPanel_visible()%")
			.setProperty("background","PINK")
			.getObject();
		// Linked to CheckNorms. Ticking it stores true through read("CheckNorms") and runs the
		// model method given as actionon. The same variable decides whether the two normalisation
		// rows in the warning frame show.
		CheckNormBox = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"CheckNormBox")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","CheckPanel")
			.setProperty("variable","CheckNorms")
			.setProperty("selected","false")
			.setProperty("text","Check Probability Normalisation")
			.setProperty("actionon","_model._method_for_CheckNormBox_actionon()")
			.getObject();
		// Pale yellow row for the target density, sharing its background colour with the range row
		// below.
		TargetFunctionPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TargetFunctionPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","InputPanel")
			.setProperty("layout","FLOW:center,0,10")
			.setProperty("background","255,255,192")
			.getObject();
		TargetLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"TargetLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TargetFunctionPanel")
			.setProperty("text","Probability distribution to be sampled:")
			.getObject();
		// The p(y) label is red, matching the red curve, the red histogram and the red key label.
		TargetNameLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"TargetNameLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TargetFunctionPanel")
			.setProperty("text"," p(y) = ")
			.setProperty("foreground","RED")
			.getObject();
		// Editable field holding the p(y) expression in Java syntax, with y as the independent
		// variable. It shares the model string TargetProb with TargetCurve, so a new expression
		// entered here also changes the red plotted curve.
		TargetDistrFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new org.colos.ejs.library.control.swing.ControlFunction(),"TargetDistrFunction")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TargetFunctionPanel")
			.setProperty("variable","%TargetProb%")
			.setProperty("independent","y")
			.setProperty("editable","true")
			.setProperty("javaSyntax","true")
			.setProperty("action","_model._method_for_TargetDistrFunction_action()")
			.setProperty("columns","30")
			.setProperty("background","WHITE")
			.getObject();
		// Range row: two number fields for a finite interval, followed by the radio button for the
		// half-infinite case.
		RangeInputPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"RangeInputPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","InputPanel")
			.setProperty("layout","FLOW:center,0,10")
			.setProperty("background","255,255,192")
			.getObject();
		MinYLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"MinYLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","RangeInputPanel")
			.setProperty("text","with y in interval [ ")
			.getObject();
		// Writes ymin, with editability decided by a model method. ymin and ymax also set the x
		// range of both histogram panels and of the two superposed curves.
		MinYField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"MinYField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","RangeInputPanel")
			.setProperty("variable","ymin")
			.setProperty("editable","%_model._method_for_MinYField_editable()%")
			.setProperty("action","_model._method_for_MinYField_action()")
			.setProperty("background","WHITE")
			.getObject();
		MaxYLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"MaxYLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","RangeInputPanel")
			.setProperty("text"," , ")
			.getObject();
		// Writes ymax. Its editability and its action use their own model methods, separate from
		// those of MinYField.
		MaxYField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"MaxYField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","RangeInputPanel")
			.setProperty("variable","ymax")
			.setProperty("editable","%_model._method_for_MaxYField_editable()%")
			.setProperty("action","_model._method_for_MaxYField_action()")
			.setProperty("background","WHITE")
			.getObject();
		RangeLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"RangeLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","RangeInputPanel")
			.setProperty("text"," ] or ")
			.getObject();
		// Linked to DefinedToInfinity. The same variable shows or hides the maximum-y label and
		// field above the distribution plot.
		InfiniteRangeButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"InfiniteRangeButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","RangeInputPanel")
			.setProperty("variable","DefinedToInfinity")
			.setProperty("selected","false")
			.setProperty("text"," y defined over [0,+infinity)")
			.setProperty("action","_model._method_for_InfiniteRangeButton_action()")
			.getObject();
		// Spacer row that separates the p(y) rows from the f(y) rows.
		SpacerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"SpacerPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","InputPanel")
			.setProperty("layout","FLOW:center,0,4")
			.getObject();
		DummyFunctionPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"DummyFunctionPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","InputPanel")
			.setProperty("layout","FLOW:center,0,0")
			.setProperty("background","WHITE")
			.getObject();
		DummyLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"DummyLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DummyFunctionPanel")
			.setProperty("text","Enter an easily sampled distribution that matches p(y) in its main features :")
			.getObject();
		// The f(y) label is blue, matching the blue curves, the blue histogram and the blue key
		// label.
		DummyNameLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"DummyNameLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DummyFunctionPanel")
			.setProperty("text"," f(y) = ")
			.setProperty("foreground","BLUE")
			.getObject();
		// Holds the f(y) expression and starts empty. DummyProb also feeds the blue DummyCurve,
		// and the independent variable is y, as in the p(y) field.
		DummyDistrFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new org.colos.ejs.library.control.swing.ControlFunction(),"DummyDistrFunction")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DummyFunctionPanel")
			.setProperty("variable","%DummyProb%")
			.setProperty("value","")
			.setProperty("independent","y")
			.setProperty("editable","true")
			.setProperty("javaSyntax","true")
			.setProperty("action","_model._method_for_DummyDistrFunction_action()")
			.setProperty("columns","30")
			.getObject();
		ConstantInputPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ConstantInputPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","InputPanel")
			.setProperty("layout","FLOW:center,0,10")
			.setProperty("background","WHITE")
			.getObject();
		ConstantLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"ConstantLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ConstantInputPanel")
			.setProperty("text","Enter constant C such that Cf(y) >= p(y) for all y in the interval: C = ")
			.getObject();
		// Writes C, with the text starting as 1. ScaledWarningLabel in the warning frame is shown
		// or hidden by its own model method, not by this field directly.
		ConstantField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"ConstantField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","ConstantInputPanel")
			.setProperty("variable","C")
			.setProperty("value","1.")
			.setProperty("editable","true")
			.setProperty("action","_model._method_for_ConstantField_action()")
			.setProperty("columns","6")
			.getObject();
		DummyTransformPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"DummyTransformPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","InputPanel")
			.setProperty("layout","FLOW:center,0,0")
			.setProperty("background","WHITE")
			.setProperty("font","Monospaced,PLAIN,16")
			.getObject();
		DummyTransformLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"DummyTransformLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DummyTransformPanel")
			.setProperty("text","Rule to generate y according to f(y) from uniform x in [0,1): y(x) =  ")
			.getObject();
		// Holds the rule y(x) as a string with x as the variable, unlike the two density fields,
		// which use y. It starts empty, and its action calls its own model method.
		DummyTransformFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new org.colos.ejs.library.control.swing.ControlFunction(),"DummyTransformFunction")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DummyTransformPanel")
			.setProperty("variable","%DummyTransform%")
			.setProperty("value","")
			.setProperty("independent","x")
			.setProperty("editable","true")
			.setProperty("javaSyntax","true")
			.setProperty("action","_model._method_for_DummyTransformFunction_action()")
			.setProperty("columns","30")
			.getObject();
		// Frame for the three analytic curves, with a colour key on top and the start button at
		// the bottom.
		PlottingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"PlottingFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title","Combination Analytic-Rejection Sampling Method - Distribution Plotting Frame")
			.setProperty("layout","BORDER:0,0")
			.setProperty("visible","true")
			.setProperty("location","8,320")
			.setProperty("size","401,359")
			.getObject();
		// Two rows on top of the plot: the colour key p(y), f(y), Cf(y), then the maximum-y
		// control.
		TitlePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TitlePanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","PlottingFrame")
			.setProperty("layout","VBOX")
			.setProperty("background","WHITE")
			.setProperty("font","Monospaced,BOLD,18")
			.getObject();
		TitleContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TitleContainerPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TitlePanel")
			.setProperty("layout","FLOW:center,0,10")
			.getObject();
		pLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"pLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","TitleContainerPanel")
			.setProperty("text","p(y)")
			.setProperty("foreground","RED")
			.getObject();
		fLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"fLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TitleContainerPanel")
			.setProperty("text"," f(y) ")
			.setProperty("foreground","BLUE")
			.getObject();
		// Cf(y) keeps the default label colour, which pairs with the black ScaledCurve.
		CfLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"CfLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TitleContainerPanel")
			.setProperty("text","Cf(y)")
			.getObject();
		AxisRangePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"AxisRangePanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TitlePanel")
			.setProperty("layout","FLOW:center,0,10")
			.getObject();
		// The label and the field beside it are visible only while DefinedToInfinity is true.
		MaxAxisLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"MaxAxisLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","AxisRangePanel")
			.setProperty("text"," maximum y displayed: ")
			.setProperty("visible","DefinedToInfinity")
			.getObject();
		// Writes yUpperLimit, so the displayed upper limit can be typed in only in the
		// half-infinite case.
		MaxAxisField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"MaxAxisField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","AxisRangePanel")
			.setProperty("variable","yUpperLimit")
			.setProperty("action","_model._method_for_MaxAxisField_action()")
			.setProperty("visible","DefinedToInfinity")
			.getObject();
		// The x range is fixed to yAxisMin..yAxisMax rather than autoscaled, while y autoscales to
		// fit the curves.
		DistributionPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"DistributionPlottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","PlottingFrame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","yAxisMin")
			.setProperty("maximumX","yAxisMax")
			.setProperty("menuName","Distribution Plotting Panel")
			.setProperty("titleX","y")
			.setProperty("background","WHITE")
			.setProperty("font","Monospaced,PLAIN,14")
			.getObject();
		// Red p(y) curve with Npoints samples of y from yAxisMin to yAxisMax; x equals y and the
		// height comes from the TargetProb expression. Example: with Npoints 100 and a range of
		// 0..10, successive y values are about 0.1 apart.
		TargetCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D(),"TargetCurve")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DistributionPlottingPanel")
			.setProperty("points","Npoints")
			.setProperty("min","yAxisMin")
			.setProperty("max","yAxisMax")
			.setProperty("variable","y")
			.setProperty("functionx","y")
			.setProperty("functiony","%TargetProb%")
			.setProperty("javaSyntax","true")
			.setProperty("lineColor","RED")
			.getObject();
		// Blue f(y) curve on the same grid, evaluated from DummyProb.
		DummyCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D(),"DummyCurve")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DistributionPlottingPanel")
			.setProperty("points","Npoints")
			.setProperty("min","yAxisMin")
			.setProperty("max","yAxisMax")
			.setProperty("variable","y")
			.setProperty("functionx","y")
			.setProperty("functiony","%DummyProb%")
			.setProperty("javaSyntax","true")
			.setProperty("lineColor","BLUE")
			.getObject();
		// Black curve on the same grid, evaluated from ScaledDummyProb; the colour key labels it
		// Cf(y).
		ScaledCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D(),"ScaledCurve")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DistributionPlottingPanel")
			.setProperty("points","Npoints")
			.setProperty("min","yAxisMin")
			.setProperty("max","yAxisMax")
			.setProperty("variable","y")
			.setProperty("functionx","y")
			.setProperty("functiony","%ScaledDummyProb%")
			.setProperty("javaSyntax","true")
			.setProperty("lineColor","BLACK")
			.getObject();
		StartPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"StartPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","PlottingFrame")
			.setProperty("layout","FLOW:center,0,10")
			.setProperty("background","WHITE")
			.setProperty("font","Monospaced,PLAIN,16")
			.getObject();
		// Two-state button linked to _isPaused, which propagateValues pushes on every pass. One
		// state shows Start Sampling and runs the actionOn model method; the other shows Pause and
		// runs actionOff. It is visible only while CanRun is true.
		StartPauseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"StartPauseButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","StartPanel")
			.setProperty("variable","_isPaused")
			.setProperty("visible","CanRun")
			.setProperty("size","200,40")
			.setProperty("textOn","Start Sampling")
			.setProperty("actionOn","_model._method_for_StartPauseButton_actionOn()")
			.setProperty("foreground","BLACK")
			.setProperty("background","LIGHTGRAY")
			.setProperty("textOff","Pause")
			.setProperty("actionOff","_model._method_for_StartPauseButton_actionOff()")
			.setProperty("foregroundOff","BLACK")
			.setProperty("backgroundOff","LIGHTGRAY")
			.getObject();
		// The histogram frame is shown only while Started is true.
		HistogramFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"HistogramFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title","Combination Analytic-Rejection Sampling Method - Histogram Results Frame")
			.setProperty("layout","BORDER:0,0")
			.setProperty("visible","Started")
			.setProperty("location","622,320")
			.setProperty("size","719,356")
			.setProperty("background","WHITE")
			.setProperty("font","Monospaced,PLAIN,16")
			.getObject();
		// Top strip holding the bin-count controls.
		TopPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TopPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","HistogramFrame")
			.setProperty("layout","BORDER:0,10")
			.getObject();
		BinNumberPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"BinNumberPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","TopPanel")
			.setProperty("layout","FLOW:center,0,5")
			.getObject();
		BinNumberLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"BinNumberLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","BinNumberPanel")
			.setProperty("text","Number of Histogram Bins: ")
			.getObject();
		// Sets Nbins. The bin widths of both histograms are computed by model methods from Nbins
		// and the range.
		BinNumberField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"BinNumberField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","BinNumberPanel")
			.setProperty("variable","Nbins")
			.setProperty("action","_model._method_for_BinNumberField_action()")
			.getObject();
		// Places the f(y) histogram panel to the left of the p(y) histogram panel; the title grid
		// in GutterPanel follows the same left-right order.
		ContPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ContPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","HistogramFrame")
			.setProperty("layout","HBOX")
			.setProperty("font","Monospaced,PLAIN,14")
			.getObject();
		// The x range is fixed to ymin..ymax, not to the plot range yAxisMin..yAxisMax, and y
		// autoscales; the axis title reads Occurrence.
		DummyDistrHistogramPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"DummyDistrHistogramPlottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ContPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","ymin")
			.setProperty("maximumX","ymax")
			.setProperty("menuName","f(y) Sampling Plotting Panel")
			.setProperty("titleX","y")
			.setProperty("titleY","Occurrence")
			.setProperty("background","WHITE")
			.getObject();
		// Not normalised, so bar heights are raw counts, matching the Occurrence axis; the bin
		// width is bound to a model method.
		f_Histogram = (org.opensourcephysics.display.Histogram) addElement(new org.colos.ejs.library.control.drawables.ControlHistogram(),"f_Histogram")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DummyDistrHistogramPlottingPanel")
			.setProperty("discrete","false")
			.setProperty("normalized","false")
			.setProperty("binWidth","%_model._method_for_f_Histogram_binWidth()%")
			.setProperty("lineColor","BLACK")
			.setProperty("fillColor","BLUE")
			.getObject();
		// Blue curve from SuperposedDummyProb drawn over the f histogram with Npoints samples on
		// ymin..ymax, so it spans the histogram's x range. It uses a separate string from
		// DummyProb.
		SuperposedDummyCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D(),"SuperposedDummyCurve")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DummyDistrHistogramPlottingPanel")
			.setProperty("points","Npoints")
			.setProperty("min","ymin")
			.setProperty("max","ymax")
			.setProperty("variable","y")
			.setProperty("functionx","y")
			.setProperty("functiony","%SuperposedDummyProb%")
			.setProperty("javaSyntax","true")
			.setProperty("lineColor","BLUE")
			.getObject();
		// Right panel for the p(y) histogram, configured like the left one.
		SampleDistrHistogramPlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"SampleDistrHistogramPlottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ContPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","ymin")
			.setProperty("maximumX","ymax")
			.setProperty("menuName","p(y) Sampling Plotting Panel")
			.setProperty("titleX","y")
			.setProperty("titleY","Occurrence")
			.setProperty("background","WHITE")
			.getObject();
		// Red p histogram with raw counts; its bin width comes from its own model method.
		p_Histogram = (org.opensourcephysics.display.Histogram) addElement(new org.colos.ejs.library.control.drawables.ControlHistogram(),"p_Histogram")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","SampleDistrHistogramPlottingPanel")
			.setProperty("discrete","false")
			.setProperty("normalized","false")
			.setProperty("binWidth","%_model._method_for_p_Histogram_binWidth()%")
			.setProperty("lineColor","BLACK")
			.setProperty("fillColor","RED")
			.getObject();
		// Element creation continues in a second method; its first element is placed inside the
		// panel created just above.
		createControl50();
	}
	
	private void createControl50() {
		// Red curve from SuperposedTargetProb over the p histogram on ymin..ymax; its parent panel
		// was created at the end of createControl.
		SuperposedTargetCurve = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D(),"SuperposedTargetCurve")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","SampleDistrHistogramPlottingPanel")
			.setProperty("points","Npoints")
			.setProperty("min","ymin")
			.setProperty("max","ymax")
			.setProperty("variable","y")
			.setProperty("functionx","y")
			.setProperty("functiony","%SuperposedTargetProb%")
			.setProperty("javaSyntax","true")
			.setProperty("lineColor","RED")
			.getObject();
		// Strip below the histograms: 5-pixel-high spacers above and below a two-column title
		// grid.
		GutterPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"GutterPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","HistogramFrame")
			.setProperty("layout","BORDER:0,0")
			.getObject();
		TopSpacerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TopSpacerPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","GutterPanel")
			.setProperty("layout","FLOW:center,0,5")
			.setProperty("size","0,5")
			.setProperty("background","WHITE")
			.getObject();
		// One row and two columns: f(y) titles on the left and p(y) titles on the right, in the
		// same order as the histogram panels.
		TitlesPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TitlesPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","GutterPanel")
			.setProperty("layout","GRID:1,2,0,0")
			.setProperty("background","WHITE")
			.getObject();
		// Two rows for the f(y) side; its acceptance text is the fixed string 100%.
		DummyTitlePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"DummyTitlePanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TitlesPanel")
			.setProperty("layout","GRID:2,1,0,0")
			.getObject();
		FirstDummyRowPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"FirstDummyRowPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DummyTitlePanel")
			.setProperty("layout","FLOW:center,0,0")
			.getObject();
		DummyDistrLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"DummyDistrLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","FirstDummyRowPanel")
			.setProperty("text","Distribution f(y)")
			.getObject();
		SecondDummyRowPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"SecondDummyRowPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DummyTitlePanel")
			.setProperty("layout","FLOW:center,0,0")
			.getObject();
		DummyAcceptanceLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"DummyAcceptanceLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","SecondDummyRowPanel")
			.setProperty("text","with acceptance rate of 100%")
			.getObject();
		// Two rows for the p(y) side; the second row holds the changing acceptance value.
		TargetTitlePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TargetTitlePanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TitlesPanel")
			.setProperty("layout","GRID:2,1,0,0")
			.getObject();
		FirstTargetRowPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"FirstTargetRowPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TargetTitlePanel")
			.setProperty("layout","FLOW:center,0,0")
			.getObject();
		TargetDistrLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"TargetDistrLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","FirstTargetRowPanel")
			.setProperty("text","Distribution p(y)")
			.getObject();
		SecondTargetRowPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"SecondTargetRowPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TargetTitlePanel")
			.setProperty("layout","FLOW:center,0,0")
			.getObject();
		TargetAcceptanceLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"TargetAcceptanceLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","SecondTargetRowPanel")
			.setProperty("text","with acceptance rate of ")
			.getObject();
		// The value is bound to a model method and shown with the pattern #.##, which gives at
		// most two decimals and no trailing zeros: 47.126 shows as 47.13 and 50.0 as 50. The next
		// label adds the percent sign.
		AcceptanceField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"AcceptanceField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","SecondTargetRowPanel")
			.setProperty("variable","%_model._method_for_AcceptanceField_variable()%")
			.setProperty("format","#.##")
			.setProperty("columns","8")
			.getObject();
		PercentLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"PercentLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","SecondTargetRowPanel")
			.setProperty("text","%")
			.getObject();
		// The layout is given as the single word border, unlike the BORDER:h,v form used for the
		// other border panels.
		BottomSpacerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"BottomSpacerPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","GutterPanel")
			.setProperty("layout","border")
			.setProperty("size","0,5")
			.setProperty("background","WHITE")
			.getObject();
		// Visibility of the warning frame is bound to a model method; each row inside then shows
		// or hides by its own bindings.
		WarningFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"WarningFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title","Combination Analytic-Rejection Sampling Method - Warning Frame")
			.setProperty("layout","BORDER:0,0")
			.setProperty("visible","%_model._method_for_WarningFrame_visible()%")
			.setProperty("location","633,383")
			.setProperty("size","639,120")
			.setProperty("background","WHITE")
			.getObject();
		// Stacks, top to bottom: a spacer, the p(y) normalisation row, the f(y) normalisation row,
		// the scaled-curve warning row and a second spacer.
		ContainerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ContainerPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","WarningFrame")
			.setProperty("layout","VBOX")
			.setProperty("font","Monospaced,PLAIN,16")
			.getObject();
		WarningSpacerPanel1 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"WarningSpacerPanel1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ContainerPanel")
			.setProperty("layout","BORDER:0,0")
			.setProperty("size","0,5")
			.getObject();
		// The row shows only while CheckNorms is true, and its label and field also need
		// TargetNormFlag, so the p(y) warning appears only when both are true.
		TargetNormWarningPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"TargetNormWarningPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ContainerPanel")
			.setProperty("layout","FLOW:center,0,0")
			.setProperty("visible","CheckNorms")
			.getObject();
		TargetNormailsationWarning = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"TargetNormailsationWarning")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","TargetNormWarningPanel")
			.setProperty("text","Caution: p(y) not normalised! Normalisation = ")
			.setProperty("alignment","CENTER")
			.setProperty("visible","TargetNormFlag")
			.getObject();
		// Not editable, so it only displays TargetProbNorm in red and accepts no input.
		TargetProbNormField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"TargetProbNormField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","TargetNormWarningPanel")
			.setProperty("variable","TargetProbNorm")
			.setProperty("editable","false")
			.setProperty("columns","10")
			.setProperty("visible","TargetNormFlag")
			.setProperty("foreground","RED")
			.getObject();
		// Same pairing for f(y): the row is visible with CheckNorms, and its label and field with
		// DummyNormFlag.
		DummyNormWarningPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"DummyNormWarningPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ContainerPanel")
			.setProperty("layout","FLOW:center,0,0")
			.setProperty("visible","CheckNorms")
			.getObject();
		DummyNormailsationWarning = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"DummyNormailsationWarning")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","DummyNormWarningPanel")
			.setProperty("text","Caution: f(y) not normalised! Normalisation = ")
			.setProperty("alignment","CENTER")
			.setProperty("visible","DummyNormFlag")
			.getObject();
		// Read-only red display of DummyProbNorm.
		DummyProbNormField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"DummyProbNormField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DummyNormWarningPanel")
			.setProperty("variable","DummyProbNorm")
			.setProperty("editable","false")
			.setProperty("columns","10")
			.setProperty("visible","DummyNormFlag")
			.setProperty("foreground","RED")
			.getObject();
		// The row itself has no visibility binding; only its label is switched.
		ScaledWarningPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ScaledWarningPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ContainerPanel")
			.setProperty("layout","FLOW:center,0,0")
			.getObject();
		// Shown or hidden by a model method, independently of CheckNorms and both normalisation
		// flags.
		ScaledWarningLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"ScaledWarningLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","ScaledWarningPanel")
			.setProperty("text","Caution: p(y) > Cf(y) for some y!!")
			.setProperty("visible","%_model._method_for_ScaledWarningLabel_visible()%")
			.getObject();
		WarningSpacerPanel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"WarningSpacerPanel2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ContainerPanel")
			.setProperty("layout","BORDER:0,0")
			.setProperty("size","0,5")
			.getObject();
	}
	
	/**
	 * Restores the literal properties given at creation: titles, texts, colours, fonts, sizes and
	 * initial field texts. Bound properties such as variable, visible, editable, min, max,
	 * binWidth and the action methods are not set again. Calls to getElement with no setProperty
	 * after them set nothing.
	 */
	@Override
	public void reset() {
		getElement("MainFrame")
			.setProperty("title","Combination Analytic-Rejection Sampling Method - Main Frame")
			.setProperty("visible","true")
			.setProperty("background","WHITE");
		getElement("InputPanel")
			.setProperty("font","Monospaced,PLAIN,16");
		getElement("CheckPanel")
			.setProperty("background","PINK");
		getElement("CheckNormBox")
			.setProperty("selected","false")
			.setProperty("text","Check Probability Normalisation");
		getElement("TargetFunctionPanel")
			.setProperty("background","255,255,192");
		getElement("TargetLabel")
			.setProperty("text","Probability distribution to be sampled:");
		getElement("TargetNameLabel")
			.setProperty("text"," p(y) = ")
			.setProperty("foreground","RED");
		getElement("TargetDistrFunction")
			.setProperty("independent","y")
			.setProperty("editable","true")
			.setProperty("javaSyntax","true")
			.setProperty("columns","30")
			.setProperty("background","WHITE");
		getElement("RangeInputPanel")
			.setProperty("background","255,255,192");
		getElement("MinYLabel")
			.setProperty("text","with y in interval [ ");
		getElement("MinYField")
			.setProperty("background","WHITE");
		getElement("MaxYLabel")
			.setProperty("text"," , ");
		getElement("MaxYField")
			.setProperty("background","WHITE");
		getElement("RangeLabel")
			.setProperty("text"," ] or ");
		getElement("InfiniteRangeButton")
			.setProperty("selected","false")
			.setProperty("text"," y defined over [0,+infinity)");
		getElement("SpacerPanel");
		getElement("DummyFunctionPanel")
			.setProperty("background","WHITE");
		getElement("DummyLabel")
			.setProperty("text","Enter an easily sampled distribution that matches p(y) in its main features :");
		getElement("DummyNameLabel")
			.setProperty("text"," f(y) = ")
			.setProperty("foreground","BLUE");
		// The f(y) and y(x) fields go back to empty text and ConstantField to 1., the same
		// starting texts used at creation.
		getElement("DummyDistrFunction")
			.setProperty("value","")
			.setProperty("independent","y")
			.setProperty("editable","true")
			.setProperty("javaSyntax","true")
			.setProperty("columns","30");
		getElement("ConstantInputPanel")
			.setProperty("background","WHITE");
		getElement("ConstantLabel")
			.setProperty("text","Enter constant C such that Cf(y) >= p(y) for all y in the interval: C = ");
		getElement("ConstantField")
			.setProperty("value","1.")
			.setProperty("editable","true")
			.setProperty("columns","6");
		getElement("DummyTransformPanel")
			.setProperty("background","WHITE")
			.setProperty("font","Monospaced,PLAIN,16");
		getElement("DummyTransformLabel")
			.setProperty("text","Rule to generate y according to f(y) from uniform x in [0,1): y(x) =  ");
		getElement("DummyTransformFunction")
			.setProperty("value","")
			.setProperty("independent","x")
			.setProperty("editable","true")
			.setProperty("javaSyntax","true")
			.setProperty("columns","30");
		getElement("PlottingFrame")
			.setProperty("title","Combination Analytic-Rejection Sampling Method - Distribution Plotting Frame")
			.setProperty("visible","true");
		getElement("TitlePanel")
			.setProperty("background","WHITE")
			.setProperty("font","Monospaced,BOLD,18");
		getElement("TitleContainerPanel");
		getElement("pLabel")
			.setProperty("text","p(y)")
			.setProperty("foreground","RED");
		getElement("fLabel")
			.setProperty("text"," f(y) ")
			.setProperty("foreground","BLUE");
		getElement("CfLabel")
			.setProperty("text","Cf(y)");
		getElement("AxisRangePanel");
		getElement("MaxAxisLabel")
			.setProperty("text"," maximum y displayed: ");
		getElement("MaxAxisField");
		getElement("DistributionPlottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("menuName","Distribution Plotting Panel")
			.setProperty("titleX","y")
			.setProperty("background","WHITE")
			.setProperty("font","Monospaced,PLAIN,14");
		getElement("TargetCurve")
			.setProperty("variable","y")
			.setProperty("functionx","y")
			.setProperty("javaSyntax","true")
			.setProperty("lineColor","RED");
		getElement("DummyCurve")
			.setProperty("variable","y")
			.setProperty("functionx","y")
			.setProperty("javaSyntax","true")
			.setProperty("lineColor","BLUE");
		getElement("ScaledCurve")
			.setProperty("variable","y")
			.setProperty("functionx","y")
			.setProperty("javaSyntax","true")
			.setProperty("lineColor","BLACK");
		getElement("StartPanel")
			.setProperty("background","WHITE")
			.setProperty("font","Monospaced,PLAIN,16");
		// The button's labels and colours are restored, but not its _isPaused binding or its two
		// actions.
		getElement("StartPauseButton")
			.setProperty("size","200,40")
			.setProperty("textOn","Start Sampling")
			.setProperty("foreground","BLACK")
			.setProperty("background","LIGHTGRAY")
			.setProperty("textOff","Pause")
			.setProperty("foregroundOff","BLACK")
			.setProperty("backgroundOff","LIGHTGRAY");
		getElement("HistogramFrame")
			.setProperty("title","Combination Analytic-Rejection Sampling Method - Histogram Results Frame")
			.setProperty("background","WHITE")
			.setProperty("font","Monospaced,PLAIN,16");
		getElement("TopPanel");
		getElement("BinNumberPanel");
		getElement("BinNumberLabel")
			.setProperty("text","Number of Histogram Bins: ");
		getElement("BinNumberField");
		getElement("ContPanel")
			.setProperty("font","Monospaced,PLAIN,14");
		getElement("DummyDistrHistogramPlottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("menuName","f(y) Sampling Plotting Panel")
			.setProperty("titleX","y")
			.setProperty("titleY","Occurrence")
			.setProperty("background","WHITE");
		getElement("f_Histogram")
			.setProperty("discrete","false")
			.setProperty("normalized","false")
			.setProperty("lineColor","BLACK")
			.setProperty("fillColor","BLUE");
		getElement("SuperposedDummyCurve")
			.setProperty("variable","y")
			.setProperty("functionx","y")
			.setProperty("javaSyntax","true")
			.setProperty("lineColor","BLUE");
		getElement("SampleDistrHistogramPlottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("menuName","p(y) Sampling Plotting Panel")
			.setProperty("titleX","y")
			.setProperty("titleY","Occurrence")
			.setProperty("background","WHITE");
		getElement("p_Histogram")
			.setProperty("discrete","false")
			.setProperty("normalized","false")
			.setProperty("lineColor","BLACK")
			.setProperty("fillColor","RED");
		getElement("SuperposedTargetCurve")
			.setProperty("variable","y")
			.setProperty("functionx","y")
			.setProperty("javaSyntax","true")
			.setProperty("lineColor","RED");
		getElement("GutterPanel");
		getElement("TopSpacerPanel")
			.setProperty("size","0,5")
			.setProperty("background","WHITE");
		getElement("TitlesPanel")
			.setProperty("background","WHITE");
		getElement("DummyTitlePanel");
		getElement("FirstDummyRowPanel");
		getElement("DummyDistrLabel")
			.setProperty("text","Distribution f(y)");
		getElement("SecondDummyRowPanel");
		getElement("DummyAcceptanceLabel")
			.setProperty("text","with acceptance rate of 100%");
		getElement("TargetTitlePanel");
		getElement("FirstTargetRowPanel");
		getElement("TargetDistrLabel")
			.setProperty("text","Distribution p(y)");
		getElement("SecondTargetRowPanel");
		getElement("TargetAcceptanceLabel")
			.setProperty("text","with acceptance rate of ");
		getElement("AcceptanceField")
			.setProperty("format","#.##")
			.setProperty("columns","8");
		getElement("PercentLabel")
			.setProperty("text","%");
		getElement("BottomSpacerPanel")
			.setProperty("size","0,5")
			.setProperty("background","WHITE");
		getElement("WarningFrame")
			.setProperty("title","Combination Analytic-Rejection Sampling Method - Warning Frame")
			.setProperty("background","WHITE");
		getElement("ContainerPanel")
			.setProperty("font","Monospaced,PLAIN,16");
		getElement("WarningSpacerPanel1")
			.setProperty("size","0,5");
		getElement("TargetNormWarningPanel");
		getElement("TargetNormailsationWarning")
			.setProperty("text","Caution: p(y) not normalised! Normalisation = ")
			.setProperty("alignment","CENTER");
		getElement("TargetProbNormField")
			.setProperty("editable","false")
			.setProperty("columns","10")
			.setProperty("foreground","RED");
		getElement("DummyNormWarningPanel");
		getElement("DummyNormailsationWarning")
			.setProperty("text","Caution: f(y) not normalised! Normalisation = ")
			.setProperty("alignment","CENTER");
		getElement("DummyProbNormField")
			.setProperty("editable","false")
			.setProperty("columns","10")
			.setProperty("foreground","RED");
		getElement("ScaledWarningPanel");
		getElement("ScaledWarningLabel")
			.setProperty("text","Caution: p(y) > Cf(y) for some y!!");
		getElement("WarningSpacerPanel2")
			.setProperty("size","0,5");
		// Every flag is set true so the next propagateValues copies every model value into the
		// view, including values blocked before the reset.
		__CheckNorms_canBeChanged__ = true;
		__TargetProb_canBeChanged__ = true;
		__SuperposedTargetProb_canBeChanged__ = true;
		__TargetProbNorm_canBeChanged__ = true;
		__TargetNormFlag_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__Npoints_canBeChanged__ = true;
		__DummyProb_canBeChanged__ = true;
		__SuperposedDummyProb_canBeChanged__ = true;
		__DummyProbNorm_canBeChanged__ = true;
		__DummyNormFlag_canBeChanged__ = true;
		__C_canBeChanged__ = true;
		__Cstring_canBeChanged__ = true;
		__ScaledDummyProb_canBeChanged__ = true;
		__DummyTransform_canBeChanged__ = true;
		__ScaledAlwaysAbove_canBeChanged__ = true;
		__Started_canBeChanged__ = true;
		__DefinedToInfinity_canBeChanged__ = true;
		__yAxisMin_canBeChanged__ = true;
		__yAxisMax_canBeChanged__ = true;
		__yUpperLimit_canBeChanged__ = true;
		__CanRun_canBeChanged__ = true;
		__attempts_canBeChanged__ = true;
		__success_canBeChanged__ = true;
		__Nbins_canBeChanged__ = true;
		// The base reset runs last, after this class has restored its properties and flags.
		super.reset();
	}
	
}
