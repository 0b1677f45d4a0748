package SelviFen;

import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Before;

/**
 * A fresh applet after init() and "Обновить", and the ways the user reaches it. The model is
 * static and shared, so each test starts from the defaults again.
 */
public abstract class AppletTestBase {
  SelviFen_2 applet;

  @Before
  public void setUp() {
    applet = new SelviFen_2();
    applet.init();
    applet.jBtnRefresh.doClick();
    // init() leaves beta and N to the static defaults, which an earlier test may have moved.
    SelviFen_2.beta = 0.25;
    SelviFen_2.N = 10;
  }

  BufferedImage paint() {
    BufferedImage img = new BufferedImage(applet.aBody, applet.bBody, BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    applet.myjPanel.paint(g);
    g.dispose();
    return img;
  }

  void next(int times) {
    for (int i = 0; i < times; i++) {
      applet.jBtnNext.doClick();
    }
  }

  void previous() {
    applet.jbtnPrevious.dispatchEvent(new MouseEvent(applet.jbtnPrevious, MouseEvent.MOUSE_CLICKED,
        0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
  }

  // A click on the applet at panel pixel (x, y).
  void click(int x, int y) {
    applet.dispatchEvent(new MouseEvent(applet, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false,
        MouseEvent.BUTTON1));
  }

  // A click at the model point (x1, x2) in the default view.
  void clickAt(double x1, double x2) {
    click(325 + (int) Math.round(x1 * 40), 254 - (int) Math.round(x2 * 40));
  }
}
