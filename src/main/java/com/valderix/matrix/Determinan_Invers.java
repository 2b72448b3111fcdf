/*
 * Shows the determinant of one of three matrices passed in the launching intent, and lays out the
 * cofactor expansion as views. onCreate rebuilds A, B and C from flat string extras and picks the
 * one named by the Operation extra. It draws that matrix as columns of cells. For square sizes 2
 * to 5 it builds the first-row minors from the matrix, then the minors of those minors from the
 * displayed minor cells, and asks Formula for the working and the result. The drop-down button
 * later swaps tvDeterminan3 between those two stored strings, so onCreate must set them first.
 * Back and the two header buttons return to MainActivity with the same sizes and cells under
 * renamed keys, after raising the interstitialMain preference counter; a banner chosen by network
 * country opens a store listing, and private helpers parse date strings and add or subtract
 * hour:minute strings.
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
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

/**
 * The click handlers need ib1, the two determinant strings, llvDetInv, rlDetBaris2, tvDeterminan3
 * and the banner fields, so each of these is a field filled in onCreate. The many views that only
 * onCreate touches stay local variables inside it.
 */
public class Determinan_Invers extends Activity {
    /**
     * Name of the private SharedPreferences file opened in onCreate. The same file holds the
     * decimal-place count under the key "4", the theme colour under "Colour", and the
     * interstitialMain counter that each trip back to MainActivity raises.
     */
    public static final String mypreference = "mypref";

    /**
     * This is the preference key, not a default: the decimal-place count is stored under the key
     * string "4". When that key is absent, the fallback count is the initial value of Sdecimal,
     * which also happens to be "4".
     */
    public static final String SInputdecimal = "4";        //SharedPreferences
    /**
     * Decimal places as text. It stays "4" unless the preference exists. It is later parsed by
     * Integer.valueOf to size the format pattern, so a stored value that is not a plain integer
     * throws NumberFormatException during onCreate.
     */
    String Sdecimal = "4";
    /**
     * Format pattern built once in onCreate: "#." followed by one '#' for each decimal place. It
     * is passed unchanged to each Formula call, so the 2×2, 3×3, 4×4 and 5×5 outputs all follow
     * one setting.
     */
    String dformat;

    /**
     * Result view shared with the drop-down handler. For 3×3 to 5×5, onCreate places it after the
     * first expansion row. The handler removes and re-adds it so that it always ends up as the
     * last child of llvDetInv.
     */
    TextView tvDeterminan3;
    /**
     * Text shown while expanded. For 3×3 and 4×4 it is Formula's step-by-step working; for 5×5 it
     * is the same line as the result. For 2×2, for square sizes above 5×5 and for non-square input
     * it is never assigned and stays null.
     */
    String Sdeterminan3Proses;
    /**
     * Text shown while collapsed: "|A| = " (or B, C) followed by the Formula result for the
     * selected matrix. Only the 3×3, 4×4 and 5×5 branches assign it.
     */
    String Sdeterminan3Hasil;

    /**
     * Kept in a field so the close button's listener, which is created before the dialog object
     * exists, can reach the dialog. create() assigns the field before show(), so it is set by the
     * time any click arrives.
     */
    AlertDialog alertDialog;

    /**
     * Dimensions of matrix C, read from Baris3 and Kolom3. Both default to 0 when the extras are
     * missing, which makes matrixC an empty array.
     */
    int baris3;
    int kolom3;
    int kH;

    /**
     * Drop-down button whose icon mirrors ib1: a down arrow while collapsed and an up arrow while
     * expanded. onCreate gives its background the theme colour.
     */
    ImageButton ibDetInv1;
    /**
     * Toggle state for the drop-down: 0 shows the result, 1 shows the second expansion row and the
     * working. onCreate resets it to 0 together with the down arrow. The handler always flips the
     * icon, the views, the text and this flag in one step, so they cannot drift apart.
     */
    int ib1;

    /**
     * Vertical container for the determinant working. Each size branch in onCreate empties it and
     * adds only what that size needs. The drop-down handler later inserts or removes rlDetBaris2
     * inside it and moves tvDeterminan3 to its end.
     */
    LinearLayout llvDetInv;

    RelativeLayout rlDetBaris3;
    /**
     * Second expansion row, which holds the minors of minors. The size branches clear it out of
     * llvDetInv together with everything else; only the drop-down handler puts it back, just
     * before tvDeterminan3.
     */
    RelativeLayout rlDetBaris2;

    /**
     * Opened at the very start of onCreate, before any key is read. The navigation handlers reuse
     * it to raise interstitialMain.
     */
    SharedPreferences sharedpreferences;

    /**
     * Animated banner button (a GifImageButton). It must be found before bannerAdSource runs,
     * because that method sets its image; its click goes to bannerAdClick.
     */
    GifImageButton gifIB;

    /**
     * bannerAdSource sets this to "do not show". bannerAdClick opens its first listing only when
     * the value equals "show". The empty start value keeps equals from throwing if the field were
     * read before the source method ran.
     */
    String bannerAdSale = "";
    /**
     * Network country code stored by bannerAdSource. The value "id" selects one banner image and
     * one listing; any other value, including "", selects the other pair.
     */
    String countryCodeValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate runs from start to end with no early return. It handles preferences and the
        // theme colour, then the decimal pattern, then the three matrices from the intent and the
        // grid of the selected matrix. Last it builds either the cofactor views for square sizes
        // or a size message.
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because every findViewById below looks inside it.
        setContentView(R.layout.activity_determinan__invers);

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // Found before bannerAdSource is called and before the click listener is attached. That
        // order means the image, bannerAdSale and countryCodeValue are all ready before any tap.
        gifIB = findViewById(R.id.gifIB);

        //Get banner ad from source
        bannerAdSource();

