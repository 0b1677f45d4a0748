/*
 * Runs a Swing applet that compares how several iterative solvers minimise a two-variable function
 * under two constraints g1 ≤ 0 and g2 ≤ 0. The user moves through four pages with Next and
 * Previous: step 0 sets the function's coefficients, step 1 sets the constraints, step 2 sets the
 * start point (by a click on the graph) and the solver parameters, and step 3 shows every path
 * with a results table. Each control writes a static field and calls repaint, and
 * Panel_Paint.paintComponent redraws everything from those fields. Through pnt_solve it also
 * reruns the Count_Functions solvers. The solvers share the static point arrays and counters, so
 * the order of those calls matters.
 */
package SelviFen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Applet whose instance fields hold the Swing controls and the layout, while the whole problem
 * state lives in static fields. That state covers the function and constraint coefficients, the
 * view offset and scale, the page index step, and the point arrays. Because that state is static,
 * every instance shares it, and Panel_Paint reads it without going through its owner.
 */
public class SelviFen_2 extends JApplet {
  /**
   * Panel size in pixels. The double border in paintComponent is drawn from these, so its outer
   * rectangle spans 0..737 by 0..569.
   */
  int aBody = 738;
  int bBody = 570;
  /**
   * Each region is a left x, a top y, a width a and a height b, as paintComponent's fillRect and
   * drawRect calls use them. Val is the configuration box holding the method checkboxes, Form is
   * the start-data box and Prop holds the zoom and pan buttons. Solv is the wide box under the
   * graph that carries each step's controls and the step-3 table.
   */
  int xVal = 24;
  int yVal = 72;
  int aVal = 256;
  int bVal = 285;
  int xForm = 556;
  int yForm = 432;
  int aForm = 156;
  int bForm = 84;
  int xProp = 556;
  int yProp = 376;
  int aProp = 156;
  int bProp = 37;
  int xSolv = 24;
  int ySolv = 376;
  int aSolv = 514;
  int bSolv = 140;
  /**
   * Controls are created here, but jbInit sizes them, attaches their listeners and adds them to
   * myjPanel.
   */
  JButton jBtnNext = new JButton();
  JButton jBtnRefresh = new JButton();
  JButton jBtnPlus = new JButton();
  JButton jBtnMinus = new JButton();
  JButton jBtnLeft = new JButton();
  JButton jBtnRight = new JButton();
  JButton jBtnDown = new JButton();
  JButton jBtnUp = new JButton();
  /**
   * Sliders for the function coefficients A, B, Cy, Cx, K and M. paintComponent shows them only
   * while step is 0.
   */
  JSlider jSldrA = new JSlider();
  JSlider jSldrB = new JSlider();
  JSlider jSldrCy = new JSlider();
  JSlider jSldrCx = new JSlider();
  JSlider jSldrK = new JSlider();
  JSlider jSldrM = new JSlider();
  /**
   * Drawing surface covering the whole applet. It keeps this instance so it can read the layout
   * fields and the controls' states.
   */
  Panel_Paint myjPanel = new Panel_Paint(this);

  /**
   * Colours used by paintComponent. cvdf, cvtf, cvbf, cvvn and cvcmb colour the legend entries,
   * the table's method numbers and each method's path. They follow the checkbox order jchbDf,
   * jchbTf, jchbBf, jchbVn, jchbCmb.
   */
  public static Color cvBody;
  public static Color cvBtn = new Color(220,230,255);
  public static Color cvFrame;
  public static Color cvRamFr;
  public static Color cvRamBod;
  public static Color cvTitleFont;
  public static Color cvTextFont;
  public static Color cvGraph;
  public static Color cvg1x;
  public static Color cvg2x;
  public static Color cvg3x;
  public static Color cvg4x;
  public static Color cvdf;
  public static Color cvtf;
  public static Color cvbf;
  public static Color cvvn;
  public static Color cvcmb;
  public static String titleFont;
  public static String titleUprFont;
  public static String textFont;
  public static int styleTitleFont;
  public static int styleTitleUprFont;
  public static int styleTextFont;
  public static int sizeTitleFont;
  public static int sizeTitleUprFont;
  public static int sizeTextFont;
  /**
   * Graph rectangle. Unlike the other regions it is static, and this_mouseClicked accepts only
   * clicks strictly inside it.
   */
  public static int xGraph;
  public static int yGraph;
  public static int aGraph;
  public static int bGraph;
  public static Color cvTitleUprFont;
  /**
   * Function coefficients set on step 0 and echoed in the Solv box. Their sliders limit A and B to
   * 1..10, Cx and Cy to -5..5, and K and M to -2..2.
   */
  public static int A;
  public static int B;
  public static int Cx;
  public static int Cy;
  public static int K;
  public static int M;
  /**
   * x0 and y0 shift the origin away from the centre of the graph rectangle. Under the mapping in
   * this_mouseClicked the origin pixel is (x0 + xGraph + aGraph / 2, -y0 + yGraph + bGraph / 2).
   * For the defaults -180 and -40 that gives (325, 254). dx0 and dy0 are the 20-pixel pan steps.
   */
  public static int x0;
  public static int dx0;
  public static int y0;
  public static int dy0;
  /**
   * Pixels per unit: 40 after jbInit. The zoom buttons keep it within 10..100, moving in steps of
   * acc = 10.
   */
  public static int m;
  public static int acc;
  /**
   * Current page, 0..maxStep = 3. Next and Previous move it, and paintComponent branches on it.
   */
  public static int step;
  public static int maxStep;
  /**
   * Every per-method array below has maxKi + 5 = 65 entries. kt1..kt6 hold the index of each
   * method's last point. pnt_solve and the table use these indexes as loop bounds and as the row
   * to read.
   */
  public static int maxKi;
  public static int kt1;
  public static int kt2;
  public static int kt3;
  public static int kt4;
  public static int kt5;
  public static int kt6;
  /**
   * Index 0 of every pair holds the start point, copied there by this_mouseClicked. The table
   * reads x5 for the jchbDf row, x1 for jchbTf, x4 for jchbBf, x2 for jchbVn and x6 for jchbCmb.
   * x3 and y3 receive only the start point.
   */
  public static double[] x1;
  public static double[] y1;
  public static double[] x2;
  public static double[] y2;
  public static double[] x3;
  public static double[] y3;
  public static double[] x4;
  public static double[] y4;
  public static double[] x5;
  public static double[] y5;
  public static double[] x6;
  public static double[] y6;
  /**
   * eps[0], pk[0] and pk5[0] come from the step-2 sliders. pnt_solve copies eps[0] into eps at
   * each index where one stage of the combined chain hands off to the next.
   */
  public static double[] eps;
  public static double[] pk;
  public static double[] pk5;
  /**
   * Constraint coefficients from step 1. The step-1 text gives g1 = a1(x2 - c1)^2 + b1 - x1 and g2
   * = a2(x1 - c2)^2 + b2 - x2. a1 and a2 are doubles because their sliders map positions 1, 2 and
   * 3 to 0.1, 1.0 and 3.0, while b and c are integer slider positions in -4..4.
   */
  public static double a1;
  public static int     b1;
  public static int     c1;
  public static double a2;
  public static int     b2;
  public static int     c2;
  /**
   * Step-2 parameter sliders. Eps runs 5..95 hundredths, beta 5..45 hundredths, N 1..999, and p0
   * 1..100 hundredths.
   */
  JSlider jsldrBeta = new JSlider();
  JSlider jsldrP0 = new JSlider();
  JSlider jsldrN = new JSlider();
  JSlider jsldrEps = new JSlider();
  /**
   * Position divided by 100, so the starting 0.25 matches the position 25 that jbInit sets.
   */
  public static double beta;
  static public double dta1;
  static public double dta2;
  static public double dta4;
  static public double dta5;
  static public double[] bta;
  public static int N;
  /**
   * Constraint sliders, shown only while step is 1.
   */
  JSlider jsldra1 = new JSlider();
  JSlider jsldrb1 = new JSlider();
  JSlider jsldrc1 = new JSlider();
  JSlider jsldra2 = new JSlider();
  JSlider jsldrb2 = new JSlider();
  JSlider jsldrc2 = new JSlider();
  /**
   * Counters for the n_f and n'_f columns of the step-3 table. n5/nk5 belong to the jchbDf row,
   * n1/nk1 to jchbTf, n4/nk4 to jchbBf, n2/nk2 to jchbVn and n6/nk6 to jchbCmb. paintComponent
   * zeroes all ten at the start of every step-3 repaint.
   */
  static public int n1;
  static public int n2;
  static public int n4;
  static public int n5;
  static public int n6;
  static public int nk1;
  static public int nk2;
  static public int nk4;
  static public int nk5;
  static public int nk6;
  JButton          jbtnPrevious = new JButton();
  JSlider          jsldrTeta = new JSlider();
  /**
   * Each checkbox switches one method's path and table row on or off. All start selected, and a
   * change only triggers a repaint, which recomputes the paths.
   */
  JCheckBox jchbTf = new JCheckBox();
  JCheckBox jchbDf = new JCheckBox();
  JCheckBox jchbBf = new JCheckBox();
  JCheckBox jchbVn = new JCheckBox();
  JCheckBox jchbCmb = new JCheckBox();

  static { 
      // Runs once when the class loads, before any instance exists. jbInit later overwrites the
      // view and function values but relies on the arrays created here.
      cvBody = new Color(247,247,255);
      cvFrame = Color.white;
      cvRamFr = new Color(157,187,255); 
      cvRamBod = new Color(157,187,255);
      cvGraph = Color.lightGray; 
      cvg1x = Color.green;
      cvg2x = Color.orange;
      cvg3x = Color.magenta;
      cvg4x = Color.blue;
      cvdf = Color.red ;
      cvtf = Color.magenta ;
      cvbf = Color.blue ;
      cvvn = Color.gray ;
      cvcmb = Color.green ;
      titleFont = "Dialog"; 
      cvTitleFont = new Color(180,0,80);
      styleTitleFont = Font.BOLD | Font.ITALIC; 
      sizeTitleFont = 12; 
      titleUprFont = "Dialog"; 
      cvTitleUprFont = new Color(130,0,80);
      styleTitleUprFont = Font.BOLD; 
      sizeTitleUprFont = 17; 
      textFont = "Dialog"; 
      cvTextFont = new Color(0,0,80);
      styleTextFont = Font.BOLD; 
      sizeTextFont = 14; 
      xGraph = 298;  
      yGraph = 72;  
      aGraph = 414;  
      bGraph = 285;
      step = 0;
      maxStep = 3;
      maxKi = 60;
      kt1 = 0;
      kt2 = 0;
      kt3 = 0;
      kt4 = 0;
      kt5 = 0;
      kt6 = 0;
      // Allocated once and never resized; every solver stage writes into these same arrays.
      x1 = new double[maxKi+5] ;
      y1 = new double[maxKi+5] ;
      x2 = new double[maxKi+5] ;
      y2 = new double[maxKi+5] ;
      x3 = new double[maxKi+5] ;
      y3 = new double[maxKi+5] ;
      x4 = new double[maxKi+5] ;
      y4 = new double[maxKi+5] ;
      x5 = new double[maxKi+5] ;
      y5 = new double[maxKi+5] ;
      x6 = new double[maxKi+5] ;
      y6 = new double[maxKi+5] ;
      eps = new double[maxKi+5] ;
      pk = new double[maxKi+5] ;
      pk5 = new double[maxKi+5] ;
      // With these defaults g1 = x2^2 - x1 and g2 = (x1 - 4)^2 - 2 - x2. At the origin that gives
      // g1 = 0 and g2 = 14.
      a1 = 1;
      b1 = 0;
      c1 = 0;
      a2 = 1;
      b2 = -2;
      c2 = 4;
      // beta 0.25 and N = 10 match the step-2 slider positions 25 and 10 that jbInit sets.
      beta = 0.25;
      dta1 = 0;
      dta2 = 0;
      dta4 = 0.5;
      dta5 = 0 ;
      bta = new double[maxKi+5] ;
      N = 10;
      n1 = 0;
      n2 = 0;
      n4 = 0;
      n5 = 0;
      n6 = 0;
      nk1 = 0;
      nk2 = 0;
      nk4 = 0;
      nk5 = 0;
      nk6 = 0;
      
  }
  
