/*
 * Shows a linear system passed in through intent extras and solves it with Cramer's rule for 2 to
 * 5 unknowns, drawing the equations, each determinant matrix and the final quotients. onCreate
 * does all the work in a fixed order: it reads the decimal and colour preferences, draws the
 * equation rows with make_Solver, copies the flat data array into data_equation, builds D and the
 * column-replaced matrices Dx to Dw, and then runs the size branch for baris that calls Formula
 * for determinants, step texts and quotients. The fields baris, kolom and data are shared by
 * onCreate and make_Solver, and make_Solver also rewrites entries of data that later steps read.
 * The header button and the back key both return to Matrix_Solver with the extras this screen
 * received. The remaining private helpers handle a promotional banner and parse date and clock
 * strings.
 */
package com.valderix.matrix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

/**
 * Activity whose state lives in fields filled during onCreate; nothing here is recomputed after
 * creation, so a different system needs a new launch with new extras.
 */
public class Solve_by_Cramer extends Activity {

    /**
     * One vertical LinearLayout per token column of the equation display; make_Solver fills
     * kolom*3+1 of them, so this capacity of 16 allows kolom up to 5.
     */
    LinearLayout[] llh;
    /**
     * Equation cells indexed [token column][row]; the second dimension of 5 allows at most 5
     * equation rows (baris).
     */
    TextView[][] tv;
    LinearLayout llSolve_by_Cramer;
    /**
     * Read from the "Baris" extra with default 0; it sizes D and every Dx-style matrix and picks
     * which size branch in onCreate runs (2, 3, 4 or 5; any other value runs none of them).
     */
    int baris;
    /**
     * Read from the "Kolom" extra; make_Solver draws kolom coefficient columns and the copy loop
     * reads kolom + 1 columns, the last of which holds the constants.
     */
    int kolom;
    /**
     * Thirty raw cell strings from the extras "Data0" to "Data29", stored column by column: the
     * cell in row r of column c sits at index c*baris + r, so with baris 3, data[4] is row 1 of
     * column 1.
     */
    String[] data;
    DecimalFormat df;
    /**
     * Coefficient matrix, baris by baris, holding the cell strings unchanged; the determinant code
     * in Formula receives these strings directly.
     */
    String D[][];
    /**
     * Dx is D with column 0 replaced by the constants; Dy, Dz, Dv and Dw do the same for columns
     * 1, 2, 3 and 4, and each is filled only when baris is large enough to have that column.
     */
    String Dx[][];
    String Dy[][];
    String Dz[][];
    String Dv[][];
    String Dw[][];
    /**
     * Equation table indexed [row][column], five rows by six columns; column baris holds the
     * constants once the copy loop in onCreate has run.
     */
    String data_equation[][];
    /**
     * Formatted determinant strings returned by Formula; they are shown in the result text and
     * used as the numerator and denominator of each quotient.
     */
    String det_D ;
    String det_Dx ;
    String det_Dy ;
    String det_Dz ;
    String det_Dv ;
    String det_Dw ;
    /**
     * Unknowns as formatted strings, each the Formula quotient of its determinant over det_D; only
     * the ones needed for the current baris are assigned.
     */
    String x;
    String y;
    String z;
    String v;
    String w;
    /**
     * Banner button whose image is set by bannerAdSource and whose click goes to bannerAdClick.
     */
    GifImageButton gifIB;
    LinearLayout llParentCramer;
    /**
     * Containers for the six expandable step-by-step panels; a panel is shown by adding its detail
     * TextView here and hidden by emptying the container.
     */
    RelativeLayout rlCramer_Detail_1;
    RelativeLayout rlCramer_Detail_2;
    RelativeLayout rlCramer_Detail_3;
    RelativeLayout rlCramer_Detail_4;
    RelativeLayout rlCramer_Detail_5;
    RelativeLayout rlCramer_Detail_6;
    /**
     * Step texts for the D, Dx, Dy, Dz, Dv and Dw panels, in that order, filled by the size
     * branches for baris 2 to 4.
     */
    TextView tvCramer_Detail_1;
    TextView tvCramer_Detail_2;
    TextView tvCramer_Detail_3;
    TextView tvCramer_Detail_4;
    TextView tvCramer_Detail_5;
    TextView tvCramer_Detail_6;
    /**
     * Arrow buttons that expand or collapse the matching detail panel; for baris 5 they are
     * removed from their rows.
     */
    ImageButton ibCramer_1;
    ImageButton ibCramer_2;
    ImageButton ibCramer_3;
    ImageButton ibCramer_4;
    ImageButton ibCramer_5;
    ImageButton ibCramer_6;
    /**
     * Panel state flags, 0 for collapsed and 1 for expanded; each is flipped only by its own
     * button handler, which keeps it in step with the arrow image and the container content.
     */
    int ib1;
    int ib2;
    int ib3;
    int ib4;
    int ib5;
    int ib6;
    /**
     * Kept as a field so the dialog's close button, created before the dialog exists, can dismiss
     * it when clicked.
     */
    AlertDialog alertDialog;
    /**
     * Labels drawn next to each coefficient column by make_Solver, in order; six slots are
     * allocated but only five are set, and the sixth stays null.
     */
    String[] variabel;
    //Shared Preference
    public static final String mypreference = "mypref";
    /**
     * Preference key for the number of decimal places; the value of Sdecimal below is used when
     * the key is absent.
     */
    public static final String SInputdecimal = "4";
    SharedPreferences sharedpreferences;
    /**
     * Decimal place count as text; it must parse as an integer because onCreate turns it into the
     * length of dformat.
     */
    String Sdecimal = "4";
    /**
     * Number pattern built in onCreate and passed to every Formula call that produces a displayed
     * value.
     */
    String dformat;
    /**
     * Banner mode read by bannerAdClick; only the exact string "show" selects the first store
     * listing, and any other value selects the second.
     */
    String bannerAdSale = "";

