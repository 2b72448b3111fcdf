/*
 * Shows a system of up to five linear equations, received as Intent extras, as a grid of text
 * cells. When the "Solve by" extra is "Gauss", it also writes a worked Gaussian elimination and
 * back substitution into a text view. onCreate reads the row count, the column count and thirty
 * data strings, then calls make_Solver to build the grid, which also stores "0" for every null
 * entry it visits. It then copies the entries into a row-by-column table, which the Formula
 * elimination steps take in and return as new string tables. All arithmetic runs on strings
 * through Formula and is rounded by a pattern built from the stored decimal count. The back button
 * and the header button both reopen Matrix_Solver with the same equation extras under other keys,
 * a banner button opens a store listing chosen by network country, and private helpers split date
 * and clock strings.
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
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageButton;

/**
 * Activity whose fields carry state from onCreate into make_Solver. baris, kolom, data and
 * variabel must be set before make_Solver runs, and the grid views it creates stay reachable
 * afterwards through llh and tv.
 */
public class Solve_by_Gauss extends Activity {

    /**
     * llSolve_by_Gauss receives one vertical column layout per grid column. llh holds those
     * columns and has 5 * 3 + 1 = 16 slots, the kolom * 3 + 1 columns that make_Solver creates
     * when kolom is 5, the most letters variabel fills.
     */
    LinearLayout llSolve_by_Gauss, llh[];
    /**
     * Grid cells indexed as tv[column][row], 16 columns by 5 rows, so each grid column holds at
     * most five equations.
     */
    TextView tv[][];
    /**
     * baris is the number of equations, which is the grid rows, and kolom is the number of unknown
     * columns. The constants add one more value column, so (kolom + 1) * baris entries of data are
     * used.
     */
    int baris, kolom;
    /**
     * data keeps the entries column by column, as read from the Intent; variabel holds the letter
     * printed after each coefficient column.
     */
    String[] data, variabel;
    DecimalFormat df;
    /**
     * Name of the private SharedPreferences file that onCreate reads for the decimal count and for
     * the "Colour" header colour.
     */
    public static final String mypreference = "mypref";
    public static final String SInputdecimal = "4";
    /**
     * Decimal count used when none is stored; it sets how many '#' digits follow the point in
     * dformat.
     */
    String Sdecimal = "4";
    SharedPreferences sharedpreferences;
    /**
     * bannerAdSource sets both of these and bannerAdClick reads them, so the click handler depends
     * on bannerAdSource having run earlier in onCreate.
     */
    String bannerAdSale = "", countryCodeValue = "";
    GifImageButton gifIB;
    /**
     * Rounding pattern passed to every Formula call in the solve branches; onCreate builds it from
     * Sdecimal before any of them run.
     */
    String dformat;

    /**
     * The system creates activities through this no-argument constructor; all setup happens in
     * onCreate.
     */
    public Solve_by_Gauss() {
    }

