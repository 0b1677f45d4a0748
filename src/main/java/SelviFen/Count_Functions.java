/*
 * Evaluates the quadratic objective A*(x1+K*x2-Cx)^2 + B*(M*x1+x2-Cy)^2 and two parabolic
 * constraints, builds marked-up display strings for them, and runs four recursive minimizers over
 * them. Each solver takes an iterate index k and reads that point, eps[k] and, for solve4 or
 * solve5, pk[k] or pk5[k] from the inherited static arrays. It builds a search direction from the
 * constraints it treats as active, halves a step along it, writes point k+1 and eps[k+1], and
 * calls itself with k+1 until a stop test holds, leaving the last index in kt1, kt2, kt4 or kt5.
 * The solvers differ in how a step is judged: solve1 adds N times the largest violation, solve2
 * uses f alone and rejects infeasible trials, solve4 adds an inverse barrier and needs strictly
 * feasible trials, and solve5 adds squared violations divided by pk5. The prm argument picks which
 * counter pair advances (the solver's own pair for 0, n6/nk6 for 1) and, in solve1, solve4 and
 * solve5, how strict the continuation test is.
 */
package SelviFen;

/**
 * Holds the objective f, the constraints g1 and g2 (g <= 0 counts as satisfied), their gradients,
 * display strings, and four recursive solvers. All of these share the static state inherited from
 * SelviFen_2.
 */
public class Count_Functions extends SelviFen_2{

	//функции
	//исходная функция f(x1, x2)
	public static double fx(double x1, double x2)
	{
		// Expanded form of A*(x1 + K*x2 - Cx)^2 + B*(M*x1 + x2 - Cy)^2; gradx, grady, stepT and
		// strFunction all assume this same shape, so any change to a coefficient here must be
		// mirrored there.
		return((A+B*M*M)*x1*x1 + 2*(-A*Cx-B*M*Cy)*x1 + 2*(A*K+B*M)*x1*x2 + 2*(-A*K*Cx-B*Cy)*x2 + (A*K*K+B)*x2*x2 + (A*Cx*Cx+B*Cy*Cy));
	}
	
	//функция g1(x1, x2)
	public static double g1x(double x1, double x2)
	{
		// Parabola in x2 opening along x1; the point satisfies it (value <= 0) when x1 >=
		// a1*(x2-c1)^2 + b1. Example a1=1, c1=0, b1=0 at (1, 0.5): 0.25 - 1 = -0.75.
		return(a1*(x2-c1)*(x2-c1) + b1 - x1);
	}
	
	//функция g2(x1, x2)
	public static double g2x(double x1, double x2)
	{
		// Mirror of g1 with the roles of x1 and x2 swapped; satisfied when x2 >= a2*(x1-c2)^2 +
		// b2.
		return(a2*(x1-c2)*(x1-c2) + b2 - x2);
	}
	
	//градиент ограничения
	//dg1x/dx1
	public static double grad_g1x(double x1, double x2)
	{
		// g1 is linear in x1 with coefficient -1, so this is constant and nonzero, which makes
		// every solver's single-constraint branch for g1 take its grad_g1x != 0 path.
		return(-1.0);
	}
	
	//dg1x/dx2
	public static double grad_g1y(double x1, double x2)
	{
		return(2.0*a1*(x2-c1));
	}
	
	//dg2x/dx1
	public static double grad_g2x(double x1, double x2)
	{
		// Zero exactly when x1 equals c2 (or a2 is 0); that is the case that sends the solvers' g2
		// branches to their else path.
		return(2.0*a2*(x1-c2));
	}
	
	//dg2x/dx2
	public static double grad_g2y(double x1, double x2)
	{
		return(-1.0);
	}
	
	//градиент функции
	//df/dx1
	public static double gradx(double x1, double x2)
	{
		// Term-by-term derivative of fx with respect to x1; grady is the same for x2, and both are
		// linear because f is quadratic.
		return(2*(A+B*M*M)*x1 + 2*(-A*Cx-B*M*Cy) + 2*(A*K+B*M)*x2);
	}
	
	//df/dx2
	public static double grady(double x1, double x2)
	{
		return(2*(A*K+B*M)*x1 + 2*(-A*K*Cx-B*Cy) + 2*(A*K*K+B)*x2);
	}

	//процедуры описания функций и ограничений в графическом виде
	//описание g(x1, x2)
	public static String gx(int k)
	{
		// k picks the format: 1 is the expanded form of g1, 11 its vertex form, 2 and 22 the same
		// for g2; any other k returns the empty string.
		String str = "";
		
		if(k== 1) {
			// Integer formatting is chosen when the first decimal digit of a1 is zero after
			// truncation: a1=2.0 gives 20%10=0, a1=1.5 gives 5 and the decimal branch, and a1=2.05
			// also gives 0 and prints 2.
			if((int)(a1*10.0)%10 == 0) {
				if(a1 != 1.0) str = str + ((int) a1) + "x&{2}{2}";
				else str = str + "x&{2}{2}";
				
				// The x2 coefficient of the expanded form is -2*a1*c1; its sign becomes the " +
				// "/" - " separator and only the magnitude is printed, so a zero coefficient
				// matches neither test and the term is left out.
				if(-2.0*a1*c1 > 0.0) str = str + " + " + (int)(-2.0*a1*c1) + "x_{2}";
				if(-2.0*a1*c1 < 0.0) str = str + " - " + (int)(2.0*a1*c1) + "x_{2}";
				
				// Constant term a1*c1^2 + b1, handled with the same sign split and zero omission.
				if(a1*c1*c1+b1 > 0.0) str = str + " + " + (int)(a1*c1*c1+b1);
				if(a1*c1*c1+b1 < 0.0) str = str + " - " + (int)(-(a1*c1*c1+b1));
				
				// g1 always carries -x1, so every g1 string ends with this term.
				str = str + " - x_{1}";
			} else {
				double k1 = -2.0*a1*c1;
				double k2 = a1*c1*c1+b1;
				// Truncates toward zero to one decimal: -2.37 becomes -23.7, then -23, then -2.3.
				k1 = ((int)(k1*10.0))/10.0;
				k2 = ((int)(k2*10.0))/10.0;
				
				if(a1 != 1.0) str = str + a1 + "x&{2}{2}";
				else str = str + "x&{2}{2}";
				
				// The sign tests use the untruncated expressions, while the printed magnitudes
				// come from the truncated k1 and k2.
				if((-2.0*a1*c1 > 0.0)) str = str + " + " + k1 + "x_{2}";
				if((-2.0*a1*c1 < 0.0)) str = str + " - " + (-k1) + "x_{2}";
				
				if((a1*c1*c1+b1 > 0.0)) str = str + " + " + k2;
				if((a1*c1*c1+b1 < 0.0)) str = str + " - " + (-k2);
				
				str = str + " - x_{1}";
			}
		}
		
		if(k==11) {
			// Vertex form a1(x2 - c1)^2 + b1 - x1; the digit test only changes whether a1 is
			// printed as an int, while c1 and b1 are printed as they stand in both branches.
			if((int)(a1*10.0)%10 == 0) {
				if(a1 != 1.0) str = str + ((int) a1) + "(x_{2}";
				else str = str + "(x_{2}";
				
				if(c1 > 0) str = str + " - " + c1;
				if(c1 < 0) str = str + " + " + (-c1);
				str = str + ")^{2}";
				
				if(b1 > 0) str = str + " + " + b1;
				if(b1 < 0) str = str + " - " + (-b1);
				
				str = str + " - x_{1}";
			} else {
				if(a1 != 1.0) str = str + a1 + "(x_{2}";
				else str = str + "(x_{2}";
				
				if(c1 > 0) str = str + " - " + c1;
				if(c1 < 0) str = str + " + " + (-c1);
				str = str + ")^{2}";
				
				if(b1 > 0) str = str + " + " + b1;
				if(b1 < 0) str = str + " - " + (-b1);
				
				str = str + " - x_{1}";
			}
		}
		
		if(k==2) {
			// Same rules as the k==1 case, with a2, c2, b2 and with x1 and x2 swapped.
			if((int)(a2*10.0)%10 == 0) {
				if(a2 != 1.0) str = str + ((int) a2) + "x&{1}{2}";
				else str = str + "x&{1}{2}";
				
				if(-2.0*a2*c2 > 0.0) str = str + " + " + (int)(-2.0*a2*c2) + "x_{1}";
				if(-2.0*a2*c2 < 0.0) str = str + " - " + (int)(2.0*a2*c2) + "x_{1}";
				
				if(a2*c2*c2+b2 > 0.0) str = str + " + " + (int)(a2*c2*c2+b2);
				if(a2*c2*c2+b2 < 0.0) str = str + " - " + (int)(-(a2*c2*c2+b2));
				
				str = str + " - x_{2}";
			} else {
				double k1 = -2.0*a2*c2;
				double k2 = a2*c2*c2+b2;
				k1 = ((int)(k1*10.0))/10.0;
				k2 = ((int)(k2*10.0))/10.0;
				
				if(a2 != 1.0) str = str + a2 + "x&{1}{2}";
				else str = str + "x&{1}{2}";
				
				if((-2.0*a2*c2 > 0.0)) str = str + " + " + k1 + "x_{1}";
				if((-2.0*a2*c2 < 0.0)) str = str + " - " + (-k1) + "x_{1}";
				
				if((a2*c2*c2+b2 > 0.0)) str = str + " + " + k2;
				if((a2*c2*c2+b2 < 0.0)) str = str + " - " + (-k2);
				
				str = str + " - x_{2}";
			}
		}
		
		// Vertex form of g2, following the k==11 layout.
		if(k==22) {
			if((int)(a2*10.0)%10 == 0) {
				if(a2 != 1.0) str = str + ((int) a2) + "(x_{1}";
				else str = str + "(x_{1}";
				
				if(c2 > 0) str = str + " - " + c2;
				if(c2 < 0) str = str + " + " + (-c2);
				str = str + ")^{2}";
				
				if(b2 > 0) str = str + " + " + b2;
				if(b2 < 0) str = str + " - " + (-b2);
				
				str = str + " - x_{2}";
			} else {
				if(a2 != 1.0) str = str + a2 + "(x_{1}";
				else str = str + "(x_{1}";
				
				if(c2 > 0) str = str + " - " + c2;
				if(c2 < 0) str = str + " + " + (-c2);
				str = str + ")^{2}";
				
				if(b2 > 0) str = str + " + " + b2;
				if(b2 < 0) str = str + " - " + (-b2);
				
				str = str + " - x_{2}";
			}
		}
		
		
		return(str);
	}
	
