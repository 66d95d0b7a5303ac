/*
 * Plain stand-in for the learning-platform connection of the EJS runtime library, written for this
 * program. No platform server is reached: it only keeps what it gets.
 */
package org.colos.ejs.library;

/**
 * Keeps the applet and the simulation that a learning-platform session would serve.
 */
public class MoodleConnection {
	private final LauncherApplet applet;
	private final Simulation simulation;

	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
		this.applet = applet;
		this.simulation = simulation;
	}
}
