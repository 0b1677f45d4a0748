/*
 * Renders markup with Stringer in black onto a 200 x 60 white image. Ink is compared by column and
 * row, or pixel by pixel, so placement is checked without relying on any glyph shape. draw()
 * resets all three fonts on each call: the plain one at 14 pt, both script fonts at the given
 * size.
 */
package SelviFen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class StringerTest {

  static int[] draw(String s, int small) {
    Stringer.fonts[0] = new Font("Dialog", Font.BOLD, 14);
    Stringer.fonts[1] = new Font("Dialog", Font.BOLD, small);
    Stringer.fonts[2] = new Font("Dialog", Font.BOLD, small);
    BufferedImage img = new BufferedImage(200, 60, BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 200, 60);
    g.setColor(Color.black);
    Stringer.setGraphics(g);
    Stringer.drawString(s, 10, 35);
    g.dispose();
    return img.getRGB(0, 0, 200, 60, null, 0, 200);
  }

  // Which columns (first 200 entries) and which rows (last 60) hold ink.
  static boolean[] ink(int[] pixels) {
    // One flag array: entries 0 to 199 are columns, 200 to 259 rows.
    boolean[] seen = new boolean[260];
    for (int i = 0; i < pixels.length; i++) {
      if ((pixels[i] & 0xffffff) != 0xffffff) {
        seen[i % 200] = true;
        seen[200 + i / 200] = true;
      }
    }
    return seen;
  }

  static int firstRow(boolean[] seen, boolean fromTop) {
    for (int r = 0; r < 60; r++) {
      // With fromTop false the scan runs upward from row 59, giving the lowest inked row.
      int row = fromTop ? r : 59 - r;
      if (seen[200 + row]) {
        return row;
      }
    }
    return -1;
  }

  @Test
  public void markupIsHiddenAndScriptsAreLoweredOrRaised() {
    // With one font for all three, only the rows of a script may differ from plain text.
    boolean[] plain = ink(draw("x1 + x2 n'", 14));
    boolean[] marked = ink(draw("x_{1} + x^{2} n&{}{'}", 14));
    for (int c = 0; c < 200; c++) {
      assertTrue("column " + c, plain[c] == marked[c]);
    }
    boolean[] sub = ink(draw("x_{1}", 14));
    boolean[] sup = ink(draw("x^{1}", 14));
    boolean[] both = ink(draw("x1", 14));
    // A subscript's lowest ink lies below that of plain "x1", and a superscript's highest ink lies
    // above it.
    assertTrue(firstRow(sub, false) > firstRow(both, false));
    assertTrue(firstRow(sup, true) < firstRow(both, true));
  }

  @Test
  public void aStackedPairDrawsBothScriptsAtOneColumn() {
    int[] sub = draw("x_{1} +", 10);
    int[] sup = draw("x^{2} +", 10);
    int[] union = new int[sub.length];
    for (int i = 0; i < union.length; i++) {
      // Wherever the subscript image is white, the union takes the superscript pixel.
      union[i] = ((sub[i] & 0xffffff) != 0xffffff) ? sub[i] : sup[i];
    }
    assertArrayEquals(union, draw("x&{1}{2} +", 10));
    // An empty subscript draws nothing and adds no width, so " +" lands where it does after a
    // plain superscript.
    assertArrayEquals(sup, draw("x&{}{2} +", 10));
  }
}