	public static double norma(double x1, double x2)
	{
		// Euclidean length of the vector (x1, x2).
		return(Math.sqrt(x1*x1+x2*x2));
	}
	
	public static double round(double x)
	{
		// Rounds half-up to three decimals: 1.23456 becomes 1234.56, then 1235, then 1.235. The
		// solvers compare successive points through this to decide whether the iterate still
		// moves.
		return(Math.round(x*Math.pow(10, 3))/Math.pow(10, 3));
	}
	
	public static double round(double x, int k)
	{
		// Same as round(x) with k decimals; k=1 turns 2.45 into 24.5, then 25, then 2.5.
		return(Math.round(x*Math.pow(10, k))/Math.pow(10, k));
	}
	
	public static void solve1(int k, int prm)
	{
		double p1, p2, r1, r2, pg, z, v, u, m1, m2, t, w, wn, Fn, Fnn, cmp, Fcmp, s1, s2;
		int i;
	    double activ, def, ma11, ma12, ma21, ma22, r11, r12, r21, r22, u1, u2, v1, v2;
	    int tn1, tnk1, tn6, tnk6;
	    
	    // Counter values at entry are saved so that the call that ends the recursion can roll its
	    // own increments back.
	    tn1=n1;
	    tnk1=nk1;
	    tn6=n6;
	    tnk6=nk6;
	    //определение активных ограничений
	    cmp=0.0;
	    // cmp becomes max(0, g1, g2), the largest violation; it is 0 at any point that satisfies
	    // both constraints.
	    if(g1x(x1[k], y1[k]) > cmp)
	    	cmp = g1x(x1[k], y1[k]);
	    if(g2x(x1[k], y1[k]) > cmp)
            cmp = g2x(x1[k], y1[k]);
        
        // A constraint counts as active when it lies within eps[k] of cmp, and 3 overrides 1 and
        // 2. Example: eps=0.1, g1=-0.05, g2=-2 gives cmp=0 and activ=1; g1=0.5, g2=0.45 gives
        // cmp=0.5 and activ=3.
        activ = 0;
        if((g1x(x1[k], y1[k]) >= cmp-eps[k])) activ = 1;
        if((g2x(x1[k], y1[k]) >= cmp-eps[k])) activ=2;
        if((g1x(x1[k], y1[k]) >= cmp-eps[k]) && (g2x(x1[k], y1[k]) >= cmp-eps[k])) activ=3;
        
        w=0;
        wn=0;
        s1=0.0;
        s2=0.0;
        // нет активных ограничений
	    // безусловная минимизация 
        if(activ == 0) {
        	// With no active constraint the direction is steepest descent s = -grad f, and w =
        	// -|grad f|^2.
        	m1 = gradx(x1[k], y1[k]);
	        m2 = grady(x1[k], y1[k]);
	        p1 = -m1;
	        p2 = -m2;
	        w = m1*p1+m2*p2;
	        wn = w-N*cmp;
	        s1 = -m1;
	        s2 = -m2;
	        eps[k+1]=eps[k];
        }
        // активно первое ограничение
        if(activ == 1) {
	        // p is tangent to g1 (grad g1 · p = 0) and r satisfies grad g1 · r = 1. Because
	        // grad_g1x is always -1, r = (-1, 0) and p = (2*a1*(x2-c1), 1).
	        if(grad_g1x(x1[k], y1[k]) != 0.0) {
	        	p2 = 1.0;
	            p1 = -grad_g1y(x1[k], y1[k])/grad_g1x(x1[k], y1[k]);
	            r1 = 1.0/grad_g1x(x1[k], y1[k]);
	            r2 = 0.0;
	        }
	        else {
	        	 p1 = 1.0;
	             p2 = -grad_g1x(x1[k], y1[k])/grad_g1y(x1[k], y1[k]);
	             r1 = 0.0;
	             r2 = 1.0/grad_g1y(x1[k], y1[k]);
	        }	        
	            // z is the slope of f along p and u = -(grad f · r); both feed the direction and
	            // slope below.
	            z = p1*gradx(x1[k], y1[k])+p2*grady(x1[k], y1[k]);
	            pg = -z;
	            u = -(r1*gradx(x1[k], y1[k])+r2*grady(x1[k], y1[k]));
	            // v = max(0, -u - g). With s built below, grad g · s = -(v+g), so the linear model
	            // of g at t=1 is -v, which is never positive.
	            v = -u-g1x(x1[k], y1[k]);
	            if (v < 0.0) v = 0.0;
	            // w equals grad f · s = -z^2 + u(v+g), the slope of f along s. Example: z=2, u=1,
	            // g=0, v=0 gives w=-4.
	            w = pg*z+u*(v+g1x(x1[k], y1[k]));
	            // Subtracting N*cmp adds the drop in the penalty term, so wn is the slope used for
	            // both the stop test and the Armijo test.
	            wn = w-N*cmp;
	            // s = -z*p - (v+g)*r, combining descent along the constraint with a move across
	            // it.
	            s1 = -p1*z-r1*(v+g1x(x1[k], y1[k]));
	            s2 = -p2*z-r2*(v+g1x(x1[k], y1[k]));

	            // eps stays the same when u exceeds |g|; otherwise it becomes min(eps[k], |wn|),
	            // so eps never grows.
	            if (u > Math.abs(g1x(x1[k], y1[k]))) 
	            	eps[k+1] = eps[k];
		    	else
	              if (eps[k] < Math.abs(wn)) 
	            	  eps[k+1] = eps[k];
		    	  else
		    		  eps[k+1] = Math.abs(wn);
        }
        // активно второе ограничение
        if (activ == 2) {
        	// Same construction for g2. When x1 == c2, grad_g2x is 0 and the else path gives p =
        	// (1, 0) and r = (0, -1).
        	if (grad_g2x(x1[k], y1[k]) != 0.0) {
	        	p2 = 1.0;
	            p1 = -grad_g2y(x1[k], y1[k])/grad_g2x(x1[k], y1[k]);
	            r1 = 1.0/grad_g2x(x1[k], y1[k]);
	            r2 = 0.0;
	        }
	        else {
	        	p1 = 1.0;
	            p2 = -grad_g2x(x1[k], y1[k])/grad_g2y(x1[k], y1[k]);
	            r1 = 0.0;
	            r2 = 1.0/grad_g2y(x1[k], y1[k]);
	        }	        
	            z = p1*gradx(x1[k], y1[k])+p2*grady(x1[k], y1[k]);
	            pg = -z;
	            u = -(r1*gradx(x1[k], y1[k])+r2*grady(x1[k], y1[k]));
	            v = -u-g2x(x1[k], y1[k]);
	            if (v < 0.0) v = 0.0;
	            w = pg*z+u*(v+g2x(x1[k], y1[k]));
	            wn = w-N*cmp;
	            s1 = -p1*z-r1*(v+g2x(x1[k], y1[k]));
	            s2 = -p2*z-r2*(v+g2x(x1[k], y1[k]));

	            if (u > Math.abs(g2x(x1[k], y1[k]))) 
	            	eps[k+1] = eps[k];
		    	else
	              if (eps[k] < Math.abs(wn)) 
	            	  eps[k+1] = eps[k];
		    	  else
		    		  eps[k+1] = Math.abs(wn);
        }
        // оба ограничения активны
        if (activ == 3) {
	        	// The rows are grad g1 and grad g2, and r11..r22 form their inverse. Given the
	        	// constant -1 entries, def = 1 - 4*a1*a2*(x2-c1)*(x1-c2).
	        	ma11 = grad_g1x(x1[k], y1[k]);
	          	ma12 = grad_g1y(x1[k], y1[k]);
	          	ma21 = grad_g2x(x1[k], y1[k]);
	          	ma22 = grad_g2y(x1[k], y1[k]);

	          	def = ma11*ma22-ma12*ma21;
	          	r11 = ma22/def;
	          	r12 = -ma12/def;
	          	r21 = -ma21/def;
	          	r22 = ma11/def;
	          	// u1 and u2 solve grad f + u1*grad g1 + u2*grad g2 = 0 through the transposed
	          	// inverse.
	          	u1 = -r11*gradx(x1[k], y1[k])-r21*grady(x1[k], y1[k]);
	          	u2 = -r12*gradx(x1[k], y1[k])-r22*grady(x1[k], y1[k]);
	          	// Each v is clamped at 0 so that the linearized value of each constraint after a
	          	// unit step is -v_i <= 0.
	          	v1 = -u1-g1x(x1[k], y1[k]);
	          	if (v1 < 0) v1=0;
	          	v2 = -u2-g2x(x1[k], y1[k]);
	          	if (v2 < 0) v2=0;
	          	// Since grad g_i · s = -(v_i+g_i), this w equals grad f · s.
	          	w = u1*(v1+g1x(x1[k], y1[k]))+u2*(v2+g2x(x1[k], y1[k]));

	          	wn = w-N*cmp;

	          	// s = -R*(v+g), with R the inverse matrix built above.
	          	s1 = -(r11*(v1+g1x(x1[k], y1[k]))+r12*(v2+g2x(x1[k], y1[k])));
	          	s2 = -(r21*(v1+g1x(x1[k], y1[k]))+r22*(v2+g2x(x1[k], y1[k])));


	          	// eps is kept only when both multipliers exceed their |g|; otherwise it becomes
	          	// min(eps[k], |wn|).
	          	if ((u1 > Math.abs(g1x(x1[k], y1[k]))) && (u2 > Math.abs(g2x(x1[k], y1[k])))) 
	          		eps[k+1] = eps[k];
		    	else
	          		if (eps[k] < Math.abs(wn)) 
	          			eps[k+1] = eps[k];
		    				else
		    					eps[k+1] = Math.abs(wn);
        }

	      // prm 0 advances n1/nk1 and prm 1 advances n6/nk6; nk grows by 6 when any constraint is
	      // active and by 2 otherwise.
	      if (prm == 0) {
	    	  n1 = n1+2;
	    	  if (activ != 0) nk1 = nk1+6;
	                                      else nk1 = nk1+2;
	      }
	      if (prm == 1) {
	    	  n6 = n6+2;
	    	  if (activ != 0) nk6 = nk6+6;
	                                      else nk6 = nk6+2;
	      }
	      
	      // Stops when the predicted slope wn is above -0.1. On this path the counters are not
	      // rolled back.
	      if(wn > -0.1)
	    	  kt1 = k;
	      else {
	      //величина шага t вдоль вектора s
	          Fnn=0;
	          // Merit at the current point: f plus N times the largest violation.
	          Fn = fx(x1[k], y1[k])+cmp*N;
	          if (prm==0) n1 = n1+1;
	          if (prm==1) n6 = n6+1;
	          t = 0.0;
	          
	          // Backtracking tries t = 1, 1/2, ... for 25 steps. If none passes, t ends at 2^-24
	          // and that step is still taken.
	          for (i = 0; i < 25; i++) {
	              t = Math.pow(2, -i);

	                Fcmp = 0.0;
	                if (g1x(x1[k]+t*s1, y1[k]+t*s2) > Fcmp)
	                	Fcmp = g1x(x1[k]+t*s1, y1[k]+t*s2);
	                if (g2x(x1[k]+t*s1, y1[k]+t*s2) > Fcmp)
	                	Fcmp = g2x(x1[k]+t*s1, y1[k]+t*s2);
	                // Same merit at the trial point, recomputing the largest violation there.
	                Fnn = fx(x1[k]+t*s1, y1[k]+t*s2)+Fcmp*N;
                    // Armijo test: the merit must fall by at least beta*t*|wn|, since wn is
                    // negative here.
                    if ((Fnn <= Fn+beta*t*wn))
	                  break;
	                // Each rejected trial adds 3 to the active counter.
	                if (prm==0) n1 = n1+3;
	                if (prm==1) n6 = n6+3;
	            }
	            // Point k+1 is written even when the recursion then stops; kt1 records k, not k+1.
	            x1[k+1] = x1[k]+t*s1;
	            y1[k+1] = y1[k]+t*s2;

                boolean cond = false;
                
                // prm 0 only needs strict decrease. prm 1 needs the decrease to exceed dta1 and
                // the current point to violate or touch at least one constraint.
                if (prm==0) cond = Fnn < Fn+beta*t*wn;
                if (prm==1) cond = ((Fnn+dta1 < Fn+beta*t*wn) && ((g1x(x1[k], y1[k]) >= 0) || (g2x(x1[k], y1[k]) >= 0)));
	            
	            // Recurses while k < maxKi+3 and the point moved at three decimals. The deepest
	            // call has k = maxKi+3 and writes index maxKi+4, so the arrays must reach that
	            // far.
	            if ((k < maxKi+3) && cond && ((round(x1[k+1]) != round(x1[k])) || (round(y1[k+1]) != round(y1[k]))))
                solve1(k + 1, prm);
                else {
                // This call's counter increments are undone, and each caller has already returned
                // control to its own recursive call, so the totals keep the earlier iterations
                // only.
                kt1 = k;
                n1=tn1;
                nk1=tnk1;
                n6=tn6;
                nk6=tnk6;
                }
	        }
	}
	
