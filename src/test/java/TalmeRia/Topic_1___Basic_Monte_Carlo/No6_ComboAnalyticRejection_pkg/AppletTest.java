/*
 * Hosts the applet in a frame through AppletHost, as a browser would. It checks that the main
 * panel's input widgets sit inside the applet and that a reset brings typed-in values back to
 * their starting ones. It then checks that after stop() a play call no longer runs the simulation.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg;

import static TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import browser.AppletHost;

/**
 * The applet start, hosted as a browser would host it.
 */
class AppletTest {
	@Test
	@SuppressWarnings("removal")
	void appletHoldsTheMainPanelResetsAndStops() throws Exception {
		No6_ComboAnalyticRejectionApplet applet = new No6_ComboAnalyticRejectionApplet();
		// AppletHost.start calls init() and start() before it shows the frame, so the model and
		// the view exist once it returns.
		JFrame page = AppletHost.start(applet, Map.of());
		try {
			No6_ComboAnalyticRejection model = (No6_ComboAnalyticRejection) applet._model;
			No6_ComboAnalyticRejectionView view = model._view;
			assertTrue(get(() -> SwingUtilities.isDescendingFrom(view.TargetDistrFunction, applet)
					&& SwingUtilities.isDescendingFrom(view.ConstantField, applet)
					&& SwingUtilities.isDescendingFrom(view.DummyTransformFunction, applet)));
			enter(view.MinYField, "2");
			enter(view.DummyDistrFunction, "1./18.");
			enter(view.ConstantField, "11");
			applet._reset();
			assertEquals(1.0, model.ymin);
			assertEquals("", model.DummyProb);
			assertEquals(1.0, model.C);
			assertEquals("1.0", get(() -> view.MinYField.getText()));
			applet.stop();
			// Simulation.play starts the timer only while the simulation has not ended, so a
			// stopped timer here shows that stop() ended it.
			model._play();
			assertFalse(model._simulation.isPlaying(), "the simulation has ended");
			assertFalse(get(() -> view.PlottingFrame.isDisplayable()));
		} finally {
			SwingUtilities.invokeAndWait(page::dispose);
		}
	}
}
