/*
 * Stand-in for the OSPRuntime class of the Open Source Physics library, written for this program:
 * only the members that the simulation's files call.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Settings of the running program: its look and feel, and whether it runs inside a launcher.
 */
public class OSPRuntime {
	public static boolean loadTranslatorTool = true;
	public static boolean loadExportTool = true;
	private static boolean launcherMode = false;

	/**
	 * Takes the installed look and feel of that name or class name, and whether frames are
	 * decorated by it.
	 */
	public static void setLookAndFeel(boolean decorateWindows, String name) {
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (!info.getName().equalsIgnoreCase(name) && !info.getClassName().equals(name)) continue;
			try {
				UIManager.setLookAndFeel(info.getClassName());
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			return;
		}
		System.err.println("Look and feel not installed: " + name);
	}

	/** In launcher mode, closing the main window does not end the program */
	public static void setLauncherMode(boolean mode) {
		launcherMode = mode;
	}

	public static boolean isLauncherMode() {
		return launcherMode;
	}
}