	public static void solve2(int k, int prm)
	{
		double p1, p2, r1, r2, pg, z, v, u, m1, m2, t, w, Fn, Fnn, gama, s1, s2;
		int i;
	    double activ, def, ma11, ma12, ma21, ma22, r11, r12, r21, r22, teta, teta1, teta2, u1, u2, v1, v2;
	    int tn2, tnk2, tn6, tnk6;
	    
	    // Counters are saved for rollback, as in solve1.
	    tn2=n2;
	    tnk2=nk2;
	    tn6=n6;
	    tnk6=nk6;

	    //определение активных ограничений
	    activ=0;

	    // Only constraints that are satisfied and within eps[k] of the boundary count as active,
	    // and violated ones are ignored. Example: eps=0.1, g1=-0.05, g2=0.3 gives activ=1.
	    if ((g1x(x2[k], y2[k]) >= -eps[k]) && (g1x(x2[k], y2[k]) <= 0))
	        activ=1;
	    if ((g2x(x2[k], y2[k]) >= -eps[k]) && (g2x(x2[k], y2[k]) <= 0))
	        activ=2;
	    if ((g1x(x2[k], y2[k]) >= -eps[k]) && (g2x(x2[k], y2[k]) >= -eps[k]) 
	        && (g1x(x2[k], y2[k]) <= 0) && (g2x(x2[k], y2[k]) <= 0))
	        activ=3;
	    w=0;
	    gama=1.0;
	    s1=0.0;
	    s2=0.0;
	    // нет активных ограничений
	    // безусловная минимизация
	    if(activ == 0) {
        	// With no active constraint the direction is steepest descent, with w = -|grad f|^2.
        	m1 = gradx(x2[k], y2[k]);
	        m2 = grady(x2[k], y2[k]);
	        p1 = -m1;
	        p2 = -m2;
	        w = m1*p1+m2*p2;
	        
	        s1 = -m1;
	        s2 = -m2;
	        
	        eps[k+1]=eps[k];
        }
	    // активно первое ограничение
        if(activ == 1) {
	        // Same tangent/normal basis and base direction as solve1, with no penalty term.
	        if(grad_g1x(x2[k], y2[k]) != 0.0) {
	        	p2 = 1.0;
	            p1 = -grad_g1y(x2[k], y2[k])/grad_g1x(x2[k], y2[k]);
	            r1 = 1.0/grad_g1x(x2[k], y2[k]);
	            r2 = 0.0;
	        }
	        else {
	        	 p1 = 1.0;
	             p2 = -grad_g1x(x2[k], y2[k])/grad_g1y(x2[k], y2[k]);
	             r1 = 0.0;
	             r2 = 1.0/grad_g1y(x2[k], y2[k]);
	        }	        
	            z = p1*gradx(x2[k], y2[k])+p2*grady(x2[k], y2[k]);
	            pg = -z;
	            u = -(r1*gradx(x2[k], y2[k])+r2*grady(x2[k], y2[k]));
	            v = -u-g1x(x2[k], y2[k]);
	            if (v < 0.0) v = 0.0;
	            w = pg*z+u*(v+g1x(x2[k], y2[k]));
	            
	            s1 = -p1*z-r1*(v+g1x(x2[k], y2[k]));
	            s2 = -p2*z-r2*(v+g1x(x2[k], y2[k]));
	            
	            //tetta
	            teta = 1.0/(1.0+Math.abs(u));
	            //gama
	            gama = 1.0/(1.0+teta*u);
	            
	            // teta lies in (0,1] and teta*u lies in (-1,1), so gama is positive. Adding
	            // gama*w*teta*r makes grad f · s equal gama*w and shifts grad g · s by
	            // gama*teta*w. Example: u=1 gives teta=0.5 and gama=2/3.
	            s1 = s1+gama*w*r1*teta;
	            s2 = s2+gama*w*r2*teta;

	            // Same eps rule as solve1, but using |w| because there is no penalty.
	            if (u > Math.abs(g1x(x2[k], y2[k]))) 
	            	eps[k+1] = eps[k];
		    	else
	              if (eps[k] < Math.abs(w)) 
	            	  eps[k+1] = eps[k];
		    	  else
		    		  eps[k+1] = Math.abs(w);
        }
	    // активно второе ограничение
        if (activ == 2) {
        	// Mirror of the g1 branch for g2, including the x1 == c2 else path.
        	if (grad_g2x(x2[k], y2[k]) != 0.0) {
	        	p2 = 1.0;
	            p1 = -grad_g2y(x2[k], y2[k])/grad_g2x(x2[k], y2[k]);
	            r1 = 1.0/grad_g2x(x2[k], y2[k]);
	            r2 = 0.0;
	        }
	        else {
	        	p1 = 1.0;
	            p2 = -grad_g2x(x2[k], y2[k])/grad_g2y(x2[k], y2[k]);
	            r1 = 0.0;
	            r2 = 1.0/grad_g2y(x2[k], y2[k]);
	        }	        
	            z = p1*gradx(x2[k], y2[k])+p2*grady(x2[k], y2[k]);
	            pg = -z;
	            u = -(r1*gradx(x2[k], y2[k])+r2*grady(x2[k], y2[k]));
	            v = -u-g2x(x2[k], y2[k]);
	            if (v < 0.0) v = 0.0;
	            w = pg*z+u*(v+g2x(x2[k], y2[k]));
	            
	            s1 = -p1*z-r1*(v+g2x(x2[k], y2[k]));
	            s2 = -p2*z-r2*(v+g2x(x2[k], y2[k]));
	            
	            //tetta
	            teta = 1.0/(1.0+Math.abs(u));
	            //gama
	            gama = 1.0/(1.0+teta*u);
	            
	            s1 = s1+gama*w*r1*teta;
	            s2 = s2+gama*w*r2*teta;

	            if (u > Math.abs(g2x(x2[k], y2[k]))) 
	            	eps[k+1] = eps[k];
		    	else
	              if (eps[k] < Math.abs(w)) 
	            	  eps[k+1] = eps[k];
		    	  else
		    		  eps[k+1] = Math.abs(w);
        }
        // оба ограничения активны
        if (activ == 3) {
        	
        	// Same inverse-matrix construction as in solve1 for both constraints.
        	ma11 = grad_g1x(x2[k], y2[k]);
	          	ma12 = grad_g1y(x2[k], y2[k]);
	          	ma21 = grad_g2x(x2[k], y2[k]);
	          	ma22 = grad_g2y(x2[k], y2[k]);

	          	def = ma11*ma22-ma12*ma21;
	          	r11 = ma22/def;
	          	r12 = -ma12/def;
	          	r21 = -ma21/def;
	          	r22 = ma11/def;
	          	// The multipliers satisfy grad f + u1*grad g1 + u2*grad g2 = 0.
	          	u1 = -r11*gradx(x2[k], y2[k])-r21*grady(x2[k], y2[k]);
	          	u2 = -r12*gradx(x2[k], y2[k])-r22*grady(x2[k], y2[k]);
	          	v1 = -u1-g1x(x2[k], y2[k]);
	          	if (v1 < 0) v1=0;
	          	v2 = -u2-g2x(x2[k], y2[k]);
	          	if (v2 < 0) v2=0;
	          	w = u1*(v1+g1x(x2[k], y2[k]))+u2*(v2+g2x(x2[k], y2[k]));
	          	
	          	s1 = -(r11*(v1+g1x(x2[k], y2[k]))+r12*(v2+g2x(x2[k], y2[k])));
	          	s2 = -(r21*(v1+g1x(x2[k], y2[k]))+r22*(v2+g2x(x2[k], y2[k])));
	          	
	          	//ptetta
	          	teta1 = 1.0/(1.0+Math.abs(u1));
	          	teta2 = 1.0/(1.0+Math.abs(u2));
	          	//gama
	          	gama = 1.0/(1.0+teta1*u1+teta2*u2);
	          	
	            // gama = 1/(1+teta1*u1+teta2*u2). Since grad f · R(teta1,teta2) =
	            // -(u1*teta1+u2*teta2), adding gama*w*R(teta1,teta2) again gives grad f · s =
	            // gama*w.
	            s1 = s1+gama*w*(r11*teta1+r12*teta2);
	      	    s2 = s2+gama*w*(r21*teta1+r22*teta2);
	      	      	
	          // eps is kept only if both multipliers exceed their |g|; otherwise it becomes
	          // min(eps[k], |w|).
	          if ((u1 > Math.abs(g1x(x2[k], y2[k]))) && (u2 > Math.abs(g2x(x2[k], y2[k])))) 
	          		eps[k+1] = eps[k];
		    	else
	          		if (eps[k] < Math.abs(w)) 
	          			eps[k+1] = eps[k];
		    				else
		    					eps[k+1] = Math.abs(w);
		    }
        

	      // prm 0 advances n2/nk2 and prm 1 advances n6/nk6; nk grows by 6 with an active
	      // constraint and by 2 without.
	      if (prm == 0) {
	        	n2 = n2+2;
	    	  	if (activ != 0) nk2 = nk2+6;
	                                      else nk2 = nk2+2;
	       }
	      if (prm == 1) {
	        	n6 = n6+2;
	    	  	if (activ != 0) nk6 = nk6+6;
	                                      else nk6 = nk6+2;
	       }
	      
	      
	      // Stops on the unscaled slope w > -0.1, and counters are not rolled back on this path.
	      if(w > -0.1)
	    	  kt2 = k;
	      else {
	      //величина шага t вдоль вектора s
	          Fnn=0;
	          // The merit is f alone; feasibility is enforced by rejecting trials instead of by a
	          // penalty.
	          Fn = fx(x2[k], y2[k]);
	          if (prm==0) n2 = n2+1;
	          if (prm==1) n6 = n6+1;
	          t = 0.0;
	          // Halving from t=1 for 25 tries; if no t passes, t stays at 2^-24 and is used
	          // anyway.
	          for (i = 0; i < 25; i++) {
	              t = Math.pow(2, -i);

	                Fnn = fx(x2[k]+t*s1, y2[k]+t*s2);
                    // A trial is accepted only if it passes Armijo with the scaled slope gama*w
                    // and satisfies both constraints (<= 0).
                    if ((Fnn <= Fn+beta*t*w*gama)
                    && (g1x(x2[k]+t*s1, y2[k]+t*s2) <= 0) && (g2x(x2[k]+t*s1, y2[k]+t*s2) <= 0))
                    break;
	                if (prm==0) n2 = n2+3;
	                if (prm==1) n6 = n6+3;
	            }
	            x2[k+1] = x2[k]+t*s1;
	            y2[k+1] = y2[k]+t*s2;

               // Continues while k < maxKi+3, the decrease beats the dta2 margin and the rounded
               // point moved. prm does not change this test here.
               if ((k < maxKi+3) && ((Fnn+dta2 < Fn+beta*t*w*gama) && ((round(x2[k+1]) != round(x2[k])) || (round(y2[k+1]) != round(y2[k])))))
                solve2(k + 1, prm);
                else {
                // Same rollback as solve1: this call's counter increments are discarded.
                kt2 = k;
                n2=tn2;
	            nk2=tnk2;
	            n6=tn6;
	            nk6=tnk6;
	            }
	        }

	}
	
