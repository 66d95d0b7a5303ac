/*
 * Stands in for the web browser that would host the applet, written for this program: no browser
 * here runs applets. It does the browser's part and no more.
 */
package browser;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Runs an applet in a frame: java browser.AppletHost APPLET_CLASS [name=value ...]. The code base
 * is the working folder and the name=value pairs are the applet's parameters.
 */
@SuppressWarnings({ "deprecation", "removal" })
public class AppletHost {
	public static void main(String[] args) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		for (int i = 1; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			parameters.put(pair[0], pair.length > 1 ? pair[1] : "");
		}
		start((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance(), parameters);
	}

	/** Puts the applet in a frame, then calls its init() and start(); closing the frame calls stop() */
	public static JFrame start(Applet applet, Map<String, String> parameters) throws Exception {
		URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
		applet.setStub(new AppletStub() {
			// Always true here; a browser reports false once stop() has begun.
			@Override
			public boolean isActive() {
				return true;
			}

			@Override
			public URL getDocumentBase() {
				return codeBase;
			}

			@Override
			public URL getCodeBase() {
				return codeBase;
			}

			@Override
			public String getParameter(String name) {
				return parameters.get(name);
			}

			// Null here; a browser gives every applet a context.
			@Override
			public AppletContext getAppletContext() {
				return null;
			}

			@Override
			public void appletResize(int width, int height) {
				applet.setSize(width, height);
			}
		});
		JFrame frame = new JFrame(applet.getClass().getSimpleName());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.getContentPane().add(applet);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				applet.stop();
			}
		});
		applet.init();
		applet.start();
		SwingUtilities.invokeAndWait(() -> {
			frame.pack();
			frame.setVisible(true);
		});
		return frame;
	}
}