  /**
   * Empty: all Swing setup happens in init, which the applet container calls after construction.
   */
  public SelviFen_2() {
  }

 /**
  * Panel that redraws the whole applet from the shared static state on every paint. It also sets
  * which step's sliders are visible. It uses its owning applet only for the instance layout fields
  * and the controls.
  */
 static class Panel_Paint extends JPanel {

     
     private final SelviFen_2 owner;

     Panel_Paint(SelviFen_2 owner) {
         this.owner = owner;
     }

   /**
    * Draws in this order: borders, white region boxes and their frames, titles, the task and
    * constraint text, the legend, the feasible region and level curves, and finally the current
    * step's content. Slider visibility is set here, not in the Next and Previous handlers, so
    * every repaint brings the controls in line with step. On steps 2 and 3 it reruns every
    * selected solver, so each repaint recomputes the paths from the current start point and
    * parameters.
    */
   public void paintComponent ( Graphics g ) {
     super . paintComponent ( g ) ;
     // Passes this paint's Graphics to Stringer before any Stringer.drawString call below.
     Stringer . setGraphics ( g ) ;
     g.setColor ( cvRamBod );
     // Rectangles at offsets 0, 1, 4 and 5 make two 2-pixel borders with a 2-pixel gap between
     // them. Widths use a - 1 because drawRect covers width + 1 pixels, so the outer line ends at
     // x = 737 inside the 738-pixel panel.
     g.drawRect ( 0, 0 , owner . aBody - 1, owner . bBody - 1 );
     g.drawRect ( 1, 1 , owner . aBody - 3, owner . bBody - 3 );
     g.drawRect ( 5, 5 , owner . aBody - 11, owner . bBody - 11 );
     g.drawRect ( 4, 4 , owner . aBody - 9, owner . bBody - 9 );
     g.setColor ( cvFrame );
     // The boxes are filled first and framed afterwards, so the fill does not cover the frame
     // lines.
     g.fillRect ( xGraph, yGraph, aGraph, bGraph );
     g.fillRect ( owner . xVal, owner . yVal, owner . aVal, owner . bVal );
     g.fillRect ( owner . xForm, owner . yForm, owner . aForm, owner . bForm );
     g.fillRect ( owner . xProp, owner . yProp, owner . aProp, owner . bProp );
     g.fillRect ( owner . xSolv, owner . ySolv, owner . aSolv, owner . bSolv );
     g.setColor ( cvRamFr );
     g.drawRect ( xGraph, yGraph, aGraph, bGraph );
     g.drawRect ( owner . xVal, owner . yVal, owner . aVal, owner . bVal );
     g.drawRect ( owner . xForm, owner . yForm, owner . aForm, owner . bForm );
     g.drawRect ( owner . xProp, owner . yProp, owner . aProp, owner . bProp );
     g.drawRect ( owner . xSolv, owner . ySolv, owner . aSolv, owner . bSolv );
     g.setColor ( cvTitleUprFont );
     g.setFont ( new Font ( titleUprFont, styleTitleUprFont, sizeTitleUprFont ) );
     // Starts 250 pixels left of the panel's middle, at x = 369 - 250 = 119.
     g.drawString ( "Сравнительный анализ методов приведенных направлений", owner . aBody / 2 - 250, 25 );
     g.setColor ( cvTitleFont );
     g.setFont ( new Font ( titleFont, styleTitleFont, sizeTitleFont ) );
     g.drawString ( "Графическая иллюстрация:", xGraph + 10, yGraph - 3 );
     g.drawString ( "Решение:", owner . xSolv + 10, owner . ySolv - 3 );
     g.drawString ( "Конфигурация:", owner . xVal + 10, owner . yVal - 3 );
     g.drawString ( "Данные:  ", owner . xForm + 10, owner . yForm - 3 );
     g.drawString ( "Масштаб:  ", owner . xProp + 10, owner . yProp - 3 );
     g.setColor ( cvTextFont );
     Stringer . fonts [0] = new Font ( textFont, styleTextFont, sizeTextFont );
     Stringer . fonts [1] = new Font ( textFont, styleTextFont, sizeTextFont - 2 );
     Stringer . fonts [2] = new Font ( textFont, styleTextFont, sizeTextFont - 2 );
     g.setFont ( new Font ( textFont, styleTextFont, sizeTextFont - 2 ) );
     g.setColor ( cvTextFont );
     Stringer . fonts [0] = new Font ( textFont, styleTextFont, sizeTextFont );
     Stringer . fonts [1] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
     Stringer . fonts [2] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
     g.setFont ( new Font ( textFont, styleTextFont, sizeTextFont ) );
     // Task line, drawn 26 pixels above the Val box. The font slots set just before give slot 0
     // size 14 and slots 1 and 2 size 10.
     Stringer . drawString ( "Найти минимум  " + Count_Functions . strFunction ( 1 ) + "    при ограничениях   g_{i}(x_{1},x_{2}) \u2264 0", owner . xVal + 20, owner . yVal - 26 );
     g.setColor ( cvTextFont );
     Stringer . drawString ( "g_{1}(x_{1},x_{2}) =" + Count_Functions . gx ( 1 ), owner . xVal + 15, owner . yVal + 20 );
     Stringer . drawString ( "g_{2}(x_{1},x_{2}) =" + Count_Functions . gx ( 2 ), owner . xVal + 15, owner . yVal + 45 );
     // Labels (1)..(5) sit 12 pixels below the top of each method checkbox. jbInit places those
     // checkboxes 40 pixels apart, from yVal + 65 to yVal + 225.
     Stringer . drawString ( "(1)", owner . xVal + 230, owner . yVal + 77 );
     Stringer . drawString ( "(2)", owner . xVal + 230, owner . yVal + 117 );
     Stringer . drawString ( "(3)", owner . xVal + 230, owner . yVal + 157 );
     Stringer . drawString ( "(4)", owner . xVal + 230, owner . yVal + 197 );
     Stringer . drawString ( "(5)", owner . xVal + 230, owner . yVal + 237 );
     Stringer . drawString ( "x^{0} = (" + Count_Functions . round ( x1 [0] ) + "; " + Count_Functions . round ( y1 [0] ) + ")", owner . xForm + 15, owner . yForm + 20 );
     if (step > 1) {
       Stringer . drawString ( "\u03b5 _{0} = " + Count_Functions . round ( eps [0] ) + ",  \u03b2 = " + beta, owner . xForm + 15, owner . yForm + 40 );
       Stringer . drawString ( " N = " + N + ",  p_{0} = " + pk [0], owner . xForm + 13, owner . yForm + 64 );
     }
     // Legend rows: sv steps by 40 (-15, 25, 65, 105, 145), so the rows land at yVal + 95 through
     // yVal + 255. Each row sits 30 pixels below its checkbox and uses that method's path colour.
     // The dot string is drawn four times, shifted one pixel left, right, up and down around (55,
     // 113), which thickens the dots.
     int sv = - 15;
     g.setColor ( cvdf );
     Stringer . drawString ( "x^{k} __________ x^{k+1}", owner . xVal + 55, owner . yVal + 110 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 55, owner . yVal + 112 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 55, owner . yVal + 114 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 54, owner . yVal + 113 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 56, owner . yVal + 113 + sv );
     sv = 25;
     g.setColor ( cvtf );
     Stringer . drawString ( "x^{k} __________ x^{k+1}", owner . xVal + 55, owner . yVal + 110 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 55, owner . yVal + 112 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 55, owner . yVal + 114 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 54, owner . yVal + 113 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 56, owner . yVal + 113 + sv );
     sv = 65;
     g.setColor ( cvbf );
     Stringer . drawString ( "x^{k} __________ x^{k+1}", owner . xVal + 55, owner . yVal + 110 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 55, owner . yVal + 112 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 55, owner . yVal + 114 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 54, owner . yVal + 113 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 56, owner . yVal + 113 + sv );
     sv = 105;
     g.setColor ( cvvn );
     Stringer . drawString ( "x^{k} __________ x^{k+1}", owner . xVal + 55, owner . yVal + 110 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 55, owner . yVal + 112 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 55, owner . yVal + 114 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 54, owner . yVal + 113 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 56, owner . yVal + 113 + sv );
     sv = 145;
     g.setColor ( cvcmb );
     Stringer . drawString ( "x^{k} __________ x^{k+1}", owner . xVal + 55, owner . yVal + 110 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 55, owner . yVal + 112 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 55, owner . yVal + 114 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 54, owner . yVal + 113 + sv );
     Stringer . drawString ( "    .                   . ", owner . xVal + 56, owner . yVal + 113 + sv );
     owner . jsldrTeta.setVisible(false);
     // From step 2 on, the region and both constraint curves are drawn as a pale background under
     // the level curves. On step 1 the curves are drawn in their own colours further down instead.
     if (step != 0 && step != 1) {
       Paint_Functions . fillobl ( g, new Color ( 255, 240, 255 ) );
       // Coefficients are passed as a / m, b * m and c * m, which is what a parabola a(y - c)^2 +
       // b becomes when both axes are multiplied by m. At m = 40, a2 = 1, b2 = -2 and c2 = 4 are
       // passed as 0.025, -80 and 160.
       Paint_Functions . parab ( g, a1 / m, b1 * m, c1 * m, 1, 0, new Color ( 230, 230, 230 ) );
       Paint_Functions . parab ( g, a2 / m, b2 * m, c2 * m, 2, 0, new Color ( 230, 230, 230 ) );
     }
     // Level curves at the values 0, 2, 7, 17 and 30, each multiplied by m * m. At m = 40 the
     // value 2 is passed as 3200. The scale enters squared because the function is quadratic in
     // the coordinates.
     Paint_Functions . Elipse ( g, 0 * m * m );
     Paint_Functions . Elipse ( g, 2 * m * m );
     Paint_Functions . Elipse ( g, 7 * m * m );
     Paint_Functions . Elipse ( g, 17 * m * m );
     Paint_Functions . Elipse ( g, 30 * m * m );
     Paint_Functions . oXoYm ( g, m );
     // Labels sit just left of the sliders that jbInit places at y = 445 and y = 477. With ySolv =
     // 376, the baselines 458 and 490 fall inside those 24-pixel-high sliders.
     if (step == 0) {
       g.setColor ( cvTextFont );
       Stringer . fonts [0] = new Font ( textFont, styleTextFont, sizeTextFont );
       Stringer . fonts [1] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
       Stringer . fonts [2] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
       g.setFont ( new Font ( textFont, styleTextFont, sizeTextFont ) );
       g.drawString ( "A:", owner . xSolv + 46, owner . ySolv + 82 );
       g.drawString ( "B:", owner . xSolv + 46, owner . ySolv + 114 );
       g.drawString ( "K:", owner . xSolv + 338, owner . ySolv + 82 );
       g.drawString ( "M:", owner . xSolv + 335, owner . ySolv + 114 );
       // Font slots drop to 12 and 8 for the compact two-line summary, then return to 14 and 10
       // for the C labels.
       Stringer . fonts [0] = new Font ( textFont, styleTextFont, sizeTextFont - 2 );
       Stringer . fonts [1] = new Font ( textFont, styleTextFont, sizeTextFont - 6 );
       Stringer . fonts [2] = new Font ( textFont, styleTextFont, sizeTextFont - 6 );
       Stringer . drawString ( "A = " + A + ";  C_{1} = " + Cx + ";  K = " + K + ";", owner . xSolv + 40, owner . ySolv + 40 );
       Stringer . drawString ( "B = " + B + ";  C_{2} = " + Cy + ";  M = " + M + ";", owner . xSolv + 40, owner . ySolv + 58 );
       // Vertical bars at x offsets 30 and 166 bracket the two summary lines drawn at y offsets 40
       // and 58.
       g.drawLine ( owner . xSolv + 30, owner . ySolv + 30, owner . xSolv + 30, owner . ySolv + 58 );
       g.drawLine ( owner . xSolv + 166, owner . ySolv + 30, owner . xSolv + 166, owner . ySolv + 58 );
       Stringer . fonts [0] = new Font ( textFont, styleTextFont, sizeTextFont );
       Stringer . fonts [1] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
       Stringer . fonts [2] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
       Stringer . drawString ( "C_{1}:", owner . xSolv + 184, owner . ySolv + 82 );
       Stringer . drawString ( "C_{2}:", owner . xSolv + 184, owner . ySolv + 114 );
       Stringer . drawString ( "Зададим функцию вида  A(x_{1} - C_{1} + Kx_{2})^{2} + B(x_{2} - C_{2} + Mx_{1})^{2}:", owner . xSolv + 40, owner . ySolv + 20 );
       Stringer . drawString ( "=>  " + Count_Functions . strFunction ( 2 ), owner . xSolv + 172, owner . ySolv + 48 );
       owner . jSldrA . setVisible(true);
       owner . jSldrB . setVisible(true);
       owner . jSldrCx . setVisible(true);
       owner . jSldrCy . setVisible(true);
       owner . jSldrK . setVisible(true);
       owner . jSldrM . setVisible(true);
     } else {
       // Off step 0 the function sliders are hidden. Doing this on each paint means Next and
       // Previous only need to change step.
       owner . jSldrA . setVisible(false);
       owner . jSldrB . setVisible(false);
       owner . jSldrCx . setVisible(false);
       owner . jSldrCy . setVisible(false);
       owner . jSldrK . setVisible(false);
       owner . jSldrM . setVisible(false);
     }
     if (step == 1) {
       g.setColor ( cvTextFont );
       Stringer . fonts [0] = new Font ( textFont, styleTextFont, sizeTextFont );
       Stringer . fonts [1] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
       Stringer . fonts [2] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
       g.setFont ( new Font ( textFont, styleTextFont, sizeTextFont ) );
       Stringer . drawString ( "Зададим ограничения вида a_{1}(x_{2}-c_{1})^{2}+b_{1}-x_{1} и a_{2}(x_{1}-c_{2})^{2}+b_{2}-x_{2}:", owner . xSolv + 40, owner . ySolv + 20 );
       Stringer . drawString ( "a_{1}:", owner . xSolv + 42, owner . ySolv + 82 );
       Stringer . drawString ( "a_{2}:", owner . xSolv + 42, owner . ySolv + 114 );
       Stringer . drawString ( "b_{1}:", owner . xSolv + 184, owner . ySolv + 82 );
       Stringer . drawString ( "b_{2}:", owner . xSolv + 184, owner . ySolv + 114 );
       Stringer . drawString ( "c_{1}:", owner . xSolv + 335, owner . ySolv + 82 );
       Stringer . drawString ( "c_{2}:", owner . xSolv + 335, owner . ySolv + 114 );
       Stringer . drawString ( "g_{1}(x_{1},x_{2}) =" + Count_Functions . gx ( 11 ), owner . xSolv + 220, owner . ySolv + 39 );
       Stringer . drawString ( "g_{2}(x_{1},x_{2}) =" + Count_Functions . gx ( 22 ), owner . xSolv + 220, owner . ySolv + 59 );
       Stringer . drawString ( "=>", owner . xSolv + 192, owner . ySolv + 48 );
       Stringer . fonts [0] = new Font ( textFont, styleTextFont, sizeTextFont - 2 );
       Stringer . fonts [1] = new Font ( textFont, styleTextFont, sizeTextFont - 6 );
       Stringer . fonts [2] = new Font ( textFont, styleTextFont, sizeTextFont - 6 );
       Stringer . drawString ( "a_{1} = " + a1 + ";  b_{1} = " + b1 + ";  c_{1} = " + c1 + ";", owner . xSolv + 40, owner . ySolv + 40 );
       Stringer . drawString ( "a_{2} = " + a2 + ";  b_{2} = " + b2 + ";  c_{2} = " + c2 + ";", owner . xSolv + 40, owner . ySolv + 58 );
       g.drawLine ( owner . xSolv + 30, owner . ySolv + 30, owner . xSolv + 30, owner . ySolv + 58 );
       g.drawLine ( owner . xSolv + 176, owner . ySolv + 30, owner . xSolv + 176, owner . ySolv + 58 );
       // Only on step 1 are the constraint curves drawn in cvg1x and cvg2x. This pass uses the
       // fifth argument 1, where the background pass above uses 0.
       Paint_Functions . parab ( g, a1 / m, b1 * m, c1 * m, 1, 1, cvg1x );
       Paint_Functions . parab ( g, a2 / m, b2 * m, c2 * m, 2, 1, cvg2x );
       owner . jsldra1.setVisible(true);
       owner . jsldrb1.setVisible(true);
       owner . jsldrc1.setVisible(true);
       owner . jsldra2.setVisible(true);
       owner . jsldrb2.setVisible(true);
       owner . jsldrc2.setVisible(true);
     } else {
       owner . jsldra1.setVisible(false);
       owner . jsldrb1.setVisible(false);
       owner . jsldrc1.setVisible(false);
       owner . jsldra2.setVisible(false);
       owner . jsldrb2.setVisible(false);
       owner . jsldrc2.setVisible(false);
     }
     if (step == 2) {
       g.setColor ( cvTitleFont );
       g.setFont ( new Font ( titleFont, styleTitleFont, sizeTitleFont + 3 ) );
       g.setColor ( cvTextFont );
       Stringer . fonts [0] = new Font ( textFont, styleTextFont, sizeTextFont );
       Stringer . fonts [1] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
       Stringer . fonts [2] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
       g.setFont ( new Font ( textFont, styleTextFont, sizeTextFont ) );
       g.drawString ( "Зададим начальную точку с помощью мыши и начальные", owner . xSolv + 40, owner . ySolv + 20 );
       g.drawString ( "величины:", owner . xSolv + 40, owner . ySolv + 40 );
       // Unlike the data box, this line prints the start point and eps[0] without rounding.
       // this_mouseClicked has already cut the start point to one decimal.
       Stringer . drawString ( "x^{0} = (" + x1 [0] + "; " + y1 [0] + "),  \u03b5 _{0} = " + eps [0] + ",  \u03b2 = " + beta + ",  N = " + N + ",  p_{0} = " + pk [0], owner . xSolv + 130, owner . ySolv + 40 );
       Stringer . drawString ( "\u03b5 _{0}:", owner . xSolv + 50, owner . ySolv + 70 );
       Stringer . drawString ( "\u03b2:", owner . xSolv + 155, owner . ySolv + 70 );
       Stringer . drawString ( "N:", owner . xSolv + 255, owner . ySolv + 70 );
       Stringer . drawString ( "p_{0}:", owner . xSolv + 350, owner . ySolv + 70 );
       g.setColor ( Color.red );
       // styleTextFont + Font.ITALIC gives BOLD | ITALIC, since BOLD is 1 and ITALIC is 2.
       g.setFont ( new Font ( textFont, styleTextFont + Font.ITALIC, sizeTextFont - 1 ) );
       g.drawString ( "Для выбора точки кликните левой кнопкой", owner . xSolv + 110, owner . ySolv + 100 );
       g.drawString ( "мыши в область графика функции", owner . xSolv + 140, owner . ySolv + 120 );
       Paint_Functions . point ( g, x1 [0], y1 [0], "x^{0}", Color.red );
       // Paths are drawn on step 2 too, so a new click or parameter shows its paths at once.
       // Unlike step 3, the counters are not zeroed here.
       pnt_solve ( g );
       owner . jsldrEps.setVisible(true);
       owner . jsldrBeta.setVisible(true);
       owner . jsldrN.setVisible(true);
       owner . jsldrP0.setVisible(true);
     } else {
       owner . jsldrEps.setVisible(false);
       owner . jsldrBeta.setVisible(false);
       owner . jsldrN.setVisible(false);
       owner . jsldrP0.setVisible(false);
     }
     if (step == 3) {
         
       // Zeroed on every step-3 repaint, just before pnt_solve runs the methods. The table below
       // reads them after that run.
       n1 = 0;
       n2 = 0;
       n4 = 0;
       n5 = 0;
       n6 = 0;
       nk1 = 0;
       nk2 = 0;
       nk4 = 0;
       nk5 = 0;
       nk6 = 0;
       pnt_solve ( g );
       
       g.setColor ( cvTitleFont );
       g.setFont ( new Font ( titleFont, styleTitleFont, sizeTitleFont + 3 ) );
       g.setColor ( cvTextFont );
       Stringer . fonts [0] = new Font ( textFont, styleTextFont, sizeTextFont );
       Stringer . fonts [1] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
       Stringer . fonts [2] = new Font ( textFont, styleTextFont, sizeTextFont - 4 );
       g.setFont ( new Font ( textFont, styleTextFont, sizeTextFont ) );
       // Table layout. Columns start past xSolv + 40 at dx = 30 (point), 150 (f), 206 (g1), 268
       // (g2), 332 (k), 360 (n_f) and 406 (n'_f). Rows sit at y offsets 40, 64, 87, 110 and 133,
       // in the order jchbDf, jchbTf, jchbBf, jchbVn, jchbCmb.
       Stringer . drawString ( "метод", owner . xSolv + 10, owner . ySolv + 17 );
       g.setColor ( cvdf );
       Stringer . drawString ( " 1", owner . xSolv + 31, owner . ySolv + 40 );
       g.setColor ( cvtf );
       Stringer . drawString ( " 2", owner . xSolv + 31, owner . ySolv + 64 );
       g.setColor ( cvbf );
       Stringer . drawString ( " 3", owner . xSolv + 31, owner . ySolv + 87 );
       g.setColor ( cvvn );
       Stringer . drawString ( " 4", owner . xSolv + 31, owner . ySolv + 110 );
       g.setColor ( cvcmb );
       Stringer . drawString ( " 5", owner . xSolv + 31, owner . ySolv + 133 );
       g.setColor ( cvTextFont );
       Stringer . drawString ( "(  )", owner . xSolv + 30, owner . ySolv + 40 );
       Stringer . drawString ( "(  )", owner . xSolv + 30, owner . ySolv + 64 );
       Stringer . drawString ( "(  )", owner . xSolv + 30, owner . ySolv + 87 );
       Stringer . drawString ( "(  )", owner . xSolv + 30, owner . ySolv + 110 );
       Stringer . drawString ( "(  )", owner . xSolv + 30, owner . ySolv + 133 );
       int dx = 30;
       Stringer . drawString ( "x_{min} = ( x_{1}; x_{2} )", owner . xSolv + 40 + dx, owner . ySolv + 17 );
       // A cell shows a value only if its checkbox is selected. Otherwise a dash is drawn 15
       // pixels further right and 8 pixels higher to fill the cell.
       if (owner . jchbDf.isSelected()) {
         Stringer . drawString ( "( " + Count_Functions . round ( x5 [kt5] ) + "; " + Count_Functions . round ( y5 [kt5] ) + " )", owner . xSolv + 40 + dx, owner . ySolv + 40 );
       } else {
         Stringer . drawString ( "________", owner . xSolv + 55 + dx, owner . ySolv + 32 );
       }
       if (owner . jchbTf.isSelected()) {
         Stringer . drawString ( "( " + Count_Functions . round ( x1 [kt1] ) + "; " + Count_Functions . round ( y1 [kt1] ) + " )", owner . xSolv + 40 + dx, owner . ySolv + 64 );
       } else {
         Stringer . drawString ( "________", owner . xSolv + 55 + dx, owner . ySolv + 56 );
       }
       // The barrier row also needs g1 and g2 strictly negative at the start point. The
       // feasible-directions row below needs both at most 0. These match the conditions pnt_solve
       // checks on the start point before running those methods.
       if (owner . jchbBf.isSelected() && (Count_Functions . g1x ( x4 [0], y4 [0] ) < 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) < 0)) {
         Stringer . drawString ( "( " + Count_Functions . round ( x4 [kt4] ) + "; " + Count_Functions . round ( y4 [kt4] ) + " )", owner . xSolv + 40 + dx, owner . ySolv + 87 );
       } else {
         Stringer . drawString ( "________", owner . xSolv + 55 + dx, owner . ySolv + 79 );
       }
       if (owner . jchbVn.isSelected() && (Count_Functions . g1x ( x2 [0], y2 [0] ) <= 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) <= 0)) {
         Stringer . drawString ( "( " + Count_Functions . round ( x2 [kt2] ) + "; " + Count_Functions . round ( y2 [kt2] ) + " )", owner . xSolv + 40 + dx, owner . ySolv + 110 );
       } else {
         Stringer . drawString ( "________", owner . xSolv + 55 + dx, owner . ySolv + 102 );
       }
       // The combined row reads the chain's end, which pnt_solve keeps in x6 [kt6], y6 [kt6]
       // before the standalone solve2 rewrites the x2 arrays.
       if (owner . jchbCmb.isSelected() ) {
         Stringer . drawString ( "( " + Count_Functions . round ( x6 [kt6] ) + "; " + Count_Functions . round ( y6 [kt6] ) + " )", owner . xSolv + 40 + dx, owner . ySolv + 133 );
       } else {
         Stringer . drawString ( "________", owner . xSolv + 55 + dx, owner . ySolv + 125 );
       }

