/*
 * Runs the applet through AppletTestBase as a user would, paints the panel into an image, and
 * compares single pixels, colour counts or whole table rows. Colours are compared with the alpha
 * byte masked off. Ink is counted only inside the graph frame. A whole-row comparison shows
 * whether a row of the result table changed, not what it reads.
 */
package SelviFen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JCheckBox;

import org.junit.Test;

/**
 * Steps 0 to 3 as the user sees them: the model the sliders and clicks leave, and the painted
 * panel. In the default view the model origin is at pixel (325, 254) and one unit is 40 px.
 */
public class DrawingTest extends AppletTestBase {

  /**
   * The mask drops the alpha byte, so the value compares directly with rgb(Color).
   */
  static int rgb(BufferedImage img, int x, int y) {
    return img.getRGB(x, y) & 0xffffff;
  }

  static int rgb(Color c) {
    return c.getRGB() & 0xffffff;
  }

  // Row r of the result table (1 to 5, in the order of the check boxes' legend), all columns.
  int[] row(BufferedImage img, int r) {
    // Rows sit 23 px apart. The block starts one pixel in from the left and top of row r and is 21
    // px high and aSolv - 2 wide.
    return img.getRGB(applet.xSolv + 1, applet.ySolv + 23 * r + 1, applet.aSolv - 2, 21, null, 0,
        applet.aSolv - 2);
  }

  /**
   * Only pixels of exactly this colour count, so a path partly overdrawn by another colour still
   * counts only its visible pixels.
   */
  static int count(BufferedImage img, Color c) {
    int n = 0;
    for (int x = SelviFen_2.xGraph; x < SelviFen_2.xGraph + SelviFen_2.aGraph; x++) {
      for (int y = SelviFen_2.yGraph; y < SelviFen_2.yGraph + SelviFen_2.bGraph; y++) {
        if (rgb(img, x, y) == rgb(c)) {
          n++;
        }
      }
    }
    return n;
  }

  static double distanceToMinimum(double x1, double x2) {
    return Count_Functions.norma(x1 - 2.35, x2 - 0.76);
  }

  @Test
  public void objectiveSlidersMoveTheTextAndTheContours() {
    // (326; 255) is one pixel right of and below the origin, inside the 5 x 5 level-0 dot at the
    // default minimum (0; 0).
    assertEquals(rgb(SelviFen_2.cvGraph), rgb(paint(), 326, 255));
    applet.jSldrA.setValue(2);
    applet.jSldrCx.setValue(2);
    applet.jSldrCy.setValue(1);
    applet.jSldrK.setValue(1);
    // Expanding 2(x1 - 2 + x2)^2 + (x2 - 1)^2 gives the expanded text below; the sliders set A =
    // 2, Cx = 2, Cy = 1 and K = 1.
    assertEquals("f(x_{1},x_{2}) = 2(x_{1} - 2 + x_{2})&{}{2} + (x_{2} - 1)&{}{2}",
        Count_Functions.strFunction(2));
    assertEquals("f(x_{1},x_{2}) = 2x&{1}{2} - 8x_{1} + 4x_{1}x_{2} - 10x_{2} + 3x&{2}{2} + 9",
        Count_Functions.strFunction(1));
    // The minimum of f is now (1; 1): the level-0 dot sits 40 px right of and 40 px above the origin.
    BufferedImage img = paint();
    assertEquals(rgb(SelviFen_2.cvGraph), rgb(img, 366, 215));
    // With the dot moved, the old spot shows the frame colour.
    assertEquals(rgb(SelviFen_2.cvFrame), rgb(img, 326, 255));
  }

