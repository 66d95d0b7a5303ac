/*
 * Drives the whole program through its widgets as a user would. Each test starts it through
 * startProgram, types into fields or clicks buttons on the Swing event thread, then checks model
 * fields and the visibility and text of view widgets. exit() ends the simulation after each test,
 * so no windows or running timer carry into the next one.
 */
package TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg;

import static TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.AfterEach;
import org.opensourcephysics.display.OSPRuntime;
import org.junit.jupiter.api.Test;

/**
 * What the program's windows do, worked through their widgets as a new user would.
 */
class No6_ComboAnalyticRejectionTest {
	private No6_ComboAnalyticRejection model;
	private No6_ComboAnalyticRejectionView view;

	private void startProgram(String... args) {
		model = start(args);
		view = model._view;
	}

	@AfterEach
	void exit() {
		// model stays null when a test fails before startProgram, so there is then nothing to end.
		if (model != null) model._simulation.onExit();
	}

	@Test
	void startShowsTheMainWindowsAndTheWarning() throws Exception {
		startProgram();
		assertTrue(get(() -> view.MainFrame.isVisible() && view.PlottingFrame.isVisible()));
		// f(y) starts empty, so the warning window shows straight away.
		assertTrue(get(() -> view.WarningFrame.isVisible() && view.ScaledWarningLabel.isVisible()), "f(y) is empty");
		assertFalse(get(() -> view.HistogramFrame.isVisible()));
		assertEquals("1.0", get(() -> view.ConstantField.getText()));
		assertEquals(1.0, model.C);
		assertFalse(get(() -> view.CheckNormBox.isSelected()));
		assertFalse(model.CheckNorms);
	}

	@Test
	void enteredInputsReachTheModelAndPassTheScalingCheck() throws Exception {
		startProgram();
		enterWorkingInputs(view);
		assertEquals("1./19.", model.DummyProb);
		assertEquals("1+19*x", model.DummyTransform);
		assertEquals(11.0, model.C);
		assertEquals(1.0 / 19.0, view.DummyDistrFunction.evaluate(3), 1e-12);
		// At y = 1, p(1) = (sin²1 + 1)/3.0379 ≈ 1.708/3.038 ≈ 0.562 and Cf(1) = 11/19 ≈ 0.579, so
		// the scaled f(y) lies above p(y) there.
		assertTrue(model.ScaledAlwaysAbove);
		assertFalse(get(() -> view.WarningFrame.isVisible()));
		assertTrue(get(() -> view.StartPauseButton.isVisible()));
		assertEquals("Start Sampling", get(() -> view.StartPauseButton.getText()));
	}

	@Test
	void aConstantTooSmallWarnsAndHidesStart() throws Exception {
		startProgram();
		enterWorkingInputs(view);
		enter(view.ConstantField, "1");
		// With C = 1, Cf(y) = 1/19 ≈ 0.053, well under p(1) ≈ 0.562, so the scaling check fails.
		assertFalse(model.ScaledAlwaysAbove);
		assertTrue(get(() -> view.WarningFrame.isVisible() && view.ScaledWarningLabel.isVisible()));
		assertEquals("Caution: p(y) > Cf(y) for some y!!", get(() -> view.ScaledWarningLabel.getText()));
		assertFalse(get(() -> view.StartPauseButton.isVisible()));
	}