       dx = 150;
       // Values are recomputed from each method's last point with Count_Functions.fx, g1x and g2x;
       // they are not stored.
       Stringer . drawString ( " f(x_{min})", owner . xSolv + 40 + dx, owner . ySolv + 17 );
       /* f(Xmin) Dial */
       if (owner . jchbDf.isSelected()) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . fx ( x5 [kt5], y5 [kt5] ) ), owner . xSolv + 40 + dx, owner . ySolv + 40 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 32 );
       }
       /* f(Xmin) 1-th */
       if (owner . jchbTf.isSelected()) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . fx ( x1 [kt1], y1 [kt1] ) ), owner . xSolv + 40 + dx, owner . ySolv + 64 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 56 );
       }
       /* f(Xmin) Barier*/
       if (owner . jchbBf.isSelected() && (Count_Functions . g1x ( x4 [0], y4 [0] ) < 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) < 0)) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . fx ( x4 [kt4], y4 [kt4] ) ), owner . xSolv + 40 + dx, owner . ySolv + 87 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 79 );
       }
       /* f(Xmin) Vn*/
       if (owner . jchbVn.isSelected() && (Count_Functions . g1x ( x2 [0], y2 [0] ) <= 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) <= 0)) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . fx ( x2 [kt2], y2 [kt2] ) ), owner . xSolv + 40 + dx, owner . ySolv + 110 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 102 );
       }
       /* f(Xmin) Comb*/
       if (owner . jchbCmb.isSelected() ) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . fx ( x6 [kt6], y6 [kt6] ) ), owner . xSolv + 40 + dx, owner . ySolv + 133 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 125 );
       }
       /*g1(Xmin)*/
       dx = 206;
       Stringer . drawString ( " g_{1}(x_{min})", owner . xSolv + 40 + dx, owner . ySolv + 17 );
       /***Dial*/
       if (owner . jchbDf.isSelected()) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . g1x ( x5 [kt5], y5 [kt5] ) ), owner . xSolv + 40 + dx, owner . ySolv + 40 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 32 );
       }
       /***1-th*/
       if (owner . jchbTf.isSelected()) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . g1x ( x1 [kt1], y1 [kt1] ) ), owner . xSolv + 40 + dx, owner . ySolv + 64 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 56 );
       }
       /***Barier*/
       if (owner . jchbBf.isSelected() && (Count_Functions . g1x ( x4 [0], y4 [0] ) < 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) < 0)) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . g1x ( x4 [kt4], y4 [kt4] ) ), owner . xSolv + 40 + dx, owner . ySolv + 87 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 79 );
       }
       /***Vn*/
       if (owner . jchbVn.isSelected() && (Count_Functions . g1x ( x2 [0], y2 [0] ) <= 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) <= 0)) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . g1x ( x2 [kt2], y2 [kt2] ) ), owner . xSolv + 40 + dx, owner . ySolv + 110 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 102 );
       }
       /***Comb*/
       if (owner . jchbCmb.isSelected() ) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . g1x ( x6 [kt6], y6 [kt6] ) ), owner . xSolv + 40 + dx, owner . ySolv + 133 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 125 );
       }
       /*g2(Xmin)*/
       dx = 268;
       Stringer . drawString ( " g_{2}(x_{min})", owner . xSolv + 40 + dx, owner . ySolv + 17 );
       /***Dial*/
       if (owner . jchbDf.isSelected()) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . g2x ( x5 [kt5], y5 [kt5] ) ), owner . xSolv + 40 + dx, owner . ySolv + 40 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 32 );
       }
       /***1-th*/
       if (owner . jchbTf.isSelected()) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . g2x ( x1 [kt1], y1 [kt1] ) ), owner . xSolv + 40 + dx, owner . ySolv + 64 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 56 );
       }
       /***Barier*/
       if (owner . jchbBf.isSelected() && (Count_Functions . g1x ( x4 [0], y4 [0] ) < 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) < 0)) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . g2x ( x4 [kt4], y4 [kt4] ) ), owner . xSolv + 40 + dx, owner . ySolv + 87 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 79 );
       }
       /***Vn*/
       if (owner . jchbVn.isSelected() && (Count_Functions . g1x ( x2 [0], y2 [0] ) <= 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) <= 0)) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . g2x ( x2 [kt2], y2 [kt2] ) ), owner . xSolv + 40 + dx, owner . ySolv + 110 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 102 );
       }
       /***Comb*/
       if (owner . jchbCmb.isSelected() ) {
         Stringer . drawString ( " " + Count_Functions . round ( Count_Functions . g2x ( x6 [kt6], y6 [kt6] ) ), owner . xSolv + 40 + dx, owner . ySolv + 133 );
       } else {
         Stringer . drawString ( "__", owner . xSolv + 55 + dx, owner . ySolv + 125 );
       }
       /*k*/
       dx = 332;
       // k is the last index kt of each method's arrays, which equals the number of steps taken
       // from index 0.
       Stringer . drawString ( " k", owner . xSolv + 42 + dx, owner . ySolv + 17 );
       /***Dial*/
       if (owner . jchbDf.isSelected()) {
         Stringer . drawString ( " " + kt5, owner . xSolv + 40 + dx, owner . ySolv + 40 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 32 );
       }
       /***1-th*/
       if (owner . jchbTf.isSelected()) {
         Stringer . drawString ( " " + kt1, owner . xSolv + 40 + dx, owner . ySolv + 64 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 56 );
       }
       /***Barier*/
       if (owner . jchbBf.isSelected() && (Count_Functions . g1x ( x4 [0], y4 [0] ) < 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) < 0)) {
         Stringer . drawString ( " " + kt4, owner . xSolv + 40 + dx, owner . ySolv + 87 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 79 );
       }
       /***Vn*/
       if (owner . jchbVn.isSelected() && (Count_Functions . g1x ( x2 [0], y2 [0] ) <= 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) <= 0)) {
         Stringer . drawString ( " " + kt2, owner . xSolv + 40 + dx, owner . ySolv + 110 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 102 );
       }
       /***Comb*/
       if (owner . jchbCmb.isSelected() ) {
         // For the combined row, kt6 is the total over the whole chain, because each stage
         // continues numbering from the index where the previous stage stopped.
         Stringer . drawString ( " " + kt6, owner . xSolv + 40 + dx, owner . ySolv + 133 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 125 );
       }
       /*n*/
       dx = 360;
       Stringer . drawString ( "n _{f}", owner . xSolv + 48 + dx, owner . ySolv + 17 );
       /***Dial*/
       if (owner . jchbDf.isSelected()) {
         Stringer . drawString ( " " + n5, owner . xSolv + 40 + dx, owner . ySolv + 40 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 32 );
       }
       /***1-th*/
       if (owner . jchbTf.isSelected()) {
         Stringer . drawString ( " " + n1, owner . xSolv + 40 + dx, owner . ySolv + 64 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 56 );
       }
       /***Barier*/
       if (owner . jchbBf.isSelected() && (Count_Functions . g1x ( x4 [0], y4 [0] ) < 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) < 0)) {
         Stringer . drawString ( " " + n4, owner . xSolv + 40 + dx, owner . ySolv + 87 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 79 );
       }
       /***Vn*/
       if (owner . jchbVn.isSelected() && (Count_Functions . g1x ( x2 [0], y2 [0] ) <= 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) <= 0)) {
         Stringer . drawString ( " " + n2, owner . xSolv + 40 + dx, owner . ySolv + 110 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 102 );
       }
       /***Comb*/
       if (owner . jchbCmb.isSelected() ) {
         Stringer . drawString ( " " + n6, owner . xSolv + 40 + dx, owner . ySolv + 133 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 125 );
       }
       /*n'*/
       dx = 406;
       Stringer . drawString ( "n &{f}{'}", owner . xSolv + 43 + dx, owner . ySolv + 17 );
       /***Dial*/
       if (owner . jchbDf.isSelected()) {
         Stringer . drawString ( " " + nk5, owner . xSolv + 40 + dx, owner . ySolv + 40 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 32 );
       }
       /***1-th*/
       if (owner . jchbTf.isSelected()) {
         Stringer . drawString ( " " + nk1, owner . xSolv + 40 + dx, owner . ySolv + 64 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 56 );
       }
       /***Barier*/
       if (owner . jchbBf.isSelected() && (Count_Functions . g1x ( x4 [0], y4 [0] ) < 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) < 0)) {
         Stringer . drawString ( " " + nk4, owner . xSolv + 40 + dx, owner . ySolv + 87 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 79 );
       }
       /***Vn*/
       if (owner . jchbVn.isSelected() && (Count_Functions . g1x ( x2 [0], y2 [0] ) <= 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) <= 0)) {
         Stringer . drawString ( " " + nk2, owner . xSolv + 40 + dx, owner . ySolv + 110 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 102 );
       }
       /***Comb*/
       if (owner . jchbCmb.isSelected() ) {
         Stringer . drawString ( " " + nk6, owner . xSolv + 40 + dx, owner . ySolv + 133 );
       } else {
         Stringer . drawString ( "_", owner . xSolv + 45 + dx, owner . ySolv + 125 );
       }
       // Vertical separators at 60, 185, 242, 305, 366, 397 and 440 fall between the columns. They
       // run from 7 pixels below the top to 7 pixels above the bottom of the 140-pixel box.
       g.setColor ( cvRamFr );
       g.drawLine ( owner . xSolv + 60, owner . ySolv + 7, owner . xSolv + 60, owner . ySolv + owner . bSolv - 7 );
       g.drawLine ( owner . xSolv + 185, owner . ySolv + 7, owner . xSolv + 185, owner . ySolv + owner . bSolv - 7 );
       g.drawLine ( owner . xSolv + 242, owner . ySolv + 7, owner . xSolv + 242, owner . ySolv + owner . bSolv - 7 );
       g.drawLine ( owner . xSolv + 305, owner . ySolv + 7, owner . xSolv + 305, owner . ySolv + owner . bSolv - 7 );
       g.drawLine ( owner . xSolv + 366, owner . ySolv + 7, owner . xSolv + 366, owner . ySolv + owner . bSolv - 7 );
       g.drawLine ( owner . xSolv + 397, owner . ySolv + 7, owner . xSolv + 397, owner . ySolv + owner . bSolv - 7 );
       g.drawLine ( owner . xSolv + 440, owner . ySolv + 7, owner . xSolv + 440, owner . ySolv + owner . bSolv - 7 );
       // bSolv / 6 is 23, so lines are drawn at ySolv + 23, 46, 69, 92 and 115. The next value,
       // 138, fails the bound ySolv + 120, leaving five lines between the header and the five
       // rows.
       for (int y = owner . ySolv + owner . bSolv / 6; y < owner . ySolv + owner . bSolv - 20; y += owner . bSolv / 6) {
         g.drawLine ( owner . xSolv + 20, y, owner . xSolv + owner . aSolv - 20, y );
       }

       // Drawn last so the start marker lies over every path.
       Paint_Functions . point ( g, x1 [0], y1 [0], "x^{0}", Color.red );
     }
   }

   /**
    * Runs each selected method from the start point and draws its points, joined by lines, in that
    * method's colour. point is given unit coordinates, while line is given them multiplied by m.
    * The combined chain runs first because the standalone runs after it restart solve1, solve2,
    * solve4 and solve5 from index 0 in the same arrays.
    */
   void pnt_solve ( Graphics g ) {
     if (owner . jchbCmb.isSelected()) {
       // The three tests split the signs of g1 and g2 at the start point so that exactly one
       // branch runs for ordinary numeric values. On a boundary with neither value positive,
       // solve2 runs alone. Strictly inside both, solve4 runs and then solve2. If either value is
       // positive, solve5, solve1, solve4 and solve2 run in turn.
       if ((Count_Functions . g1x ( x1 [0], y1 [0] ) == 0) && (Count_Functions . g2x ( x1 [0], y1 [0] ) < 0) ||
           (Count_Functions . g1x ( x1 [0], y1 [0] ) <0) && (Count_Functions . g2x ( x1 [0], y1 [0] ) == 0) ||
            (Count_Functions . g1x ( x1 [0], y1 [0] ) == 0) && (Count_Functions . g2x ( x1 [0], y1 [0] ) == 0)) {
         Count_Functions . solve2 ( 0, 1 );
         for (int h = 0; h <= kt2; h++) {
           Paint_Functions . point ( g, x2 [h], y2 [h], "", cvcmb );
           if (h > 0) {
             Paint_Functions . line ( g, x2 [h] * m, y2 [h] * m, x2 [h - 1] * m, y2 [h - 1] * m, cvcmb );
           }
         }
         kt6 = kt2;
       }
       if ((Count_Functions . g1x ( x1 [0], y1 [0] ) < 0) && (Count_Functions . g2x ( x1 [0], y1 [0] ) < 0)) {
         Count_Functions . solve4 ( 0, 1 );
         for (int h = 0; h <= kt4; h++) {
           Paint_Functions . point ( g, x4 [h], y4 [h], "", cvcmb );
           if (h > 0) {
             Paint_Functions . line ( g, x4 [h] * m, y4 [h] * m, x4 [h - 1] * m, y4 [h - 1] * m, cvcmb );
           }
         }
         // Hand-off: solve2 continues at index kt4, so x2 gets solve4's end point there and eps at
         // that index is reset to eps[0]. The drawing loop then draws lines only for h > kt4,
         // because x2 below kt4 holds no part of this chain.
         eps [kt4] = eps [0];
         x2 [kt4] = x4 [kt4];
         y2 [kt4] = y4 [kt4];
         Count_Functions . solve2 ( kt4, 1 );
         for (int h = kt4; h <= kt2; h++) {
           Paint_Functions . point ( g, x2 [h], y2 [h], "", cvcmb );
           if (h > kt4) {
             Paint_Functions . line ( g, x2 [h] * m, y2 [h] * m, x2 [h - 1] * m, y2 [h - 1] * m, cvcmb );
           }
         }
         kt6 = kt2;
       }
       if ((Count_Functions . g1x ( x1 [0], y1 [0] ) > 0) || (Count_Functions . g2x ( x1 [0], y1 [0] ) > 0)) {
         Count_Functions . solve5 ( 0, 1 );
         for (int h = 0; h <= kt5; h++) {
           Paint_Functions . point ( g, x5 [h], y5 [h], "", cvcmb );
           if (h > 0) {
             Paint_Functions . line ( g, x5 [h] * m, y5 [h] * m, x5 [h - 1] * m, y5 [h - 1] * m, cvcmb );
           }
         }
         eps [kt5] = eps [0];
         // Same hand-off from solve5 into solve1 at index kt5.
         x1 [kt5] = x5 [kt5];
         y1 [kt5] = y5 [kt5];
         Count_Functions . solve1 ( kt5, 1 );
         for (int h = kt5; h <= kt1; h++) {
           Paint_Functions . point ( g, x1 [h], y1 [h], "", cvcmb );
           if (h > kt5) {
             Paint_Functions . line ( g, x1 [h] * m, y1 [h] * m, x1 [h - 1] * m, y1 [h - 1] * m, cvcmb );
           }
         }
         eps [kt1] = eps [0];
         // Same hand-off from solve1 into solve4 at index kt1.
         x4 [kt1] = x1 [kt1];
         y4 [kt1] = y1 [kt1];
         Count_Functions . solve4 ( kt1, 1 );
         for (int h = kt1; h <= kt4; h++) {
           Paint_Functions . point ( g, x4 [h], y4 [h], "", cvcmb );
           if (h > kt1) {
             Paint_Functions . line ( g, x4 [h] * m, y4 [h] * m, x4 [h - 1] * m, y4 [h - 1] * m, cvcmb );
           }
         }
         eps [kt4] = eps [0];
         // Last hand-off, from solve4 into solve2 at index kt4. This is why every branch ends in
         // the x2 arrays.
         x2 [kt4] = x4 [kt4];
         y2 [kt4] = y4 [kt4];
         Count_Functions . solve2 ( kt4, 1 );
         for (int h = kt4; h <= kt2; h++) {
           Paint_Functions . point ( g, x2 [h], y2 [h], "", cvcmb );
           if (h > kt4) {
             Paint_Functions . line ( g, x2 [h] * m, y2 [h] * m, x2 [h - 1] * m, y2 [h - 1] * m, cvcmb );
           }
         }
         kt6 = kt2;
       }
       // Every branch ends with solve2, so the chain's last point is kept here for the table.
       x6 [kt6] = x2 [kt6];
       y6 [kt6] = y2 [kt6];
     }
     if (owner . jchbTf.isSelected()) {
       // Standalone runs start at index 0 from the start point and pass 0 as the second argument,
       // where the chain passes 1.
       Count_Functions . solve1 ( 0, 0 );
       for (int h = 0; h <= kt1; h++) {
         Paint_Functions . point ( g, x1 [h], y1 [h], "", cvtf );
         if (h > 0) {
           Paint_Functions . line ( g, x1 [h] * m, y1 [h] * m, x1 [h - 1] * m, y1 [h - 1] * m, cvtf );
         }
       }
     }
     // Runs only when the start point satisfies both constraints, with equality allowed.
     if (owner . jchbVn.isSelected() && (Count_Functions . g1x ( x2 [0], y2 [0] ) <= 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) <= 0)) {
       Count_Functions . solve2 ( 0, 0 );
       for (int h = 0; h <= kt2; h++) {
         Paint_Functions . point ( g, x2 [h], y2 [h], "", cvvn );
         if (h > 0) {
           Paint_Functions . line ( g, x2 [h] * m, y2 [h] * m, x2 [h - 1] * m, y2 [h - 1] * m, cvvn );
         }
       }
     }

     // Runs only when the start point lies strictly inside both constraints.
     if (owner . jchbBf.isSelected() && (Count_Functions . g1x ( x2 [0], y2 [0] ) < 0) && (Count_Functions . g2x ( x2 [0], y2 [0] ) < 0)) {
       Count_Functions . solve4 ( 0, 0 );
       for (int h = 0; h <= kt4; h++) {
         Paint_Functions . point ( g, x4 [h], y4 [h], "", cvbf );
         if (h > 0) {
           Paint_Functions . line ( g, x4 [h] * m, y4 [h] * m, x4 [h - 1] * m, y4 [h - 1] * m, cvbf );
         }
       }
     }
     if (owner . jchbDf.isSelected()) {
       Count_Functions . solve5 ( 0, 0 );
       for (int h = 0; h <= kt5; h++) {
         Paint_Functions . point ( g, x5 [h], y5 [h], "", cvdf );
         if (h > 0) {
           Paint_Functions . line ( g, x5 [h] * m, y5 [h] * m, x5 [h - 1] * m, y5 [h - 1] * m, cvdf );
         }
       }
     }
   }
 }

