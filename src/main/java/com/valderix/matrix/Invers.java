/*
 * Shows one matrix chosen by the "Operation" intent extra (A, B or C), then computes its
 * determinant, adjugate and inverse through Formula for square sizes 2 to 5. For 3x3 and larger it
 * also builds a view for every cofactor step, which the user can expand or collapse. The computed
 * inverse and adjugate are kept in fields, along with their size and a flag. The save buttons read
 * these fields to write indexed SharedPreferences entries. The two navigation buttons and the back
 * key read them to reopen MainActivity with matrices A and B plus the inverse as matrix C. Each
 * exit also increments a shared counter under "interstitialMain", and the file ends with small
 * helpers for date, clock-time and text parsing.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

/**
 * Most state is filled once in onCreate and then read by later click handlers. The fields hold the
 * result arrays, their size, the expand toggle and the views that onClickUpDownAdj reattaches.
 */
public class Invers extends Activity {
    /**
     * Name of the private preferences file; onCreate, the exit handlers and the save handler all
     * read or write it.
     */
    public static final String mypreference = "mypref";
    /**
     * Used as the preference key, not as a value: the string stored under this key is the number
     * of decimal places that onCreate turns into dformat.
     */
    public static final String SInputdecimal = "4";

    GifImageButton gifIB;
    /**
     * Set by bannerAdSource and read by bannerAdClick; only the exact text "show" selects the
     * first store listing, and any other value selects the second.
     */
    String bannerAdSale = "";

    SharedPreferences sharedpreferences;
    /**
     * Sdecimal keeps "4" unless the preference key exists. dformat is built from it in onCreate
     * and passed to every Formula call.
     */
    String Sdecimal = "4",dformat;
    /**
     * SdataHasil holds the inverse and SdataHasil2 the adjugate, both indexed [row][column]. They
     * stay null until a non-singular square matrix has been processed.
     */
    String[][] SdataHasil,SdataHasil2;
    /**
     * dataInvers becomes 1 only when an inverse was produced, and it decides whether Data_C extras
     * are sent. barisH and kolomH stay 0 otherwise, so Baris_C and Kolom_C are sent as 0.
     * upDownInv is 0 while the cofactor working is collapsed and 1 while it is shown.
     */
    int barisH,kolomH,dataInvers,upDownInv,baris3,kolom3;
    TextView tvRumusAdj1, tvRumusAdj2,tvRumusAdj3,tvRumusAdj4,tvCofactor,tvCofactorT1, tvCofactorT2,tvCofactorT3,tvCofactorT4,tvCofactorT5;
    LinearLayout llParentParent_Adjugate_Proses,lltvRumusAdj,llCofactorT;
    RelativeLayout rltvRumusAdj,rlParentAdjointProses,rltvCofactorT;
    HorizontalScrollView HSVllInv_Adjugate_Proses;

