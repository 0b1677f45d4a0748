package SelviFen;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;

/**
 * Draws the graph: axes, level lines of f, constraint boundaries, the feasible region, points and
 * path segments. A point X pixels right of and Y pixels above the model origin lies at column
 * x0 + xGraph + aGraph/2 + X and row yGraph + bGraph/2 - y0 - Y, the inverse of the mapping in
 * SelviFen_2.this_mouseClicked; a model point (x1, x2) has X = x1*m, Y = x2*m. Everything is
 * clipped to the inside of the graph frame, and each method gives the clip back as it found it.
 */
public class Paint_Functions extends SelviFen_2 {

	// column of the pixel X right of the origin
	static int col(double X)
	{
		return((int) Math.round(x0 + xGraph + aGraph/2 + X));
	}

	// row of the pixel Y above the origin
	static int row(double Y)
	{
		return((int) Math.round(yGraph + bGraph/2 - y0 - Y));
	}

	// Narrows the clip to the inside of the graph frame and returns the clip to restore.
	static Shape clip(Graphics g)
	{
		Shape old = g.getClip();
		g.clipRect(xGraph+1, yGraph+1, aGraph-1, bGraph-1);
		return(old);
	}

	/**
	 * A dot at the model point (x1, x2) in c, with the label s beside it.
	 */
	public static void point(Graphics g, double x1, double x2, String s, Color c)
	{
		Shape old = clip(g);
		g.setColor(c);
		g.fillOval(col(x1*m)-2, row(x2*m)-2, 5, 5);
		if (!s.equals("")) {
			Stringer.setGraphics(g);
			Stringer.drawString(s, col(x1*m)+4, row(x2*m)-4);
		}
		g.setClip(old);
	}

	/**
	 * The segment between two points given in pixels from the origin.
	 */
	public static void line(Graphics g, double X1, double Y1, double X2, double Y2, Color c)
	{
		Shape old = clip(g);
		g.setColor(c);
		g.drawLine(col(X1), row(Y1), col(X2), row(Y2));
		g.setClip(old);
	}

	/**
	 * Both axes with a tick every m pixels and their names at the positive ends.
	 */
	public static void oXoYm(Graphics g, int m)
	{
		Shape old = clip(g);
		g.setColor(Color.black);
		int c0 = col(0);
		int r0 = row(0);
		g.drawLine(xGraph, r0, xGraph+aGraph, r0);
		g.drawLine(c0, yGraph, c0, yGraph+bGraph);
		for (int c = xGraph+Math.floorMod(c0-xGraph, m); c < xGraph+aGraph; c = c+m)
			g.drawLine(c, r0-3, c, r0+3);
		for (int r = yGraph+Math.floorMod(r0-yGraph, m); r < yGraph+bGraph; r = r+m)
			g.drawLine(c0-3, r, c0+3, r);
		Stringer.setGraphics(g);
		Stringer.drawString("x_{1}", xGraph+aGraph-22, r0-6);
		Stringer.drawString("x_{2}", c0+6, yGraph+16);
		g.setClip(old);
	}

	/**
	 * The level line m*m*f = L in cvGraph. With u = X + K*Y - Cx*m and v = Y + M*X - Cy*m this
	 * is the ellipse A*u^2 + B*v^2 = L, taken back to X, Y through 1 - K*M, which the K/M rule
	 * keeps nonzero. L = 0 is the minimum point itself.
	 */
	public static void Elipse(Graphics g, int L)
	{
		Shape old = clip(g);
		g.setColor(cvGraph);
		double det = 1-K*M;
		int pc = 0, pr = 0;
		// L = 0 takes only the point at i = 0, which is the minimum.
		for (int i = 0; i <= ((L == 0) ? 0 : 360); i++) {
			double u = Math.sqrt((double) L/A)*Math.cos(Math.toRadians(i))+Cx*m;
			double v = Math.sqrt((double) L/B)*Math.sin(Math.toRadians(i))+Cy*m;
			int c = col((u-K*v)/det);
			int r = row((v-M*u)/det);
			if (i > 0) g.drawLine(pc, pr, c, r);
			pc = c;
			pr = r;
		}
		if (L == 0) g.fillOval(pc-2, pr-2, 5, 5);
		g.setClip(old);
	}

	/**
	 * The boundary of constraint n in pixel units: n = 1 the curve X = a*(Y-c)^2 + b, n = 2 the
	 * curve Y = a*(X-c)^2 + b. w = 1 draws it two pixels wide.
	 */
	public static void parab(Graphics g, double a, int b, int c, int n, int w, Color col)
	{
		Shape old = clip(g);
		Graphics2D g2 = (Graphics2D) g;
		Stroke st = g2.getStroke();
		g2.setStroke(new BasicStroke(w+1));
		g.setColor(col);
		// The free coordinate runs over every pixel of the frame along its own axis.
		int from = (n == 1) ? row(0)-yGraph-bGraph : xGraph-col(0);
		int to = (n == 1) ? row(0)-yGraph : xGraph+aGraph-col(0);
		int pc = 0, pr = 0;
		for (int t = from; t <= to; t++) {
			double f = a*(t-c)*(t-c)+b;
			int cc = (n == 1) ? col(f) : col(t);
			int rr = (n == 1) ? row(t) : row(f);
			if (t > from) g.drawLine(pc, pr, cc, rr);
			pc = cc;
			pr = rr;
		}
		g2.setStroke(st);
		g.setClip(old);
	}

	/**
	 * Fills in c every pixel of the frame whose model point has g1 <= 0 and g2 <= 0.
	 */
	public static void fillobl(Graphics g, Color c)
	{
		Shape old = clip(g);
		g.setColor(c);
		int c0 = col(0);
		int r0 = row(0);
		for (int cc = xGraph; cc <= xGraph+aGraph; cc++) {
			int top = -1;
			double p1 = (cc-c0)/(double) m;
			for (int rr = yGraph; rr <= yGraph+bGraph+1; rr++) {
				double p2 = (r0-rr)/(double) m;
				boolean in = rr <= yGraph+bGraph && Count_Functions.g1x(p1, p2) <= 0 && Count_Functions.g2x(p1, p2) <= 0;
				if (in && top < 0) top = rr;
				if (!in && top >= 0) {
					g.drawLine(cc, top, cc, rr-1);
					top = -1;
				}
			}
		}
		g.setClip(old);
	}
}