// Called once when the Java Applet starts.
  public void init() {
    // If jbInit throws, the stack trace is printed and the applet keeps whatever was built before
    // the failure.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Under the mapping in this_mouseClicked, y0 enters the origin's pixel row with a minus sign, so
   * adding 20 moves the origin 20 pixels up.
   */
  void jBtnDown_actionPerformed(ActionEvent e) {
    y0 += dy0;
    repaint();
  }

  /**
   * Adding 20 to x0 moves the origin 20 pixels to the right.
   */
  void jBtnLeft_actionPerformed(ActionEvent e) {
    x0 += dx0;
    repaint();
  }

  // Уменьшение масштаба
  void jBtnMinus_actionPerformed(ActionEvent e) {
    // From the starting 40 the scale goes to 30, 20 and 10, then stops, since the test needs m
    // above 10. The repaint happens only when m changes.
    if (m > 10) {
      m -= acc;
      repaint();
    }
  }

  /**
   * Moves forward one page, up to maxStep = 3. It always repaints, so a click on the last page
   * only redraws it.
   */
  void jBtnNext_actionPerformed(ActionEvent e) {

    if (step < maxStep) {
      step ++ ;
    }
    repaint();

  }

  // Увеличение масштаба
  void jBtnPlus_actionPerformed(ActionEvent e) {
    // From 40 the scale climbs to 50 and on up to 100, then stops; at 100 the test fails.
    if (m < 100) {
      m += acc;

      repaint();
    }
  }

  /**
   * Restores the function coefficients, the constraints, the view offsets and the zoom, and returns
   * to step 0. The start point, eps, beta, N and p0 keep their current values. setValue fires a
   * slider's listener whenever its position changes, and that listener writes the same value back
   * and repaints.
   */
  void jBtnRefresh_actionPerformed(ActionEvent e) {
        A = 1;
      B = 1;
      Cx = 0;
      Cy = 0;
      K = 0;
      M = 0;
      x0 = -180;
      dx0 = 20;
      y0 = -40;
      dy0 = 20;
      m = 40;
      acc = 10;
      step = 0;
        a1 = 1;
        b1 = 0;
        c1 = 0;
        a2 = 1;
        b2 = -2;
        c2 = 4;
        // Position 2 of the a sliders stands for 1.0.
        jsldra1.setValue(2);
        jsldrb1.setValue(b1);
        jsldrc1.setValue(c1);
        jsldra2.setValue(2);
        jsldrb2.setValue(b2);
        jsldrc2.setValue(c2);
        jSldrA.setVisible(true);
        jSldrB.setVisible(true);
        jSldrCx.setVisible(true);
        jSldrCy.setVisible(true);
        jSldrK.setVisible(true);
        jSldrM.setVisible(true);
        jSldrA.setValue(A);
        jSldrB.setValue(B);
        jSldrCx.setValue(Cx);
        jSldrCy.setValue(Cy);
        jSldrK.setValue(K);
        jSldrM.setValue(M);
        jBtnNext.setEnabled(true);

    repaint();
  }

  /**
   * Subtracting 20 from x0 moves the origin 20 pixels to the left.
   */
  void jBtnRight_actionPerformed(ActionEvent e) {
    x0 -= dx0;
    repaint();
  }

  /**
   * Subtracting 20 from y0 moves the origin 20 pixels down.
   */
  void jBtnUp_actionPerformed(ActionEvent e) {
    y0 -= dy0;
    repaint();
  }

  void jSldrA_stateChanged(ChangeEvent e) {
    // Stores the position 1..10. The repaint redraws the level curves and reruns any paths from
    // the new value.
    A = jSldrA.getValue();
    repaint();
  }

  void jSldrB_stateChanged(ChangeEvent e) {
    B = jSldrB.getValue();
    repaint();
  }

  void jSldrCx_stateChanged(ChangeEvent e) {

    Cx = jSldrCx.getValue();
    repaint();
  }

  void jSldrCy_stateChanged(ChangeEvent e) {
    Cy = jSldrCy.getValue();
    repaint();
  }

  void jSldrK_stateChanged(ChangeEvent e) {
    K = jSldrK.getValue();
    // K and M are integers in -2..2, so (1, 1) and (-1, -1) are the only pairs with 1 - K*M = 0.
    // For those pairs both squared terms of A(x1 - C1 + K x2)^2 + B(x2 - C2 + M x1)^2 depend on
    // the same combination, x1 + x2 or x1 - x2, and the function has no single minimum. The value
    // just moved is forced back to 0, and so is its slider.
    if (K == 1 && M == 1 || K == -1 && M == -1) {
      K = 0;
      jSldrK.setValue(K);
    }
    repaint();
  }

  void jSldrM_stateChanged(ChangeEvent e) {
    M = jSldrM.getValue();
    // Same rule as in jSldrK_stateChanged, applied when M is the value that moved. setValue(0)
    // re-enters this listener once with M = 0, which fails the test and ends the recursion.
    if (K == 1 && M == 1 || K == -1 && M == -1) {
      M = 0;
      jSldrM.setValue(M);
    }
    repaint();
  }

  //Component initialization
  private void jbInit() throws Exception  {
    // Sets the view, the function and the parameters before the controls are built, so the first
    // paint finds m = 40. eps[0] = 0.1 and pk[0] = 0.5 match the slider positions 10 and 50.
    A = 1;
    B = 1;
    Cx = 0;
    Cy = 0;
    K = 0;
    M = 0;
    x0 = -180;
    dx0 = 20;
    y0 = -40;
    dy0 = 20;
    m = 40;
    acc = 10;
    step = 0;
    eps[0] = 0.1;
    pk5[0] = 0.5;
    pk[0] = 0.5;
    // Clears x1 and y1 below maxKi; the five tail entries are already 0 from array creation. Until
    // the first click, the start point is (0, 0) for every method.
    for (int i = 0; i < maxKi; i++) {
      x1[i] = 0 ;
      y1[i] = 0 ;
    }
    this.getContentPane().setBackground(SystemColor.control);
    this.setSize(new Dimension(aBody, bBody));
    // The listener is on the applet, not on the panel. The panel is placed at (0, 0) with the
    // applet's size, so click coordinates match the painting coordinates.
    this.addMouseListener(new SelviFen_this_mouseAdapter(this));
    // With null layouts every control needs the setBounds call below. Without it a control has
    // zero size and does not show.
    this.getContentPane().setLayout(null);
    myjPanel.setLayout(null);
    myjPanel.setBackground(cvBody);
    myjPanel.setBounds(new Rectangle(0, 0, aBody, bBody));
    jBtnNext.setBackground(cvBtn);
    jBtnNext.setBounds(new Rectangle(335, 528, 107, 24));
    jBtnNext.setFont(new Font("Dialog", Font.BOLD, 14));
    jBtnNext.setBorder(BorderFactory.createEtchedBorder());
    jBtnNext.setContentAreaFilled(true);
    jBtnNext.setFocusPainted(true);
    jBtnNext.setText("==>");
    jBtnNext.addActionListener(new SelviFen_jBtnNext_actionAdapter(this));
    jBtnRefresh.setText("Обновить");
    jBtnRefresh.addActionListener(new SelviFen_jBtnRefresh_actionAdapter(this));
    jBtnRefresh.setFocusPainted(true);
    jBtnRefresh.setContentAreaFilled(true);
    jBtnRefresh.setBorder(BorderFactory.createEtchedBorder());
    jBtnRefresh.setFont(new Font("Dialog", Font.BOLD, 12));
    jBtnRefresh.setBounds(new Rectangle(207, 528, 108, 24));
    jBtnRefresh.setBackground(cvBtn);
    // setValue comes before addChangeListener here, so no handler runs during setup.
    jSldrA.setMinimum(1);
    jSldrA.setMaximum(10);
    jSldrA.setValue(1);
    jSldrA.setBackground(cvFrame);
    jSldrA.setBounds(new Rectangle(86, 445, 91, 24));
    jSldrA.addChangeListener(new SelviFen_jSldrA_changeAdapter(this));
    jSldrB.setBounds(new Rectangle(86, 477, 91, 24));
    jSldrB.addChangeListener(new SelviFen_jSldrB_changeAdapter(this));
    jSldrB.setMinimum(1);
    jSldrB.setMaximum(10);
    jSldrB.setValue(1);
    jSldrB.setBackground(cvFrame);
    jSldrCy.setMajorTickSpacing(0);
    jSldrCy.setMaximum(5);
    jSldrCy.setMinimum(-5);
    jSldrCy.setValue(0);
    jSldrCy.addChangeListener(new SelviFen_jSldrCy_changeAdapter(this));
    jSldrCy.setBackground(cvFrame);
    jSldrCy.setBounds(new Rectangle(232, 477, 91, 24));
    jSldrCx.setBounds(new Rectangle(232, 445, 91, 24));
    jSldrCx.setMaximum(5);
    jSldrCx.setMinimum(-5);
    jSldrCx.setValue(0);
    jSldrCx.addChangeListener(new SelviFen_jSldrCx_changeAdapter(this));
    jSldrCx.setBackground(cvFrame);
    jSldrK.setBounds(new Rectangle(379, 445, 91, 24));
    jSldrK.addChangeListener(new SelviFen_jSldrK_changeAdapter(this));
    jSldrK.setMaximum(2);
    jSldrK.setMinimum(-2);
    jSldrK.setValue(0);
    jSldrK.setBackground(cvFrame);
    jBtnPlus.setBackground(cvBtn);
    jBtnPlus.setBounds(new Rectangle(xProp + 5, yProp + 7, 21, 23));
    jBtnPlus.setBorder(BorderFactory.createRaisedBevelBorder());
    jBtnPlus.setText("+");
    jBtnPlus.addActionListener(new SelviFen_jBtnPlus_actionAdapter(this));
    jBtnMinus.setText("-");
    jBtnMinus.addActionListener(new SelviFen_jBtnMinus_actionAdapter(this));
    jBtnMinus.setBorder(BorderFactory.createRaisedBevelBorder());
    jBtnMinus.setBackground(cvBtn);
    jBtnMinus.setBounds(new Rectangle(xProp + 30, yProp + 7, 21, 23));
    jBtnLeft.setText("\u2190");
    jBtnLeft.addActionListener(new SelviFen_jBtnLeft_actionAdapter(this));
    jBtnLeft.setBorder(BorderFactory.createRaisedBevelBorder());
    jBtnLeft.setBackground(cvBtn);
    jBtnLeft.setBounds(new Rectangle(xProp + 55, yProp + 7, 21, 23));
    jBtnDown.setBackground(cvBtn);
    jBtnDown.setBounds(new Rectangle(xProp + 105, yProp + 7, 21, 23));
    jBtnDown.setBorder(BorderFactory.createRaisedBevelBorder());
    jBtnDown.setText("\u2193");
    jBtnDown.addActionListener(new SelviFen_jBtnDown_actionAdapter(this));
    jBtnRight.setText("\u2192");
    jBtnRight.addActionListener(new SelviFen_jBtnRight_actionAdapter(this));
    jBtnRight.setBorder(BorderFactory.createRaisedBevelBorder());
    jBtnRight.setBackground(cvBtn);
    jBtnRight.setBounds(new Rectangle(xProp + 80, yProp + 7, 21, 23));
    jBtnUp.setBackground(cvBtn);
    jBtnUp.setBounds(new Rectangle(xProp + 130, yProp + 7, 21, 23));
    jBtnUp.setBorder(BorderFactory.createRaisedBevelBorder());
    jBtnUp.setText("\u2191");
    jBtnUp.addActionListener(new SelviFen_jBtnUp_actionAdapter(this));
    jSldrM.setBackground(cvFrame);
    jSldrM.setValue(0);
    jSldrM.setMinimum( -2);
    jSldrM.setMaximum(2);
    jSldrM.addChangeListener(new SelviFen_jSldrM_changeAdapter(this));
    jSldrM.setBounds(new Rectangle(379, 477, 91, 24));
    jSldrM.addChangeListener(new SelviFen_jSldrM_changeAdapter(this));
    // The listener is attached before setValue(2), so that call runs jsldra1_stateChanged and sets
    // a1 = 0.5 * 2 = 1.0. jsldra2 below gets its value before its listener and keeps a2 = 1 from
    // the static block.
    jsldra1.setMaximum(3);
    jsldra1.setMinimum(1);
    jsldra1.setBackground(Color.white);
    jsldra1.setBounds(new Rectangle(86, 445, 60, 24));
    jsldra1.addChangeListener(new SelviFen_jsldra1_changeAdapter(this));
    jsldrb1.setMaximum(4);
    jsldrb1.setMinimum( -4);
    jsldrb1.setBackground(Color.white);
    jsldrb1.setBounds(new Rectangle(232, 445, 60, 24));
    jsldrb1.addChangeListener(new SelviFen_jsldrb1_changeAdapter(this));
    jsldrc1.setMaximum(4);
    jsldrc1.setMinimum( -4);
    jsldrc1.setBackground(Color.white);
    jsldrc1.setBounds(new Rectangle(379, 445, 60, 24));
    jsldrc1.addChangeListener(new SelviFen_jsldrc1_changeAdapter(this));
    jsldra1.setVisible(false);
    jsldra1.setValue(2);
    jsldrb1.setVisible(false);
    jsldrb1.setValue(0);
    jsldrc1.setVisible(false);
    jsldrc1.setValue(0);
    jbtnPrevious.setBounds(new Rectangle(80, 528, 107, 24));
    jbtnPrevious.setFont(new Font("Dialog", Font.BOLD, 14));
    jbtnPrevious.setBorder(BorderFactory.createEtchedBorder());
    jbtnPrevious.setText("<==");
    jbtnPrevious.setBackground(cvBtn);
    // Wired as a mouse listener, not an action listener, so the button reacts to mouse clicks
    // only.
    jbtnPrevious.addMouseListener(new SelviFen_jbtnPrevious_mouseAdapter(this));
    jsldrTeta.setMaximum(10);
    jsldrTeta.setMinimum(6);
    jsldrTeta.setValue(10);
    jsldrTeta.setBackground(Color.white);
    jsldrTeta.setForeground(SystemColor.control);
    jsldrTeta.setBounds(new Rectangle(280, 440, 60, 24));
    jsldrTeta.addChangeListener(new SelviFen_jsldrTeta_changeAdapter(this));
    jsldra2.setMaximum(3);
    jsldra2.setMinimum(1);
    jsldra2.setBackground(Color.white);
    jsldra2.setValue(2);
    jsldra2.setBounds(new Rectangle(86, 477, 60, 24));
    jsldra2.addChangeListener(new SelviFen_jsldra2_changeAdapter(this));
    jsldrb2.setMaximum(4);
    jsldrb2.setMinimum( -4);
    jsldrb2.setBackground(Color.white);
    jsldrb2.setValue(-2);
    jsldrb2.setBounds(new Rectangle(232, 477, 60, 24));
    jsldrb2.addChangeListener(new SelviFen_jsldrb2_changeAdapter(this));
    // A JSlider starts at 50 on 0..100, so setMaximum(4) pulls jsldrc2 down to 4, the same as c2's
    // starting value.
    jsldrc2.setMaximum(4);
    jsldrc2.setMinimum( -4);
    jsldrc2.setBackground(Color.white);
    jsldrc2.setBounds(new Rectangle(379, 477, 60, 24));
    jsldrc2.addChangeListener(new SelviFen_jsldrc2_changeAdapter(this));
    jsldrBeta.setMaximum(45);
    jsldrBeta.setMinimum(5);
    jsldrBeta.setBackground(Color.white);
    jsldrBeta.setValue(25);
    jsldrBeta.setBounds(new Rectangle(200, 430, 60, 24));
    jsldrBeta.addChangeListener(new SelviFen_jsldrBeta_changeAdapter(this));
    // Only the minimum is set, so the range is 1..100 with the default position 50, matching pk[0]
    // = 0.5.
    jsldrP0.setMinimum(1);
    jsldrP0.setBackground(Color.white);
    jsldrP0.setBounds(new Rectangle(400, 430, 60, 24));
    jsldrP0.addChangeListener(new SelviFen_jsldrP0_changeAdapter(this));
    jsldrN.setMaximum(999);
    jsldrN.setMinimum(1);
    jsldrN.setBackground(Color.white);
    jsldrN.setValue(10);
    jsldrN.setBounds(new Rectangle(300, 430, 60, 24));
    jsldrN.addChangeListener(new SelviFen_jsldrN_changeAdapter(this));
    jsldrEps.setMaximum(95);
    jsldrEps.setMinimum(5);
    jsldrEps.setBackground(Color.white);
    jsldrEps.setValue(10);
    jsldrEps.setBounds(new Rectangle(100, 430, 60, 24));
    jsldrEps.addChangeListener(new SelviFen_jsldrEps_changeAdapter(this));
    jchbTf.setBackground(Color.white);
    jchbTf.setFont(new Font("Dialog", Font.BOLD, 11));
    jchbTf.setToolTipText("");
    jchbTf.setSelected(true);
    jchbTf.setText("Метод точных штр. функций:");
    // Checkboxes stack 40 pixels apart from yVal + 65, with jchbDf on top. The legend rows and the
    // (1)..(5) labels in paintComponent follow this order.
    jchbTf.setBounds(new Rectangle(xVal + 15, yVal + 105, 196, 14));
    jchbTf.addChangeListener(new SelviFen_jchbTf_changeAdapter(this));
    jchbDf.setBackground(Color.white);
    jchbDf.setFont(new Font("Dialog", Font.BOLD, 11));
    jchbDf.setSelected(true);
    jchbDf.setText("Метод диффер. штр. функций:");
    jchbDf.setBounds(new Rectangle(xVal + 15, yVal + 65, 202, 14));
    jchbDf.addChangeListener(new SelviFen_jchbDf_changeAdapter(this));
    jchbBf.setBackground(Color.white);
    jchbBf.setFont(new Font("Dialog", Font.BOLD, 11));
    jchbBf.setSelected(true);
    jchbBf.setText("Метод бар\u044Cерных функций:");
    jchbBf.setBounds(new Rectangle(xVal + 15, yVal + 145, 192, 14));
    jchbBf.addChangeListener(new SelviFen_jchbBf_changeAdapter(this));
    jchbVn.setBackground(Color.white);
    jchbVn.setFont(new Font("Dialog", Font.BOLD, 11));
    jchbVn.setSelected(true);
    jchbVn.setText("Метод возможных направлений:");
    jchbVn.setBounds(new Rectangle(xVal + 15, yVal + 185, 215, 14));
    jchbVn.addChangeListener(new SelviFen_jchbVn_changeAdapter(this));
    jchbCmb.setBackground(Color.white);
    jchbCmb.setFont(new Font("Dialog", Font.BOLD, 11));
    jchbCmb.setSelected(true);
    jchbCmb.setText("Комбинированный метод:");
    jchbCmb.setBounds(new Rectangle(xVal + 15, yVal + 225, 176, 14));
    jchbCmb.addChangeListener(new SelviFen_jchbCmb_changeAdapter(this));
    // Some sliders share a position, such as jSldrA and jsldra1 at (86, 445). paintComponent keeps
    // only the current step's group visible, so they never show together.
    myjPanel.add(jSldrB, null);
    myjPanel.add(jSldrCy, null);
    myjPanel.add(jSldrK, null);
    myjPanel.add(jSldrA, null);
    myjPanel.add(jSldrCx, null);
    myjPanel.add(jBtnRefresh, null);
    myjPanel.add(jBtnNext, null);
    myjPanel.add(jbtnPrevious, null);
    myjPanel.add(jBtnRight, null);
    myjPanel.add(jBtnDown, null);
    myjPanel.add(jBtnUp, null);
    myjPanel.add(jBtnPlus, null);
    myjPanel.add(jBtnMinus, null);
    myjPanel.add(jBtnLeft, null);
    myjPanel.add(jSldrM, null);
    myjPanel.add(jsldra1, null);
    myjPanel.add(jsldrb1, null);
    myjPanel.add(jsldrc1, null);
    myjPanel.add(jsldra2, null);
    myjPanel.add(jsldrb2, null);
    myjPanel.add(jsldrc2, null);
    myjPanel.add(jsldrTeta, null);
    myjPanel.add(jsldrBeta, null);
    myjPanel.add(jsldrP0, null);
    myjPanel.add(jsldrN, null);
    myjPanel.add(jsldrEps, null);
    myjPanel.add(jchbVn, null);
    myjPanel.add(jchbTf, null);
    myjPanel.add(jchbDf, null);
    myjPanel.add(jchbBf, null);
    myjPanel.add(jchbCmb, null);
    this.getContentPane().add(myjPanel, null);
    
    

  }

  /**
   * Moves back one page, never below 0, and always repaints.
   */
  void jbtnPrevious_mouseClicked(MouseEvent e) {
    if (step > 0) {
      step -- ;
    }
    repaint();
  }

  void jchbBf_stateChanged(ChangeEvent e) {

    // Only repaints. On steps 2 and 3, pnt_solve rereads every checkbox on that repaint and reruns
    // the selected methods.
    repaint();
  }

  void jchbCmb_stateChanged(ChangeEvent e) {

    repaint();
  }

  void jchbDf_stateChanged(ChangeEvent e) {

    repaint();
  }

  void jchbTf_stateChanged(ChangeEvent e) {

    repaint();
  }

  void jchbVn_stateChanged(ChangeEvent e) {

    repaint();
  }

  void jsldrBeta_stateChanged(ChangeEvent e) {
    // Positions 5..45 become 0.05..0.45.
    beta = jsldrBeta.getValue() / 100.0;
    repaint();
  }

  void jsldrEps_stateChanged(ChangeEvent e) {
    // Positions 5..95 become an initial eps of 0.05..0.95.
    eps[0] = jsldrEps.getValue() / 100.0;
    repaint();
  }

  void jsldrN_stateChanged(ChangeEvent e) {
    N = jsldrN.getValue();
    repaint();
  }

  void jsldrP0_stateChanged(ChangeEvent e) {
    // Both p0 values receive the same position / 100, so 50 gives 0.5.
    pk[0] = jsldrP0.getValue() / 100.0;
    pk5[0] = jsldrP0.getValue() / 100.0;
    repaint();
  }

  void jsldrTeta_stateChanged(ChangeEvent e) {

    repaint();
  }

  /**
   * Position 1 gives 0.1 * 1 = 0.1, position 2 gives 0.5 * 2 = 1.0, and position 3 gives 1 * 3 =
   * 3.0.
   */
  void jsldra1_stateChanged(ChangeEvent e) {
    if (jsldra1.getValue() == 1 || jsldra1.getValue() == -1) {
      a1 = 0.1 * jsldra1.getValue();
    }
    if (jsldra1.getValue() == 2  || jsldra1.getValue() == -2) {
      a1 = 0.5 * jsldra1.getValue();
    }
    if (jsldra1.getValue() == 3  || jsldra1.getValue() == -3) {
      a1 = 1*jsldra1.getValue();
    }

    repaint();
  }

  void jsldra2_stateChanged(ChangeEvent e) {
    // Same mapping as for a1: positions 1, 2 and 3 give 0.1, 1.0 and 3.0.
    if (jsldra2.getValue() == 1  || jsldra2.getValue() == -1 ) {
      a2 = 0.1 * jsldra2.getValue();
    }
    if (jsldra2.getValue() == 2  || jsldra2.getValue() == -2) {
      a2 = 0.5 * jsldra2.getValue();
    }
    if (jsldra2.getValue() == 3 || jsldra2.getValue() == -3) {
      a2 = 1 * jsldra2.getValue();
    }
    repaint();
  }

  void jsldrb1_stateChanged(ChangeEvent e) {
    // Integer position in -4..4.
    b1 = jsldrb1.getValue();
    repaint();
  }

  void jsldrb2_stateChanged(ChangeEvent e) {
    b2 = jsldrb2.getValue();
    repaint();
  }

  void jsldrc1_stateChanged(ChangeEvent e) {
    c1 = jsldrc1.getValue();
    repaint();
  }

  void jsldrc2_stateChanged(ChangeEvent e) {
    c2 = jsldrc2.getValue();
    repaint();
  }

  void this_mouseClicked(MouseEvent e) {
    // Accepts only clicks strictly inside the graph and only on steps 2 and 3.
    if (e.getX() > xGraph && e.getX() < xGraph + aGraph && e.getY() > yGraph && e.getY() < yGraph + bGraph && (step == 2||step == 3)) {

      // With the defaults (origin pixel 325, 254 and m = 40), a click at (405, 214) gives x = (405
      // - 325) / 40 = 2.0 and y = (254 - 214) / 40 = 1.0.
      x1[0] = (e.getX() - (x0 + xGraph + aGraph / 2)) / (double) m;
      y1[0] = ( -e.getY() + ( -y0 + yGraph + bGraph / 2)) / (double) m;
      // The int cast truncates toward zero to one decimal, so 2.37 becomes 2.3 and -0.47 becomes
      // -0.4.
      x1[0] = ( (int)(x1[0]*10.0) ) / 10.0;
      y1[0] = ( (int) (y1[0]*10.0)) / 10.0;
      // Every method's array gets the same start point at index 0, and the table's row conditions
      // read these copies.
      x2[0] = x1[0] ;
      y2[0] = y1[0] ;
      x3[0] = x1[0] ;
      y3[0] = y1[0] ;
      x4[0] = x1[0] ;
      y4[0] = y1[0] ;
      x5[0] = x1[0] ;
      y5[0] = y1[0] ;
      x6[0] = x1[0] ;
      y6[0] = y1[0] ;
      repaint();
    }
  }
}

