/*
 * Places the model's main panel, got from getModelPane, in a host frame as another program would,
 * and finds its text fields by the labels beside them. It checks that entering f(y) and the rule
 * for y while C still holds its starting 1 raises the warning window, and that entering C = 11
 * clears it.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg;

import static TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The main panel inside another program's frame.
 */
class ModelPaneTest {
	/** Returns the text field in the same panel as the label that starts with that text */
	private static JTextField fieldBeside(Container container, String label) {
		// Searches depth-first; once a label matches, the first text field among that label's
		// siblings is returned, so a label and its field must share one parent, and a panel
		// holding several fields yields its first.
		for (Component child : container.getComponents()) {
			if (child instanceof JLabel && ((JLabel) child).getText().startsWith(label)) {
				for (Component sibling : container.getComponents()) {
					if (sibling instanceof JTextField) return (JTextField) sibling;
				}
			}
			JTextField field = child instanceof Container ? fieldBeside((Container) child, label) : null;
			if (field != null) return field;
		}
		return null;
	}

	private static boolean warningShows() {
		for (Frame frame : Frame.getFrames()) {
			if (frame.getTitle().endsWith("Warning Frame") && frame.isVisible()) return true;
		}
		return false;
	}

	@Test
	void paneHoldsTheInputFieldsThatDriveTheModel() throws Exception {
		JFrame frame = get(() -> new JFrame("Host"));
		try {
			JComponent pane = No6_ComboAnalyticRejection.getModelPane(new String[0], frame);
			SwingUtilities.invokeAndWait(() -> {
				frame.getContentPane().add(pane);
				frame.pack();
				frame.setVisible(true);
			});
			JTextField constant = get(() -> fieldBeside(pane, "Enter constant C"));
			assertEquals("1.0", get(constant::getText));
			enter(get(() -> fieldBeside(pane, " f(y) = ")), "1./19.");
			enter(get(() -> fieldBeside(pane, "Rule to generate y")), "1+19*x");
			assertTrue(get(ModelPaneTest::warningShows), "C = 1 is too small");
			enter(constant, "11");
			assertFalse(get(ModelPaneTest::warningShows), "C = 11 reached the model");
		} finally {
			SwingUtilities.invokeAndWait(() -> {
				// Disposes every frame, the program's own windows as well as the host, since no
				// simulation exit runs in this test.
				for (Frame shown : Frame.getFrames()) shown.dispose();
			});
		}
	}
}