	public static void solve4(int k, int prm)
	{
		double p1, p2, r1, r2, pg, z, v, u, m1, m2, t, w, wp, Fn, Fnn, s1, s2;
		int i;
	    double activ, def, ma11, ma12, ma21, ma22, r11, r12, r21, r22, u1, u2, v1, v2, alpha;
	    int tn4, tnk4, tn6, tnk6;
	    
	    // Counters are saved for rollback on the final call.
	    tn4 = n4;
	    tnk4 = nk4;
	    tn6 = n6;
	    tnk6 = nk6;
        // Here activ marks constraints that hold strictly (g < 0), and both together give 3. A
        // point where neither holds strictly uses steepest descent.
        activ=0;

	    if (g1x(x4[k], y4[k]) < 0)
	        activ=1;
	    if (g2x(x4[k], y4[k]) < 0)
	        activ=2;
	    if ((g1x(x4[k], y4[k]) < 0) && (g2x(x4[k], y4[k]) < 0))
	        activ=3;
        
        w=0;
        wp=0;
        // alpha scales the barrier weight update below.
        alpha=0.5;
        s1=0.0;
        s2=0.0;
        // нет активных ограничений
	    // безусловная минимизация
       if(activ == 0) {
        	// Steepest descent with w = -|grad f|^2.
        	m1 = gradx(x4[k], y4[k]);
	        m2 = grady(x4[k], y4[k]);
	        p1 = -m1;
	        p2 = -m2;
	        w = m1*p1+m2*p2;
	        
	        s1 = -m1;
	        s2 = -m2;
	        eps[k+1]=eps[k];
        }
        // активно первое ограничение
        if (activ == 1) {
	        // Same tangent/normal construction as solve1, applied to g1.
	        if (grad_g1x(x4[k], y4[k]) != 0.0) {
	        	p2 = 1.0;
	            p1 = -grad_g1y(x4[k], y4[k])/grad_g1x(x4[k], y4[k]);
	            r1 = 1.0/grad_g1x(x4[k], y4[k]);
	            r2 = 0.0;
	        }
	        else {
	        	p1 = 1.0;
	            p2 = -grad_g1x(x4[k], y4[k])/grad_g1y(x4[k], y4[k]);
	            r1 = 0.0;
	            r2 = 1.0/grad_g1y(x4[k], y4[k]);
	        }	        
	            z = p1*gradx(x4[k], y4[k])+p2*grady(x4[k], y4[k]);
	            pg = -z;
	            u = -(r1*gradx(x4[k], y4[k])+r2*grady(x4[k], y4[k]));
	            v = -u-g1x(x4[k], y4[k]);
	            if (v < 0.0) v = 0.0;
	            w = pg*z+u*(v+g1x(x4[k], y4[k]));
	            s1 = -p1*z-r1*(v+g1x(x4[k], y4[k]));
	            s2 = -p2*z-r2*(v+g1x(x4[k], y4[k]));
	            // wp adds the barrier slope terms -pk/g1 - pk/g2. This value feeds only the eps
	            // rule, because wp is recomputed after the branches.
	            wp = w-pk[k]/g1x(x4[k], y4[k])-pk[k]/g2x(x4[k], y4[k]);


	            // eps becomes min(eps[k], |wp|) unless u exceeds |g1|.
	            if (u > Math.abs(g1x(x4[k], y4[k]))) 
	            	eps[k+1] = eps[k];
		    	else
	              if (eps[k] < Math.abs(wp)) 
	            	  eps[k+1] = eps[k];
		    	  else
		    		  eps[k+1] = Math.abs(wp);


	        }
        // активно второе ограничение
        if (activ == 2) {
        	// Mirror of the g1 branch for g2.
        	if (grad_g2x(x4[k], y4[k]) != 0.0) {
	        	p2 = 1.0;
	            p1 = -grad_g2y(x4[k], y4[k])/grad_g2x(x4[k], y4[k]);
	            r1 = 1.0/grad_g2x(x4[k], y4[k]);
	            r2 = 0.0;
	        }
	        else {
	        	p1 = 1.0;
	            p2 = -grad_g2x(x4[k], y4[k])/grad_g2y(x4[k], y4[k]);
	            r1 = 0.0;
	            r2 = 1.0/grad_g2y(x4[k], y4[k]);
	        }	        
	            z = p1*gradx(x4[k], y4[k])+p2*grady(x4[k], y4[k]);
	            pg = -z;
	            u = -(r1*gradx(x4[k], y4[k])+r2*grady(x4[k], y4[k]));
	            v = -u-g2x(x4[k], y4[k]);
	            if (v < 0.0) v = 0.0;
	            w = pg*z+u*(v+g2x(x4[k], y4[k]));
	            s1 = -p1*z-r1*(v+g2x(x4[k], y4[k]));
	            s2 = -p2*z-r2*(v+g2x(x4[k], y4[k]));
	            wp = w-pk[k]/g1x(x4[k], y4[k])-pk[k]/g2x(x4[k], y4[k]);


	            if (u > Math.abs(g2x(x4[k], y4[k]))) 
	            	eps[k+1] = eps[k];
		    	else
	              if (eps[k] < Math.abs(wp)) 
	            	  eps[k+1] = eps[k];
		    	  else
		    		  eps[k+1] = Math.abs(wp);


	        }
        // оба ограничения активны
        if (activ == 3) {
        	// Both-constraint inverse construction as in solve1.
        	ma11 = grad_g1x(x4[k], y4[k]);
          	ma12 = grad_g1y(x4[k], y4[k]);
          	ma21 = grad_g2x(x4[k], y4[k]);
          	ma22 = grad_g2y(x4[k], y4[k]);

          	def = ma11*ma22-ma12*ma21;
          	r11 = ma22/def;
          	r12 = -ma12/def;
          	r21 = -ma21/def;
          	r22 = ma11/def;
          	u1 = -r11*gradx(x4[k], y4[k])-r21*grady(x4[k], y4[k]);
          	u2 = -r12*gradx(x4[k], y4[k])-r22*grady(x4[k], y4[k]);
          	v1 = -u1-g1x(x4[k], y4[k]);
          	if (v1 < 0) v1=0;
          	v2 = -u2-g2x(x4[k], y4[k]);
          	if (v2 < 0) v2=0;
          	w = u1*(v1+g1x(x4[k], y4[k]))+u2*(v2+g2x(x4[k], y4[k]));

          	s1 = -(r11*(v1+g1x(x4[k], y4[k]))+r12*(v2+g2x(x4[k], y4[k])));
          	s2 = -(r21*(v1+g1x(x4[k], y4[k]))+r22*(v2+g2x(x4[k], y4[k])));
          	// Barrier-adjusted slope for the eps rule only.
          	wp = w-pk[k]/g1x(x4[k], y4[k])-pk[k]/g2x(x4[k], y4[k]);


          	if ((u1 > Math.abs(g1x(x4[k], y4[k]))) && (u2 > Math.abs(g2x(x4[k], y4[k])))) 
          		eps[k+1] = eps[k];
	    	else
          		if (eps[k] < Math.abs(wp)) 
          			eps[k+1] = eps[k];
	    				else
	    					eps[k+1] = Math.abs(wp);


        }

	      // Unlike the other solvers, nk advances by 6 whatever activ is.
	      if (prm == 0) {
	        	n4 = n4+2;
	    	  	nk4 = nk4+6;
	       }
	      if (prm == 1) {
	        	n6 = n6+2;
	    	  	nk6 = nk6+6;
	       }
	      
	      // wp is rebuilt for every activ as w - pk[k]/g1 - pk[k]/g2. With both g negative the
	      // added terms are positive; for example w=-1, pk=0.1, g1=-0.5, g2=-1 gives wp=-0.7.
	      wp=w;
	      
	      wp = wp+(-pk[k]/g1x(x4[k], y4[k]));
	      wp = wp+(-pk[k]/g2x(x4[k], y4[k]));
	      
	    // If wp > 0 the next weight is alpha*w/(1/g1+1/g2). Example: w=-0.2, pk=0.1, g1=-0.5,
	    // g2=-1 gives wp=0.1 and pk[k+1] = -0.1/-3 ≈ 0.033.
	    if(wp > 0)
	    	pk[k+1] = alpha*w/((1.0/g1x(x4[k], y4[k]))+(1.0/g2x(x4[k], y4[k])));
	    else
	    	pk[k+1] = pk[k];
	    	
	    // The stop test is two-sided: it ends when |wp| <= 0.05, whichever the sign of wp.
	    if (Math.abs(wp) <= 0.05)
	    	kt4 = k;
	    else
	      //величина шага t вдоль вектора s
	      {
	          Fnn=0;
	          // The barrier merit f - 1/g1 - 1/g2 uses weight 1, not pk[k]; it is finite only
	          // while neither g is zero.
	          Fn = fx(x4[k], y4[k]);
	          Fn = Fn+(-1.0/g1x(x4[k], y4[k]));
	          Fn = Fn+(-1.0/g2x(x4[k], y4[k]));
	          if (prm==0) n4 = n4+1;
	          if (prm==1) n6 = n6+1;
	          t = 0.0;
	          // Halving from t=1 for up to 25 tries; after a full miss, t = 2^-24 is kept.
	          for (i = 0; i < 25; i++) {
	              t = Math.pow(2, -i);

	                Fnn = fx(x4[k]+t*s1, y4[k]+t*s2);
	                Fnn = Fnn+(-1.0/g1x(x4[k]+t*s1, y4[k]+t*s2));
	                Fnn = Fnn+(-1.0/g2x(x4[k]+t*s1, y4[k]+t*s2));
                    // A trial must pass Armijo on wp and satisfy both constraints strictly, so the
                    // iterate stays on the inner side of both.
                    if ((Fnn <= Fn+beta*t*wp)
                    && (g1x(x4[k]+t*s1, y4[k]+t*s2) < 0) && (g2x(x4[k]+t*s1, y4[k]+t*s2) < 0))
                    break;
	                if (prm==0) n4 = n4+3;
	                if (prm==1) n6 = n6+3;
	            }
	            // Point k+1 is stored even when recursion stops; kt4 then records k.
	            x4[k+1] = x4[k]+t*s1;
	            y4[k+1] = y4[k]+t*s2;

            	boolean cond = false;
                
                // prm 0 needs strict decrease, and prm 1 needs it to beat the margin dta4.
                if (prm==0) cond = Fnn < Fn+beta*t*wp;
                if (prm==1) cond = Fnn+dta4 < Fn+beta*t*wp;
	            
	            // Recurses while k < maxKi+3, the decrease test holds and the point moved at three
	            // decimals.
	            if (k < maxKi+3 && cond && ((round(x4[k+1]) != round(x4[k])) || (round(y4[k+1]) != round(y4[k]))))
	            solve4(k + 1, prm);
	            else {
	            	// Counter increments of this final call are discarded.
	            	kt4 = k;
	            	n4=tn4;
	            	nk4=tnk4;
	            	n6=tn6;
	            	nk6=tnk6;
	            }
	        }

	}