/**
 * Forwards the Down button's action to jBtnDown_actionPerformed. The adapters below share this
 * shape: each holds the applet and passes its event to one handler.
 */
class SelviFen_jBtnDown_actionAdapter implements ActionListener {
  SelviFen_2 adaptee;

  SelviFen_jBtnDown_actionAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnDown_actionPerformed(e);
  }
}

class SelviFen_jBtnLeft_actionAdapter implements ActionListener {
  SelviFen_2 adaptee;

  SelviFen_jBtnLeft_actionAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnLeft_actionPerformed(e);
  }
}

class SelviFen_jBtnMinus_actionAdapter implements ActionListener {
  SelviFen_2 adaptee;

  SelviFen_jBtnMinus_actionAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnMinus_actionPerformed(e);
  }
}

class SelviFen_jBtnNext_actionAdapter implements ActionListener {
  SelviFen_2 adaptee;

  SelviFen_jBtnNext_actionAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnNext_actionPerformed(e);
  }
}

class SelviFen_jBtnPlus_actionAdapter implements ActionListener {
  SelviFen_2 adaptee;

  SelviFen_jBtnPlus_actionAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnPlus_actionPerformed(e);
  }
}

class SelviFen_jBtnRefresh_actionAdapter implements ActionListener {
  SelviFen_2 adaptee;

