/*
 * Plain stand-in for the ToolForDataFull class of the Open Source Physics library, written for this
 * program: the full data-tool window is not part of this program.
 */
package org.opensourcephysics.tools;

/**
 * The data tool of the full library.
 */
public class ToolForDataFull extends ToolForData {
}
