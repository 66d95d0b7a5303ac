/*
 * Plain stand-in for the ToolForData class of the Open Source Physics library, written for this
 * program: the data tool it names is not part of this program.
 */
package org.opensourcephysics.tools;

/**
 * Keeps the tool that data would be sent to.
 */
public class ToolForData {
	private static ToolForData tool;

	public static void setTool(ToolForData dataTool) {
		tool = dataTool;
	}
}
