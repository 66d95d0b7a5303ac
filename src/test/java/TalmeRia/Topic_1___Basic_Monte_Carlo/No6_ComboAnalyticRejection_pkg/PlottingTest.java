package TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg;

import static TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

/**
 * The plotting panels draw the curves and the histograms that they hold.
 */
class PlottingTest {
	/** Paints the panel as it shows, and returns the topmost row holding the colour, or -1 */
	private static int topmostRow(JComponent panel, Color colour) throws Exception {
		// Paints the panel into an image on the event thread. Only exact RGB matches count, so
		// blended edge pixels are missed.
		BufferedImage image = get(() -> {
			BufferedImage painted = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = painted.createGraphics();
			panel.paint(g);
			g.dispose();
			return painted;
		});
		// Rows are scanned from the top, so a smaller result means higher on the panel.
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				if (image.getRGB(x, y) == colour.getRGB()) return y;
			}
		}
		return -1;
	}

	@Test
	void panelsDrawTheCurvesAndTheHistograms() throws Exception {
		No6_ComboAnalyticRejection model = start();
		No6_ComboAnalyticRejectionView view = model._view;
		try {
			enterWorkingInputs(view);
			click(view.StartPauseButton);
			awaitAttempts(model, 20);
			click(view.StartPauseButton);
			assertTrue(topmostRow(view.DistributionPlottingPanel, Color.RED) > 0, "p(y)");
			assertTrue(topmostRow(view.DistributionPlottingPanel, Color.BLUE) > 0, "f(y)");
			assertTrue(topmostRow(view.DistributionPlottingPanel, Color.BLACK) > 0, "C f(y)");
			// The bars and their edges; the tallest bar stays under the top of the plot
			int top = topmostRow(view.DummyDistrHistogramPlottingPanel, Color.BLUE);
			// The bars must start below row 17, which keeps the tallest bar under the plot's top
			// rather than cut off by it.
			assertTrue(top > 17, "the y range covers the largest bin count");
			assertTrue(topmostRow(view.DummyDistrHistogramPlottingPanel, Color.BLACK) > 0);
			assertTrue(topmostRow(view.SampleDistrHistogramPlottingPanel, Color.RED) > 17);
		} finally {
			// onExit closes every window of the program, even when an assertion fails.
			model._simulation.onExit();
		}
	}
}
