/*
 * Shows the result of one matrix operation picked on the main screen: sizes, row-major cell
 * strings for up to three matrices, the operation text, a multiplication flag and an optional
 * scalar all arrive as Intent extras. onCreate picks the operand matrices from the operation text,
 * draws them as grids, then fills two result grids: one holding each cell's written-out expression
 * and one holding the value worked out by Formula.add_sub_mul_complex with a decimal pattern taken
 * from preferences. The result size and values are kept in fields (baris3, kolom3, SdataHasil,
 * kH). The back and add-to-main handlers read those fields to send A, B and the new C back to
 * MainActivity, and the save handler writes them into numbered SharedPreferences slots. A banner
 * image and its store link are picked from the network country code.
 */
package com.valderix.matrix;

import android.annotation.SuppressLint;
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
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

/**
 * All computing happens once in onCreate. After that the click handlers only read the fields it
 * left behind, so any new result path must set baris3, kolom3, SdataHasil and kH consistently.
 */
public class Matrix_Add_Sub extends Activity {
    /**
     * Decimal-place count kept as a string. It starts at "4" and is replaced by the stored
     * preference when one exists. onCreate parses it with Integer.valueOf, so a stored value that
     * is not a whole number throws there.
     */
    String Sdecimal = "4";
    /**
     * Set by bannerAdSource and read by bannerAdClick to decide which store page the banner opens.
     */
    String bannerAdSale = "";
    /**
     * Network country ISO code, filled by bannerAdSource. bannerAdClick reads it again, so the
     * banner image and its link are chosen from the same value.
     */
    String countryCodeValue = "";
    /**
     * Name of the preferences file that holds the theme colour, decimal count, navigation counter
     * and saved matrix slots.
     */
    public static final String mypreference = "mypref";
    /**
     * The value of this constant is used as the preference key under which the decimal count is
     * stored. It is not a default count.
     */
    public static final String SInputdecimal = "4";
    SharedPreferences sharedpreferences;
    /**
     * 0 while the expression grid is detached from its scroll view, 1 while it is attached;
     * onClickbtll3 flips it.
     */
    int showllMatrix3;
    /**
     * showllMatrix4 is the same kind of flag for the value grid. kH ends onCreate as the number of
     * cells added to the value grid, so a nonzero kH means SdataHasil holds a full baris3 × kolom3
     * result that the navigation handlers may read.
     */
    int showllMatrix4,kH;
    /**
     * The two result grids are built once in onCreate and then attached to or detached from their
     * scroll views by the toggles, so their cells survive hiding and showing.
     */
    LinearLayout llMatrix3, llMatrix4;
    /**
     * Header rows above the two result grids. The error paths empty them so that a message takes
     * the place of the toggle controls.
     */
    RelativeLayout rl3IBTV, ll4tvbt;
    HorizontalScrollView HSVllMatrix3,HSVllMatrix4;
    GifImageButton gifIB;
    /**
     * Held as a field so the close button's listener, which is created before the dialog exists,
     * can dismiss whichever dialog was built last.
     */
    AlertDialog alertDialog;
    /**
     * Result row and column counts. They start as the incoming C's size and are what the handlers
     * send back as C, whether or not a result was computed.
     */
    int baris3,kolom3;
    /**
     * Computed result values indexed [row][column]. Only the successful result paths allocate it;
     * the navigation handlers read it only when kH is nonzero.
     */
    String[][] SdataHasil;
    /**
     * Decimal pattern passed to every Formula call, built from Sdecimal below.
     */
    String dformat;

    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matrix__add__sub);

        // Private mode keeps the preferences readable only by this app's own user id.
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        gifIB = findViewById(R.id.gifIB);
        // Must run after gifIB is looked up, because it sets that view's image, and before any
        // banner click, because it fills countryCodeValue.
        bannerAdSource();
        gifIB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {bannerAdClick();}});

        rl3IBTV = findViewById(R.id.rl3IBTV);
        LinearLayout llAddToMain = findViewById(R.id.llAddToMain);
        ScrollView svASA=findViewById(R.id.svASA);
        // Scrollbars stay visible so the user can tell that wide or tall grids scroll.
        svASA.setScrollbarFadingEnabled(false);
        HorizontalScrollView HSVllmatrix1 = findViewById(R.id.HSVllmatrix1);
        HSVllmatrix1.setScrollbarFadingEnabled(false);
        HorizontalScrollView HSVllmatrix2 = findViewById(R.id.HSVllmatrix2);
        HSVllmatrix2.setScrollbarFadingEnabled(false);
        HorizontalScrollView HSVllmatrix3 = findViewById(R.id.HSVllmatrix3);
        HSVllmatrix3.setScrollbarFadingEnabled(false);
        HorizontalScrollView HSVllmatrix4 = findViewById(R.id.HSVllmatrix4);
        HSVllmatrix4.setScrollbarFadingEnabled(false);

        final Button btAddToA = findViewById(R.id.btAddToA);
        // Both add-to-main buttons share one handler, which tells them apart by the clicked view's
        // id.
        btAddToA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickAddToMain(v);}});

        final Button btAddToB = findViewById(R.id.btAddToB);
        btAddToB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickAddToMain(v);}});

        final ImageButton btll3 = findViewById(R.id.btll3);
        btll3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {onClickbtll3();}});

        final ImageButton btll4 = findViewById(R.id.btll4);
        btll4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {onClickMatrix4();}});

        final ImageButton btSave = findViewById(R.id.ibMatrix_Add_SuB_Mul_Save);
        btSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {onClickMatrix_Add_SuB_Mul_Save();}});

        RelativeLayout rlParentAddSub = findViewById(R.id.rlParentAddSub);

        LinearLayout ll3tvbt = findViewById(R.id.ll3tvbt);
        ll4tvbt = findViewById(R.id.ll4tvbt);

        // The contains check keeps the default "4" when nothing has been stored.
        if (sharedpreferences.contains(SInputdecimal)) {
            Sdecimal = sharedpreferences.getString(SInputdecimal, "");
        }
        // A stored colour tints the buttons, header rows and status bar. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, so the stored value must be a
        // valid colour string; the fallback inside getString is never used because the key is
        // known to exist.
        if (sharedpreferences.contains("Colour")) {
            btAddToA.setTextColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            btAddToB.setTextColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            llAddToMain.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ll3tvbt.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            btll3.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ll4tvbt.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            btll4.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            btSave.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));

            // setStatusBarColor exists only from API 21, and the window must also carry
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for the colour to be drawn.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            }
        }else{
            // Without a stored colour, the same views get the built-in default so both branches
            // style an identical set of views.
            btAddToA.setTextColor(Color.parseColor("#20B2AA"));
            btAddToB.setTextColor(Color.parseColor("#20B2AA"));
            llAddToMain.setBackgroundColor(Color.parseColor("#20B2AA"));
            ll3tvbt.setBackgroundColor(Color.parseColor("#20B2AA"));
            btll3.setBackgroundColor(Color.parseColor("#20B2AA"));
            ll4tvbt.setBackgroundColor(Color.parseColor("#20B2AA"));
            btll4.setBackgroundColor(Color.parseColor("#20B2AA"));
            btSave.setBackgroundColor(Color.parseColor("#20B2AA"));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#20B2AA"));
            }
        }

        // Decimal pattern with as many optional digits as configured
        dformat="#.";
        // Adds one optional digit per decimal place, for example "4" gives "#.####" and "0" gives
        // "#.".
        for (int i = 0; i<Integer.valueOf(Sdecimal); i++){dformat=dformat+"#";}

        RelativeLayout rlAddSubParent = findViewById(R.id.rlAddSubParent);
        TextView tvMatrixName1 = findViewById(R.id.tvMatrixName1);
        LinearLayout llMatrix1 = findViewById(R.id.llMatrix1);
        TextView tvMatrixName2 = findViewById(R.id.tvMatrixName2);
        HorizontalScrollView HSVllMatrix2 = findViewById(R.id.HSVllmatrix2);
        LinearLayout llMatrix2 = findViewById(R.id.llMatrix2);
        TextView tvll3 = findViewById(R.id.tvll3);
        HSVllMatrix3 = findViewById(R.id.HSVllmatrix3);
        llMatrix3 = findViewById(R.id.llMatrix3);
        TextView tvll4 = findViewById(R.id.tvll4);
        HSVllMatrix4 = findViewById(R.id.HSVllmatrix4);
        llMatrix4 = findViewById(R.id.llMatrix4);

        // Both result grids start hidden: their scroll views are emptied and the flags set to 0,
        // so the first tap on each toggle attaches its grid.
        showllMatrix3 = 0;
        HSVllMatrix3.removeAllViews();
        showllMatrix4 = 0;
        HSVllMatrix4.removeAllViews();

        kH=0;
        // One shared parameter object for every column container: width wraps the widest cell,
        // height fills the row.
        LinearLayout.LayoutParams btlp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Every size defaults to 0 when its extra is missing, which gives empty arrays and empty
        // grids rather than an exception.
        int baris1 = getIntent().getIntExtra("Baris1", 0);
        int kolom1 = getIntent().getIntExtra("Kolom1", 0);
        int baris2 = getIntent().getIntExtra("Baris2", 0);
        int kolom2 = getIntent().getIntExtra("Kolom2", 0);
        baris3 = getIntent().getIntExtra("Baris3", 0);
        kolom3 = getIntent().getIntExtra("Kolom3", 0);
        double[][] dataA = new double[baris1][kolom1];
        double[][] dataB = new double[baris2][kolom2];
        double[][] dataC = new double[baris3][kolom3];

        String[][] SdataA = new String[baris1][kolom1];
        int k1 = 0;
        for (int i = 0; i < baris1; i++) {
            for (int j = 0; j < kolom1; j++) {
                // Cells arrive flattened row-major under "Data1" plus a running index, so for a
                // 2×3 matrix the key "Data14" is row 1, column 1 (1*3+1 = 4). A missing key yields
                // null.
                SdataA[i][j] = getIntent().getStringExtra("Data1"+k1);
                k1++;
            }
        }
        String[][] SdataB = new String[baris2][kolom2];
        int k2 = 0;
        for (int i = 0; i < baris2; i++) {
            for (int j = 0; j < kolom2; j++) {
                SdataB[i][j] = getIntent().getStringExtra("Data2"+k2);
                k2++;
            }
        }
        String[][] SdataC = new String[baris3][kolom3];
        int k3 = 0;
        for (int i = 0; i < baris3; i++) {
            for (int j = 0; j < kolom3; j++) {
                SdataC[i][j] = getIntent().getStringExtra("Data3"+k3);
                k3++;
            }
        }

        // The operation's first operand picks the first displayed matrix, its title and its size.
        // getStringExtra returns null when the extra is absent and equals on null throws, so
        // "Operation" must always be supplied. For text outside these lists, the size stays A's
        // and the title is left unset.
        if (getIntent().getStringExtra("Operation").equals("A + B") || getIntent().getStringExtra("Operation").equals("A + C") ||
                getIntent().getStringExtra("Operation").equals("A - B") || getIntent().getStringExtra("Operation").equals("A - C") ||
                getIntent().getStringExtra("Operation").equals("A x B") || getIntent().getStringExtra("Operation").equals("A x C") ||
                getIntent().getStringExtra("Operation").equals("λ x A")) {
            tvMatrixName1.setText("Matrix A :");
            baris1 = getIntent().getIntExtra("Baris1", 0);
            kolom1 = getIntent().getIntExtra("Kolom1", 0);
        } else if (getIntent().getStringExtra("Operation").equals("B + A") || getIntent().getStringExtra("Operation").equals("B + C") ||
                getIntent().getStringExtra("Operation").equals("B - A") || getIntent().getStringExtra("Operation").equals("B - C") ||
                getIntent().getStringExtra("Operation").equals("B x A") || getIntent().getStringExtra("Operation").equals("B x C") ||
                getIntent().getStringExtra("Operation").equals("λ x B")) {
            tvMatrixName1.setText("Matrix B :");
            baris1 = getIntent().getIntExtra("Baris2", 0);
            kolom1 = getIntent().getIntExtra("Kolom2", 0);
        } else if (getIntent().getStringExtra("Operation").equals("C + A") || getIntent().getStringExtra("Operation").equals("C + B") ||
                getIntent().getStringExtra("Operation").equals("C - A") || getIntent().getStringExtra("Operation").equals("C - B") ||
                getIntent().getStringExtra("Operation").equals("C x A") || getIntent().getStringExtra("Operation").equals("C x B") ||
                getIntent().getStringExtra("Operation").equals("λ x C")) {
            tvMatrixName1.setText("Matrix C :");
            baris1 = getIntent().getIntExtra("Baris3", 0);
            kolom1 = getIntent().getIntExtra("Kolom3", 0);
        }
        tvMatrixName1.setTextColor(Color.BLACK);
        tvMatrixName1.setPadding(20,30,0,10);
        // Indexed [column][row] because the grid is drawn by columns: each column is a vertical
        // LinearLayout of cells and the columns sit side by side in llMatrix1. A 2×3 matrix gives
        // three column layouts of two cells each.
        TextView[][] data1 = new TextView[kolom1][baris1];
        LinearLayout[] llM1 = new LinearLayout[kolom1];
        int keyM = 0;
        for (int j = 0; j < kolom1; j++) {
            llM1[j] = new LinearLayout(this);
            llM1[j].setOrientation(LinearLayout.VERTICAL);
            llM1[j].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llM1[j].setId(kolom1);
            for (int i = 0; i < baris1; i++) {
                data1[j][i] = new TextView(this);
                // Ids count up in column order, so for two rows column 0 gets 0 and 1 and column 1
                // gets 2 and 3.
                data1[j][i].setId(keyM);
                if (getIntent().getStringExtra("Operation").equals("A + B") || getIntent().getStringExtra("Operation").equals("A + C") ||
                        getIntent().getStringExtra("Operation").equals("A - B") || getIntent().getStringExtra("Operation").equals("A - C") ||
                        getIntent().getStringExtra("Operation").equals("A x B") || getIntent().getStringExtra("Operation").equals("A x C") ||
                        getIntent().getStringExtra("Operation").equals("λ x A")) {
                    // The source array is [row][column], so the swapped indices here put each
                    // value in the right cell of its column.
                    data1[j][i].setText(SdataA[i][j]);
                } else if (getIntent().getStringExtra("Operation").equals("B + A") || getIntent().getStringExtra("Operation").equals("B + C") ||
                        getIntent().getStringExtra("Operation").equals("B - A") || getIntent().getStringExtra("Operation").equals("B - C") ||
                        getIntent().getStringExtra("Operation").equals("B x A") || getIntent().getStringExtra("Operation").equals("B x C") ||
                        getIntent().getStringExtra("Operation").equals("λ x B")) {
                    data1[j][i].setText(SdataB[i][j]);
                } else if (getIntent().getStringExtra("Operation").equals("C + A") || getIntent().getStringExtra("Operation").equals("C + B") ||
                        getIntent().getStringExtra("Operation").equals("C - A") || getIntent().getStringExtra("Operation").equals("C - B") ||
                        getIntent().getStringExtra("Operation").equals("C x A") || getIntent().getStringExtra("Operation").equals("C x B") ||
                        getIntent().getStringExtra("Operation").equals("λ x C")) {
                    data1[j][i].setText(SdataC[i][j]);
                }
                data1[j][i].setTextSize(20);
                data1[j][i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                data1[j][i].setPadding(50, 0, 50, 0);
                keyM++;

                // Multiplication stripes rows, addition/subtraction stripes columns
                if(getIntent().getIntExtra("Multiplication",0) == 1) {
                    if (i % 2 == 0) {
                        data1[j][i].setBackgroundColor(Color.GRAY);
                        data1[j][i].setTextColor(Color.WHITE);
                    } else {
                        data1[j][i].setBackgroundColor(Color.WHITE);
                    }
                }else{
                    if (j % 2 == 0) {
                        data1[j][i].setBackgroundColor(Color.GRAY);
                        data1[j][i].setTextColor(Color.WHITE);
                    } else {
                        data1[j][i].setBackgroundColor(Color.WHITE);
                    }
                }
                // Set on each inner pass though the value never changes; the column needs it
                // before being added to llMatrix1.
                llM1[j].setLayoutParams(btlp);
                llM1[j].addView(data1[j][i]);
            }
            llMatrix1.addView(llM1[j]);
        }

        // The operation's second operand picks the second grid. For the three scalar operations
        // there is no second matrix and the title shows the scalar text instead.
        if (getIntent().getStringExtra("Operation").equals("A + B") || getIntent().getStringExtra("Operation").equals("C + B") ||
                getIntent().getStringExtra("Operation").equals("A - B") || getIntent().getStringExtra("Operation").equals("C - B") ||
                getIntent().getStringExtra("Operation").equals("A x B") || getIntent().getStringExtra("Operation").equals("C x B")) {
            tvMatrixName2.setText("Matrix B :");
            baris2 = getIntent().getIntExtra("Baris2", 0);
            kolom2 = getIntent().getIntExtra("Kolom2", 0);
        }else if (getIntent().getStringExtra("Operation").equals("B + A") || getIntent().getStringExtra("Operation").equals("C + A") ||
                getIntent().getStringExtra("Operation").equals("B - A") || getIntent().getStringExtra("Operation").equals("C - A") ||
                getIntent().getStringExtra("Operation").equals("B x A") || getIntent().getStringExtra("Operation").equals("C x A")) {
            tvMatrixName2.setText("Matrix A :");
            baris2 = getIntent().getIntExtra("Baris1", 0);
            kolom2 = getIntent().getIntExtra("Kolom1", 0);
        }else if (getIntent().getStringExtra("Operation").equals("A + C") || getIntent().getStringExtra("Operation").equals("B + C") ||
                getIntent().getStringExtra("Operation").equals("A - C") || getIntent().getStringExtra("Operation").equals("B - C") ||
                getIntent().getStringExtra("Operation").equals("A x C") || getIntent().getStringExtra("Operation").equals("B x C")) {
            tvMatrixName2.setText("Matrix C :");
            baris2 = getIntent().getIntExtra("Baris3", 0);
            kolom2 = getIntent().getIntExtra("Kolom3", 0);
        }else if (getIntent().getStringExtra("Operation").equals("λ x A") || getIntent().getStringExtra("Operation").equals("λ x B") ||
                getIntent().getStringExtra("Operation").equals("λ x C")) {
            tvMatrixName2.setText("λ : "+getIntent().getStringExtra("Lambda"));
        }
        tvMatrixName2.setTextColor(Color.BLACK);
        tvMatrixName2.setPadding(20,50,0,10);

        // The empty branch makes scalar operations skip the second grid entirely.
        if (getIntent().getStringExtra("Operation").equals("λ x A") || getIntent().getStringExtra("Operation").equals("λ x B") ||
                getIntent().getStringExtra("Operation").equals("λ x C")) {
        }else {
            // Built exactly like the first grid, with its own id counter starting at 0, but always
            // striped by column.
            TextView[][] data2 = new TextView[kolom2][baris2];
            LinearLayout[] llM2 = new LinearLayout[kolom2];
            int keyM2 = 0;
            for (int j = 0; j < kolom2; j++) {
                llM2[j] = new LinearLayout(this);
                llM2[j].setOrientation(LinearLayout.VERTICAL);
                llM2[j].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                llM2[j].setId(kolom2);
                for (int i = 0; i < baris2; i++) {
                    data2[j][i] = new TextView(this);
                    data2[j][i].setId(keyM2);
                    if (getIntent().getStringExtra("Operation").equals("A + B") || getIntent().getStringExtra("Operation").equals("C + B") ||
                            getIntent().getStringExtra("Operation").equals("A - B") || getIntent().getStringExtra("Operation").equals("C - B") ||
                            getIntent().getStringExtra("Operation").equals("A x B") || getIntent().getStringExtra("Operation").equals("C x B")) {
                        data2[j][i].setText(SdataB[i][j]);
                    } else if (getIntent().getStringExtra("Operation").equals("B + A") || getIntent().getStringExtra("Operation").equals("C + A") ||
                            getIntent().getStringExtra("Operation").equals("B - A") || getIntent().getStringExtra("Operation").equals("C - A") ||
                            getIntent().getStringExtra("Operation").equals("B x A") || getIntent().getStringExtra("Operation").equals("C x A")) {
                        data2[j][i].setText(SdataA[i][j]);
                    } else if (getIntent().getStringExtra("Operation").equals("A + C") || getIntent().getStringExtra("Operation").equals("B + C") ||
                            getIntent().getStringExtra("Operation").equals("A - C") || getIntent().getStringExtra("Operation").equals("B - C") ||
                            getIntent().getStringExtra("Operation").equals("A x C") || getIntent().getStringExtra("Operation").equals("B x C")) {
                        data2[j][i].setText(SdataC[i][j]);
                    }
                    data2[j][i].setTextSize(20);
                    data2[j][i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    data2[j][i].setPadding(50, 0, 50, 0);
                    keyM2++;
                    if (j % 2 == 0) {data2[j][i].setBackgroundColor(Color.GRAY);data2[j][i].setTextColor(Color.WHITE);
                    } else {data2[j][i].setBackgroundColor(Color.WHITE);}
                    llM2[j].setLayoutParams(btlp);
                    llM2[j].addView(data2[j][i]);
                }
                llMatrix2.addView(llM2[j]);
            }
            // Bottom padding keeps the grid apart from the header below it.
            llMatrix2.setPadding(0, 0, 0, 50);
        }

        // Written-out expression for each result cell. It starts as an empty array so it is never
        // null, even on paths that build no result.
        String[][] sdata_Hasil = new String[0][0];
        if(getIntent().getIntExtra("Multiplication",0) == 1){
            if (getIntent().getStringExtra("Operation").equals("λ x A") || getIntent().getStringExtra("Operation").equals("λ x B") ||
                    getIntent().getStringExtra("Operation").equals("λ x C")) {
            }else {
                // A product needs the first matrix's columns to equal the second's rows; the
                // result takes the first's rows and the second's columns, so a 2×3 times a 3×4
                // gives a 2×4.
                if (kolom1 == baris2) {
                    baris3 = baris1;
                    kolom3 = kolom2;
                    sdata_Hasil = new String[baris3][kolom3];
                    SdataHasil = new String[baris3][kolom3];
                    double[][] data_Hasil = new double[baris3][kolom3];
                    for (int i = 0; i < baris3; i++) {
                        for (int j = 0; j < kolom3; j++) {
                            // Expressions start empty and values start at "0", the neutral value
                            // for the running sum below.
                            sdata_Hasil[i][j] = "";
                            SdataHasil[i][j] = "0";
                        }
                    }

                    // Standard product: cell [i][j] is the sum over k of first[i][k] times
                    // second[k][j]. Each product and each partial sum is a Formula call on strings
                    // with dformat, so values stay strings throughout.
                    for (int i = 0; i < baris1; i++) {
                        for (int j = 0; j < kolom2; j++) {
                            for (int k = 0; k < kolom1; k++) {
                                // The operation text is compared inside the innermost loop, so the
                                // heading is set to the same text on every pass.
                                if (getIntent().getStringExtra("Operation").equals("A x B")) {
                                    SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataHasil[i][j], (new Formula().add_sub_mul_complex(SdataA[i][k], SdataB[k][j], "x", dformat)), "+" , dformat);
                                    // Worked example: a 1×2 [1, 2] times a 2×1 [3; 4] builds
                                    // "(1)×(3) + (2)×(4) + " and accumulates 0 + 1×3 + 2×4 through
                                    // Formula.
                                    sdata_Hasil[i][j] = sdata_Hasil[i][j] + "(" + SdataA[i][k] + ")×(" + SdataB[k][j] + ") + ";
                                    tvll3.setText("C = A × B");
                                } else if (getIntent().getStringExtra("Operation").equals("B x A")) {
                                    SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataHasil[i][j], (new Formula().add_sub_mul_complex(SdataB[i][k], SdataA[k][j], "x", dformat)), "+" , dformat);
                                    sdata_Hasil[i][j] = sdata_Hasil[i][j] + "(" + SdataB[i][k] + ")×(" + SdataA[k][j] + ") + ";
                                    tvll3.setText("C = B × A");
                                } else if (getIntent().getStringExtra("Operation").equals("A x C")) {
                                    SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataHasil[i][j], (new Formula().add_sub_mul_complex(SdataA[i][k], SdataC[k][j], "x", dformat)), "+" , dformat);
                                    sdata_Hasil[i][j] = sdata_Hasil[i][j] + "(" + SdataA[i][k] + ")×(" + SdataC[k][j] + ") + ";
                                    tvll3.setText("C = A × C");
                                } else if (getIntent().getStringExtra("Operation").equals("C x A")) {
                                    SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataHasil[i][j], (new Formula().add_sub_mul_complex(SdataC[i][k], SdataA[k][j], "x", dformat)), "+" , dformat);
                                    sdata_Hasil[i][j] = sdata_Hasil[i][j] + "(" + SdataC[i][k] + ")×(" + SdataA[k][j] + ") + ";
                                    tvll3.setText("C = C × A");
                                } else if (getIntent().getStringExtra("Operation").equals("B x C")) {
                                    SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataHasil[i][j], (new Formula().add_sub_mul_complex(SdataB[i][k], SdataC[k][j], "x", dformat)), "+" , dformat);
                                    sdata_Hasil[i][j] = sdata_Hasil[i][j] + "(" + SdataB[i][k] + ")×(" + SdataC[k][j] + ") + ";
                                    tvll3.setText("C = B × C");
                                } else if (getIntent().getStringExtra("Operation").equals("C x B")) {
                                    SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataHasil[i][j], (new Formula().add_sub_mul_complex(SdataC[i][k], SdataB[k][j], "x", dformat)), "+" , dformat);
                                    sdata_Hasil[i][j] = sdata_Hasil[i][j] + "(" + SdataC[i][k] + ")×(" + SdataB[k][j] + ") + ";
                                    tvll3.setText("C = C × B");
                                }
                            }
                        }
                    }

                    // Strip the trailing " + " from each expression
                    for (int i = 0; i < baris3; i++) {
                        for (int j = 0; j < kolom3; j++) {
                            // Each deleteCharAt uses the original length, but every deletion
                            // shortens the builder by one, so each call removes the current last
                            // character and the three calls drop the trailing " + ". This relies
                            // on kolom1 being at least 1, so that every expression ends with " +
                            // ".
                            StringBuilder sb = new StringBuilder(sdata_Hasil[i][j]);
                            sb.deleteCharAt(sdata_Hasil[i][j].length() - 1);
                            sb.deleteCharAt(sdata_Hasil[i][j].length() - 2);
                            sb.deleteCharAt(sdata_Hasil[i][j].length() - 3);
                            sdata_Hasil[i][j] = sb.toString();
                        }
                    }

                } else {
                    // A non-conformable product leaves a 0×0 result, so the grids stay empty. The
                    // incoming C's size is put back with the message below, so back/add-to-main
                    // send C back unchanged.
                    baris3 = 0;
                    kolom3 = 0;
                }
            }
            // Scalar case: the result has the operand's size (baris1 and kolom1 already hold it),
            // each expression is "(λ) × (cell)" and each value is the scalar times the cell. For
            // example λ "2" and cell "-3" give "(2) × (-3)".
            if (getIntent().getStringExtra("Operation").equals("λ x A") || getIntent().getStringExtra("Operation").equals("λ x B") ||
                    getIntent().getStringExtra("Operation").equals("λ x C")) {
                baris3 = baris1;
                kolom3 = kolom1;
                sdata_Hasil = new String[baris3][kolom3];
                SdataHasil = new String[baris3][kolom3];
                double[][] data_Hasil = new double[baris3][kolom3];
                for (int i = 0; i < baris3; i++) {
                    for (int j = 0; j < kolom3; j++) {
                        sdata_Hasil[i][j] = "";
                        SdataHasil[i][j] = "0";
                    }
                }

                for (int i = 0; i < baris3; i++) {
                    for (int j = 0; j < kolom3; j++) {
                        // The scalar text is passed to Formula as it arrives; a null "Lambda"
                        // extra goes straight into both the expression and the calculation.
                        if (getIntent().getStringExtra("Operation").equals("λ x A")) {
                            sdata_Hasil[i][j] = "(" + getIntent().getStringExtra("Lambda") + ") × (" + SdataA[i][j] + ")";
                            SdataHasil[i][j] = new Formula().add_sub_mul_complex(getIntent().getStringExtra("Lambda"), SdataA[i][j], "x" , dformat);
                            tvll3.setText("C = λ × A");
                        } else if (getIntent().getStringExtra("Operation").equals("λ x B")) {
                            sdata_Hasil[i][j] = "(" + getIntent().getStringExtra("Lambda") + ") × (" + SdataB[i][j] + ")";
                            SdataHasil[i][j] = new Formula().add_sub_mul_complex(getIntent().getStringExtra("Lambda"), SdataB[i][j], "x" , dformat);
                            tvll3.setText("C = λ × B");
                        } else if (getIntent().getStringExtra("Operation").equals("λ x C")) {
                            sdata_Hasil[i][j] = "(" + getIntent().getStringExtra("Lambda") + ") × (" + SdataC[i][j] + ")";
                            SdataHasil[i][j] = new Formula().add_sub_mul_complex(getIntent().getStringExtra("Lambda"), SdataC[i][j], "x" , dformat);
                            tvll3.setText("C = λ × C");
                        }
                    }
                }
            }

            // The heading is styled here as well as at the end of onCreate, so both the product
            // and scalar paths get the same look.
            tvll3.setTextColor(Color.BLACK);
            tvll3.setTextSize(20);

            if (getIntent().getStringExtra("Operation").equals("λ x A") || getIntent().getStringExtra("Operation").equals("λ x B") ||
                    getIntent().getStringExtra("Operation").equals("λ x C")) {

            }
            // Expression grid, built column by column like the operand grids; kH is reset before
            // the value grid so that only the value grid's cells are counted in the end.
            TextView[][] data3 = new TextView[kolom3][baris3];
            LinearLayout[] llM3 = new LinearLayout[kolom3];
            kH = 0;
            for (int j = 0; j < kolom3; j++) {
                llM3[j] = new LinearLayout(this);
                llM3[j].setOrientation(LinearLayout.VERTICAL);
                llM3[j].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                llM3[j].setId(kolom3);
                for (int i = 0; i < baris3; i++) {
                    data3[j][i] = new TextView(this);
                    data3[j][i].setId(kH);
                    // Shows the expression strings, while the value grid below shows SdataHasil.
                    data3[j][i].setText(sdata_Hasil[i][j]);
                    data3[j][i].setTextSize(20);
                    data3[j][i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    data3[j][i].setPadding(50, 0, 50, 0);
                    kH++;
                    if (j % 2 == 0) {data3[j][i].setBackgroundColor(Color.GRAY);data3[j][i].setTextColor(Color.WHITE);
                    } else {data3[j][i].setBackgroundColor(Color.WHITE);}
                    llM3[j].setLayoutParams(btlp);
                    llM3[j].addView(data3[j][i]);
                }
                llMatrix3.addView(llM3[j]);
            }
            llMatrix3.setPadding(0, 0, 0, 50);

            tvll4.setText("Matrix C :");
            tvll4.setTextColor(Color.BLACK);

            tvll4.setTextSize(20);
            // Value grid. When the product is non-conformable, kolom3 and baris3 are 0 here, so no
            // cells are made and kH stays 0.
            TextView[][] data4 = new TextView[kolom3][baris3];
            LinearLayout[] llM4 = new LinearLayout[kolom3];
            // Reset so that kH finishes equal to the number of value cells, which is the test the
            // navigation handlers use.
            kH = 0;
            for (int j = 0; j < kolom3; j++) {
                llM4[j] = new LinearLayout(this);
                llM4[j].setOrientation(LinearLayout.VERTICAL);
                llM4[j].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                llM4[j].setId(kolom3);
                for (int i = 0; i < baris3; i++) {
                    data4[j][i] = new TextView(this);
                    data4[j][i].setId(kH);
                    data4[j][i].setText(SdataHasil[i][j]);
                    data4[j][i].setTextSize(20);
                    data4[j][i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    data4[j][i].setPadding(50, 0, 50, 0);
                    kH++;
                    if (j % 2 == 0) {data4[j][i].setBackgroundColor(Color.GRAY);data4[j][i].setTextColor(Color.WHITE);
                    } else {data4[j][i].setBackgroundColor(Color.WHITE);}
                    llM4[j].setLayoutParams(btlp);
                    llM4[j].addView(data4[j][i]);
                }
                llMatrix4.addView(llM4[j]);
            }
            llMatrix4.setPadding(0, 0, 0, 50);

            // An empty branch for scalar operations, so only a failed product reaches the error
            // path.
            if (getIntent().getStringExtra("Operation").equals("λ x A") || getIntent().getStringExtra("Operation").equals("λ x B") ||
                    getIntent().getStringExtra("Operation").equals("λ x C")) {

            }else if(kolom1 != baris2){
                // Both header rows are emptied and only tvll3 is put back, so the message takes
                // the place of the headings and toggle buttons.
                rl3IBTV.removeAllViews();
                ll4tvbt.removeAllViews();
                rl3IBTV.addView(tvll3);
                tvll3.setText("The number of columns in the first matrix has to be equal to " +
                        "the number of rows in the second matrix");
                baris3 = getIntent().getIntExtra("Baris3", 0);
                kolom3 = getIntent().getIntExtra("Kolom3", 0);
                // Narrow side padding lets the long message wrap across the screen width.
                tvll3.setPadding(5,0,5,0);
            }
        }else{
            // Element-wise operations need equal dimensions; the result then has the same size.
            if (baris1 == baris2 && kolom1 == kolom2) {
                if (baris1 == baris2 && kolom1 == kolom2) {
                    baris3 = baris1;
                    kolom3 = kolom2;
                    String[][] data_Hasil = new String[baris3][kolom3];
                    SdataHasil = new String[baris3][kolom3];
                    double[][] dataaHasil = new double[baris3][kolom3];
                    // Negative operands are wrapped in parentheses in the shown expression
                    for (int i = 0; i < baris3; i++) {
                        for (int j = 0; j < kolom3; j++) {
                            // Operations are grouped by the pair of matrices involved, and each
                            // group handles the same four orderings of plus and minus.
                            if (getIntent().getStringExtra("Operation").equals("A + B") || getIntent().getStringExtra("Operation").equals("B + A") ||
                                    getIntent().getStringExtra("Operation").equals("A - B") || getIntent().getStringExtra("Operation").equals("B - A")) {
                                // Reading element 0 requires every cell to be a non-empty string;
                                // an empty string throws ArrayIndexOutOfBoundsException and a null
                                // throws NullPointerException.
                                char[] chara = SdataA[i][j].toCharArray();
                                char[] charb = SdataB[i][j].toCharArray();
                                // A cell starting with '-' is put in parentheses only in the
                                // displayed expression, for example A cell "-2" and B cell "5"
                                // under A - B show "(-2) - 5". The calculation always gets the raw
                                // strings.
                                if (chara[0] == '-' || charb[0] == '-') {
                                    String sa = SdataA[i][j];
                                    String sb = SdataB[i][j];
                                    if (chara[0] == '-') {
                                        StringBuilder sbs = new StringBuilder(SdataA[i][j]);
                                        sbs.append(')');
                                        sbs.insert(0, '(');
                                        sa = sbs.toString();
                                    }
                                    if (charb[0] == '-') {
                                        StringBuilder sbs = new StringBuilder(SdataB[i][j]);
                                        sbs.append(')');
                                        sbs.insert(0, '(');
                                        sb = sbs.toString();
                                    }

                                    if (getIntent().getStringExtra("Operation").equals("A + B")) {
                                        data_Hasil[i][j] = sa + " + " + sb;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataA[i][j], SdataB[i][j], "+" , dformat);
                                        tvll3.setText("C = A + B");
                                    } else if (getIntent().getStringExtra("Operation").equals("B + A")) {
                                        // Reversed orderings put sb first; in this group sa holds
                                        // A's cell and sb holds B's.
                                        data_Hasil[i][j] = sb + " + " + sa;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataB[i][j], SdataA[i][j], "+" , dformat);
                                        tvll3.setText("C = B + A");
                                    } else if (getIntent().getStringExtra("Operation").equals("A - B")) {
                                        data_Hasil[i][j] = sa + " - " + sb;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataA[i][j], SdataB[i][j], "-" , dformat);
                                        tvll3.setText("C = A - B");
                                    } else if (getIntent().getStringExtra("Operation").equals("B - A")) {
                                        data_Hasil[i][j] = sb + " - " + sa;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataB[i][j], SdataA[i][j], "-" , dformat);
                                        tvll3.setText("C = B - A");
                                    }
                                } else {
                                    if (getIntent().getStringExtra("Operation").equals("A + B")) {
                                        data_Hasil[i][j] = SdataA[i][j] + " + " + SdataB[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataA[i][j], SdataB[i][j], "+" , dformat);
                                        tvll3.setText("C = A + B");
                                    } else if (getIntent().getStringExtra("Operation").equals("B + A")) {
                                        data_Hasil[i][j] = SdataB[i][j] + " + " + SdataA[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataB[i][j], SdataA[i][j], "+" , dformat);
                                        tvll3.setText("C = B + A");
                                    } else if (getIntent().getStringExtra("Operation").equals("A - B")) {
                                        data_Hasil[i][j] = SdataA[i][j] + " - " + SdataB[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataA[i][j], SdataB[i][j], "-" , dformat);
                                        tvll3.setText("C = A - B");
                                    } else if (getIntent().getStringExtra("Operation").equals("B - A")) {
                                        data_Hasil[i][j] = SdataB[i][j] + " - " + SdataA[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataB[i][j], SdataA[i][j], "-" , dformat);
                                        tvll3.setText("C = B - A");
                                    }
                                }
                            } else if (getIntent().getStringExtra("Operation").equals("A + C") || getIntent().getStringExtra("Operation").equals("C + A") ||
                                    getIntent().getStringExtra("Operation").equals("A - C") || getIntent().getStringExtra("Operation").equals("C - A")) {
                                // In this group sa holds A's cell and sb holds C's cell, so
                                // reversed orderings such as C - A start with sb.
                                char[] chara = SdataA[i][j].toCharArray();
                                char[] charb = SdataC[i][j].toCharArray();
                                if (chara[0] == '-' || charb[0] == '-') {
                                    String sa = SdataA[i][j];
                                    String sb = SdataC[i][j];
                                    if (chara[0] == '-') {
                                        StringBuilder sbs = new StringBuilder(SdataA[i][j]);
                                        sbs.append(')');
                                        sbs.insert(0, '(');
                                        sa = sbs.toString();
                                    }
                                    if (charb[0] == '-') {
                                        StringBuilder sbs = new StringBuilder(SdataC[i][j]);
                                        sbs.append(')');
                                        sbs.insert(0, '(');
                                        sb = sbs.toString();
                                    }

                                    if (getIntent().getStringExtra("Operation").equals("A + C")) {
                                        data_Hasil[i][j] = sa + " + " + sb;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataA[i][j], SdataC[i][j], "+" , dformat);
                                        tvll3.setText("C = A + C");
                                    } else if (getIntent().getStringExtra("Operation").equals("C + A")) {
                                        data_Hasil[i][j] = sb + " + " + sa;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataC[i][j], SdataA[i][j], "+" , dformat);
                                        tvll3.setText("C = C + A");
                                    } else if (getIntent().getStringExtra("Operation").equals("A - C")) {
                                        data_Hasil[i][j] = sa + " - " + sb;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataA[i][j], SdataC[i][j], "-" , dformat);
                                        tvll3.setText("C = A - C");
                                    } else if (getIntent().getStringExtra("Operation").equals("C - A")) {
                                        data_Hasil[i][j] = sb + " - " + sa;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataC[i][j], SdataA[i][j], "-" , dformat);
                                        tvll3.setText("C = C - A");
                                    }
                                } else {
                                    if (getIntent().getStringExtra("Operation").equals("A + C")) {
                                        data_Hasil[i][j] = SdataA[i][j] + " + " + SdataC[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataA[i][j], SdataC[i][j], "+" , dformat);
                                        tvll3.setText("C = A + C");
                                    } else if (getIntent().getStringExtra("Operation").equals("C + A")) {
                                        data_Hasil[i][j] = SdataC[i][j] + " + " + SdataA[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataC[i][j], SdataA[i][j], "+" , dformat);
                                        tvll3.setText("C = C + A");
                                    } else if (getIntent().getStringExtra("Operation").equals("A - C")) {
                                        data_Hasil[i][j] = SdataA[i][j] + " - " + SdataC[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataA[i][j], SdataC[i][j], "-" , dformat);
                                        tvll3.setText("C = A - C");
                                    } else if (getIntent().getStringExtra("Operation").equals("C - A")) {
                                        data_Hasil[i][j] = SdataC[i][j] + " - " + SdataA[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataC[i][j], SdataA[i][j], "-" , dformat);
                                        tvll3.setText("C = C - A");
                                    }
                                }
                            } else if (getIntent().getStringExtra("Operation").equals("B + C") || getIntent().getStringExtra("Operation").equals("C + B") ||
                                    getIntent().getStringExtra("Operation").equals("B - C") || getIntent().getStringExtra("Operation").equals("C - B")) {
                                // In this group sa holds B's cell and sb holds C's cell.
                                char[] chara = SdataB[i][j].toCharArray();
                                char[] charb = SdataC[i][j].toCharArray();
                                if (chara[0] == '-' || charb[0] == '-') {
                                    String sa = SdataB[i][j];
                                    String sb = SdataC[i][j];
                                    if (chara[0] == '-') {
                                        StringBuilder sbs = new StringBuilder(SdataB[i][j]);
                                        sbs.append(')');
                                        sbs.insert(0, '(');
                                        sa = sbs.toString();
                                    }
                                    if (charb[0] == '-') {
                                        StringBuilder sbs = new StringBuilder(SdataC[i][j]);
                                        sbs.append(')');
                                        sbs.insert(0, '(');
                                        sb = sbs.toString();
                                    }

                                    if (getIntent().getStringExtra("Operation").equals("B + C")) {
                                        data_Hasil[i][j] = sa + " + " + sb;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataB[i][j], SdataC[i][j], "+" , dformat);
                                        tvll3.setText("C = B + C");
                                    } else if (getIntent().getStringExtra("Operation").equals("C + B")) {
                                        data_Hasil[i][j] = sb + " + " + sa;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataC[i][j], SdataB[i][j], "+" , dformat);
                                        tvll3.setText("C = C + B");
                                    } else if (getIntent().getStringExtra("Operation").equals("B - C")) {
                                        data_Hasil[i][j] = sa + " - " + sb;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataB[i][j], SdataC[i][j], "-" , dformat);
                                        tvll3.setText("C = B - C");
                                    } else if (getIntent().getStringExtra("Operation").equals("C - B")) {
                                        data_Hasil[i][j] = sb + " - " + sa;
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataC[i][j], SdataB[i][j], "-" , dformat);
                                        tvll3.setText("C = C - B");
                                    }
                                } else {
                                    if (getIntent().getStringExtra("Operation").equals("B + C")) {
                                        data_Hasil[i][j] = SdataB[i][j] + " + " + SdataC[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataB[i][j], SdataC[i][j], "+" , dformat);
                                        tvll3.setText("C = B + C");
                                    } else if (getIntent().getStringExtra("Operation").equals("C + B")) {
                                        data_Hasil[i][j] = SdataC[i][j] + " + " + SdataB[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataC[i][j], SdataB[i][j], "+" , dformat);
                                        tvll3.setText("C = C + B");
                                    } else if (getIntent().getStringExtra("Operation").equals("B - C")) {
                                        data_Hasil[i][j] = SdataB[i][j] + " - " + SdataC[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataB[i][j], SdataC[i][j], "-" , dformat);
                                        tvll3.setText("C = B - C");
                                    } else if (getIntent().getStringExtra("Operation").equals("C - B")) {
                                        data_Hasil[i][j] = SdataC[i][j] + " - " + SdataB[i][j];
                                        SdataHasil[i][j] = new Formula().add_sub_mul_complex(SdataC[i][j], SdataB[i][j], "-" , dformat);
                                        tvll3.setText("C = C - B");
                                    }
                                }
                            }
                        }
                    }
                    // Same layout as the product path. The expression grid keeps its own counter
                    // keyM3, so kH is set only by the value grid below.
                    TextView[][] data3 = new TextView[kolom3][baris3];
                    LinearLayout[] llM3 = new LinearLayout[kolom3];
                    int keyM3 = 0;
                    for (int j = 0; j < kolom3; j++) {
                        llM3[j] = new LinearLayout(this);
                        llM3[j].setOrientation(LinearLayout.VERTICAL);
                        llM3[j].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                        llM3[j].setId(kolom3);
                        for (int i = 0; i < baris3; i++) {
                            data3[j][i] = new TextView(this);
                            data3[j][i].setId(keyM3);
                            data3[j][i].setText(data_Hasil[i][j]);
                            data3[j][i].setTextSize(20);
                            data3[j][i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            data3[j][i].setPadding(50, 0, 50, 0);
                            keyM3++;
                            if (j % 2 == 0) {
                                data3[j][i].setBackgroundColor(Color.GRAY);data3[j][i].setTextColor(Color.WHITE);
                            } else {
                                data3[j][i].setBackgroundColor(Color.WHITE);}
                            llM3[j].setLayoutParams(btlp);
                            llM3[j].addView(data3[j][i]);
                        }
                        llMatrix3.addView(llM3[j]);
                    }
                    llMatrix3.setPadding(0, 0, 0, 50);

                    tvll4.setText("Matrix C :");
                    tvll4.setTextColor(Color.BLACK);

                    tvll4.setTextSize(20);
                    TextView[][] data4 = new TextView[kolom3][baris3];
                    LinearLayout[] llM4 = new LinearLayout[kolom3];
                    // kH ends as baris3 × kolom3, which is nonzero for any non-empty result,
                    // telling the handlers to send SdataHasil back.
                    kH = 0;
                    for (int j = 0; j < kolom3; j++) {
                        llM4[j] = new LinearLayout(this);
                        llM4[j].setOrientation(LinearLayout.VERTICAL);
                        llM4[j].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                        llM4[j].setId(kolom3);
                        for (int i = 0; i < baris3; i++) {
                            data4[j][i] = new TextView(this);
                            data4[j][i].setId(kH);
                            data4[j][i].setText(SdataHasil[i][j]);
                            data4[j][i].setTextSize(20);
                            data4[j][i].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            data4[j][i].setPadding(50, 0, 50, 0);
                            kH++;
                            if (j % 2 == 0) {
                                data4[j][i].setBackgroundColor(Color.GRAY);data4[j][i].setTextColor(Color.WHITE);
                            } else {
                                data4[j][i].setBackgroundColor(Color.WHITE);}
                            llM4[j].setLayoutParams(btlp);
                            llM4[j].addView(data4[j][i]);
                        }
                        llMatrix4.addView(llM4[j]);
                    }
                    llMatrix4.setPadding(0, 0, 0, 50);
                }else{
                    rl3IBTV.removeAllViews();
                    ll4tvbt.removeAllViews();
                    rl3IBTV.addView(tvll3);
                    tvll3.setText("Wrong Input");
                }
            }else if (baris1 != baris2){
                ll4tvbt.removeAllViews();
                rl3IBTV.removeAllViews();
                rl3IBTV.addView(tvll3);
                tvll3.setText("Matrices have different number of row");
                if (kolom1 != kolom2){
                    rl3IBTV.removeAllViews();
                    ll4tvbt.removeAllViews();
                    rl3IBTV.addView(tvll3);
                    tvll3.setText("Matrices have different number of row and column");
                }
            }else if (kolom1 != kolom2){
                rl3IBTV.removeAllViews();
                ll4tvbt.removeAllViews();
                rl3IBTV.addView(tvll3);
                tvll3.setText("Matrices have different number of column");
                if (baris1 != baris2){
                    rl3IBTV.removeAllViews();
                    ll4tvbt.removeAllViews();
                    rl3IBTV.addView(tvll3);
                    tvll3.setText("Matrices have different number of row and column");
                }
            }
        }

        // Applied last so that the heading or error message has the same style on every path.
        tvll3.setTextColor(Color.BLACK);
        tvll3.setTextSize(20);

    }

    /**
     * Opens the main screen with its interstitial extra set to 0, carrying no matrix data.
     */
    private void loadDestination1() {
        Intent inteDes1 = new Intent(this, MainActivity.class);
        inteDes1.putExtra("interstitialMain",0);
        startActivity(inteDes1);
    }

    /**
     * Back is replaced by starting the main screen with the current matrices. super.onBackPressed
     * is not called, so this activity is not finished by the back press.
     */
    public void onBackPressed(){
        Intent i = new Intent(this, MainActivity.class);
        // Marks the main screen as freshly opened and selects target 0, which onClickAddToMain
        // also uses for its A button.
        i.putExtra("First Open",true);
        i.putExtra("Matriks",0);
        // A and B are passed back from the incoming extras under new key names, unchanged by this
        // screen.
        i.putExtra("Baris_A",getIntent().getIntExtra("Baris1",0));
        i.putExtra("Baris_B",getIntent().getIntExtra("Baris2",0));
        i.putExtra("Kolom_A",getIntent().getIntExtra("Kolom1",0));
        i.putExtra("Kolom_B",getIntent().getIntExtra("Kolom2",0));
        // C's size comes from the fields, so it is the computed size after success and the
        // incoming C's size otherwise.
        i.putExtra("Baris_C", baris3);
        i.putExtra("Kolom_C", kolom3);
        i.putExtra("Lambda",getIntent().getStringExtra("Lambda"));

        // With a built result the computed values go out; otherwise the incoming "Data3" cells are
        // copied under the same flattened keys. For a 2×2 this writes "Data_C0" to "Data_C3" and
        // sets "k_C" to 4.
        if (kH != 0){
            int k=0;
            for (int a=0;a<baris3;a++){
                for (int b=0;b<kolom3;b++){
                    i.putExtra("Data_C"+k,SdataHasil[a][b]);
                    k++;
                }
            }
            i.putExtra("k_C",k);
        }else {
            int k=0;
            for (int a=0;a<baris3;a++){
                for (int b=0;b<kolom3;b++){
                    i.putExtra("Data_C"+k,getIntent().getStringExtra("Data3"+k));
                    k++;
                }
            }
            i.putExtra("k_C",k);
        }

        // A's cells are copied key for key, from "Data1"+n to "Data_A"+n, in the same row-major
        // order.
        int ks=0;
        for (int a=0;a<getIntent().getIntExtra("Baris1",0);a++){
            for (int b=0;b<getIntent().getIntExtra("Kolom1",0);b++){
                i.putExtra("Data_A"+ks,getIntent().getStringExtra("Data1"+ks));
                ks++;
            }
        }

        int kst=0;
        for (int s=0;s<getIntent().getIntExtra("Baris2",0);s++){
            for (int t=0;t<getIntent().getIntExtra("Kolom2",0);t++){
                i.putExtra("Data_B"+kst,getIntent().getStringExtra("Data2"+kst));
                kst++;
            }
        }

        // Counter of returns to the main screen. commit writes synchronously, so the new count is
        // stored before the main screen starts.
        int interstitial = sharedpreferences.getInt("interstitialMain",0) + 1;
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("interstitialMain", interstitial);
        editor.commit();
        startActivity(i);
    }

    /**
     * Toggles the expression grid. A HorizontalScrollView may hold only one direct child, so it is
     * emptied before llMatrix3 is added.
     */
    public void onClickbtll3(){
        final ImageButton btll3 = findViewById(R.id.btll3);

        if(showllMatrix3==0) {
            btll3.setImageResource(R.drawable.ic_drop_up);
            HSVllMatrix3.removeAllViews();
            HSVllMatrix3.addView(llMatrix3);
            showllMatrix3=1;
        } else {
            btll3.setImageResource(R.drawable.ic_drop_down);
            HSVllMatrix3.removeAllViews();
            showllMatrix3=0;
        }
    }

    /**
     * Same toggle for the value grid, using showllMatrix4 and llMatrix4.
     */
    public void onClickMatrix4() {
        final ImageButton btll4 = findViewById(R.id.btll4);

        if(showllMatrix4==0) {
            btll4.setImageResource(R.drawable.ic_drop_up);
            HSVllMatrix4.removeAllViews();
            HSVllMatrix4.addView(llMatrix4);
            showllMatrix4=1;
        } else {
            btll4.setImageResource(R.drawable.ic_drop_down);
            HSVllMatrix4.removeAllViews();
            showllMatrix4=0;
        }
    }

    /**
     * Same hand-off as onBackPressed, except that the target matrix depends on the clicked button:
     * 0 for A and 1 for B. Any other view leaves "Matriks" unset.
     */
    public void onClickAddToMain(View v){
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("First Open", true);
        switch (v.getId()) {
            case R.id.btAddToA:
                i.putExtra("Matriks", 0);
                break;
            case R.id.btAddToB:
                i.putExtra("Matriks", 1);
                break;
            default:
                break;
        }
        i.putExtra("Baris_A",getIntent().getIntExtra("Baris1",0));
        i.putExtra("Baris_B",getIntent().getIntExtra("Baris2",0));
        i.putExtra("Kolom_A",getIntent().getIntExtra("Kolom1",0));
        i.putExtra("Kolom_B",getIntent().getIntExtra("Kolom2",0));
        i.putExtra("Baris_C", baris3);
        i.putExtra("Kolom_C", kolom3);
        i.putExtra("Lambda",getIntent().getStringExtra("Lambda"));

        // Same choice as in onBackPressed between the computed result and the incoming C, keyed on
        // kH.
        if (kH != 0){
            int k=0;
            for (int a=0;a<baris3;a++){
                for (int b=0;b<kolom3;b++){
                    i.putExtra("Data_C"+k,SdataHasil[a][b]);
                    k++;
                }
            }
            i.putExtra("k_C",k);
        }else {
            int k=0;
            for (int a=0;a<baris3;a++){
                for (int b=0;b<kolom3;b++){
                    i.putExtra("Data_C"+k,getIntent().getStringExtra("Data3"+k));
                    k++;
                }
            }
            i.putExtra("k_C",k);
        }

        int ks=0;
        for (int a=0;a<getIntent().getIntExtra("Baris1",0);a++){
            for (int b=0;b<getIntent().getIntExtra("Kolom1",0);b++){
                i.putExtra("Data_A"+ks,getIntent().getStringExtra("Data1"+ks));
                ks++;
            }
        }

        int kst=0;
        for (int s=0;s<getIntent().getIntExtra("Baris2",0);s++){
            for (int t=0;t<getIntent().getIntExtra("Kolom2",0);t++){
                i.putExtra("Data_B"+kst,getIntent().getStringExtra("Data2"+kst));
                kst++;
            }
        }

        // The same counter is incremented here as on back, so each return to the main screen
        // counts once.
        int interstitial = sharedpreferences.getInt("interstitialMain",0) + 1;
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("interstitialMain", interstitial);
        editor.commit();
        startActivity(i);
    }

    @SuppressLint("SetTextI18n")
    public void onClickMatrix_Add_SuB_Mul_Save() {

        // "matrix_Sum" holds the number of filled slots as a string. Slots 0 to 2 can be written,
        // so at most three saves are made; after that the upgrade dialog is shown.
        int p = Integer.valueOf(sharedpreferences.getString("matrix_Sum","0"));
        if(p<=2) {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy, HH:mm:ss");


            SharedPreferences.Editor editor = sharedpreferences.edit();
            // Slot p gets a timestamp as its name, followed by its row and column counts stored as
            // strings.
            editor.putString("matrix_Name" + p, dateFormat.format(calendar.getTime()));
            editor.putString("matrix_Row" + p, String.valueOf(baris3));
            editor.putString("matrix_Column" + p, String.valueOf(kolom3));
            editor.putString("limit save", "1");
            editor.commit();

            // Each cell key is the decimal digits of p, row and column joined together, for
            // example slot 0, row 1, column 2 gives "matrix_Data012". The cells come from
            // SdataHasil for the whole baris3 × kolom3 range.
            for (int i1 = 0; i1 < baris3; i1++) {
                for (int j1 = 0; j1 < kolom3; j1++) {
                    editor.putString("matrix_Data" + p + i1 + j1, SdataHasil[i1][j1]);
                    editor.commit();
                }
            }

            // The count is raised only after the slot's cells are written, so a counted slot is
            // always complete.
            p = p + 1;
            editor.putString("matrix_Sum", String.valueOf(p));
            editor.commit();
            Toast.makeText(getBaseContext(), "Matrix has been saved", Toast.LENGTH_SHORT).show();
        }else {getProVersionDialog();}
    }

    /**
     * Builds the upgrade dialog from an inflated layout, with its own image and text, a store
     * button and a close button.
     */
    private void getProVersionDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.pro_version_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        GifImageView giv = view.findViewById(R.id.giv);
        giv.setImageResource(R.drawable.save_matrix);
        TextView tvd = view.findViewById(R.id.tvDialog);
        tvd.setText("Purchase Pro Version to get more features and support developer.\n"+
                "Pro Features :\n1) Save matrix as many as you want\n2) Save equation as many as you want"+
                "\n3) Determinan calculation\n4) Cramer's Rule calculation\n5) Gaussian Elimination calculation"+"" +
                "\n6) No Ads");
        final Button Btd = view.findViewById(R.id.btDialog);
        Btd.setText("GET PRO");
        Btd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the store app through its market scheme first and falls back to the web
                // page when no app can handle that link.
                try{
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule")));
                }catch(ActivityNotFoundException a){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule")));}
            }
        });

        ImageButton Ibt = view.findViewById(R.id.ibClose);

        Ibt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // The dialog is stored in the field so the close listener can reach it; each call replaces
        // the previous one.
        alertDialog = builder.create();
        alertDialog.show();
    }

    // Parses a "dd/MM/yyyy" string into {day, month, year}
    private int[] getDateMonthYear(String dateString) {
        // Reads fixed positions of a "dd/MM/yyyy" string: characters 0-1, 3-4 and 6-9. The string
        // needs at least 10 characters, and each part must be digits for Integer.valueOf; a
        // leading zero such as "07" parses to 7.
        char[] date = new char[2];
        char[] month = new char[2];
        char[] year = new char[4];
        date[0] = dateString.charAt(0);
        date[1] = dateString.charAt(1);
        month[0] = dateString.charAt(3);
        month[1] = dateString.charAt(4);
        year[0] = dateString.charAt(6);
        year[1] = dateString.charAt(7);
        year[2] = dateString.charAt(8);
        year[3] = dateString.charAt(9);
        int dateValue = Integer.valueOf(String.valueOf(date));
        int monthValue = Integer.valueOf(String.valueOf(month));
        int yearValue = Integer.valueOf(String.valueOf(year));
        int[] dateMonthYear = new int[3];
        dateMonthYear[0] = dateValue;
        dateMonthYear[1] = monthValue;
        dateMonthYear[2] = yearValue;
        return dateMonthYear;
    }

    /**
     * Formats today's date in the layout getDateMonthYear expects and splits it, then sets the
     * banner mode and picks the banner image by country.
     */
    private void bannerAdSource() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String dateString = dateFormat.format(calendar.getTime());
        int[] dateMonthYear = getDateMonthYear(dateString);
        int dateValue = dateMonthYear[0];
        int monthValue = dateMonthYear[1];
        int yearValue = dateMonthYear[2];

        bannerAdSale = "do not show";

        // getNetworkCountryIso returns a lower-case two-letter code, or an empty string when no
        // network country is known. Any value other than "id" selects the second banner.
        TelephonyManager telephonyManager = (TelephonyManager) Matrix_Add_Sub.this.getSystemService(Context.TELEPHONY_SERVICE);
        countryCodeValue = telephonyManager.getNetworkCountryIso();
        if (countryCodeValue.equals("id")) {gifIB.setImageResource(R.drawable.banner_catatan_keuangan);}
        else {gifIB.setImageResource(R.drawable.banner_money_manager);}
    }

    /**
     * Opens the banner's store page, first through the store app and, when no app handles that
     * link, through the web page, using the same three-way choice in both.
     */
    private void bannerAdClick(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String dateString = dateFormat.format(calendar.getTime());
        int[] dateMonthYear = getDateMonthYear(dateString);
        int dateValue = dateMonthYear[0];
        int monthValue = dateMonthYear[1];
        int yearValue = dateMonthYear[2];

        try{
            if (bannerAdSale.equals("show")) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.debtbookandmanager")));
            }else if (countryCodeValue.equals("id")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.catatankeuaganku")));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.moneymanager_financialrecord")));
            }
        }catch(ActivityNotFoundException e){
            if (bannerAdSale.equals("show")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.debtbookandmanager")));
            } else if (countryCodeValue.equals("id")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.catatankeuaganku")));
            } else {startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.moneymanager_financialrecord")));}
        }
    }

    // Returns the word in data that directly follows the first occurrence of key
    private String readDataStringGMT(String data, String key){
        // Scans for the first full match of key and leaves k just past it. After a partial match
        // k has already moved on, so scanning resumes from there. data must contain key;
        // otherwise k reaches data.length() and the charAt below throws.
        int k=0;
        // d stays true until a full match of key is found, which ends the outer scan.
        boolean d = true;
        do {
            if (data.charAt(k) == key.charAt(0)) {
                int m=0;
                boolean c;
                do {
                    c = true;
                    // After a first-character match, data and key advance together until the key
                    // ends, the data ends or a character differs.
                    k=k+1;m=m+1;
                    if (m==key.length() || k==data.length()){c = false;}
                    if (c==true) {
                        if (data.charAt(k) == key.charAt(m)) {c = true;} else {c = false;}
                    }
                }while (c==true);
                // Only a full-length match stops the scan; on a partial match k is left at the
                // first differing character.
                if(m==key.length()){d=false;}
            }else {k = k+1;}
        }while (d==true && k<data.length());

        // Collects characters from k up to the next space. Example: data "key=val rest", key
        // "key=" gives "val". The word must be followed by a space; running to the end of data
        // throws. If key is followed directly by a space, nothing is collected.
        String s="";
        char a=' ';
        boolean b;
        do {
            // Ends at the first space; the characters collected before it form the returned word.
            a = data.charAt(k);
            b=false;
            if(a!=' '){s=s+a;k=k+1; b=true;}
        }while(b==true);
        return s;
    }

    /**
     * Hour-and-minute difference of two "h:mm" strings, with a borrow when the minutes go
     * negative. Example "10:15" minus "08:40": 2 hours and -25 minutes become 1 and 35, giving
     * "01:35".
     */
    private String clockSub(String t1, String t2){
        int jam1=Integer.valueOf(getHourMin(t1)[0]);
        int jam2=Integer.valueOf(getHourMin(t2)[0]);
        int j=jam1-jam2;

        int min1=Integer.valueOf(getHourMin(t1)[1]);
        int min2=Integer.valueOf(getHourMin(t2)[1]);
        int m=min1-min2;

        // The borrow takes one hour and adds 60 minutes, keeping the minutes between 0 and 59 when
        // both inputs are.
        if(m<0){j=j-1;m=60+m;}

        String s="";
        // Only hours from 0 to 9 get a leading zero, so a negative hour is written as is, with its
        // minus sign.
        if (j<10 && j>=0){s="0";} else{s="";} s= s+j+":";
        if (m<10){s=s+"0";} s=s+m;
        return s;
    }

    /**
     * Sum of two "h:mm" strings with a carry from minutes to hours. Example "09:45" plus "01:30":
     * 10 hours and 75 minutes become "11:15". Hours do not wrap at 24, so "23:30" plus "01:00"
     * gives "24:30".
     */
    private String clockSum(String t1, String t2){
        int jam1=Integer.valueOf(getHourMin(t1)[0]);
        int jam2=Integer.valueOf(getHourMin(t2)[0]);
        int j=jam1+jam2;

        int min1=Integer.valueOf(getHourMin(t1)[1]);
        int min2=Integer.valueOf(getHourMin(t2)[1]);
        int m=min1+min2;

        // At most one carry is needed because two minute values below 60 sum to less than 120.
        if(m>=60){j=j+1;m=m-60;}

        String s="";
        if (j<10){s="0";} else{s="";} s= s+j+":";
        if (m<10){s=s+"0";} s=s+m;
        return s;
    }

    /**
     * Splits the text at its last colon: "12:34" gives "12" and "34", and "1:2:3" gives "1:2" and
     * "3". With no colon k stays 0, so the hour is empty and the minutes lose their first
     * character, and the callers' Integer.valueOf then throws on the empty hour.
     */
    private String[] getHourMin(String text){
        int k=0;
        for (int i=0; i<text.length();i++) {if (text.charAt(i)==':') {k=i;}}

        StringBuilder sbs = new StringBuilder(text);
        sbs.delete(k,text.length());
        String hour = sbs.toString();

        StringBuilder sbsm = new StringBuilder(text);
        sbsm.delete(0,k+1);
        String min = sbsm.toString();

        String[] s=new String[2];
        s[0]=hour;
        s[1]=min;
        return s;
    }

}
