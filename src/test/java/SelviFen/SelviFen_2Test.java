/*
 * Checks the applet's controls rather than its pixels: which sliders each step shows, the bounds
 * of the step counter, zoom and pan by button, the refresh button restoring the defaults, and the
 * rule that refuses some K and M pairs. Each test starts from the state AppletTestBase leaves
 * after init() and a refresh.
 */
package SelviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SelviFen_2Test extends AppletTestBase {

  @Test
  public void startShowsStepZeroWithTheObjectiveSliders() {
    paint();
    assertEquals(0, SelviFen_2.step);
    assertTrue(applet.jSldrA.isVisible() && applet.jSldrB.isVisible() && applet.jSldrCx.isVisible()
        && applet.jSldrCy.isVisible() && applet.jSldrK.isVisible() && applet.jSldrM.isVisible());
    // At step 0 the constraint, eps, N and jsldrTeta sliders stay hidden.
    assertFalse(applet.jsldra1.isVisible() || applet.jsldrc2.isVisible() || applet.jsldrEps.isVisible()
        || applet.jsldrN.isVisible() || applet.jsldrTeta.isVisible());
    assertTrue(applet.jchbDf.isSelected() && applet.jchbTf.isSelected() && applet.jchbBf.isSelected()
        && applet.jchbVn.isSelected() && applet.jchbCmb.isSelected());
  }

  @Test
  public void stepsStopAtBothEndsAndShowTheirOwnSliders() {
    next(1);
    paint();
    assertEquals(1, SelviFen_2.step);
    assertTrue(applet.jsldra1.isVisible() && applet.jsldrb2.isVisible());
    assertFalse(applet.jSldrA.isVisible() || applet.jsldrBeta.isVisible());
    // Three more presses from step 1 end at 3, so step never passes 3.
    next(3);
    paint();
    assertEquals(3, SelviFen_2.step);
    assertFalse(applet.jsldra1.isVisible() || applet.jsldrBeta.isVisible() || applet.jSldrA.isVisible());
    previous();
    paint();
    assertEquals(2, SelviFen_2.step);
    assertTrue(applet.jsldrEps.isVisible() && applet.jsldrBeta.isVisible() && applet.jsldrN.isVisible()
        && applet.jsldrP0.isVisible());
    // Four presses from step 2 end at 0; the extra one is absorbed.
    for (int i = 0; i < 4; i++) {
      previous();
    }
    assertEquals(0, SelviFen_2.step);
  }

  @Test
  public void zoomStaysWithinTenToHundredAndArrowsPanByTwenty() {
    // Each press of plus adds 10 to m and each press of minus takes 10 off.
    applet.jBtnPlus.doClick();
    assertEquals(50, SelviFen_2.m);
    applet.jBtnMinus.doClick();
    assertEquals(40, SelviFen_2.m);
    // Ten presses from 50 would reach 150, but m stops at 100; twelve presses down from 100 stop
    // at 10.
    for (int i = 0; i < 10; i++) {
      applet.jBtnPlus.doClick(0);
    }
    assertEquals(100, SelviFen_2.m);
    for (int i = 0; i < 12; i++) {
      applet.jBtnMinus.doClick(0);
    }
    assertEquals(10, SelviFen_2.m);
    applet.jBtnLeft.doClick();
    // Left adds 20 to x0 (from -180) and Right takes 20 off; Down adds 20 to y0 (from -40) and Up
    // takes 20 off.
    assertEquals(-160, SelviFen_2.x0);
    applet.jBtnRight.doClick();
    applet.jBtnRight.doClick();
    assertEquals(-200, SelviFen_2.x0);
    applet.jBtnDown.doClick();
    assertEquals(-20, SelviFen_2.y0);
    applet.jBtnUp.doClick();
    applet.jBtnUp.doClick();
    assertEquals(-60, SelviFen_2.y0);
  }

  @Test
  public void refreshRestoresTheDefaults() {
    applet.jSldrA.setValue(5);
    applet.jSldrCy.setValue(-3);
    applet.jSldrM.setValue(2);
    next(1);
    applet.jsldra1.setValue(3);
    applet.jsldrc2.setValue(-1);
    applet.jBtnPlus.doClick();
    applet.jBtnUp.doClick();
    applet.jBtnRefresh.doClick();
    assertEquals(0, SelviFen_2.step);
    assertEquals("1 1 0 0 0 0", SelviFen_2.A + " " + SelviFen_2.B + " " + SelviFen_2.Cx + " "
        + SelviFen_2.Cy + " " + SelviFen_2.K + " " + SelviFen_2.M);
    // a1 and a2 print as 1.0 while b1, c1, b2 and c2 print as whole numbers.
    assertEquals("1.0 0 0 1.0 -2 4", SelviFen_2.a1 + " " + SelviFen_2.b1 + " " + SelviFen_2.c1 + " "
        + SelviFen_2.a2 + " " + SelviFen_2.b2 + " " + SelviFen_2.c2);
    assertEquals("40 -180 -40", SelviFen_2.m + " " + SelviFen_2.x0 + " " + SelviFen_2.y0);
    assertEquals(1, applet.jSldrA.getValue());
  }

  @Test
  public void kEqualToMAtOneOrMinusOneIsRefused() {
    // K = 1 with M = 1 would make 1 - K*M = 0, so M stays 0; likewise K = -1 is refused once M =
    // -1.
    applet.jSldrK.setValue(1);
    applet.jSldrM.setValue(1);
    assertEquals(1, SelviFen_2.K);
    assertEquals(0, SelviFen_2.M);
    applet.jSldrM.setValue(-1);
    applet.jSldrK.setValue(-1);
    assertEquals(0, SelviFen_2.K);
    assertEquals(-1, SelviFen_2.M);
    // K = 2 passes with M = -1, since 1 + 2 = 3, and M = 2 then passes, since 1 - 4 = -3.
    applet.jSldrK.setValue(2);
    applet.jSldrM.setValue(2);
    assertEquals(2, SelviFen_2.K);
    assertEquals(2, SelviFen_2.M);
  }
}