	@Test
	void normalisationCheckShowsEachNormThatIsOff() throws Exception {
		startProgram();
		enterWorkingInputs(view);
		// f = 1/21 integrates to 19/21 ≈ 0.905 over [1,20], so its norm is off. C = 13 gives Cf(1)
		// ≈ 0.619 above p(1) ≈ 0.562, so only the norm warning should show.
		enter(view.DummyDistrFunction, "1./21.");
		enter(view.ConstantField, "13");
		// The norms are checked only once CheckNormBox is ticked.
		assertFalse(get(() -> view.WarningFrame.isVisible()), "the norms are not checked yet");
		click(view.CheckNormBox);
		assertTrue(model.CheckNorms);
		assertEquals(19. / 21., model.DummyProbNorm, 1e-9);
		assertEquals(1.0, model.TargetProbNorm, 1e-3);
		assertTrue(get(() -> view.WarningFrame.isVisible() && view.DummyNormWarningPanel.isVisible()));
		assertTrue(get(() -> view.DummyNormailsationWarning.isVisible() && view.DummyProbNormField.isVisible()));
		assertEquals(19. / 21., Double.parseDouble(get(() -> view.DummyProbNormField.getText())), 1e-9);
		assertEquals(0, (int) get(() -> view.DummyProbNormField.getScrollOffset()), "the value shows from its start");
		assertFalse(get(() -> view.TargetNormailsationWarning.isVisible() || view.TargetProbNormField.isVisible()));
		assertFalse(get(() -> view.ScaledWarningLabel.isVisible()));
		assertFalse(get(() -> view.StartPauseButton.isVisible()), "sampling is refused");
		// 1/19 integrates to exactly 1 over [1,20], so both norms pass and the warning goes.
		enter(view.DummyDistrFunction, "1./19.");
		enter(view.ConstantField, "11");
		assertFalse(get(() -> view.WarningFrame.isVisible()));
		assertTrue(get(() -> view.StartPauseButton.isVisible()));
	}

	@Test
	void infiniteRangePlotsUpToTheMaximumDisplayed() throws Exception {
		startProgram();
		enterWorkingInputs(view);
		click(view.InfiniteRangeButton);
		assertTrue(model.DefinedToInfinity);
		// The infinite range plots y over [0, 100] and clears the rule for y, in the model as well
		// as in its field.
		assertEquals(0.0, model.yAxisMin);
		assertEquals(100.0, model.yAxisMax);
		assertTrue(get(() -> view.MaxAxisField.isVisible() && view.MaxAxisLabel.isVisible()));
		assertEquals("100.0", get(() -> view.MaxAxisField.getText()));
		assertFalse(get(() -> view.MinYField.isEditable() || view.MaxYField.isEditable()));
		assertFalse(get(() -> view.CheckPanel.isVisible()));
		assertEquals("", get(() -> view.DummyTransformFunction.getText()));
		assertEquals("", model.DummyTransform);
		enter(view.MaxAxisField, "50");
		assertEquals(50.0, model.yAxisMax);
	}

	@Test
	void samplingFillsTheHistogramsUntilPaused() throws Exception {
		startProgram();
		enterWorkingInputs(view);
		// Every sample at y = 1 falls in one bin, whose count is then the histogram's total; nearly
		// all are accepted there
		enter(view.DummyTransformFunction, "1");
		click(view.StartPauseButton);
		assertEquals("Pause", get(() -> view.StartPauseButton.getText()));
		awaitAttempts(model, 10);
		click(view.StartPauseButton);
		assertTrue(model._simulation.isPaused());
		int attempts = get(() -> model.attempts), success = get(() -> model.success);
		assertTrue(attempts >= 10);
		// Index 3 of getBounds is the tallest bin's count; with every sample in one bin it equals
		// the attempts, and the accepted histogram's equals the successes.
		assertEquals(attempts, (int) view.f_Histogram.getBounds()[3]);
		assertEquals(success, (int) view.p_Histogram.getBounds()[3]);
		assertTrue(get(() -> view.HistogramFrame.isVisible()));
		assertEquals(new java.text.DecimalFormat("#.##").format(100.0 * success / attempts), get(() -> view.AcceptanceField.getText()));
		assertEquals("Start Sampling", get(() -> view.StartPauseButton.getText()));
		// After a wait the attempts have not grown, which shows that the pause stopped the
		// sampling.
		Thread.sleep(200);
		assertEquals(attempts, (int) get(() -> model.attempts));
		// Entering C again restarts the counts and empties both histograms, whose bounds are then
		// null.
		enter(view.ConstantField, "11");
		assertEquals(0, model.attempts);
		assertNull(view.f_Histogram.getBounds());
		assertNull(view.p_Histogram.getBounds());
	}