	public static void solve5(int k, int prm)
	{
		double p1, p2, r1, r2, pg, z, v, u, m1, m2, t, w, wp, Fn, Fnn, s1, s2;
	    int i;
	    double activ, def, ma11, ma12, ma21, ma22, r11, r12, r21, r22, u1, u2, v1, v2, alpha, tmpg1, tmpg2;
	    int tn5, tnk5, tn6, tnk6;
	    
	    // Counters are saved for rollback on the final call.
	    tn5 = n5;
	    tnk5 = nk5;
	    tn6 = n6;
	    tnk6 = nk6;
        activ = 0;

	    // A constraint is active when it is within eps[k] of the boundary or violated, unlike
	    // solve2, which ignores violated ones.
	    if (g1x(x5[k], y5[k]) >= -eps[k])
	        activ=1;
	    if (g2x(x5[k], y5[k]) >= -eps[k])
	        activ=2;
	    if ((g1x(x5[k], y5[k]) >= -eps[k]) && (g2x(x5[k], y5[k]) >= -eps[k]))
	        activ=3;
	        
        // tmpg1 and tmpg2 are the violations max(0, g), which are zero at any point that satisfies
        // both constraints.
        tmpg1 = g1x(x5[k], y5[k]);
        if (tmpg1 < 0) tmpg1=0;
        tmpg2 = g2x(x5[k], y5[k]);
        if (tmpg2 < 0) tmpg2=0;

	    w=0;
	    wp=0;
	    // alpha scales the pk5 update below.
	    alpha=0.5;
	    s1=0.0;
	    s2=0.0;
	    // нет активных ограничений
	    // безусловная минимизация
	    if(activ == 0) {
        	// Steepest descent with w = -|grad f|^2.
        	m1 = gradx(x5[k], y5[k]);
	        m2 = grady(x5[k], y5[k]);
	        p1 = -m1;
	        p2 = -m2;
	        w = m1*p1+m2*p2;
	        
	        s1 = -m1;
	        s2 = -m2;
	        
	        eps[k+1]=eps[k];
        }
	    // активно первое ограничение
        if(activ == 1) {
	        // Same tangent/normal construction as solve1, applied to g1.
	        if(grad_g1x(x5[k], y5[k]) != 0.0) {
	        	p2 = 1.0;
	            p1 = -grad_g1y(x5[k], y5[k])/grad_g1x(x5[k], y5[k]);
	            r1 = 1.0/grad_g1x(x5[k], y5[k]);
	            r2 = 0.0;
	        }
	        else {
	        	 p1 = 1.0;
	             p2 = -grad_g1x(x5[k], y5[k])/grad_g1y(x5[k], y5[k]);
	             r1 = 0.0;
	             r2 = 1.0/grad_g1y(x5[k], y5[k]);
	        }	
	        
            z = p1*gradx(x5[k], y5[k])+p2*grady(x5[k], y5[k]);
            pg = -z;
            u = -(r1*gradx(x5[k], y5[k])+r2*grady(x5[k], y5[k]));
            v = -u-g1x(x5[k], y5[k]);
            if (v < 0.0) v = 0.0;
            w = pg*z+u*(v+g1x(x5[k], y5[k]));
            
            s1 = -p1*z-r1*(v+g1x(x5[k], y5[k]));
            s2 = -p2*z-r2*(v+g1x(x5[k], y5[k]));
            // wp subtracts the slope of the quadratic penalty, 2*(sum of squared
            // violations)/pk5[k]; here it feeds only the eps rule.
            wp = w-2*(tmpg1*tmpg1+tmpg2*tmpg2)/pk5[k];

            // eps becomes min(eps[k], |wp|) unless u exceeds |g1|.
            if (u > Math.abs(g1x(x5[k], y5[k]))) 
            	eps[k+1] = eps[k];
	    	else
              if (eps[k] < Math.abs(wp)) 
            	  eps[k+1] = eps[k];
	    	  else
	    		  eps[k+1] = Math.abs(wp);
	    }
	    // активно второе ограничение
        if(activ == 2) {
	        // Mirror of the g1 branch for g2.
	        if(grad_g2x(x5[k], y5[k]) != 0.0) {
	        	p2 = 1.0;
	            p1 = -grad_g2y(x5[k], y5[k])/grad_g2x(x5[k], y5[k]);
	            r1 = 1.0/grad_g2x(x5[k], y5[k]);
	            r2 = 0.0;
	        }
	        else {
	        	 p1 = 1.0;
	             p2 = -grad_g2x(x5[k], y5[k])/grad_g2y(x5[k], y5[k]);
	             r1 = 0.0;
	             r2 = 1.0/grad_g2y(x5[k], y5[k]);
	        }
	        
            z = p1*gradx(x5[k], y5[k])+p2*grady(x5[k], y5[k]);
            pg = -z;
            u = -(r1*gradx(x5[k], y5[k])+r2*grady(x5[k], y5[k]));
            v = -u-g2x(x5[k], y5[k]);
            if (v < 0.0) v = 0.0;
            w = pg*z+u*(v+g2x(x5[k], y5[k]));
            
            s1 = -p1*z-r1*(v+g2x(x5[k], y5[k]));
            s2 = -p2*z-r2*(v+g2x(x5[k], y5[k]));
            wp = w-2*(tmpg1*tmpg1+tmpg2*tmpg2)/pk5[k];

            if (u > Math.abs(g2x(x5[k], y5[k]))) 
            	eps[k+1] = eps[k];
	    	else
              if (eps[k] < Math.abs(wp)) 
            	  eps[k+1] = eps[k];
	    	  else
	    		  eps[k+1] = Math.abs(wp);
	    }
	    // оба ограничения активны
        if(activ == 3) {
        	
        	// Both-constraint inverse construction as in solve1.
        	ma11 = grad_g1x(x5[k], y5[k]);
	          	ma12 = grad_g1y(x5[k], y5[k]);
	          	ma21 = grad_g2x(x5[k], y5[k]);
	          	ma22 = grad_g2y(x5[k], y5[k]);

	          	def = ma11*ma22-ma12*ma21;
	          	r11 = ma22/def;
	          	r12 = -ma12/def;
	          	r21 = -ma21/def;
	          	r22 = ma11/def;
	          	u1 = -r11*gradx(x5[k], y5[k])-r21*grady(x5[k], y5[k]);
	          	u2 = -r12*gradx(x5[k], y5[k])-r22*grady(x5[k], y5[k]);
	          	v1 = -u1-g1x(x5[k], y5[k]);
	          	if (v1 < 0) v1=0;
	          	v2 = -u2-g2x(x5[k], y5[k]);
	          	if (v2 < 0) v2=0;
	          	w = u1*(v1+g1x(x5[k], y5[k]))+u2*(v2+g2x(x5[k], y5[k]));
	          	
	          	s1 = -(r11*(v1+g1x(x5[k], y5[k]))+r12*(v2+g2x(x5[k], y5[k])));
	          	s2 = -(r21*(v1+g1x(x5[k], y5[k]))+r22*(v2+g2x(x5[k], y5[k])));
	          	// Penalty-adjusted slope for the eps rule.
	          	wp = w-2*(tmpg1*tmpg1+tmpg2*tmpg2)/pk5[k];
	          	
	          	if ((u1 > Math.abs(g1x(x5[k], y5[k]))) && (u2 > Math.abs(g2x(x5[k], y5[k])))) 
	          		eps[k+1] = eps[k];
		    	else
	          		if (eps[k] < Math.abs(wp)) 
	          			eps[k+1] = eps[k];
		    				else
		    					eps[k+1] = Math.abs(wp);
	    }
        
        // Recomputed for every activ because the activ 0 branch leaves wp at 0. Example: w=-0.5,
        // violations 0.3 and 0, pk5=0.1 give wp = -0.5 - 1.8 = -2.3.
        wp = w-2*(tmpg1*tmpg1+tmpg2*tmpg2)/pk5[k];
        // When w > 0, the new weight is (sum of squared violations)/w, since 2*alpha is 1. For
        // example, sum 0.09 and w=0.3 give 0.3.
        if(w > 0) pk5[k+1] = 2*alpha*(tmpg1*tmpg1+tmpg2*tmpg2)/w;
            else pk5[k+1] = pk5[k];
        
        
        // prm 0 advances n5/nk5 and prm 1 advances n6/nk6; nk grows by 6 with an active constraint
        // and by 2 without.
        if (prm == 0) {
	        	n5 = n5+2;
	    	  	if (activ != 0) nk5 = nk5+6;
	                                      else nk5 = nk5+2;
	       }
	      if (prm == 1) {
	        	n6 = n6+2;
	    	  	if (activ != 0) nk6 = nk6+6;
	                                      else nk6 = nk6+2;
	       }
        
        // Stops when the penalized slope wp is at least -0.1; counters are not rolled back on this
        // path.
        if(wp >= -0.1)
        	kt5 = k;
        else {
	      //величина шага t вдоль вектора s
	          Fnn=0;
	          // Merit: f plus each positive violation squared and divided by pk5[k].
	          Fn = fx(x5[k], y5[k]);
	          if (g1x(x5[k], y5[k])>0)
	        	  Fn = Fn+(g1x(x5[k], y5[k])*g1x(x5[k], y5[k]))/pk5[k];
	          if (g2x(x5[k], y5[k])>0)
	        	  Fn = Fn+(g2x(x5[k], y5[k])*g2x(x5[k], y5[k]))/pk5[k];
	          if (prm==0) n5 = n5+1;
	          if (prm==1) n6 = n6+1;
	          t = 0.0;
	          // Halving from t=1 for 25 tries; on a full miss, t = 2^-24 is used.
	          for (i = 0; i < 25; i++) {
	              t = Math.pow(2, -i);

	                Fnn = fx(x5[k]+t*s1, y5[k]+t*s2);
	                if (g1x(x5[k]+t*s1, y5[k]+t*s2)>0)
	                	Fnn = Fnn+(g1x(x5[k]+t*s1, y5[k]+t*s2)*g1x(x5[k]+t*s1, y5[k]+t*s2))/pk5[k];
	                if (g2x(x5[k]+t*s1, y5[k]+t*s2)>0)
	                	Fnn = Fnn+(g2x(x5[k]+t*s1, y5[k]+t*s2)*g2x(x5[k]+t*s1, y5[k]+t*s2))/pk5[k];
                    // Plain Armijo on the penalized merit; infeasible trials are allowed.
                    if (Fnn <= Fn+beta*t*wp)
                    break;
	                if (prm==0) n5 = n5+3;
	                if (prm==1) n6 = n6+3;
	            }

	            // Point k+1 is written whether or not recursion continues.
	            x5[k+1] = x5[k]+t*s1;
	            y5[k+1] = y5[k]+t*s2;

	        	boolean cond = false;
            
	        	// prm 0 needs strict decrease. prm 1 needs it to beat dta5 and the current point
	        	// to violate or touch a constraint.
	        	if (prm==0) cond = Fnn < Fn+beta*t*wp;
	        	if (prm==1) cond = ((Fnn+dta5 < Fn+beta*t*wp) && ((g1x(x5[k], y5[k]) >= 0) || (g2x(x5[k], y5[k]) >= 0)));
	        	
	        	// Recurses while k < maxKi+3 and the rounded point moved.
	        	if ((k < maxKi+3) && cond && ((round(x5[k+1]) != round(x5[k])) || (round(y5[k+1]) != round(y5[k]))))
	            solve5(k + 1, prm);
	            else {
	            	// Counter increments of this final call are discarded.
	            	kt5 = k;
	            	n5=tn5;
		        	nk5=tnk5;
		        	n6=tn6;
		        	nk6=tnk6;
	            }

	        }
	}