  SelviFen_jBtnRefresh_actionAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnRefresh_actionPerformed(e);
  }
}

class SelviFen_jBtnRight_actionAdapter implements ActionListener {
  SelviFen_2 adaptee;

  SelviFen_jBtnRight_actionAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnRight_actionPerformed(e);
  }
}

class SelviFen_jBtnUp_actionAdapter implements ActionListener {
  SelviFen_2 adaptee;

  SelviFen_jBtnUp_actionAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnUp_actionPerformed(e);
  }
}

class SelviFen_jSldrA_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jSldrA_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSldrA_stateChanged(e);
  }
}

class SelviFen_jSldrB_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jSldrB_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSldrB_stateChanged(e);
  }
}

class SelviFen_jSldrCx_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jSldrCx_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSldrCx_stateChanged(e);
  }
}

class SelviFen_jSldrCy_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jSldrCy_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSldrCy_stateChanged(e);
  }
}

class SelviFen_jSldrK_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jSldrK_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSldrK_stateChanged(e);
  }
}

/**
 * Forwards changes of jSldrM. jbInit attaches this adapter to jSldrM at two places.
 */
class SelviFen_jSldrM_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jSldrM_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSldrM_stateChanged(e);
  }
}

/**
 * Forwards mouse clicks on the Previous button to jbtnPrevious_mouseClicked.
 */