    /**
     * Kept as a field so the close button's listener, created before the dialog exists, can
     * dismiss it when clicked.
     */
    AlertDialog alertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_invers);

        gifIB = findViewById(R.id.gifIB);

        // Needs gifIB already looked up, because bannerAdSource sets that button's image.
        bannerAdSource();

        gifIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerAdClick();
            }
        });

        ScrollView svInvers = findViewById(R.id.svInvers);
        // Fading is turned off on each scroll view so the scrollbars stay visible and show that a
        // wide or tall matrix continues off screen.
        svInvers.setScrollbarFadingEnabled(false);

        HorizontalScrollView HSVllInvmatrix1 = findViewById(R.id.HSVllInvmatrix1);
        HSVllInvmatrix1.setScrollbarFadingEnabled(false);

        HSVllInv_Adjugate_Proses = findViewById(R.id.HSVllInv_Adjugate_Proses);
        HSVllInv_Adjugate_Proses.setScrollbarFadingEnabled(false);

        HorizontalScrollView HSVllInvers = findViewById(R.id.HSVllInvers);
        HSVllInvers.setScrollbarFadingEnabled(false);

        Button btInvToA = findViewById(R.id.btInvToA);
        btInvToA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both matrix buttons share onClickInvToMain, which tells them apart by view id to
                // choose which matrix MainActivity opens on.
                onClickInvToMain(v);
            }
        });

        Button btInvToB = findViewById(R.id.btInvToB);
        btInvToB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickInvToMain(v);
            }
        });

        ImageButton ibDownAdj = findViewById(R.id.ibDownAdj);
        ibDownAdj.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Toggles the cofactor working between shown and hidden; see onClickUpDownAdj.
                onClickUpDownAdj();
            }
        });
        RelativeLayout rltvAdj = findViewById(R.id.rltvAdj);
        LinearLayout llInvToMain = findViewById(R.id.llInvToMain);


        ImageButton ibSaveAdj = findViewById(R.id.ibSaveAdj );
        ibSaveAdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both save buttons call the same handler, which uses the clicked view's id to
                // choose between the adjugate and the inverse.
                onClickInversSave(v);
            }
        });

        ImageButton ibSaveInv = findViewById(R.id.ibSaveInv);
        ibSaveInv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInversSave(v);
            }
        });

        RelativeLayout rltvInvers = findViewById(R.id.rltvInvers);

        // Starts at 0 so the exit handlers send no result matrix unless the non-singular branch
        // below sets it to 1.
        dataInvers = 0;

        RelativeLayout rlParentInvers = findViewById(R.id.rlParentInvers);

        rltvRumusAdj = findViewById(R.id.rltvRumusAdj);
        tvRumusAdj1 = findViewById(R.id.tvRumusAdj1);
        lltvRumusAdj = findViewById(R.id.lltvRumusAdj);

        tvRumusAdj2 = findViewById(R.id.tvRumusAdj2);
        tvRumusAdj3 = findViewById(R.id.tvRumusAdj3);
        tvRumusAdj4 = findViewById(R.id.tvRumusAdj4);
        tvCofactor =  findViewById(R.id.tvCofactor);

        llParentParent_Adjugate_Proses = findViewById(R.id.llParentParent_Adjugate_Proses);

        rltvCofactorT = findViewById(R.id.rltvCofactorT);
        tvCofactorT1 = findViewById(R.id.tvCofactorT1);
        llCofactorT = findViewById(R.id.llCofactorT);
        tvCofactorT2 = findViewById(R.id.tvCofactorT2);
        tvCofactorT3 = findViewById(R.id.tvCofactorT3);
        tvCofactorT4 = findViewById(R.id.tvCofactorT4);
        tvCofactorT5 = findViewById(R.id.tvCofactorT5);

        rlParentAdjointProses = findViewById(R.id.rlParentAdjointProses);

        upDownInv = 0;



        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);

        // An existing key replaces the default of "4" with the stored decimal count.
        if (sharedpreferences.contains(SInputdecimal)) {
            Sdecimal = sharedpreferences.getString(SInputdecimal, "");
        }

        // When a theme colour string is stored, Color.parseColor applies it to the buttons,
        // headers and status bar. The "#20B2AA" defaults inside this branch are not reached,
        // because the key exists. Without the key, the else branch applies the same fixed colour.
        if (sharedpreferences.contains("Colour")) {
            btInvToA.setTextColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            btInvToB.setTextColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));

            llInvToMain.setBackgroundColor (Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            rltvAdj.setBackgroundColor (Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibDownAdj.setBackgroundColor (Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibSaveAdj.setBackgroundColor (Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            rltvInvers.setBackgroundColor (Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibSaveInv.setBackgroundColor (Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));

            // setStatusBarColor needs API 21 or later, and the window must draw system bar
            // backgrounds for the colour to take effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            }
        } else {
            btInvToA.setTextColor(Color.parseColor("#20B2AA"));
            btInvToB.setTextColor(Color.parseColor("#20B2AA"));

            llInvToMain.setBackgroundColor(Color.parseColor("#20B2AA"));
            rltvAdj.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibDownAdj.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibSaveAdj.setBackgroundColor(Color.parseColor("#20B2AA"));
            rltvInvers.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibSaveInv.setBackgroundColor(Color.parseColor("#20B2AA"));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#20B2AA"));
            }
        }

        // A '#' is appended once per decimal place. With Sdecimal "4" the loop runs 4 times and
        // gives "#.####", and with "0" it leaves "#.".
        dformat = "#.";
        for (int i = 0; i< Integer.valueOf(Sdecimal); i++) {
            dformat = dformat + "#";
        }
        RelativeLayout rlInversParent = findViewById(R.id.rlInversParent);
        TextView tvInvMatrixName1 = findViewById(R.id.tvInvMatrixName1);
        LinearLayout llInvMatrix1 = findViewById(R.id.llInvMatrix1);

        TextView tvInvRumus = findViewById(R.id.tvInvRumus);
        LinearLayout llInvRumus = findViewById(R.id.llInvRumus);

        TextView tvInvDeterminan = findViewById(R.id.tvInv_Determinan);

        LinearLayout llInvAdjugate = findViewById(R.id.llInv_Adjugate);

        TextView tvInvers = findViewById(R.id.tvInvers);

        LinearLayout llInvers = findViewById(R.id.llInvers);

        RelativeLayout rlInvRumus = findViewById(R.id.rlInvRumus);

        DecimalFormat nf1 = new DecimalFormat("#.####");

        int baris1, kolom1, baris2, kolom2;
        // Missing extras default to 0, which gives empty arrays and skips the copy loops below.
        baris1 = this.getIntent().getIntExtra("Baris1", 0);
        kolom1 = this.getIntent().getIntExtra("Kolom1", 0);
        baris2 = this.getIntent().getIntExtra("Baris2", 0);
        kolom2 = this.getIntent().getIntExtra("Kolom2", 0);
        baris3 = this.getIntent().getIntExtra("Baris3", 0);
        kolom3 = this.getIntent().getIntExtra("Kolom3", 0);

        // Cells arrive flattened row by row under "Data1" plus a running index k = i*kolom1 + j.
        // In a 2x3 matrix, cell [1][2] has k = 1*3+2 = 5 and is read from "Data15".
        String[][] dataA = new String[baris1][kolom1];
        int k = 0;
        for (int i = 0; i < baris1; i++) {
            for (int j = 0; j < kolom1; j++) {
                dataA[i][j] = this.getIntent().getStringExtra("Data1" + k);
                k++;
            }
      }

        String[][] dataB = new String[baris2][kolom2];
        k = 0;
        for (int i = 0; i < baris2; i++) {
            for (int j = 0; j < kolom2; j++) {
                dataB[i][j] = this.getIntent().getStringExtra("Data2" + k);
                k++;
            }
        }

        String[][] dataC = new String[baris3][kolom3];
        k = 0;
        for (int i = 0; i < baris3; i++) {
            for (int j = 0; j < kolom3; j++) {
                dataC[i][j] = this.getIntent().getStringExtra("Data3" + k);
                k++;
            }
        }


        // The operation string chooses which matrix is reloaded into dataA and named. If it
        // matches none of the three, dataA keeps matrix A loaded above and namaMatrix stays empty.
        String namaMatrix = "";
        if (this.getIntent().getStringExtra("Operation").equals("A-1")) {
            tvInvMatrixName1.setText("Matrix A :");
            baris1 = this.getIntent().getIntExtra("Baris1", 0);
            kolom1 = this.getIntent().getIntExtra("Kolom1", 0);
            dataA = new String[baris1][kolom1];
            k = 0;
            for (int i = 0; i < baris1; i++) {
                for (int j = 0; j < kolom1; j++) {
                    dataA[i][j] = this.getIntent().getStringExtra("Data1" + k);
                    k++;
                }
            }
            namaMatrix = "A";
        }  else if (this.getIntent().getStringExtra("Operation").equals("B-1")){
            tvInvMatrixName1.setText("Matrix B :");
            // Matrix B's size and cells come from the "2" extras but go into the same dataA,
            // baris1 and kolom1 variables, so everything below works on the chosen matrix alone.
            baris1 = this.getIntent().getIntExtra("Baris2", 0);
            kolom1 = this.getIntent().getIntExtra("Kolom2", 0);
            dataA = new String[baris1][kolom1];
            k = 0;
            for (int i = 0; i < baris1; i++) {
                for (int j = 0; j < kolom1; j++) {
                    dataA[i][j] = this.getIntent().getStringExtra("Data2" + k);
                    k++;
                }
            }
            namaMatrix = "B";
        }else if (this.getIntent().getStringExtra("Operation").equals("C-1")){
            tvInvMatrixName1.setText("Matrix C :");
            baris1 = this.getIntent().getIntExtra("Baris3", 0);
            kolom1 = this.getIntent().getIntExtra("Kolom3", 0);
            dataA = new String[baris1][kolom1];
            k = 0;
            for (int i = 0; i < baris1; i++) {
                for (int j = 0; j < kolom1; j++) {
                    dataA[i][j] = this.getIntent().getStringExtra("Data3" + k);
                    k++;
                }
            }
            namaMatrix = "C";
        }

        tvInvMatrixName1.setPadding(20, 30, 0, 10);

        // Views are indexed [column][row] because each column is a vertical LinearLayout added
        // left to right. Reading dataA[j][i] swaps the indices back, so the screen shows the
        // matrix in its normal orientation. Even-indexed columns are grey with white text, which
        // makes columns easy to tell apart.
        TextView[][] tvInvMatrix1 = new TextView[kolom1][baris1];

        LinearLayout[] lli = new LinearLayout[kolom1];
        k = 0;
        for (int i = 0; i < kolom1; i++) {
            lli[i] = new LinearLayout(this);
            lli[i].setOrientation(LinearLayout.VERTICAL);
            lli[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            lli[i].setId(kolom1);
            for (int j = 0; j < baris1; j++) {
                tvInvMatrix1[i][j] = new TextView(this);
                tvInvMatrix1[i][j].setId(k);
                tvInvMatrix1[i][j].setText(dataA[j][i]);
                tvInvMatrix1[i][j].setTextSize(20);
                tvInvMatrix1[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tvInvMatrix1[i][j].setPadding(50, 0, 50, 0);
                k++;
                if (i % 2 == 0) {
                    tvInvMatrix1[i][j].setBackgroundColor(Color.GRAY);
                    tvInvMatrix1[i][j].setTextColor(Color.WHITE);
                } else {
                    tvInvMatrix1[i][j].setBackgroundColor(Color.WHITE);
                }
                lli[i].addView(tvInvMatrix1[i][j]);
            }
            llInvMatrix1.addView(lli[i]);
        }

        if (baris1 == kolom1 && baris1 > 1) {
            String[][] Sadjoint = new String[baris1][kolom1];
            String[][] Sinversa = new String[baris1][kolom1];
            String Sdeterminan = "";
            if (baris1 == 2) {
                // A new Formula instance is created for each call. The empty Sadjoint and Sinversa
                // arrays are passed in, and the returned arrays replace them.
                Formula F2 = new Formula();
                Sdeterminan = F2.determinan_2x2(dataA,dformat);
                Formula F3 = new Formula();
                Sadjoint = F3.adjugate_2x2(dataA, Sadjoint, dformat);
                Formula F4 = new Formula();
                Sinversa = F4.invers_2x2(dataA, Sinversa, dformat);
            } else if (baris1 == 3) {
                Formula F2 = new Formula();
                Sdeterminan = F2.determinan_3x3(dataA, dformat);
                Formula F3 = new Formula();
                Sadjoint = F3.adjugate_3x3(dataA, Sadjoint, dformat);
                Formula F4 = new Formula();
                Sinversa = F4.invers_3x3(dataA, Sinversa, dformat);
            } else if (baris1 == 4) {
                Formula F2 = new Formula();
                Sdeterminan = F2.determinan_4x4(dataA, dformat);
                Formula F3 = new Formula();
                Sadjoint = F3.adjugate_4x4(dataA, Sadjoint, dformat);
                Formula F4 = new Formula();
                Sinversa = F4.invers_matrix_4x4(dataA, Sinversa, dformat);
            } else if (baris1 == 5) {
                Formula F2 = new Formula();
                Sdeterminan = F2.determinan_5x5(dataA, dformat);
                Formula F3 = new Formula();
                Sadjoint = F3.adjugate_5x5(dataA, Sadjoint, dformat);
                Formula F4 = new Formula();
                Sinversa = F4.invers_matrix_5x5(dataA, Sinversa, dformat);
            }



            // Builds a stacked fraction: "Adjoint(X)" on top, a 4 px black line in the middle and
            // "|X|" below. It is shown to the right of "Invers(X) = ".
            TextView[] tvadjointinv = new TextView[3];
            LinearLayout llAdjinv = new LinearLayout(this);
            llAdjinv.setOrientation(LinearLayout.VERTICAL);
            llAdjinv.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llAdjinv.setVerticalGravity(1);
            llAdjinv.setId(0);
            k = 0;
            for (int j=0; j<3; j++) {
                tvadjointinv[j] = new TextView(this);
                tvadjointinv[j].setId(k);
                tvadjointinv[j].setTextSize(18);
                tvadjointinv[j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tvadjointinv[j].setPadding(0, 0, 0, 0);
                tvadjointinv[j].setBackgroundColor(Color.WHITE);
                k++;
                llAdjinv.addView(tvadjointinv[j]);
            }
            tvadjointinv[0].setText("Adjoint("+namaMatrix+")");
            tvadjointinv[2].setText("|"+namaMatrix+"|");
            tvadjointinv[1].setBackgroundColor(Color.BLACK);
            tvadjointinv[1].setHeight(4);
            llInvRumus.addView(llAdjinv);
            tvInvRumus.setText("Invers(" + namaMatrix + ") = ");
            tvInvDeterminan.setTextSize(20);
            tvInvDeterminan.setPadding(20, 30, 0, 10);

            // format_kompleks splits the determinant text into two parts in sdeter. The matrix
            // counts as having no inverse only when both parts parse to zero.
            String[] sdeter = new String[2];
            Formula forDeterminan = new Formula();
            forDeterminan.format_kompleks(Sdeterminan,sdeter);
            if (Double.valueOf(sdeter[0])==0 && Double.valueOf(sdeter[1])==0) {
                tvInvDeterminan.setText("|"+namaMatrix+"| = "+Sdeterminan+"\n\nMatrix has no invers");
                // For a singular matrix the parent is emptied and refilled with only the name, the
                // matrix, the formula and the determinant message. This drops the adjugate and
                // inverse sections from the screen.
                rlInversParent.removeAllViews();
                rlInversParent.addView (tvInvMatrixName1);
                rlInversParent.addView (HSVllInvmatrix1);
                rlInversParent.addView (rlInvRumus);
                rlInversParent.addView (tvInvDeterminan);
            } else {
                tvInvDeterminan.setText("|" + namaMatrix + "| = " + Sdeterminan);
                TextView tvInv = findViewById(R.id.tvInv);
                tvInv.setText("Adj(" + namaMatrix + ") :");
                tvInv.setTextSize(20);
                tvInv.setPadding(10, 10, 0, 0);

                if (baris1 > 2) {
                    tvRumusAdj1.setText("Adjoint("+namaMatrix+") = Cofactor("+namaMatrix+")");
                    tvRumusAdj1.setTextSize(20);
                    tvRumusAdj1.setTextColor(Color.BLACK);

                    // The "T" in smaller text beside "Cofactor(X)" reads as a transpose mark.
                    // tvRumusAdj3 and tvRumusAdj4 are empty 7sp views that act as spacers beside
                    // it.
                    tvRumusAdj2.setText("T");
                    tvRumusAdj2.setTextColor(Color.BLACK);
                    tvRumusAdj2.setTextSize(15);
                    tvRumusAdj3.setText("");
                    tvRumusAdj3.setTextSize(7);
                    tvRumusAdj4.setText("");
                    tvRumusAdj4.setTextSize(7);

                    tvCofactor.setTextColor(Color.BLACK);
                    tvCofactor.setText("Cofactor("+namaMatrix+") :");
                    tvCofactor.setTextSize(20);

                    tvCofactorT1.setTextColor(Color.BLACK);
                    tvCofactorT1.setTextSize(20);
                    tvCofactorT1.setText("Cofactor("+namaMatrix+")");
                    tvCofactorT2.setTextColor(Color.BLACK);
                    tvCofactorT2.setText("T");
                    tvCofactorT2.setTextSize(15);
                    tvCofactorT3.setText("");
                    tvCofactorT3.setTextSize(7);
                    tvCofactorT4.setText("");
                    tvCofactorT4.setTextSize(7);
                    tvCofactorT5.setText(" :");
                    tvCofactorT5.setTextColor(Color.BLACK);
                    tvCofactorT5.setTextSize(20);

                    // One set of views per matrix cell, each showing a single step of the form
                    // X_ij = (-1)^(i+j) × |minor| = value.
                    RelativeLayout rlAluCofactor[][] = new RelativeLayout [baris1] [kolom1];
                    RelativeLayout rlcofactorProses[][] = new RelativeLayout [baris1] [kolom1];
                    TextView tvaluCofactorName1[][] = new TextView[baris1][kolom1];
                    RelativeLayout rlindex[][] = new RelativeLayout[baris1][kolom1];
                    TextView tvindex1[][] = new TextView[baris1][kolom1];
                    TextView tvindex2[][] = new TextView[baris1][kolom1];
                    TextView tvsign1[][] = new TextView[baris1][kolom1];
                    RelativeLayout rlbilanganSum[][] = new RelativeLayout[baris1][kolom1];
                    TextView tvbilanganSum1[][] = new TextView[baris1][kolom1];
                    TextView tvbilanganSum2[][] = new TextView[baris1][kolom1];
                    TextView tvkali1[][] = new TextView[baris1][kolom1];
                    LinearLayout llDeterminan1[][] = new LinearLayout[baris1][kolom1];
                    TextView tvbarDeterminan1[][] = new TextView[baris1][baris1];

                    LinearLayout lldeterminan2[][] = new LinearLayout[baris1][kolom1];

                    LinearLayout llbarDeterminanKanan[][] = new LinearLayout[baris1][kolom1];
                    TextView tvbarDeterminanKanan1[][] = new TextView[baris1][baris1];

                    TextView tvdeterminanprosesHasil[][] = new TextView[baris1][kolom1];
                    // base for the view ids of each cofactor step, 14 ids per step
                    int j2 = 0;
                    // Both loops run to baris1, which equals kolom1 here. Each cell uses the 14
                    // ids from j2+1 to j2+14, and its RIGHT_OF and BELOW rules name only ids in
                    // its own block. In a 3x3, cell (0,1) is the second step, so j2 is 14 and it
                    // uses ids 15 to 28.
                    for (int i=0; i<baris1; i++) {
                        for (int j=0; j<baris1; j++) {
                            rlAluCofactor[i][j] = new RelativeLayout(this);
                            rlAluCofactor[i][j].setPadding(10, 20, 10, 20);

                            rlcofactorProses[i][j] = new RelativeLayout(this);
                            // Id j2+1 is the anchor that llDeterminan1 is placed to the right of,
                            // so the determinant bars follow the whole "X_ij = (-1)^(i+j) ×"
                            // prefix.
                            rlcofactorProses[i][j].setId(j2+1);
                            RelativeLayout.LayoutParams paramRlAluCofactor = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            paramRlAluCofactor.addRule(RelativeLayout.CENTER_VERTICAL);
                            rlcofactorProses[i][j].setLayoutParams(paramRlAluCofactor);

                            tvaluCofactorName1[i][j] = new TextView(this);
                            tvaluCofactorName1[i][j].setId(j2+2);
                            tvaluCofactorName1[i][j].setText(namaMatrix);
                            tvaluCofactorName1[i][j].setTextColor(Color.BLACK);
                            tvaluCofactorName1[i][j].setTextSize(20);

                            rlindex[i][j] = new RelativeLayout(this);
                            rlindex[i][j].setId(j2+3);
                            RelativeLayout.LayoutParams paramrlindex = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The index block sits right of the matrix name (id j2+2) and is
                            // centred vertically in the step row.
                            paramrlindex.addRule(RelativeLayout.RIGHT_OF, j2+2); rlindex[i][j].setLayoutParams(paramrlindex);
                            paramrlindex.addRule(RelativeLayout.CENTER_VERTICAL);

                            tvindex1[i][j] = new TextView(this);
                            tvindex1[i][j].setId(j2+4);
                            tvindex1[i][j].setText("");
                            tvindex1[i][j].setTextColor(Color.BLACK);
                            tvindex1[i][j].setTextSize(10);

                            tvindex2[i][j] = new TextView(this);
                            tvindex2[i][j].setId(j2+5);
                            // Shows the one-based position as a subscript, for example "12" for
                            // row 0 and column 1. It is placed BELOW the empty tvindex1, which
                            // pushes it under the name's baseline.
                            tvindex2[i][j].setText((i+1)+""+(j+1));
                            tvindex2[i][j].setTextColor(Color.BLACK);
                            tvindex2[i][j].setTextSize(10);
                            RelativeLayout.LayoutParams paramTvindex2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            paramTvindex2.addRule(RelativeLayout.BELOW, j2+4); tvindex2[i][j].setLayoutParams(paramTvindex2);

                            rlindex[i][j].addView(tvindex2[i][j]);
                            rlindex[i][j].addView(tvindex1[i][j]);

                            tvsign1[i][j] = new TextView(this);
                            tvsign1[i][j].setId(j2+6);
                            // The exponent that follows this text is shown by tvbilanganSum1
                            // placed above an empty view, so "i+j" sits raised like a power.
                            tvsign1[i][j].setText(" = (-1)");
                            tvsign1[i][j].setTextColor(Color.BLACK);
                            tvsign1[i][j].setTextSize(20);
                            RelativeLayout.LayoutParams paramTvsign1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            paramTvsign1.addRule(RelativeLayout.RIGHT_OF, j2+3); tvsign1[i][j].setLayoutParams(paramTvsign1);

                            rlbilanganSum[i][j] = new RelativeLayout(this);
                            rlbilanganSum[i][j].setId(j2+7);
                            RelativeLayout.LayoutParams paramrlbilanganSum = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            paramrlbilanganSum.addRule(RelativeLayout.RIGHT_OF, j2+6); rlbilanganSum[i][j].setLayoutParams(paramrlbilanganSum);
                            paramrlbilanganSum.addRule(RelativeLayout.CENTER_VERTICAL);

                            tvbilanganSum1[i][j] = new TextView(this);
                            tvbilanganSum1[i][j].setId(j2+8);
                            // Shows the one-based sum as text, for example "2+3" for cell (1,2).
                            // The empty tvbilanganSum2 placed BELOW it keeps it in the upper half
                            // of the row.
                            tvbilanganSum1[i][j].setText((i+1)+"+"+(j+1));
                            tvbilanganSum1[i][j].setTextColor(Color.BLACK);
                            tvbilanganSum1[i][j].setTextSize(10);

                            tvbilanganSum2[i][j] = new TextView(this);
                            tvbilanganSum2[i][j].setId(j2+9);
                            tvbilanganSum2[i][j].setText("");
                            tvbilanganSum2[i][j].setTextColor(Color.BLACK);
                            tvbilanganSum2[i][j].setTextSize(10);
                            RelativeLayout.LayoutParams paramTvbilanganSum2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            paramTvbilanganSum2.addRule(RelativeLayout.BELOW, j2+8); tvbilanganSum2[i][j].setLayoutParams(paramTvbilanganSum2);

                            rlbilanganSum[i][j].addView(tvbilanganSum1[i][j]);
                            rlbilanganSum[i][j].addView(tvbilanganSum2[i][j]);

                            tvkali1[i][j] = new TextView(this);
                            tvkali1[i][j].setId(j2+10);
                            tvkali1[i][j].setText(" × ");
                            tvkali1[i][j].setTextColor(Color.BLACK);
                            tvkali1[i][j].setTextSize(20);
                            RelativeLayout.LayoutParams paramTvkali = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            paramTvkali.addRule(RelativeLayout.RIGHT_OF, j2+7); tvkali1[i][j].setLayoutParams(paramTvkali);

                            rlcofactorProses[i][j].addView(tvkali1[i][j]);
                            rlcofactorProses[i][j].addView(rlbilanganSum[i][j]);
                            rlcofactorProses[i][j].addView(tvsign1[i][j]);
                            rlcofactorProses[i][j].addView(rlindex[i][j]);
                            rlcofactorProses[i][j].addView(tvaluCofactorName1[i][j]);

                            // Left determinant bar: baris1-1 black views, each 5 px wide at 20sp
                            // text height, stacked so the bar's height matches the minor's row
                            // count.
                            llDeterminan1[i][j] = new LinearLayout(this);
                            llDeterminan1[i][j].setId(j2+11);
                            llDeterminan1[i][j].setOrientation(LinearLayout.VERTICAL); //add view dalam bentuk row
                            RelativeLayout.LayoutParams llDeterminanParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            llDeterminanParam.addRule(RelativeLayout.RIGHT_OF, j2 + 1);
                            llDeterminan1[i][j].setLayoutParams(llDeterminanParam);

                            //Warna hitam batas determinan kiri
                            for (int m=0; m<baris1-1; m++) {
                                tvbarDeterminan1[i][j] = new TextView(this);
                                tvbarDeterminan1[i][j].setTextSize(20);
                                tvbarDeterminan1[i][j].setWidth(5);
                                tvbarDeterminan1[i][j].setBackgroundColor(Color.BLACK);
                                llDeterminan1[i][j].addView(tvbarDeterminan1[i][j]);
                            }

                            lldeterminan2[i][j] = new LinearLayout(this);
                            lldeterminan2[i][j].setId(j2+12);
                            lldeterminan2[i][j].setOrientation(LinearLayout.HORIZONTAL); //add view dalam bentuk kolom
                            RelativeLayout.LayoutParams llDeterminanParam2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            llDeterminanParam2.addRule(RelativeLayout.RIGHT_OF, j2 + 11);
                            lldeterminan2[i][j].setLayoutParams(llDeterminanParam2);

                            // The minor always has size n-1. For a 4x4 input it is 3x3.
                            String[][] dataDeterminan = new String[baris1-1][baris1-1];

                            Formula forMinor = new Formula();
                            // Fills dataDeterminan from dataA for position (i, j). The determinant
                            // of that array, computed below, is the value this step displays.
                            forMinor.determinan_AxB_CxD(dataA,dataDeterminan,baris1,baris1,i,j);

                            // The minor is shown column by column with swapped indices, the same
                            // way as the input matrix.
                            TextView[][] tvdeterminanproses = new TextView[kolom1-1][baris1-1];
                            LinearLayout[] lldeterminan3 = new LinearLayout[kolom1-1];
                            for(int i2=0; i2<baris1-1; i2++) {
                                lldeterminan3[i2] = new LinearLayout(this);
                                lldeterminan3[i2].setOrientation(LinearLayout.VERTICAL); //add view dalam bentuk row
                                lldeterminan3[i2].setHorizontalGravity(Gravity.CENTER_HORIZONTAL); // align text tengah
                                for (int j3=0; j3<baris1-1; j3++) {
                                    tvdeterminanproses[i2][j3] = new TextView(this);
                                    tvdeterminanproses[i2][j3].setTextSize(20);
                                    tvdeterminanproses[i2][j3].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                    tvdeterminanproses[i2][j3].setPadding(50, 0, 50, 0);
                                    tvdeterminanproses[i2][j3].setText(dataDeterminan[j3][i2]);
                                    tvdeterminanproses[i2][j3].setBackgroundColor(Color.WHITE);
                                    lldeterminan3[i2].addView(tvdeterminanproses[i2][j3]);
                                }
                                lldeterminan2[i][j].addView(lldeterminan3[i2]);
                            }

                            llbarDeterminanKanan[i][j] = new LinearLayout(this);
                            llbarDeterminanKanan[i][j].setId(j2+13);
                            llbarDeterminanKanan[i][j].setOrientation(LinearLayout.VERTICAL); //add view dalam bentuk row
                            RelativeLayout.LayoutParams llDeterminanParamKanan = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            llDeterminanParamKanan.addRule(RelativeLayout.RIGHT_OF, j2 + 12);
                            llbarDeterminanKanan[i][j].setLayoutParams(llDeterminanParamKanan);

                            // Right determinant bar, built like the left one so both bars have the
                            // same height.
                            for (int m=0; m<baris1-1; m++){
                                tvbarDeterminanKanan1 [i][j] = new TextView(this);
                                tvbarDeterminanKanan1[i][j].setTextSize(20);
                                tvbarDeterminanKanan1[i][j].setWidth(5);
                                tvbarDeterminanKanan1[i][j].setBackgroundColor(Color.BLACK);
                                llbarDeterminanKanan[i][j].addView(tvbarDeterminanKanan1[i][j]);
                            }
                            tvdeterminanprosesHasil[i][j] = new TextView(this);
                            tvdeterminanprosesHasil[i][j].setId(j2+14);

                            // The determinant method is chosen by the minor's size: a 3x3 input
                            // uses determinan_2x2, 4x4 uses 3x3 and 5x5 uses 4x4. The empty
                            // fallback is not reached here, because sizes 3 to 5 are the only ones
                            // that enter this block.
                            String Stemp;
                            if (baris1==3) {
                                Formula forMinorDeterminan = new Formula();
                                Stemp = forMinorDeterminan.determinan_2x2(dataDeterminan,dformat);
                            } else if (baris1==4) {
                                Formula forMinorDeterminan = new Formula();
                                Stemp = forMinorDeterminan.determinan_3x3(dataDeterminan,dformat);
                            } else if (baris1==5) {
                                Formula forMinorDeterminan = new Formula();
                                Stemp = forMinorDeterminan.determinan_4x4(dataDeterminan,dformat);
                            } else Stemp="";
                            // (i+j+2)%2 has the same parity as (i+j). Even positions keep the
                            // minor's value, and odd ones are multiplied by "-1" through Formula's
                            // "x" operation. In a 3x3, cell (0,1) gives 3, which is odd, so its
                            // minor is negated.
                            if ((i+j+2)%2==0) tvdeterminanprosesHasil[i][j].setText(" = "+Stemp);
                            else {
                                Formula forCofactor = new Formula();
                                tvdeterminanprosesHasil[i][j].setText(" = "+forCofactor.add_sub_mul_complex("-1",Stemp,"x",dformat));
                            }

                            tvdeterminanprosesHasil[i][j].setTextColor(Color.BLACK);
                            tvdeterminanprosesHasil[i][j].setTextSize(20);
                            RelativeLayout.LayoutParams paramTvdeterminanProsesHasil = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            paramTvdeterminanProsesHasil.addRule(RelativeLayout.RIGHT_OF, j2+13); tvdeterminanprosesHasil[i][j].setLayoutParams(paramTvdeterminanProsesHasil);
                            paramTvdeterminanProsesHasil.addRule(RelativeLayout.CENTER_VERTICAL);

                            // Each finished step goes into the shared
                            // llParentParent_Adjugate_Proses. That container is shown only when
                            // onClickUpDownAdj puts it inside the horizontal scroll view.
                            rlAluCofactor[i][j].addView(tvdeterminanprosesHasil[i][j]); // TampilkanProsesAndroid2
                            rlAluCofactor[i][j].addView(llDeterminan1[i][j]);  //Batas bawah determinan kiri2
                            rlAluCofactor[i][j].addView(lldeterminan2[i][j]);
                            rlAluCofactor[i][j].addView(llbarDeterminanKanan[i][j]);  // batas determinan kanan 2
                            rlAluCofactor[i][j].addView(rlcofactorProses[i][j]);  //tampilkanprosesAndroid1
                            llParentParent_Adjugate_Proses.addView(rlAluCofactor[i][j]);
                            // Moves to the next block of 14 ids, so no two steps share an id.
                            j2 = j2 + 14;
                        }
                    }
                }

                // A 2x2 has no cofactor working, so the expand button and everything in the
                // working container are removed.
                if (baris1<3) {
                    RelativeLayout rlAdjointProses =  findViewById(R.id.rlParentAdjointProses);
                    rltvAdj.removeView(ibDownAdj);
                    rlAdjointProses.removeAllViews();
                }
                // The working container is emptied in every case so the screen opens collapsed,
                // matching upDownInv = 0. The views stay referenced by fields, and the next expand
                // reattaches them.
                rlParentAdjointProses.removeAllViews();
                // The adjugate is kept for the adjugate save button. Its size equals barisH by
                // kolomH, set below.
                SdataHasil2 = new String[baris1][kolom1];
                SdataHasil2 = Sadjoint;
                // The adjugate is displayed column by column with swapped indices and alternating
                // column shading, like the input matrix.
                TextView[][] tvAdjoint = new TextView[kolom1][baris1];
                LinearLayout[] llAdjoint = new LinearLayout[kolom1];
                k = 0;
                for (int i = 0; i < kolom1; i++) {
                    llAdjoint[i] = new LinearLayout(this);
                    llAdjoint[i].setOrientation(LinearLayout.VERTICAL);
                    llAdjoint[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                    llAdjoint[i].setId(kolom1);
                    for (int j = 0; j < baris1; j++) {
                        tvAdjoint[i][j] = new TextView(this);
                        tvAdjoint[i][j].setId(k);
                        tvAdjoint[i][j].setTextSize(20);
                        tvAdjoint[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        tvAdjoint[i][j].setPadding(50, 0, 50, 0);
                        tvAdjoint[i][j].setText(Sadjoint[j][i]);
                        k++;
                        if (i % 2 == 0) {
                            tvAdjoint[i][j].setBackgroundColor(Color.GRAY);
                            tvAdjoint[i][j].setTextColor(Color.WHITE);
                        } else {
                            tvAdjoint[i][j].setBackgroundColor(Color.WHITE);
                        }
                        llAdjoint[i].addView(tvAdjoint[i][j]);
                    }
                    llInvAdjugate.addView(llAdjoint[i]);
                }
                tvInvers.setText("Invers(" + namaMatrix + ") :");
                tvInvers.setTextSize(20);
                tvInvers.setPadding(20, 30, 0, 10);

                // This is the only place where the result size and flag are set. The exit handlers
                // and the save handler therefore have a result only after a non-singular square
                // matrix.
                dataInvers = 1;
                barisH = baris1;
                kolomH = kolom1;
                SdataHasil = new String[baris1][kolom1];
                // SdataHasil points to the inverse that Formula returned. The save handler and the
                // exit handlers read it row by row.
                SdataHasil = Sinversa;
                TextView[][] tvInverse = new TextView[kolom1][baris1];
                LinearLayout[] llInverse = new LinearLayout[kolom1];
                k = 0;
                for (int i = 0; i < kolom1; i++) {
                    llInverse[i] = new LinearLayout(this);
                    llInverse[i].setOrientation(LinearLayout.VERTICAL);
                    llInverse[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                    llInverse[i].setId(kolom1);
                    for (int j = 0; j < baris1; j++) {
                        tvInverse[i][j] = new TextView(this);
                        tvInverse[i][j].setId(k);
                        tvInverse[i][j].setTextSize(20);
                        tvInverse[i][j].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        tvInverse[i][j].setPadding(50, 0, 50, 0);
                        tvInverse[i][j].setText(Sinversa[j][i]);
                        k++;
                        if (i % 2 == 0) {
                            tvInverse[i][j].setBackgroundColor(Color.GRAY);
                            tvInverse[i][j].setTextColor(Color.WHITE);
                        } else {
                            tvInverse[i][j].setBackgroundColor(Color.WHITE);
                        }
                        llInverse[i].addView(tvInverse[i][j]);
                    }
                    llInvers.addView(llInverse[i]);
                }
            }
        } else{
            // Every input that fails the size test (not square, or 1x1) gets the same trimmed
            // layout as the singular case, with a message about matching sizes.
            rlInversParent.removeAllViews();
            rlInversParent.addView (tvInvMatrixName1);
            rlInversParent.addView (HSVllInvmatrix1);
            rlInversParent.addView (rlInvRumus);
            rlInversParent.addView (tvInvDeterminan);
            tvInvDeterminan.setText("The number of column and row of the matrices have to be same");
        }
    }
    /**
     * Opens MainActivity with "interstitialMain" set to 0 and carries no matrix data.
     */
    private void loadDestination1(){
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("interstitialMain",0);
        startActivity(intent);
    }
    /**
     * Sends the same extras as onClickInvToMain with "Matriks" 0, so back behaves like the A
     * button. It starts MainActivity itself and does not call the superclass method.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("First Open", true);
        intent.putExtra("Matriks", 0);
        intent.putExtra("Baris_A", this.getIntent().getIntExtra("Baris1", 0));
        intent.putExtra("Baris_B", this.getIntent().getIntExtra("Baris2", 0));
        intent.putExtra("Kolom_A", this.getIntent().getIntExtra("Kolom1", 0));
        intent.putExtra("Kolom_B", this.getIntent().getIntExtra("Kolom2", 0));
        intent.putExtra("Baris_C", barisH);
        intent.putExtra("Kolom_C", kolomH);
        int k;
        // Data_C cells are sent row by row only when an inverse exists. k_C receives the cell
        // count, for example 9 for a 3x3.
        if (dataInvers==1) {
            k = 0;
            for (int i = 0; i < barisH; i++) {
                for (int j = 0; j < kolomH; j++) {
                    intent.putExtra("Data_C" + k, SdataHasil[i][j]);
                    k++;
                }
            }
            intent.putExtra("k_C", k);
        }
        k = 0;
        // Input cells are passed back under new names: "Data1"+k becomes "Data_A"+k with the same
        // flattened index, so the A and B matrices survive the return trip.
        for (int i = 0; i < this.getIntent().getIntExtra("Baris1", 0); i++) {
            for (int j = 0; j < this.getIntent().getIntExtra("Kolom1", 0); j++) {
                intent.putExtra("Data_A" + k, this.getIntent().getStringExtra("Data1" + k));
                k++;
            }
        }
        k = 0;
        for (int i = 0; i < this.getIntent().getIntExtra("Baris2", 0); i++) {
            for (int j = 0; j < this.getIntent().getIntExtra("Kolom2", 0); j++) {
                intent.putExtra("Data_B" + k, this.getIntent().getStringExtra("Data2" + k));
                k++;
            }
        }

        //fullscreen ad
        int sah; //sum_addandhelp_to_show
        // Adds one to the stored counter on every exit. commit writes it synchronously before the
        // next activity starts.
        sah = sharedpreferences.getInt("interstitialMain", 0) + 1;
        SharedPreferences.Editor editor1 = sharedpreferences.edit();  //untuk interstitial
        editor1.putInt("interstitialMain", sah);
        editor1.commit();
        startActivity(intent);
    }
    /**
     * The A button sets "Matriks" to 0 and the B button sets it to 1. Any other view id leaves
     * "Matriks" unset. The remaining extras match onBackPressed.
     */
    public void onClickInvToMain(View v) {

        Intent intent = new Intent(this, MainActivity.class);

        intent.putExtra("First Open", true);
        switch (v.getId()) {
            case R.id.btInvToA:
                intent.putExtra("Matriks", 0);
                break;
            case R.id.btInvToB:
                intent.putExtra("Matriks", 1);
                break;
        }
        intent.putExtra("Baris_A", this.getIntent().getIntExtra("Baris1", 0));
        intent.putExtra("Baris_B", this.getIntent().getIntExtra("Baris2", 0));
        intent.putExtra("Kolom_A", this.getIntent().getIntExtra("Kolom1", 0));
        intent.putExtra("Kolom_B", this.getIntent().getIntExtra("Kolom2", 0));
        intent.putExtra("Baris_C", barisH);
        intent.putExtra("Kolom_C", kolomH);
        int k;
        if (dataInvers==1) {
            k=0;
            for (int i=0; i<barisH; i++) {
                for (int j=0; j<kolomH; j++) {

                    intent.putExtra("Data_C"+k,SdataHasil[i][j]);
                    k++;
                }
            }
            intent.putExtra("k_C",k);
        }
        k=0;
        for (int i=0; i<this.getIntent().getIntExtra("Baris1", 0); i++) {
            for (int j=0; j<this.getIntent().getIntExtra("Kolom1", 0); j++) {

                intent.putExtra("Data_A"+k,this.getIntent().getStringExtra("Data1"+k));
                k++;
            }
        }
        k=0;
        for (int i=0; i<this.getIntent().getIntExtra("Baris2", 0); i++) {
            for (int j=0; j<this.getIntent().getIntExtra("Kolom2", 0); j++) {

                intent.putExtra("Data_B"+k,this.getIntent().getStringExtra("Data2"+k));
                k++;
            }
        }
        //fullscreen ad
        int sah; //sum_addandhelp_to_show
        sah = sharedpreferences.getInt("interstitialMain", 0) + 1;
        SharedPreferences.Editor editor1 = sharedpreferences.edit();  //untuk interstitial
        editor1.putInt("interstitialMain", sah);
        editor1.commit();

        startActivity(intent);
    }
    /**
     * The save slot is the count stored in "matrix_Sum", with "0" when none exists. Saving is
     * allowed while that count is 2 or less; otherwise the upgrade dialog opens.
     */
    public void onClickInversSave (View v) {
        int Ssubitem =Integer.valueOf(sharedpreferences.getString("matrix_Sum", "0"));

        if (Ssubitem<=2) {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy, HH:mm:ss");
            SharedPreferences.Editor editor = sharedpreferences.edit();
            // Each slot stores a timestamp name and its size, keyed by the slot number.
            editor.putString("matrix_Name"+Ssubitem, df.format(c.getTime()));
            editor.putString("matrix_Row"+Ssubitem, String.valueOf(barisH));
            editor.putString("matrix_Column"+Ssubitem, String.valueOf(kolomH));
            editor.commit();

            // barisH and kolomH are 0 until an inverse exists, so in that case only the name and
            // size entries are written.
            for (int i=0; i<barisH; i++){
                for (int j=0; j<kolomH; j++) {
                    switch (v.getId()){
                        case R.id.ibSaveInv :
                            // Keys join the slot, row and column digits with no separator. Slot 1,
                            // row 2, column 0 becomes "matrix_Data120".
                            editor.putString("matrix_Data"+Ssubitem+i+j, SdataHasil[i][j]);
                            break;
                        case R.id.ibSaveAdj:
                            editor.putString("matrix_Data"+Ssubitem+i+j, SdataHasil2[i][j]);
                    }
                    editor.commit();
                }
            }
            // The count is incremented only after the slot is written, so the next save uses the
            // next slot number.
            Ssubitem = Ssubitem + 1;
            editor.putString("matrix_Sum",String.valueOf(Ssubitem));
            editor.commit();
            Toast.makeText(getBaseContext(),
                    "Matrix has been saved", Toast.LENGTH_SHORT).show();
        } else {
            getProVersionDialog();
        }
    }
    /**
     * Builds a dialog from an inflated layout with a fixed message and a button that opens the
     * app's store listing.
     */
    private void getProVersionDialog(){
        View view = LayoutInflater.from(Invers.this).inflate(R.layout.pro_version_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(Invers.this);
        builder.setView(view);

        GifImageView imageView = view.findViewById(R.id.giv);
        imageView.setImageResource(R.drawable.save_matrix);
        TextView tvdialog = view.findViewById(R.id.tvDialog);
        tvdialog.setText("Purchase Pro Version to get more features and support developer.\nPro Features :\n" +
                "1) Save matrix as many as you want\n" +
                "2) Save equation as many as you want\n" +
                "3) Determinan calculation\n" +
                "4) Cramer's Rule calculation\n" +
                "5) Gaussian Elimination calculation\n" +
                "6) No Ads");

        Button btdialog = view.findViewById(R.id.btDialog);
        btdialog.setText("GET PRO");
        btdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the market: scheme first. If no activity handles it, the catch opens
                    // the web page for the same listing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule")));
                }
                catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule")));
                }
            }
        });
        ImageButton ibclose = view.findViewById(R.id.ibClose);
        ibclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {alertDialog.dismiss();
            }
        });

        // The field is assigned before the dialog is shown, so the close listener dismisses the
        // dialog created here.
        alertDialog = builder.create();

        alertDialog.show();
    }
    /**
     * On expand, every container is emptied first because a view that still has a parent cannot be
     * added to another. The same field-held views are then nested again. On collapse, only the
     * outer container is emptied, and the inner groups are detached again on the next expand.
     */
    public void onClickUpDownAdj() {
        ImageButton ibDownAdj = findViewById(R.id.ibDownAdj);
        if(upDownInv==0) {
            ibDownAdj.setImageResource(R.drawable.ic_drop_up);
            upDownInv = 1;
            rlParentAdjointProses.removeAllViews();
            rltvRumusAdj.removeAllViews();
            lltvRumusAdj.removeAllViews();
            HSVllInv_Adjugate_Proses.removeAllViews();
            rltvCofactorT.removeAllViews();
            llCofactorT.removeAllViews();

            rlParentAdjointProses.addView (rltvRumusAdj);
            rltvRumusAdj.addView (tvRumusAdj1);
            lltvRumusAdj.addView(tvRumusAdj2);
            lltvRumusAdj.addView (tvRumusAdj3);
            lltvRumusAdj.addView(tvRumusAdj4);
            rltvRumusAdj.addView(lltvRumusAdj);

            rlParentAdjointProses.addView(tvCofactor);
            HSVllInv_Adjugate_Proses.addView(llParentParent_Adjugate_Proses);
            rlParentAdjointProses.addView (HSVllInv_Adjugate_Proses);

            rltvCofactorT.addView(tvCofactorT1);
            llCofactorT.addView(tvCofactorT2);
            llCofactorT.addView(tvCofactorT3);
            llCofactorT.addView(tvCofactorT4);
            rltvCofactorT.addView(llCofactorT);
            rltvCofactorT.addView(tvCofactorT5);
            rlParentAdjointProses.addView (rltvCofactorT);

        } else if(upDownInv==1){
            ibDownAdj.setImageResource(R.drawable.ic_drop_down);
            upDownInv = 0;
            rlParentAdjointProses.removeAllViews();
        }
    }
    /**
     * Reads fixed positions from a "dd/MM/yyyy" string: characters 0-1 give the day, 3-4 the month
     * and 6-9 the year. Any other layout gives wrong values or a parse exception.
     */
    private int[] getDateMonthYear(String todaysDate){
        int[] dateMonthYear = new int[3];
        char[] cDateMonthYear = new char[2];
        cDateMonthYear[0] = todaysDate.charAt(0);
        cDateMonthYear[1] = todaysDate.charAt(1);
        dateMonthYear[0] = Integer.valueOf(String.valueOf(cDateMonthYear));   //get date
        cDateMonthYear[0] = todaysDate.charAt(3);
        cDateMonthYear[1] = todaysDate.charAt(4);
        dateMonthYear[1] = Integer.valueOf(String.valueOf(cDateMonthYear));  //get month
        cDateMonthYear = new char[4];
        cDateMonthYear[0] = todaysDate.charAt(6);
        cDateMonthYear[1] = todaysDate.charAt(7);
        cDateMonthYear[2] = todaysDate.charAt(8);
        cDateMonthYear[3] = todaysDate.charAt(9);
        dateMonthYear[2] = Integer.valueOf(String.valueOf(cDateMonthYear));  //get year

        return dateMonthYear;
    }
    /**
     * Formats today's date and splits it into numbers. It then sets bannerAdSale to "do not show"
     * and the banner image, so later clicks open the second listing.
     */
    private void bannerAdSource(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String localDate = dateFormat.format(calendar.getTime());

        int[] dateMonthYear = getDateMonthYear(localDate);
        int day = dateMonthYear[0];
        int month = dateMonthYear[1];
        int year = dateMonthYear[2];

        bannerAdSale = "do not show";
        gifIB.setImageResource(R.drawable.banner_shopping_list);
    }
    /**
     * Picks a store listing by bannerAdSale. It opens the market: form first and falls back to the
     * web page when no activity handles that scheme.
     */
    private void bannerAdClick() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String localDate = dateFormat.format(calendar.getTime());

        int[] dateMonthYear = getDateMonthYear(localDate);
        int day = dateMonthYear[0];
        int month = dateMonthYear[1];
        int year = dateMonthYear[2];

        try {
            if (bannerAdSale.equals("show")){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.debtbookandmanager")));
            } else startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.shoppinglist_free")));
        } catch (android.content.ActivityNotFoundException anfe) {
            if (bannerAdSale.equals("show")){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.debtbookandmanager")));
            } else startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.shoppinglist_free")));
        }
    }
    // returns the text following keyConfirm in readData, up to the next space
    private String readDataStringGMT(String readData, String keyConfirm){
        // i scans readData, and next decides whether each loop continues. For readData "a GMT+7 b"
        // and key "GMT", the match ends with i at 5 and the copy loop returns "+7".
        int i = 0; boolean next;
        do {
            // On a partial match, i stops at the mismatching character. The outer loop then tests
            // that same character against the first key character.
            if (readData.charAt(i)==keyConfirm.charAt(0)) {
                next = true;
                int j = 0;
                do {
                    i = i+1;
                    j = j+1;
                    // Matching stops once the whole key has matched (j reaches its length) or the
                    // input runs out, checked before any character access at i.
                    if(j==keyConfirm.length()||i==readData.length()) {
                        next = false;
                    } else next = true;

                    if(next==true&&readData.charAt(i)!=keyConfirm.charAt(j))
                        next = false;
                } while (next==true);
                // The outer scan ends only on a full key match. After a partial match, scanning
                // continues from the current i.
                if (j==keyConfirm.length()) next = false;
                else next = true;
            } else {
                i = i+1;
                next = true;
            }
        } while (next==true&&i<readData.length());
        String outSt = "";
        // i now points just past the key. Characters are copied up to the first space.
        do {
            // Copying ends at the first space after the key, so the returned value cannot contain
            // spaces.
            if (readData.charAt(i)==' ') {
                next = false;
            } else {
                outSt = outSt + readData.charAt(i);
                next = true;
                i = i + 1;
            }
        } while (next);
        return outSt;
    }
    private String clockSub(String scMin1, String scMin2) {  //the input must be 00:00 or (hh:mm)
        int h1h2, m1m2;
        String scTimeThis = "";

        // Subtracts hours and minutes separately, then borrows an hour when the minutes go
        // negative. "10:15" minus "08:40" gives hours 2 and minutes -25, which become 1 and 35,
        // returned as "01:35".
        h1h2 = Integer.valueOf(getHourMin(scMin1)[0]) - Integer.valueOf(getHourMin(scMin2)[0]);
        m1m2 = Integer.valueOf(getHourMin(scMin1)[1]) - Integer.valueOf(getHourMin(scMin2)[1]);
        if (m1m2<0) {
            h1h2 = h1h2-1;
            m1m2 = m1m2+60;
        }

        // Only hours from 0 to 9 get a leading zero. A negative result such as "07:00" minus
        // "09:30" is returned as "-3:30".
        if (h1h2<10&&h1h2>=0) {
            scTimeThis = scTimeThis+"0";
        }
        scTimeThis = scTimeThis+h1h2+":";
        if (m1m2<10) {
            scTimeThis = scTimeThis+"0";
        }
        scTimeThis = scTimeThis+m1m2;

        return scTimeThis;
    }
    private String clockSum(String scMin1, String scMin2) {  //the input must be 00:00 or (hh:mm)
        int h1h2, m1m2;
        String scTimeThis = "";

        // Adds hours and minutes and carries one hour at 60 minutes. "09:50" plus "01:25" gives 10
        // and 75, which become "11:15". Hours do not wrap at 24, so "20:00" plus "05:00" gives
        // "25:00".
        h1h2 = Integer.valueOf(getHourMin(scMin1)[0]) + Integer.valueOf(getHourMin(scMin2)[0]);
        m1m2 = Integer.valueOf(getHourMin(scMin1)[1]) + Integer.valueOf(getHourMin(scMin2)[1]);
        if (m1m2>=60) {
            h1h2 = h1h2+1;
            m1m2 = m1m2-60;
        }

        if (h1h2<10) {
            scTimeThis = scTimeThis+"0";
        }
        scTimeThis = scTimeThis+h1h2+":";
        if (m1m2<10) {
            scTimeThis = scTimeThis+"0";
        }
        scTimeThis = scTimeThis+m1m2;

        return scTimeThis;
    }
    private String[] getHourMin (String stringGetHourMin){
        String StoSend[] = new String[2];
        int intOut=0;
        // The loop keeps overwriting intOut, so it ends on the last ':' in the string.
        for (int x1=0; x1<stringGetHourMin.length(); x1++) {
            if (stringGetHourMin.charAt(x1)==':') intOut=x1;
        }

        StringBuilder sb1 = new StringBuilder (stringGetHourMin);
        // Part 0 is the text before the colon and part 1 the text after it, so "08:40" splits into
        // "08" and "40". Without a colon, intOut stays 0, part 0 is empty and part 1 drops the
        // first character.
        sb1.delete (intOut,stringGetHourMin.length()); StoSend[0] = sb1.toString(); //output from zero to intOut
        StringBuilder sb2 = new StringBuilder (stringGetHourMin);
        sb2.delete (0,intOut+1); StoSend[1] = sb2.toString(); //output after intOut to the end

        return StoSend;
    }
}