  @Test
  public void constraintSlidersMoveTheTextAndTheParabolas() {
    next(1);
    applet.jsldra1.setValue(3);
    applet.jsldrb1.setValue(2);
    applet.jsldra2.setValue(1);
    applet.jsldrc2.setValue(2);
    // jsldra1 at 3 gives a1 = 3.0, but jsldra2 at 1 gives a2 = 0.1, so the two sliders scale
    // differently.
    assertEquals(3.0, SelviFen_2.a1, 0);
    assertEquals(0.1, SelviFen_2.a2, 1e-12);
    assertEquals("3x&{2}{2} + 2 - x_{1}", Count_Functions.gx(1));
    // With c1 = 0 the factored form still prints (x_{2}).
    assertEquals("3(x_{2})^{2} + 2 - x_{1}", Count_Functions.gx(11));
    assertEquals("0.1(x_{1} - 2)^{2} - 2 - x_{2}", Count_Functions.gx(22));
    // g1 = 0 has its vertex at (2; 0) and g2 = 0 at (2; -2).
    BufferedImage img = paint();
    // The vertex (2; 0) is at pixel 325 + 80 = 405 and row 254; (2; -2) is at row 254 + 80 = 334.
    assertEquals(rgb(SelviFen_2.cvg1x), rgb(img, 405, 254));
    assertEquals(rgb(SelviFen_2.cvg2x), rgb(img, 405, 334));
    // (4; -2) is off both curves: there g2 = 0 needs x2 = 0.1*4 - 2 = -1.6, 16 px higher.
    assertEquals(rgb(SelviFen_2.cvFrame), rgb(img, 485, 334));
  }

  @Test
  public void aClickInTheGraphOnStepTwoSetsTheStartPoint() {
    // These first two clicks come at steps 0 and 1, and the one at (100; 100) is outside the
    // graph; none of them moves the start point.
    click(407, 211);
    next(1);
    click(407, 211);
    assertEquals(0.0, SelviFen_2.x1[0], 0);
    next(1);
    click(100, 100);
    assertEquals(0.0, SelviFen_2.x1[0], 0);
    click(407, 211);
    // (407; 211) is 82 px right of and 43 px above the origin, about (2.05; 1.08), and every
    // method's start is stored as (2.0; 1.0).
    assertEquals("2.0 1.0 2.0 1.0 2.0 1.0", SelviFen_2.x1[0] + " " + SelviFen_2.y1[0] + " "
        + SelviFen_2.x2[0] + " " + SelviFen_2.y4[0] + " " + SelviFen_2.x5[0] + " " + SelviFen_2.y6[0]);
    BufferedImage before = paint();
    // (405; 214) is the pixel of (2; 1): 325 + 80 and 254 - 40.
    assertEquals(rgb(Color.red), rgb(before, 405, 214));
    // (3.5; -0.5) lies inside both constraints, away from every path.
    assertEquals(rgb(new Color(255, 240, 255)), rgb(before, 465, 274));
    applet.jsldrEps.setValue(20);
    applet.jsldrBeta.setValue(30);
    applet.jsldrN.setValue(20);
    applet.jsldrP0.setValue(70);
    // eps[0] 0.2, beta 0.3, N 20, and 0.7 in both pk[0] and pk5[0] all come from these four
    // sliders.
    assertEquals("0.2 0.3 20 0.7 0.7", SelviFen_2.eps[0] + " " + SelviFen_2.beta + " " + SelviFen_2.N
        + " " + SelviFen_2.pk[0] + " " + SelviFen_2.pk5[0]);
    int[] data = before.getRGB(applet.xForm, applet.yForm, applet.aForm, applet.bForm, null, 0,
        applet.aForm);
    BufferedImage after = paint();
    // The new values must change what is drawn in the form area.
    assertFalse(Arrays.equals(data, after.getRGB(applet.xForm, applet.yForm, applet.aForm,
        applet.bForm, null, 0, applet.aForm)));
  }

  @Test
  public void resultTableBlanksTheRowsOfMethodsThatCannotStart() {
    next(3);
    // Row 3 and row 4 belong to the Bf and Vn boxes; rows follow the box order Df, Tf, Bf, Vn,
    // Cmb.
    clickAt(3, -1);
    assertEquals(0.0, Count_Functions.g2x(3, -1), 0);
    BufferedImage boundary = paint();
    applet.jchbBf.setSelected(false);
    applet.jchbVn.setSelected(false);
    BufferedImage dashes = paint();
    // On the boundary, row 3 reads the same whether Bf is ticked or not, while row 4 changes, so
    // only row 3 is blanked here.
    assertArrayEquals(row(dashes, 3), row(boundary, 3));
    assertFalse(Arrays.equals(row(dashes, 4), row(boundary, 4)));
    applet.jchbBf.setSelected(true);
    applet.jchbVn.setSelected(true);
    clickAt(2, 1);
    BufferedImage outside = paint();
    // From (2; 1), outside g2, rows 3 and 4 both match their unticked look.
    assertArrayEquals(row(dashes, 3), row(outside, 3));
    assertArrayEquals(row(dashes, 4), row(outside, 4));
    clickAt(3, 1);
    BufferedImage inside = paint();
    // Inside both constraints at (3; 1), every row differs from the image with two boxes unticked.
    for (int r = 1; r <= 5; r++) {
      assertFalse("row " + r, Arrays.equals(row(dashes, r), row(inside, r)));
    }
  }