        //Open banner ad
        gifIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerAdClick();
            }
        });
        // Header bar; its background receives the theme colour further down.
        LinearLayout llDetInvToMain = findViewById(R.id.llDetInvToMain);

        final ScrollView svDA = findViewById(R.id.svDA);
        // setScrollbarFadingEnabled(false) keeps the scrollbar drawn at all times instead of
        // fading it after scrolling. The same is done for the page and for the two horizontal
        // strips below.
        svDA.setScrollbarFadingEnabled(false);

        final HorizontalScrollView HSVllDetInvmatrix1 = findViewById(R.id.HSVllDetInvmatrix1);
        HSVllDetInvmatrix1.setScrollbarFadingEnabled(false);
        final HorizontalScrollView hsvDetBaris1 = findViewById(R.id.HSVDetBaris1);
        // Held in a final local because onCreate removes it from rlDetInvParent whenever no
        // expansion row is shown. That happens for square sizes above 5×5 and for non-square
        // input.
        hsvDetBaris1.setScrollbarFadingEnabled(false);

        Button btDetInvToA = findViewById(R.id.btDetInvToA);
        // Both header buttons go to the same handler. The handler tells them apart by view id to
        // choose the Matriks extra: 0 for this button, 1 for btAddToB.
        btDetInvToA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDetInvToMain(view);
            }
        });

        Button btAddToB =findViewById(R.id.btAddToB);
        btAddToB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDetInvToMain(view);
            }
        });

        ibDetInv1 = findViewById(R.id.ibDetInv1);
        // Each tap flips between result and working through onClickDetInvImageButton1. That
        // handler reads fields that onCreate fills further down, so those fields are ready by the
        // first tap.
        ibDetInv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDetInvImageButton1();
            }
        });
        RelativeLayout rlParentDeterminan = findViewById(R.id.rlParentDeterminan);

        //Getting SharedPreferences Decimal
        if(sharedpreferences.contains(SInputdecimal)){
            // The count is read only when the key exists, so the "" default is never reached here.
            // Whatever text is stored must parse as an integer, because the pattern loop below
            // parses it.
            Sdecimal = sharedpreferences.getString(SInputdecimal,"");
        }

        //Getting SharedPreferences Colour
        if (sharedpreferences.contains("Colour")) {
            // Color.parseColor accepts hex forms such as "#RRGGBB" and "#AARRGGBB" plus a set of
            // colour names, and throws IllegalArgumentException on anything else. A malformed
            // stored colour therefore stops onCreate. The "#20B2AA" here is only getString's
            // fallback and is not reached after contains().
            llDetInvToMain.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            // The same stored colour goes to the header background, both header button texts and
            // the drop-down button background, so these four always match.
            btDetInvToA.setTextColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            btAddToB.setTextColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibDetInv1.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            // setStatusBarColor exists from API 21 (LOLLIPOP), which is why the version is
            // checked. The window also needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for the status bar
            // to be painted in that colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            }
        } else {
            // Without a saved colour, the fallback goes to the same four views and the status bar,
            // step for step like the branch above. A change to one branch needs the same change in
            // the other, or the two themes diverge.
            llDetInvToMain.setBackgroundColor(Color.parseColor("#20B2AA"));
            btDetInvToA.setTextColor(Color.parseColor("#20B2AA"));
            btAddToB.setTextColor(Color.parseColor("#20B2AA"));
            ibDetInv1.setBackgroundColor(Color.parseColor("#20B2AA"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#20B2AA"));
            }
        }

        //Setting Decimal Format
        dformat = "#.";
        // Example: Sdecimal "4" runs four passes and gives "#.####"; "0" runs none and leaves
        // "#.". The bound is reparsed on every pass but always yields the same count.
        for (int i = 0; i < Integer.valueOf(Sdecimal); i++){
            dformat += "#";
        }

        //Parent Determinan
        llvDetInv = findViewById(R.id.llvDetInv);
        RelativeLayout rlDetInvParent = findViewById(R.id.rlDetInvParent);

        TextView tvDetInvMatrixName1 = findViewById(R.id.tvDetInvMatrixName1);
        LinearLayout llDetInvMatrix1 = findViewById(R.id.llDetInvMatrix1);
        // Collapsed start: ib1 is set to 0 together with the down-arrow icon, because the toggle
        // assumes the two agree.
        ibDetInv1 = findViewById(R.id.ibDetInv1);
        ib1 = 0;
        ibDetInv1.setImageResource(R.drawable.ic_drop_down);

        // Holds the three 2×2 lines. Only the 2×2 path gives it text and adds it to llvDetInv.
        TextView tvDeterminan2 = findViewById(R.id.tvDeterminan2);

        // First expansion row, made of six text views, ten bar containers and five minor
        // containers. A 3×3 fills four texts, six bar containers and three minors; a 4×4 fills
        // five texts, eight and four; a 5×5 fills all of them.
        RelativeLayout rlDetBaris1 = findViewById(R.id.rlDetBaris1);
        TextView tvDet3_1 = findViewById(R.id.tvDet3_1);
        LinearLayout llDetSimbol1 = findViewById(R.id.llDetSimbol1);
        LinearLayout llDetArr1 = findViewById(R.id.llDetArr1);
        LinearLayout llDetSimbol2 = findViewById(R.id.llDetSimbol2);
        TextView tvDet3_2 = findViewById(R.id.tvDet3_2);
        LinearLayout llDetSimbol3 = findViewById(R.id.llDetSimbol3);
        LinearLayout llDetArr2 = findViewById(R.id.llDetArr2);
        LinearLayout llDetSimbol4 = findViewById(R.id.llDetSimbol4);
        TextView tvDet3_3 = findViewById(R.id.tvDet3_3);
        LinearLayout llDetSimbol5 = findViewById(R.id.llDetSimbol5);
        LinearLayout llDetArr3 = findViewById(R.id.llDetArr3);
        LinearLayout llDetSimbol6 = findViewById(R.id.llDetSimbol6);
        TextView tvDet3_4 = findViewById(R.id.tvDet3_4);
        LinearLayout llDetSimbol7 = findViewById(R.id.llDetSimbol7);
        LinearLayout llDetArr4 = findViewById(R.id.llDetArr4);
        LinearLayout llDetSimbol8 = findViewById(R.id.llDetSimbol8);
        TextView tvDet3_5 = findViewById(R.id.tvDet3_5);
        LinearLayout llDetSimbol9 = findViewById(R.id.llDetSimbol9);
        LinearLayout llDetArr5 = findViewById(R.id.llDetArr5);
        LinearLayout llDetSimbol10 = findViewById(R.id.llDetSimbol10);
        TextView tvDet3_6 = findViewById(R.id.tvDet3_6);

        // Second expansion row, made of 21 text views, 40 bar containers and 20 minor containers.
        // A 4×4 uses the first 13 texts, 24 bar containers and 12 minors; a 5×5 uses all of them.
        rlDetBaris2 = findViewById(R.id.rlDetBaris2);

        TextView tv_2_Det3_1 = findViewById(R.id.tv_2_Det3_1);
        LinearLayout ll_2_DetSimbol1 = findViewById(R.id.ll_2_DetSimbol1);
        LinearLayout ll_2_DetArr1 = findViewById(R.id.ll_2_DetArr1);
        LinearLayout ll_2_DetSimbol2 = findViewById(R.id.ll_2_DetSimbol2);
        TextView tv_2_Det3_2 = findViewById(R.id.tv_2_Det3_2);
        LinearLayout ll_2_DetSimbol3 = findViewById(R.id.ll_2_DetSimbol3);
        LinearLayout ll_2_DetArr2 = findViewById(R.id.ll_2_DetArr2);
        LinearLayout ll_2_DetSimbol4 = findViewById(R.id.ll_2_DetSimbol4);
        TextView tv_2_Det3_3 = findViewById(R.id.tv_2_Det3_3);
        LinearLayout ll_2_DetSimbol5 = findViewById(R.id.ll_2_DetSimbol5);
        LinearLayout ll_2_DetArr3 = findViewById(R.id.ll_2_DetArr3);
        LinearLayout ll_2_DetSimbol6 = findViewById(R.id.ll_2_DetSimbol6);
        TextView tv_2_Det3_4 = findViewById(R.id.tv_2_Det3_4);
        LinearLayout ll_2_DetSimbol7 = findViewById(R.id.ll_2_DetSimbol7);
        LinearLayout ll_2_DetArr4 = findViewById(R.id.ll_2_DetArr4);
        LinearLayout ll_2_DetSimbol8 = findViewById(R.id.ll_2_DetSimbol8);
        TextView tv_2_Det3_5 = findViewById(R.id.tv_2_Det3_5);
        LinearLayout ll_2_DetSimbol9 = findViewById(R.id.ll_2_DetSimbol9);
        LinearLayout ll_2_DetArr5 = findViewById(R.id.ll_2_DetArr5);
        LinearLayout ll_2_DetSimbol10 = findViewById(R.id.ll_2_DetSimbol10);
        TextView tv_2_Det3_6 = findViewById(R.id.tv_2_Det3_6);
        LinearLayout ll_2_DetSimbol11 = findViewById(R.id.ll_2_DetSimbol11);
        LinearLayout ll_2_DetArr6 = findViewById(R.id.ll_2_DetArr6);
        LinearLayout ll_2_DetSimbol12 = findViewById(R.id.ll_2_DetSimbol12);
        TextView tv_2_Det3_7 = findViewById(R.id.tv_2_Det3_7);
        LinearLayout ll_2_DetSimbol13 = findViewById(R.id.ll_2_DetSimbol13);
        LinearLayout ll_2_DetArr7 = findViewById(R.id.ll_2_DetArr7);
        LinearLayout ll_2_DetSimbol14 = findViewById(R.id.ll_2_DetSimbol14);
        TextView tv_2_Det3_8 = findViewById(R.id.tv_2_Det3_8);
        LinearLayout ll_2_DetSimbol15 = findViewById(R.id.ll_2_DetSimbol15);
        LinearLayout ll_2_DetArr8 = findViewById(R.id.ll_2_DetArr8);
        LinearLayout ll_2_DetSimbol16 = findViewById(R.id.ll_2_DetSimbol16);
        TextView tv_2_Det3_9 = findViewById(R.id.tv_2_Det3_9);
        LinearLayout ll_2_DetSimbol17 = findViewById(R.id.ll_2_DetSimbol17);
        LinearLayout ll_2_DetArr9 = findViewById(R.id.ll_2_DetArr9);
        LinearLayout ll_2_DetSimbol18 = findViewById(R.id.ll_2_DetSimbol18);
        TextView tv_2_Det3_10 = findViewById(R.id.tv_2_Det3_10);
        LinearLayout ll_2_DetSimbol19 = findViewById(R.id.ll_2_DetSimbol19);
        LinearLayout ll_2_DetArr10 = findViewById(R.id.ll_2_DetArr10);
        LinearLayout ll_2_DetSimbol20 = findViewById(R.id.ll_2_DetSimbol20);
        TextView tv_2_Det3_11 = findViewById(R.id.tv_2_Det3_11);
        LinearLayout ll_2_DetSimbol21 = findViewById(R.id.ll_2_DetSimbol21);
        LinearLayout ll_2_DetArr11 = findViewById(R.id.ll_2_DetArr11);
        LinearLayout ll_2_DetSimbol22 = findViewById(R.id.ll_2_DetSimbol22);
        TextView tv_2_Det3_12 = findViewById(R.id.tv_2_Det3_12);
        LinearLayout ll_2_DetSimbol23 = findViewById(R.id.ll_2_DetSimbol23);
        LinearLayout ll_2_DetArr12 = findViewById(R.id.ll_2_DetArr12);
        LinearLayout ll_2_DetSimbol24 = findViewById(R.id.ll_2_DetSimbol24);
        TextView tv_2_Det3_13 = findViewById(R.id.tv_2_Det3_13);
        LinearLayout ll_2_DetSimbol25 = findViewById(R.id.ll_2_DetSimbol25);
        LinearLayout ll_2_DetArr13 = findViewById(R.id.ll_2_DetArr13);
        LinearLayout ll_2_DetSimbol26 = findViewById(R.id.ll_2_DetSimbol26);
        TextView tv_2_Det3_14 = findViewById(R.id.tv_2_Det3_14);
        LinearLayout ll_2_DetSimbol27 = findViewById(R.id.ll_2_DetSimbol27);
        LinearLayout ll_2_DetArr14 = findViewById(R.id.ll_2_DetArr14);
        LinearLayout ll_2_DetSimbol28 = findViewById(R.id.ll_2_DetSimbol28);
        TextView tv_2_Det3_15 = findViewById(R.id.tv_2_Det3_15);
        LinearLayout ll_2_DetSimbol29 = findViewById(R.id.ll_2_DetSimbol29);
        LinearLayout ll_2_DetArr15 = findViewById(R.id.ll_2_DetArr15);
        LinearLayout ll_2_DetSimbol30 = findViewById(R.id.ll_2_DetSimbol30);
        TextView tv_2_Det3_16 = findViewById(R.id.tv_2_Det3_16);
        LinearLayout ll_2_DetSimbol31 = findViewById(R.id.ll_2_DetSimbol31);
        LinearLayout ll_2_DetArr16 = findViewById(R.id.ll_2_DetArr16);
        LinearLayout ll_2_DetSimbol32 = findViewById(R.id.ll_2_DetSimbol32);
        TextView tv_2_Det3_17 = findViewById(R.id.tv_2_Det3_17);
        LinearLayout ll_2_DetSimbol33 = findViewById(R.id.ll_2_DetSimbol33);
        LinearLayout ll_2_DetArr17 = findViewById(R.id.ll_2_DetArr17);
        LinearLayout ll_2_DetSimbol34 = findViewById(R.id.ll_2_DetSimbol34);
        TextView tv_2_Det3_18 = findViewById(R.id.tv_2_Det3_18);
        LinearLayout ll_2_DetSimbol35 = findViewById(R.id.ll_2_DetSimbol35);
        LinearLayout ll_2_DetArr18 = findViewById(R.id.ll_2_DetArr18);
        LinearLayout ll_2_DetSimbol36 = findViewById(R.id.ll_2_DetSimbol36);
        TextView tv_2_Det3_19 = findViewById(R.id.tv_2_Det3_19);
        LinearLayout ll_2_DetSimbol37 = findViewById(R.id.ll_2_DetSimbol37);
        LinearLayout ll_2_DetArr19 = findViewById(R.id.ll_2_DetArr19);
        LinearLayout ll_2_DetSimbol38 = findViewById(R.id.ll_2_DetSimbol38);
        TextView tv_2_Det3_20 = findViewById(R.id.tv_2_Det3_20);
        LinearLayout ll_2_DetSimbol39 = findViewById(R.id.ll_2_DetSimbol39);
        LinearLayout ll_2_DetArr20 = findViewById(R.id.ll_2_DetArr20);
        LinearLayout ll_2_DetSimbol40 = findViewById(R.id.ll_2_DetSimbol40);
        TextView tv_2_Det3_21 = findViewById(R.id.tv_2_Det3_21);

        rlDetBaris3 = findViewById(R.id.rlDetBaris3);

        tvDeterminan3 = findViewById(R.id.tvDeterminan3);

        //Getting intent
        int baris1 = getIntent().getIntExtra("Baris1", 0);
        // Each size extra defaults to 0 when missing. That gives an empty array and skips the
        // matrix's fill loop below.
        int kolom1 = getIntent().getIntExtra("Kolom1", 0);
        int baris2 = getIntent().getIntExtra("Baris2", 0);
        int kolom2 = getIntent().getIntExtra("Kolom2", 0);
        baris3 = getIntent().getIntExtra("Baris3", 0);
        kolom3 = getIntent().getIntExtra("Kolom3", 0);

        //Membuat Array
        String matrixA[][] = new String[baris1][kolom1];
        // Cells arrive row-major as Data1<y>, where y = row × columns + column. For a 2×3 A, the
        // cell in row 1, column 2 is Data15. A missing key leaves null in that cell, which later
        // shows as empty text.
        int y = 0;
        for (int j = 0; j < baris1; j++){
            for (int x = 0; x < kolom1; x++){
                matrixA[j][x] = getIntent().getStringExtra("Data1"+y);
                y++;
            }
        }
        String matrixB[][] = new String[baris2][kolom2];
        // B and C use the same flattening under Data2 and Data3. y restarts at 0 so that each
        // matrix's keys begin at 0.
        y = 0;
        for (int j = 0; j < baris2; j++){
            for (int x = 0; x < kolom2; x++){
                matrixB[j][x] = getIntent().getStringExtra("Data2"+y);
                y++;
            }
        }
        String matrixC[][] = new String[baris3][kolom3];
        y = 0;
        for (int j = 0; j < baris3; j++){
            for (int x = 0; x < kolom3; x++){
                matrixC[j][x] = getIntent().getStringExtra("Data3"+y);
                y++;
            }
        }

        //Size of the selected matrix
        if(getIntent().getStringExtra("Operation").equals("|A|")){
            // The intent must carry Operation, because equals on a missing extra throws
            // NullPointerException. A value other than "|A|", "|B|" or "|C|" keeps A's dimensions
            // and leaves the grid cells without text.
            tvDetInvMatrixName1.setText("Matrix A :");
            // From here on, baris1 and kolom1 describe the selected matrix rather than A, and
            // every later size check reads them.
            baris1 = getIntent().getIntExtra("Baris1", 0);
            kolom1 = getIntent().getIntExtra("Kolom1", 0);
        } else if(getIntent().getStringExtra("Operation").equals("|B|")){
            tvDetInvMatrixName1.setText("Matrix B :");
            baris1 = getIntent().getIntExtra("Baris2", 0);
            kolom1 = getIntent().getIntExtra("Kolom2", 0);
        } else if(getIntent().getStringExtra("Operation").equals("|C|")){
            tvDetInvMatrixName1.setText("Matrix C :");
            baris1 = getIntent().getIntExtra("Baris3", 0);
            kolom1 = getIntent().getIntExtra("Kolom3", 0);
        }

        //Matrix Design
        tvDetInvMatrixName1.setPadding(20, 30, 0, 10);
        tvDetInvMatrixName1.setTextColor(Color.BLACK);
        // Indexed [column][row]. Each llArrM entry is one vertical column filled from top to
        // bottom, and cell (m, n) shows the selected matrix's element [n][m]. For a 2×3 matrix
        // this gives three columns of two cells each.
        TextView tvArr[][] = new TextView[kolom1][baris1];
        LinearLayout llArrM[] = new LinearLayout[kolom1];
        int i = 0;
        for(int m = 0; m < kolom1; m++){

            //Create Linear Layout For Columns
            llArrM[m] = new LinearLayout(this);
            llArrM[m].setOrientation( LinearLayout.VERTICAL );
            llArrM[m].setHorizontalGravity( Gravity.CENTER_HORIZONTAL);
            llArrM[m].setId(kolom1);
            for(int n = 0; n < baris1; n++){

                //Creates The TextViews
                tvArr[m][n] = new TextView(this);
                // i counts the cells created and ends at rows × columns. The bar views below take
                // this final value as their id.
                tvArr[m][n].setId(i);
                if(getIntent().getStringExtra("Operation").equals("|A|")){
                    // Reading matrix[n][m], with m as the column and n as the row, puts each value
                    // in its own row and column of the grid even though the view array is
                    // column-major.
                    tvArr[m][n].setText(matrixA[n][m]);
                } else if(getIntent().getStringExtra("Operation").equals("|B|")){
                    tvArr[m][n].setText(matrixB[n][m]);
                } else if(getIntent().getStringExtra("Operation").equals("|C|")){
                    tvArr[m][n].setText(matrixC[n][m]);
                }

                tvArr[m][n].setTextSize(20);
                tvArr[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                // Padding of 50 pixels on each side keeps short numbers in neighbouring columns
                // visibly apart.
                tvArr[m][n].setPadding(50, 0 , 50, 0);   //Padding for Left, Top, Right, Bottom
                i++;

                // When Multiplication is 1, stripes follow the row index. Any other value,
                // including 0 when the extra is absent, makes them follow the column index. Even
                // indexes are gray with white text; odd ones are white with the default text
                // colour. For example, a 3×3 without the flag has columns 0 and 2 gray.
                if(getIntent().getIntExtra("Multiplication", 0)==1){
                    if (n % 2 == 0){
                        tvArr[m][n].setBackgroundColor(Color.GRAY);
                        tvArr[m][n].setTextColor(Color.WHITE);
                    } else {
                        tvArr[m][n].setBackgroundColor(Color.WHITE);
                    }
                } else {
                    if (m % 2 == 0){
                        tvArr[m][n].setBackgroundColor(Color.GRAY);
                        tvArr[m][n].setTextColor(Color.WHITE);
                    } else {
                        tvArr[m][n].setBackgroundColor(Color.WHITE);
                    }
                }

                llArrM[m].addView(tvArr[m][n]);
            }
            // Each finished column is appended in m order, so the columns appear left to right in
            // matrix order.
            llDetInvMatrix1.addView(llArrM[m]);
        }

        //Determinant of a 2 by 2 matrix
        if(baris1 == 2 && kolom1 == 2){
            // Gets the value from the static Formula.determinan_2x2 and a two-step array from an
            // instance call to determinan_2x2_proses. The three lines carry the selected matrix's
            // name and are separated by blank lines.
            if(getIntent().getStringExtra("Operation").equals("|A|")){
                String determinan = Formula.determinan_2x2(matrixA, dformat);
                String[] proses = new Formula().determinan_2x2_proses(matrixA, dformat);
                tvDeterminan2.setText("|A| = " + proses[0] +
                        "\n\n|A| = " + proses[1] +
                        "\n\n|A| = " + determinan);
            } else if(getIntent().getStringExtra("Operation").equals("|B|")){
                String determinan = Formula.determinan_2x2(matrixB, dformat);
                String[] proses = new Formula().determinan_2x2_proses(matrixB, dformat);
                tvDeterminan2.setText("|B| = " + proses[0] +
                        "\n\n|B| = " + proses[1] +
                        "\n\n|B| = " + determinan);
            }
            if(getIntent().getStringExtra("Operation").equals("|C|")){
                String determinan = Formula.determinan_2x2(matrixC, dformat);
                String[] proses = new Formula().determinan_2x2_proses(matrixC, dformat);
                tvDeterminan2.setText("|C| = " + proses[0] +
                        "\n\n|C| = " + proses[1] +
                        "\n\n|C| = " + determinan);
            }
            tvDeterminan2.setPadding(10, 10, 10, 10);
            tvDeterminan2.setTextColor(Color.BLACK);
        }

        //Square matrix: separator bars and minors for the cofactor expansion
        if(baris1 == kolom1 && baris1 > 1){
            // Runs for every square size from 2 up. c = n − 1 is the size of each first-row minor,
            // and c2 = n − 2 is the size of each minor of a minor. For a 4×4, c = 3 and c2 = 2.
            // For a 2×2, c2 is 0, so every second-level loop does nothing.
            int c = baris1 - 1;
            int c2 = baris1 - 2;
            // Each bar is a TextView 5 pixels wide with a black background and no text. c of them,
            // one per minor row, fill one bar container. These six containers serve the three
            // minors of a 3×3, which every size from 3 up uses.
            TextView tvSimbolMulti1[][] = new TextView[c][1];
            for(int x = 0; x < c; x++) {
                tvSimbolMulti1[x][0] = new TextView(this);
                tvSimbolMulti1[x][0].setId(i);
                tvSimbolMulti1[x][0].setTextSize(20);
                tvSimbolMulti1[x][0].setWidth(5);
                tvSimbolMulti1[x][0].setBackgroundColor(Color.BLACK);
                llDetSimbol1.addView(tvSimbolMulti1[x][0]);
            }
            TextView tvSimbolMulti2[][] = new TextView[c][1];
            for(int x = 0; x < c; x++) {
                tvSimbolMulti2[x][0] = new TextView(this);
                tvSimbolMulti2[x][0].setId(i);
                tvSimbolMulti2[x][0].setTextSize(20);
                tvSimbolMulti2[x][0].setWidth(5);
                tvSimbolMulti2[x][0].setBackgroundColor(Color.BLACK);
                llDetSimbol2.addView(tvSimbolMulti2[x][0]);
            }
            TextView tvSimbolMulti3[][] = new TextView[c][1];
            for(int x = 0; x < c; x++) {
                tvSimbolMulti3[x][0] = new TextView(this);
                tvSimbolMulti3[x][0].setId(i);
                tvSimbolMulti3[x][0].setTextSize(20);
                tvSimbolMulti3[x][0].setWidth(5);
                tvSimbolMulti3[x][0].setBackgroundColor(Color.BLACK);
                llDetSimbol3.addView(tvSimbolMulti3[x][0]);
            }
            TextView tvSimbolMulti4[][] = new TextView[c][1];
            for(int x = 0; x < c; x++) {
                tvSimbolMulti4[x][0] = new TextView(this);
                tvSimbolMulti4[x][0].setId(i);
                tvSimbolMulti4[x][0].setTextSize(20);
                tvSimbolMulti4[x][0].setWidth(5);
                tvSimbolMulti4[x][0].setBackgroundColor(Color.BLACK);
                llDetSimbol4.addView(tvSimbolMulti4[x][0]);
            }
            TextView tvSimbolMulti5[][] = new TextView[c][1];
            for(int x = 0; x < c; x++) {
                tvSimbolMulti5[x][0] = new TextView(this);
                tvSimbolMulti5[x][0].setId(i);
                tvSimbolMulti5[x][0].setTextSize(20);
                tvSimbolMulti5[x][0].setWidth(5);
                tvSimbolMulti5[x][0].setBackgroundColor(Color.BLACK);
                llDetSimbol5.addView(tvSimbolMulti5[x][0]);
            }
            TextView tvSimbolMulti6[][] = new TextView[c][1];
            for(int x = 0; x < c; x++) {
                tvSimbolMulti6[x][0] = new TextView(this);
                tvSimbolMulti6[x][0].setId(i);
                tvSimbolMulti6[x][0].setTextSize(20);
                tvSimbolMulti6[x][0].setWidth(5);
                tvSimbolMulti6[x][0].setBackgroundColor(Color.BLACK);
                llDetSimbol6.addView(tvSimbolMulti6[x][0]);
            }
            // From 4×4 up there is a fourth minor, which needs bar containers 7 and 8. Only 5×5
            // and larger also fill containers 9 and 10.
            if(baris1 > 3 && kolom1 >3){
                TextView tvSimbolMulti7[][] = new TextView[c][1];
                for(int x = 0; x < c; x++) {
                    tvSimbolMulti7[x][0] = new TextView(this);
                    tvSimbolMulti7[x][0].setId(i);
                    tvSimbolMulti7[x][0].setTextSize(20);
                    tvSimbolMulti7[x][0].setWidth(5);
                    tvSimbolMulti7[x][0].setBackgroundColor(Color.BLACK);
                    llDetSimbol7.addView(tvSimbolMulti7[x][0]);
                }
                TextView tvSimbolMulti8[][] = new TextView[c][1];
                for(int x = 0; x < c; x++) {
                    tvSimbolMulti8[x][0] = new TextView(this);
                    tvSimbolMulti8[x][0].setId(i);
                    tvSimbolMulti8[x][0].setTextSize(20);
                    tvSimbolMulti8[x][0].setWidth(5);
                    tvSimbolMulti8[x][0].setBackgroundColor(Color.BLACK);
                    llDetSimbol8.addView(tvSimbolMulti8[x][0]);
                }
            }
            if(baris1 > 4 && kolom1 >4){
                TextView tvSimbolMulti9[][] = new TextView[c][1];
                for(int x = 0; x < c; x++) {
                    tvSimbolMulti9[x][0] = new TextView(this);
                    tvSimbolMulti9[x][0].setId(i);
                    tvSimbolMulti9[x][0].setTextSize(20);
                    tvSimbolMulti9[x][0].setWidth(5);
                    tvSimbolMulti9[x][0].setBackgroundColor(Color.BLACK);
                    llDetSimbol9.addView(tvSimbolMulti9[x][0]);
                }
                TextView tvSimbolMulti10[][] = new TextView[c][1];
                for(int x = 0; x < c; x++) {
                    tvSimbolMulti10[x][0] = new TextView(this);
                    tvSimbolMulti10[x][0].setId(i);
                    tvSimbolMulti10[x][0].setTextSize(20);
                    tvSimbolMulti10[x][0].setWidth(5);
                    tvSimbolMulti10[x][0].setBackgroundColor(Color.BLACK);
                    llDetSimbol10.addView(tvSimbolMulti10[x][0]);
                }
            }

            //Separator bars of the second expansion row
            if(baris1 > 3 && kolom1 >3){
                // Second-level bars: c2 per container, two containers for each minor of a minor. A
                // 4×4 has 4 × 3 = 12 such minors and fills 24 containers; a 5×5 has 5 × 4 = 20 and
                // fills all 40.
                TextView tvSimbolMulti_2_1[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_1[x][0] = new TextView(this);
                    tvSimbolMulti_2_1[x][0].setId(i);
                    tvSimbolMulti_2_1[x][0].setTextSize(20);
                    tvSimbolMulti_2_1[x][0].setWidth(5);
                    tvSimbolMulti_2_1[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol1.addView(tvSimbolMulti_2_1[x][0]);
                }
                TextView tvSimbolMulti_2_2[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_2[x][0] = new TextView(this);
                    tvSimbolMulti_2_2[x][0].setId(i);
                    tvSimbolMulti_2_2[x][0].setTextSize(20);
                    tvSimbolMulti_2_2[x][0].setWidth(5);
                    tvSimbolMulti_2_2[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol2.addView(tvSimbolMulti_2_2[x][0]);
                }
                TextView tvSimbolMulti_2_3[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_3[x][0] = new TextView(this);
                    tvSimbolMulti_2_3[x][0].setId(i);
                    tvSimbolMulti_2_3[x][0].setTextSize(20);
                    tvSimbolMulti_2_3[x][0].setWidth(5);
                    tvSimbolMulti_2_3[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol3.addView(tvSimbolMulti_2_3[x][0]);
                }
                TextView tvSimbolMulti_2_4[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_4[x][0] = new TextView(this);
                    tvSimbolMulti_2_4[x][0].setId(i);
                    tvSimbolMulti_2_4[x][0].setTextSize(20);
                    tvSimbolMulti_2_4[x][0].setWidth(5);
                    tvSimbolMulti_2_4[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol4.addView(tvSimbolMulti_2_4[x][0]);
                }
                TextView tvSimbolMulti_2_5[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_5[x][0] = new TextView(this);
                    tvSimbolMulti_2_5[x][0].setId(i);
                    tvSimbolMulti_2_5[x][0].setTextSize(20);
                    tvSimbolMulti_2_5[x][0].setWidth(5);
                    tvSimbolMulti_2_5[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol5.addView(tvSimbolMulti_2_5[x][0]);
                }
                TextView tvSimbolMulti_2_6[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_6[x][0] = new TextView(this);
                    tvSimbolMulti_2_6[x][0].setId(i);
                    tvSimbolMulti_2_6[x][0].setTextSize(20);
                    tvSimbolMulti_2_6[x][0].setWidth(5);
                    tvSimbolMulti_2_6[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol6.addView(tvSimbolMulti_2_6[x][0]);
                }
                TextView tvSimbolMulti_2_7[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_7[x][0] = new TextView(this);
                    tvSimbolMulti_2_7[x][0].setId(i);
                    tvSimbolMulti_2_7[x][0].setTextSize(20);
                    tvSimbolMulti_2_7[x][0].setWidth(5);
                    tvSimbolMulti_2_7[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol7.addView(tvSimbolMulti_2_7[x][0]);
                }
                TextView tvSimbolMulti_2_8[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_8[x][0] = new TextView(this);
                    tvSimbolMulti_2_8[x][0].setId(i);
                    tvSimbolMulti_2_8[x][0].setTextSize(20);
                    tvSimbolMulti_2_8[x][0].setWidth(5);
                    tvSimbolMulti_2_8[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol8.addView(tvSimbolMulti_2_8[x][0]);
                }
                TextView tvSimbolMulti_2_9[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_9[x][0] = new TextView(this);
                    tvSimbolMulti_2_9[x][0].setId(i);
                    tvSimbolMulti_2_9[x][0].setTextSize(20);
                    tvSimbolMulti_2_9[x][0].setWidth(5);
                    tvSimbolMulti_2_9[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol9.addView(tvSimbolMulti_2_9[x][0]);
                }
                TextView tvSimbolMulti_2_10[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_10[x][0] = new TextView(this);
                    tvSimbolMulti_2_10[x][0].setId(i);
                    tvSimbolMulti_2_10[x][0].setTextSize(20);
                    tvSimbolMulti_2_10[x][0].setWidth(5);
                    tvSimbolMulti_2_10[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol10.addView(tvSimbolMulti_2_10[x][0]);
                }
                TextView tvSimbolMulti_2_11[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_11[x][0] = new TextView(this);
                    tvSimbolMulti_2_11[x][0].setId(i);
                    tvSimbolMulti_2_11[x][0].setTextSize(20);
                    tvSimbolMulti_2_11[x][0].setWidth(5);
                    tvSimbolMulti_2_11[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol11.addView(tvSimbolMulti_2_11[x][0]);
                }
                TextView tvSimbolMulti_2_12[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_12[x][0] = new TextView(this);
                    tvSimbolMulti_2_12[x][0].setId(i);
                    tvSimbolMulti_2_12[x][0].setTextSize(20);
                    tvSimbolMulti_2_12[x][0].setWidth(5);
                    tvSimbolMulti_2_12[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol12.addView(tvSimbolMulti_2_12[x][0]);
                }
                TextView tvSimbolMulti_2_13[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_13[x][0] = new TextView(this);
                    tvSimbolMulti_2_13[x][0].setId(i);
                    tvSimbolMulti_2_13[x][0].setTextSize(20);
                    tvSimbolMulti_2_13[x][0].setWidth(5);
                    tvSimbolMulti_2_13[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol13.addView(tvSimbolMulti_2_13[x][0]);
                }
                TextView tvSimbolMulti_2_14[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_14[x][0] = new TextView(this);
                    tvSimbolMulti_2_14[x][0].setId(i);
                    tvSimbolMulti_2_14[x][0].setTextSize(20);
                    tvSimbolMulti_2_14[x][0].setWidth(5);
                    tvSimbolMulti_2_14[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol14.addView(tvSimbolMulti_2_14[x][0]);
                }
                TextView tvSimbolMulti_2_15[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_15[x][0] = new TextView(this);
                    tvSimbolMulti_2_15[x][0].setId(i);
                    tvSimbolMulti_2_15[x][0].setTextSize(20);
                    tvSimbolMulti_2_15[x][0].setWidth(5);
                    tvSimbolMulti_2_15[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol15.addView(tvSimbolMulti_2_15[x][0]);
                }
                TextView tvSimbolMulti_2_16[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_16[x][0] = new TextView(this);
                    tvSimbolMulti_2_16[x][0].setId(i);
                    tvSimbolMulti_2_16[x][0].setTextSize(20);
                    tvSimbolMulti_2_16[x][0].setWidth(5);
                    tvSimbolMulti_2_16[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol16.addView(tvSimbolMulti_2_16[x][0]);
                }
                TextView tvSimbolMulti_2_17[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_17[x][0] = new TextView(this);
                    tvSimbolMulti_2_17[x][0].setId(i);
                    tvSimbolMulti_2_17[x][0].setTextSize(20);
                    tvSimbolMulti_2_17[x][0].setWidth(5);
                    tvSimbolMulti_2_17[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol17.addView(tvSimbolMulti_2_17[x][0]);
                }
                TextView tvSimbolMulti_2_18[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_18[x][0] = new TextView(this);
                    tvSimbolMulti_2_18[x][0].setId(i);
                    tvSimbolMulti_2_18[x][0].setTextSize(20);
                    tvSimbolMulti_2_18[x][0].setWidth(5);
                    tvSimbolMulti_2_18[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol18.addView(tvSimbolMulti_2_18[x][0]);
                }
                TextView tvSimbolMulti_2_19[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_19[x][0] = new TextView(this);
                    tvSimbolMulti_2_19[x][0].setId(i);
                    tvSimbolMulti_2_19[x][0].setTextSize(20);
                    tvSimbolMulti_2_19[x][0].setWidth(5);
                    tvSimbolMulti_2_19[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol19.addView(tvSimbolMulti_2_19[x][0]);
                }
                TextView tvSimbolMulti_2_20[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_20[x][0] = new TextView(this);
                    tvSimbolMulti_2_20[x][0].setId(i);
                    tvSimbolMulti_2_20[x][0].setTextSize(20);
                    tvSimbolMulti_2_20[x][0].setWidth(5);
                    tvSimbolMulti_2_20[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol20.addView(tvSimbolMulti_2_20[x][0]);
                }
                TextView tvSimbolMulti_2_21[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_21[x][0] = new TextView(this);
                    tvSimbolMulti_2_21[x][0].setId(i);
                    tvSimbolMulti_2_21[x][0].setTextSize(20);
                    tvSimbolMulti_2_21[x][0].setWidth(5);
                    tvSimbolMulti_2_21[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol21.addView(tvSimbolMulti_2_21[x][0]);
                }
                TextView tvSimbolMulti_2_22[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_22[x][0] = new TextView(this);
                    tvSimbolMulti_2_22[x][0].setId(i);
                    tvSimbolMulti_2_22[x][0].setTextSize(20);
                    tvSimbolMulti_2_22[x][0].setWidth(5);
                    tvSimbolMulti_2_22[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol22.addView(tvSimbolMulti_2_22[x][0]);
                }
                TextView tvSimbolMulti_2_23[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_23[x][0] = new TextView(this);
                    tvSimbolMulti_2_23[x][0].setId(i);
                    tvSimbolMulti_2_23[x][0].setTextSize(20);
                    tvSimbolMulti_2_23[x][0].setWidth(5);
                    tvSimbolMulti_2_23[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol23.addView(tvSimbolMulti_2_23[x][0]);
                }
                TextView tvSimbolMulti_2_24[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_24[x][0] = new TextView(this);
                    tvSimbolMulti_2_24[x][0].setId(i);
                    tvSimbolMulti_2_24[x][0].setTextSize(20);
                    tvSimbolMulti_2_24[x][0].setWidth(5);
                    tvSimbolMulti_2_24[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol24.addView(tvSimbolMulti_2_24[x][0]);
                }
            }
            // Containers 25 to 40 serve the eight extra second-level minors that only a 5×5 or
            // larger has.
            if(baris1 > 4 && kolom1 >4){
                TextView tvSimbolMulti_2_25[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_25[x][0] = new TextView(this);
                    tvSimbolMulti_2_25[x][0].setId(i);
                    tvSimbolMulti_2_25[x][0].setTextSize(20);
                    tvSimbolMulti_2_25[x][0].setWidth(5);
                    tvSimbolMulti_2_25[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol25.addView(tvSimbolMulti_2_25[x][0]);
                }
                TextView tvSimbolMulti_2_26[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_26[x][0] = new TextView(this);
                    tvSimbolMulti_2_26[x][0].setId(i);
                    tvSimbolMulti_2_26[x][0].setTextSize(20);
                    tvSimbolMulti_2_26[x][0].setWidth(5);
                    tvSimbolMulti_2_26[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol26.addView(tvSimbolMulti_2_26[x][0]);
                }
                TextView tvSimbolMulti_2_27[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_27[x][0] = new TextView(this);
                    tvSimbolMulti_2_27[x][0].setId(i);
                    tvSimbolMulti_2_27[x][0].setTextSize(20);
                    tvSimbolMulti_2_27[x][0].setWidth(5);
                    tvSimbolMulti_2_27[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol27.addView(tvSimbolMulti_2_27[x][0]);
                }
                TextView tvSimbolMulti_2_28[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_28[x][0] = new TextView(this);
                    tvSimbolMulti_2_28[x][0].setId(i);
                    tvSimbolMulti_2_28[x][0].setTextSize(20);
                    tvSimbolMulti_2_28[x][0].setWidth(5);
                    tvSimbolMulti_2_28[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol28.addView(tvSimbolMulti_2_28[x][0]);
                }
                TextView tvSimbolMulti_2_29[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_29[x][0] = new TextView(this);
                    tvSimbolMulti_2_29[x][0].setId(i);
                    tvSimbolMulti_2_29[x][0].setTextSize(20);
                    tvSimbolMulti_2_29[x][0].setWidth(5);
                    tvSimbolMulti_2_29[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol29.addView(tvSimbolMulti_2_29[x][0]);
                }
                TextView tvSimbolMulti_2_30[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_30[x][0] = new TextView(this);
                    tvSimbolMulti_2_30[x][0].setId(i);
                    tvSimbolMulti_2_30[x][0].setTextSize(20);
                    tvSimbolMulti_2_30[x][0].setWidth(5);
                    tvSimbolMulti_2_30[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol30.addView(tvSimbolMulti_2_30[x][0]);
                }
                TextView tvSimbolMulti_2_31[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_31[x][0] = new TextView(this);
                    tvSimbolMulti_2_31[x][0].setId(i);
                    tvSimbolMulti_2_31[x][0].setTextSize(20);
                    tvSimbolMulti_2_31[x][0].setWidth(5);
                    tvSimbolMulti_2_31[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol31.addView(tvSimbolMulti_2_31[x][0]);
                }
                TextView tvSimbolMulti_2_32[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_32[x][0] = new TextView(this);
                    tvSimbolMulti_2_32[x][0].setId(i);
                    tvSimbolMulti_2_32[x][0].setTextSize(20);
                    tvSimbolMulti_2_32[x][0].setWidth(5);
                    tvSimbolMulti_2_32[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol32.addView(tvSimbolMulti_2_32[x][0]);
                }
                TextView tvSimbolMulti_2_33[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_33[x][0] = new TextView(this);
                    tvSimbolMulti_2_33[x][0].setId(i);
                    tvSimbolMulti_2_33[x][0].setTextSize(20);
                    tvSimbolMulti_2_33[x][0].setWidth(5);
                    tvSimbolMulti_2_33[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol33.addView(tvSimbolMulti_2_33[x][0]);
                }
                TextView tvSimbolMulti_2_34[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_34[x][0] = new TextView(this);
                    tvSimbolMulti_2_34[x][0].setId(i);
                    tvSimbolMulti_2_34[x][0].setTextSize(20);
                    tvSimbolMulti_2_34[x][0].setWidth(5);
                    tvSimbolMulti_2_34[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol34.addView(tvSimbolMulti_2_34[x][0]);
                }
                TextView tvSimbolMulti_2_35[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_35[x][0] = new TextView(this);
                    tvSimbolMulti_2_35[x][0].setId(i);
                    tvSimbolMulti_2_35[x][0].setTextSize(20);
                    tvSimbolMulti_2_35[x][0].setWidth(5);
                    tvSimbolMulti_2_35[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol35.addView(tvSimbolMulti_2_35[x][0]);
                }
                TextView tvSimbolMulti_2_36[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_36[x][0] = new TextView(this);
                    tvSimbolMulti_2_36[x][0].setId(i);
                    tvSimbolMulti_2_36[x][0].setTextSize(20);
                    tvSimbolMulti_2_36[x][0].setWidth(5);
                    tvSimbolMulti_2_36[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol36.addView(tvSimbolMulti_2_36[x][0]);
                }
                TextView tvSimbolMulti_2_37[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_37[x][0] = new TextView(this);
                    tvSimbolMulti_2_37[x][0].setId(i);
                    tvSimbolMulti_2_37[x][0].setTextSize(20);
                    tvSimbolMulti_2_37[x][0].setWidth(5);
                    tvSimbolMulti_2_37[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol37.addView(tvSimbolMulti_2_37[x][0]);
                }
                TextView tvSimbolMulti_2_38[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_38[x][0] = new TextView(this);
                    tvSimbolMulti_2_38[x][0].setId(i);
                    tvSimbolMulti_2_38[x][0].setTextSize(20);
                    tvSimbolMulti_2_38[x][0].setWidth(5);
                    tvSimbolMulti_2_38[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol38.addView(tvSimbolMulti_2_38[x][0]);
                }
                TextView tvSimbolMulti_2_39[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_39[x][0] = new TextView(this);
                    tvSimbolMulti_2_39[x][0].setId(i);
                    tvSimbolMulti_2_39[x][0].setTextSize(20);
                    tvSimbolMulti_2_39[x][0].setWidth(5);
                    tvSimbolMulti_2_39[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol39.addView(tvSimbolMulti_2_39[x][0]);
                }
                TextView tvSimbolMulti_2_40[][] = new TextView[c2][1];
                for(int x = 0; x < c2; x++) {
                    tvSimbolMulti_2_40[x][0] = new TextView(this);
                    tvSimbolMulti_2_40[x][0].setId(i);
                    tvSimbolMulti_2_40[x][0].setTextSize(20);
                    tvSimbolMulti_2_40[x][0].setWidth(5);
                    tvSimbolMulti_2_40[x][0].setBackgroundColor(Color.BLACK);
                    ll_2_DetSimbol40.addView(tvSimbolMulti_2_40[x][0]);
                }
            }

            //Minors of the first row (A3,B3,C3,D3,E3)
            String arrA[][] = new String[c][c];
            // Each first-row minor is kept column-major as arrX[col][row], because it is copied
            // from its flat array in the same order its display columns are built. arrA goes with
            // a00, arrB with a01, and so on along the first row.
            String arrB[][] = new String[c][c];
            String arrC[][] = new String[c][c];
            String arrD[][] = new String[c][c];
            String arrE[][] = new String[c][c];
            // c × (n − 1) equals c × c cells, for example 9 for a 4×4. The second-level flat
            // arrays reuse this size and fill fewer entries.
            int sizeMinor = c * (kolom1 - 1);
            int k;

            //Minor without column 0
            String arrA1[] = new String[sizeMinor];
            // Needs at least 3×3; for a 2×2 every entry stays null and the minor cells below stay
            // blank. The outer loop walks columns m and the inner loop walks rows n, reading
            // matrix[n][m] and skipping row 0 and column 0. The flat array therefore comes out
            // column by column: for [[1,2,3],[4,5,6],[7,8,9]] it holds 5, 8, 6, 9.
            if(baris1 == kolom1 && baris1 > 2){
                k = 0;
                for(int m = 0; m < baris1; m++){
                    for(int n = 0; n < kolom1; n++){
                        if(m != 0 && n != 0){
                            if (getIntent().getStringExtra("Operation").equals("|A|")) {
                                arrA1[k] = matrixA[n][m];
                            } else if (getIntent().getStringExtra("Operation").equals("|B|")) {
                                arrA1[k] = matrixB[n][m];
                            } else if (getIntent().getStringExtra("Operation").equals("|C|")) {
                                arrA1[k] = matrixC[n][m];
                            }
                            k++;
                        }
                    }
                }
            }
            // Lays the flat array out as c vertical columns of c cells, in the same column-major
            // order, so k indexes the array directly. Cells are built for every square size but
            // only get text when the minor was filled.
            TextView tvArrMulti1[][] = new TextView[c][c];
            LinearLayout llArrMulti1[] = new LinearLayout[c];
            k = 0;
            for (int m = 0; m < c; m++) {
                llArrMulti1[m] = new LinearLayout(this);
                llArrMulti1[m].setOrientation( LinearLayout.VERTICAL );
                llArrMulti1[m].setHorizontalGravity( Gravity.CENTER_HORIZONTAL);
                llArrMulti1[m].setId(m);
                for (int n = 0; n < c; n++) {
                    tvArrMulti1[m][n] = new TextView(this);
                    tvArrMulti1[m][n].setId(k);
                    tvArrMulti1[m][n].setTextSize(20);
                    tvArrMulti1[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArrMulti1[m][n].setPadding(10, 0, 10, 0);
                    tvArrMulti1[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 2){
                        tvArrMulti1[m][n].setText(arrA1[k]);
                        // From 5, 8, 6, 9 this gives arrA[0][0]=5, arrA[0][1]=8, arrA[1][0]=6 and
                        // arrA[1][1]=9. Column 0 is (5, 8) and column 1 is (6, 9), which is the
                        // minor with rows (5 6) and (8 9).
                        arrA[m][n] = arrA1[k];
                    }
                    k++;
                    llArrMulti1[m].addView(tvArrMulti1[m][n]);
                }
                llDetArr1.addView(llArrMulti1[m]);
            }

            //Minor without column 1
            String arrB1[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 2){
                k = 0;
                for(int m = 0; m < baris1; m++){
                    for(int n = 0; n < kolom1; n++){
                        // The test m != 1 drops column 1 instead. For the example matrix this
                        // gives 4, 7, 6, 9: the minor with rows (4 6) and (7 9), which pairs with
                        // a01 = 2.
                        if(m != 1 && n != 0){
                            if (getIntent().getStringExtra("Operation").equals("|A|")) {
                                arrB1[k] = matrixA[n][m];
                            } else if (getIntent().getStringExtra("Operation").equals("|B|")) {
                                arrB1[k] = matrixB[n][m];
                            } else if (getIntent().getStringExtra("Operation").equals("|C|")) {
                                arrB1[k] = matrixC[n][m];
                            }
                            k++;
                        }
                    }
                }
            }
            TextView tvArrMulti2[][] = new TextView[c][c];
            LinearLayout llArrMulti2[] = new LinearLayout[c];
            k = 0;
            for (int m = 0; m < c; m++) {
                llArrMulti2[m] = new LinearLayout(this);
                llArrMulti2[m].setOrientation( LinearLayout.VERTICAL );
                llArrMulti2[m].setHorizontalGravity( Gravity.CENTER_HORIZONTAL);
                llArrMulti2[m].setId(m);
                for (int n = 0; n < c; n++) {
                    tvArrMulti2[m][n] = new TextView(this);
                    tvArrMulti2[m][n].setId(k);
                    tvArrMulti2[m][n].setTextSize(20);
                    tvArrMulti2[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArrMulti2[m][n].setPadding(10, 0, 10, 0);
                    tvArrMulti2[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 2){
                        tvArrMulti2[m][n].setText(arrB1[k]);
                        arrB[m][n] = arrB1[k];
                    }
                    k++;
                    llArrMulti2[m].addView(tvArrMulti2[m][n]);
                }
                llDetArr2.addView(llArrMulti2[m]);
            }

            //Minor without column 2
            String arrC1[] = new String[sizeMinor];
            if(baris1 == kolom1 && (baris1 > 2 && kolom1 > 2)){
                k = 0;
                for(int m = 0; m < baris1; m++){
                    for(int n = 0; n < kolom1; n++){
                        // Dropping column 2 gives 4, 7, 5, 8 for the example, which is rows (4 5)
                        // and (7 8). With these three minors the 3×3 first row is complete:
                        // 1·(5·9−6·8) − 2·(4·9−6·7) + 3·(4·8−5·7) = −3 + 12 − 9 = 0.
                        if(m != 2 && n != 0){
                            if (getIntent().getStringExtra("Operation").equals("|A|")) {
                                arrC1[k] = matrixA[n][m];
                            } else if (getIntent().getStringExtra("Operation").equals("|B|")) {
                                arrC1[k] = matrixB[n][m];
                            } else if (getIntent().getStringExtra("Operation").equals("|C|")) {
                                arrC1[k] = matrixC[n][m];
                            }
                            k++;
                        }
                    }
                }
            }
            TextView tvArrMulti3[][] = new TextView[c][c];
            LinearLayout llArrMulti3[] = new LinearLayout[c];
            k = 0;
            for (int m = 0; m < c; m++) {
                llArrMulti3[m] = new LinearLayout(this);
                llArrMulti3[m].setOrientation( LinearLayout.VERTICAL );
                llArrMulti3[m].setHorizontalGravity( Gravity.CENTER_HORIZONTAL);
                llArrMulti3[m].setId(m);
                for (int n = 0; n < c; n++) {
                    tvArrMulti3[m][n] = new TextView(this);
                    tvArrMulti3[m][n].setId(k);
                    tvArrMulti3[m][n].setTextSize(20);
                    tvArrMulti3[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArrMulti3[m][n].setPadding(10, 0, 10, 0);
                    tvArrMulti3[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 2){
                        tvArrMulti3[m][n].setText(arrC1[k]);
                        arrC[m][n] = arrC1[k];
                    }
                    k++;
                    llArrMulti3[m].addView(tvArrMulti3[m][n]);
                }
                llDetArr3.addView(llArrMulti3[m]);
            }

            //Minor without column 3
            String arrD1[] = new String[sizeMinor];
            // Column 3 exists only from 4×4 up. For a 4×4 this drops row 0 and column 3,
            // collecting nine cells from columns 0, 1 and 2 of rows 1 to 3.
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < baris1; m++){
                    for(int n = 0; n < kolom1; n++){
                        if(m != 3 && n != 0){
                            if (getIntent().getStringExtra("Operation").equals("|A|")) {
                                arrD1[k] = matrixA[n][m];
                            } else if (getIntent().getStringExtra("Operation").equals("|B|")) {
                                arrD1[k] = matrixB[n][m];
                            } else if (getIntent().getStringExtra("Operation").equals("|C|")) {
                                arrD1[k] = matrixC[n][m];
                            }
                            k++;
                        }
                    }
                }
            }
            TextView tvArrMulti4[][] = new TextView[c][c];
            LinearLayout llArrMulti4[] = new LinearLayout[c];
            k = 0;
            for (int m = 0; m < c; m++) {
                llArrMulti4[m] = new LinearLayout(this);
                llArrMulti4[m].setOrientation( LinearLayout.VERTICAL );
                llArrMulti4[m].setHorizontalGravity( Gravity.CENTER_HORIZONTAL);
                llArrMulti4[m].setId(m);
                for (int n = 0; n < c; n++) {
                    tvArrMulti4[m][n] = new TextView(this);
                    tvArrMulti4[m][n].setId(k);
                    tvArrMulti4[m][n].setTextSize(20);
                    tvArrMulti4[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArrMulti4[m][n].setPadding(10, 0, 10, 0);
                    tvArrMulti4[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArrMulti4[m][n].setText(arrD1[k]);
                        arrD[m][n] = arrD1[k];
                    }
                    k++;
                    llArrMulti4[m].addView(tvArrMulti4[m][n]);
                }
                llDetArr4.addView(llArrMulti4[m]);
            }

            //Minor without column 4
            String arrE1[] = new String[sizeMinor];
            // Runs only for 5×5 and above. It drops row 0 and column 4; for a 5×5 that is sixteen
            // cells, taken from columns 0 to 3 of rows 1 to 4.
            if(baris1 == kolom1 && baris1 > 4){
                k = 0;
                for(int m = 0; m < baris1; m++){
                    for(int n = 0; n < kolom1; n++){
                        if(m != 4 && n != 0){
                            if (getIntent().getStringExtra("Operation").equals("|A|")) {
                                arrE1[k] = matrixA[n][m];
                            } else if (getIntent().getStringExtra("Operation").equals("|B|")) {
                                arrE1[k] = matrixB[n][m];
                            } else if (getIntent().getStringExtra("Operation").equals("|C|")) {
                                arrE1[k] = matrixC[n][m];
                            }
                            k++;
                        }
                    }
                }
            }
            TextView tvArrMulti5[][] = new TextView[c][c];
            LinearLayout llArrMulti5[] = new LinearLayout[c];
            k = 0;
            for (int m = 0; m < c; m++) {
                llArrMulti5[m] = new LinearLayout(this);
                llArrMulti5[m].setOrientation( LinearLayout.VERTICAL );
                llArrMulti5[m].setHorizontalGravity( Gravity.CENTER_HORIZONTAL);
                llArrMulti5[m].setId(m);
                for (int n = 0; n < c; n++) {
                    tvArrMulti5[m][n] = new TextView(this);
                    tvArrMulti5[m][n].setId(k);
                    tvArrMulti5[m][n].setTextSize(20);
                    tvArrMulti5[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArrMulti5[m][n].setPadding(10, 0, 10, 0);
                    tvArrMulti5[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 4){
                        tvArrMulti5[m][n].setText(arrE1[k]);
                        arrE[m][n] = arrE1[k];
                    }
                    k++;
                    llArrMulti5[m].addView(tvArrMulti5[m][n]);
                }
                llDetArr5.addView(llArrMulti5[m]);
            }

            //Minors of the second expansion row
            String array2_1[][] = new String[c][c];
            // Second-level minors, stored [col][row] like the first-level ones. Each array is c ×
            // c, but only its top-left c2 × c2 corner gets values. On a 4×4, piece p (counting
            // from 1) comes from first minor (p − 1) / 3 + 1 without its view column (p − 1) % 3;
            // on a 5×5 the divisor is 4. So piece 10 is minor 4, column 0 on a 4×4, but minor 3,
            // column 1 on a 5×5.
            String array2_2[][] = new String[c][c];
            String array2_3[][] = new String[c][c];
            String array2_4[][] = new String[c][c];
            String array2_5[][] = new String[c][c];
            String array2_6[][] = new String[c][c];
            String array2_7[][] = new String[c][c];
            String array2_8[][] = new String[c][c];
            String array2_9[][] = new String[c][c];
            String array2_10[][] = new String[c][c];
            String array2_11[][] = new String[c][c];
            String array2_12[][] = new String[c][c];
            String array2_13[][] = new String[c][c];
            String array2_14[][] = new String[c][c];
            String array2_15[][] = new String[c][c];
            String array2_16[][] = new String[c][c];
            String array2_17[][] = new String[c][c];
            String array2_18[][] = new String[c][c];
            String array2_19[][] = new String[c][c];
            String array2_20[][] = new String[c][c];

            //Second minor 1
            String arr_2_1[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                // Reads the displayed text of first minor 1 (tvArrMulti1) instead of the matrix,
                // so those cells must already hold their text. It skips view column 0 and view row
                // 0. On a 4×4, minor 1 covers rows 1–3 and columns 1–3, so what remains is rows
                // 2–3, columns 2–3.
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(m != 0 && n != 0){
                            arr_2_1[k] = String.valueOf(tvArrMulti1[m][n].getText());
                            k++;
                        }
                    }
                }
            }
            // Uses the same column-major layout at size c2, in the second row's first minor
            // container. For a 3×3, c2 is 1 and one cell is created, but the guard keeps it blank.
            TextView tvArr_2_Multi1[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti1[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti1[m] = new LinearLayout(this);
                ll_2_ArrMulti1[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti1[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti1[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi1[m][n] = new TextView(this);
                    tvArr_2_Multi1[m][n].setId(k);
                    tvArr_2_Multi1[m][n].setTextSize(20);
                    tvArr_2_Multi1[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi1[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi1[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi1[m][n].setText(arr_2_1[k]);
                        array2_1[m][n] = arr_2_1[k];
                    }
                    k++;
                    ll_2_ArrMulti1[m].addView(tvArr_2_Multi1[m][n]);
                }
                ll_2_DetArr1.addView(ll_2_ArrMulti1[m]);
            }

            //Second minor 2
            String arr_2_2[] = new String[sizeMinor];
            // Drops view column 1 of minor 1, which on a 4×4 is matrix column 2. That leaves
            // columns 1 and 3 of rows 2–3: the piece multiplied by a12 in the second row's text.
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(m != 1 && n != 0){
                            arr_2_2[k] = String.valueOf(tvArrMulti1[m][n].getText());
                            k++;
                        }
                    }
                }
            }
            TextView tvArr_2_Multi2[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti2[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti2[m] = new LinearLayout(this);
                ll_2_ArrMulti2[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti2[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti2[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi2[m][n] = new TextView(this);
                    tvArr_2_Multi2[m][n].setId(k);
                    tvArr_2_Multi2[m][n].setTextSize(20);
                    tvArr_2_Multi2[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi2[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi2[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi2[m][n].setText(arr_2_2[k]);
                        array2_2[m][n] = arr_2_2[k];
                    }
                    k++;
                    ll_2_ArrMulti2[m].addView(tvArr_2_Multi2[m][n]);
                }
                ll_2_DetArr2.addView(ll_2_ArrMulti2[m]);
            }

            //Second minor 3
            String arr_2_3[] = new String[sizeMinor];
            // Drops view column 2 of minor 1, which is matrix column 3 on a 4×4, leaving columns 1
            // and 2. A 4×4's minor 1 has only three columns, so this is its last piece at that
            // size.
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(m != 2 && n != 0){
                            arr_2_3[k] = String.valueOf(tvArrMulti1[m][n].getText());
                            k++;
                        }
                    }
                }
            }
            TextView tvArr_2_Multi3[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti3[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti3[m] = new LinearLayout(this);
                ll_2_ArrMulti3[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti3[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti3[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi3[m][n] = new TextView(this);
                    tvArr_2_Multi3[m][n].setId(k);
                    tvArr_2_Multi3[m][n].setTextSize(20);
                    tvArr_2_Multi3[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi3[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi3[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi3[m][n].setText(arr_2_3[k]);
                        array2_3[m][n] = arr_2_3[k];
                    }
                    k++;
                    ll_2_ArrMulti3[m].addView(tvArr_2_Multi3[m][n]);
                }
                ll_2_DetArr3.addView(ll_2_ArrMulti3[m]);
            }

            //Second minor 4
            String arr_2_4[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        // The piece depends on size. A 5×5 still takes a fourth piece from minor 1
                        // (view column 3, matrix column 4), while a 4×4 starts on minor 2 by
                        // dropping its view column 0. Other sizes store nothing here.
                        if(baris1 == 5){
                            if(m != 3 && n != 0){
                                arr_2_4[k] = String.valueOf(tvArrMulti1[m][n].getText());
                                k++;
                            }
                        } else if(baris1 == 4){
                            if(m != 0 && n != 0){
                                arr_2_4[k] = String.valueOf(tvArrMulti2[m][n].getText());
                                k++;
                            }
                        }
                    }
                }
            }
            TextView tvArr_2_Multi4[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti4[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti4[m] = new LinearLayout(this);
                ll_2_ArrMulti4[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti4[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti4[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi4[m][n] = new TextView(this);
                    tvArr_2_Multi4[m][n].setId(k);
                    tvArr_2_Multi4[m][n].setTextSize(20);
                    tvArr_2_Multi4[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi4[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi4[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi4[m][n].setText(arr_2_4[k]);
                        array2_4[m][n] = arr_2_4[k];
                    }
                    k++;
                    ll_2_ArrMulti4[m].addView(tvArr_2_Multi4[m][n]);
                }
                ll_2_DetArr4.addView(ll_2_ArrMulti4[m]);
            }

            //Second minor 5
            String arr_2_5[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        // On a 4×4 this is minor 2 without view column 1; on a 5×5 it is minor 2
                        // without view column 0. The 4×4 source runs one column ahead because
                        // minor 1 supplied only three pieces there.
                        if(baris1 == 4){
                            if(m != 1 && n != 0){
                                arr_2_5[k] = String.valueOf(tvArrMulti2[m][n].getText());
                                k++;
                            }
                        } else if(baris1 == 5){
                            if(m != 0 && n != 0){
                                arr_2_5[k] = String.valueOf(tvArrMulti2[m][n].getText());
                                k++;
                            }
                        }
                    }
                }
            }
            TextView tvArr_2_Multi5[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti5[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti5[m] = new LinearLayout(this);
                ll_2_ArrMulti5[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti5[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti5[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi5[m][n] = new TextView(this);
                    tvArr_2_Multi5[m][n].setId(k);
                    tvArr_2_Multi5[m][n].setTextSize(20);
                    tvArr_2_Multi5[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi5[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi5[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi5[m][n].setText(arr_2_5[k]);
                        array2_5[m][n] = arr_2_5[k];
                    }
                    k++;
                    ll_2_ArrMulti5[m].addView(tvArr_2_Multi5[m][n]);
                }
                ll_2_DetArr5.addView(ll_2_ArrMulti5[m]);
            }

            //Second minor 6
            String arr_2_6[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(baris1 == 4){
                            if(m != 2 && n != 0){
                                arr_2_6[k] = String.valueOf(tvArrMulti2[m][n].getText());
                                k++;
                            }
                        } else if(baris1 == 5){
                            if(m != 1 && n != 0){
                                arr_2_6[k] = String.valueOf(tvArrMulti2[m][n].getText());
                                k++;
                            }
                        }
                    }
                }
            }
            TextView tvArr_2_Multi6[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti6[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti6[m] = new LinearLayout(this);
                ll_2_ArrMulti6[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti6[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti6[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi6[m][n] = new TextView(this);
                    tvArr_2_Multi6[m][n].setId(k);
                    tvArr_2_Multi6[m][n].setTextSize(20);
                    tvArr_2_Multi6[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi6[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi6[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi6[m][n].setText(arr_2_6[k]);
                        array2_6[m][n] = arr_2_6[k];
                    }
                    k++;
                    ll_2_ArrMulti6[m].addView(tvArr_2_Multi6[m][n]);
                }
                ll_2_DetArr6.addView(ll_2_ArrMulti6[m]);
            }

            //Second minor 7
            String arr_2_7[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        // Piece 7 starts minor 3 (view column 0) on a 4×4, while on a 5×5 it
                        // continues minor 2 with view column 2.
                        if(baris1 == 4){
                            if(m != 0 && n != 0){
                                arr_2_7[k] = String.valueOf(tvArrMulti3[m][n].getText());
                                k++;
                            }
                        } else if(baris1 == 5){
                            if(m != 2 && n != 0){
                                arr_2_7[k] = String.valueOf(tvArrMulti2[m][n].getText());
                                k++;
                            }
                        }
                    }
                }
            }
            TextView tvArr_2_Multi7[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti7[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti7[m] = new LinearLayout(this);
                ll_2_ArrMulti7[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti7[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti7[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi7[m][n] = new TextView(this);
                    tvArr_2_Multi7[m][n].setId(k);
                    tvArr_2_Multi7[m][n].setTextSize(20);
                    tvArr_2_Multi7[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi7[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi7[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi7[m][n].setText(arr_2_7[k]);
                        array2_7[m][n] = arr_2_7[k];
                    }
                    k++;
                    ll_2_ArrMulti7[m].addView(tvArr_2_Multi7[m][n]);
                }
                ll_2_DetArr7.addView(ll_2_ArrMulti7[m]);
            }

            //Second minor 8
            String arr_2_8[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(baris1 == 4){
                            if(m != 1 && n != 0){
                                arr_2_8[k] = String.valueOf(tvArrMulti3[m][n].getText());
                                k++;
                            }
                        } else if(baris1 == 5){
                            if(m != 3 && n != 0){
                                arr_2_8[k] = String.valueOf(tvArrMulti2[m][n].getText());
                                k++;
                            }
                        }
                    }
                }
            }
            TextView tvArr_2_Multi8[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti8[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti8[m] = new LinearLayout(this);
                ll_2_ArrMulti8[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti8[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti8[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi8[m][n] = new TextView(this);
                    tvArr_2_Multi8[m][n].setId(k);
                    tvArr_2_Multi8[m][n].setTextSize(20);
                    tvArr_2_Multi8[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi8[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi8[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi8[m][n].setText(arr_2_8[k]);
                        array2_8[m][n] = arr_2_8[k];
                    }
                    k++;
                    ll_2_ArrMulti8[m].addView(tvArr_2_Multi8[m][n]);
                }
                ll_2_DetArr8.addView(ll_2_ArrMulti8[m]);
            }

            //Second minor 9
            String arr_2_9[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(baris1 == 4){
                            if(m != 2 && n != 0){
                                arr_2_9[k] = String.valueOf(tvArrMulti3[m][n].getText());
                                k++;
                            }
                        } else if(baris1 == 5){
                            if(m != 0 && n != 0){
                                arr_2_9[k] = String.valueOf(tvArrMulti3[m][n].getText());
                                k++;
                            }
                        }
                    }
                }
            }
            TextView tvArr_2_Multi9[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti9[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti9[m] = new LinearLayout(this);
                ll_2_ArrMulti9[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti9[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti9[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi9[m][n] = new TextView(this);
                    tvArr_2_Multi9[m][n].setId(k);
                    tvArr_2_Multi9[m][n].setTextSize(20);
                    tvArr_2_Multi9[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi9[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi9[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi9[m][n].setText(arr_2_9[k]);
                        array2_9[m][n] = arr_2_9[k];
                    }
                    k++;
                    ll_2_ArrMulti9[m].addView(tvArr_2_Multi9[m][n]);
                }
                ll_2_DetArr9.addView(ll_2_ArrMulti9[m]);
            }

            //Second minor 10
            String arr_2_10[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        // Piece 10 is minor 4, view column 0 on a 4×4, and minor 3, view column 1
                        // on a 5×5. Pieces 11 and 12 advance both by one column in the same way.
                        if(baris1 == 4){
                            if(m != 0 && n != 0){
                                arr_2_10[k] = String.valueOf(tvArrMulti4[m][n].getText());
                                k++;
                            }
                        } else if(baris1 == 5){
                            if(m != 1 && n != 0){
                                arr_2_10[k] = String.valueOf(tvArrMulti3[m][n].getText());
                                k++;
                            }
                        }
                    }
                }
            }
            TextView tvArr_2_Multi10[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti10[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti10[m] = new LinearLayout(this);
                ll_2_ArrMulti10[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti10[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti10[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi10[m][n] = new TextView(this);
                    tvArr_2_Multi10[m][n].setId(k);
                    tvArr_2_Multi10[m][n].setTextSize(20);
                    tvArr_2_Multi10[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi10[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi10[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi10[m][n].setText(arr_2_10[k]);
                        array2_10[m][n] = arr_2_10[k];
                    }
                    k++;
                    ll_2_ArrMulti10[m].addView(tvArr_2_Multi10[m][n]);
                }
                ll_2_DetArr10.addView(ll_2_ArrMulti10[m]);
            }

            //Second minor 11
            String arr_2_11[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(baris1 == 4){
                            if(m != 1 && n != 0){
                                arr_2_11[k] = String.valueOf(tvArrMulti4[m][n].getText());
                                k++;
                            }
                        } else if(baris1 == 5){
                            if(m != 2 && n != 0){
                                arr_2_11[k] = String.valueOf(tvArrMulti3[m][n].getText());
                                k++;
                            }
                        }
                    }
                }
            }
            TextView tvArr_2_Multi11[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti11[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti11[m] = new LinearLayout(this);
                ll_2_ArrMulti11[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti11[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti11[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi11[m][n] = new TextView(this);
                    tvArr_2_Multi11[m][n].setId(k);
                    tvArr_2_Multi11[m][n].setTextSize(20);
                    tvArr_2_Multi11[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi11[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi11[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi11[m][n].setText(arr_2_11[k]);
                        array2_11[m][n] = arr_2_11[k];
                    }
                    k++;
                    ll_2_ArrMulti11[m].addView(tvArr_2_Multi11[m][n]);
                }
                ll_2_DetArr11.addView(ll_2_ArrMulti11[m]);
            }

            //Second minor 12
            String arr_2_12[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 3){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(baris1 == 4){
                            if(m != 2 && n != 0){
                                arr_2_12[k] = String.valueOf(tvArrMulti4[m][n].getText());
                                k++;
                            }
                        } else if(baris1 == 5){
                            if(m != 3 && n != 0){
                                arr_2_12[k] = String.valueOf(tvArrMulti3[m][n].getText());
                                k++;
                            }
                        }
                    }
                }
            }
            TextView tvArr_2_Multi12[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti12[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti12[m] = new LinearLayout(this);
                ll_2_ArrMulti12[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti12[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti12[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi12[m][n] = new TextView(this);
                    tvArr_2_Multi12[m][n].setId(k);
                    tvArr_2_Multi12[m][n].setTextSize(20);
                    tvArr_2_Multi12[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi12[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi12[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 3){
                        tvArr_2_Multi12[m][n].setText(arr_2_12[k]);
                        array2_12[m][n] = arr_2_12[k];
                    }
                    k++;
                    ll_2_ArrMulti12[m].addView(tvArr_2_Multi12[m][n]);
                }
                ll_2_DetArr12.addView(ll_2_ArrMulti12[m]);
            }

            //Second minor 13
            String arr_2_13[] = new String[sizeMinor];
            // Pieces 13–16 (from minor 4) and 17–20 (from minor 5) exist only from 5×5 up; each
            // drops view column 0, 1, 2 and 3 in turn. A 4×4 stops at piece 12.
            if(baris1 == kolom1 && baris1 > 4){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(m != 0 && n != 0){
                            arr_2_13[k] = String.valueOf(tvArrMulti4[m][n].getText());
                            k++;
                        }
                    }
                }
            }
            TextView tvArr_2_Multi13[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti13[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti13[m] = new LinearLayout(this);
                ll_2_ArrMulti13[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti13[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti13[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi13[m][n] = new TextView(this);
                    tvArr_2_Multi13[m][n].setId(k);
                    tvArr_2_Multi13[m][n].setTextSize(20);
                    tvArr_2_Multi13[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi13[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi13[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 4){
                        tvArr_2_Multi13[m][n].setText(arr_2_13[k]);
                        array2_13[m][n] = arr_2_13[k];
                    }
                    k++;
                    ll_2_ArrMulti13[m].addView(tvArr_2_Multi13[m][n]);
                }
                ll_2_DetArr13.addView(ll_2_ArrMulti13[m]);
            }

            //Second minor 14
            String arr_2_14[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 4){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(m != 1 && n != 0){
                            arr_2_14[k] = String.valueOf(tvArrMulti4[m][n].getText());
                            k++;
                        }
                    }
                }
            }
            TextView tvArr_2_Multi14[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti14[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti14[m] = new LinearLayout(this);
                ll_2_ArrMulti14[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti14[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti14[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi14[m][n] = new TextView(this);
                    tvArr_2_Multi14[m][n].setId(k);
                    tvArr_2_Multi14[m][n].setTextSize(20);
                    tvArr_2_Multi14[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi14[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi14[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 4){
                        tvArr_2_Multi14[m][n].setText(arr_2_14[k]);
                        array2_14[m][n] = arr_2_14[k];
                    }
                    k++;
                    ll_2_ArrMulti14[m].addView(tvArr_2_Multi14[m][n]);
                }
                ll_2_DetArr14.addView(ll_2_ArrMulti14[m]);
            }

            //Second minor 15
            String arr_2_15[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 4){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(m != 2 && n != 0){
                            arr_2_15[k] = String.valueOf(tvArrMulti4[m][n].getText());
                            k++;
                        }
                    }
                }
            }
            TextView tvArr_2_Multi15[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti15[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti15[m] = new LinearLayout(this);
                ll_2_ArrMulti15[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti15[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti15[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi15[m][n] = new TextView(this);
                    tvArr_2_Multi15[m][n].setId(k);
                    tvArr_2_Multi15[m][n].setTextSize(20);
                    tvArr_2_Multi15[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi15[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi15[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 4){
                        tvArr_2_Multi15[m][n].setText(arr_2_15[k]);
                        array2_15[m][n] = arr_2_15[k];
                    }
                    k++;
                    ll_2_ArrMulti15[m].addView(tvArr_2_Multi15[m][n]);
                }
                ll_2_DetArr15.addView(ll_2_ArrMulti15[m]);
            }

            //Second minor 16
            String arr_2_16[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 4){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(m != 3 && n != 0){
                            arr_2_16[k] = String.valueOf(tvArrMulti4[m][n].getText());
                            k++;
                        }
                    }
                }
            }
            TextView tvArr_2_Multi16[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti16[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti16[m] = new LinearLayout(this);
                ll_2_ArrMulti16[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti16[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti16[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi16[m][n] = new TextView(this);
                    tvArr_2_Multi16[m][n].setId(k);
                    tvArr_2_Multi16[m][n].setTextSize(20);
                    tvArr_2_Multi16[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi16[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi16[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 4){
                        tvArr_2_Multi16[m][n].setText(arr_2_16[k]);
                        array2_16[m][n] = arr_2_16[k];
                    }
                    k++;
                    ll_2_ArrMulti16[m].addView(tvArr_2_Multi16[m][n]);
                }
                ll_2_DetArr16.addView(ll_2_ArrMulti16[m]);
            }

            //Second minor 17
            String arr_2_17[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 4){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        // Last first minor, tvArrMulti5, whose cells get text only for 5×5 and
                        // above, so pieces 17–20 are filled only there.
                        if(m != 0 && n != 0){
                            arr_2_17[k] = String.valueOf(tvArrMulti5[m][n].getText());
                            k++;
                        }
                    }
                }
            }
            TextView tvArr_2_Multi17[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti17[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti17[m] = new LinearLayout(this);
                ll_2_ArrMulti17[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti17[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti17[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi17[m][n] = new TextView(this);
                    tvArr_2_Multi17[m][n].setId(k);
                    tvArr_2_Multi17[m][n].setTextSize(20);
                    tvArr_2_Multi17[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi17[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi17[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 4){
                        tvArr_2_Multi17[m][n].setText(arr_2_17[k]);
                        array2_17[m][n] = arr_2_17[k];
                    }
                    k++;
                    ll_2_ArrMulti17[m].addView(tvArr_2_Multi17[m][n]);
                }
                ll_2_DetArr17.addView(ll_2_ArrMulti17[m]);
            }

            //Second minor 18
            String arr_2_18[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 4){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(m != 1 && n != 0){
                            arr_2_18[k] = String.valueOf(tvArrMulti5[m][n].getText());
                            k++;
                        }
                    }
                }
            }
            TextView tvArr_2_Multi18[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti18[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti18[m] = new LinearLayout(this);
                ll_2_ArrMulti18[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti18[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti18[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi18[m][n] = new TextView(this);
                    tvArr_2_Multi18[m][n].setId(k);
                    tvArr_2_Multi18[m][n].setTextSize(20);
                    tvArr_2_Multi18[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi18[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi18[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 4){
                        tvArr_2_Multi18[m][n].setText(arr_2_18[k]);
                        array2_18[m][n] = arr_2_18[k];
                    }
                    k++;
                    ll_2_ArrMulti18[m].addView(tvArr_2_Multi18[m][n]);
                }
                ll_2_DetArr18.addView(ll_2_ArrMulti18[m]);
            }

            //Second minor 19
            String arr_2_19[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 4){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(m != 2 && n != 0){
                            arr_2_19[k] = String.valueOf(tvArrMulti5[m][n].getText());
                            k++;
                        }
                    }
                }
            }
            TextView tvArr_2_Multi19[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti19[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti19[m] = new LinearLayout(this);
                ll_2_ArrMulti19[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti19[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti19[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi19[m][n] = new TextView(this);
                    tvArr_2_Multi19[m][n].setId(k);
                    tvArr_2_Multi19[m][n].setTextSize(20);
                    tvArr_2_Multi19[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi19[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi19[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 4){
                        tvArr_2_Multi19[m][n].setText(arr_2_19[k]);
                        array2_19[m][n] = arr_2_19[k];
                    }
                    k++;
                    ll_2_ArrMulti19[m].addView(tvArr_2_Multi19[m][n]);
                }
                ll_2_DetArr19.addView(ll_2_ArrMulti19[m]);
            }

            //Second minor 20
            String arr_2_20[] = new String[sizeMinor];
            if(baris1 == kolom1 && baris1 > 4){
                k = 0;
                for(int m = 0; m < c; m++){
                    for(int n = 0; n < c; n++){
                        if(m != 3 && n != 0){
                            arr_2_20[k] = String.valueOf(tvArrMulti5[m][n].getText());
                            k++;
                        }
                    }
                }
            }
            TextView tvArr_2_Multi20[][] = new TextView[c2][c2];
            LinearLayout ll_2_ArrMulti20[] = new LinearLayout[c2];
            k = 0;
            for(int m = 0; m < c2; m++){
                ll_2_ArrMulti20[m] = new LinearLayout(this);
                ll_2_ArrMulti20[m].setOrientation(LinearLayout.VERTICAL);
                ll_2_ArrMulti20[m].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                ll_2_ArrMulti20[m].setId(m);
                for(int n = 0; n < c2; n++){
                    tvArr_2_Multi20[m][n] = new TextView(this);
                    tvArr_2_Multi20[m][n].setId(k);
                    tvArr_2_Multi20[m][n].setTextSize(20);
                    tvArr_2_Multi20[m][n].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tvArr_2_Multi20[m][n].setPadding(10, 0, 10, 0);
                    tvArr_2_Multi20[m][n].setBackgroundColor(Color.WHITE);
                    if(baris1 == kolom1 && baris1 > 4){
                        tvArr_2_Multi20[m][n].setText(arr_2_20[k]);
                        array2_20[m][n] = arr_2_20[k];
                    }
                    k++;
                    ll_2_ArrMulti20[m].addView(tvArr_2_Multi20[m][n]);
                }
                ll_2_DetArr20.addView(ll_2_ArrMulti20[m]);
            }

            //Expansion text views
            tvDet3_1.setTextSize(20);
            // All 27 expansion texts get size 20 and the same padding on every square size,
            // including those that the current size leaves empty.
            tvDet3_1.setPadding(10, 0, 10, 0);
            tvDet3_2.setTextSize(20);
            tvDet3_2.setPadding(10, 0, 10, 0);
            tvDet3_3.setTextSize(20);
            tvDet3_3.setPadding(10, 0, 10, 0);
            tvDet3_4.setTextSize(20);
            tvDet3_4.setPadding(10, 0, 10, 0);
            tvDet3_5.setTextSize(20);
            tvDet3_5.setPadding(10, 0, 10, 0);
            tvDet3_6.setTextSize(20);
            tvDet3_6.setPadding(10, 0, 10, 0);
            tv_2_Det3_1.setTextSize(20);
            tv_2_Det3_1.setPadding(10, 0, 10, 0);
            tv_2_Det3_2.setTextSize(20);
            tv_2_Det3_2.setPadding(10, 0, 10, 0);
            tv_2_Det3_3.setTextSize(20);
            tv_2_Det3_3.setPadding(10, 0, 10, 0);
            tv_2_Det3_4.setTextSize(20);
            tv_2_Det3_4.setPadding(10, 0, 10, 0);
            tv_2_Det3_5.setTextSize(20);
            tv_2_Det3_5.setPadding(10, 0, 10, 0);
            tv_2_Det3_6.setTextSize(20);
            tv_2_Det3_6.setPadding(10, 0, 10, 0);
            tv_2_Det3_7.setTextSize(20);
            tv_2_Det3_7.setPadding(10, 0, 10, 0);
            tv_2_Det3_8.setTextSize(20);
            tv_2_Det3_8.setPadding(10, 0, 10, 0);
            tv_2_Det3_9.setTextSize(20);
            tv_2_Det3_9.setPadding(10, 0, 10, 0);
            tv_2_Det3_10.setTextSize(20);
            tv_2_Det3_10.setPadding(10, 0, 10, 0);
            tv_2_Det3_11.setTextSize(20);
            tv_2_Det3_11.setPadding(10, 0, 10, 0);
            tv_2_Det3_12.setTextSize(20);
            tv_2_Det3_12.setPadding(10, 0, 10, 0);
            tv_2_Det3_13.setTextSize(20);
            tv_2_Det3_13.setPadding(10, 0, 10, 0);
            tv_2_Det3_14.setTextSize(20);
            tv_2_Det3_14.setPadding(10, 0, 10, 0);
            tv_2_Det3_15.setTextSize(20);
            tv_2_Det3_15.setPadding(10, 0, 10, 0);
            tv_2_Det3_16.setTextSize(20);
            tv_2_Det3_16.setPadding(10, 0, 10, 0);
            tv_2_Det3_17.setTextSize(20);
            tv_2_Det3_17.setPadding(10, 0, 10, 0);
            tv_2_Det3_18.setTextSize(20);
            tv_2_Det3_18.setPadding(10, 0, 10, 0);
            tv_2_Det3_19.setTextSize(20);
            tv_2_Det3_19.setPadding(10, 0, 10, 0);
            tv_2_Det3_20.setTextSize(20);
            tv_2_Det3_20.setPadding(10, 0, 10, 0);
            tv_2_Det3_21.setTextSize(20);
            tv_2_Det3_21.setPadding(10, 0, 10, 0);

            //Matrix whose determinant is shown
            String matrixDet[][] = null;
            // Both stay null when Operation names none of the three matrices. Each size branch
            // checks matrixDet before writing any text.
            String matrixName = null;
            if(getIntent().getStringExtra("Operation").equals("|A|")){
                matrixDet = matrixA;
                matrixName = "A";
            } else if(getIntent().getStringExtra("Operation").equals("|B|")){
                matrixDet = matrixB;
                matrixName = "B";
            } else if(getIntent().getStringExtra("Operation").equals("|C|")){
                matrixDet = matrixC;
                matrixName = "C";
            }

            if(baris1 == 2 && kolom1 == 2){
                // A 2×2 shows only tvDeterminan2. Clearing llvDetInv first also drops whatever the
                // layout placed there, including both expansion rows.
                llvDetInv.removeAllViews();
                llvDetInv.addView(tvDeterminan2);
            } else if(baris1 == 3 && kolom1 == 3){
                // For 3×3 the container shows the first expansion row, then the result. The text
                // pieces carry the first-row elements with alternating signs +, −, +, and the
                // three minors built above supply the matrices they multiply.
                llvDetInv.removeAllViews();
                llvDetInv.addView(rlDetBaris1);
                llvDetInv.addView(tvDeterminan3);
                if(matrixDet != null){
                    tvDet3_1.setText("|" + matrixName + "| = (" + new Formula().kurung_negatif(matrixDet[0][0]) + " \u00d7");
                    tvDet3_2.setText(") - (" + new Formula().kurung_negatif(matrixDet[0][1]) + " \u00d7");
                    tvDet3_3.setText(") + (" + new Formula().kurung_negatif(matrixDet[0][2]) + " \u00d7");
                    tvDet3_4.setText(")");
                    // The working comes from an instance call that takes the three column-major
                    // minors; the result comes from the static determinan_3x3. Storing both lets
                    // the toggle swap them without recomputing.
                    Sdeterminan3Proses = new Formula()
                            .determinan_3x3_proses(matrixDet, arrA, arrB, arrC, matrixName, dformat);
                    Sdeterminan3Hasil = "|" + matrixName + "| = " + Formula.determinan_3x3(matrixDet, dformat);
                }
                // The collapsed view shows the result first, which matches ib1 being 0.
                tvDeterminan3.setText(Sdeterminan3Hasil);
            } else if(baris1 == 4 && kolom1 == 4){
                llvDetInv.removeAllViews();
                llvDetInv.addView(rlDetBaris1);
                llvDetInv.addView(tvDeterminan3);
                // Preset to an empty string so the toggle shows "" rather than null when no matrix
                // was selected.
                Sdeterminan3Proses = "";
                if(matrixDet != null){
                    // The first row gains a fourth term, with signs +, −, +, − on a00 to a03, and
                    // tvDet3_5 closes the last bracket.
                    tvDet3_1.setText("|" + matrixName + "| = (" + new Formula().kurung_negatif(matrixDet[0][0]) + " \u00d7");
                    tvDet3_2.setText(") - (" + new Formula().kurung_negatif(matrixDet[0][1]) + " \u00d7");
                    tvDet3_3.setText(") + (" + new Formula().kurung_negatif(matrixDet[0][2]) + " \u00d7");
                    tvDet3_4.setText(") - (" + new Formula().kurung_negatif(matrixDet[0][3]) + " \u00d7");
                    tvDet3_5.setText(")");
                    // The second row expands each first-row minor along its own first row. Minor
                    // A's first row is a11, a12, a13, so its bracket reads (a00 × ((a11 × …) −
                    // (a12 × …) + (a13 × …))), with pieces 1–3 placed between the texts.
                    tv_2_Det3_1.setText("|" + matrixName + "| = (" + new Formula().kurung_negatif(matrixDet[0][0]) + " \u00d7 (("
                            + new Formula().kurung_negatif(matrixDet[1][1]) + " \u00d7");
                    tv_2_Det3_2.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][2]) + " \u00d7");
                    tv_2_Det3_3.setText(") + (" + new Formula().kurung_negatif(matrixDet[1][3]) + " \u00d7");
                    // Minor B drops column 1, so its first row is a10, a12, a13, matching pieces
                    // 4–6. Then a02 takes a10, a11, a13 with pieces 7–9, and a03 takes a10, a11,
                    // a12 with pieces 10–12.
                    tv_2_Det3_4.setText("))) - (" + new Formula().kurung_negatif(matrixDet[0][1]) + " \u00d7 (("
                            + new Formula().kurung_negatif(matrixDet[1][0]) + " \u00d7");
                    tv_2_Det3_5.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][2]) + " \u00d7");
                    tv_2_Det3_6.setText(") + (" + new Formula().kurung_negatif(matrixDet[1][3]) + " \u00d7");
                    tv_2_Det3_7.setText("))) + (" + new Formula().kurung_negatif(matrixDet[0][2]) + " \u00d7 (("
                            + new Formula().kurung_negatif(matrixDet[1][0]) + " \u00d7");
                    tv_2_Det3_8.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][1]) + " \u00d7");
                    tv_2_Det3_9.setText(") + (" + new Formula().kurung_negatif(matrixDet[1][3]) + " \u00d7");
                    tv_2_Det3_10.setText("))) - (" + new Formula().kurung_negatif(matrixDet[0][3]) + " \u00d7 (("
                            + new Formula().kurung_negatif(matrixDet[1][0]) + " \u00d7");
                    tv_2_Det3_11.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][1]) + " \u00d7");
                    tv_2_Det3_12.setText(") + (" + new Formula().kurung_negatif(matrixDet[1][2]) + " \u00d7");
                    tv_2_Det3_13.setText(")))");
                    // Formula receives the matrix, the twelve second-level minors in piece order,
                    // the four first-level minors A to D, the name and the pattern. The result
                    // line comes from the static determinan_4x4.
                    Sdeterminan3Proses = new Formula()
                            .determinan_4x4_proses(matrixDet, array2_1, array2_2, array2_3, array2_4, array2_5,
                            array2_6, array2_7, array2_8, array2_9, array2_10, array2_11, array2_12,
                            arrA, arrB, arrC, arrD, matrixName, dformat);
                    Sdeterminan3Hasil = "|" + matrixName + "| = " + Formula.determinan_4x4(matrixDet, dformat);
                }
                tvDeterminan3.setText(Sdeterminan3Hasil);
            } else if(baris1 == 5 && kolom1 == 5){
                // For 5×5 the same first row and result are shown; the second row stays hidden
                // until the toggle adds it.
                llvDetInv.removeAllViews();
                llvDetInv.addView(rlDetBaris1);
                llvDetInv.addView(tvDeterminan3);

                //Transposed first-row minors
                String transposeA[][] = new String[4][4];
                // Turns each column-major 4×4 minor into row-major form: transposeA[row][col] =
                // arrA[col][row]. Since arrA[0][1] holds the value at minor row 1, column 0,
                // transposeA[1][0] receives it.
                String transposeB[][] = new String[4][4];
                String transposeC[][] = new String[4][4];
                String transposeD[][] = new String[4][4];
                String transposeE[][] = new String[4][4];
                for(int m = 0; m < 4; m++){
                    for(int n = 0; n < 4; n++){
                        transposeA[m][n] = arrA[n][m];
                        transposeB[m][n] = arrB[n][m];
                        transposeC[m][n] = arrC[n][m];
                        transposeD[m][n] = arrD[n][m];
                        transposeE[m][n] = arrE[n][m];
                    }
                }

                if(matrixDet != null){
                    // Five first-row terms, with signs +, −, +, −, + on a00 to a04; tvDet3_6
                    // closes the last bracket.
                    tvDet3_1.setText("|" + matrixName + "| = (" + new Formula().kurung_negatif(matrixDet[0][0]) + " \u00d7");
                    tvDet3_2.setText(") - (" + new Formula().kurung_negatif(matrixDet[0][1]) + " \u00d7");
                    tvDet3_3.setText(") + (" + new Formula().kurung_negatif(matrixDet[0][2]) + " \u00d7");
                    tvDet3_4.setText(") - (" + new Formula().kurung_negatif(matrixDet[0][3]) + " \u00d7");
                    tvDet3_5.setText(") + (" + new Formula().kurung_negatif(matrixDet[0][4]) + " \u00d7");
                    tvDet3_6.setText(")");
                    // Each bracket now holds four alternating terms, because every first minor is
                    // 4×4. Minor A's first row is a11 to a14, and the five brackets use pieces
                    // 1–4, 5–8, 9–12, 13–16 and 17–20.
                    tv_2_Det3_1.setText("|" + matrixName + "| = (" + new Formula().kurung_negatif(matrixDet[0][0]) + " \u00d7 (("
                            + new Formula().kurung_negatif(matrixDet[1][1]) + " \u00d7");
                    tv_2_Det3_2.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][2]) + " \u00d7");
                    tv_2_Det3_3.setText(") + (" + new Formula().kurung_negatif(matrixDet[1][3]) + " \u00d7");
                    tv_2_Det3_4.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][4]) + " \u00d7");
                    tv_2_Det3_5.setText("))) - (" + new Formula().kurung_negatif(matrixDet[0][1]) + " \u00d7 (("
                            + new Formula().kurung_negatif(matrixDet[1][0]) + " \u00d7");
                    tv_2_Det3_6.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][2]) + " \u00d7");
                    tv_2_Det3_7.setText(") + (" + new Formula().kurung_negatif(matrixDet[1][3]) + " \u00d7");
                    tv_2_Det3_8.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][4]) + " \u00d7");
                    tv_2_Det3_9.setText("))) + (" + new Formula().kurung_negatif(matrixDet[0][2]) + " \u00d7 (("
                            + new Formula().kurung_negatif(matrixDet[1][0]) + " \u00d7");
                    tv_2_Det3_10.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][1]) + " \u00d7");
                    tv_2_Det3_11.setText(") + (" + new Formula().kurung_negatif(matrixDet[1][3]) + " \u00d7");
                    tv_2_Det3_12.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][4]) + " \u00d7");
                    tv_2_Det3_13.setText("))) - (" + new Formula().kurung_negatif(matrixDet[0][3]) + " \u00d7 (("
                            + new Formula().kurung_negatif(matrixDet[1][0]) + " \u00d7");
                    tv_2_Det3_14.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][1]) + " \u00d7");
                    tv_2_Det3_15.setText(") + (" + new Formula().kurung_negatif(matrixDet[1][2]) + " \u00d7");
                    tv_2_Det3_16.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][4]) + " \u00d7");
                    tv_2_Det3_17.setText("))) + (" + new Formula().kurung_negatif(matrixDet[0][4]) + " \u00d7 (("
                            + new Formula().kurung_negatif(matrixDet[1][0]) + " \u00d7");
                    tv_2_Det3_18.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][1]) + " \u00d7");
                    tv_2_Det3_19.setText(") + (" + new Formula().kurung_negatif(matrixDet[1][2]) + " \u00d7");
                    tv_2_Det3_20.setText(") - (" + new Formula().kurung_negatif(matrixDet[1][3]) + " \u00d7");
                    tv_2_Det3_21.setText(")))");
                    // Both strings take the same determinan_5x5 output. At this size the toggle
                    // changes which rows are visible but not the text of tvDeterminan3.
                    Sdeterminan3Proses = "|" + matrixName + "| = " + Formula.determinan_5x5(matrixDet, dformat);
                    Sdeterminan3Hasil = "|" + matrixName + "| = " + Formula.determinan_5x5(matrixDet, dformat);
                    tvDeterminan3.setText(Sdeterminan3Hasil);
                }
            } else {
                // Square sizes above 5×5 only have the first row's scroll view removed. llvDetInv
                // keeps what the layout defined, and tvDeterminan3 receives no text here.
                rlDetInvParent.removeView(hsvDetBaris1);
            }

            // Black text for all 27 expansion views, applied after their contents whatever the
            // size.
            tvDet3_1.setTextColor(Color.BLACK);
            tvDet3_2.setTextColor(Color.BLACK);
            tvDet3_3.setTextColor(Color.BLACK);
            tvDet3_4.setTextColor(Color.BLACK);
            tvDet3_5.setTextColor(Color.BLACK);
            tvDet3_6.setTextColor(Color.BLACK);
            tv_2_Det3_1.setTextColor(Color.BLACK);
            tv_2_Det3_2.setTextColor(Color.BLACK);
            tv_2_Det3_3.setTextColor(Color.BLACK);
            tv_2_Det3_4.setTextColor(Color.BLACK);
            tv_2_Det3_5.setTextColor(Color.BLACK);
            tv_2_Det3_6.setTextColor(Color.BLACK);
            tv_2_Det3_7.setTextColor(Color.BLACK);
            tv_2_Det3_8.setTextColor(Color.BLACK);
            tv_2_Det3_9.setTextColor(Color.BLACK);
            tv_2_Det3_10.setTextColor(Color.BLACK);
            tv_2_Det3_11.setTextColor(Color.BLACK);
            tv_2_Det3_12.setTextColor(Color.BLACK);
            tv_2_Det3_13.setTextColor(Color.BLACK);
            tv_2_Det3_14.setTextColor(Color.BLACK);
            tv_2_Det3_15.setTextColor(Color.BLACK);
            tv_2_Det3_16.setTextColor(Color.BLACK);
            tv_2_Det3_17.setTextColor(Color.BLACK);
            tv_2_Det3_18.setTextColor(Color.BLACK);
            tv_2_Det3_19.setTextColor(Color.BLACK);
            tv_2_Det3_20.setTextColor(Color.BLACK);
            tv_2_Det3_21.setTextColor(Color.BLACK);
        } else {
            // Reached for non-square selections, and also for 1×1 and 0×0, because the square
            // block requires more than one row. The expansion scroll view is removed and tvDetTes
            // shows the size message.
            rlDetInvParent.removeView(hsvDetBaris1);
            TextView tvDetTes = findViewById(R.id.tvDetTes);
            tvDetTes.setText("The matrix must have the same number of column and row");
            tvDetTes.setTextColor(Color.BLACK);
            tvDetTes.setTextSize(20);
            tvDetTes.setPadding(10, 30, 10, 0);
        }

        //Result
        tvDeterminan3.setTextColor(Color.BLACK);
        // Applied on every path, including the ones where tvDeterminan3 has no text or is not
        // attached to llvDetInv.
        tvDeterminan3.setPadding(10, 30, 10, 100);      //Padding for Left, Top, Right, Bottom
    }

    @Override
    public void onBackPressed() {
        // Sends the current matrices back to MainActivity under its own keys. Baris1/Kolom1 become
        // Baris_A/Kolom_A, with B and C renamed alike, and cells Data1<k> become Data_A<k> with
        // the same row-major k. Matriks is always 0 from this path.
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("First Open", true);
        i.putExtra("Matriks", 0);
        i.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
        i.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));
        i.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
        i.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));
        i.putExtra("Baris_C", getIntent().getIntExtra("Baris3", 0));
        i.putExtra("Kolom_C", getIntent().getIntExtra("Kolom3", 0));
        // C's cells come first, and their count, rows × columns (6 for a 2×3), is also sent as
        // k_C. A and B get no count extra.
        int k = 0;
        for (int a = 0; a < getIntent().getIntExtra("Baris3", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom3", 0); b++) {
                i.putExtra("Data_C" + k, getIntent().getStringExtra("Data3" + k));
                k++;
            }
        }
        i.putExtra("k_C", k);
        k = 0;
        // k restarts at 0 so that A's keys line up with its own row-major indexes; B below
        // restarts the same way.
        for (int a = 0; a < getIntent().getIntExtra("Baris1", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom1", 0); b++) {
                i.putExtra("Data_A" + k, getIntent().getStringExtra("Data1" + k));
                k++;
            }
        }
        k = 0;
        for (int a = 0; a < getIntent().getIntExtra("Baris2", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom2", 0); b++) {
                i.putExtra("Data_B" + k, getIntent().getStringExtra("Data2" + k));
                k++;
            }
        }
        // interstitialMain goes up by one each time this activity leaves for MainActivity.
        // commit() writes synchronously, so the new value is stored before startActivity runs.
        int interstitial = sharedpreferences.getInt("interstitialMain", 0) + 1;
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("interstitialMain", interstitial);
        editor.commit();
        // super.onBackPressed() is not called, so the back press does not finish this activity; it
        // only starts MainActivity.
        startActivity(i);
    }

    private void getProVersionDialog(int matrixSize) {
        // Builds the upgrade dialog from pro_version_dialog. matrixSize 3 shows the det_3x3
        // animation, and any other value shows det_4x4.
        View header = LayoutInflater.from(this).inflate(R.layout.pro_version_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(header);
        GifImageView imageView = header.findViewById(R.id.giv);
        if (matrixSize == 3) {
            imageView.setImageResource(R.drawable.det_3x3);
        } else {
            imageView.setImageResource(R.drawable.det_4x4);
        }
        TextView titleMessage = header.findViewById(R.id.tvDialog);
        // The message is fixed text set on the inflated tvDialog, and the confirm button's label
        // is replaced just below.
        titleMessage.setText("Purchase Pro Version to get more features and support developer." +
                "\nPro Features :" +
                "\n1) Determinan calculation"+
                "\n2) Save matrix as many as you want" +
                "\n3) Save equation as many as you want" +
                "\n4) Cramer's Rule calculation" +
                "\n5) Gaussian Elimination calculation" +
                "\n6) No Ads");
        Button btnOk = header.findViewById(R.id.btDialog);
        btnOk.setText("GET PRO");
        ImageButton btnClose = header.findViewById(R.id.ibClose);
        // Opens the store listing through a market: URI. If no app handles that scheme,
        // ActivityNotFoundException falls back to the same listing as a web URL.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule")));
                }
            }
        });
        // Dismisses through the alertDialog field, which create() assigns before show(), so the
        // field holds a dialog by the time the close button can be tapped.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { alertDialog.dismiss(); }
        });
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Starts MainActivity with only First Open and interstitialMain set to 0; it carries no
     * dimensions or cells.
     */
    private void loadDestination1() {
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("First Open", true);
        i.putExtra("interstitialMain", 0);
        startActivity(i);
    }

    public void onClickDetInvToMain(View v) {
        // Differs from onBackPressed only in the Matriks extra chosen by the switch. Sizes and
        // cells are renamed the same way, and interstitialMain is raised before leaving.
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("First Open", true);
        // Matriks is set only for the to-A and to-B buttons. Any other view leaves the extra absent.
        switch (v.getId()) {
            case R.id.btDetInvToA:
                i.putExtra("Matriks", 0);
                break;
            case R.id.btAddToB:
                i.putExtra("Matriks", 1);
                break;
            default:
                break;
        }
        i.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
        i.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));
        i.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
        i.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));
        i.putExtra("Baris_C", getIntent().getIntExtra("Baris3", 0));
        i.putExtra("Kolom_C", getIntent().getIntExtra("Kolom3", 0));
        // Copies C first, with its cell count sent as k_C, then A and B with k reset each time. A
        // missing dimension reads as 0 and copies nothing.
        int k = 0;
        for (int a = 0; a < getIntent().getIntExtra("Baris3", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom3", 0); b++) {
                i.putExtra("Data_C" + k, getIntent().getStringExtra("Data3" + k));
                k++;
            }
        }
        i.putExtra("k_C", k);
        k = 0;
        for (int a = 0; a < getIntent().getIntExtra("Baris1", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom1", 0); b++) {
                i.putExtra("Data_A" + k, getIntent().getStringExtra("Data1" + k));
                k++;
            }
        }
        k = 0;
        for (int a = 0; a < getIntent().getIntExtra("Baris2", 0); a++) {
            for (int b = 0; b < getIntent().getIntExtra("Kolom2", 0); b++) {
                i.putExtra("Data_B" + k, getIntent().getStringExtra("Data2" + k));
                k++;
            }
        }
        // The counter is raised and committed synchronously here too, so both routes to
        // MainActivity update it in the same way.
        int interstitial = sharedpreferences.getInt("interstitialMain", 0) + 1;
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("interstitialMain", interstitial);
        editor.commit();
        startActivity(i);
    }

    /**
     * Shows or hides the second expansion row and swaps the text of tvDeterminan3 between the
     * working and the result, keyed on ib1.
     */
    public void onClickDetInvImageButton1() {
        if (getIntent().getStringExtra("Operation").equals("|A|")) {
            getIntent().getIntExtra("Baris1", 0);
            getIntent().getIntExtra("Kolom1", 0);
        } else if (getIntent().getStringExtra("Operation").equals("|B|")) {
            getIntent().getIntExtra("Baris2", 0);
            getIntent().getIntExtra("Kolom2", 0);
        } else if (getIntent().getStringExtra("Operation").equals("|C|")) {
            getIntent().getIntExtra("Baris3", 0);
            getIntent().getIntExtra("Kolom3", 0);
        }
        // Expanding: rlDetBaris2 is removed before it is added, so it is never added while still a
        // child of llvDetInv, which addView rejects with IllegalStateException. tvDeterminan3 is
        // then moved after it so the text stays last, and it shows the working.
        if (ib1 == 0) {
            ibDetInv1.setImageResource(R.drawable.ic_drop_up);
            llvDetInv.removeView(rlDetBaris2);
            llvDetInv.addView(rlDetBaris2);
            llvDetInv.removeView(tvDeterminan3);
            llvDetInv.addView(tvDeterminan3);
            tvDeterminan3.setText(Sdeterminan3Proses);
            ib1 = 1;
        } else {
            // Collapsing: dropping rlDetBaris2 and re-adding tvDeterminan3 restores the onCreate
            // order of first row then result, and the result text comes back.
            ibDetInv1.setImageResource(R.drawable.ic_drop_down);
            llvDetInv.removeView(rlDetBaris2);
            llvDetInv.removeView(tvDeterminan3);
            llvDetInv.addView(tvDeterminan3);
            tvDeterminan3.setText(Sdeterminan3Hasil);
            ib1 = 0;
        }
    }

    /**
     * Reads a dd/MM/yyyy string by fixed positions: day at 0–1, month at 3–4, year at 6–9. Each
     * part goes through Integer.valueOf, so leading zeros drop ("07" gives 7). Input shorter than
     * ten characters throws StringIndexOutOfBoundsException.
     */
    private int[] getDateMonthYear(String date) {
        int[] DMY = new int[3];
        char[] day = new char[2];
        // Positions 2 and 5 hold the separators and are skipped; only the digit pairs and the four
        // year digits are copied into char arrays.
        day[0] = date.charAt(0);
        day[1] = date.charAt(1);
        DMY[0] = Integer.valueOf(String.valueOf(day));
        char[] month = new char[2];
        month[0] = date.charAt(3);
        month[1] = date.charAt(4);
        DMY[1] = Integer.valueOf(String.valueOf(month));
        char[] year = new char[4];
        year[0] = date.charAt(6);
        year[1] = date.charAt(7);
        year[2] = date.charAt(8);
        year[3] = date.charAt(9);
        DMY[2] = Integer.valueOf(String.valueOf(year));
        return DMY;
    }

    /**
     * Formats today's date and splits it with getDateMonthYear, then sets bannerAdSale to "do not
     * show" and picks the banner image by network country.
     */
    private void bannerAdSource() {
        Calendar newCal = Calendar.getInstance();
        // The dd/MM/yyyy pattern produces the exact fixed positions that getDateMonthYear reads.
        SimpleDateFormat theDate = new SimpleDateFormat("dd/MM/yyyy");
        String dateNow = theDate.format(newCal.getTime());
        int[] DMYnow = getDateMonthYear(dateNow);
        int todayDay = DMYnow[0], todayMonth = DMYnow[1], todayYear = DMYnow[2];
        bannerAdSale = "do not show";
        // getNetworkCountryIso returns the lowercase ISO 3166-1 two-letter code of the current
        // network, or an empty string when it is unknown. "id" selects one banner image; every
        // other value selects the other.
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        countryCodeValue = manager.getNetworkCountryIso();
        if (countryCodeValue.equals("id")) {
            gifIB.setImageResource(R.drawable.banner_catatan_keuangan);
        } else {
            gifIB.setImageResource(R.drawable.banner_money_manager);
        }
    }

    /**
     * Chooses a store listing from bannerAdSale and countryCodeValue, which bannerAdSource set in
     * onCreate. "show" takes priority; otherwise "id" and all other codes map to two different
     * listings. Each choice first tries a market: URI.
     */
    private void bannerAdClick() {
        Calendar newCal = Calendar.getInstance();
        SimpleDateFormat theDate = new SimpleDateFormat("dd/MM/yyyy");
        String dateNow = theDate.format(newCal.getTime());
        int[] DMYnow = getDateMonthYear(dateNow);
        int todayDay = DMYnow[0], todayMonth = DMYnow[1], todayYear = DMYnow[2];
        try {
            if (bannerAdSale.equals("show")) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.example.debtbookandmanager")));
            } else {
                if (countryCodeValue.equals("id")) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.example.catatankeuaganku")));
                } else {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.example.moneymanager_financialrecord")));
                }
            }
        } catch (android.content.ActivityNotFoundException anfe) {
            // Entered when no app can handle market: URIs. The same three-way choice is repeated
            // with web URLs.
            if (bannerAdSale.equals("show")) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.debtbookandmanager")));
            } else {
                if (countryCodeValue.equals("id")) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.catatankeuaganku")));
                } else {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.moneymanager_financialrecord")));
                }
            }
        }
    }

    /**
     * Finds the first occurrence of find in query and returns the text after it, up to the next
     * space. Example: query "zone GMT+07:00 end" with find "GMT" returns "+07:00".
     */
    private String readDataStringGMT(String query, String find) {
        boolean loop1 = true, loop2 = true;
        String hour = "";
        char myChar;
        int a = 0, b = 0;
        do {
            // A mismatch inside a partial match leaves a on the mismatching character, which the
            // outer loop then rechecks against find's first character. This is why "GGMT" still
            // matches "GMT" starting at index 1.
            if (query.charAt(a) == find.charAt(0)) {
                b = 0;
                do {
                    a++;
                    b++;
                    // The inner loop stops when all of find has matched (b reaches its length) or
                    // when query runs out. Only the first of these ends the outer search.
                    loop2 = b == find.length() || a == query.length() ? false : true;
                    if (loop2 == true) {
                        if (query.charAt(a) == find.charAt(b)) {
                            loop2 = true;
                        } else {
                            loop2 = false;
                        }
                    }
                } while (loop2 == true);
                // A full match ends the search with a pointing at the first character after the
                // matched text.
                if (b == find.length()) {
                    loop1 = false;
                }
            } else {
                a++;
            }
        } while (loop1 == true && a < query.length());
        // Copies from just after the match up to the first space. If find never occurs, or no
        // space follows it, charAt reaches query.length() and throws
        // StringIndexOutOfBoundsException.
        while (true) {
            myChar = query.charAt(a);
            if (myChar != ' ') {
                hour += myChar;
                a++;
                loop1 = true;
            } else {
                loop1 = false;
            }
            if (loop1 == false) {
                break;
            }
        }
        return hour;
    }

    /**
     * Subtracts clock2 from clock1 as hours and minutes, each taken from getHourMin, and returns
     * an "HH:MM"-style string.
     */
    private String clockSub(String clock1, String clock2) {
        int hr, min;
        String hrString = "";
        // The hour parts are subtracted first, then the minute parts; the minutes are normalised
        // below.
        hr = Integer.valueOf(getHourMin(clock1)[0]) - Integer.valueOf(getHourMin(clock2)[0]);
        min = Integer.valueOf(getHourMin(clock1)[1]) - Integer.valueOf(getHourMin(clock2)[1]);
        // Borrows an hour when the minutes go negative. Example: "10:15" − "08:40" gives hr 2, min
        // −25; the borrow makes them 1 and 35, so the result is "01:35".
        if (min < 0) {
            hr = hr - 1;
            min = min + 60;
        }
        // Only hours from 0 to 9 get a leading zero. A negative result such as "08:00" − "09:30"
        // gives hr −2, min 30 and prints as "-2:30", which getHourMin can split again.
        if (hr < 10 && hr >= 0) {
            hrString = "0" + hr + ":";
        } else {
            hrString = hr + ":";
        }
        // Minutes from 0 to 9 are padded to two digits, so 5 prints as "05".
        if (min < 10) {
            hrString = hrString + "0" + min;
        } else {
            hrString = hrString + min;
        }
        return hrString;
    }

    /**
     * Adds two hour:minute strings. Example: "09:50" + "03:20" gives hr 12, min 70; the carry
     * makes them 13 and 10, so the result is "13:10". Hours do not wrap at 24, so "20:00" +
     * "05:00" gives "25:00".
     */
    private String clockSum(String clock1, String clock2) {
        int hr, min;
        String hrString = "";
        hr = Integer.valueOf(getHourMin(clock1)[0]) + Integer.valueOf(getHourMin(clock2)[0]);
        min = Integer.valueOf(getHourMin(clock1)[1]) + Integer.valueOf(getHourMin(clock2)[1]);
        // A single carry covers minute sums up to 119; a larger sum is still 60 or more after it.
        if (min >= 60) {
            hr = hr + 1;
            min = min - 60;
        }
        // Hours below 10 get a leading zero, so 7 prints as "07:".
        if (hr < 10) {
            hrString = "0" + hr + ":";
        } else {
            hrString = hr + ":";
        }
        if (min < 10) {
            hrString = hrString + "0" + min;
        } else {
            hrString = hrString + min;
        }
        return hrString;
    }

    /**
     * Splits a clock string into hour and minute strings, for example "7:05" into "7" and "05",
     * and "-2:30" into "-2" and "30". Without a colon, the hours become "" and the minutes lose
     * their first character, so the callers' Integer.valueOf throws NumberFormatException.
     */
    private String[] getHourMin(String queryHour) {
        int a = 0;
        String[] hrMin = new String[2];
        StringBuilder sb1, sb2;
        // position of the last ':' (0 when there is none)
        for (int c = 0; c < queryHour.length(); c++) {
            // A later colon overwrites an earlier one, so "1:2:3" splits into "1:2" and "3".
            if (queryHour.charAt(c) == ':') {
                a = c;
            }
        }
        sb1 = new StringBuilder(queryHour);
        // delete(a, length) keeps everything before the colon; the second builder's delete(0, a +
        // 1) keeps everything after it.
        sb1.delete(a, queryHour.length());
        hrMin[0] = sb1.toString();
        sb2 = new StringBuilder(queryHour);
        sb2.delete(0, a + 1);
        hrMin[1] = sb2.toString();
        return hrMin;
    }
}
