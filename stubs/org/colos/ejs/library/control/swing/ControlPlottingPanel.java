/*
 * Stand-in for the ControlPlottingPanel class of the EJS runtime library, written for this program:
 * only the members that the simulation's files call.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A plotting panel: its children are the curves and histograms that it draws.
 */
public class ControlPlottingPanel extends ControlElement {
	private final PlottingPanel2D panel = new PlottingPanel2D();

	@Override
	public Object getObject() {
		return panel;
	}

	@Override
	protected void addChild(ControlElement child) {
		panel.addDrawable((PlottingPanel2D.Drawable) child.getObject());
	}

	@Override
	protected void refreshed() {
		panel.repaint();
	}

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
		case "autoscaleX": panel.setAutoscaleX(toBoolean(value)); break;
		case "autoscaleY": panel.setAutoscaleY(toBoolean(value)); break;
		case "minimumX": panel.setMinimumX(toDouble(value)); break;
		case "maximumX": panel.setMaximumX(toDouble(value)); break;
		case "titleX": panel.setTitleX(String.valueOf(value)); break;
		case "titleY": panel.setTitleY(String.valueOf(value)); break;
		case "menuName": panel.setName(String.valueOf(value)); break;
		default: super.setValue(property, value);
		}
	}
}