class SelviFen_jbtnPrevious_mouseAdapter extends MouseAdapter {
  SelviFen_2 adaptee;

  SelviFen_jbtnPrevious_mouseAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jbtnPrevious_mouseClicked(e);
  }
}

class SelviFen_jchbBf_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jchbBf_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jchbBf_stateChanged(e);
  }
}

class SelviFen_jchbCmb_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jchbCmb_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jchbCmb_stateChanged(e);
  }
}

class SelviFen_jchbDf_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jchbDf_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jchbDf_stateChanged(e);
  }
}

class SelviFen_jchbTf_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jchbTf_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jchbTf_stateChanged(e);
  }
}

class SelviFen_jchbVn_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jchbVn_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jchbVn_stateChanged(e);
  }
}

class SelviFen_jsldrBeta_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jsldrBeta_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jsldrBeta_stateChanged(e);
  }
}

class SelviFen_jsldrEps_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jsldrEps_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jsldrEps_stateChanged(e);
  }
}

class SelviFen_jsldrN_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jsldrN_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jsldrN_stateChanged(e);
  }
}

/**
 * Forwards changes of the p0 slider, which set both pk[0] and pk5[0].
 */
class SelviFen_jsldrP0_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jsldrP0_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jsldrP0_stateChanged(e);
  }
}

