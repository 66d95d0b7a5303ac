/*
 * Runs a rejection-sampling demonstration. A uniform deviate is passed through the view's
 * transform function to draw y from a proposal density. The point is accepted when
 * r2·C·proposal(y) is below target(y), and two histograms show the proposed and the accepted
 * points. The Model lifecycle drives the work: _initializeModel runs _initialization1 (norm
 * checks, then the envelope check), each step runs _evolution1 to draw one point, and each update
 * runs _constraints1 to rebuild the plotted expressions and recompute CanRun. The flags
 * CheckNorms, TargetNormFlag, DummyNormFlag and ScaledAlwaysAbove are shared state: the checks and
 * GUI callbacks write them, and _constraints1 combines them into CanRun.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.integration.LegendreGaussIntegrator;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class No6_ComboAnalyticRejection extends Model {
	public No6_ComboAnalyticRejectionSimulation _simulation = null;
	public No6_ComboAnalyticRejectionView _view = null;
	public No6_ComboAnalyticRejection _model = this;
	/**
	 * Maps a page id to its per-locale page entries; it is created in the static initializer, so
	 * it exists before main or the applet registers pages.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;
	    public static void _addHtmlPageInfo(String _pageID, String _localeName, 
	          String _pageTitle, String _pageFileName) 
	    {
	       // The first registration for an id creates its set; if the locale name is not
	       // recognised, the entry is dropped without error.
	       Set<HtmlPageInfo> pages = __htmlPagesMap.get(_pageID);
	       if (pages==null) {
	          pages = new HashSet<HtmlPageInfo>();
	          __htmlPagesMap.put(_pageID, pages);
	       }
	       LocaleItem locale = LocaleItem.getLocaleItem(_localeName);
	       if (locale!=null) pages.add(new HtmlPageInfo(locale, _pageTitle, _pageFileName));
	    }

	     /**
	      * Returns the entry whose locale equals the request, else a default-locale entry met
	      * during the scan, else null when the id is unknown or has neither.
	      */
	     public static HtmlPageInfo _getHtmlPageClassInfo(String _pageId, LocaleItem _locale) {
	       Set<HtmlPageInfo> pages = __htmlPagesMap.get(_pageId);
	       if (pages==null) return null;
	       HtmlPageInfo defaultPage = null;
	       for (HtmlPageInfo info : pages) {
	          if (info.getLocaleItem().isDefaultItem()) defaultPage = info;
	          if (info.getLocaleItem().equals(_locale)) return info;
	       }
	       return defaultPage;
	     }

	    @Override
	    public HtmlPageInfo _getHtmlPageInfo(String _pageId, LocaleItem _locale) {
	      return _getHtmlPageClassInfo(_pageId, _locale);
	    }

	    static public String _getEjsModel() { return "/Honours Computational Physics/Topic 1 - Basic Monte Carlo/No6_ComboAnalyticRejection.ejs"; }
	    static public String _getModelDirectory() { return "Honours Computational Physics/Topic 1 - Basic Monte Carlo/";}
	    static public Dimension _getEjsAppletDimension() { return new Dimension(1233 , 285); }
	    static public Set<String> _getEjsResources() { return new HashSet<String>(); }

	    static {
	        ToolForData.setTool(new ToolForDataFull());
	        __translatorUtil = new TranslatorUtil();
	        __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
	    }

	    
	    public No6_ComboAnalyticRejection  () { this(null, null, null, null, null, false); }
	    public No6_ComboAnalyticRejection  (String[] args) { this(null, null, null, null, args, true); }
	    /**
	     * Control windows are kept hidden while the simulation is built and its arguments are
	     * processed, then released.
	     */
	    public No6_ComboAnalyticRejection  (String _name, Frame _parent, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _isMain) 
	    {
	         ControlWindow.setKeepHidden(true);
	        __theArguments = _arguments;
	        __theApplet = _applet;

	        NumberFormat numberFormat = NumberFormat.getInstance();
	        if (numberFormat instanceof DecimalFormat) {
	            DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
	            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
	            symbols.setDecimalSeparator('.');
	        }

	        _simulation = new No6_ComboAnalyticRejectionSimulation(this, _name, _parent, _codebase, _isMain);
	        _simulation.processArguments(_arguments);
	         ControlWindow.setKeepHidden(false);
	    }

	    public String _getClassEjsModel() { return _getEjsModel(); }
	    public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	    public String _getClassModelDirectory() { return _getModelDirectory(); }
	    public View _getView() { return _view; }
	    public Simulation _getSimulation() { return _simulation; }
	    public int _getPreferredStepsPerDisplay() { return 1; }
	    /**
	     * Restores the user-facing defaults; C, the norms, the axis bounds and the built
	     * expression strings are not touched here and keep their current values.
	     */
	    public void  _resetModel() {
	
		    _isEnabled_initialization1 = true; _isEnabled_evolution1 = true; _isEnabled_constraints1 = true;
		    CheckNorms = true;
	
		    TargetProb = "1./3.037908621*(Math.sin(y)*Math.sin(y)+1)/Math.pow(y,4./3.)";
		    TargetNormFlag = true;
		    ymin = 1.0;
		    ymax = 20.0;
		    Npoints = 10000;
	
		    DummyProb = "";
		    DummyNormFlag = true;
	
		    DummyTransform = ""; 
	
	
		    ScaledAlwaysAbove = true; 
		    Started = false;
	
		    DefinedToInfinity = false;
		    yUpperLimit = 100.0;
		    CanRun = false;                 
		    
		    attempts = 0;
		    success = 0;
	
		    Nbins = 100;
	
	}
	    public void  _initializeSolvers() {}
	    /**
	     * __shouldBreak is cleared first so that a break requested in an earlier cycle cannot skip
	     * this initialisation.
	     */
	    public void  _initializeModel() {
	        __shouldBreak = false;
	        if (_isEnabled_initialization1) _initialization1();
	        if (__shouldBreak) return;
	        _initializeSolvers();
	    }    
	    public void  _automaticResetSolvers() {}
	    public void  _resetSolvers() {}
	    /**
	     * Draws at most one sample per step; with one step per display, the histograms repaint
	     * after every attempt.
	     */
	    public void  _stepModel() {
	        __shouldBreak = false;
	        if (_isEnabled_evolution1) _evolution1();
	        if (__shouldBreak) return;
	    }
	    public void  _updateModel() {
	        __shouldBreak = false;
	        if (_isEnabled_constraints1) _constraints1();
	        if (__shouldBreak) return;
	    }    
	    public void  _freeMemory() {
	        getSimulation().setEnded();
	        System.gc();
	    }

	    /**
	     * Parses launch options: "-_lookAndFeel" consumes the following argument as the
	     * look-and-feel name, which is applied only when given. Every path returns true.
	     */
	    static public boolean _common_initialization(String[] _args) {
	        String _laf = null;
	        boolean _decorateWindows = true;
	        if (_args != null) {
	            for (int i = 0; i < _args.length; i++) {
	                if (_args[i].equals("-_lookAndFeel")) _laf = _args[++i];
	                else if (_args[i].equals("-_decorateWindows")) _decorateWindows = true;
	                else if (_args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
	            }
	        }
	        if (_laf != null) OSPRuntime.setLookAndFeel(_decorateWindows, _laf);

	        ResourceLoader.addSearchPath("Honours Computational Physics/Topic 1 - Basic Monte Carlo/");
	
	        boolean _libPathSet = false;
	
	
	        // Failures while reading system properties are ignored, and the defaults stay in
	        // place.
	        try {
	            if ("true".equals(System.getProperty("org.osp.launcher")))
	                OSPRuntime.setLauncherMode(true);
	        } catch (Exception exc) {
	        }

	

	        try {
	            if (System.getProperty("osp_ejs")!=null) {
	                Simulation.setPathToLibrary("C:/Program Files (x86)/EJS_5.0 beta/bin/config/");
	            	_libPathSet = true; 
	            }
	        } catch (Exception exc) {
	            _libPathSet = false;
	        }
			try {
	            // When the "screen" property is absent or not an integer, parsing throws, and the
	            // default screen is left unchanged.
	            int _screen = Integer.parseInt(System.getProperty("screen"));
	            EjsControl.setDefaultScreen(_screen);
	        } catch (Exception exc) {
	        }

	        // This guarantees that the library path is set on every path, whether or not the
	        // property branch above ran.
	        if (!_libPathSet) Simulation.setPathToLibrary("C:/Program Files (x86)/EJS_5.0 beta/bin/config/");

	        	
	        _addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./No6_ComboAnalyticRejection_Intro 1.html");

	        return true;
	    }

	    static public void main(final String[] _args) {
	        if (!_common_initialization(_args)) {
	            if (OSPRuntime.isLauncherMode()) return;
	            System.exit(-1);
	        }
	        new No6_ComboAnalyticRejection(_args);
	    }

	   	 /**
	   	  * Builds the model for embedding in another frame and returns its "MainFrame" component,
	   	  * or null if initialisation reports failure.
	   	  */
	   	 static public JComponent getModelPane(final String[] _args_, final JFrame _frame) {
	        if (!_common_initialization(_args_)) return null; 
	        No6_ComboAnalyticRejection _model_ = new No6_ComboAnalyticRejection("MainFrame", _frame, null, null, _args_, true);
	        return (JComponent) _model_._getView().getComponent("MainFrame");
	    }


		public boolean CheckNorms = true;
		public String TargetProb = "1./3.037908621*(Math.sin(y)*Math.sin(y)+1)/Math.pow(y,4./3.)";
		public String SuperposedTargetProb = "";
		public double TargetProbNorm;
		public boolean TargetNormFlag = true;
		public double ymin = 1.0;
		public double ymax = 20.0;
		public int Npoints = 10000;
		public String DummyProb = "";
		public String SuperposedDummyProb = "";
		public double DummyProbNorm;
		public boolean DummyNormFlag = true;
		/**
		 * Envelope constant: C·proposal(y) must be at least target(y) at every checked y for the
		 * sampler to be allowed to run.
		 */
		public double C;
		public String Cstring = "";
		public String ScaledDummyProb = "";
		public String DummyTransform = "";
		public boolean ScaledAlwaysAbove = true;
	    public boolean Started = false;
	    public boolean DefinedToInfinity = false;
	    /**
	     * Bounds of the grid that CheckScaling scans; only _constraints1 writes them, so the scan
	     * uses the values from the last update.
	     */
	    public double yAxisMin, yAxisMax;
	    public double yUpperLimit = 100.0;
	    public boolean CanRun = false;                  	    
	    /**
	     * success counts accepted points and attempts counts all proposals; their ratio is the
	     * acceptance rate shown in the view.
	     */
	    public int attempts = 0, success = 0;
	    public int Nbins = 100;

	    private boolean _isEnabled_initialization1 = true;
	    private boolean _isEnabled_evolution1 = true;
	    private boolean _isEnabled_constraints1 = true;

	    /**
	     * An unknown page name only prints a warning and leaves all three flags unchanged.
	     */
	    public void _setPageEnabled(String page,boolean isSelected) {
	       boolean found = false;
	       if ("Init Page".equals(page)) { found = true; _isEnabled_initialization1 = isSelected;}
	       if ("Evol Page".equals(page)) { found = true; _isEnabled_evolution1 = isSelected;}
	       if ("FixRel Page".equals(page)) { found = true; _isEnabled_constraints1 = isSelected;}
		      if (!found) System.out.println("_setPageEnabled() warning. Page not found: " + page); 
	        }
		  /**
		   * Norms are checked before the envelope so that every flag is current when the next
		   * _constraints1 computes CanRun.
		   */
		  public void _initialization1() {
			 if (CheckNorms) {
			 IntegrateTargetProb();
	         IntegrateDummyProb();
			 }
			 
			 CheckScaling();
			    
			 attempts = 0;                    	// Reset accept. monitor
			 success = 0;
			 Started = false;
		  }
	     /**
	      * Nothing is sampled while CanRun is false; Started turns true on the first counted
	      * attempt.
	      */
	     public void  _evolution1() {
	
	    	if (CanRun) {
		    	if (samplePoint()) success = success + 1;
		    	attempts = attempts + 1;
		    	if (attempts == 1) Started = true;
	    	}
	         }
	     
		/**
		 * Scales each density to the expected count per histogram bin, N·binWidth. Example:
		 * success=500, ymin=1, ymax=20, Nbins=100 gives 500·19/100 = 95.0, so the curve is "95.0*"
		 * followed by the target expression.
		 */
		public void _constraints1() {
			Cstring = Double.toString(C);
			ScaledDummyProb = Cstring + "*" + DummyProb;
			SuperposedTargetProb = Double.toString(success
					* (ymax - ymin) / Nbins) + "*" + TargetProb;
			SuperposedDummyProb = Double.toString(attempts
					* (ymax - ymin) / Nbins) + "*" + DummyProb;

			// On an infinite range the plot spans 0 to yUpperLimit, and CheckNorms is switched
			// off, so the norm flags stop blocking CanRun.
			if (DefinedToInfinity) {

				yAxisMin = 0.0;
				yAxisMax = yUpperLimit;

				CheckNorms = false;
			} else {
				yAxisMin = ymin;
				yAxisMax = ymax;

			}

			// Running is blocked when an enabled norm check failed or the envelope test failed.
			// Example: CheckNorms=true and TargetNormFlag=true give CanRun=false; with
			// CheckNorms=false, only ScaledAlwaysAbove decides.
			if ((CheckNorms && TargetNormFlag) || (CheckNorms && DummyNormFlag)
					|| !ScaledAlwaysAbove)
				CanRun = false;
			else
				CanRun = true;
		}
	    // execute the compiled class for the TargetDistrFunction function
	    public double TargetProb(double y)  { return _view.TargetDistrFunction.evaluate(y); }
	    // execute the compiled class for the DummyDistrFunction function
	    public double DummyProb(double y)  { return _view.DummyDistrFunction.evaluate(y); }

		/**
		 * Adapts the view's target function to the commons-math UnivariateFunction interface so it
		 * can be integrated.
		 */
		private class TargetFunction implements UnivariateFunction {
			@Override
			public double value(double y) {
				 return TargetProb(y); }
			}
		/**
		 * Same adapter, for the proposal density.
		 */
		private class DummyFunction implements UnivariateFunction {
			@Override
			public double value(double y) {
				 return DummyProb(y); }
			}
		
		/**
		 * Integrates over [ymin, ymax] with 5-point Gauss-Legendre rules (relative and absolute
		 * accuracy 0.01, at most 100000 evaluations). The flag is raised when the result differs
		 * from 1 by more than 0.001; for example, a norm of 0.9995 clears it.
		 */
		public void IntegrateTargetProb() {
			final TargetFunction f = new TargetFunction();
			final LegendreGaussIntegrator integrator = new LegendreGaussIntegrator(5,0.01,0.01);
			TargetProbNorm  =  integrator.integrate(100000, f , ymin, ymax);
			if (Math.abs(TargetProbNorm-1) > 0.001) 
				TargetNormFlag = true;
			else TargetNormFlag = false;
			}
		
		/**
		 * Mirrors IntegrateTargetProb for the proposal density, setting DummyProbNorm and
		 * DummyNormFlag.
		 */
		public void IntegrateDummyProb() {
			final DummyFunction f = new DummyFunction();
			final LegendreGaussIntegrator integrator = new LegendreGaussIntegrator(5,0.01,0.01);
			DummyProbNorm  =  integrator.integrate(100000, f , ymin, ymax);
			if (Math.abs(DummyProbNorm-1) > 0.001) 
				DummyNormFlag = true;
			else DummyNormFlag = false;
			}
		
		/**
		 * Scans Npoints evenly spaced values, both ends included, and stops at the first y where
		 * the target exceeds C·proposal. Example: bounds 1 and 20 with Npoints=10000 give a step
		 * of 19/9999, and i=9999 lands exactly on 20.
		 */
		public void CheckScaling() {
			ScaledAlwaysAbove = true;

			double y ; 
			int i = 0;
		     do {
			        y = yAxisMin + i * (yAxisMax - yAxisMin)/(Npoints - 1.);
			        
			        if (_view.TargetDistrFunction.evaluate(y) > C * _view.DummyDistrFunction.evaluate(y)) ScaledAlwaysAbove = false;
			        i++;
			     } while ((i < Npoints) && ScaledAlwaysAbove);
		}
		
		/**
		 * Every proposal goes into f_Histogram. For y drawn from the proposal, acceptance has
		 * probability target/(C·proposal). Example: target=0.2 and C·proposal=0.5, so the point is
		 * accepted when r2 < 0.4 and is then added to p_Histogram.
		 */
		public boolean samplePoint() {
			double r1 = Math.random();
			double y = _view.DummyTransformFunction.evaluate(r1);        // Transform uniform deviate
			_view.f_Histogram.append(y);
		    double r2 = Math.random();
		    if (r2 * C * _view.DummyDistrFunction.evaluate(y) < _view.TargetDistrFunction.evaluate(y)) {
		        _view.p_Histogram.append(y);
		        return true;    
		    } else return false;            
		}

	// Clears both histograms and the acceptance counters, then pauses
		public void Reset() {
			_view.p_Histogram.clear();
			_view.f_Histogram.clear();
			attempts = 0;                     // Reset accept. monitor
			success = 0;
			Started = false;
			// Stops the run after clearing, so sampling resumes only when the simulation is played
			// again.
			_pause(); 
		}
					    
	    public boolean _method_for_CheckPanel_visible() { // From CheckPanel.visible
	         return (!DefinedToInfinity);    
	    }
	    public void _method_for_CheckNormBox_actionon() { // From CheckNormBox.action
	        IntegrateTargetProb();
	        IntegrateDummyProb();
	    }
	    /**
	     * A new target changes only the target norm, so only that integral is redone before the
	     * envelope is rechecked and the samples are discarded.
	     */
	    public void _method_for_TargetDistrFunction_action() { // From TargetDistrFunction.action
	        if (CheckNorms) IntegrateTargetProb();
	        CheckScaling();
	    	Reset();
	    }
	    public boolean _method_for_MinYField_editable() { // From MinYField.editable
	        return !DefinedToInfinity;
	    }
	    /**
	     * A new lower bound changes both integrals and the scan grid, so both norms and the
	     * envelope are rechecked before the samples are discarded.
	     */
	    public void _method_for_MinYField_action() { // From MinYField.action
	        if (CheckNorms) {
	            IntegrateTargetProb();
	            IntegrateDummyProb();
	        }
	        CheckScaling();
	    	Reset();
	    }
	    public boolean _method_for_MaxYField_editable() { // From MaxYField.editable
	        return !DefinedToInfinity;
	    }
	    public void _method_for_MaxYField_action() { // From MaxYField.action
	        if (CheckNorms) {
	            IntegrateTargetProb();
	            IntegrateDummyProb();
	        }
	        CheckScaling();
	    	Reset();
	    }
	    /**
	     * Switching to an infinite range empties the transform expression, as well as rechecking
	     * the envelope and clearing the samples.
	     */
	    public void _method_for_InfiniteRangeButton_action() { // From InfiniteRangeButton.action
	        CheckScaling();
	    	DummyTransform = "";
	       	Reset();
	    }
	    /**
	     * A new proposal density changes its norm and the envelope, so both are rechecked and the
	     * samples are cleared.
	     */
	    public void _method_for_DummyDistrFunction_action() { // From DummyDistrFunction.action
	        if (CheckNorms) IntegrateDummyProb();
	        CheckScaling();
	    	Reset();
	    }
	    /**
	     * A new C affects only the envelope test, not the norms.
	     */
	    public void _method_for_ConstantField_action() { // From ConstantField.action
	        CheckScaling();
	    	Reset();
	    }
	    public void _method_for_DummyTransformFunction_action() { // From DummyTransformFunction.action
			Reset();
	    }
	    /**
	     * Here the samples are cleared before the envelope is rechecked, the reverse of the other
	     * callbacks.
	     */
	    public void _method_for_MaxAxisField_action() { // From MaxAxisField.action
	        Reset();
	        CheckScaling();
	    }
	    public void _method_for_StartPauseButton_actionOn() { // From StartPauseButton.actionOn
			_play(); 
	    }
	    public void _method_for_StartPauseButton_actionOff() { // From StartPauseButton.actionOff
			_pause(); 
	    }
	    public void _method_for_BinNumberField_action() { // From BinNumberField.action
			// The counters are cleared with the histograms, so the superposed curves scale to the
			// samples shown.
			_view.p_Histogram.clear();
			_view.f_Histogram.clear();
			attempts = 0;
			success = 0;
	    }
	    /**
	     * Bin width matches the factor used in _constraints1. Example: (20−1)/100 = 0.19.
	     */
	    public double _method_for_f_Histogram_binWidth() { // From f_Histogram.binWidth
	        return (ymax-ymin)/Nbins;
	    }
	    public double _method_for_p_Histogram_binWidth() { // From p_Histogram.binWidth
	        return (ymax-ymin)/Nbins;
    }
	    /**
	     * Percentage of proposals accepted; before any attempt, 0.0/0 evaluates to NaN.
	     */
	    public double _method_for_AcceptanceField_variable() { // From AcceptanceField.variable
	        return ((double) success / attempts) * 100. ;
	    }
	    /**
	     * The warning window shows whenever _constraints1 has blocked sampling.
	     */
	    public boolean _method_for_WarningFrame_visible() { // From WarningFrame.visible
	        return !CanRun;
	    }
	    public boolean _method_for_ScaledWarningLabel_visible() { // From ScaledWarningLabel.visible
	        return !ScaledAlwaysAbove;
	    }
}
