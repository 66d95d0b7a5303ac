/*
 * Stand-in for the PlottingPanel2D class of the Open Source Physics library, written for this
 * program: only what the simulation's files and its control elements call.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its elements inside axes with tick labels. The x range is minimumX to
 * maximumX unless it autoscales; y autoscales over the finite values of the elements.
 */
public class PlottingPanel2D extends JPanel {
	/** What a plotting panel draws */
	public interface Drawable {
		/** Returns {xmin, xmax, ymin, ymax} of the finite values it draws, or null when it draws nothing */
		double[] getBounds();

		void draw(PlottingPanel2D panel, Graphics2D g);
	}

	private static final int LEFT = 60, RIGHT = 20, TOP = 15, BOTTOM = 45;

	private final List<Drawable> drawables = new ArrayList<Drawable>();
	private boolean autoscaleX = true;
	private double minimumX = 0, maximumX = 1;
	private String titleX = "", titleY = "";
	// The ranges of the last painting
	private double xmin = 0, xmax = 1, ymin = 0, ymax = 1;

	public PlottingPanel2D() {
		setPreferredSize(new Dimension(300, 250));
		setBackground(Color.WHITE);
	}

	public void addDrawable(Drawable drawable) {
		drawables.add(drawable);
		repaint();
	}

	public void setAutoscaleX(boolean autoscale) {
		autoscaleX = autoscale;
	}

	/** Kept: y always autoscales in this stand-in */
	public void setAutoscaleY(boolean autoscale) {
	}

	public void setMinimumX(double minimum) {
		minimumX = minimum;
	}

	public void setMaximumX(double maximum) {
		maximumX = maximum;
	}

	public void setTitleX(String title) {
		titleX = title;
	}

	public void setTitleY(String title) {
		titleY = title;
	}

	public int xToPixel(double x) {
		return (int) Math.round(LEFT + (x - xmin) / (xmax - xmin) * (getWidth() - LEFT - RIGHT));
	}

	public int yToPixel(double y) {
		return (int) Math.round(getHeight() - BOTTOM - (y - ymin) / (ymax - ymin) * (getHeight() - TOP - BOTTOM));
	}

	/** Takes the ranges to draw: x fixed or autoscaled, y autoscaled with a margin of 5% */
	private void setRanges() {
		double[] range = { Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY };
		for (Drawable drawable : drawables) {
			double[] bounds = drawable.getBounds();
			if (bounds == null) continue;
			for (int i = 0; i < 4; i += 2) {
				range[i] = Math.min(range[i], bounds[i]);
				range[i + 1] = Math.max(range[i + 1], bounds[i + 1]);
			}
		}
		double[] x = autoscaleX ? widen(range[0], range[1], 0) : widen(minimumX, maximumX, 0);
		double[] y = widen(range[2], range[3], 0.05);
		xmin = x[0];
		xmax = x[1];
		ymin = y[0];
		ymax = y[1];
	}

	private static double[] widen(double min, double max, double margin) {
		if (!(min <= max)) return new double[] { 0, 1 };
		if (min == max) return new double[] { min - 1, max + 1 };
		double span = max - min;
		return new double[] { min - margin * span, max + margin * span };
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics.create();
		setRanges();
		int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
		g.setColor(Color.DARK_GRAY);
		g.drawRect(LEFT, TOP, width, height);
		FontMetrics metrics = g.getFontMetrics();
		for (double[] tick : ticks(xmin, xmax)) {
			int pixel = xToPixel(tick[0]);
			String label = format(tick[0], tick[1]);
			g.drawLine(pixel, TOP + height, pixel, TOP + height + 4);
			g.drawString(label, pixel - metrics.stringWidth(label) / 2, TOP + height + 4 + metrics.getAscent());
		}
		for (double[] tick : ticks(ymin, ymax)) {
			int pixel = yToPixel(tick[0]);
			String label = format(tick[0], tick[1]);
			g.drawLine(LEFT - 4, pixel, LEFT, pixel);
			g.drawString(label, LEFT - 6 - metrics.stringWidth(label), pixel + metrics.getAscent() / 2);
		}
		g.drawString(titleX, LEFT + (width - metrics.stringWidth(titleX)) / 2, getHeight() - 4);
		Graphics2D rotated = (Graphics2D) g.create();
		rotated.rotate(-Math.PI / 2);
		rotated.drawString(titleY, -(TOP + (height + metrics.stringWidth(titleY)) / 2), metrics.getAscent());
		rotated.dispose();
		g.clipRect(LEFT + 1, TOP + 1, width - 1, height - 1);
		for (Drawable drawable : drawables) drawable.draw(this, g);
		g.dispose();
	}

	/** Returns {value, step} of the ticks at round values from min to max */
	private static List<double[]> ticks(double min, double max) {
		double raw = (max - min) / 5, magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
		double ratio = raw / magnitude;
		double step = (ratio < 1.5 ? 1 : ratio < 3.5 ? 2 : ratio < 7.5 ? 5 : 10) * magnitude;
		List<double[]> ticks = new ArrayList<double[]>();
		for (double value = Math.ceil(min / step) * step; value <= max; value += step) ticks.add(new double[] { value, step });
		return ticks;
	}

	private static String format(double value, double step) {
		if (Math.abs(value) < step / 2) return "0";
		return new DecimalFormat(step >= 1e-3 && Math.abs(value) < 1e5 ? "0.###" : "0.##E0").format(value);
	}
}