	@Test
	void binNumberSetsTheBinWidthAndEmptiesTheHistograms() throws Exception {
		startProgram();
		enterWorkingInputs(view);
		enter(view.DummyTransformFunction, "1");
		click(view.StartPauseButton);
		awaitAttempts(model, 3);
		click(view.StartPauseButton);
		enter(view.BinNumberField, "50");
		assertEquals(50, model.Nbins);
		assertNull(view.f_Histogram.getBounds());
		assertNull(view.p_Histogram.getBounds());
		assertEquals(0, model.attempts + model.success, "the counts start again with the histograms");
		click(view.StartPauseButton);
		awaitAttempts(model, 3);
		click(view.StartPauseButton);
		double[] bin = view.f_Histogram.getBounds();
		// With 50 bins over [1,20], each bin is 19/50 = 0.38 wide.
		assertEquals(19.0 / 50, bin[1] - bin[0], 1e-9);
		// The curve over the bars expects attempts * bin width * f(y) in each bin, here all of them
		assertEquals(model.attempts, (int) bin[3]);
		// For example, 10 attempts give "3.8*1./19.": the attempts times the bin width, then the
		// f(y) expression as it was typed.
		assertEquals(model.attempts * 19.0 / 50 + "*1./19.", model.SuperposedDummyProb);
	}

	@Test
	void lookAndFeelOptionStartsInIt() throws Exception {
		try {
			startProgram("-_lookAndFeel", "Nimbus");
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertTrue(get(() -> view.ConstantField.getUI().getClass().getName().contains("Synth")));
		} finally {
			// The look and feel and frame decoration are global to the JVM, so they are put back
			// for the tests that follow.
			UIManager.setLookAndFeel(new MetalLookAndFeel());
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}

	@Test
	void closingTheMainWindowInLauncherModeEndsOnlyTheSimulation() throws Exception {
		// The property puts the program in launcher mode, where closing the main window should
		// dispose its windows and end the simulation only.
		System.setProperty("org.osp.launcher", "true");
		try {
			startProgram();
			Window main = (Window) view.MainFrame;
			SwingUtilities.invokeAndWait(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
			assertFalse(get(() -> main.isDisplayable() || view.PlottingFrame.isDisplayable() || view.WarningFrame.isDisplayable()));
			model._play();
			assertFalse(model._simulation.isPlaying(), "the simulation has ended");
		} finally {
			// Both the property and OSPRuntime's launcher flag are global, so both are cleared.
			System.clearProperty("org.osp.launcher");
			OSPRuntime.setLauncherMode(false);
		}
	}

	@Test
	void anExpressionThatDoesNotCompileIsRefused() throws Exception {
		startProgram();
		enterWorkingInputs(view);
		enter(view.DummyDistrFunction, "1./");
		// An expression that does not compile leaves the model's last good f(y) in place and gives
		// the field a different background.
		assertEquals("1./19.", model.DummyProb);
		assertEquals(1.0 / 19.0, view.DummyDistrFunction.evaluate(3), 1e-12);
		assertNotEquals(UIManager.getColor("TextField.background"), get(() -> view.DummyDistrFunction.getBackground()));
		enter(view.DummyDistrFunction, "1./20.");
		// A valid expression reaches the model and takes the mark away.
		assertEquals("1./20.", model.DummyProb);
		assertEquals(UIManager.getColor("TextField.background"), get(() -> view.DummyDistrFunction.getBackground()));
	}

	@Test
	void aNumberFieldRefusesText() throws Exception {
		startProgram();
		enter(view.ConstantField, "eleven");
		// Text that is not a number leaves C at its starting 1.0 and marks the field.
		assertEquals(1.0, model.C);
		assertNotEquals(UIManager.getColor("TextField.background"), get(() -> view.ConstantField.getBackground()));
	}
}