  @Test
  public void eachMethodHasItsPathAndRowAndEndsNearTheMinimum() {
    next(3);
    // (3.2; -0.8) is inside: g1 = 0.64 - 3.2 < 0 and g2 = 0.64 - 2 + 0.8 = -0.56 < 0.
    clickAt(3.2, -0.8);
    BufferedImage all = paint();
    assertTrue(distanceToMinimum(SelviFen_2.x5[SelviFen_2.kt5], SelviFen_2.y5[SelviFen_2.kt5]) < 0.2);
    assertTrue(distanceToMinimum(SelviFen_2.x1[SelviFen_2.kt1], SelviFen_2.y1[SelviFen_2.kt1]) < 0.2);
    // This path is allowed 0.5 from the minimum, the others 0.2.
    assertTrue(distanceToMinimum(SelviFen_2.x4[SelviFen_2.kt4], SelviFen_2.y4[SelviFen_2.kt4]) < 0.5);
    assertTrue(distanceToMinimum(SelviFen_2.x2[SelviFen_2.kt2], SelviFen_2.y2[SelviFen_2.kt2]) < 0.2);
    assertTrue(distanceToMinimum(SelviFen_2.x6[SelviFen_2.kt6], SelviFen_2.y6[SelviFen_2.kt6]) < 0.2);
    JCheckBox[] boxes = {applet.jchbDf, applet.jchbTf, applet.jchbBf, applet.jchbVn, applet.jchbCmb};
    Color[] colours = {SelviFen_2.cvdf, SelviFen_2.cvtf, SelviFen_2.cvbf, SelviFen_2.cvvn, SelviFen_2.cvcmb};
    for (int i = 0; i < 5; i++) {
      boxes[i].setSelected(false);
      BufferedImage without = paint();
      // Unticking box i must remove ink of its colour and change row i + 1.
      assertTrue("path " + (i + 1), count(without, colours[i]) < count(all, colours[i]));
      assertFalse("row " + (i + 1), Arrays.equals(row(without, i + 1), row(all, i + 1)));
      boxes[i].setSelected(true);
    }
  }

  @Test
  public void combinedChainPicksItsStagesByTheStartPoint() {
    next(3);
    // On a boundary the chain is solve2 alone, the same path as feasible directions.
    clickAt(3, -1);
    paint();
    // From the boundary, the combined path must match the feasible-directions path in length and
    // end.
    assertEquals(SelviFen_2.kt2, SelviFen_2.kt6);
    assertEquals(SelviFen_2.x2[SelviFen_2.kt2], SelviFen_2.x6[SelviFen_2.kt6], 0);
    // Outside, the four stages still end near the minimum.
    clickAt(2, 1);
    paint();
    assertTrue(distanceToMinimum(SelviFen_2.x6[SelviFen_2.kt6], SelviFen_2.y6[SelviFen_2.kt6]) < 0.2);
  }

  @Test
  public void combinedRowShowsTheEndOfItsOwnChain() {
    next(3);
    clickAt(3, 1);
    applet.jchbVn.setSelected(false);
    BufferedImage alone = paint();
    // With Vn unticked, this is where x2 and y2 end after the paint.
    double x = SelviFen_2.x2[SelviFen_2.kt2];
    double y = SelviFen_2.y2[SelviFen_2.kt2];
    applet.jchbVn.setSelected(true);
    BufferedImage all = paint();
    assertEquals(x, SelviFen_2.x6[SelviFen_2.kt6], 0);
    assertEquals(y, SelviFen_2.y6[SelviFen_2.kt6], 0);
    // With Vn ticked, x2 ends elsewhere at a different rounded value. An unchanged row 5 shows
    // that the row reads x6, not x2.
    assertFalse(Count_Functions.round(x) == Count_Functions.round(SelviFen_2.x2[SelviFen_2.kt2]));
    assertArrayEquals(row(alone, 5), row(all, 5));
  }
}
