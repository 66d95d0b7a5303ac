/*
 * Stand-in for the ControlHistogram class of the EJS runtime library, written for this program:
 * only the members that the simulation's files call.
 */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Histogram;

/**
 * A histogram of raw counts in bins of "binWidth", drawn with "fillColor" and "lineColor". A reset
 * of the view empties it.
 */
public class ControlHistogram extends ControlElement {
	private final Histogram histogram = new Histogram();

	@Override
	public Object getObject() {
		return histogram;
	}

	@Override
	protected void reset() {
		histogram.clear();
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
		case "binWidth": histogram.setBinWidth(toDouble(value)); break;
		case "fillColor": histogram.setFillColor(toColor(value)); break;
		case "lineColor": histogram.setLineColor(toColor(value)); break;
		default: break;
		}
	}
}