class SelviFen_jsldrTeta_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jsldrTeta_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jsldrTeta_stateChanged(e);
  }
}

/**
 * Forwards changes of jsldra1 to the handler that maps its position to a1.
 */
class SelviFen_jsldra1_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jsldra1_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jsldra1_stateChanged(e);
  }
}

class SelviFen_jsldra2_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jsldra2_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jsldra2_stateChanged(e);
  }
}

class SelviFen_jsldrb1_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jsldrb1_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jsldrb1_stateChanged(e);
  }
}

class SelviFen_jsldrb2_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jsldrb2_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jsldrb2_stateChanged(e);
  }
}

class SelviFen_jsldrc1_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jsldrc1_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jsldrc1_stateChanged(e);
  }
}

class SelviFen_jsldrc2_changeAdapter implements ChangeListener {
  SelviFen_2 adaptee;

  SelviFen_jsldrc2_changeAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jsldrc2_stateChanged(e);
  }
}

/**
 * Forwards clicks anywhere on the applet to this_mouseClicked, which keeps only those inside the
 * graph on steps 2 and 3.
 */
class SelviFen_this_mouseAdapter extends MouseAdapter {
  SelviFen_2 adaptee;

  SelviFen_this_mouseAdapter(SelviFen_2 adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.this_mouseClicked(e);
  }
}
