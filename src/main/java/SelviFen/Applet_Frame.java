package SelviFen;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Stands in for the applet host (a browser's Java plug-in or appletviewer, neither of which runs
 * here): creates the applet, calls init() and start(), and shows it in a 738 x 570 window.
 */
public class Applet_Frame {

	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				SelviFen_2 applet = new SelviFen_2();
				applet.init();
				applet.start();
				JFrame frame = new JFrame("SelviFen");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.getContentPane().setPreferredSize(new Dimension(applet.aBody, applet.bBody));
				frame.getContentPane().add(applet);
				frame.pack();
				frame.setVisible(true);
			}
		});
	}
}