	public static double stepT(double x1, double x2, double d1, double d2)
	{
		double zt, z1, z2;
		// Exact minimizer of f along d: zt is the curvature along d and z1+z2 the slope at t=0.
		// Example: A=B=1, K=M=Cx=Cy=0, x=(1,0), d=(-1,0) gives zt=1, z1=-1, z2=0 and t=1.
		zt = A*(d1+K*d2)*(d1+K*d2) + B*(d2+M*d1)*(d2+M*d1);
		z1 = A*(d1+K*d2)*(x1-Cx+K*x2);
		z2 = B*(d2+M*d1)*(x2-Cy+M*x1);
		return(-(z1+z2)/zt);
	}

	public static double stepT_g1(double x1, double x2, double d1, double d2)
	{
		// g1(x+t*d) = a1*d2^2*t^2 + (2*a1*d2*(x2-c1) - d1)*t + g1(x); descr is the discriminant,
		// and the root taken is the one with +sqrt. Needs a1*d2 != 0, and Math.sqrt of a negative
		// descr yields NaN. Example: a1=1, c1=b1=0, x=(1,0), d=(0,1) gives descr=4 and t=1.
		double descr = (2.0*a1*d2*(x2-c1)-d1)*(2.0*a1*d2*(x2-c1)-d1) - 4.0*a1*d2*d2*(a1*(x2-c1)*(x2-c1)+b1-x1);
		return((-2.0*a1*d2*(x2-c1)+d1 + Math.sqrt(descr))/(2.0*a1*d2*d2));
	}
	
