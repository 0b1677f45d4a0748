package SelviFen;

import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws formulas written in a small markup: _{t} is a subscript, ^{t} a superscript, and &{a}{b}
 * puts subscript a and superscript b one above the other at the same x. The rest is plain text.
 * fonts[0] is the plain font, fonts[1] the subscript font and fonts[2] the superscript font.
 */
public class Stringer {

	public static Font[] fonts = new Font[3];
	static Graphics gr;

	/**
	 * Every later drawString draws with g, in its current colour.
	 */
	public static void setGraphics(Graphics g)
	{
		gr = g;
	}

	/**
	 * Draws s with its baseline at (x, y). Each piece moves the pen on by its width; a stacked
	 * pair moves it by the wider of the two.
	 */
	public static void drawString(String s, int x, int y)
	{
		Font old = gr.getFont();
		int down = fonts[0].getSize()/4;
		int up = fonts[0].getSize()*2/5;
		int i = 0;
		int start = 0;
		while (i < s.length()-1) {
			char c = s.charAt(i);
			if ((c == '_' || c == '^' || c == '&') && s.charAt(i+1) == '{') {
				x = x+piece(s.substring(start, i), 0, x, y);
				int e = s.indexOf('}', i+2);
				String t = s.substring(i+2, e);
				if (c == '_') x = x+piece(t, 1, x, y+down);
				if (c == '^') x = x+piece(t, 2, x, y-up);
				if (c == '&') {
					int e2 = s.indexOf('}', e+2);
					x = x+Math.max(piece(t, 1, x, y+down), piece(s.substring(e+2, e2), 2, x, y-up));
					e = e2;
				}
				i = e+1;
				start = i;
			}
			else i++;
		}
		piece(s.substring(start), 0, x, y);
		gr.setFont(old);
	}

	// Draws t in fonts[f] and returns its width.
	static int piece(String t, int f, int x, int y)
	{
		gr.setFont(fonts[f]);
		gr.drawString(t, x, y);
		return(gr.getFontMetrics().stringWidth(t));
	}
}
