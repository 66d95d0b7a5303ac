/*
 * Stand-in for the ControlFrame class of the EJS runtime library, written for this program: only
 * the members that the simulation's files call.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A frame of the view, or a panel when the view was asked to replace this frame so that another
 * program's frame can hold it.
 */
public class ControlFrame extends ControlWindow {
	private Container component;
	private boolean captured = false;

	@Override
	protected void created(String name) {
		if (getControl().isReplaced(name)) {
			component = new JPanel(new BorderLayout());
			return;
		}
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				if (!toBoolean(getProperty("exit"))) return;
				getControl().getSimulation().onExit();
				if (!OSPRuntime.isLauncherMode()) System.exit(0);
			}
		});
		component = frame;
	}

	@Override
	public Object getObject() {
		return component;
	}

	@Override
	protected Container getContainer() {
		return component instanceof JFrame ? ((JFrame) component).getContentPane() : component;
	}

	/**
	 * Takes this frame's content out to go into another container; the frame stays hidden from
	 * then on.
	 */
	public Container capture() {
		if (!(component instanceof JFrame)) return component;
		setWindowVisible((JFrame) component, false);
		captured = true;
		return getContainer();
	}

	@Override
	protected void setValue(String property, Object value) {
		if ("layout".equals(property)) {
			getContainer().setLayout(toLayout(String.valueOf(value), getContainer()));
			return;
		}
		if (!(component instanceof JFrame)) {
			super.setValue(property, value);
			return;
		}
		JFrame frame = (JFrame) component;
		switch (property) {
		case "title": frame.setTitle(String.valueOf(value)); break;
		case "visible": if (!captured) setWindowVisible(frame, toBoolean(value)); break;
		case "size": frame.setSize(toDimension(value)); break;
		case "background": frame.getContentPane().setBackground(toColor(value)); break;
		case "font": frame.getContentPane().setFont(toFont(value)); break;
		case "location":
			// The location is taken on the view's screen, where there is one
			int[] location = toInts(String.valueOf(value));
			GraphicsDevice[] screens = GraphicsEnvironment.isHeadless() ? new GraphicsDevice[0]
					: GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
			int screen = EjsControl.getDefaultScreen();
			Rectangle bounds = screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
			frame.setLocation(bounds.x + location[0], bounds.y + location[1]);
			break;
		default: break;
		}
	}
}
