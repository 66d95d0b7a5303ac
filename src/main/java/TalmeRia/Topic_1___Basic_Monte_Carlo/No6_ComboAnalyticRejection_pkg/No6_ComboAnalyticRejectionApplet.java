/*
 * Starts the rejection-sampling model as an applet. It registers resource search paths and the
 * intro page before constructing the model, then keeps the model's simulation and view in the
 * inherited fields. Reset and initialise requests go to the model, and stopping the applet ends
 * the simulation.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class No6_ComboAnalyticRejectionApplet extends LauncherApplet {

	    static {
	        // Set in the static initializer, so the tools are disabled before any applet instance
	        // is created.
	        OSPRuntime.loadTranslatorTool = false;
	        OSPRuntime.loadExportTool = false;
	    }

	    
	    public void init() {
	        super.init();
	         ResourceLoader.addAppletSearchPath("/Honours Computational Physics/Topic 1 - Basic Monte Carlo/");
	         ResourceLoader.addSearchPath(getCodeBase()+"Honours Computational Physics/Topic 1 - Basic Monte Carlo/");
	         ResourceLoader.addSearchPath("Honours Computational Physics/Topic 1 - Basic Monte Carlo/");
	No6_ComboAnalyticRejection._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./No6_ComboAnalyticRejection_Intro 1.html");

	        // With a parent frame, the model gets the "MainFrame" name and the frame; without one,
	        // it is built unnamed and unparented.
	        if (getParentFrame()!=null) {
	            _model = new No6_ComboAnalyticRejection("MainFrame", getParentFrame(), getCodeBase(), this, null, true);
	            _simulation = _model._getSimulation();
	            _view = _model._getView();
	        } else {
	            _model = new No6_ComboAnalyticRejection(null, null, getCodeBase(), this, null, true);
	            _simulation = _model._getSimulation();
	            _view = _model._getView();
	        }
	        _simulation.initEmersion();
	    }
	    
	    
	    public void _reset() { _model._reset(); }
	    public void _initialize() { _model._initialize(); }
	    
	    /**
	     * Called when the applet stops; it lets the simulation run its exit handling.
	     */
	    public void stop() { _model.getSimulation().onExit(); }
}