    /**
     * The steps below depend on order: gifIB must be found before bannerAdSource sets its image,
     * llh, tv, data, variabel and llSolve_by_Cramer must exist before make_Solver, and make_Solver
     * must run before the copy loop because it replaces null entries in data with "0".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve_by__cramer);

        gifIB = findViewById(R.id.gifIB);
        bannerAdSource();
        gifIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerAdClick();
            }
        });

        // Keeps the scrollbar visible instead of letting it fade, so users can see the content is
        // scrollable.
        ScrollView svSbCA = findViewById(R.id.svSbCA);
        svSbCA.setScrollbarFadingEnabled(false);
        RelativeLayout rlHeaderCramer = findViewById(R.id.rlHeaderCramer);
        RelativeLayout rlParentParentSolve_by_Cramer = findViewById(R.id.rlParentParentSolve_by_Cramer);
        ImageButton ibSolve_by_CramerToMatrixSolver = findViewById(R.id.ibSolve_by_CramerToMatrixSolver);
        ibSolve_by_CramerToMatrixSolver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCramerToMatrixSolver();
            }
        });
        ibCramer_1 = findViewById(R.id.ibCramer_1);
        ibCramer_2= findViewById(R.id.ibCramer_2);
        ibCramer_3 = findViewById(R.id.ibCramer_3);
        ibCramer_4= findViewById(R.id.ibCramer_4);
        ibCramer_5 = findViewById(R.id.ibCramer_5);
        ibCramer_6= findViewById(R.id.ibCramer_6);
        // Private preference file shared with other screens that use the same name; it holds the
        // decimal count and the chosen colour.
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        // Sdecimal is replaced only when the key exists; a stored value that does not parse as an
        // integer would make the pattern loop below throw.
        if (sharedpreferences.contains(SInputdecimal)) {
            Sdecimal = sharedpreferences.getString(SInputdecimal,"");
        }

        //Colouring----------------------------------
        if(sharedpreferences.contains("Colour")) {
            rlHeaderCramer.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            ibSolve_by_CramerToMatrixSolver.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibCramer_1.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            ibCramer_2.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            ibCramer_3.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            ibCramer_4.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            ibCramer_5.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));
            ibCramer_6.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#006400")));

            // setStatusBarColor exists only from API 21 (Lollipop), and the window must carry
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for the status bar colour to be drawn.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();

// let the window draw the system bar backgrounds:
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            }
        } else {
            rlHeaderCramer.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibSolve_by_CramerToMatrixSolver.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibCramer_1.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibCramer_2.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibCramer_3.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibCramer_4.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibCramer_5.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibCramer_6.setBackgroundColor(Color.parseColor("#20B2AA"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();

// let the window draw the system bar backgrounds:
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
                window.setStatusBarColor(Color.parseColor("#20B2AA"));
            }
        }
        //-------------------------------------------

        llParentCramer = findViewById(R.id.llParentCramer);

        // Each of the six groups below holds one determinant row: a container, its label, a left
        // bar container, the matrix container, a right bar container, and the detail container
        // with its text; the labels set later make the groups D, Dx, Dy, Dz, Dv and Dw.
        RelativeLayout rlCramer1 = findViewById(R.id.rlCramer_1);
        TextView tvCramer1 = findViewById(R.id.tvCramer_1);
        LinearLayout llSimbol1 = findViewById(R.id.llCramerSimbol1);
        LinearLayout llCramer1 = findViewById(R.id.llCramer1);
        LinearLayout llSimbol2 = findViewById(R.id.llCramerSimbol2);
        rlCramer_Detail_1 = findViewById(R.id.rlCramer_Detail_1);
        tvCramer_Detail_1 = findViewById(R.id.tvCramer_Detail_1);

        RelativeLayout rlCramer2 = findViewById(R.id.rlCramer_2);
        TextView tvCramer2 = findViewById(R.id.tvCramer_2);
        LinearLayout llSimbol3 = findViewById(R.id.llCramerSimbol3);
        LinearLayout llCramer2 = findViewById(R.id.llCramer2);
        LinearLayout llSimbol4 = findViewById(R.id.llCramerSimbol4);
        rlCramer_Detail_2 = findViewById(R.id.rlCramer_Detail_2);
        tvCramer_Detail_2 = findViewById(R.id.tvCramer_Detail_2);

        RelativeLayout rlCramer3 = findViewById(R.id.rlCramer_3);
        TextView tvCramer3 = findViewById(R.id.tvCramer_3);
        LinearLayout llSimbol5 = findViewById(R.id.llCramerSimbol5);
        LinearLayout llCramer3 = findViewById(R.id.llCramer3);
        LinearLayout llSimbol6 = findViewById(R.id.llCramerSimbol6);
        rlCramer_Detail_3 = findViewById(R.id.rlCramer_Detail_3);
        tvCramer_Detail_3 = findViewById(R.id.tvCramer_Detail_3);

        RelativeLayout rlCramer4 = findViewById(R.id.rlCramer_4);
        TextView tvCramer4 = findViewById(R.id.tvCramer_4);
        LinearLayout llSimbol7 = findViewById(R.id.llCramerSimbol7);
        LinearLayout llCramer4 = findViewById(R.id.llCramer4);
        LinearLayout llSimbol8 = findViewById(R.id.llCramerSimbol8);
        rlCramer_Detail_4 = findViewById(R.id.rlCramer_Detail_4);
        tvCramer_Detail_4 = findViewById(R.id.tvCramer_Detail_4);

        RelativeLayout rlCramer5 = findViewById(R.id.rlCramer_5);
        TextView tvCramer5 = findViewById(R.id.tvCramer_5);
        LinearLayout llSimbol9 = findViewById(R.id.llCramerSimbol9);
        LinearLayout llCramer5 = findViewById(R.id.llCramer5);
        LinearLayout llSimbol10 = findViewById(R.id.llCramerSimbol10);
        rlCramer_Detail_5 = findViewById(R.id.rlCramer_Detail_5);
        tvCramer_Detail_5 = findViewById(R.id.tvCramer_Detail_5);

        RelativeLayout rlCramer6 = findViewById(R.id.rlCramer_6);
        TextView tvCramer6 = findViewById(R.id.tvCramer_6);
        LinearLayout llSimbol11 = findViewById(R.id.llCramerSimbol11);
        LinearLayout llCramer6 = findViewById(R.id.llCramer6);
        LinearLayout llSimbol12 = findViewById(R.id.llCramerSimbol12);
        rlCramer_Detail_6 = findViewById(R.id.rlCramer_Detail_6);
        tvCramer_Detail_6 = findViewById(R.id.tvCramer_Detail_6);

        // Empties every detail container so all panels start collapsed; the detail TextViews were
        // fetched first, so the fields still hold them for the toggle handlers to add.
        rlCramer_Detail_1.removeAllViews();
        rlCramer_Detail_2.removeAllViews();
        rlCramer_Detail_3.removeAllViews();
        rlCramer_Detail_4.removeAllViews();
        rlCramer_Detail_5.removeAllViews();
        rlCramer_Detail_6.removeAllViews();


        // All arrows start pointing down to match the ib flags, which are all set to 0 just below.
        ibCramer_1.setImageResource(R.drawable.ic_drop_down);
        ibCramer_2.setImageResource(R.drawable.ic_drop_down);
        ibCramer_3.setImageResource(R.drawable.ic_drop_down);
        ibCramer_4.setImageResource(R.drawable.ic_drop_down);
        ibCramer_5.setImageResource(R.drawable.ic_drop_down);
        ibCramer_6.setImageResource(R.drawable.ic_drop_down);
        // Both default to 0 when the extra is missing, in which case D is empty and no size branch
        // runs.
        baris = getIntent().getIntExtra("Baris",0);
        kolom = getIntent().getIntExtra("Kolom",0);
        ib1 = 0;
        ib2 = 0;
        ib3 = 0;
        ib4 = 0;
        ib5 = 0;
        ib6 = 0;


        // Toggle for the D panel: for baris 3 or 4 it only opens the upgrade dialog, otherwise it
        // adds or removes the step text and swaps the arrow; the flag check keeps addView from
        // being called on a view that already has a parent, which Android rejects with an
        // exception.
        ibCramer_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(baris==3 || baris ==4){
                    getProVersionDialog();
                } else {
                    if (ib1 == 0) {
                        rlCramer_Detail_1.addView(tvCramer_Detail_1);
                        ibCramer_1.setImageResource(R.drawable.ic_drop_up);
                        ib1 = 1;
                    } else {
                        rlCramer_Detail_1.removeAllViews();
                        ibCramer_1.setImageResource(R.drawable.ic_drop_down);
                        ib1 = 0;
                    }
                }
            }
        });
        // Same toggle for the Dx panel, using ib2 and the second detail container.
        ibCramer_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(baris==3 || baris ==4){
                    getProVersionDialog();
                } else {
                    if (ib2 == 0) {
                        rlCramer_Detail_2.addView(tvCramer_Detail_2);
                        ibCramer_2.setImageResource(R.drawable.ic_drop_up);
                        ib2 = 1;
                    } else {
                        rlCramer_Detail_2.removeAllViews();
                        ibCramer_2.setImageResource(R.drawable.ic_drop_down);
                        ib2 = 0;
                    }
                }
            }
        });
        // Same toggle for the Dy panel, using ib3.
        ibCramer_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(baris==3 || baris ==4){
                    getProVersionDialog();
                } else {
                    if (ib3 == 0) {
                        rlCramer_Detail_3.addView(tvCramer_Detail_3);
                        ibCramer_3.setImageResource(R.drawable.ic_drop_up);
                        ib3 = 1;
                    } else {
                        rlCramer_Detail_3.removeAllViews();
                        ibCramer_3.setImageResource(R.drawable.ic_drop_down);
                        ib3 = 0;
                    }
                }
            }
        });
        // Same toggle for the Dz panel, using ib4; for baris 2 its row and container are removed
        // later, so it is not reachable there.
        ibCramer_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(baris==3 || baris ==4){
                    getProVersionDialog();
                } else {
                    if (ib4 == 0) {
                        rlCramer_Detail_4.addView(tvCramer_Detail_4);
                        ibCramer_4.setImageResource(R.drawable.ic_drop_up);
                        ib4 = 1;
                    } else {
                        rlCramer_Detail_4.removeAllViews();
                        ibCramer_4.setImageResource(R.drawable.ic_drop_down);
                        ib4 = 0;
                    }
                }
            }
        });
        // Same toggle for the Dv panel, using ib5; its row exists only when baris is 4 or 5.
        ibCramer_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(baris==3 || baris ==4){
                    getProVersionDialog();
                } else {
                    if (ib5 == 0) {
                        rlCramer_Detail_5.addView(tvCramer_Detail_5);
                        ibCramer_5.setImageResource(R.drawable.ic_drop_up);
                        ib5 = 1;
                    } else {
                        rlCramer_Detail_5.removeAllViews();
                        ibCramer_5.setImageResource(R.drawable.ic_drop_down);
                        ib5 = 0;
                    }
                }
            }
        });
        // Same toggle for the Dw panel, using ib6; its row exists only when baris is 5.
        ibCramer_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(baris==3 || baris ==4){
                    getProVersionDialog();
                } else {
                    if (ib6 == 0) {
                        rlCramer_Detail_6.addView(tvCramer_Detail_6);
                        ibCramer_6.setImageResource(R.drawable.ic_drop_up);
                        ib6 = 1;
                    } else {
                        rlCramer_Detail_6.removeAllViews();
                        ibCramer_6.setImageResource(R.drawable.ic_drop_down);
                        ib6 = 0;
                    }
                }
            }
        });
        // Receives the summary of all determinants and quotients written by the size branch below.
        TextView tvResult = findViewById(R.id.tvTesCramer);
        // The pattern starts as "#." and gains one '#' per decimal place, so Sdecimal "4" gives
        // "#.####" and "0" leaves "#.".
        dformat = "#.";

        // Integer.valueOf(Sdecimal) is evaluated on every pass of the condition, so Sdecimal must
        // not change inside the loop.
        for (int z = 0; z < Integer.valueOf(Sdecimal); z++) {
            dformat = dformat + "#";
        }

        //------------------------------------------------------
        String Solve_by = getIntent().getStringExtra("Solve by");

        llSolve_by_Cramer = findViewById(R.id.llSolve_by_Cramer);
        // Both arrays must exist before make_Solver fills them; their fixed sizes set the limits
        // on kolom and baris described at the fields.
        llh = new LinearLayout[16];
        tv = new TextView[16][5];
        df = new DecimalFormat("#.####");
        // Every one of the 30 extras is read; an absent extra gives null, which make_Solver later
        // turns into "0" for the cells it visits.
        data = new String [30];
        for(int i=0;i<30;i++){
            data[i] = getIntent().getStringExtra("Data"+i);
        }
        // The labels must be set before make_Solver, which reads variabel[k] while drawing each
        // variable column.
        variabel = new String[6];
        variabel[0] = "X";
        variabel[1] = "Y";
        variabel[2] = "Z";
        variabel[3] = "V";
        variabel[4] = "W";
        // Draws the equations and also writes "0" into data for null cells, so it has to run
        // before data_equation is filled below.
        make_Solver();
        //---------------------------------------------------------------------------------
        //Menyalin Data
        int i, j;
        // All six matrices are sized by baris even when only some are filled; the ones that are
        // not needed keep null cells.
        D = new String[baris][baris];
        Dx = new String[baris][baris];
        Dy = new String[baris][baris];
        Dz = new String[baris][baris];
        Dv = new String[baris][baris];
        Dw = new String[baris][baris];
        // Fixed size, enough for 5 equations with up to 5 coefficient columns plus the constants
        // column.
        data_equation = new String[5][6];
        int a = 0;
        // a walks data in order while the outer loop moves across columns and the inner loop down
        // rows; with baris 2 and kolom 2, row 0 becomes data[0], data[2], data[4] and row 1
        // becomes data[1], data[3], data[5], matching the order make_Solver read.
        for (i = 0; i < kolom + 1; i++) {
            for (j = 0; j < baris; j++) {
                data_equation[j][i] = data[a];
                a = a + 1;
            }
        }
        // D takes the left baris columns; the constants are read later from column baris, which
        // the copy loop fills only when kolom is at least baris.
        for (i = 0; i < baris; i++) {
            for (j = 0; j < baris; j++) {
                D[i][j] = data_equation[i][j];
            }
        }
        // With baris 1 nothing beyond D is built, since there is no second column to replace.
        if(baris>1) {
            Formula forDx = new Formula();
            // copy_matrix receives D and Dx with both sizes set to baris; the loop below then
            // writes the constants into column 0 of Dx, which is Cramer's rule for x.
            forDx.copy_matrix(D, Dx, baris, baris);
            Formula forDy = new Formula();
            forDy.copy_matrix(D, Dy, baris, baris);

            // Column 0 of Dx gets the constants for x, and the next loop gives column 1 of Dy the
            // constants for y.
            for (i = 0; i < baris; i++) {
                Dx[i][0] = data_equation[i][baris];
            }
            for (i = 0; i < baris; i++) {
                Dy[i][1] = data_equation[i][baris];
            }
            // Each deeper level adds one matrix: Dz replaces column 2 from baris 3 up, Dv column 3
            // from baris 4 up, and Dw column 4 only at baris 5.
            if(baris>2) {
                Formula forDz = new Formula();
                forDz.copy_matrix(D, Dz, baris, baris);
                for (i = 0; i < baris; i++) {
                    Dz[i][2] = data_equation[i][baris];
                }
                if(baris>3) {
                    Formula forDv = new Formula();
                    forDv.copy_matrix(D, Dv, baris, baris);
                    for (i = 0; i < baris; i++) {
                        Dv[i][3] = data_equation[i][baris];
                    }

                    if(baris>4) {
                        Formula forDw = new Formula();
                        forDw.copy_matrix(D, Dw, baris, baris);
                        for (i = 0; i < baris; i++) {
                            Dw[i][4] = data_equation[i][baris];
                        }
                    }
                }
            }
        }
        //---------------------------------------------------------------------------------

        String[][] delMin;
        String[][] delPlus;
        // Two unknowns: the Dz, Dv and Dw rows and their detail containers are removed from
        // llParentCramer, so only the D, Dx and Dy rows stay on screen.
        if (baris == 2){
            rlCramer4.removeAllViews();
            llParentCramer.removeView(rlCramer4);
            rlCramer_Detail_4.removeAllViews();
            llParentCramer.removeView(rlCramer_Detail_4);
            rlCramer5.removeAllViews();
            llParentCramer.removeView(rlCramer5);
            rlCramer_Detail_5.removeAllViews();
            llParentCramer.removeView(rlCramer_Detail_5);
            rlCramer6.removeAllViews();
            llParentCramer.removeView(rlCramer6);
            rlCramer_Detail_6.removeAllViews();
            llParentCramer.removeView(rlCramer_Detail_6);

            Formula detS_D = new Formula();
            // Each step call returns an array whose first two entries become the first two lines
            // of a panel; the final determinant value from determinan_2x2 is the third line.
            String[] data_proses1 = detS_D.determinan_2x2_proses(D,dformat);
            Formula detS_Dx = new Formula();
            String[] data_proses2 = detS_Dx.determinan_2x2_proses(Dx,dformat);
            Formula detS_Dy = new Formula();
            String[] data_proses3 = detS_Dy.determinan_2x2_proses(Dy,dformat);
            Formula detD2x2 = new Formula();
            // The determinant values are computed again with determinan_2x2, separately from the
            // step texts, and these values feed both the quotients and the summary.
            det_D = detD2x2.determinan_2x2(D,dformat);
            Formula detDx2x2 = new Formula();
            det_Dx = detDx2x2.determinan_2x2(Dx,dformat);
            Formula detDy2x2 = new Formula();
            det_Dy = detDy2x2.determinan_2x2(Dy,dformat);
            Formula true_answerX2x2 = new Formula();
            // Cramer's quotients: x is det_Dx over det_D and y is det_Dy over det_D, each
            // formatted with dformat.
            x = true_answerX2x2.div_complex(det_Dx,det_D,dformat);
            Formula true_answerY2x2 = new Formula();
            y = true_answerY2x2.div_complex(det_Dy,det_D,dformat);
            tvCramer_Detail_1.setText(" D = "+data_proses1[0] + "\n D = "+data_proses1[1] +"\n D = "+det_D);
            tvCramer_Detail_2.setText(" Dx = "+data_proses2[0] + "\n Dx = "+data_proses2[1] +"\n Dx = "+det_Dx);
            tvCramer_Detail_3.setText(" Dy = "+data_proses3[0] + "\n Dy = "+data_proses3[1] +"\n Dy = "+det_Dy);

            // In the printed divisions det_D goes through kurung_negatif before display, while the
            // numerators are printed as returned.
            tvResult.setText("\n D = "+det_D+"\n Dx = "+ det_Dx+"\n Dy = "+ det_Dy
                    +"\n\n x = Dx / D = "+ det_Dx + " / " + new Formula().kurung_negatif(det_D)+" = "+x
                    +"\n y = Dy / D = "+ det_Dy + " / " + new Formula().kurung_negatif(det_D)+" = "+y+"\n");
        } else if (baris == 3){
            rlCramer5.removeAllViews();
            llParentCramer.removeView(rlCramer5);
            rlCramer_Detail_5.removeAllViews();
            llParentCramer.removeView(rlCramer_Detail_5);
            rlCramer6.removeAllViews();
            llParentCramer.removeView(rlCramer6);
            rlCramer_Detail_6.removeAllViews();
            llParentCramer.removeView(rlCramer_Detail_6);

            //Proses
            delMin = new String[2][2];
            delPlus = new String[2][2];
            String[][] delMin3 = new String[2][2];
            Formula forProses1 = new Formula();
            // Each call gets the source matrix, a 2 by 2 output array, the source size 3 by 3, and
            // the pair 0 with column 0, 1 or 2; the three results go with the matrix into
            // determinan_3x3_proses.
            forProses1.determinan_AxB_CxD(D, delMin, 3, 3, 0, 0);
            Formula forProses2 = new Formula();
            forProses2.determinan_AxB_CxD(D, delPlus, 3, 3, 0, 1);
            Formula forProses3 = new Formula();
            forProses3.determinan_AxB_CxD(D, delMin3, 3, 3, 0, 2);
            Formula detS_D = new Formula();
            // The label passed here (D, Dx, Dy or Dz) names the matrix inside the returned step
            // string.
            String data_proses1 = detS_D.determinan_3x3_proses(D, delMin,delPlus,delMin3,"D",dformat);
            //---------------------------------
            Formula forProses4 = new Formula();
            forProses4.determinan_AxB_CxD(Dx, delMin, 3, 3, 0, 0);
            Formula forProses5 = new Formula();
            forProses5.determinan_AxB_CxD(Dx, delPlus, 3, 3, 0, 1);
            Formula forProses6 = new Formula();
            forProses6.determinan_AxB_CxD(Dx, delMin3, 3, 3, 0, 2);
            Formula detS_Dx = new Formula();
            String data_proses2 = detS_Dx.determinan_3x3_proses(Dx, delMin,delPlus,delMin3,"Dx",dformat);
            //----------------------------------
            Formula forProses7 = new Formula();
            forProses7.determinan_AxB_CxD(Dy, delMin, 3, 3, 0, 0);
            Formula forProses8 = new Formula();
            forProses8.determinan_AxB_CxD(Dy, delPlus, 3, 3, 0, 1);
            Formula forProses9 = new Formula();
            forProses9.determinan_AxB_CxD(Dy, delMin3, 3, 3, 0, 2);
            Formula detS_Dy = new Formula();
            String data_proses3 = detS_Dy.determinan_3x3_proses(Dy, delMin,delPlus,delMin3,"Dy",dformat);
            //----------------------------------
            Formula forProses10 = new Formula();
            forProses10.determinan_AxB_CxD(Dz, delMin, 3, 3, 0, 0);
            Formula forProses11 = new Formula();
            forProses11.determinan_AxB_CxD(Dz, delPlus, 3, 3, 0, 1);
            Formula forProses12 = new Formula();
            forProses12.determinan_AxB_CxD(Dz, delMin3, 3, 3, 0, 2);
            Formula detS_Dz = new Formula();
            String data_proses4 = detS_Dz.determinan_3x3_proses(Dz, delMin,delPlus,delMin3,"Dz",dformat);
            //-------------------------------------------
            Formula detD3x3 = new Formula();
            // The displayed values come from separate determinan_3x3 calls on the full matrices;
            // the step strings above are used only for the detail panels.
            det_D = detD3x3.determinan_3x3(D,dformat);
            Formula detDx3x3 = new Formula();
            det_Dx = detDx3x3.determinan_3x3(Dx,dformat);
            Formula detDy3x3 = new Formula();
            det_Dy = detDy3x3.determinan_3x3(Dy,dformat);
            Formula detDz3x3 = new Formula();
            det_Dz = detDz3x3.determinan_3x3(Dz,dformat);
            Formula true_answerX3x3 = new Formula();
            x = true_answerX3x3.div_complex(det_Dx,det_D,dformat);
            Formula true_answerY3x3 = new Formula();
            y = true_answerY3x3.div_complex(det_Dy,det_D,dformat);
            Formula true_answerZ3x3 = new Formula();
            z = true_answerZ3x3.div_complex(det_Dz,det_D,dformat);
            // Each step string passes through hapus_tanda_Det before it is shown in its panel.
            tvCramer_Detail_1.setText(new Formula().hapus_tanda_Det(data_proses1));
            tvCramer_Detail_2.setText(new Formula().hapus_tanda_Det(data_proses2));
            tvCramer_Detail_3.setText(new Formula().hapus_tanda_Det(data_proses3));
            tvCramer_Detail_4.setText(new Formula().hapus_tanda_Det(data_proses4));

            tvResult.setText("\n D = "+det_D+"\n Dx = "+ det_Dx+"\n Dy = "+ det_Dy+"\n Dz = "+ det_Dz
                    +"\n\n x = Dx / D = "+ det_Dx + " / " + new Formula().kurung_negatif(det_D)+" = "+x
                    +"\n y = Dy / D = "+ det_Dy + " / " + new Formula().kurung_negatif(det_D)+" = "+y
                    +"\n z = Dz / D = "+ det_Dz + " / " + new Formula().kurung_negatif(det_D)+" = "+z
                    +"\n");


        } else if (baris == 4) {
            rlCramer6.removeAllViews();
            llParentCramer.removeView(rlCramer6);
            rlCramer_Detail_6.removeAllViews();
            llParentCramer.removeView(rlCramer_Detail_6);

            // Four 3 by 3 arrays and twelve 2 by 2 arrays are shared by all five matrices; each 3
            // by 3 array feeds three of the 2 by 2 arrays.
            String[][] delMin1 = new String[3][3];
            String[][] delMin2 = new String[3][3];
            String[][] delMin3 = new String[3][3];
            String[][] delMin4 = new String[3][3];
            String[][] delMindelMin1 = new String[2][2];
            String[][] delMindelMin2 = new String[2][2];
            String[][] delMindelMin3 = new String[2][2];
            String[][] delMindelMin4 = new String[2][2];
            String[][] delMindelMin5 = new String[2][2];
            String[][] delMindelMin6 = new String[2][2];
            String[][] delMindelMin7 = new String[2][2];
            String[][] delMindelMin8 = new String[2][2];
            String[][] delMindelMin9 = new String[2][2];
            String[][] delMindelMin10 = new String[2][2];
            String[][] delMindelMin11 = new String[2][2];
            String[][] delMindelMin12 = new String[2][2];



            //Senarai
            Formula determinan1 = new Formula();
            // The 4 by 4 matrix is reduced into delMin1 to delMin4 with the pair 0 and column 0,
            // 1, 2 or 3.
            determinan1.determinan_AxB_CxD(D,delMin1,4,4,0,0);
            Formula determinan2 = new Formula();
            determinan2.determinan_AxB_CxD(D,delMin2,4,4,0,1);
            Formula determinan3 = new Formula();
            determinan3.determinan_AxB_CxD(D,delMin3,4,4,0,2);
            Formula determinan4 = new Formula();
            determinan4.determinan_AxB_CxD(D,delMin4,4,4,0,3);

            Formula determinan5 = new Formula();
            // These fills read the 3 by 3 arrays, so they must follow the four calls above:
            // delMin1 feeds delMindelMin1 to 3, delMin2 feeds 4 to 6, delMin3 feeds 7 to 9, and
            // delMin4 feeds 10 to 12, each with column 0, 1 or 2.
            determinan5.determinan_AxB_CxD(delMin1,delMindelMin1,3,3,0,0);
            Formula determinan6 = new Formula();
            determinan6.determinan_AxB_CxD(delMin1,delMindelMin2,3,3,0,1);
            Formula determinan7 = new Formula();
            determinan7.determinan_AxB_CxD(delMin1,delMindelMin3,3,3,0,2);
            Formula determinan8 = new Formula();
            determinan8.determinan_AxB_CxD(delMin2,delMindelMin4,3,3,0,0);
            Formula determinan9 = new Formula();
            determinan9.determinan_AxB_CxD(delMin2,delMindelMin5,3,3,0,1);
            Formula determinan10 = new Formula();
            determinan10.determinan_AxB_CxD(delMin2,delMindelMin6,3,3,0,2);
            Formula determinan11 = new Formula();
            determinan11.determinan_AxB_CxD(delMin3,delMindelMin7,3,3,0,0);
            Formula determinan12 = new Formula();
            determinan12.determinan_AxB_CxD(delMin3,delMindelMin8,3,3,0,1);
            Formula determinan13 = new Formula();
            determinan13.determinan_AxB_CxD(delMin3,delMindelMin9,3,3,0,2);
            Formula determinan14 = new Formula();
            determinan14.determinan_AxB_CxD(delMin4,delMindelMin10,3,3,0,0);
            Formula determinan15 = new Formula();
            determinan15.determinan_AxB_CxD(delMin4,delMindelMin11,3,3,0,1);
            Formula determinan16 = new Formula();
            determinan16.determinan_AxB_CxD(delMin4,delMindelMin12,3,3,0,2);

            Formula detS_D = new Formula();
            // The step string is built from the matrix, the twelve 2 by 2 arrays, the four 3 by 3
            // arrays, a label and dformat, and is returned at once, so the arrays can be refilled
            // for Dx afterwards.
            String detD = detS_D.determinan_4x4_proses(D,delMindelMin1,delMindelMin2,delMindelMin3,
                    delMindelMin4,delMindelMin5,delMindelMin6,delMindelMin7,delMindelMin8,
                    delMindelMin9,delMindelMin10,delMindelMin11,delMindelMin12,delMin1,delMin2,
                    delMin3,delMin4,"D",dformat);
            //-----------------------Dx--------------------------------
            Formula determinan17 = new Formula();
            // The same two-stage fill repeats for Dx, overwriting every shared array; detD has
            // already been built, so the overwrite does not affect it.
            determinan17.determinan_AxB_CxD(Dx,delMin1,4,4,0,0);
            Formula determinan18 = new Formula();
            determinan18.determinan_AxB_CxD(Dx,delMin2,4,4,0,1);
            Formula determinan19 = new Formula();
            determinan19.determinan_AxB_CxD(Dx,delMin3,4,4,0,2);
            Formula determinan20 = new Formula();
            determinan20.determinan_AxB_CxD(Dx,delMin4,4,4,0,3);
            //----------------------------------
            Formula determinan21 = new Formula();
            determinan21.determinan_AxB_CxD(delMin1,delMindelMin1,3,3,0,0);
            Formula determinan22 = new Formula();
            determinan22.determinan_AxB_CxD(delMin1,delMindelMin2,3,3,0,1);
            Formula determinan23 = new Formula();
            determinan23.determinan_AxB_CxD(delMin1,delMindelMin3,3,3,0,2);
            Formula determinan24 = new Formula();
            determinan24.determinan_AxB_CxD(delMin2,delMindelMin4,3,3,0,0);
            Formula determinan25 = new Formula();
            determinan25.determinan_AxB_CxD(delMin2,delMindelMin5,3,3,0,1);
            Formula determinan26 = new Formula();
            determinan26.determinan_AxB_CxD(delMin2,delMindelMin6,3,3,0,2);
            Formula determinan27 = new Formula();
            determinan27.determinan_AxB_CxD(delMin3,delMindelMin7,3,3,0,0);
            Formula determinan28 = new Formula();
            determinan28.determinan_AxB_CxD(delMin3,delMindelMin8,3,3,0,1);
            Formula determinan29 = new Formula();
            determinan29.determinan_AxB_CxD(delMin3,delMindelMin9,3,3,0,2);
            Formula determinan30 = new Formula();
            determinan30.determinan_AxB_CxD(delMin4,delMindelMin10,3,3,0,0);
            Formula determinan31 = new Formula();
            determinan31.determinan_AxB_CxD(delMin4,delMindelMin11,3,3,0,1);
            Formula determinan32 = new Formula();
            determinan32.determinan_AxB_CxD(delMin4,delMindelMin12,3,3,0,2);

            Formula detS_Dx = new Formula();
            String detDx = detS_Dx.determinan_4x4_proses(Dx,delMindelMin1,delMindelMin2,delMindelMin3,
                    delMindelMin4,delMindelMin5,delMindelMin6,delMindelMin7,delMindelMin8,delMindelMin9,
                    delMindelMin10,delMindelMin11,delMindelMin12,delMin1,delMin2,delMin3,delMin4,"Dx",dformat);
            //-----------------------Dy----------------------------------
            Formula determinan33 = new Formula();
            // The same fill again for Dy, done after detDx has been built.
            determinan33.determinan_AxB_CxD(Dy,delMin1,4,4,0,0);
            Formula determinan34 = new Formula();
            determinan34.determinan_AxB_CxD(Dy,delMin2,4,4,0,1);
            Formula determinan35 = new Formula();
            determinan35.determinan_AxB_CxD(Dy,delMin3,4,4,0,2);
            Formula determinan36 = new Formula();
            determinan36.determinan_AxB_CxD(Dy,delMin4,4,4,0,3);
            //----------------------------------
            Formula determinan37 = new Formula();
            determinan37.determinan_AxB_CxD(delMin1,delMindelMin1,3,3,0,0);
            Formula determinan38 = new Formula();
            determinan38.determinan_AxB_CxD(delMin1,delMindelMin2,3,3,0,1);
            Formula determinan39 = new Formula();
            determinan39.determinan_AxB_CxD(delMin1,delMindelMin3,3,3,0,2);
            Formula determinan40 = new Formula();
            determinan40.determinan_AxB_CxD(delMin2,delMindelMin4,3,3,0,0);
            Formula determinan41 = new Formula();
            determinan41.determinan_AxB_CxD(delMin2,delMindelMin5,3,3,0,1);
            Formula determinan42 = new Formula();
            determinan42.determinan_AxB_CxD(delMin2,delMindelMin6,3,3,0,2);
            Formula determinan43 = new Formula();
            determinan43.determinan_AxB_CxD(delMin3,delMindelMin7,3,3,0,0);
            Formula determinan44 = new Formula();
            determinan44.determinan_AxB_CxD(delMin3,delMindelMin8,3,3,0,1);
            Formula determinan45 = new Formula();
            determinan45.determinan_AxB_CxD(delMin3,delMindelMin9,3,3,0,2);
            Formula determinan46 = new Formula();
            determinan46.determinan_AxB_CxD(delMin4,delMindelMin10,3,3,0,0);
            Formula determinan47 = new Formula();
            determinan47.determinan_AxB_CxD(delMin4,delMindelMin11,3,3,0,1);
            Formula determinan48 = new Formula();
            determinan48.determinan_AxB_CxD(delMin4,delMindelMin12,3,3,0,2);

            Formula detS_Dy = new Formula();
            String detDy = detS_Dy.determinan_4x4_proses(Dy,delMindelMin1,delMindelMin2,delMindelMin3,
                    delMindelMin4,delMindelMin5,delMindelMin6,delMindelMin7,delMindelMin8,
                    delMindelMin9,delMindelMin10,delMindelMin11,delMindelMin12,delMin1,delMin2,delMin3,
                    delMin4,"Dy",dformat);
            //-----------------------Dz----------------------------------
            Formula determinan49 = new Formula();
            // The same fill again for Dz.
            determinan49.determinan_AxB_CxD(Dz,delMin1,4,4,0,0);
            Formula determinan50 = new Formula();
            determinan50.determinan_AxB_CxD(Dz,delMin2,4,4,0,1);
            Formula determinan51 = new Formula();
            determinan51.determinan_AxB_CxD(Dz,delMin3,4,4,0,2);
            Formula determinan52 = new Formula();
            determinan52.determinan_AxB_CxD(Dz,delMin4,4,4,0,3);
            //----------------------------------
            Formula determinan53 = new Formula();
            determinan53.determinan_AxB_CxD(delMin1,delMindelMin1,3,3,0,0);
            Formula determinan54 = new Formula();
            determinan54.determinan_AxB_CxD(delMin1,delMindelMin2,3,3,0,1);
            Formula determinan55 = new Formula();
            determinan55.determinan_AxB_CxD(delMin1,delMindelMin3,3,3,0,2);
            Formula determinan56 = new Formula();
            determinan56.determinan_AxB_CxD(delMin2,delMindelMin4,3,3,0,0);
            Formula determinan57 = new Formula();
            determinan57.determinan_AxB_CxD(delMin2,delMindelMin5,3,3,0,1);
            Formula determinan58 = new Formula();
            determinan58.determinan_AxB_CxD(delMin2,delMindelMin6,3,3,0,2);
            Formula determinan59 = new Formula();
            determinan59.determinan_AxB_CxD(delMin3,delMindelMin7,3,3,0,0);
            Formula determinan60 = new Formula();
            determinan60.determinan_AxB_CxD(delMin3,delMindelMin8,3,3,0,1);
            Formula determinan61 = new Formula();
            determinan61.determinan_AxB_CxD(delMin3,delMindelMin9,3,3,0,2);
            Formula determinan62 = new Formula();
            determinan62.determinan_AxB_CxD(delMin4,delMindelMin10,3,3,0,0);
            Formula determinan63 = new Formula();
            determinan63.determinan_AxB_CxD(delMin4,delMindelMin11,3,3,0,1);
            Formula determinan64 = new Formula();
            determinan64.determinan_AxB_CxD(delMin4,delMindelMin12,3,3,0,2);

            Formula detS_Dz = new Formula();
            String detDz = detS_Dz.determinan_4x4_proses(Dz,delMindelMin1,delMindelMin2,delMindelMin3,
                    delMindelMin4,delMindelMin5,delMindelMin6,delMindelMin7,delMindelMin8,
                    delMindelMin9,delMindelMin10,delMindelMin11,delMindelMin12,delMin1,delMin2,
                    delMin3,delMin4,"Dz",dformat);
            //-----------------------Dv----------------------------------
            Formula determinan65 = new Formula();
            // The same fill again for Dv, the last matrix at this size.
            determinan65.determinan_AxB_CxD(Dv,delMin1,4,4,0,0);
            Formula determinan66 = new Formula();
            determinan66.determinan_AxB_CxD(Dv,delMin2,4,4,0,1);
            Formula determinan67 = new Formula();
            determinan67.determinan_AxB_CxD(Dv,delMin3,4,4,0,2);
            Formula determinan68 = new Formula();
            determinan68.determinan_AxB_CxD(Dv,delMin4,4,4,0,3);
            //----------------------------------
            Formula determinan69 = new Formula();
            determinan69.determinan_AxB_CxD(delMin1,delMindelMin1,3,3,0,0);
            Formula determinan70 = new Formula();
            determinan70.determinan_AxB_CxD(delMin1,delMindelMin2,3,3,0,1);
            Formula determinan71 = new Formula();
            determinan71.determinan_AxB_CxD(delMin1,delMindelMin3,3,3,0,2);
            Formula determinan72 = new Formula();
            determinan72.determinan_AxB_CxD(delMin2,delMindelMin4,3,3,0,0);
            Formula determinan73 = new Formula();
            determinan73.determinan_AxB_CxD(delMin2,delMindelMin5,3,3,0,1);
            Formula determinan74 = new Formula();
            determinan74.determinan_AxB_CxD(delMin2,delMindelMin6,3,3,0,2);
            Formula determinan75 = new Formula();
            determinan75.determinan_AxB_CxD(delMin3,delMindelMin7,3,3,0,0);
            Formula determinan76 = new Formula();
            determinan76.determinan_AxB_CxD(delMin3,delMindelMin8,3,3,0,1);
            Formula determinan77 = new Formula();
            determinan77.determinan_AxB_CxD(delMin3,delMindelMin9,3,3,0,2);
            Formula determinan78 = new Formula();
            determinan78.determinan_AxB_CxD(delMin4,delMindelMin10,3,3,0,0);
            Formula determinan79 = new Formula();
            determinan79.determinan_AxB_CxD(delMin4,delMindelMin11,3,3,0,1);
            Formula determinan80 = new Formula();
            determinan80.determinan_AxB_CxD(delMin4,delMindelMin12,3,3,0,2);

            Formula detS_Dv = new Formula();
            String detDv = detS_Dv.determinan_4x4_proses(Dv,delMindelMin1,delMindelMin2,delMindelMin3,
                    delMindelMin4,delMindelMin5,delMindelMin6,delMindelMin7,delMindelMin8,
                    delMindelMin9,delMindelMin10,delMindelMin11,delMindelMin12,delMin1,delMin2,
                    delMin3,delMin4,"Dv",dformat);

            // The full determinants are computed separately with determinan_4x4; the shared arrays
            // are not passed to these calls.
            Formula detD4x4 = new Formula();
            det_D = detD4x4.determinan_4x4(D,dformat);
            Formula detDx4x4 = new Formula();
            det_Dx = detDx4x4.determinan_4x4(Dx,dformat);
            Formula detDy4x4 = new Formula();
            det_Dy = detDy4x4.determinan_4x4(Dy,dformat);
            Formula detDz4x4 = new Formula();
            det_Dz = detDz4x4.determinan_4x4(Dz,dformat);
            Formula detDv4x4 = new Formula();
            det_Dv = detDv4x4.determinan_4x4(Dv,dformat);
            Formula true_answerX4x4 = new Formula();
            x = true_answerX4x4.div_complex(det_Dx,det_D,dformat);
            Formula true_answerY4x4 = new Formula();
            y = true_answerY4x4.div_complex(det_Dy,det_D,dformat);
            Formula true_answerZ4x4 = new Formula();
            z = true_answerZ4x4.div_complex(det_Dz,det_D,dformat);
            Formula true_answerv4x4 = new Formula();
            v = true_answerv4x4.div_complex(det_Dv,det_D,dformat);

            // Five panels get text here, one per matrix from D to Dv.
            tvCramer_Detail_1.setText(new Formula().hapus_tanda_Det(detD));
            tvCramer_Detail_2.setText(new Formula().hapus_tanda_Det(detDx));
            tvCramer_Detail_3.setText(new Formula().hapus_tanda_Det(detDy));
            tvCramer_Detail_4.setText(new Formula().hapus_tanda_Det(detDz));
            tvCramer_Detail_5.setText(new Formula().hapus_tanda_Det(detDv));

            tvResult.setText("\n D = "+det_D+"\n Dx = "+ det_Dx+"\n Dy = "+ det_Dy+"\n Dz = "+ det_Dz
                    +"\n Dv = "+ det_Dv
                    +"\n\n x = Dx / D = "+ det_Dx + " / " + new Formula().kurung_negatif(det_D)+" = "+x
                    +"\n y = Dy / D = "+ det_Dy + " / " + new Formula().kurung_negatif(det_D)+" = "+y
                    +"\n z = Dz / D = "+ det_Dz + " / " + new Formula().kurung_negatif(det_D)+" = "+z
                    +"\n v = Dv / D = "+ det_Dv + " / " + new Formula().kurung_negatif(det_D)+" = "+v+"\n");

        } else if (baris == 5) {
            rlCramer1.removeView(ibCramer_1);
            rlCramer2.removeView(ibCramer_2);
            rlCramer3.removeView(ibCramer_3);
            rlCramer4.removeView(ibCramer_4);
            rlCramer5.removeView(ibCramer_5);
            rlCramer6.removeView(ibCramer_6);

            det_D = new Formula().determinan_5x5(D,dformat);
            det_Dx = new Formula().determinan_5x5(Dx,dformat);
            det_Dy = new Formula().determinan_5x5(Dy,dformat);
            det_Dz = new Formula().determinan_5x5(Dz,dformat);
            det_Dv = new Formula().determinan_5x5(Dv,dformat);
            det_Dw = new Formula().determinan_5x5(Dw,dformat);
            x = new Formula().div_complex(det_Dx,det_D,dformat);
            y = new Formula().div_complex(det_Dy,det_D,dformat);
            z = new Formula().div_complex(det_Dz,det_D,dformat);
            v = new Formula().div_complex(det_Dv,det_D,dformat);
            w = new Formula().div_complex(det_Dw,det_D,dformat);

            tvResult.setText("\n D = "+det_D+"\n Dx = "+ det_Dx+"\n Dy = "+ det_Dy+"\n Dz = "+ det_Dz
                    +"\n Dv = "+ det_Dv +"\n Dw = "+ det_Dw
                    +"\n\n x = Dx / D = "+ det_Dx + " / " + new Formula().kurung_negatif(det_D)+" = "+x
                    +"\n y = Dy / D = "+ det_Dy + " / " + new Formula().kurung_negatif(det_D)+" = "+y
                    +"\n z = Dz / D = "+ det_Dz + " / " + new Formula().kurung_negatif(det_D)+" = "+z
                    +"\n v = Dv / D = "+ det_Dv + " / " + new Formula().kurung_negatif(det_D)+" = "+v
                    +"\n w = Dw / D = "+ det_Dw + " / " + new Formula().kurung_negatif(det_D)+" = "+w+"\n");
        }


        //-------------------------------------------------------------

        //D
        tvCramer1.setText(" D = ");
        // The left bar is one narrow black cell per matrix row with the same text size as the
        // matrix cells, so it matches the grid's height.
        TextView[]  tvD1 = new TextView[baris] ;
        for (i = 0; i < baris; i++) {
            tvD1[i] = new TextView(this);
            tvD1[i].setTextSize(20);
            tvD1[i].setWidth(5);
            tvD1[i].setBackgroundColor(Color.BLACK);
            llSimbol1.addView(tvD1[i]);


        }

        // tvD is indexed [screen column][row] and gets D[j][i], so llD[i] stacks the cells of
        // matrix column i; with baris 2, llD[0] shows D[0][0] above D[1][0].
        TextView[][] tvD = new TextView[baris][baris];
        LinearLayout[] llD= new LinearLayout[baris];
        int l;
        for (l=0;l<baris;l++){
            llD[l] = new LinearLayout(this);
            llD[l].setOrientation(LinearLayout.VERTICAL);
            llD[l].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llD[l].setId(l);

        }
        // Gives every grid cell its own id from 0 to baris*baris - 1 within this matrix.
        int k=0;

        for (i = 0; i < baris; i++) {
            for (j = 0; j < baris; j++) {
                tvD[i][j] = new TextView(this);
                tvD[i][j].setId(k);
                tvD[i][j].setTextSize(20);
                tvD[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tvD[i][j].setPadding(10,0,10,0);
                tvD[i][j].setBackgroundColor(Color.WHITE);
                tvD[i][j].setTextColor(Color.BLACK);
                tvD[i][j].setText(D[j][i]);
                k = k + 1;
                llD[i].addView(tvD[i][j]);

            }

            llCramer1.addView(llD[i]);

        }


        // Right bar built like the left one and placed in llSimbol2, after the matrix container.
        tvD1 = new TextView[baris] ;
        for (i = 0; i < baris; i++) {
            tvD1[i] = new TextView(this);
            tvD1[i].setTextSize(20);
            tvD1[i].setWidth(5);
            tvD1[i].setBackgroundColor(Color.BLACK);
            llSimbol2.addView(tvD1[i]);
        }

        //Dx
        tvCramer2.setText(" Dx = ");
        TextView[] tvdx1 = new TextView[baris] ;
        for (i = 0; i < baris; i++) {
            tvdx1[i] = new TextView(this);
            tvdx1[i].setTextSize(20);
            tvdx1[i].setWidth(5);
            tvdx1[i].setBackgroundColor(Color.BLACK);
            llSimbol3.addView(tvdx1[i]);
        }
        TextView[][] tvdx = new TextView[baris][baris];
        LinearLayout[] lldx = new LinearLayout[baris];
        k=0;

        for (l=0;l<baris;l++){
            lldx[l] = new LinearLayout(this);
            lldx[l].setOrientation(LinearLayout.VERTICAL);
            lldx[l].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            lldx[l].setId(l);

        }

        for(i=0;i<baris;i++){
            for(j=0;j<baris;j++){
                tvdx[i][j] = new TextView(this);
                tvdx[i][j].setId(k);
                tvdx[i][j].setTextSize(20);
                tvdx[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tvdx[i][j].setPadding(10,0,10,0);
                tvdx[i][j].setBackgroundColor(Color.WHITE);
                tvdx[i][j].setTextColor(Color.BLACK);
                tvdx[i][j].setText(Dx[j][i]);
                k = k + 1;
                lldx[i].addView(tvdx[i][j]);

            }
            llCramer2.addView(lldx[i]);

        }


        TextView[] tvdx2 = new TextView[baris] ;
        for (i = 0; i < baris; i++) {
            tvdx2[i] = new TextView(this);
            tvdx2[i].setTextSize(20);
            tvdx2[i].setWidth(5);
            tvdx2[i].setBackgroundColor(Color.BLACK);
            llSimbol4.addView(tvdx2[i]);
        }

        //Dy
        tvCramer3.setText(" Dy = ");
        TextView[] tvdy1 = new TextView[baris] ;
        for (i = 0; i < baris; i++) {
            tvdy1[i] = new TextView(this);
            tvdy1[i].setTextSize(20);
            tvdy1[i].setWidth(5);
            tvdy1[i].setBackgroundColor(Color.BLACK);
            llSimbol5.addView(tvdy1[i]);
        }
        TextView [][] tvdy = new TextView[baris][baris];
        LinearLayout[] lldy = new LinearLayout[baris];
        k=0;
        for (l=0;l<baris;l++){
            lldy[l] = new LinearLayout(this);
            lldy[l].setOrientation(LinearLayout.VERTICAL);
            lldy[l].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            lldy[l].setId(l);

        }
        for(i=0;i<baris;i++){
            for(j=0;j<baris;j++){
                tvdy[i][j] = new TextView(this);
                tvdy[i][j].setId(k);
                tvdy[i][j].setTextSize(20);
                tvdy[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tvdy[i][j].setPadding(10,0,10,0);
                tvdy[i][j].setBackgroundColor(Color.WHITE);
                tvdy[i][j].setTextColor(Color.BLACK);
                tvdy[i][j].setText(Dy[j][i]);
                k = k + 1;
                lldy[i].addView(tvdy[i][j]);

            }

            llCramer3.addView(lldy[i]);

        }


        TextView[] tvdy2 = new TextView[baris] ;
        for (i = 0; i < baris; i++) {
            tvdy2[i] = new TextView(this);
            tvdy2[i].setTextSize(20);
            tvdy2[i].setWidth(5);
            tvdy2[i].setBackgroundColor(Color.BLACK);
            llSimbol6.addView(tvdy2[i]);
        }
        //Dz
        if (baris > 2) {
            tvCramer4.setText(" Dz = ");
            TextView[] tvdz1 = new TextView[baris] ;
            for (i = 0; i < baris; i++) {
                tvdz1[i] = new TextView(this);
                tvdz1[i].setTextSize(20);
                tvdz1[i].setWidth(5);
                tvdz1[i].setBackgroundColor(Color.BLACK);
                llSimbol7.addView(tvdz1[i]);
            }
            TextView [][] tvdz = new TextView[baris][baris];
            LinearLayout[] lldz = new LinearLayout[baris];
            k=0;
            for (l=0;l<baris;l++) {
                lldz[l] = new LinearLayout(this);
                lldz[l].setOrientation(LinearLayout.VERTICAL);
                lldz[l].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                lldz[l].setId(l);


            }
            for(i=0;i<baris;i++){
                for(j=0;j<baris;j++){
                    tvdz[i][j] = new TextView(this);
                    tvdz[i][j].setId(k);
                    tvdz[i][j].setTextSize(20);
                    tvdz[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvdz[i][j].setPadding(10,0,10,0);
                    tvdz[i][j].setBackgroundColor(Color.WHITE);
                    tvdz[i][j].setTextColor(Color.BLACK);
                    tvdz[i][j].setText(Dz[j][i]);
                    k = k + 1;
                    lldz[i].addView(tvdz[i][j]);

                }

                llCramer4.addView(lldz[i]);

            }


            TextView[] tvdz2 = new TextView[baris] ;
            for (i = 0; i < baris; i++) {
                tvdz2[i] = new TextView(this);
                tvdz2[i].setTextSize(20);
                tvdz2[i].setWidth(5);
                tvdz2[i].setBackgroundColor(Color.BLACK);
                llSimbol8.addView(tvdz2[i]);
            }
        }

        //Dv
        if (baris > 3) {
            tvCramer5.setText(" Dv = ");
            TextView[] tvdv1 = new TextView[baris] ;
            for (i = 0; i < baris; i++) {
                tvdv1[i] = new TextView(this);
                tvdv1[i].setTextSize(20);
                tvdv1[i].setWidth(5);
                tvdv1[i].setBackgroundColor(Color.BLACK);
                llSimbol9.addView(tvdv1[i]);
            }
            TextView [][] tvdv = new TextView[baris][baris];
            LinearLayout[] lldv = new LinearLayout[baris];
            k=0;
            for (l=0;l<baris;l++){
                lldv[l] = new LinearLayout(this);
                lldv[l].setOrientation(LinearLayout.VERTICAL);
                lldv[l].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                lldv[l].setId(l);

            }
            for(i=0;i<baris;i++){
                for(j=0;j<baris;j++){
                    tvdv[i][j] = new TextView(this);
                    tvdv[i][j].setId(k);
                    tvdv[i][j].setTextSize(20);
                    tvdv[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvdv[i][j].setPadding(10,0,10,0);
                    tvdv[i][j].setBackgroundColor(Color.WHITE);
                    tvdv[i][j].setTextColor(Color.BLACK);
                    tvdv[i][j].setText(Dv[j][i]);
                    k = k + 1;
                    lldv[i].addView(tvdv[i][j]);

                }

                llCramer5.addView(lldv[i]);

            }


            TextView[] tvdv2 = new TextView[baris] ;
            for (i = 0; i < baris; i++) {
                tvdv2[i] = new TextView(this);
                tvdv2[i].setTextSize(20);
                tvdv2[i].setWidth(5);
                tvdv2[i].setBackgroundColor(Color.BLACK);
                llSimbol10.addView(tvdv2[i]);
            }
        }

        //Dw
        if (baris > 4) {
            tvCramer6.setText(" Dw = ");
            TextView[] tvdw1 = new TextView[baris] ;
            for (i = 0; i < baris; i++) {
                tvdw1[i] = new TextView(this);
                tvdw1[i].setTextSize(20);
                tvdw1[i].setWidth(5);
                tvdw1[i].setBackgroundColor(Color.BLACK);
                llSimbol11.addView(tvdw1[i]);
            }
            TextView [][] tvdw = new TextView[baris][baris];
            LinearLayout[] lldw = new LinearLayout[baris];

            k=0;
            for (l=0;l<baris;l++) {
                lldw[l] = new LinearLayout(this);
                lldw[l].setOrientation(LinearLayout.VERTICAL);
                lldw[l].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                lldw[l].setId(l);

            }
            for(i=0;i<baris;i++){
                for(j=0;j<baris;j++){
                    tvdw[i][j] = new TextView(this);
                    tvdw[i][j].setId(k);
                    tvdw[i][j].setTextSize(20);
                    tvdw[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvdw[i][j].setPadding(10,0,10,0);
                    tvdw[i][j].setBackgroundColor(Color.WHITE);
                    tvdw[i][j].setTextColor(Color.BLACK);
                    tvdw[i][j].setText(Dw[j][i]);
                    k = k + 1;
                    lldw[i].addView(tvdw[i][j]);

                }

                llCramer6.addView(lldw[i]);

            }


            TextView[] tvdw2 = new TextView[baris] ;
            for (i = 0; i < baris; i++) {
                tvdw2[i] = new TextView(this);
                tvdw2[i].setTextSize(20);
                tvdw2[i].setWidth(5);
                tvdw2[i].setBackgroundColor(Color.BLACK);
                llSimbol12.addView(tvdw2[i]);
            }
        }

    }

    /**
     * Builds and shows the upgrade dialog from an inflated layout; the toggle handlers call it
     * only when baris is 3 or 4.
     */
    private void getProVersionDialog(){
        LayoutInflater inflater = LayoutInflater.from(Solve_by_Cramer.this);
        View dialogLayout = inflater.inflate(R.layout.pro_version_dialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(Solve_by_Cramer.this);
        builder.setView(dialogLayout);
        GifImageView mDialogView = dialogLayout.findViewById(R.id.giv);
        // baris 3 shows one animated image; any other value, which from the callers can only be 4,
        // shows the other.
        if(baris ==3) {
            mDialogView.setImageResource(R.drawable.cramer_var_3);
        } else {
            mDialogView.setImageResource(R.drawable.cramer_var_4);
        }
        TextView tvDialogView = dialogLayout.findViewById(R.id.tvDialog);
        tvDialogView.setText("Purchase Pro Version to get more features and support developer.\nPro Features :\n1) Cramer's Rule calculation\n2) Save matrix as many as you want\n3) Save equation as many as you want\n4) Determinan calculation\n5) Gaussian Elimination calculation\n6) No Ads");
        final Button btDialog = dialogLayout.findViewById(R.id.btDialog);
        btDialog.setText("GET PRO");
        btDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tries the store app's market: URI; if no app handles it,
                // ActivityNotFoundException is thrown and the same listing opens as a web page
                // instead.
                try{
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse( "market://details?id="+"com.example.matrixcalculatror_gaussianelimination_cramersrule")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+"com.example.matrixcalculatror_gaussianelimination_cramersrule")));
                }
            }
        });
        ImageButton ibClose = dialogLayout.findViewById(R.id.ibClose);
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the alertDialog field when clicked, and by then create() below has already
                // assigned it.
                alertDialog.dismiss();
            }
        });
        // The field is assigned before show(), so the close handler cannot see an older or missing
        // dialog.
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds the equation display as kolom*3+1 vertical columns, each holding one cell per row;
     * columns repeat coefficient, variable, sign, and end with the constants, so with kolom 2 the
     * rows read as coefficient X, sign, coefficient Y, equals sign, constant.
     */
    public void make_Solver(){
        //Menciptakan Solver
        int j;
        // jt numbers every cell across all columns and rows, so these ids do not repeat within the
        // display.
        int jt=0;
        int k=0;
        int dataIndex=0;
        // k2 and k3 are the 1-based positions of the next coefficient and variable columns; both
        // start at 1 and 2 and move by 3 after they are used.
        int k2 = 1;
        int k3 = 2;
        // With kolom 2, columns 0 and 3 are coefficients, 1 and 4 are variables, 2 is a plus, 5 is
        // the equals sign, and 6 holds the constants.
        for(int i=0;i<kolom*3+1;i++){
            llh[i] = new LinearLayout(this);
            llh[i].setOrientation(LinearLayout.VERTICAL);
            llh[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llh[i].setId(baris);

            for(j=0;j<baris;j++){
                tv[i][j] = new TextView(this);
                tv[i][j].setId(jt);
                tv[i][j].setBackgroundColor(Color.WHITE);
                tv[i][j].setPadding(20,10,20,10);
                // count is the 1-based column position, which the modulo and k2/k3 checks below
                // compare against.
                int count = i + 1;
                tv[i][j].setText("0");
                // Every third column is a sign column; the equals check further down can overwrite
                // one of them.
                if(count%3==0){
                    tv[i][j].setText(" +");
                    tv[i][j].setPadding(0,10,0,10);
                }
                // k picks the label, so the first variable column shows X, the second Y, and so
                // on.
                if(count == k3){
                    tv[i][j].setText(variabel[k]);
                    tv[i][j].setPadding(0,10,0,10);
                }
                // dataIndex rises once per row inside each coefficient column, so data is read
                // column by column in the same order the copy loop in onCreate uses.
                if(count == k2){
                    if(data[dataIndex]!=null){
                        tv[i][j].setText(data[dataIndex]);
                        char[] charArray = data[dataIndex].toCharArray();
                        int iMinus = i-1;
                        // A leading minus moves into the sign column before this one; that is
                        // skipped for column 0, which has no sign column before it, and for the
                        // constants column, whose previous column is the equals sign. For example,
                        // "-3" in the Y column turns the preceding " +" into " -" and shows "3".
                        if (iMinus!=kolom*3+1-2 && i!=0){
                            if(charArray[0]=='-'){
                                StringBuilder sBuilder = new StringBuilder(data[dataIndex]);
                                sBuilder.deleteCharAt(0);
                                // The previous column's cells for every row were created in an
                                // earlier pass of the outer loop, so tv[iMinus][j] already exists
                                // here.
                                tv[iMinus][j].setText(" -");
                                tv[i][j].setText(sBuilder.toString());
                            }
                        }
                        tv[i][j].setBackgroundColor(Color.GRAY);
                        tv[i][j].setTextColor(Color.WHITE);

                    } else {
                        // Missing cells become "0" in data itself, and the copy loop in onCreate
                        // later reads that "0"; the cell keeps the "0" text set above.
                        data[dataIndex] = "0";
                    }
                    dataIndex = dataIndex+1;
                }
                // The column just before the constants becomes the equals sign; this check runs
                // after the sign check, so it replaces the " +" placed there.
                if(i==kolom*3+1-2){
                    tv[i][j].setText(" =");
                }
                tv[i][j].setTextSize(20);
                tv[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                jt = jt + 1;
                llh[i].addView(tv[i][j]);

                // Runs last for each cell, so the final colours depend only on row parity: even
                // rows grey with white text, odd rows white with grey text, replacing the grey set
                // for coefficient cells.
                if (j%2 ==0){
                    tv[i][j].setBackgroundColor(Color.GRAY);
                    tv[i][j].setTextColor(Color.WHITE);
                }else{
                    tv[i][j].setBackgroundColor(Color.WHITE);
                    tv[i][j].setTextColor(Color.GRAY);
                }
            }
            // After a variable column both the next variable position and the label index advance.
            if(i+1 == k3){
                k3 = k3+3;
                k=k+1;
            }
            if(i+1 == k2){
                k2 = k2+3;
            }
            // Columns are appended left to right in the order they are built.
            llSolve_by_Cramer.addView(llh[i]);
        }
    }

    /**
     * The back key takes the same path as the header button, starting Matrix_Solver instead of
     * using the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        onClickCramerToMatrixSolver();
    }

    /**
     * The original extras are passed on under new names, read from the intent rather than from
     * data, so cells that make_Solver turned into "0" go back as they arrived; this activity is
     * not finished here.
     */
    public void onClickCramerToMatrixSolver(){
        Intent cramerToMatrixSolver = new Intent(this,Matrix_Solver.class);
        cramerToMatrixSolver.putExtra("barisSetEquation",getIntent().getIntExtra("Baris",0));
        cramerToMatrixSolver.putExtra("kolomSetEquation",getIntent().getIntExtra("Kolom",0));
        for(int i=0;i<30;i++) {
            cramerToMatrixSolver.putExtra("dataSetEquation" + i, getIntent().getStringExtra("Data" + i));
        }
        startActivity(cramerToMatrixSolver);
    }

    //untuk mendapatkan tanggal bulan tahun
    private int[] getDateMonthYear(String date){
        // Parses by fixed character positions, so the text must be "dd/MM/yyyy" with two-digit day
        // and month and a four-digit year; the separators at positions 2 and 5 are skipped.
        int day,month,year;
        // Day from positions 0 and 1; a leading zero is fine because Integer.valueOf reads the
        // pair as a decimal number.
        char[] szD = {'0','0'};
        szD[0] = date.charAt(0);
        szD[1] = date.charAt(1);
        day = Integer.valueOf(String.valueOf(szD));
        char[] szM = {'0','0'};
        szM[0] = date.charAt(3);
        szM[1] = date.charAt(4);
        month = Integer.valueOf(String.valueOf(szM));
        // Year from positions 6 to 9.
        char[] szY = {'0','0','0','0'};
        szY[0] = date.charAt(6);
        szY[1] = date.charAt(7);
        szY[2] = date.charAt(8);
        szY[3] = date.charAt(9);
        year = Integer.valueOf(String.valueOf(szY));

        int[] dateMonthYear = new int[3];
        dateMonthYear[0] = day;
        dateMonthYear[1] = month;
        dateMonthYear[2] = year;
        return dateMonthYear;
    }

    /**
     * Formats the current date in the same layout getDateMonthYear expects, then sets bannerAdSale
     * to "do not show" and the banner image that goes with it.
     */
    private void bannerAdSource(){
        Calendar cal= Calendar.getInstance();
        String date = new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());
        int[] dateMonthYear = getDateMonthYear(date);
        int day = dateMonthYear[0];
        int month = dateMonthYear[1];
        int year = dateMonthYear[2];

        //Shopping List-----------------------------------------------------------------------------------------------------
        bannerAdSale = "do not show";
        gifIB.setImageResource(R.drawable.banner_shopping_list);

    }
    /**
     * Opens the store listing chosen by bannerAdSale, first through the market: URI and, if no app
     * can handle that, through the web page.
     */
    private void bannerAdClick(){
        Calendar cal= Calendar.getInstance();
        String date = new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());
        int[] dateMonthYear = getDateMonthYear(date);
        int day = dateMonthYear[0];
        int month = dateMonthYear[1];
        int year = dateMonthYear[2];

        try{
            // Only the exact text "show" selects the first listing, and bannerAdSource stores "do
            // not show" here, which selects the second.
            if(bannerAdSale.equals("show")){
                //Debt Book------------------------------------
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse( "market://details?id="+"com.example.debtbookandmanager")));
            } else {
                //Shopping List-----------------------------------------------------------------------------------------------------
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse( "market://details?id="+"com.example.shoppinglist_free")));
            }
        } catch (ActivityNotFoundException anfe) {
            // Same choice as above, made again inside the fallback so the web page matches the
            // listing that failed to open.
            if (bannerAdSale.equals("show")){
                //Debt Book------------------------------------
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+"com.example.debtbookandmanager")));
            } else {
                //Shopping List-----------------------------------------------------------------------------------------------------
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+"com.example.shoppinglist_free")));
            }
        }
    }
    /**
     * Finds key in data and returns the characters right after it, up to the next space; for data
     * "GMT+07:00 x" and key "GMT" the result is "+07:00". A space must follow the value because
     * the copy loop stops only at one.
     */
    private String readDataStringGMT(String data, String key) {
        String result = "";
        int i = 0;
        boolean stop_loop_process =true;
        do{
            // A match on the first key character starts an inner walk that moves i and j together
            // while the following characters agree.
            if(data.charAt(i) == key.charAt(0)){
                boolean stop_loop_comparison = true;
                int j =0;
                do{
                    // The length checks stop the walk at the end of data or at the last key
                    // character before charAt is called on i + 1 or j + 1.
                    if(i+1 != data.length() && j+1 != key.length() && data.charAt(i+1) == key.charAt(j+1)){
                        i = i+1;
                        j = j+1;
                    } else {
                        stop_loop_comparison = false;
                    }
                }while (stop_loop_comparison==true);
                // A full match leaves j on the last key index, and only then does the outer scan
                // stop.
                if(j+1 == key.length()){
                    stop_loop_process = false;
                }
            }
            // This step runs even after a full match, moving i from the last key character to the
            // first character of the value.
            i++;
        }while (stop_loop_process==true && i<data.length());
        boolean stop_loop2 = true;
        //mengambil data setelah keyword
        do{
            // Characters are appended one at a time until a space is reached.
            if(data.charAt(i) != ' '){
                result = result + data.charAt(i);
                i++;
            } else {
                stop_loop2 = false;
            }
        }while (stop_loop2==true );
        return result;
    }
    /**
     * Subtracts two "h:mm" style times and returns "hh:mm"; for "10:05" minus "08:30", hr is 2 and
     * mn is -25, the borrow makes them 1 and 35, and the result is "01:35".
     */
    private String clockSub(String clock1, String clock2){
        String result;

        String[] hourMin1 = getHourMin(clock1);
        String[] hourMin2 = getHourMin(clock2);

        int hour1 = Integer.valueOf(hourMin1[0]);
        int hour2 = Integer.valueOf(hourMin2[0]);

        int min1 = Integer.valueOf(hourMin1[1]);
        int min2 = Integer.valueOf(hourMin2[1]);

        int hr = hour1 - hour2;
        int mn = min1 - min2;

        // Borrowing an hour keeps the minutes between 0 and 59 when both inputs have minutes below
        // 60.
        if(mn<0){
            hr = hr - 1;
            mn = 60 + mn;
        }

        String Sh = "";
        String Sm = "";

        // Only hours from 0 to 9 get a leading zero, so a negative hour is printed as it is, for
        // example "-2:00".
        if(hr < 10 && hr >= 0){
            Sh = "0";
        }
        Sh = Sh + hr+":";
        if(mn < 10){
            Sm = "0";
        }
        Sm = Sm+mn;
        result = Sh+Sm;

        return  result;
    }
    /**
     * Adds two times with a carry from minutes into hours; "10:45" plus "02:30" gives 12 hours and
     * 75 minutes, then 13 and 15, so "13:15". Hours are not wrapped, so "23:30" plus "01:00" gives
     * "24:30".
     */
    private String clockSum(String clock1, String clock2){
        String result;

        String[] hourMin1 = getHourMin(clock1);
        String[] hourMin2 = getHourMin(clock2);

        int hour1 = Integer.valueOf(hourMin1[0]);
        int hour2 = Integer.valueOf(hourMin2[0]);

        int min1 = Integer.valueOf(hourMin1[1]);
        int min2 = Integer.valueOf(hourMin2[1]);

        int hr = hour1 + hour2;
        int mn = min1 + min2;

        // One carry is enough when both minute parts are below 60, since their sum is then below
        // 120.
        if(mn>=60){
            hr = hr + 1;
            mn = mn - 60;
        }

        String Sh = "";
        String Sm = "";

        // Pads hours below 10 with a zero, so 9 becomes "09"; the result never drops below 0 here
        // when both inputs are non-negative.
        if(hr < 10 ){
            Sh = "0";
        }
        Sh = Sh + hr+":";
        if(mn < 10){
            Sm = "0";
        }
        Sm = Sm+mn;
        result = Sh+Sm;

        return  result;
    }
    /**
     * Splits a time at its last colon into hour and minute strings, so "7:05" gives "7" and "05".
     */
    private String[] getHourMin(String hourMin){
        String[] hhMM = new String[2];
        int posisi = 0;
        // The loop keeps overwriting posisi, so the last colon wins; with no colon posisi stays 0,
        // giving an empty hour and the input without its first character as the minutes.
        for(int i=0;i<hourMin.length();i++){
            if(hourMin.charAt(i)==':'){
                posisi = i;
            }
        }
        StringBuilder sb1 = new StringBuilder(hourMin);
        // Cutting from the colon to the end leaves the hour part.
        sb1.delete(posisi,hourMin.length());
        hhMM[0] = sb1.toString();

        StringBuilder sb2 = new StringBuilder(hourMin);
        // Cutting everything up to and including the colon leaves the minute part.
        sb2.delete(0,posisi+1);
        hhMM[1] = sb2.toString();
        return hhMM;
    }
}
