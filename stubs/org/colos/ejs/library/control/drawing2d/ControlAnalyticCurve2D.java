/*
 * Stand-in for the ControlAnalyticCurve2D class of the EJS runtime library, written for this
 * program: only the members that the simulation's files call.
 */
package org.colos.ejs.library.control.drawing2d;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.codehaus.commons.compiler.CompileException;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * A curve of "points" points (functionx, functiony) of its "variable" from "min" to "max", both
 * functions Java expressions. An expression that is empty or does not compile gives no points.
 */
public class ControlAnalyticCurve2D extends ControlElement {
	private final ElementPolygon polygon = new ElementPolygon();
	private int points = 100;
	private double min = 0, max = 1;
	private String variable = "x", functionX = "x", functionY = "";
	private String computed = "";

	@Override
	public Object getObject() {
		return polygon;
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
		case "points": points = toInt(value); break;
		case "min": min = toDouble(value); break;
		case "max": max = toDouble(value); break;
		case "variable": variable = String.valueOf(value); break;
		case "functionx": functionX = String.valueOf(value); break;
		case "functiony": functionY = String.valueOf(value); break;
		case "lineColor": polygon.setLineColor(toColor(value)); break;
		default: break;
		}
	}

	/** Computes the points again when what they come from has changed */
	@Override
	protected void refreshed() {
		String inputs = points + "," + min + "," + max + "," + variable + "," + functionX + "," + functionY;
		if (inputs.equals(computed)) return;
		computed = inputs;
		double[][] data = new double[0][];
		if (!functionX.trim().isEmpty() && !functionY.trim().isEmpty()) {
			try {
				UnivariateFunction x = FunctionTextField.compile(functionX, variable);
				UnivariateFunction y = FunctionTextField.compile(functionY, variable);
				double[][] curve = new double[points][];
				for (int i = 0; i < points; i++) {
					double v = min + i * (max - min) / (points - 1);
					curve[i] = new double[] { x.value(v), y.value(v) };
				}
				data = curve;
			} catch (CompileException exc) {
				// An expression that does not compile draws nothing
			}
		}
		polygon.setData(data);
	}
}