	public static double stepT_g2(double x1, double x2, double d1, double d2)
	{
		// Same quadratic-root step for g2, with the roles of x1/d1 and x2/d2 exchanged.
		double descr = (2.0*a2*d1*(x1-c2)-d2)*(2.0*a2*d1*(x1-c2)-d2) - 4.0*a2*d1*d1*(b2-x2+a2*(x1-c2)*(x1-c2));
		return((-2.0*a2*d1*(x1-c2)+d2 + Math.sqrt(descr))/(2.0*a2*d1*d1));
	}

	public static String strFunction(int k)
	{
		// k=1 gives the expanded form, k=2 the factored form, k=3 the gradient pair without this
		// prefix; any other k returns only the prefix.
		String str ="f(x_{1},x_{2}) = ";
		// The coefficients are the same expressions as in fx. A coefficient equal to 1 is printed
		// without its number, and zero linear and constant terms are left out.
		if(k == 1) {
			if(A+B*M*M != 1)
	    		str = str + (A+B*M*M) + "x&{1}{2}";
	    	else
	    		str = str + "x&{1}{2}";
	    	
	    	if(2*(-A*Cx-B*M*Cy) != 0) {
	    		if(2*(-A*Cx-B*M*Cy) > 0)
	    			str = str + " + " + (2*(-A*Cx-B*M*Cy)) + "x_{1}";
	    		else
	    			str = str + " - " + (-2*(-A*Cx-B*M*Cy)) + "x_{1}";
	    	}
	    	if(2*(A*K+B*M) != 0) {
	    		if(2*(A*K+B*M) > 0)
	    			str = str + " + " + (2*(A*K+B*M)) + "x_{1}x_{2}";
	    		else
	    			str = str + " - " + (-2*(A*K+B*M)) + "x_{1}x_{2}";
	    	}
	    	if(2*(-A*K*Cx-B*Cy) != 0) {
	    		if(2*(-A*K*Cx-B*Cy) > 0)
	    			str = str + " + " + (2*(-A*K*Cx-B*Cy)) + "x_{2}";
	    		else
	    			str = str + " - " + (-2*(-A*K*Cx-B*Cy)) + "x_{2}";
	    	}
	    	// " + " is added only for a positive x2^2 coefficient; a negative one relies on the
	    	// minus sign in the number's own text.
	    	if(A*K*K+B > 0)
	    		str = str + " + ";
	    	if(A*K*K+B != 1)
	    		str = str + (A*K*K+B) + "x&{2}{2}";
	    	else
	    		str = str + "x&{2}{2}";
	    	if(A*Cx*Cx+B*Cy*Cy != 0) {
	    		if(A*Cx*Cx+B*Cy*Cy > 0)
	    			str = str + " + " + (A*Cx*Cx+B*Cy*Cy);
	    		else
	    			str = str + " - " + (-1*(A*Cx*Cx+B*Cy*Cy));
	    	}
		}
		// Factored form A(x1 - Cx + K*x2)^2 + B(x2 - Cy + M*x1)^2, the shape stepT is derived
		// from; unit K or M is printed without its number.
		if(k == 2) {
			if(A != 1)
				str = str + A + "(x_{1}";
			else
				str = str + "(x_{1}";
			if(Cx != 0) {
				if(Cx > 0)
					str = str + " - " + Cx;
				else
					str = str + " + " + (-1*Cx);
			}
			if(K != 0) {
				if(K > 0) {
					if(K != 1)
						str = str + " + " + K + "x_{2}";
					else
						str = str + " + x_{2}";
				}
				else {
					if(K != -1)
						str = str + " - " + (-1*K) + "x_{2}";
					else
						str = str + " - x_{2}";
				}
			}
			// Closes the first square and joins the second; the "&{}{2}" markup follows the same
			// convention as the other squared terms.
			str = str + ")&{}{2} + ";
			if(B != 1)
				str = str + B + "(x_{2}";
			else
				str = str + "(x_{2}";
			if(Cy != 0) {
				if(Cy > 0)
					str = str + " - " + Cy;
				else
					str = str + " + " + (-1*Cy);
			}
			if(M != 0) {
				if(M > 0) {
					if(M != 1)
						str = str + " + " + M + "x_{1}";
					else
						str = str + " + x_{1}";
				}
				else {
					if(M != -1)
						str = str + " - " + (-1*M) + "x_{1}";
					else
						str = str + " - x_{1}";
				}
			}
			str = str + ")&{}{2}";
		}
		// The prefix is dropped and "( df/dx1 ; df/dx2 )" is built. The first part is ordered x1,
		// x2, constant and the second x2, x1, constant.
		if(k == 3) {
			str = "";
			str = str +  "( " + 2*(A+B*M*M) + "x_{1}";
			if((2*(A*K+B*M) != 0)) {
				if(2*(A*K+B*M) > 0)
					str = str + " + " + (2*(A*K+B*M)) + "x_{2}";
				else
					str = str + " - " + (-2*(A*K+B*M)) + "x_{2}";
			}
			if(2*(-A*Cx-B*M*Cy) != 0) {
				if(2*(-A*Cx-B*M*Cy) > 0)
					str = str + " + " + (2*(-A*Cx-B*M*Cy));
				else
					str = str + " - " + (-2*(-A*Cx-B*M*Cy));
			}
			str = str + "; " + 2*(A*K*K+B) + "x_{2}";
			if(2*(A*K+B*M) != 0) {
				if(2*(A*K+B*M) > 0)
					str = str + " + " + (2*(A*K+B*M)) + "x_{1}";
				else
					str = str + " - " + (-2*(A*K+B*M)) + "x_{1}";
			}
			if(2*(-A*K*Cx-B*Cy) != 0) {
				if(2*(-A*K*Cx-B*Cy) > 0)
					str = str + " + " + (2*(-A*K*Cx-B*Cy));
				else
					str = str + " - " + (-2*(-A*K*Cx-B*Cy));
			}
			str = str + " )";
		}
		return str;
	}
	
