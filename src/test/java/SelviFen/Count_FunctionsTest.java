/*
 * Calls the static solvers and helpers of Count_Functions directly, with no applet. Each path test
 * writes a start point into slot 0 of a method's x and y arrays, calls a solveN, and reads the
 * path back up to the matching kt index. The model lives in static fields of SelviFen_2 shared by
 * every test, so the @Before method writes these coefficients and tuning values back first. The
 * formula-text and helper tests pin exact strings and numbers.
 */
package SelviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class Count_FunctionsTest {

  @Before
  public void defaults() {
    // By the formula text checked below, these defaults give f = x1^2 + x2^2, g1 = x2^2 - x1 and
    // g2 = (x1 - 4)^2 - 2 - x2.
    SelviFen_2.A = 1;
    SelviFen_2.B = 1;
    SelviFen_2.Cx = 0;
    SelviFen_2.Cy = 0;
    SelviFen_2.K = 0;
    SelviFen_2.M = 0;
    SelviFen_2.a1 = 1;
    SelviFen_2.b1 = 0;
    SelviFen_2.c1 = 0;
    SelviFen_2.a2 = 1;
    SelviFen_2.b2 = -2;
    SelviFen_2.c2 = 4;
    SelviFen_2.eps[0] = 0.1;
    SelviFen_2.pk[0] = 0.5;
    SelviFen_2.pk5[0] = 0.5;
    SelviFen_2.beta = 0.25;
    SelviFen_2.N = 10;
  }

  static void start(double[] x, double[] y, double x1, double x2) {
    x[0] = x1;
    y[0] = x2;
  }

  /**
   * At (2.35; 0.76), g2 = (-1.65)^2 - 2 - 0.76 ≈ -0.04, so this point lies almost on the g2
   * boundary; 0.2 is the allowed distance from it.
   */
  static boolean nearMinimum(double x1, double x2) {
    return Count_Functions.norma(x1 - 2.35, x2 - 0.76) < 0.2;
  }

  @Test
  public void penaltiesAndFeasibleDirectionsEndNearTheMinimumFromABoundary() {
    // (3; -1) is on the g2 boundary, since (3 - 4)^2 - 2 + 1 = 0, and g1 = 1 - 3 < 0 there.
    start(SelviFen_2.x1, SelviFen_2.y1, 3, -1);
    Count_Functions.solve1(0, 0);
    assertTrue(nearMinimum(SelviFen_2.x1[SelviFen_2.kt1], SelviFen_2.y1[SelviFen_2.kt1]));
    start(SelviFen_2.x5, SelviFen_2.y5, 3, -1);
    Count_Functions.solve5(0, 0);
    assertTrue(nearMinimum(SelviFen_2.x5[SelviFen_2.kt5], SelviFen_2.y5[SelviFen_2.kt5]));
    start(SelviFen_2.x2, SelviFen_2.y2, 3, -1);
    Count_Functions.solve2(0, 0);
    assertTrue(SelviFen_2.kt2 > 0);
    // Every point of this path, the start included, must satisfy both constraints, with zero
    // allowed.
    for (int k = 0; k <= SelviFen_2.kt2; k++) {
      assertTrue(Count_Functions.g1x(SelviFen_2.x2[k], SelviFen_2.y2[k]) <= 0);
      assertTrue(Count_Functions.g2x(SelviFen_2.x2[k], SelviFen_2.y2[k]) <= 0);
    }
    assertTrue(nearMinimum(SelviFen_2.x2[SelviFen_2.kt2], SelviFen_2.y2[SelviFen_2.kt2]));
  }

  @Test
  public void fromOutsideThePenaltiesComeInAndTheInteriorMethodsStay() {
    // (5; 3) breaks g1, since 9 - 5 = 4 > 0.
    start(SelviFen_2.x1, SelviFen_2.y1, 5, 3);
    Count_Functions.solve1(0, 0);
    assertTrue(nearMinimum(SelviFen_2.x1[SelviFen_2.kt1], SelviFen_2.y1[SelviFen_2.kt1]));
    start(SelviFen_2.x5, SelviFen_2.y5, 5, 3);
    Count_Functions.solve5(0, 0);
    assertTrue(nearMinimum(SelviFen_2.x5[SelviFen_2.kt5], SelviFen_2.y5[SelviFen_2.kt5]));
    // Each step taken had wp < -0.1, so the active band keeps its width eps0 to the end.
    start(SelviFen_2.x5, SelviFen_2.y5, 6.4, 0.7);
    Count_Functions.solve5(0, 0);
    // Zero tolerance: the last eps must be exactly eps[0].
    assertEquals(0.1, SelviFen_2.eps[SelviFen_2.kt5], 0);
    assertTrue(nearMinimum(SelviFen_2.x5[SelviFen_2.kt5], SelviFen_2.y5[SelviFen_2.kt5]));
    // g2 > 0 at (2; 1): no trial point of feasible directions or of the barrier is accepted.
    start(SelviFen_2.x2, SelviFen_2.y2, 2, 1);
    Count_Functions.solve2(0, 0);
    // At (2; 1), g2 = 4 - 2 - 1 = 1 > 0, and kt2 = 0 leaves the start as the whole path.
    assertEquals(0, SelviFen_2.kt2);
    start(SelviFen_2.x4, SelviFen_2.y4, 2, 1);
    Count_Functions.solve4(0, 0);
    assertEquals(0, SelviFen_2.kt4);
  }

  @Test
  public void barrierStaysStrictlyInside() {
    start(SelviFen_2.x4, SelviFen_2.y4, 3, 1.5);
    Count_Functions.solve4(0, 0);
    assertTrue(SelviFen_2.kt4 > 0);
    // This check is stricter than the one for solve2 above: both constraints must be below zero,
    // not just at most zero, at every point.
    for (int k = 0; k <= SelviFen_2.kt4; k++) {
      assertTrue(Count_Functions.g1x(SelviFen_2.x4[k], SelviFen_2.y4[k]) < 0);
      assertTrue(Count_Functions.g2x(SelviFen_2.x4[k], SelviFen_2.y4[k]) < 0);
    }
  }

  @Test
  public void countersGoToTheMethodOrToTheCombinedChain() {
    // The @Before method leaves n1 and n6 alone, so they are zeroed here.
    SelviFen_2.n1 = 0;
    SelviFen_2.n6 = 0;
    start(SelviFen_2.x1, SelviFen_2.y1, 5, 3);
    Count_Functions.solve1(0, 0);
    assertTrue(SelviFen_2.n1 > 0);
    assertEquals(0, SelviFen_2.n6);
    int n1 = SelviFen_2.n1;
    // The second argument 1 must move only n6, leaving n1 where the first call put it.
    Count_Functions.solve1(0, 1);
    assertTrue(SelviFen_2.n6 > 0);
    assertEquals(n1, SelviFen_2.n1);
  }

  @Test
  public void constraintTextInBothFormsAndBothBranches() {
    // Argument 2 gives g2 expanded and 22 gives it factored: (x1 - 4)^2 - 2 = x1^2 - 8x1 + 14.
    // Argument 3 matches no constraint and gives "".
    assertEquals("x&{1}{2} - 8x_{1} + 14 - x_{2}", Count_Functions.gx(2));
    assertEquals("(x_{1} - 4)^{2} - 2 - x_{2}", Count_Functions.gx(22));
    assertEquals("", Count_Functions.gx(3));
    SelviFen_2.a1 = 2;
    SelviFen_2.b1 = 3;
    SelviFen_2.c1 = 1;
    assertEquals("2x&{2}{2} - 4x_{2} + 5 - x_{1}", Count_Functions.gx(1));
    assertEquals("2(x_{2} - 1)^{2} + 3 - x_{1}", Count_Functions.gx(11));
    SelviFen_2.a1 = 0.5;
    SelviFen_2.b1 = -4;
    SelviFen_2.c1 = -1;
    // 0.5(x2 + 1)^2 - 4 = 0.5x2^2 + x2 - 3.5. A fractional a1 makes the expanded coefficients
    // print as doubles (1.0, 3.5), while the factored form prints b1 and c1 as whole numbers.
    assertEquals("0.5x&{2}{2} + 1.0x_{2} - 3.5 - x_{1}", Count_Functions.gx(1));
    assertEquals("0.5(x_{2} + 1)^{2} - 4 - x_{1}", Count_Functions.gx(11));
  }

  @Test
  public void objectiveTextAndGradientWriteEveryTermWithItsSign() {
    // f = 2(x1 - 1 - x2)^2 + (x2 + 1 + x1)^2 = 3x1^2 - 2x1 - 2x1x2 + 6x2 + 3x2^2 + 3
    SelviFen_2.A = 2;
    SelviFen_2.Cx = 1;
    SelviFen_2.Cy = -1;
    SelviFen_2.K = -1;
    SelviFen_2.M = 1;
    assertEquals("f(x_{1},x_{2}) = 3x&{1}{2} - 2x_{1} - 2x_{1}x_{2} + 6x_{2} + 3x&{2}{2} + 3",
        Count_Functions.strFunction(1));
    assertEquals("f(x_{1},x_{2}) = 2(x_{1} - 1 - x_{2})&{}{2} + (x_{2} + 1 + x_{1})&{}{2}",
        Count_Functions.strFunction(2));
    // The gradient pair lists x1 before x2 in its first entry, while strgrady puts the x1 term
    // first.
    assertEquals("( 6x_{1} - 2x_{2} - 2; 6x_{2} - 2x_{1} + 6 )", Count_Functions.strFunction(3));
    assertEquals("6x_{1}-2x_{2}-2", Count_Functions.strgradx());
    assertEquals("-2x_{1}+6x_{2}+6", Count_Functions.strgrady());
    // At (0; 0), 2(-1)^2 + (1)^2 = 3, and the x1 slope 6*0 - 2*0 - 2 = -2.
    assertEquals(3.0, Count_Functions.fx(0, 0), 0);
    assertEquals(-2.0, Count_Functions.gradx(0, 0), 0);
  }

  @Test
  public void stepsAlongADirectionNormAndRounding() {
    SelviFen_2.A = 3;
    SelviFen_2.Cx = 1;
    // f(t, 0) = 3(t - 1)^2 is least at t = 1.
    assertEquals(1.0, Count_Functions.stepT(0, 0, 1, 0), 1e-12);
    // From (1; 0) up the x2 axis g1 = t^2 - 1 reaches 0 at t = 1; from (4; 0) along x1 g2 = t^2 - 2.
    assertEquals(1.0, Count_Functions.stepT_g1(1, 0, 0, 1), 1e-12);
    assertEquals(Math.sqrt(2), Count_Functions.stepT_g2(4, 0, 1, 0), 1e-12);
    assertEquals(5.0, Count_Functions.norma(3, 4), 0);
    assertEquals(1.23, Count_Functions.round(1.23456, 2), 0);
    // Rounds to the nearer value at the given number of places: -0.4567 goes to -0.5, not to -0.4.
    assertEquals(-0.5, Count_Functions.round(-0.4567, 1), 0);
  }
}
