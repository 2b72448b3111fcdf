/*
 * Draws a linear system received through intent extras as a grid of equations and then solves it
 * on screen. onCreate reads decimal places and a colour from shared preferences, then calls
 * make_Solver, which draws the equations and turns missing coefficients into "0". Then, by the
 * "Solve by" extra, it builds A, B and Inv(A) and shows X = Inv(A) × B for 2 to 5 equations, or
 * builds D, Dx and Dy for 2 equations. Formula does the string arithmetic with the dformat
 * pattern. Leaving opens Matrix_Solver with the original extras, and a banner opens a store page
 * chosen by network country.
 */
package com.valderix.matrix;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageButton;

/**
 * Fields are shared between onCreate and make_Solver. baris, kolom, data, variabel, llh, tv and
 * llSolverSolve must all be set before make_Solver runs, because it reads them directly rather
 * than taking parameters.
 */
public class Solver_Solve extends Activity{

    //shared preference Colour
    public static final String mypreference = "mypref";
    /**
     * Opened in onCreate. It holds the decimal count, the theme colour and the interstitialSolver
     * counter that onClickSolverToMatrixSolver increments.
     */
    SharedPreferences sharedpreferences;

    /**
     * Built in onCreate as "#." followed by one '#' per decimal place. It is handed to every
     * Formula call, so all computed values share the same number of decimals.
     */
    String dformat;
    /**
     * Holds the raw inputs in column-major order: the first baris entries are the X coefficients
     * of each row, the next baris are Y, and so on, and the last baris are the constants. For 2x +
     * 3y = 5 and 4x − y = 6 it is [2, 4, 3, -1, 5, 6].
     */
    String[] data;
    /**
     * Holds the unknown names shown in the equation grid and in the X vectors. Index i labels the
     * i-th coefficient column.
     */
    String[] variabel;
    /**
     * Holds one vertical LinearLayout per drawn column. make_Solver draws kolom*3+1 columns, so 16
     * slots allow at most 5 unknowns (5*3+1 = 16).
     */
    LinearLayout[] llh;
    /**
     * Indexed as [column][row]. The 5 row slots cap the system at 5 equations, which matches the
     * 30 data slots (5*5 coefficients + 5 constants).
     */
    TextView[][] tv;
    LinearLayout llSolverSolve;
    /**
     * baris is the number of equations and kolom the number of unknowns. Both default to 0 when
     * the extra is missing. The matrix displays index matrices sized baris with kolom, so the two
     * are expected to be equal.
     */
    int baris,kolom;

    /**
     * Used as-is when the preference is absent. Because it is parsed with Integer.valueOf, a
     * stored value must be a plain integer string.
     */
    String Sdecimal = "4";
    /**
     * This is the preference key, not the decimal count. Its text merely coincides with the
     * default held in Sdecimal.
     */
    public static final String SInputdecimal = "4";
    DecimalFormat df;

    /*ADVERTISEMENT*/

