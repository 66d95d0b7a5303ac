/*
 * Starts the program as main does, then finds the visible window titled Intro Page on the Swing
 * event thread. It checks that window's size and that its HTML pane holds the method's name, and
 * ends the simulation afterwards so its windows close.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg;

import static TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JEditorPane;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/**
 * The description window shows the intro page.
 */
class DescriptionPageTest {
	/**
	 * Searches depth-first and returns the first JEditorPane under the container, or null when
	 * there is none.
	 */
	private static JEditorPane findPane(Container container) {
		for (Component child : container.getComponents()) {
			if (child instanceof JEditorPane) return (JEditorPane) child;
			JEditorPane pane = child instanceof Container ? findPane((Container) child) : null;
			if (pane != null) return pane;
		}
		return null;
	}

	@Test
	void introPageShowsAtStart() throws Exception {
		No6_ComboAnalyticRejection model = start();
		try {
			String text = get(() -> {
				for (Frame frame : Frame.getFrames()) {
					if (frame.isVisible() && "Intro Page".equals(frame.getTitle())) {
						// recreateDescriptionPanel sizes each description window from its page's
						// width and height, so 647 by 300 is the size that page was added with.
						assertEquals(647, frame.getWidth());
						assertEquals(300, frame.getHeight());
						JEditorPane pane = findPane(((JFrame) frame).getContentPane());
						return pane.getDocument().getText(0, pane.getDocument().getLength());
					}
				}
				return null;
			});
			assertNotNull(text, "the description window shows");
			assertTrue(text.contains("Combination Analytic-Rejection Sampling Method"), text);
		} finally {
			model._simulation.onExit();
		}
	}
}