    /**
     * Builds the whole screen in one pass: theme colours, the rounding pattern, the equation grid
     * and then the Gauss transcript. The order matters because make_Solver stores "0" in place of
     * null entries of data before tempdata is copied. Without that, the comparisons against "0"
     * below could meet null for cells inside the used range.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be inflated before any findViewById call below, or those lookups would
        // find nothing.
        setContentView(R.layout.activity_solve_by__gauss);
        // Both values read from this file are optional, and the code below has a fallback for
        // each.
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        // bannerAdSource sets the image on gifIB, so the view lookup must come first. It also
        // fills countryCodeValue, which the click listener reads later.
        gifIB = findViewById(R.id.gifIB);
        bannerAdSource();
        gifIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerAdClick();
            }
        });

        RelativeLayout rlHeaderGauss = findViewById(R.id.rlHeaderGauss);

        ScrollView svSbGA = findViewById(R.id.svSbGA);
        // Scrollbars on the vertical container and on both horizontal containers stay visible, so
        // a long or wide grid shows that it can be scrolled.
        svSbGA.setScrollbarFadingEnabled(false);
        HorizontalScrollView HSVLLSolve_by_Gauss = findViewById(R.id.HSVLLSolve_by_Gauss);
        HSVLLSolve_by_Gauss.setScrollbarFadingEnabled(false);
        HorizontalScrollView HSVLLSolve_by_Gauss_1 = findViewById(R.id.HSVLLSolve_by_Gauss_1);
        HSVLLSolve_by_Gauss_1.setScrollbarFadingEnabled(false);
        RelativeLayout rlParentParentSolve_by_Gauss = findViewById(R.id.rlParentParentSolve_by_Gauss);
        // Receives the failure message first, then the full transcript if every pivot check in the
        // branch for baris passes.
        final TextView tvTesGauss = findViewById(R.id.tvTesGauss);
        ImageButton ibSolve_by_GaussToMatrixSolver = findViewById(R.id.ibSolve_by_GaussToMatrixSolver);
        // The header button returns to Matrix_Solver with the same extras the back button sends.
        ibSolve_by_GaussToMatrixSolver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickGaussToMatrixSolver();
            }
        });

        // The decimal count is stored under the key SInputdecimal ("4"), not under a descriptive name.
        if (sharedpreferences.contains(SInputdecimal)) {
            // The stored text is later parsed with Integer.valueOf in the dformat loop, so it has
            // to be an integer string or that parse throws NumberFormatException.
            Sdecimal = sharedpreferences.getString(SInputdecimal, "");
        }

        // One stored colour string colours the header, the back button and the status bar.
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, and the
        // default passed to getString is only a fallback, since the key was just checked.
        if (sharedpreferences.contains("Colour")) {
            //set backgroundcolor using hexadecimal
            rlHeaderGauss.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibSolve_by_GaussToMatrixSolver.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            //color the status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setStatusBarColor exists from API 21, hence the version check.
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint the chosen
                // colour.
                Window window = this.getWindow();

                // let the window draw the system bar backgrounds
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // finally change the color
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            }
        } else {
            //set backgroundcolor using hexadecimal
            rlHeaderGauss.setBackgroundColor(Color.parseColor("#20B2AA"));
            // Without a stored colour the same default goes to the same three places, so the
            // header, the button and the status bar keep matching.
            ibSolve_by_GaussToMatrixSolver.setBackgroundColor(Color.parseColor("#20B2AA"));
            //color the status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();

                // let the window draw the system bar backgrounds
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // finally change the color
                window.setStatusBarColor(Color.parseColor("#20B2AA"));
            }
        }

        // The pattern gets one '#' per decimal place: Sdecimal "4" gives "#.####", "2" gives
        // "#.##", and "0" leaves "#.".
        dformat = "#.";
        // Integer.valueOf runs at every loop test, but the bound never changes, so the loop body
        // runs exactly the parsed number of times.
        for (int i = 0; i < Integer.valueOf(Sdecimal); i++) {
            dformat = dformat + "#";
        }

        // Chooses the method; only the value "Gauss" is handled below, and equals is called on the
        // extra itself.
        String Solve_by = getIntent().getStringExtra("Solve by");

        llSolve_by_Gauss = findViewById(R.id.llSolve_by_Gauss);
        // Missing extras read as 0. With baris 0 the grid columns stay empty, and no solve branch
        // matches, so only the failure text shows.
        baris = getIntent().getIntExtra("Baris", 0);
        kolom = getIntent().getIntExtra("Kolom", 0);
        // Sizes are fixed for the largest system: 16 grid columns for kolom 5 and 5 rows.
        llh = new LinearLayout[5 * 3 + 1];
        tv = new TextView[5 * 3 + 1][5];
        df = new DecimalFormat("#.####");
        // Thirty slots cover six value columns of five rows each, the most that kolom + 1 and
        // baris can reach.
        data = new String[6 * 5];

        // Extras Data0 to Data29 are read in the column-by-column order that make_Solver and
        // tempdata both use; absent keys give null.
        for (int w = 0; w < 6 * 5; w++) {
            data[w] = getIntent().getStringExtra("Data" + w);
        }
        // Six slots, five letters. make_Solver takes variabel[c] for the c-th unknown column, so c
        // stays below 5 only while kolom is at most 5.
        variabel = new String[6];

        variabel[0] = "X";
        variabel[1] = "Y";
        variabel[2] = "Z";
        variabel[3] = "V";
        variabel[4] = "W";
        // Must run before tempdata is filled: besides drawing the grid, it writes "0" into every
        // null data entry it visits.
        make_Solver();

        // tempdata[i][j] is equation i, column j, with the constant in column kolom. The loop
        // walks data column by column. For baris 2 and kolom 2, data[0] and data[1] are the x
        // coefficients of (i) and (ii), data[2] and data[3] are the y coefficients, and data[4]
        // and data[5] are the constants.
        String[][] tempdata = new String[5][6];
        int w = 0;

        for (int j = 0; j < kolom + 1; j++) {
            for (int i = 0; i < baris; i++) {
                tempdata[i][j] = data[w];
                w++;
            }
        }

        // The failure text is set first and stays unless the branch for baris reaches its setText.
        // Any zero pivot or early return leaves it on screen, and so does any baris outside 2 to
        // 5.
        if (Solve_by.equals("Gauss")) {
            tvTesGauss.setText("\nThe equation can't be solved by Gauss Elimination\n");

            // Five equations in x, y, z, v and w: four elimination stages, each guarded by a check
            // that the next pivot is not the text "0", then back substitution from w up to x. Only
            // the exact string "0" counts as zero in these checks.
            if (baris == 5) {

                // The back-substitution arithmetic below runs on this Formula instance, while
                // objGauss is reassigned for each elimination call.
                Formula f = new Formula();

                //variabel x
                if (!tempdata[0][0].equals("0")) {
                    Formula objGauss = new Formula();
                    // The transcript prints the rows of strArray as (ii'), (iii'), (iv') and (v'),
                    // each once with its x coefficient and once without, so row 0 matches equation
                    // (ii). The column count kolom + 1 includes the constants.
                    String[][] strArray = objGauss.Gauss_variable(tempdata, kolom + 1, dformat);
                    objGauss = new Formula();
                    // strArrayTemp is read with the x column gone: its [0][0] is printed as the y
                    // coefficient of (ii') and [0][4] as its constant. Its [1][0] to [3][0] appear
                    // as the y coefficients of (iii'), (iv') and (v') in the next stage's
                    // multipliers.
                    String[][] strArrayTemp = objGauss.Gauss_matrix_geser(strArray, baris - 1, baris);

                    //variabel y
                    if (!strArrayTemp[0][0].equals("0")) {
                        objGauss = new Formula();
                        // Each stage passes one column fewer than the last: kolom here, because
                        // the x column has been dropped.
                        String[][] strArray2 = objGauss.Gauss_variable(strArrayTemp, kolom + 1 - 1, dformat);
                        objGauss = new Formula();
                        // strArrayTemp2 begins with (iii'') without its y column; its [0][0] is
                        // the z pivot tested next.
                        String[][] strArrayTemp2 = objGauss.Gauss_matrix_geser(strArray2, baris - 2, baris - 1);

                        //variabel z
                        if (!strArrayTemp2[0][0].equals("0")) {
                            objGauss = new Formula();
                            // The z stage works on the three remaining rows. strArray3 holds
                            // (iv''') and (v''') with z, v and w columns and the constant.
                            String[][] strArray3 = objGauss.Gauss_variable(strArrayTemp2, kolom + 1 - 1 - 1, dformat);
                            objGauss = new Formula();
                            // strArrayTemp3 keeps v, w and the constant: [0][0] is the v pivot of
                            // (iv''') and [0][2] its constant, which the kaliV line reads.
                            String[][] strArrayTemp3 = objGauss.Gauss_matrix_geser(strArray3, baris - 2 - 1, baris - 2);

                            //variabel v
                            if (!strArrayTemp3[0][0].equals("0")) {
                                objGauss = new Formula();
                                // Row 0 of strArray4 is (v''''), with v, w and the constant, and v
                                // eliminated. If its w coefficient is the text "0", the return
                                // that follows leaves onCreate with the failure text still shown.
                                String[][] strArray4 = objGauss.Gauss_variable(strArrayTemp3, kolom + 1 - 1 - 1 - 1, dformat);
                                //variabel w
                                if (strArray4[0][1].equals("0")) return;

                                String kaliW;
                                objGauss = new Formula();
                                // w is the constant of (v'''') divided by its w coefficient,
                                // rounded by dformat: 6 / 3 gives 2.
                                kaliW = f.div_complex(strArray4[0][2], strArray4[0][1], dformat);

                                String kaliV;
                                objGauss = new Formula();
                                // v comes from (iv''') in strArrayTemp3 as (constant - w
                                // coefficient × w) / v coefficient. With constant 7, w coefficient
                                // 2, w = 2 and v coefficient 3, that is (7 - 4) / 3 = 1. It needs
                                // kaliW, so the order of these lines cannot change.
                                kaliV = f.div_complex(f.add_sub_mul_complex(strArrayTemp3[0][2], f.add_sub_mul_complex(strArrayTemp3[0][1], kaliW, "x", dformat), "-", dformat), strArrayTemp3[0][0], dformat);

                                String kaliZ;
                                objGauss = new Formula();
                                // z comes from (iii'') in strArrayTemp2: the v and w products are
                                // added first, their sum is subtracted from the constant at
                                // [0][3], and the result is divided by the z pivot at [0][0].
                                kaliZ = f.div_complex(f.add_sub_mul_complex(strArrayTemp2[0][3], f.add_sub_mul_complex(f.add_sub_mul_complex(strArrayTemp2[0][1], kaliV, "x", dformat), f.add_sub_mul_complex(strArrayTemp2[0][2], kaliW, "x", dformat), "+", dformat), "-", dformat), strArrayTemp2[0][0], dformat);

                                String kaliY;
                                objGauss = new Formula();
                                // y comes from (ii') in strArrayTemp: the z, v and w products are
                                // summed left to right, subtracted from the constant at [0][4],
                                // and divided by the y pivot at [0][0].
                                kaliY = f.div_complex(f.add_sub_mul_complex(strArrayTemp[0][4], f.add_sub_mul_complex(f.add_sub_mul_complex(f.add_sub_mul_complex(strArrayTemp[0][1], kaliZ, "x", dformat), f.add_sub_mul_complex(strArrayTemp[0][2], kaliV, "x", dformat), "+", dformat), f.add_sub_mul_complex(strArrayTemp[0][3], kaliW, "x", dformat), "+", dformat), "-", dformat), strArrayTemp[0][0], dformat);

                                String kaliX;
                                objGauss = new Formula();
                                // x comes from the original equation (i). The four known products
                                // are summed as (y + z) + (v + w), then subtracted from
                                // tempdata[0][5] and divided by tempdata[0][0], the pivot already
                                // checked not to be "0".
                                kaliX = f.div_complex(f.add_sub_mul_complex(tempdata[0][5], f.add_sub_mul_complex(f.add_sub_mul_complex(f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat), f.add_sub_mul_complex(tempdata[0][2], kaliZ, "x", dformat), "+", dformat), f.add_sub_mul_complex(f.add_sub_mul_complex(tempdata[0][3], kaliV, "x", dformat), f.add_sub_mul_complex(tempdata[0][4], kaliW, "x", dformat), "+", dformat), "+", dformat), "-", dformat), tempdata[0][0], dformat);

                                // The transcript lists the five input equations, then each
                                // elimination stage: its multiplier as a quotient of pivots, and
                                // the resulting row with and without its leading term. Back
                                // substitution follows from w to x with every product shown, and a
                                // closing list gives all five values. The products are computed
                                // again here with the same Formula calls and dformat used for the
                                // kali values, so the printed steps agree with the results.
                                tvTesGauss.setText("\n"
                                        + "(i) : " + f.kurung_negatif(tempdata[0][0]) + " x + " + f.kurung_negatif(tempdata[0][1]) + " y + " + f.kurung_negatif(tempdata[0][2]) + " z  + " + f.kurung_negatif(tempdata[0][3]) + " v + " + tempdata[0][4] + " w = " + tempdata[0][5]
                                        + "\n"
                                        + "(ii) :  " + f.kurung_negatif(tempdata[1][0]) + " x + " + f.kurung_negatif(tempdata[1][1]) + " y + " + f.kurung_negatif(tempdata[1][2]) + " z + " + f.kurung_negatif(tempdata[1][3]) + " v + " + tempdata[1][4] + " w = " + tempdata[1][5]
                                        + "\n"
                                        + "(iii) :  " + f.kurung_negatif(tempdata[2][0]) + " x + " + f.kurung_negatif(tempdata[2][1]) + " y + " + f.kurung_negatif(tempdata[2][2]) + " z + " + f.kurung_negatif(tempdata[2][3]) + " v + " + tempdata[2][4] + " w = " + tempdata[2][5]
                                        + "\n"
                                        + "(iv) :  " + f.kurung_negatif(tempdata[3][0]) + " x + " + f.kurung_negatif(tempdata[3][1]) + " y + " + f.kurung_negatif(tempdata[3][2]) + " z + " + f.kurung_negatif(tempdata[3][3]) + " v + " + tempdata[3][4] + " w = " + tempdata[3][5]
                                        + "\n"
                                        + "(v) :  " + f.kurung_negatif(tempdata[4][0]) + " x + " + f.kurung_negatif(tempdata[4][1]) + " y + " + f.kurung_negatif(tempdata[4][2]) + " z + " + f.kurung_negatif(tempdata[4][3]) + " v + " + tempdata[4][4] + " w = " + tempdata[4][5]
                                        + "\n\n"
                                        + "(ii') : (ii) - ( ( " + f.kurung_negatif(tempdata[1][0]) + " / " + f.kurung_negatif(tempdata[0][0]) + " ) " + "\u00D7" + " (i) )"
                                        + "\n"
                                        + "(ii') : " + f.kurung_negatif(strArray[0][0]) + " x + " + f.kurung_negatif(strArray[0][1]) + " y + " + f.kurung_negatif(strArray[0][2]) + " z + " + f.kurung_negatif(strArray[0][3]) + " v + " + f.kurung_negatif(strArray[0][4]) + " w = " + strArray[0][5]
                                        + "\n"
                                        + "(ii') : " + f.kurung_negatif(strArray[0][1]) + " y + " + f.kurung_negatif(strArray[0][2]) + " z + " + f.kurung_negatif(strArray[0][3]) + " v + " + f.kurung_negatif(strArray[0][4]) + " w = " + strArray[0][5]
                                        + "\n\n"
                                        + "(iii') : (iii) - ( ( " + f.kurung_negatif(tempdata[2][0]) + " / " + f.kurung_negatif(tempdata[0][0]) + " ) " + "\u00D7" + " (i) )"
                                        + "\n"
                                        + "(iii') : " + f.kurung_negatif(strArray[1][0]) + " x + " + f.kurung_negatif(strArray[1][1]) + " y + " + f.kurung_negatif(strArray[1][2]) + " z + " + f.kurung_negatif(strArray[1][3]) + " v + " + f.kurung_negatif(strArray[1][4]) + " w = " + strArray[1][5]
                                        + "\n"
                                        + "(iii') : " + f.kurung_negatif(strArray[1][1]) + " y + " + f.kurung_negatif(strArray[1][2]) + " z + " + f.kurung_negatif(strArray[1][3]) + " v + " + f.kurung_negatif(strArray[1][4]) + " w = " + strArray[1][5]
                                        + "\n\n"
                                        + "(iv') : (iv) - ( ( " + f.kurung_negatif(tempdata[3][0]) + " / " + f.kurung_negatif(tempdata[0][0]) + " ) " + "\u00D7" + " (i) )"
                                        + "\n"
                                        + "(iv') : " + f.kurung_negatif(strArray[2][0]) + " x + " + f.kurung_negatif(strArray[2][1]) + " y + " + f.kurung_negatif(strArray[2][2]) + " z + " + f.kurung_negatif(strArray[2][3]) + " v + " + f.kurung_negatif(strArray[2][4]) + " w = " + strArray[2][5]
                                        + "\n"
                                        + "(iv') : " + f.kurung_negatif(strArray[2][1]) + " y + " + f.kurung_negatif(strArray[2][2]) + " z + " + f.kurung_negatif(strArray[2][3]) + " v + " + f.kurung_negatif(strArray[2][4]) + " w = " + strArray[2][5]
                                        + "\n\n"
                                        + "(v') : (v) - ( ( " + f.kurung_negatif(tempdata[4][0]) + " / " + f.kurung_negatif(tempdata[0][0]) + " ) " + "\u00D7" + " (i) )"
                                        + "\n"
                                        + "(v') : " + f.kurung_negatif(strArray[3][0]) + " x + " + f.kurung_negatif(strArray[3][1]) + " y + " + f.kurung_negatif(strArray[3][2]) + " z + " + f.kurung_negatif(strArray[3][3]) + " v + " + f.kurung_negatif(strArray[3][4]) + " w = " + strArray[3][5]
                                        + "\n"
                                        + "(v') : " + f.kurung_negatif(strArray[3][1]) + " y + " + f.kurung_negatif(strArray[3][2]) + " z + " + f.kurung_negatif(strArray[3][3]) + " v + " + f.kurung_negatif(strArray[3][4]) + " w = " + strArray[3][5]
                                        + "\n\n"
                                        + "(iii'') : (iii') - ( ( " + f.kurung_negatif(strArrayTemp[1][0]) + " / " + f.kurung_negatif(strArrayTemp[0][0]) + " ) " + "\u00D7" + " (ii') )"
                                        + "\n"
                                        + "(iii'') : " + f.kurung_negatif(strArray2[0][0]) + " y + " + f.kurung_negatif(strArray2[0][1]) + " z + " + f.kurung_negatif(strArray2[0][2]) + " v + " + f.kurung_negatif(strArray2[0][3]) + " w = " + strArray2[0][4]
                                        + "\n"
                                        + "(iii'') : " + f.kurung_negatif(strArray2[0][1]) + " z + " + f.kurung_negatif(strArray2[0][2]) + " v + " + f.kurung_negatif(strArray2[0][3]) + " w = " + strArray2[0][4]
                                        + "\n\n"
                                        + "(iv'') : (iv') - ( ( " + f.kurung_negatif(strArrayTemp[2][0]) + " / " + f.kurung_negatif(strArrayTemp[0][0]) + " ) " + "\u00D7" + " (ii') )"
                                        + "\n"
                                        + "(iv'') : " + f.kurung_negatif(strArray2[1][0]) + " y + " + f.kurung_negatif(strArray2[1][1]) + " z + " + f.kurung_negatif(strArray2[1][2]) + " v + " + f.kurung_negatif(strArray2[1][3]) + " w = " + strArray2[1][4]
                                        + "\n"
                                        + "(iv'') : " + f.kurung_negatif(strArray2[1][1]) + " z + " + f.kurung_negatif(strArray2[1][2]) + " v + " + f.kurung_negatif(strArray2[1][3]) + " w = " + strArray2[1][4]
                                        + "\n\n"
                                        + "(v'') : (v') - ( ( " + f.kurung_negatif(strArrayTemp[3][0]) + " / " + f.kurung_negatif(strArrayTemp[0][0]) + " ) " + "\u00D7" + " (ii') )"
                                        + "\n"
                                        + "(v'') : " + f.kurung_negatif(strArray2[2][0]) + " y + " + f.kurung_negatif(strArray2[2][1]) + " z + " + f.kurung_negatif(strArray2[2][2]) + " v + " + f.kurung_negatif(strArray2[2][3]) + " w = " + strArray2[2][4]
                                        + "\n"
                                        + "(v'') : " + f.kurung_negatif(strArray2[2][1]) + " z + " + f.kurung_negatif(strArray2[2][2]) + " v + " + f.kurung_negatif(strArray2[2][3]) + " w = " + strArray2[2][4]
                                        + "\n\n"
                                        + "(iv''') : (iv'') - ( ( " + f.kurung_negatif(strArrayTemp2[1][0]) + " / " + f.kurung_negatif(strArrayTemp2[0][0]) + " ) " + "\u00D7" + " (iii'') )"
                                        + "\n"
                                        + "(iv''') : " + f.kurung_negatif(strArray3[0][0]) + " z + " + f.kurung_negatif(strArray3[0][1]) + " v + " + f.kurung_negatif(strArray3[0][2]) + " w = " + strArray3[0][3]
                                        + "\n"
                                        + "(iv''') : " + f.kurung_negatif(strArray3[0][1]) + " v + " + f.kurung_negatif(strArray3[0][2]) + " w = " + strArray3[0][3]
                                        + "\n\n"
                                        + "(v''') : (v'') - ( ( " + f.kurung_negatif(strArrayTemp2[2][0]) + " / " + f.kurung_negatif(strArrayTemp2[0][0]) + " ) " + "\u00D7" + " (iii'') )"
                                        + "\n"
                                        + "(v''') : " + f.kurung_negatif(strArray3[1][0]) + " z + " + f.kurung_negatif(strArray3[1][1]) + " v + " + f.kurung_negatif(strArray3[1][2]) + " w = " + strArray3[1][3]
                                        + "\n"
                                        + "(v''') : " + f.kurung_negatif(strArray3[1][1]) + " v + " + f.kurung_negatif(strArray3[1][2]) + " w = " + strArray3[1][3]
                                        + "\n\n"
                                        + "(v'''') : (v''') - ( ( " + f.kurung_negatif(strArrayTemp3[1][0]) + " / " + f.kurung_negatif(strArrayTemp3[0][0]) + " ) " + "\u00D7" + " (iv''') )"
                                        + "\n"
                                        + "(v'''') : " + f.kurung_negatif(strArray4[0][0]) + " v + " + f.kurung_negatif(strArray4[0][1]) + " w = " + strArray4[0][2]
                                        + "\n"
                                        + "(v'''') : " + f.kurung_negatif(strArray4[0][1]) + " w = " + strArray4[0][2]
                                        + "\n\n"
                                        + "From Equation (v'''') :"
                                        + "\n"
                                        + "w = " + f.kurung_negatif(strArray4[0][2]) + " / " + f.kurung_negatif(strArray4[0][1])
                                        + "\n"
                                        + "w = " + kaliW
                                        + "\n\n"
                                        + "From Equation (iv''') :"
                                        + "\n"
                                        + f.kurung_negatif(strArray3[0][1]) + " v + " + f.kurung_negatif(strArray3[0][2]) + " w = " + strArray3[0][3]
                                        + "\n"
                                        + f.kurung_negatif(strArray3[0][1]) + " v + ( " + f.kurung_negatif(strArray3[0][2]) + " " + "\u00D7" + " " + f.kurung_negatif(kaliW) + " ) = " + strArray3[0][3]
                                        + "\n"
                                        + f.kurung_negatif(strArray3[0][1]) + " v + " + f.kurung_negatif(f.add_sub_mul_complex(strArray3[0][2], kaliW, "x", dformat)) + " = " + strArray3[0][3]
                                        + "\n"
                                        + "v = ( " + f.kurung_negatif(strArray3[0][3]) + " - " + f.kurung_negatif(f.add_sub_mul_complex(strArray3[0][2], kaliW, "x", dformat)) + " ) / " + f.kurung_negatif(strArray3[0][1])
                                        + "\n"
                                        + "v = " + kaliV
                                        + "\n\n"
                                        + "From Equation (iii'') :"
                                        + "\n"
                                        + f.kurung_negatif(strArrayTemp2[0][0]) + " z + " + f.kurung_negatif(strArrayTemp2[0][1]) + " v + " + f.kurung_negatif(strArrayTemp2[0][2]) + " w = " + strArrayTemp2[0][3]
                                        + "\n"
                                        + f.kurung_negatif(strArrayTemp2[0][0]) + " z + (" + f.kurung_negatif(strArrayTemp2[0][1]) + " \u00D7 " + f.kurung_negatif(kaliV) + ") + (" + f.kurung_negatif(strArrayTemp2[0][2]) + " \u00D7 " + f.kurung_negatif(kaliW) + " ) = " + strArrayTemp2[0][3]
                                        + "\n"
                                        + f.kurung_negatif(strArrayTemp2[0][0]) + " z + " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp2[0][1], kaliV, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp2[0][2], kaliW, "x", dformat)) + " = " + strArrayTemp2[0][3]
                                        + "\n"
                                        + "z = ( " + f.kurung_negatif(strArrayTemp2[0][3]) + " - ( " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp2[0][1], kaliV, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp2[0][2], kaliW, "x", dformat)) + " ) ) / " + f.kurung_negatif(strArrayTemp2[0][0])
                                        + "\n"
                                        + "z = " + kaliZ
                                        + "\n\n"
                                        + "From Equation (ii') :"
                                        + "\n"
                                        + f.kurung_negatif(strArrayTemp[0][0]) + " y + " + f.kurung_negatif(strArrayTemp[0][1]) + " z + " + f.kurung_negatif(strArrayTemp[0][2]) + " v  + " + f.kurung_negatif(strArrayTemp[0][3]) + " w = " + strArrayTemp[0][4]
                                        + "\n"
                                        + f.kurung_negatif(strArrayTemp[0][0]) + " y + (" + f.kurung_negatif(strArrayTemp[0][1]) + " \u00D7 " + f.kurung_negatif(kaliZ) + ") + (" + f.kurung_negatif(strArrayTemp[0][2]) + " \u00D7 " + f.kurung_negatif(kaliV) + ") + (" + f.kurung_negatif(strArrayTemp[0][3]) + " \u00D7 " + f.kurung_negatif(kaliW) + ") = " + strArrayTemp[0][4]
                                        + "\n"
                                        + f.kurung_negatif(strArrayTemp[0][0]) + " y + " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp[0][1], kaliZ, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp[0][2], kaliV, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp[0][3], kaliW, "x", dformat)) + " = " + strArrayTemp[0][4]
                                        + "\n"
                                        + "y = ( " + f.kurung_negatif(strArrayTemp[0][4]) + " - ( " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp[0][1], kaliZ, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp[0][2], kaliV, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp[0][3], kaliW, "x", dformat)) + " ) ) / " + f.kurung_negatif(strArrayTemp[0][0])
                                        + "\n"
                                        + "y = " + kaliY
                                        + "\n\n"
                                        + "From Equation (i) :"
                                        + "\n"
                                        + f.kurung_negatif(tempdata[0][0]) + " x + " + f.kurung_negatif(tempdata[0][1]) + " y + " + f.kurung_negatif(tempdata[0][2]) + " z  + " + f.kurung_negatif(tempdata[0][3]) + " v + " + f.kurung_negatif(tempdata[0][4]) + " w = " + tempdata[0][5]
                                        + "\n"
                                        + f.kurung_negatif(tempdata[0][0]) + " x + (" + f.kurung_negatif(tempdata[0][1]) + " \u00D7 " + f.kurung_negatif(kaliY) + ") + (" + f.kurung_negatif(tempdata[0][2]) + " \u00D7 " + f.kurung_negatif(kaliZ) + ") + (" + f.kurung_negatif(tempdata[0][3]) + " \u00D7 " + f.kurung_negatif(kaliV) + ") + (" + f.kurung_negatif(tempdata[0][4]) + " \u00D7 " + f.kurung_negatif(kaliW) + ") = " + tempdata[0][5]
                                        + "\n"
                                        + f.kurung_negatif(tempdata[0][0]) + " x + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][2], kaliZ, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][3], kaliV, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][4], kaliW, "x", dformat)) + " = " + tempdata[0][5]
                                        + "\n"
                                        + "x = ( " + f.kurung_negatif(tempdata[0][5]) + " - ( " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][2], kaliZ, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][3], kaliV, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][4], kaliW, "x", dformat)) + " ) ) / " + f.kurung_negatif(tempdata[0][0])
                                        + "\n"
                                        + "x = " + kaliX
                                        + "\n\n\n"
                                        + "x = " + kaliX
                                        + "\n"
                                        + "y = " + kaliY
                                        + "\n"
                                        + "z = " + kaliZ
                                        + "\n"
                                        + "v = " + kaliV
                                        + "\n"
                                        + "w = " + kaliW
                                        + "\n");
                            }
                        }
                    }
                }
            }

            // Four equations in x, y, z and v: the same scheme as the five-row branch with one
            // stage fewer. Three pivot checks guard the stages before v is solved.
            if (baris == 4) {

                Formula f = new Formula();

                //variabel x
                if (!tempdata[0][0].equals("0")) {
                    Formula objGauss = new Formula();
                    // As in the five-row branch, the rows of strArray print as (ii'), (iii') and
                    // (iv'), each with and without its x term.
                    String[][] strArray = objGauss.Gauss_variable(tempdata, kolom + 1, dformat);
                    objGauss = new Formula();
                    // The row count baris - 1 and width baris are passed here; strArrayTemp[0] is
                    // (ii') with y first and its constant at [0][3].
                    String[][] strArrayTemp = objGauss.Gauss_matrix_geser(strArray, baris - 1, baris);

                    //variabel y
                    if (!strArrayTemp[0][0].equals("0")) {
                        objGauss = new Formula();
                        // The y stage uses kolom columns, one fewer than the first stage.
                        String[][] strArray2 = objGauss.Gauss_variable(strArrayTemp, kolom + 1 - 1, dformat);
                        objGauss = new Formula();
                        // strArrayTemp2 row 0 is (iii'') without its y column, and [0][0] is the z
                        // pivot checked next.
                        String[][] strArrayTemp2 = objGauss.Gauss_matrix_geser(strArray2, baris - 2, baris - 1);

                        //variabel z
                        if (!strArrayTemp2[0][0].equals("0")) {
                            objGauss = new Formula();
                            // strArray3 row 0 is (iv''') with z, v and the constant. If its v
                            // coefficient is the text "0", the return just below keeps the failure
                            // text.
                            String[][] strArray3 = objGauss.Gauss_variable(strArrayTemp2, kolom + 1 - 1 - 1, dformat);
                            //variabel v
                            if (strArray3[0][1].equals("0")) return;

                            String kaliV;
                            objGauss = new Formula();
                            // v is the constant of (iv''') divided by its v coefficient: 9 / 3
                            // gives 3.
                            kaliV = f.div_complex(strArray3[0][2], strArray3[0][1], dformat);

                            String kaliZ;
                            objGauss = new Formula();
                            // z is (strArrayTemp2[0][2] - strArrayTemp2[0][1] × v) /
                            // strArrayTemp2[0][0]. The transcript shows the same equation from
                            // strArray2 row 0, which still carries the y term.
                            kaliZ = f.div_complex(f.add_sub_mul_complex(strArrayTemp2[0][2], f.add_sub_mul_complex(strArrayTemp2[0][1], kaliV, "x", dformat), "-", dformat), strArrayTemp2[0][0], dformat);

                            String kaliY;
                            objGauss = new Formula();
                            // y comes from (ii'): the z and v products are added, the sum is
                            // subtracted from strArrayTemp[0][3], and the result is divided by the
                            // y pivot.
                            kaliY = f.div_complex(f.add_sub_mul_complex(strArrayTemp[0][3], f.add_sub_mul_complex(f.add_sub_mul_complex(strArrayTemp[0][1], kaliZ, "x", dformat), f.add_sub_mul_complex(strArrayTemp[0][2], kaliV, "x", dformat), "+", dformat), "-", dformat), strArrayTemp[0][0], dformat);

                            String kaliX;
                            objGauss = new Formula();
                            // x comes from (i): the y, z and v products are summed as (y + z) + v,
                            // subtracted from tempdata[0][4], and divided by tempdata[0][0].
                            kaliX = f.div_complex(f.add_sub_mul_complex(tempdata[0][4], f.add_sub_mul_complex(f.add_sub_mul_complex(f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat), f.add_sub_mul_complex(tempdata[0][2], kaliZ, "x", dformat), "+", dformat), f.add_sub_mul_complex(tempdata[0][3], kaliV, "x", dformat), "+", dformat), "-", dformat), tempdata[0][0], dformat);

                            // The same layout as the five-row transcript, ending with v solved
                            // first and a summary of x, y, z and v.
                            tvTesGauss.setText("\n"
                                    + "(i) : " + f.kurung_negatif(tempdata[0][0]) + " x + " + f.kurung_negatif(tempdata[0][1]) + " y + " + f.kurung_negatif(tempdata[0][2]) + " z  + " + f.kurung_negatif(tempdata[0][3]) + " v = " + tempdata[0][4]
                                    + "\n"
                                    + "(ii) :  " + f.kurung_negatif(tempdata[1][0]) + " x + " + f.kurung_negatif(tempdata[1][1]) + " y + " + f.kurung_negatif(tempdata[1][2]) + " z + " + f.kurung_negatif(tempdata[1][3]) + " v = " + tempdata[1][4]
                                    + "\n"
                                    + "(iii) :  " + f.kurung_negatif(tempdata[2][0]) + " x + " + f.kurung_negatif(tempdata[2][1]) + " y + " + f.kurung_negatif(tempdata[2][2]) + " z + " + f.kurung_negatif(tempdata[2][3]) + " v = " + tempdata[2][4]
                                    + "\n"
                                    + "(iv) :  " + f.kurung_negatif(tempdata[3][0]) + " x + " + f.kurung_negatif(tempdata[3][1]) + " y + " + f.kurung_negatif(tempdata[3][2]) + " z + " + f.kurung_negatif(tempdata[3][3]) + " v = " + tempdata[3][4]
                                    + "\n\n"
                                    + "(ii') : (ii) - ( ( " + f.kurung_negatif(tempdata[1][0]) + " / " + f.kurung_negatif(tempdata[0][0]) + " ) " + "\u00D7" + " (i) )"
                                    + "\n"
                                    + "(ii') : " + f.kurung_negatif(strArray[0][0]) + " x + " + f.kurung_negatif(strArray[0][1]) + " y + " + f.kurung_negatif(strArray[0][2]) + " z + " + f.kurung_negatif(strArray[0][3]) + " v = " + strArray[0][4]
                                    + "\n"
                                    + "(ii') : " + f.kurung_negatif(strArray[0][1]) + " y + " + f.kurung_negatif(strArray[0][2]) + " z + " + f.kurung_negatif(strArray[0][3]) + " v = " + strArray[0][4]
                                    + "\n\n"
                                    + "(iii') : (iii) - ( ( " + f.kurung_negatif(tempdata[2][0]) + " / " + f.kurung_negatif(tempdata[0][0]) + " ) " + "\u00D7" + " (i) )"
                                    + "\n"
                                    + "(iii') : " + f.kurung_negatif(strArray[1][0]) + " x + " + f.kurung_negatif(strArray[1][1]) + " y + " + f.kurung_negatif(strArray[1][2]) + " z + " + f.kurung_negatif(strArray[1][3]) + " v = " + strArray[1][4]
                                    + "\n"
                                    + "(iii') : " + f.kurung_negatif(strArray[1][1]) + " y + " + f.kurung_negatif(strArray[1][2]) + " z + " + f.kurung_negatif(strArray[1][3]) + " v = " + strArray[1][4]
                                    + "\n\n"
                                    + "(iv') : (iv) - ( ( " + f.kurung_negatif(tempdata[3][0]) + " / " + f.kurung_negatif(tempdata[0][0]) + " ) " + "\u00D7" + " (i) )"
                                    + "\n"
                                    + "(iv') : " + f.kurung_negatif(strArray[2][0]) + " x + " + f.kurung_negatif(strArray[2][1]) + " y + " + f.kurung_negatif(strArray[2][2]) + " z + " + f.kurung_negatif(strArray[2][3]) + " v = " + strArray[2][4]
                                    + "\n"
                                    + "(iv') : " + f.kurung_negatif(strArray[2][1]) + " y + " + f.kurung_negatif(strArray[2][2]) + " z + " + f.kurung_negatif(strArray[2][3]) + " v = " + strArray[2][4]
                                    + "\n\n"
                                    + "(iii'') : (iii') - ( ( " + f.kurung_negatif(strArrayTemp[1][0]) + " / " + f.kurung_negatif(strArrayTemp[0][0]) + " ) " + "\u00D7" + " (ii') )"
                                    + "\n"
                                    + "(iii'') : " + f.kurung_negatif(strArray2[0][0]) + " y + " + f.kurung_negatif(strArray2[0][1]) + " z + " + f.kurung_negatif(strArray2[0][2]) + " v = " + strArray2[0][3]
                                    + "\n"
                                    + "(iii'') : " + f.kurung_negatif(strArray2[0][1]) + " z + " + f.kurung_negatif(strArray2[0][2]) + " v = " + strArray2[0][3]
                                    + "\n\n"
                                    + "(iv'') : (iv') - ( ( " + f.kurung_negatif(strArrayTemp[2][0]) + " / " + f.kurung_negatif(strArrayTemp[0][0]) + " ) " + "\u00D7" + " (ii') )"
                                    + "\n"
                                    + "(iv'') : " + f.kurung_negatif(strArray2[1][0]) + " y + " + f.kurung_negatif(strArray2[1][1]) + " z + " + f.kurung_negatif(strArray2[1][2]) + " v = " + strArray2[1][3]
                                    + "\n"
                                    + "(iv'') : " + f.kurung_negatif(strArray2[1][1]) + " z + " + f.kurung_negatif(strArray2[1][2]) + " v = " + strArray2[1][3]
                                    + "\n\n"
                                    + "(iv''') : (iv'') - ( ( " + f.kurung_negatif(strArrayTemp2[1][0]) + " / " + f.kurung_negatif(strArrayTemp2[0][0]) + " ) " + "\u00D7" + " (iii'') )"
                                    + "\n"
                                    + "(iv''') : " + f.kurung_negatif(strArray3[0][0]) + " z + " + f.kurung_negatif(strArray3[0][1]) + " v = " + strArray3[0][2]
                                    + "\n"
                                    + "(iv''') : " + f.kurung_negatif(strArray3[0][1]) + " v = " + strArray3[0][2]
                                    + "\n\n"
                                    + "From Equation (iv''') :"
                                    + "\n"
                                    + "v = " + f.kurung_negatif(strArray3[0][2]) + " / " + f.kurung_negatif(strArray3[0][1])
                                    + "\n"
                                    + "v = " + kaliV
                                    + "\n\n"
                                    + "From Equation (iii'') :"
                                    + "\n"
                                    + f.kurung_negatif(strArray2[0][1]) + " z + " + f.kurung_negatif(strArray2[0][2]) + " v = " + strArray2[0][3]
                                    + "\n"
                                    + f.kurung_negatif(strArray2[0][1]) + " z + ( " + f.kurung_negatif(strArray2[0][2]) + " \u00D7 " + f.kurung_negatif(kaliV) + " ) = " + strArray2[0][3]
                                    + "\n"
                                    + f.kurung_negatif(strArray2[0][1]) + " z + " + f.kurung_negatif(f.add_sub_mul_complex(strArray2[0][2], kaliV, "x", dformat)) + " = " + strArray2[0][3]
                                    + "\n"
                                    + "z = ( " + f.kurung_negatif(strArray2[0][3]) + " - " + f.kurung_negatif(f.add_sub_mul_complex(strArray2[0][2], kaliV, "x", dformat)) + " ) / " + f.kurung_negatif(strArray2[0][1])
                                    + "\n"
                                    + "z = " + kaliZ
                                    + "\n\n"
                                    + "From Equation (ii') :"
                                    + "\n"
                                    + f.kurung_negatif(strArrayTemp[0][0]) + " y + " + f.kurung_negatif(strArrayTemp[0][1]) + " z + " + f.kurung_negatif(strArrayTemp[0][2]) + " v = " + strArrayTemp[0][3]
                                    + "\n"
                                    + f.kurung_negatif(strArrayTemp[0][0]) + " y + (" + f.kurung_negatif(strArrayTemp[0][1]) + " \u00D7 " + f.kurung_negatif(kaliZ) + ") + (" + f.kurung_negatif(strArrayTemp[0][2]) + " \u00D7 " + f.kurung_negatif(kaliV) + " ) = " + strArrayTemp[0][3]
                                    + "\n"
                                    + f.kurung_negatif(strArrayTemp[0][0]) + " y + " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp[0][1], kaliZ, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp[0][2], kaliV, "x", dformat)) + " = " + strArrayTemp[0][3]
                                    + "\n"
                                    + "y = ( " + f.kurung_negatif(strArrayTemp[0][3]) + " - ( " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp[0][1], kaliZ, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(strArrayTemp[0][2], kaliV, "x", dformat)) + " ) ) / " + f.kurung_negatif(strArrayTemp[0][0])
                                    + "\n"
                                    + "y = " + kaliY
                                    + "\n\n"
                                    + "From Equation (i) :"
                                    + "\n"
                                    + f.kurung_negatif(tempdata[0][0]) + " x + " + f.kurung_negatif(tempdata[0][1]) + " y + " + f.kurung_negatif(tempdata[0][2]) + " z  + " + f.kurung_negatif(tempdata[0][3]) + " v = " + tempdata[0][4]
                                    + "\n"
                                    + f.kurung_negatif(tempdata[0][0]) + " x + (" + f.kurung_negatif(tempdata[0][1]) + " \u00D7 " + f.kurung_negatif(kaliY) + ") + (" + f.kurung_negatif(tempdata[0][2]) + " \u00D7 " + f.kurung_negatif(kaliZ) + ") + (" + f.kurung_negatif(tempdata[0][3]) + " \u00D7 " + f.kurung_negatif(kaliV) + ") = " + tempdata[0][4]
                                    + "\n"
                                    + f.kurung_negatif(tempdata[0][0]) + " x + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][2], kaliZ, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][3], kaliV, "x", dformat)) + " = " + tempdata[0][4]
                                    + "\n"
                                    + "x = ( " + f.kurung_negatif(tempdata[0][4]) + " - ( " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][2], kaliZ, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][3], kaliV, "x", dformat)) + " ) ) / " + f.kurung_negatif(tempdata[0][0])
                                    + "\n"
                                    + "x = " + kaliX
                                    + "\n\n\n"
                                    + "x = " + kaliX
                                    + "\n"
                                    + "y = " + kaliY
                                    + "\n"
                                    + "z = " + kaliZ
                                    + "\n"
                                    + "v = " + kaliV
                                    + "\n");
                        }
                    }
                }
            }
            // Three equations: one elimination stage each for x and y, then z from (iii''), y from
            // (ii') and x from (i).
            if (baris == 3) {

                Formula f = new Formula();

                //variabel x
                if (!tempdata[0][0].equals("0")) {
                    Formula objGauss = new Formula();
                    // strArray rows are (ii') and (iii'), each still holding its x column, so they
                    // are four columns wide.
                    String[][] strArray = objGauss.Gauss_variable(tempdata, kolom + 1, dformat);
                    objGauss = new Formula();
                    // strArrayTemp keeps y, z and the constant for (ii') in row 0 and (iii') in
                    // row 1.
                    String[][] strArrayTemp = objGauss.Gauss_matrix_geser(strArray, baris - 1, baris);

                    //variabel y
                    if (!strArrayTemp[0][0].equals("0")) {
                        objGauss = new Formula();
                        // strArray2 row 0 is (iii'') with y, z and the constant. A z coefficient
                        // of "0" makes the return below leave the failure text in place.
                        String[][] strArray2 = objGauss.Gauss_variable(strArrayTemp, kolom + 1 - 1, dformat);
                        //variabel z
                        if (strArray2[0][1].equals("0")) return;

                        String kaliZ;
                        objGauss = new Formula();
                        // With (iii'') reading 0 y + 4 z = 8, z = 8 / 4 = 2.
                        kaliZ = f.div_complex(strArray2[0][2], strArray2[0][1], dformat);

                        String kaliY;
                        objGauss = new Formula();
                        // y = (strArrayTemp[0][2] - strArrayTemp[0][1] × z) / strArrayTemp[0][0].
                        // The transcript prints the same equation from strArray row 0, which still
                        // has its x column.
                        kaliY = f.div_complex(f.add_sub_mul_complex(strArrayTemp[0][2], f.add_sub_mul_complex(strArrayTemp[0][1], kaliZ, "x", dformat), "-", dformat), strArrayTemp[0][0], dformat);

                        String kaliX;
                        objGauss = new Formula();
                        // x = (tempdata[0][3] - (y term + z term)) / tempdata[0][0], using the
                        // original first equation.
                        kaliX = f.div_complex(f.add_sub_mul_complex(tempdata[0][3], f.add_sub_mul_complex(f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat), f.add_sub_mul_complex(tempdata[0][2], kaliZ, "x", dformat), "+", dformat), "-", dformat), tempdata[0][0], dformat);

                        // Lists the three input equations, both elimination stages, back
                        // substitution from z to x, and a summary of x, y and z.
                        tvTesGauss.setText("\n"
                                + "(i) : " + f.kurung_negatif(tempdata[0][0]) + " x + " + f.kurung_negatif(tempdata[0][1]) + " y + " + f.kurung_negatif(tempdata[0][2]) + " z = " + tempdata[0][3]
                                + "\n"
                                + "(ii) :  " + f.kurung_negatif(tempdata[1][0]) + " x + " + f.kurung_negatif(tempdata[1][1]) + " y + " + f.kurung_negatif(tempdata[1][2]) + " z = " + tempdata[1][3]
                                + "\n"
                                + "(iii) :  " + f.kurung_negatif(tempdata[2][0]) + " x + " + f.kurung_negatif(tempdata[2][1]) + " y + " + f.kurung_negatif(tempdata[2][2]) + " z = " + tempdata[2][3]
                                + "\n\n"
                                + "(ii') : (ii) - ( ( " + f.kurung_negatif(tempdata[1][0]) + " / " + f.kurung_negatif(tempdata[0][0]) + " ) " + "\u00D7" + " (i) )"
                                + "\n"
                                + "(ii') :  " + f.kurung_negatif(strArray[0][0]) + " x + " + f.kurung_negatif(strArray[0][1]) + " y + " + f.kurung_negatif(strArray[0][2]) + " z = " + strArray[0][3]
                                + "\n"
                                + "(ii') :  " + f.kurung_negatif(strArray[0][1]) + " y + " + f.kurung_negatif(strArray[0][2]) + " z = " + strArray[0][3]
                                + "\n\n"
                                + "(iii') : (iii) - ( ( " + f.kurung_negatif(tempdata[2][0]) + " / " + f.kurung_negatif(tempdata[0][0]) + " ) " + "\u00D7" + " (i) )"
                                + "\n"
                                + "(iii') :  " + f.kurung_negatif(strArray[1][0]) + " x + " + f.kurung_negatif(strArray[1][1]) + " y + " + f.kurung_negatif(strArray[1][2]) + " z = " + strArray[1][3]
                                + "\n"
                                + "(iii') :  " + f.kurung_negatif(strArray[1][1]) + " y + " + f.kurung_negatif(strArray[1][2]) + " z = " + strArray[1][3]
                                + "\n\n"
                                + "(iii'') : (iii') - ( ( " + f.kurung_negatif(strArrayTemp[1][0]) + " / " + f.kurung_negatif(strArrayTemp[0][0]) + " ) " + "\u00D7" + " (ii') )"
                                + "\n"
                                + "(iii'') : " + f.kurung_negatif(strArray2[0][0]) + " y + " + f.kurung_negatif(strArray2[0][1]) + " z = " + strArray2[0][2]
                                + "\n"
                                + "(iii'') : " + f.kurung_negatif(strArray2[0][1]) + " z = " + strArray2[0][2]
                                + "\n\n"
                                + "From Equation (iii'') :"
                                + "\n"
                                + "z = " + f.kurung_negatif(strArray2[0][2]) + " / " + f.kurung_negatif(strArray2[0][1])
                                + "\n"
                                + "z = " + kaliZ
                                + "\n\n"
                                + "From Equation (ii') :"
                                + "\n"
                                + f.kurung_negatif(strArray[0][1]) + " y + " + f.kurung_negatif(strArray[0][2]) + " z = " + strArray[0][3]
                                + "\n"
                                + f.kurung_negatif(strArray[0][1]) + " y + ( " + f.kurung_negatif(strArray[0][2]) + " \u00D7 " + f.kurung_negatif(kaliZ) + " ) = " + strArray[0][3]
                                + "\n"
                                + f.kurung_negatif(strArray[0][1]) + " y + " + f.kurung_negatif(f.add_sub_mul_complex(strArray[0][2], kaliZ, "x", dformat)) + " = " + strArray[0][3]
                                + "\n"
                                + "y = ( " + f.kurung_negatif(strArray[0][3]) + " - " + f.kurung_negatif(f.add_sub_mul_complex(strArray[0][2], kaliZ, "x", dformat)) + " ) / " + f.kurung_negatif(strArray[0][1])
                                + "\n"
                                + "y = " + kaliY
                                + "\n\n"
                                + "From Equation (i) :"
                                + "\n"
                                + f.kurung_negatif(tempdata[0][0]) + " x + " + f.kurung_negatif(tempdata[0][1]) + " y + " + f.kurung_negatif(tempdata[0][2]) + " z = " + tempdata[0][3]
                                + "\n"
                                + f.kurung_negatif(tempdata[0][0]) + " x + (" + f.kurung_negatif(tempdata[0][1]) + " \u00D7 " + f.kurung_negatif(kaliY) + ") + (" + f.kurung_negatif(tempdata[0][2]) + " \u00D7 " + f.kurung_negatif(kaliZ) + " ) = " + tempdata[0][3]
                                + "\n"
                                + f.kurung_negatif(tempdata[0][0]) + " x + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][2], kaliZ, "x", dformat)) + " = " + tempdata[0][3]
                                + "\n"
                                + "x = ( " + f.kurung_negatif(tempdata[0][3]) + " - ( " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat)) + " + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][2], kaliZ, "x", dformat)) + " ) ) / " + f.kurung_negatif(tempdata[0][0])
                                + "\n"
                                + "x = " + kaliX
                                + "\n\n\n"
                                + "x = " + kaliX
                                + "\n"
                                + "y = " + kaliY
                                + "\n"
                                + "z = " + kaliZ
                                + "\n");
                    }
                }
            }
            // Two equations: one elimination gives (ii') as row 0 of strArray, with columns x, y
            // and the constant. No Gauss_matrix_geser call is needed, because y is read straight
            // from strArray[0][1] and strArray[0][2].
            if (baris == 2) {

                Formula f = new Formula();

                //variabel x
                if (!tempdata[0][0].equals("0")) {
                    Formula objGauss = new Formula();
                    // For 2x + y = 5 and 4x + 3y = 13, the printed step is (ii) - ((4 / 2) × (i)).
                    // If row 0 of strArray comes back as 0, 1, 3, the lines below give y = 3 / 1 =
                    // 3 and x = (5 - 1 × 3) / 2 = 1.
                    String[][] strArray = objGauss.Gauss_variable(tempdata, kolom + 1, dformat);
                    //variabel y
                    if (strArray[0][1].equals("0")) return;

                    String kaliY;
                    objGauss = new Formula();
                    // The return just above has already left onCreate when strArray[0][1] is "0",
                    // so this division only runs for a y coefficient other than that text.
                    kaliY = f.div_complex(strArray[0][2], strArray[0][1], dformat);

                    String kaliX;
                    objGauss = new Formula();
                    // x = (tempdata[0][2] - tempdata[0][1] × y) / tempdata[0][0], from the
                    // original first equation.
                    kaliX = f.div_complex(f.add_sub_mul_complex(tempdata[0][2], f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat), "-", dformat), tempdata[0][0], dformat);

                    // Unlike the larger branches, this one adds a second (ii') line with the
                    // numeric multiplier tempdata[1][0] / tempdata[0][0], rounded with the same
                    // dformat.
                    tvTesGauss.setText("\n"
                            + "(i) :  " + f.kurung_negatif(tempdata[0][0]) + " x + " + f.kurung_negatif(tempdata[0][1]) + " y = " + tempdata[0][2]
                            + "\n"
                            + "(ii) :  " + f.kurung_negatif(tempdata[1][0]) + " x + " + f.kurung_negatif(tempdata[1][1]) + " y = " + tempdata[1][2]
                            + "\n\n"
                            + "(ii') : (ii) - ( ( " + f.kurung_negatif(tempdata[1][0]) + " / " + f.kurung_negatif(tempdata[0][0]) + " ) " + "\u00D7" + " (i) )"
                            + "\n"
                            + "(ii') : (ii) - ( " + f.kurung_negatif(f.div_complex(tempdata[1][0], tempdata[0][0], dformat)) + " " + "\u00D7" + " (i) )"
                            + "\n"
                            + "(ii') :  " + strArray[0][0] + " x + " + f.kurung_negatif(strArray[0][1]) + " y = " + strArray[0][2]
                            + "\n\n"
                            + "From Equation (ii') : "
                            + "\n"
                            + strArray[0][1] + " y = " + strArray[0][2]
                            + "\n"
                            + "y = " + f.kurung_negatif(strArray[0][2]) + " / " + f.kurung_negatif(strArray[0][1])
                            + "\n"
                            + "y = " + kaliY
                            + "\n\n"
                            + "From Equation (i) : "
                            + "\n"
                            + tempdata[0][0] + " x + " + f.kurung_negatif(tempdata[0][1]) + " y = " + tempdata[0][2]
                            + "\n"
                            + tempdata[0][0] + " x + (" + f.kurung_negatif(tempdata[0][1]) + " \u00D7 " + f.kurung_negatif(kaliY) + ") = " + tempdata[0][2]
                            + "\n"
                            + tempdata[0][0] + " x + " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat)) + " = " + tempdata[0][2]
                            + "\n"
                            + "x = (" + tempdata[0][2] + " - " + f.kurung_negatif(f.add_sub_mul_complex(tempdata[0][1], kaliY, "x", dformat)) + ") / " + f.kurung_negatif(tempdata[0][0])
                            + "\n"
                            + "x = " + kaliX
                            + "\n\n\n"
                            + "x = " + kaliX
                            + "\n"
                            + "y = " + kaliY
                            + "\n");
                }
            }

        }
    }

    /**
     * Builds the equation grid as kolom * 3 + 1 vertical columns, each with baris cells, appended
     * left to right to llSolve_by_Gauss. Columns repeat as value, letter, sign. For kolom 3,
     * indices 0, 3, 6 and 9 hold values, 1, 4 and 7 hold X, Y and Z, 2 and 5 hold " +", and 8
     * holds " =", so the last value column carries the constants.
     */
    public void make_Solver() {

        // a numbers cells in creation order and c indexes variabel. d and e are the 1-based
        // positions of the next letter column and the next value column; they start at 2 and 1 and
        // move by 3. value_of_Data walks data in the order cells are filled.
        int a = 0, c = 0, d = 2, e = 1, value_of_Data = 0;

        for (int j = 0; j < kolom * 3 + 1; j++) {

            llh[j] = new LinearLayout(this);
            llh[j].setOrientation(LinearLayout.VERTICAL);
            llh[j].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            // Every column layout gets baris as its id, so all columns share one id.
            llh[j].setId(baris);
            // Cells are filled top to bottom within a column, so consecutive data entries go down
            // one column before moving right, matching the order in which onCreate reads data.
            for (int i = 0; i < baris; i++) {
                tv[j][i] = new TextView(this);
                // Cell ids run 0, 1, 2 and so on across the whole grid, column by column.
                tv[j][i].setId(a);
                tv[j][i].setBackgroundColor(Color.WHITE);
                tv[j][i].setPadding(20, 10, 20, 10);
                // Every cell starts as "0"; the sign, letter and value cases below overwrite it.
                tv[j][i].setText("0");

                // (j + 1) % 3 == 0 matches columns 2, 5, 8 and so on, the slots between terms.
                if ((j + 1) % 3 == 0) {
                    tv[j][i].setText(" +");
                    tv[j][i].setPadding(0, 10, 0, 10);
                } else if (j + 1 == d) {

                    // j + 1 == d matches columns 1, 4, 7 and so on. These never meet the sign
                    // test, and c moves on after each such column, so each letter column gets the
                    // next letter.
                    tv[j][i].setText(variabel[c]);
                    tv[j][i].setPadding(0, 10, 0, 10);
                }

                // Value columns 0, 3, 6 and so on take one data entry per cell, null or not, so
                // value_of_Data stays in step with the column-by-column order of data.
                if (j + 1 == e) {
                    if (data[value_of_Data] != null) {
                        tv[j][i].setText(data[value_of_Data]);
                        char[] array = data[value_of_Data].toCharArray();

                        // a negative coefficient puts its sign into the operator column before it
                        if ((j - 1 != kolom * 3 + 1 - 2) && j != 0 && array[0] == '-') {
                            // The test skips column 0, which has no sign column before it, and the
                            // constant column, whose left neighbour is " =". A "-2" in the Y value
                            // column shows as " -" followed by "2"; a "-2" constant stays "-2".
                            String str = data[value_of_Data];
                            StringBuilder sb = new StringBuilder(str);
                            sb.deleteCharAt(0);
                            str = sb.toString();
                            tv[j - 1][i].setText(" -");
                            tv[j][i].setText(str);
                        }

                        // Value cells get gray styling here, but the row striping further down
                        // sets the final colours for every cell.
                        tv[j][i].setBackgroundColor(Color.GRAY);
                        tv[j][i].setTextColor(Color.WHITE);
                    } else {
                        // A null entry is written back as "0", so the later string comparisons and
                        // Formula calls receive a value. The cell keeps its default "0" text.
                        data[value_of_Data] = "0";
                    }
                    // Advances only inside value columns, so after the last column it equals
                    // (kolom + 1) * baris.
                    value_of_Data++;
                }

                // The sign slot just before the last value column becomes " =", replacing the " +"
                // set above; for kolom 3 this is column 8.
                if (j == kolom * 3 + 1 - 2) {
                    tv[j][i].setText(" =");
                }

                // Size and centring apply to every cell, whatever its role.
                tv[j][i].setTextSize(20);
                tv[j][i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                a++;

                /*add text view to the column layout*/
                llh[j].addView(tv[j][i]);
                // Row striping runs for every cell after it is added: even rows get a gray
                // background with white text and odd rows the reverse, replacing colours set
                // earlier.
                if (i % 2 == 0) {
                    tv[j][i].setBackgroundColor(Color.GRAY);
                    tv[j][i].setTextColor(Color.WHITE);
                } else {
                    tv[j][i].setBackgroundColor(Color.WHITE);
                    tv[j][i].setTextColor(Color.GRAY);
                }
            }
            // d and e move only after the whole column is filled, so every row of one column
            // shares the same letter or role.
            if (j + 1 == d) {
                d += 3;
                c++;
            }

            if (j + 1 == e) {
                e += 3;
            }
            // Columns are appended in index order, which gives each equation its left-to-right
            // reading.
            llSolve_by_Gauss.addView(llh[j]);
        }
    }

    /**
     * Back navigation does not call super, so the default handling does not run; Matrix_Solver is
     * started with the equation passed back instead.
     */
    @Override
    public void onBackPressed() {
        Intent k = new Intent(this, Matrix_Solver.class);
        // Values come from this activity's own launching Intent, not from data, so entries that
        // make_Solver turned from null into "0" go back as they arrived.
        k.putExtra("barisSetEquation", getIntent().getIntExtra("Baris", 0));
        k.putExtra("kolomSetEquation", getIntent().getIntExtra("Kolom", 0));
        // All thirty Data extras are copied to dataSetEquation0 through dataSetEquation29,
        // including those beyond the used range.
        for (int w = 0; w < 6 * 5; w++) {
            k.putExtra("dataSetEquation" + w, getIntent().getStringExtra("Data" + w));
        }
        startActivity(k);
    }

    /**
     * Click handler for the header button; it sends exactly the same extras as onBackPressed.
     */
    public void onClickGaussToMatrixSolver() {
        Intent k = new Intent(this, Matrix_Solver.class);
        k.putExtra("barisSetEquation", getIntent().getIntExtra("Baris", 0));
        k.putExtra("kolomSetEquation", getIntent().getIntExtra("Kolom", 0));
        for (int w = 0; w < 6 * 5; w++) {
            k.putExtra("dataSetEquation" + w, getIntent().getStringExtra("Data" + w));
        }
        startActivity(k);
    }

    /**
     * Opens Matrix_Solver with only an interstitialSolver value of 0 and no equation extras.
     */
    private void loadDestination1() {
        Intent k = new Intent(this, Matrix_Solver.class);
        k.putExtra("interstitialSolver", 0);
        startActivity(k);
    }

    /**
     * Splits a "dd/MM/yyyy" string by fixed positions: 0-1 are the day, 3-4 the month and 6-9 the
     * year, returned as {day, month, year}. The separators at 2 and 5 are skipped without being
     * checked, and a shorter string makes charAt throw StringIndexOutOfBoundsException.
     */
    private int[] getDateMonthYear(String TanggalTransaksi) {
        int[] date = new int[3];
        char[] Date = new char[]{TanggalTransaksi.charAt(0), TanggalTransaksi.charAt(1)};
        // Integer.valueOf accepts leading zeros, so a two-digit part such as "07" becomes 7.
        date[0] = Integer.valueOf(String.valueOf(Date));
        char[] Month = new char[]{TanggalTransaksi.charAt(3), TanggalTransaksi.charAt(4)};
        date[1] = Integer.valueOf(String.valueOf(Month));
        char[] Year = new char[]{TanggalTransaksi.charAt(6), TanggalTransaksi.charAt(7), TanggalTransaksi.charAt(8), TanggalTransaksi.charAt(9)};
        date[2] = Integer.valueOf(String.valueOf(Year));
        return date;
    }

    /**
     * Chooses the banner image from the network country: "id" selects one drawable and any other
     * code the other. It also sets bannerAdSale, which decides which listing bannerAdClick opens.
     */
    private void bannerAdSource() {
        // The date is formatted with the same pattern getDateMonthYear expects, so its fixed
        // character positions line up.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate = df.format(c.getTime());
        int[] currentTransactionDate = getDateMonthYear(currentDate);
        int currentDate1 = currentTransactionDate[0];
        int currentMonth1 = currentTransactionDate[1];
        int currentYear1 = currentTransactionDate[2];

        bannerAdSale = "do not show"; //show or do not show
        // getNetworkCountryIso gives the ISO country code of the registered network in lower case,
        // hence the comparison with "id". The value is kept in countryCodeValue for bannerAdClick.
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        countryCodeValue = tm.getNetworkCountryIso();

        if (countryCodeValue.equals("id") /*ID Area*/) {
            gifIB.setImageResource(R.drawable.banner_catatan_keuangan); //logo
        } else {/* Normal Area*/
            gifIB.setImageResource(R.drawable.banner_money_manager); //logo
        }
    }

    /**
     * Opens a store listing: one package when bannerAdSale is "show", otherwise a package chosen
     * by countryCodeValue in the same way bannerAdSource chooses the image. The market: URI is
     * tried first.
     */
    private void bannerAdClick() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate = df.format(c.getTime());
        int[] currentTransactionDate = getDateMonthYear(currentDate);
        int currentDate1 = currentTransactionDate[0];
        int currentMonth1 = currentTransactionDate[1];
        int currentYear1 = currentTransactionDate[2];

        try {
            // The package choice depends on the fields bannerAdSource set, so this handler reads
            // whatever that method left there.
            if (bannerAdSale.equals("show")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + "com.example.debtbook")));
            } else {
                if (countryCodeValue.equals("id") /*ID Area*/) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + "com.example.financenotes")));
                } else {/*Normal Area*/
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + "com.example.moneymanager")));
                }
            }
        } catch (ActivityNotFoundException e) {

            // no store app installed, open the store page in a browser
            if (bannerAdSale.equals("show")) {
                // Same package choice as above, but as an https store page, for devices where no
                // activity handles market: links. This second startActivity call is not inside its
                // own try.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.debtbook")));
            } else {
                if (countryCodeValue.equals("id") /*ID Area*/) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.financenotes")));
                } else {/*Normal Area*/
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.moneymanager")));
                }
            }
        }
    }

    /**
     * Returns the text after the first full occurrence of word in GMT, up to the next space. With
     * GMT "a key=val b" and word "key=", the match starts at index 2, the scan ends at index 6 on
     * 'v', and the result is "val".
     */
    private String readDataStringGMT(String GMT, String word) {

        // countGMT is the scan position shared by both loops; check3 stays true until a whole
        // match is found.
        int countGMT = 0;
        boolean check3 = true;

        // find the end of the first occurrence of word in GMT
        do {
            // On a first-character hit, the inner loop advances both indices while the characters
            // keep matching.
            if (GMT.charAt(countGMT) == word.charAt(0)) {
                int counttoCompare = 0;
                boolean check1;
                do {
                    countGMT++;
                    counttoCompare++;
                    // The bound test runs first and short-circuits, so charAt is never called past
                    // the end of either string.
                    check1 = counttoCompare != word.length() && countGMT != GMT.length();
                    if (!check1 || GMT.charAt(countGMT) != word.charAt(counttoCompare)) {
                        check1 = false;
                    }
                } while (check1);

                // Only a match of the full word length ends the search. After a partial match,
                // scanning resumes at the first mismatching character, not one past where the
                // match began.
                if (counttoCompare == word.length()) {
                    check3 = false;
                }
            } else {
                // No match at this position, so move one character on and test again.
                countGMT++;
            }
        } while (check3 && countGMT < GMT.length());

        // read up to the next space
        String temp = "";
        // Reading stops only at a space, so the value must be followed by one; reaching the end of
        // GMT first makes charAt throw. The same happens if word never occurs, because countGMT
        // then equals GMT.length().
        boolean check2;
        do {
            char ch = GMT.charAt(countGMT);
            if (ch != ' ') {
                temp += ch;
                countGMT++;
                check2 = true;
            } else {
                check2 = false;
            }
        } while (check2);

        // The returned text excludes the space, and countGMT is left on it.
        return temp;
    }

    /**
     * Subtracts clock2 from clock1, both "H:MM" strings, borrowing an hour when the minutes go
     * negative. "10:15" minus "08:40" gives 2 and -25, then 1 and 35, returned as "01:35". Nothing
     * wraps at midnight: "08:00" minus "10:30" gives -3 and 30, returned as "-3:30".
     */
    private String clockSub(String clock1, String clock2) {

        // getHourMin is called once per part, so each clock string is split twice.
        int numberHour = Integer.valueOf(getHourMin(clock1)[0]) - Integer.valueOf(getHourMin(clock2)[0]);
        int numberMinute = Integer.valueOf(getHourMin(clock1)[1]) - Integer.valueOf(getHourMin(clock2)[1]);

        // One borrow is enough when both minute parts are within 0 to 59, since their difference
        // is then at least -59.
        if (numberMinute < 0) {
            numberHour--;
            numberMinute = numberMinute + 60;
        }

        String temp = "";

        // Zero padding applies only to hours 0 to 9; a negative hour is printed as it is.
        if (numberHour < 10 && numberHour >= 0) {
            temp += "0";
        }

        temp += numberHour;

        temp += ":";

        // Minutes of 0 to 9 get a leading zero, so "1:5" comes back as "01:05".
        if (numberMinute < 10) {
            temp += "0";
        }

        temp += numberMinute;

        return temp;
    }

    /**
     * Adds two "H:MM" times, carrying one hour when the minutes reach 60. "09:50" plus "01:20"
     * gives 10 and 70, then 11 and 10, returned as "11:10". Hours do not wrap at 24, so "23:00"
     * plus "02:00" returns "25:00".
     */
    private String clockSum(String clock1, String clock2) {

        int numberHour = Integer.valueOf(getHourMin(clock1)[0]) + Integer.valueOf(getHourMin(clock2)[0]);
        int numberMinute = Integer.valueOf(getHourMin(clock1)[1]) + Integer.valueOf(getHourMin(clock2)[1]);

        // One carry is enough when both minute parts are at most 59, because their sum is then at
        // most 118.
        if (numberMinute >= 60) {
            numberHour++;
            numberMinute = numberMinute - 60;
        }

        String temp = "";

        // Hours 0 to 9 are padded to two digits; larger sums are printed in full.
        if (numberHour < 10) {
            temp += "0";
        }

        temp += numberHour;

        temp += ":";

        if (numberMinute < 10) {
            temp += "0";
        }

        temp += numberMinute;

        return temp;
    }

    /**
     * Splits a time string at its colon into {hour, minute} strings without parsing them: "7:05"
     * gives {"7", "05"}. Callers parse each part with Integer.valueOf, which turns "05" into 5.
     */
    private String[] getHourMin(String Timetwenty4) {

        //searching ":"
        int posisi = 0;
        // The loop does not stop at the first match, so with several colons posisi ends on the
        // last one.
        for (int i = 0; i < Timetwenty4.length(); i++) {
            if (Timetwenty4.charAt(i) == ':') {
                posisi = i;
            }
        }

        // Deleting from the colon to the end leaves the hour part.
        StringBuilder sb = new StringBuilder(Timetwenty4);
        sb.delete(posisi, Timetwenty4.length());
        String hour = sb.toString();

        // A new builder is made from the original string because the first one was already cut.
        // Deleting up to and including the colon leaves the minutes.
        sb = new StringBuilder(Timetwenty4);
        sb.delete(0, posisi + 1);
        String min = sb.toString();

        String Hour_Minute[] = new String[2];

        Hour_Minute[0] = hour;
        Hour_Minute[1] = min;

        return Hour_Minute;
    }
}
