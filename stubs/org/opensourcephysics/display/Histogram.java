/*
 * Stand-in for the Histogram class of the Open Source Physics library, written for this program:
 * only what the simulation's files and its control elements call.
 */
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Map;
import java.util.TreeMap;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Raw counts of the values appended, in bins [k*binWidth, (k+1)*binWidth), drawn as bars.
 */
public class Histogram implements PlottingPanel2D.Drawable {
	private final TreeMap<Long, Integer> bins = new TreeMap<Long, Integer>();
	private double binWidth = 1;
	private Color fillColor = Color.BLUE, lineColor = Color.BLACK;

	public void append(double value) {
		bins.merge((long) Math.floor(value / binWidth), 1, Integer::sum);
	}

	public void clear() {
		bins.clear();
	}

	public void setBinWidth(double width) {
		binWidth = width;
	}

	public void setFillColor(Color color) {
		fillColor = color;
	}

	public void setLineColor(Color color) {
		lineColor = color;
	}

	@Override
	public double[] getBounds() {
		if (bins.isEmpty()) return null;
		int highest = 0;
		for (int count : bins.values()) highest = Math.max(highest, count);
		return new double[] { bins.firstKey() * binWidth, (bins.lastKey() + 1) * binWidth, 0, highest };
	}

	@Override
	public void draw(PlottingPanel2D panel, Graphics2D g) {
		int base = panel.yToPixel(0);
		for (Map.Entry<Long, Integer> bin : bins.entrySet()) {
			int left = panel.xToPixel(bin.getKey() * binWidth), right = panel.xToPixel((bin.getKey() + 1) * binWidth);
			int top = panel.yToPixel(bin.getValue());
			g.setColor(fillColor);
			g.fillRect(left, top, right - left, base - top);
			g.setColor(lineColor);
			g.drawRect(left, top, right - left, base - top);
		}
	}
}