    //advertisement start
    String bannerAdSale = "";
    /**
     * Filled by bannerAdSource from TelephonyManager and read later by bannerAdClick to pick the
     * store link.
     */
    String countryCodeValue = "";
    /**
     * The banner button. Its image is chosen in bannerAdSource, and clicks go to bannerAdClick.
     */
    GifImageButton gifIB;
    //advertisement end

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solver__solve);

        // Shared preference
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        /*ADVERTISEMENT*/

        //advertisement start
        gifIB=findViewById(R.id.gifIB);
        // Must run after gifIB is found and before the click listener can fire, since
        // bannerAdClick reads the bannerAdSale and countryCodeValue it sets.
        bannerAdSource(); //make deicion which banner advertisement that'll be print out
        gifIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerAdClick();
            }
        });
        //advertisement end

        RelativeLayout rlHeaderMatrices = findViewById(R.id.rlHeaderMatrices);
        final ImageButton ibSolverToMatrixSolver = findViewById(R.id.ibSolverToMatrixSolver);
        ibSolverToMatrixSolver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSolverToMatrixSolver();
            }
        });

        RelativeLayout rlParentParentSolver_Solve = findViewById(R.id.rlParentParentSolver_Solve);
        // Overrides the default "4" only when the key exists. getString's "" fallback is therefore
        // never reached here.
        if (sharedpreferences.contains(SInputdecimal)) {
            Sdecimal = sharedpreferences.getString(SInputdecimal, ""); //Get data 'decimal'
        }
        // One stored colour string paints the header, the back button and the status bar.
        // Color.parseColor throws IllegalArgumentException if the stored text is not a valid
        // colour.
        if (sharedpreferences.contains("Colour")){
            rlHeaderMatrices.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibSolverToMatrixSolver.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            // setStatusBarColor exists only from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
            // set for the window to paint the bar with that colour.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            }
        }
        else{
            // Without a stored colour the same default is applied to all three places, keeping the
            // look identical to the stored-colour path.
            rlHeaderMatrices.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibSolverToMatrixSolver.setBackgroundColor(Color.parseColor("#20B2AA"));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#20B2AA"));
            }
        }

        // With Sdecimal "4" the loop appends four '#', giving "#.####"; with "2" it gives "#.##".
        // With "0" it stays "#.".
        dformat = "#.";
        for(int k=0;k<Integer.valueOf(Sdecimal); k++){
            dformat = dformat + "#";
        }

        // Selects one of the branches below: "Matrix", "Determinant", "Cramer" or "Elimination
        // Gauss". The value is compared with equals, so it must match exactly.
        String solveBy = getIntent().getStringExtra("Solve by");

        llSolverSolve = findViewById(R.id.llSolverSolve);

        final RelativeLayout rlParentSolver_Solve = findViewById(R.id.rlParentSolver_Solve);

        final TextView tvSolverSolveRumus = findViewById(R.id.tvSolverSolveRumus);

        // The layout holds two rows of slots. Row 1 shows the equation form and row 2 the worked
        // solution. Each branch fills its own subset of these LinearLayouts and operator
        // TextViews.
        final HorizontalScrollView HSVLLSolverMatrixRow1 = findViewById(R.id.HSVLLSolverMatrixRow1);

        final LinearLayout llSolverMatrixRow1_1 = findViewById(R.id.llSolverMatrixRow1_1);
        final TextView tvOperatorRow1_1 = findViewById(R.id.tvOperatorRow1_1);

        final LinearLayout llSolverMatrixRow1_2 = findViewById(R.id.llSolverMatrixRow1_2);
        final TextView tvOperatorRow1_2 = findViewById(R.id.tvOperatorRow1_2);

        final LinearLayout llSolverMatrixRow1_3 = findViewById(R.id.llSolverMatrixRow1_3);

        final TextView tvSolverSolveRumus2 = findViewById(R.id.tvSolverSolveRumus2);

        final HorizontalScrollView HSVLLSolverMatrixRow2 = findViewById(R.id.HSVLLSolverMatrixRow2);

        final LinearLayout llSolverMatrixRow2_4 = findViewById(R.id.llSolverMatrixRow2_4);
        final TextView tvOperatorRow2_1 = findViewById(R.id.tvOperatorRow2_1);
        final LinearLayout llSolverMatrixRow2_1 = findViewById(R.id.llSolverMatrixRow2_1);
        final TextView tvOperatorRow2_2 = findViewById(R.id.tvOperatorRow2_2);
        final LinearLayout llSolverMatrixRow2_2 = findViewById(R.id.llSolverMatrixRow2_2);
        final TextView tvOperatorRow2_3 = findViewById(R.id.tvOperatorRow2_3);
        final LinearLayout llSolverMatrixRow2_5 = findViewById(R.id.llSolverMatrixRow2_5);
        final LinearLayout llSolverMatrixRow2_3 = findViewById(R.id.llSolverMatrixRow2_3);
        final TextView tvOperatorRow2_4 = findViewById(R.id.tvOperatorRow2_4);
        final TextView tvOperatorRow2_5 = findViewById(R.id.tvOperatorRow2_5);
        final LinearLayout llSolverMatrixRow2_6 = findViewById(R.id.llSolverMatrixRow2_6);
        final TextView tvOperatorRow2_6 = findViewById(R.id.tvOperatorRow2_6);
        final TextView tvOperatorRow2_7 = findViewById(R.id.tvOperatorRow2_7);
        final LinearLayout llSolverMatrixRow2_7 = findViewById(R.id.llSolverMatrixRow2_7);
        final TextView tvOperatorRow2_8 = findViewById(R.id.tvOperatorRow2_8);
        final LinearLayout llSolverMatrixRow2_8 = findViewById(R.id.llSolverMatrixRow2_8);
        final TextView tvOperatorRow2_9 = findViewById(R.id.tvOperatorRow2_9);

        // Uses the same keys and 0 defaults as onBackPressed. With 0, make_Solver draws a single
        // empty column.
        baris = getIntent().getIntExtra("Baris", 0);
        kolom = getIntent().getIntExtra("Kolom", 0);

        llh = new LinearLayout[16];
        tv = new TextView[16][5];
        // Fixed four-decimal pattern. The solving code below formats through dformat instead.
        df = new DecimalFormat("#.####");
        data = new String[30];
        // Extras that were not sent come back as null. make_Solver replaces each null it reads
        // with "0".
        for (int i=0; i<30; i++) data[i] = getIntent().getStringExtra("Data"+i);

        // Six slots but five names: X, Y, Z, V and W cover the maximum of 5 unknowns.
        variabel = new String[6];
        variabel[0]="X";
        variabel[1]="Y";
        variabel[2]="Z";
        variabel[3]="V";
        variabel[4]="W";

        // Must run before solving. Besides drawing the equations, it writes "0" into every null
        // data slot it reads, so the matrices filled below get "0" instead of null.
        make_Solver();

        // Shows A × X = B in row 1 and X = Inv(A) × B in row 2, and computes Inv(A) and X with
        // Formula.
        if (solveBy.equals("Matrix")) {
            tvSolverSolveRumus.setText("A \u00D7 X = B");
            tvOperatorRow1_1.setText("\u00D7");
            tvOperatorRow1_2.setText("=");

            tvSolverSolveRumus2.setText("(A \u00D7 Inv(A)) \u00D7 X = Inv(A) \u00D7 B\n\nI \u00D7 X = Inv(A) \u00D7 B\n\nX = Inv(A) \u00D7 B");
            tvOperatorRow2_1.setText("=");
            tvOperatorRow2_2.setText("\u00D7");
            tvOperatorRow2_3.setText("=");

            // Stays "0" when baris is not 2 to 5. In that case the check at the end removes the
            // solution rows and shows the "can't be solved" message.
            String det = "0";

            // These are defaults only. Each size branch below replaces them with arrays of its own
            // size.
            String[][] matrixA = new String[2][2];
            String[][] matrixB = new String[2][1];
            String[][] matrixInvA = new String[2][2];
            String[][] matrixX = new String[2][1];
            if(baris==2){

                matrixA = new String[2][2];
                matrixB = new String[2][1];
                matrixInvA = new String[2][2];
                matrixX = new String[2][1];

                // Fills A column by column to match data's column-major order. For data [2, 4, 3,
                // -1, 5, 6] this gives A = [[2, 3], [4, -1]], with l ending at 4.
                int l = 0; //data[0],data[1]...
                for(int j=0; j<baris; j++){
                    for(int i=0; i<baris; i++){
                        matrixA[i][j]=data[l];
                        l++;
                    }
                }

                // The constants start right after the baris*baris coefficients. For the example
                // above, B = [5, 6] from data[4] and data[5].
                for(int i = 0; i<baris; i++){ //data untuk matrixB
                    matrixB[i][0]=data[l];
                    l++;
                }

                /*Determinant of Matrix A*/
                Formula forDeterminan = new Formula();
                // Returned as a string formatted with dformat. It is compared as text with "0"
                // further down to detect a singular A.
                det = forDeterminan.determinan_2x2(matrixA,dformat);

                /*Invert of matrix A*/
                Formula forInvers = new Formula();
                forInvers.invers_2x2(matrixA,matrixInvA,dformat);

                /*Multiply the invert of matrix A to B*/
                for(int i=0; i<baris; i++){
                    // Every entry of matrixX holds "0" before perkalian_matrix receives it, so no
                    // null slot is handed over.
                    matrixX[i][0]="0"; //make initial value of matrixX
                }
                Formula forPerkalian = new Formula();
                // The four numbers are the shapes of Inv(A) (2 rows, 2 columns) and B (2 rows, 1
                // column).
                forPerkalian.perkalian_matrix(matrixInvA,matrixB,matrixX,2,2,2,1,dformat);

            }
            else if(baris==3){
                matrixA = new String[3][3];
                matrixB = new String[3][1];
                matrixInvA = new String[3][3];
                matrixX = new String[3][1];

                int l = 0; //data[0],data[1]...
                for(int j=0; j<baris; j++){
                    for(int i=0; i<baris; i++){
                        matrixA[i][j]=data[l];
                        l++;
                    }
                }

                for(int i = 0; i<baris; i++){ //data untuk matrixB
                    matrixB[i][0]=data[l];
                    l++;
                }

                /*Determinant of Matrix A*/
                Formula forDeterminan = new Formula();
                // Same steps as the 2-equation case. A takes data[0..8] and B takes data[9..11].
                det = forDeterminan.determinan_3x3(matrixA,dformat);

                /*Invert of matrix A*/
                Formula forInvers = new Formula();
                forInvers.invers_3x3(matrixA,matrixInvA,dformat);

                /*Multiply the invert of matrix A to B*/
                for(int i=0; i<baris; i++){
                    matrixX[i][0]="0"; //make initial value of matrixX
                }
                Formula forPerkalian = new Formula();
                forPerkalian.perkalian_matrix(matrixInvA,matrixB,matrixX,3,3,3,1,dformat);
            }
            else if(baris==4){
                matrixA = new String[4][4];
                matrixB = new String[4][1];
                matrixInvA = new String[4][4];
                matrixX = new String[4][1];

                int l = 0; //data[0],data[1]...
                for(int j=0; j<baris; j++){
                    for(int i=0; i<baris; i++){
                        matrixA[i][j]=data[l];
                        l++;
                    }
                }

                for(int i = 0; i<baris; i++){ //data untuk matrixB
                    matrixB[i][0]=data[l];
                    l++;
                }

                /*Determinant of Matrix A*/
                Formula forDeterminan = new Formula();
                // A takes data[0..15] and B takes data[16..19].
                det = forDeterminan.determinan_4x4(matrixA,dformat);

                /*Invert of matrix A*/
                Formula forInvers = new Formula();
                forInvers.invers_matrix_4x4(matrixA,matrixInvA,dformat);

                /*Multiply the invert of matrix A to B*/
                for(int i=0; i<baris; i++){
                    matrixX[i][0]="0"; //make initial value of matrixX
                }
                Formula forPerkalian = new Formula();
                forPerkalian.perkalian_matrix(matrixInvA,matrixB,matrixX,4,4,4,1,dformat);
            }
            else if(baris==5){
                matrixA = new String[5][5];
                matrixB = new String[5][1];
                matrixInvA = new String[5][5];
                matrixX = new String[5][1];

                int l = 0; //data[0],data[1]...
                for(int j=0; j<baris; j++){
                    for(int i=0; i<baris; i++){
                        matrixA[i][j]=data[l];
                        l++;
                    }
                }

                for(int i = 0; i<baris; i++){ //data untuk matrixB
                    matrixB[i][0]=data[l];
                    l++;
                }

                /*Determinant of Matrix A*/
                Formula forDeterminan = new Formula();
                // A takes data[0..24] and B takes data[25..29], which uses all 30 data slots.
                det = forDeterminan.determinan_5x5(matrixA,dformat);

                /*Invert of matrix A*/
                Formula forInvers = new Formula();
                forInvers.invers_matrix_5x5(matrixA,matrixInvA,dformat);

                /*Multiply the invert of matrix A to B*/
                for(int i=0; i<baris; i++){
                    matrixX[i][0]="0"; //make initial value of matrixX
                }
                Formula forPerkalian = new Formula();
                forPerkalian.perkalian_matrix(matrixInvA,matrixB,matrixX,5,5,5,1,dformat);
            }

            //Matrix A to grid_maker
            int l = 0;
            // Draws A as one vertical LinearLayout per column. Because the outer loop runs over
            // columns, cells read matrixA[j][i]. The loop bounds use kolom and baris, so kolom
            // must not exceed the matrix size.
            TextView[][] atv = new TextView[kolom][baris];
            LinearLayout[] allTextView = new LinearLayout[kolom];
            for(int i = 0; i<kolom; i++){
                allTextView[i] = new LinearLayout(this);
                allTextView[i].setOrientation(LinearLayout.VERTICAL);
                allTextView[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                allTextView[i].setId(kolom);
                for(int j=0; j<baris; j++){
                    atv[i][j] = new TextView(this);
                    atv[i][j].setId(l);
                    atv[i][j].setText(matrixA[j][i]);
                    atv[i][j].setTextSize(20);
                    atv[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    atv[i][j].setPadding(50,0,50,0);
                    l++;

                    // Even columns are gray with white text and odd columns are white. When kolom
                    // is 2, both columns are forced gray.
                    if(i%2==0){
                        atv[i][j].setBackgroundColor(Color.GRAY);
                        atv[i][j].setTextColor(Color.WHITE);
                    }
                    else{
                        atv[i][j].setBackgroundColor(Color.WHITE);
                    }
                    if(kolom==2){
                        atv[i][j].setBackgroundColor(Color.GRAY);
                        atv[i][j].setTextColor(Color.WHITE);
                    }

                    allTextView[i].addView(atv[i][j]);
                }
                llSolverMatrixRow1_1.addView(allTextView[i]);
            }

            //Matrix X to grid_maker
            TextView[] allMatrixX = new TextView[baris];
            for(int i = 0; i<baris; i++){
                allMatrixX[i] = new TextView(this);
                allMatrixX[i].setId(0);
                allMatrixX[i].setText(variabel[i]);
                allMatrixX[i].setTextSize(20);
                allMatrixX[i].setBackgroundColor(Color.WHITE);
                allMatrixX[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                allMatrixX[i].setPadding(50,0,50,0);

                llSolverMatrixRow1_2.addView(allMatrixX[i]);
            }

            //Matrix B to grid_maker
            TextView[] allMatrixB = new TextView[baris];
            for(int i = 0; i<baris; i++){
                allMatrixB[i] = new TextView(this);
                allMatrixB[i].setId(0);
                allMatrixB[i].setText(matrixB[i][0]);
                allMatrixB[i].setTextSize(20);
                allMatrixB[i].setBackgroundColor(Color.WHITE);
                allMatrixB[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                allMatrixB[i].setPadding(50,0,50,0);

                llSolverMatrixRow1_3.addView(allMatrixB[i]);
            }

            //Matrix X to grid_maker
            TextView[] allMatrixX2 = new TextView[baris];
            for(int i = 0; i<baris; i++){
                allMatrixX2[i] = new TextView(this);
                allMatrixX2[i].setId(0);
                allMatrixX2[i].setText(variabel[i]);
                allMatrixX2[i].setTextSize(20);
                allMatrixX2[i].setBackgroundColor(Color.WHITE);
                allMatrixX2[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                allMatrixX2[i].setPadding(50,0,50,0);

                llSolverMatrixRow2_4.addView(allMatrixX2[i]);
            }

            //Inverse of matrix A to grid_maker
            l = 0;
            atv = new TextView[kolom][baris];
            allTextView = new LinearLayout[kolom];
            for(int i = 0; i<kolom; i++){
                allTextView[i] = new LinearLayout(this);
                allTextView[i].setOrientation(LinearLayout.VERTICAL);
                allTextView[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                allTextView[i].setId(kolom);
                for(int j=0; j<baris; j++){
                    atv[i][j] = new TextView(this);
                    atv[i][j].setId(l);
                    atv[i][j].setText(matrixInvA[j][i]);
                    atv[i][j].setTextSize(20);
                    atv[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    atv[i][j].setPadding(50,0,50,0);
                    l++;

                    if(i%2==0){
                        atv[i][j].setBackgroundColor(Color.GRAY);
                        atv[i][j].setTextColor(Color.WHITE);
                    }
                    else{
                        atv[i][j].setBackgroundColor(Color.WHITE);
                    }
                    if(kolom==2){
                        atv[i][j].setBackgroundColor(Color.GRAY);
                        atv[i][j].setTextColor(Color.WHITE);
                    }

                    allTextView[i].addView(atv[i][j]);
                }
                llSolverMatrixRow2_1.addView(allTextView[i]);
            }

            //Matrix B to grid_maker
            allMatrixB = new TextView[baris];
            for(int i = 0; i<baris; i++){
                allMatrixB[i] = new TextView(this);
                allMatrixB[i].setId(0);
                allMatrixB[i].setText(matrixB[i][0]);
                allMatrixB[i].setTextSize(20);
                allMatrixB[i].setBackgroundColor(Color.WHITE);
                allMatrixB[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                allMatrixB[i].setPadding(50,0,50,0);

                llSolverMatrixRow2_2.addView(allMatrixB[i]);
            }

            //Matrix X to grid_maker
            TextView[] allMatrixX3 = new TextView[baris];
            for(int i = 0; i<baris; i++){
                allMatrixX3[i] = new TextView(this);
                allMatrixX3[i].setId(0);
                allMatrixX3[i].setText(variabel[i]);
                allMatrixX3[i].setTextSize(20);
                allMatrixX3[i].setBackgroundColor(Color.WHITE);
                allMatrixX3[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                allMatrixX3[i].setPadding(50,0,50,0);

                llSolverMatrixRow2_5.addView(allMatrixX3[i]);
            }

            //Result of Inv(A) x B to grid_maker
            l = 0;
            atv = new TextView[1][baris];
            allTextView = new LinearLayout[1];
            for(int i = 0; i<1; i++){
                allTextView[i] = new LinearLayout(this);
                allTextView[i].setOrientation(LinearLayout.VERTICAL);
                allTextView[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                allTextView[i].setId(0);
                for(int j=0; j<baris; j++){
                    atv[i][j] = new TextView(this);
                    atv[i][j].setId(l);
                    atv[i][j].setText(matrixX[j][i]);
                    atv[i][j].setTextSize(20);
                    atv[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    atv[i][j].setPadding(50,0,50,0);
                    l++;

                    atv[i][j].setBackgroundColor(Color.WHITE);
                    atv[i][j].setTextColor(Color.BLACK);

                    allTextView[i].addView(atv[i][j]);
                }
                llSolverMatrixRow2_3.addView(allTextView[i]);
            }

            // This is an exact text comparison, so only a determinant string equal to "0" triggers
            // it. For A = [[1, 2], [2, 4]], 1·4 − 2·2 = 0 and the two solution rows plus the
            // middle formula are removed.
            if(det.equals("0")){
                rlParentSolver_Solve.removeView(HSVLLSolverMatrixRow1);
                rlParentSolver_Solve.removeView(tvSolverSolveRumus2);
                rlParentSolver_Solve.removeView(HSVLLSolverMatrixRow2);
                tvSolverSolveRumus.setText("|A| = 0\nThe equation can't be solved by Matrix");
            }

        }

        //SOLVE BY DETERMINANT
        else if (solveBy.equals("Determinant")) {
            // The determinant method. Only the 2-equation case is computed. For other sizes the
            // matrices stay empty, the three determinant strings stay "0", and the grids below
            // show empty cells.
            String[][] matrixDx = new String[baris][baris];
            String[][] matrixDy = new String[baris][baris];
            String[][] matrixD = new String[baris][baris];
            String[][] matrixAugmentation = new String[baris][baris+1];
            String daD = "0", daDx = "0", daDy = "0";

            if(baris==2){
                matrixDx = new String[2][2];
                matrixDy = new String[2][2];
                matrixD = new String[2][2];
                matrixAugmentation = new String[2][3];

                // D is the coefficient matrix, filled column-major exactly as A is in the Matrix
                // branch.
                int l = 0;
                for(int j=0; j<baris; j++){
                    for(int i=0; i<baris; i++){
                        matrixD[i][j]=data[l];
                        l++;
                    }
                }

                // l restarts at 0 so the augmented matrix reuses the same data from the start. It
                // is baris × (baris + 1), with the constants as its last column.
                l=0;
                for(int j=0; j<baris+1; j++){
                    for(int i=0; i<baris; i++){
                        matrixAugmentation[i][j]=data[l];
                        // The constant column is first written raw, then overwritten here. It is
                        // passed to add_sub_mul_complex with -1 and operator "x". For data [2, 4,
                        // 3, -1, 5, 6], columns 0 and 1 are [2, 4] and [3, -1], and column 2 holds
                        // that result for 5 and 6.
                        if(j==baris) {
                            Formula forNegatif = new Formula();
                            matrixAugmentation[i][j] = forNegatif.add_sub_mul_complex(data[l], String.valueOf(-1), "x", dformat);
                        }
                        l++;
                    }
                }

                // The shape of matrixAugmentation is passed explicitly: 2 rows and 3 columns for
                // two equations.
                int barisRows = baris;
                int kolomRows = baris + 1;
                Formula forMatrixX = new Formula();
                forMatrixX.matrixByDeterminant(matrixAugmentation,matrixDx,barisRows,kolomRows,0); //0 where x is 'change' to '=' : Dx
                Formula forMatrixY = new Formula();
                forMatrixY.matrixByDeterminant(matrixAugmentation,matrixDy,barisRows,kolomRows,1); //1 where y is 'change' to '=' : Dy

                //Calling Formula class: for Determinant calculation
                Formula forDeterminan = new Formula();
                // Dx and Dy are built from the augmented matrix, while D uses only the
                // coefficients. The three strings are shown both next to their grids and in the
                // final ratios.
                daDx = forDeterminan.determinan_2x2(matrixDx,dformat);
                daDy = forDeterminan.determinan_2x2(matrixDy,dformat);
                daD = forDeterminan.determinan_2x2(matrixD,dformat);
            }

            int l;

            TextView[][] atv;
            LinearLayout[] allTextView;

            TextView[] allOperator1 = new TextView[3];

            // Each such column stacks three TextViews: numerator, a 4-pixel black bar drawn as the
            // fraction line, and denominator. Row 1 reads x/|Dx| = y/|Dy| = 1/|D|.
            LinearLayout llSolverMatrixColumn1 = new LinearLayout(this);
            llSolverMatrixColumn1.setOrientation(LinearLayout.VERTICAL);
            llSolverMatrixColumn1.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn1.setVerticalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn1.setId(0);

            l=0;
            for(int i = 0; i<3; i++){
                allOperator1[i] = new TextView(this);
                allOperator1[i].setId(l);
                allOperator1[i].setTextSize(18);
                allOperator1[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                allOperator1[i].setPadding(0,0,0,0);
                allOperator1[i].setBackgroundColor(Color.WHITE);
                l++;

                llSolverMatrixColumn1.addView(allOperator1[i]);
            }

            allOperator1[0].setText("x");
            allOperator1[2].setText("|Dx|");
            // Index 1 is the fraction bar. setHeight fixes its height in pixels, and the black
            // background makes it visible as a line.
            allOperator1[1].setBackgroundColor(Color.BLACK);
            allOperator1[1].setHeight(4);

            llSolverMatrixRow1_1.addView(llSolverMatrixColumn1);
            // The top padding of 5 lines the fraction up with the "=" operator next to it.
            llSolverMatrixRow1_1.setPadding(0,5,0,0);

            tvOperatorRow1_1.setText("=");

            TextView[] allOperator2 = new TextView[3];

            LinearLayout llSolverMatrixColumn2 = new LinearLayout(this);
            llSolverMatrixColumn2.setOrientation(LinearLayout.VERTICAL);
            llSolverMatrixColumn2.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn2.setVerticalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn2.setId(0);

            l=0;
            for(int i = 0; i<3; i++){
                allOperator2[i] = new TextView(this);
                allOperator2[i].setId(l);
                allOperator2[i].setTextSize(18);
                allOperator2[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                allOperator2[i].setPadding(0,0,0,0);
                allOperator2[i].setBackgroundColor(Color.WHITE);
                l++;

                llSolverMatrixColumn2.addView(allOperator2[i]);
            }

            allOperator2[0].setText("y");
            allOperator2[2].setText("|Dy|");
            allOperator2[1].setBackgroundColor(Color.BLACK);
            allOperator2[1].setHeight(4);

            llSolverMatrixRow1_2.addView(llSolverMatrixColumn2);
            llSolverMatrixRow1_2.setPadding(10,5,0,0);

            tvOperatorRow1_2.setText("=");
            tvOperatorRow1_2.setPadding(10,0,0,0);

            TextView[] allOperator3 = new TextView[3];

            LinearLayout llSolverMatrixColumn3 = new LinearLayout(this);
            llSolverMatrixColumn3.setOrientation(LinearLayout.VERTICAL);
            llSolverMatrixColumn3.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn3.setVerticalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn3.setId(0);

            l=0;
            for(int i = 0; i<3; i++){
                allOperator3[i] = new TextView(this);
                allOperator3[i].setId(l);
                allOperator3[i].setTextSize(18);
                allOperator3[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                allOperator3[i].setPadding(0,0,0,0);
                allOperator3[i].setBackgroundColor(Color.WHITE);
                l++;

                llSolverMatrixColumn3.addView(allOperator3[i]);
            }

            allOperator3[0].setText("1");
            allOperator3[2].setText("|D|");
            allOperator3[1].setBackgroundColor(Color.BLACK);
            allOperator3[1].setHeight(4);

            llSolverMatrixRow1_3.addView(llSolverMatrixColumn3);
            llSolverMatrixRow1_3.setPadding(10,5,0,0);


            // Row 2 lists each matrix after a label: Dx in llSolverMatrixRow2_1, Dy in
            // llSolverMatrixRow2_3 and D in llSolverMatrixRow2_6.
            tvOperatorRow2_1.setText("Dx =");

            //matrixDx to grid_maker
            l = 0;
            // These grids loop over kolom columns of a baris × baris matrix, so kolom must equal
            // baris here too.
            atv = new TextView[kolom][baris];
            allTextView = new LinearLayout[kolom];
            for(int i = 0; i<kolom; i++){
                allTextView[i] = new LinearLayout(this);
                allTextView[i].setOrientation(LinearLayout.VERTICAL);
                allTextView[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                allTextView[i].setId(i);
                for(int j=0; j<baris; j++){
                    atv[i][j] = new TextView(this);
                    atv[i][j].setId(l);
                    atv[i][j].setText(matrixDx[j][i]);
                    atv[i][j].setTextSize(20);
                    atv[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    atv[i][j].setPadding(50,0,50,0);
                    l++;

                    if(i%2==0){
                        atv[i][j].setBackgroundColor(Color.GRAY);
                        atv[i][j].setTextColor(Color.WHITE);
                    }
                    else{
                        atv[i][j].setBackgroundColor(Color.WHITE);
                    }
                    if(kolom==2){
                        atv[i][j].setBackgroundColor(Color.GRAY);
                        atv[i][j].setTextColor(Color.WHITE);
                    }

                    allTextView[i].addView(atv[i][j]);
                }
                llSolverMatrixRow2_1.addView(allTextView[i]);
            }

            // Shows the computed determinant after the grid, separated by "; ".
            tvOperatorRow2_2.setText("; " +"  |Dx| = "+daDx);
            tvOperatorRow2_2.setPadding(10,0,0,0);

            tvOperatorRow2_3.setText("Dy =");
            tvOperatorRow2_3.setPadding(0,0,20,0);

            //matrixDy to grid_maker
            l = 0;
            atv = new TextView[kolom][baris];
            allTextView = new LinearLayout[kolom];
            for(int i = 0; i<kolom; i++){
                allTextView[i] = new LinearLayout(this);
                allTextView[i].setOrientation(LinearLayout.VERTICAL);
                allTextView[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                allTextView[i].setId(i);
                for(int j=0; j<baris; j++){
                    atv[i][j] = new TextView(this);
                    atv[i][j].setId(l);
                    atv[i][j].setText(matrixDy[j][i]);
                    atv[i][j].setTextSize(20);
                    atv[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    atv[i][j].setPadding(50,0,50,0);
                    l++;

                    if(i%2==0){
                        atv[i][j].setBackgroundColor(Color.GRAY);
                        atv[i][j].setTextColor(Color.WHITE);
                    }
                    else{
                        atv[i][j].setBackgroundColor(Color.WHITE);
                    }
                    if(kolom==2){
                        atv[i][j].setBackgroundColor(Color.GRAY);
                        atv[i][j].setTextColor(Color.WHITE);
                    }

                    allTextView[i].addView(atv[i][j]);
                }
                llSolverMatrixRow2_3.addView(allTextView[i]);
            }

            tvOperatorRow2_4.setText("; " +"  |Dy| = "+daDy);
            tvOperatorRow2_4.setPadding(10,0,0,0);

            tvOperatorRow2_5.setText("D =");
            tvOperatorRow2_5.setPadding(0,0,20,0);

            //matrixD to grid_maker
            l = 0;
            atv = new TextView[kolom][baris];
            allTextView = new LinearLayout[kolom];
            for(int i = 0; i<kolom; i++){
                allTextView[i] = new LinearLayout(this);
                allTextView[i].setOrientation(LinearLayout.VERTICAL);
                allTextView[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                allTextView[i].setId(i);
                for(int j=0; j<baris; j++){
                    atv[i][j] = new TextView(this);
                    atv[i][j].setId(l);
                    atv[i][j].setText(matrixD[j][i]);
                    atv[i][j].setTextSize(20);
                    atv[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    atv[i][j].setPadding(50,0,50,0);
                    l++;

                    if(i%2==0){
                        atv[i][j].setBackgroundColor(Color.GRAY);
                        atv[i][j].setTextColor(Color.WHITE);
                    }
                    else{
                        atv[i][j].setBackgroundColor(Color.WHITE);
                    }
                    if(kolom==2){
                        atv[i][j].setBackgroundColor(Color.GRAY);
                        atv[i][j].setTextColor(Color.WHITE);
                    }

                    allTextView[i].addView(atv[i][j]);
                }
                llSolverMatrixRow2_6.addView(allTextView[i]);
            }

            tvOperatorRow2_6.setText("; " +"  |D| = "+daD);
            tvOperatorRow2_6.setPadding(10,0,0,0);


            // The last fractions repeat row 1 with the computed values: x / daDx = y / daDy = 1 /
            // daD.
            TextView[] allOperator4 = new TextView[3];

            LinearLayout llSolverMatrixColumn4 = new LinearLayout(this);
            llSolverMatrixColumn4.setOrientation(LinearLayout.VERTICAL);
            llSolverMatrixColumn4.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn4.setVerticalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn4.setId(0);

            l=0;
            for(int i = 0; i<3; i++){
                allOperator4[i] = new TextView(this);
                allOperator4[i].setId(l);
                allOperator4[i].setTextSize(18);
                allOperator4[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                allOperator4[i].setPadding(0,0,0,0);
                allOperator4[i].setBackgroundColor(Color.WHITE);
                l++;

                llSolverMatrixColumn4.addView(allOperator4[i]);
            }

            allOperator4[0].setText("x");
            allOperator4[2].setText(daDx);
            allOperator4[1].setBackgroundColor(Color.BLACK);
            allOperator4[1].setHeight(4);

            llSolverMatrixRow2_7.addView(llSolverMatrixColumn4);
            llSolverMatrixRow2_7.setPadding(0,5,10,0);

            tvOperatorRow2_7.setText("=");

            TextView[] allOperator5 = new TextView[3];

            LinearLayout llSolverMatrixColumn5 = new LinearLayout(this);
            llSolverMatrixColumn5.setOrientation(LinearLayout.VERTICAL);
            llSolverMatrixColumn5.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn5.setVerticalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn5.setId(0);

            l=0;
            for(int i = 0; i<3; i++){
                allOperator5[i] = new TextView(this);
                allOperator5[i].setId(l);
                allOperator5[i].setTextSize(18);
                allOperator5[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                allOperator5[i].setPadding(0,0,0,0);
                allOperator5[i].setBackgroundColor(Color.WHITE);
                l++;

                llSolverMatrixColumn5.addView(allOperator5[i]);
            }

            allOperator5[0].setText("y");
            allOperator5[2].setText(daDy);
            allOperator5[1].setBackgroundColor(Color.BLACK);
            allOperator5[1].setHeight(4);

            llSolverMatrixRow2_8.addView(llSolverMatrixColumn5);
            llSolverMatrixRow2_8.setPadding(10,5,0,0);

            tvOperatorRow2_8.setText("=");
            tvOperatorRow2_8.setPadding(10,0,0,0);

            TextView[] allOperator6 = new TextView[3];

            LinearLayout llSolverMatrixColumn6 = new LinearLayout(this);
            llSolverMatrixColumn6.setOrientation(LinearLayout.VERTICAL);
            llSolverMatrixColumn6.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn6.setVerticalGravity(Gravity.CENTER_HORIZONTAL);
            llSolverMatrixColumn6.setId(0);

            l=0;
            for(int i = 0; i<3; i++){
                allOperator6[i] = new TextView(this);
                allOperator6[i].setId(l);
                allOperator6[i].setTextSize(18);
                allOperator6[i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                allOperator6[i].setPadding(0,0,0,0);
                allOperator6[i].setBackgroundColor(Color.WHITE);
                l++;

                llSolverMatrixColumn6.addView(allOperator6[i]);
            }

            allOperator6[0].setText("1");
            allOperator6[2].setText(daD);
            allOperator6[1].setBackgroundColor(Color.BLACK);
            allOperator6[1].setHeight(4);

            ((LinearLayout) tvOperatorRow2_8.getParent()).addView(llSolverMatrixColumn6);

        }

        //SOLVE BY CRAMER'S RULE
        else if (solveBy.equals("Cramer")) {

        }

        //SOLVE BY Elimination GAUSS SOLUTION
        else if (solveBy.equals("Elimination Gauss")) {

        }
    }

    /**
     * Back is replaced by opening Matrix_Solver with the same size and the 30 data strings, so the
     * input screen can refill them. super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Solver_Solve.this, Matrix_Solver.class);
        intent.putExtra("barisSetEquation",  getIntent().getIntExtra("Baris", 0));
        intent.putExtra("kolomSetEquation", getIntent().getIntExtra("Kolom", 0));

        // Copies all 30 slots, including nulls, under the keys dataSetEquation0 to
        // dataSetEquation29.
        for (int i=0; i<30; i++) intent.putExtra("dataSetEquation"+i,  getIntent().getStringExtra("Data"+i));
        startActivity(intent);
    }

    /**
     * Draws the system as kolom*3+1 vertical columns with baris cells each. For kolom 2 the
     * columns are: coefficient, X, +, coefficient, Y, =, constant. Column i holds a coefficient
     * when i+1 equals h and a name when i+1 equals g; both then advance by 3.
     */
    public void make_Solver(){
        int l=0; //id of TextView
        int d=0; //data[x]
        // h marks the next coefficient column (1, 4, 7, …), g the next name column (2, 5, 8, …),
        // and b the index into variabel. Operators fall on every column where (i+1) is divisible
        // by 3.
        int g=2, h=1, b=0; //for plus sign and variable's name
        // For kolom 3 this runs 10 columns. Coefficients and constants fill i = 0, 3, 6 and 9, and
        // the "=" lands at i = 8.
        for(int i=0; i<kolom*3+1; i++){
            llh[i] = new LinearLayout(this);
            llh[i].setOrientation(LinearLayout.VERTICAL);
            llh[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llh[i].setId(baris);
            for(int j=0; j<baris; j++)
            {
                tv[i][j] = new TextView(this);
                tv[i][j].setId(l);
                tv[i][j].setBackgroundColor(Color.WHITE);
                tv[i][j].setPadding(20,10,20,10); //left top right bottom
                // Every cell starts as "0", so a column that matches no case, or a null
                // coefficient, still shows 0.
                tv[i][j].setText("0");
                if((i+1)%3==0){
                    tv[i][j].setText(" +");
                    tv[i][j].setPadding(0,10,0,10); //left top right bottom
                }
                else if((i+1)==g){
                    tv[i][j].setText(variabel[b]);
                    tv[i][j].setPadding(0,10,0,10); //left top right bottom
                }
                // Coefficient and constant columns read data in order, one entry per row. d
                // therefore walks data column by column, matching the order the solvers use.
                if((i+1)==h){
                    if(data[d]!=null) {
                        tv[i][j].setText(data[d]);
                        char b1[] = data[d].toCharArray();
                        //a negative coefficient shows its sign in the operator column before it
                        if(i-1!=kolom*3+1-2 && i!=0 && b1[0]=='-') {
                            String strTextView = data[d];
                            StringBuilder strReduce = new StringBuilder(strTextView);
                            strReduce.deleteCharAt(0);
                            strTextView = strReduce.toString();

                            tv[i-1][j].setText(" -");
                            tv[i][j].setText(strTextView);
                        }
                        tv[i][j].setBackgroundColor(Color.GRAY);
                        tv[i][j].setTextColor(Color.WHITE);
                    }
                    else{
                        // The "0" is written back into data, so the solve branches in onCreate
                        // read "0" for any extra that was not sent.
                        data[d]="0";
                    }
                    d++;
                }
                // The next-to-last column is also a multiple-of-3 column. Its " +" is replaced so
                // the last coefficient is followed by "=".
                if(i==kolom*3+1-2) {
                    tv[i][j].setText(" =");
                }

                tv[i][j].setTextSize(20);
                tv[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                l++;
                llh[i].addView(tv[i][j]);
                // Runs after the colours set above, so the final look is striped by row: even rows
                // are gray with white text, odd rows white with gray text.
                if (j % 2 == 0) {
                    tv[i][j].setBackgroundColor(Color.GRAY);
                    tv[i][j].setTextColor(Color.WHITE);
                }
                else {
                    tv[i][j].setBackgroundColor(Color.WHITE);
                    tv[i][j].setTextColor(Color.GRAY);
                }

            }
            // Advanced only after all rows of the column are built, so every row of a name column
            // shows the same variable.
            if((i+1)==g){
                g = g+3;
                b++;
            }
            if((i+1)==h){
                h = h+3;
            }
            llSolverSolve.addView(llh[i]);
        }
    }

    /**
     * Same hand-off as onBackPressed, but it also increments the interstitialSolver counter before
     * leaving.
     */
    public void onClickSolverToMatrixSolver(){
        Intent intent = new Intent(Solver_Solve.this, Matrix_Solver.class);
        intent.putExtra("barisSetEquation",  getIntent().getIntExtra("Baris", 0));
        intent.putExtra("kolomSetEquation", getIntent().getIntExtra("Kolom", 0));

        for (int i=0; i<30; i++) intent.putExtra("dataSetEquation"+i,  getIntent().getStringExtra("Data"+i));

        // A missing counter reads as 0, so the first click stores 1. commit writes synchronously,
        // so the new value is saved before the next activity starts.
        int addSolver = sharedpreferences.getInt("interstitialSolver", 0);
        ++addSolver;
        SharedPreferences.Editor solverEditor = sharedpreferences.edit();
        solverEditor.putInt("interstitialSolver", addSolver);
        solverEditor.commit();

        startActivity(intent);
    }

    /**
     * Opens Matrix_Solver with interstitialSolver set to 0 and none of the equation data.
     */
    private void loadDestination1() {
        Intent intent = new Intent(Solver_Solve.this, Matrix_Solver.class);
        intent.putExtra("interstitialSolver", 0);
        startActivity(intent);
    }

    //Advertisement method start
    private int[] getDateMonthYear(String dateSource){
        // Reads a "dd/MM/yyyy" string by fixed positions: day from characters 0–1, month from 3–4
        // and year from 6–9. The input needs at least 10 characters with digits in those places,
        // or Integer.valueOf throws.
        char[] charDay = new char[2];
        char[] charMonth = new char[2];
        char[] charYear = new char[4];
        int[] dateMonthYear = new int[3];
        charDay[0]=dateSource.charAt(0);
        charDay[1]=dateSource.charAt(1);
        dateMonthYear[0]= Integer.valueOf(String.valueOf(charDay));

        charMonth[0]=dateSource.charAt(3);
        charMonth[1]=dateSource.charAt(4);
        dateMonthYear[1]= Integer.valueOf(String.valueOf(charMonth));

        charYear[0]=dateSource.charAt(6);
        charYear[1]=dateSource.charAt(7);
        charYear[2]=dateSource.charAt(8);
        charYear[3]=dateSource.charAt(9);
        dateMonthYear[2]= Integer.valueOf(String.valueOf(charYear));
        return dateMonthYear;
    }
    /**
     * Must run before any banner click. It fixes bannerAdSale to "do not show" and stores the
     * network country code that bannerAdClick reads.
     */
    private void bannerAdSource(){
        int day,month,year;

        Calendar calendar = Calendar.getInstance();
        // This pattern produces exactly the layout getDateMonthYear reads by position.
        SimpleDateFormat dateFormatServer = new SimpleDateFormat("dd/MM/yyyy");

        String date = dateFormatServer.format(calendar.getTime());

        int dateMonthYear[] = getDateMonthYear(date);

        day = dateMonthYear[0];
        month = dateMonthYear[1];
        year = dateMonthYear[2];

        bannerAdSale = "do not show";

        // getNetworkCountryIso gives the country of the registered network as a lowercase ISO
        // code. Any value other than "id", including an empty one, selects the second banner.
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        countryCodeValue = tm.getNetworkCountryIso();

        if (countryCodeValue.equals("id")) {
            gifIB.setImageResource(R.drawable.banner_catatan_keuangan);
        } else {
            gifIB.setImageResource(R.drawable.banner_money_manager);
        }
    }
    /**
     * Opens the store page for one of three listings. It tries the market: scheme first and falls
     * back to an https link when no installed app handles it.
     */
    private void bannerAdClick(){
        int day,month,year;

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormatServer = new SimpleDateFormat("dd/MM/yyyy");

        String date = dateFormatServer.format(calendar.getTime());

        int dateMonthYear[] = getDateMonthYear(date);

        day = dateMonthYear[0];
        month = dateMonthYear[1];
        year = dateMonthYear[2];

        try {
            // bannerAdSource leaves bannerAdSale as "do not show", so with that value the country
            // check below decides the link.
            if(bannerAdSale.equals("show")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=example.appone")));
            }
            else {
                if(countryCodeValue.equals("id")){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=example.apptwo")));
                }
                else{
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=example.appthree")));
                }
            }
        } catch (ActivityNotFoundException anfe) {
            // The fallback picks the listing with the same conditions as the market: branch, so
            // both paths land on the same app. This second startActivity has no catch of its own.
            if(bannerAdSale.equals("show")) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=example.appone")));
            }
            else{
                if(countryCodeValue.equals("id")){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=example.apptwo")));
                }
                else{
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=example.appthree")));
                }
            }
        }
    }
    /**
     * Returns the text right after the first occurrence of key, up to the next space. For "tz=7
     * off=30 " and "off=" it returns "30". key must be non-empty and present, and the value
     * must be followed by a space, since reading stops only there.
     */
    private String readDataStringGMT(String data, String key) {
        // a is the scan position in data and ends on the first character of the value. searching
        // turns false once a full match of key is found.
        int a=0;
        boolean searching = true;
        //find the position right after the key
        do {
            // A match attempt starts only when the current character equals the first character of
            // key.
            if(data.charAt(a)==key.charAt(0))
            {
                int x=0;
                boolean matching;
                do {
                    a++;
                    x++;
                    // The inner loop stops at the end of key, at the end of data or at the first
                    // mismatch. If it stops short, scanning resumes at the character that broke
                    // the match, not one past where the attempt began.
                    matching = x!=key.length() && a!=data.length()
                            && data.charAt(a)==key.charAt(x);
                }
                while(matching);
                // The key counts as found only when every character of key matched. a then
                // points at the first character of the value.
                if(x==key.length()) searching = false;
            }
            else {
                // Characters that cannot start key are skipped one at a time.
                a++;
            }
        }
        while(searching && a<data.length());
        //read the value up to the next space
        String result = "";
        boolean reading;
        // For "tz=7 off=30 " and "off=" the search ends at index 9, so this loop appends '3' and
        // '0' and stops at the space at index 11.
        do {
            char c = data.charAt(a);
            if(c!=' ') {
                result = result + c;
                a++;
                reading = true;
            }
            else {
                reading = false;
            }
        }
        while(reading);
        return result;
    }
    /**
     * Subtracts "H:MM" times, borrowing an hour when the minutes go negative. "10:15" minus
     * "08:40" gives 2 hours and -25 minutes, which becomes "01:35".
     */
    private String clockSub(String clock1, String clock2){
        // Each clock is split by getHourMin, and the parts are parsed as whole numbers, so "8:40"
        // and "08:40" give the same values.
        int hour1=Integer.valueOf(getHourMin(clock1)[0]);
        int hour2=Integer.valueOf(getHourMin(clock2)[0]);
        int min1=Integer.valueOf(getHourMin(clock1)[1]);
        int min2=Integer.valueOf(getHourMin(clock2)[1]);

        int rhour,rmin;
        rhour = hour1 - hour2;
        rmin = min1 - min2;

        // Borrowing keeps minutes in 0 to 59 as long as both inputs have minutes in that range.
        if(rmin<0){
            rhour = rhour - 1;
            rmin = 60 + rmin;
        }

        String stringZero = "";
        // Only hours from 0 to 9 get a leading zero. When clock2 is later, "08:40" minus "10:15"
        // gives -2 hours and -35 minutes, which becomes "-3:25".
        if(rhour>=0 && rhour<10) stringZero ="0";
        stringZero = stringZero +rhour+":";
        if(rmin<10) stringZero =stringZero+"0";
        stringZero = stringZero + rmin;

        return stringZero;
    }
    /**
     * Adds two "H:MM" times, carrying an hour when the minutes reach 60. "10:45" plus "02:30"
     * gives 12 hours and 75 minutes, which becomes "13:15". Hours are not wrapped at 24, so
     * "23:30" plus "01:45" gives "25:15".
     */
    private String clockSum(String clock1, String clock2){
        int hour1=Integer.valueOf(getHourMin(clock1)[0]);
        int hour2=Integer.valueOf(getHourMin(clock2)[0]);
        int min1=Integer.valueOf(getHourMin(clock1)[1]);
        int min2=Integer.valueOf(getHourMin(clock2)[1]);

        int rhour,rmin;
        rhour = hour1 + hour2;
        rmin = min1 + min2;

        if(rmin>=60){
            rhour = rhour + 1;
            rmin = rmin - 60;
        }

        String stringZero = "";
        // Pads one-digit hours and minutes to two places, so 5 hours and 7 minutes print as
        // "05:07".
        if(rhour<10) stringZero ="0";
        stringZero = stringZero +rhour+":";
        if(rmin<10) stringZero =stringZero+"0";
        stringZero = stringZero + rmin;

        return stringZero;
    }
    /**
     * Splits a clock at its last ':' into the hour text and the minute text. "12:05" gives "12"
     * and "05", and "1:2:3" gives "1:2" and "3".
     */
    private String[] getHourMin (String clock) {
        String[] hourandminutes = new String [2];

        // Stays 0 when there is no ':'. The hour text is then empty, and Integer.valueOf in
        // clockSub and clockSum throws NumberFormatException on it.
        int pos1=0; //position of the last ':'
        for(int i=0; i<clock.length(); i++) {
            if (clock.charAt(i)==':') {
                pos1=i;
            }
        }
        //hour
        StringBuilder sb = new StringBuilder(clock);
        // Deleting from the colon to the end leaves only the hour.
        sb=sb.delete(pos1,clock.length());
        hourandminutes[0] = sb.toString();

        //Minutes
        sb = new StringBuilder(clock);
        // Deleting up to and including the colon leaves only the minutes.
        sb=sb.delete(0,pos1+1);
        hourandminutes[1] = sb.toString();
        return hourandminutes;
    }
    //Advertisement method end
}
