/*
 * Stand-in for the ElementPolygon class of the Open Source Physics library, written for this
 * program: only what the simulation's files and its control elements call.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * A line through points, broken where a point is not finite.
 */
public class ElementPolygon implements PlottingPanel2D.Drawable {
	private double[][] data = new double[0][];
	private Color lineColor = Color.BLACK;

	/** Takes the points, each {x, y} */
	public void setData(double[][] data) {
		this.data = data;
	}

	public void setLineColor(Color color) {
		lineColor = color;
	}

	@Override
	public double[] getBounds() {
		double[] bounds = null;
		for (double[] point : data) {
			if (!Double.isFinite(point[0]) || !Double.isFinite(point[1])) continue;
			if (bounds == null) bounds = new double[] { point[0], point[0], point[1], point[1] };
			bounds[0] = Math.min(bounds[0], point[0]);
			bounds[1] = Math.max(bounds[1], point[0]);
			bounds[2] = Math.min(bounds[2], point[1]);
			bounds[3] = Math.max(bounds[3], point[1]);
		}
		return bounds;
	}

	@Override
	public void draw(PlottingPanel2D panel, Graphics2D g) {
		Path2D.Double path = new Path2D.Double();
		boolean drawing = false;
		for (double[] point : data) {
			boolean finite = Double.isFinite(point[0]) && Double.isFinite(point[1]);
			if (finite && drawing) path.lineTo(panel.xToPixel(point[0]), panel.yToPixel(point[1]));
			else if (finite) path.moveTo(panel.xToPixel(point[0]), panel.yToPixel(point[1]));
			drawing = finite;
		}
		g.setColor(lineColor);
		g.draw(path);
	}
}