	public static String strgradx() {
		// Compact df/dx1 without spaces. "+" is inserted only before a positive term that follows
		// another, and negative terms keep their own minus sign.
		String str= "";
		
		if(A+B*M*M != 0)
			str = str + 2*(A+B*M*M) + "x_{1}";
		if(A*K+B*M != 0) {
			// str stays the literal "" reference until the first concatenation, so this test means
			// at least one term was already appended.
			if((2*(A*K + B*M) > 0) && str!= "") str = str + "+";
			str = str + 2*(A*K + B*M) + "x_{2}";
		}
		if(-A*Cx-B*M*Cy != 0) {
			if((2*(-A*Cx-B*M*Cy) > 0) && str!= "") str = str + "+";
			str = str + 2*(-A*Cx-B*M*Cy);
		}
		
		return str;
	}
	
	public static String strgrady() {
		// Same layout for df/dx2, ordered x1, x2, constant; the result is empty when all three
		// coefficients are zero.
		String str= "";
		if(A*K+B*M != 0)
			str = str + 2*(A*K + B*M) + "x_{1}";
		if(A*K*K+B != 0) {
			if((2*(A*K*K + B) > 0) && str!= "") str = str + "+";
			str = str + 2*(A*K*K + B) + "x_{2}";
		}
		if(-A*K*Cx-B*Cy != 0) {
			if((2*(-A*K*Cx-B*Cy) > 0) && str!= "") str = str + "+";
			str = str + 2*(-A*K*Cx-B*Cy);
		}
		
		return str;
	}
}
