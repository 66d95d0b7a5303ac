package TalmeRia.Topic_1___Basic_Monte_Carlo.No6_ComboAnalyticRejection_pkg;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the program as main does and works its widgets as a user would, on the Swing
 * event thread.
 */
final class Gui {
	private Gui() {
	}

	static No6_ComboAnalyticRejection start(String... args) {
		// Runs the static set-up before the constructor, in the same order as main.
		No6_ComboAnalyticRejection._common_initialization(args);
		return new No6_ComboAnalyticRejection(args);
	}

	/**
	 * Runs the task on the event thread and waits for it. A checked exception comes back wrapped,
	 * first in an IllegalStateException and then in invokeAndWait's InvocationTargetException.
	 */
	static <T> T get(Callable<T> task) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(task.call());
			} catch (Exception exc) {
				throw new IllegalStateException(exc);
			}
		});
		return result.get();
	}

	/** Types the text into the field and presses Enter */
	static void enter(JTextField field, String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			field.setText(text);
			// postActionEvent fires the field's action listeners just as pressing Enter would;
			// setText alone reaches no listener.
			field.postActionEvent();
		});
	}

	static void click(AbstractButton button) throws Exception {
		SwingUtilities.invokeAndWait(button::doClick);
	}

	/** Enters p(y) as given on [1,20], f(y) = 1./19., C = 11 and y(x) = 1+19*x */
	static void enterWorkingInputs(No6_ComboAnalyticRejectionView view) throws Exception {
		enter(view.TargetDistrFunction, "1./3.037908621*(Math.sin(y)*Math.sin(y)+1)/Math.pow(y,4./3.)");
		enter(view.MinYField, "1");
		enter(view.MaxYField, "20");
		enter(view.DummyDistrFunction, "1./19.");
		enter(view.ConstantField, "11");
		enter(view.DummyTransformFunction, "1+19*x");
	}

	/** Waits until the model has drawn at least that many samples */
	static void awaitAttempts(No6_ComboAnalyticRejection model, int attempts) throws Exception {
		// Gives up after 200 polls of 25 ms, about 5 s, without failing, so callers must assert
		// the count themselves.
		for (int i = 0; i < 200 && get(() -> model.attempts) < attempts; i++) Thread.sleep(25);
	}
}
