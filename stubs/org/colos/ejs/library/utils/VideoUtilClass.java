/*
 * Plain stand-in for the VideoUtilClass class of the EJS runtime library, written for this program:
 * the video-capture tool of the full runtime is not part of this program.
 */
package org.colos.ejs.library.utils;

/**
 * The video-capture tool of a simulation.
 */
public class VideoUtilClass {
}
