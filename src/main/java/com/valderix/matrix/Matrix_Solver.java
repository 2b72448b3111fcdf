/*
 * Lets the user type a system of baris equations in kolom unknowns as a grid of text cells, edit
 * each coefficient with an on-screen keypad, and pass the values to one of three solver screens, a
 * settings screen or a save slot. make_Solver builds the grid from the shared data array, which is
 * stored column by column: each unknown's coefficients down the rows, then the constants. Touching
 * a data cell records its view id. Each keypad press in onClickInput maps that id back to a grid
 * position and a data index, edits the text, and writes it to both the cell and data. Before
 * another screen is started or the system is saved, every entry is normalised in place: a trailing
 * '.' or '/' is removed, complex entries pass through Formula.hitung_pecahan, and fractions become
 * decimal quotients.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

public class Matrix_Solver extends Activity {

    /**
     * Opened in onCreate from the "mypref" file. It supplies the decimal count and the colour, and
     * onBackPressed writes its interstitialMain count.
     */
    SharedPreferences sharedpreferences;

    LinearLayout llSolver;
    /**
     * One vertical layout per grid column. The 16 slots cover the kolom*3+1 columns needed at the
     * maximum of five unknowns.
     */
    LinearLayout[] llh;
    /**
     * Cell views indexed [column][row]. The sizes 16 and 5 match kolom and baris at their upper
     * limit of 5.
     */
    TextView[][] tv;

    TextView tvJumlahVariabel;

    /**
     * id is the view id of the last touched cell and starts at 0, so keys edit the top-left
     * coefficient until another cell is touched. x and y are that cell's column and row in tv, and
     * onClickInput recomputes both from id before every edit.
     */
    int id, x, y;

    LinearLayout llSolveBy, llSolveOptionEnd, llSolveRow1, llSolveRow2,
            llSolverInputRow1, llSolverInputRow1_2, llSolverInputRow2;

    Button btSolverInput;

    /**
     * data holds the text of every coefficient and constant, column by column. With baris rows,
     * entry c*baris + r is row r of data column c, and the last data column holds the constants.
     * For baris 2, data[0] and data[1] are the X coefficients, data[2] and data[3] the Y
     * coefficients, and data[4] and data[5] the constants. The 30 entries fit five rows by six
     * data columns.
     */
    String Sdata[][], data[];
    String[] variabel;
    /**
     * baris is the number of equations and kolom the number of unknowns, and the add and remove
     * buttons change them together. k_id is the data index of the selected cell.
     */
    int baris, kolom, k_id;
    /**
     * Sdecimal is the number of decimal places as text. onCreate turns it into the DecimalFormat
     * pattern dformat, so "4" gives "#.####".
     */
    String dformat, Sdecimal="4";
    public static final String mypreference = "mypref";
    /**
     * Preference key under which the decimal count is stored.
     */
    public static final String SInputdecimal = "4";
    /**
     * Read from the launching intent and passed unchanged to the solver, saved-equation and
     * settings screens.
     */
    int interstitialSolver;

    Button btSolverSolve;

    /**
     * Held as a field so that the close button's listener, which is created before the dialog is
     * built, can dismiss it.
     */
    AlertDialog alertDialog;

    /**
     * Touch handler for data cells. It records the touched view's id, paints every cell white and
     * the touched cell grey, then consumes the event by returning true. Variable, '+' and '='
     * cells get the none listener instead, so id only ever takes a data cell's id.
     */
    private View.OnTouchListener otl = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // d marks data columns (1-based), n counts data cells and k walks every cell in the
            // order make_Solver assigned ids. onClickInput repeats this mapping before every edit.
            int d, k, n;
            id = v.getId();
            k = 0;
            d = 1;
            n = 0;

            // Every column and row is visited, so the previous grey highlight is cleared wherever
            // it was.
            for (int t = 0; t < kolom * 3 + 1; t++) {
                for (int p = 0; p < baris; p++) {
                    tv[t][p].setBackgroundColor(Color.WHITE);

                    if (t + 1 == d) {
                        if (k == id) {
                            k_id = n;
                            x = t;
                            y = p;
                        }
                        k++;
                        d += 3;
                        n++;
                    }
                    else
                        k++;
                }
            }
            v.setBackgroundColor(Color.parseColor("#C0C0C0"));
            return true;
        }
    };

    /**
     * Consumes touches on variable-name, '+' and '=' cells, so these cells never become the
     * selected cell.
     */
    private View.OnTouchListener none = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    /**
     * Wires every button, applies the stored colour and decimal settings, then builds the grid
     * either from equation extras in the intent or from all-zero entries.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matrix__solver);

        RelativeLayout rlOptionEnd = findViewById(R.id.rlOptionEnd);
        RelativeLayout rlOptionTop = findViewById(R.id.rlOptionTop);

        // Scroll bars stay visible instead of fading, because a grid with five unknowns is wider
        // than most screens.
        HorizontalScrollView hsv = findViewById(R.id.hsvMSA);
        hsv.setScrollbarFadingEnabled(false);

        LinearLayout llMatrixSolver = findViewById(R.id.llMatrixSolver1);

        final ImageButton ibBookmark = findViewById(R.id.ibMatrixSolverBookmark);
        ibBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMatrixSolverToSavedEquation();
            }
        });
        final ImageButton ibSave = findViewById(R.id.ibMatrixSolverSave);
        ibSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSaveEquation();
            }
        });
        final ImageButton ibSettings = findViewById(R.id.ibMatrixSolverSettings);
        ibSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickMatrixSolverToSettings();
            }
        });
        // Both variable buttons share one handler, which tells them apart by view id.
        final ImageButton btSolverSub = findViewById(R.id.btSolverSubVariable);
        btSolverSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAddSubVariable(v);
            }
        });
        final ImageButton btSolverAdd = findViewById(R.id.btSolverAddVariable);
        btSolverAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAddSubVariable(v);
            }
        });
        // btSolverSolve and btSolverInput switch between the keypad and the solve-by buttons, and
        // each one disables itself when pressed.
        btSolverSolve = findViewById(R.id.btSolverSolve);
        btSolverSolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSolveLLSolve();
            }
        });
        final Button btSolverByMatrix = findViewById(R.id.btSolve_by_Matrix);
        btSolverByMatrix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSolveByMatrix();
            }
        });
        final Button btSolverByGauss = findViewById(R.id.btSolve_by_Gauss);
        btSolverByGauss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSolveByGauss();
            }
        });
        final Button btSolverByCramer = findViewById(R.id.btSolve_by_Cramer);
        btSolverByCramer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSolveByCramer();
            }
        });
        final Button btSolverToCalculator = findViewById((R.id.btSolverToCalculator));
        btSolverToCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSolverToCalculator();
            }
        });
        btSolverInput = findViewById(R.id.btSolverInput);
        btSolverInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSolveLLInput();
            }
        });
        Button btInputZero = findViewById(R.id.btInputZero);
        btInputZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInputZero();
            }
        });
        Button btInputRandom = findViewById(R.id.btInputRandom);
        btInputRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInputRandom();
            }
        });
        // Every keypad key, including plus-minus, backspace, the decimal key and the j key, goes
        // to onClickInput, which tells them apart by view id.
        Button btInput1 = findViewById((R.id.btInput1));
        btInput1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInput2 = findViewById((R.id.btInput2));
        btInput2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInput3 = findViewById((R.id.btInput3));
        btInput3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInput4 = findViewById((R.id.btInput4));
        btInput4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInput5 = findViewById((R.id.btInput5));
        btInput5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInputPlusMinus = findViewById((R.id.btInputPlusMinus));
        btInputPlusMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        ImageButton btInputBackspace = findViewById((R.id.btInputBackspace));
        btInputBackspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInput6 = findViewById((R.id.btInput6));
        btInput6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInput7 = findViewById((R.id.btInput7));
        btInput7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInput8 = findViewById((R.id.btInput8));
        btInput8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInput9 = findViewById((R.id.btInput9));
        btInput9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInput0 = findViewById((R.id.btInput0));
        btInput0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInputDecimal = findViewById((R.id.btInputDecimal));
        btInputDecimal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });
        Button btInputOthers = findViewById((R.id.btInputOthers));
        btInputOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInput(v);
            }
        });

        // Both branches give the extra's value, or 0 when it is absent.
        if(getIntent().getIntExtra("interstitialSolver", 0) != 0) {
            interstitialSolver = getIntent().getIntExtra("interstitialSolver", 0);
        }
        else {
            interstitialSolver = 0;
        }

        llSolver = findViewById(R.id.llSolver);
        tvJumlahVariabel = findViewById(R.id.tvJumlahVariabel);
        llSolveOptionEnd = findViewById(R.id.llSolveOptionEnd);
        llSolveBy = findViewById(R.id.llSolveBy);

        llSolverInputRow1_2 = findViewById(R.id.llSolverInputRow1_2);
        llSolverInputRow1 = findViewById(R.id.llSolverInputRow1);
        llSolverInputRow2 = findViewById(R.id.llSolverInputRow2);

        // The activity opens in input mode. The keypad is shown, the solve-by buttons are
        // detached, and the input button stays disabled until onClickSolveLLSolve swaps them.
        btSolverInput.setEnabled(false);

        llSolveOptionEnd.removeView(llSolveBy);

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // A stored decimal count must be text that Integer.valueOf can parse, because it is parsed
        // below to build dformat.
        if (sharedpreferences.contains(SInputdecimal)) {
            Sdecimal = sharedpreferences.getString(SInputdecimal, "");
        }
        // The stored colour, or the default when none is stored, tints the header buttons, both
        // option bars and, on Lollipop and later, the status bar. setStatusBarColor only takes
        // effect once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if(sharedpreferences.contains("Colour")) {
            llMatrixSolver.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));

            ibBookmark.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibSave.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibSettings.setBackgroundColor(Color.parseColor((sharedpreferences.getString("Colour", "#20B2AA"))));

            btSolverSub.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            btSolverAdd.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            rlOptionTop.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));

            rlOptionEnd.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            }
        }
        else
        {
            llMatrixSolver.setBackgroundColor(Color.parseColor("#20B2AA"));

            ibBookmark.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibSave.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibSettings.setBackgroundColor(Color.parseColor(("#20B2AA")));

            btSolverSub.setBackgroundColor(Color.parseColor("#20B2AA"));
            btSolverAdd.setBackgroundColor(Color.parseColor("#20B2AA"));
            rlOptionTop.setBackgroundColor(Color.parseColor("#20B2AA"));

            rlOptionEnd.setBackgroundColor(Color.parseColor("#20B2AA"));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.setStatusBarColor(Color.parseColor("#20B2AA"));
            }
        }

        // dformat gets one '#' per decimal place after "#.", so DecimalFormat prints at most that
        // many decimals and no trailing zeros. With "#.####", 2.5 prints as 2.5, 3.0 as 3 and 1/3
        // as 0.3333. The decimal separator can be a comma in some locales, which changeCommaToDot
        // handles.
        dformat = "#.";
        for(int i=0; i<Integer.valueOf(Sdecimal); i++)
            dformat += "#";
        // Sdata is sized for five rows by six data columns. make_Solver writes "0" into it only
        // where a data entry was null.
        Sdata = new String[5][6];
        data = new String[30];
        // By default the system is two equations in X and Y.
        baris=2;
        kolom = 2;

        // Names shown in the variable columns. Only the first kolom names are used.
        variabel = new String[6];
        variabel[0] = "X";
        variabel[1] = "Y";
        variabel[2] = "Z";
        variabel[3] = "V";
        variabel[4] = "W";
        // The arrays are sized for the largest grid and reused, and make_Solver fills them with
        // new views on each rebuild.
        llh = new LinearLayout[16];
        tv = new TextView[16][5];

        // A non-zero barisSetEquation extra restores a system sent with the keys that
        // onClickMatrixSolverToSettings writes. All 30 entries are read. An absent extra leaves
        // null, which make_Solver replaces with "0" for the cells it shows.
        if(getIntent().getIntExtra("barisSetEquation", 0) != 0)
        {
            baris = getIntent().getIntExtra("barisSetEquation",0);
            kolom = getIntent().getIntExtra("kolomSetEquation", 0);

            for(int i = 0; i<data.length; i++)
            {
                data[i] = getIntent().getStringExtra("dataSetEquation" + i);
            }
        }
        else
        {
            // Without a restored system, every entry starts as "0".
            for(int i = 0; i<data.length; i++)
            {
                data[i] = "0";
            }
        }

        tvJumlahVariabel.setText("Variable : "+String.valueOf(baris));
        tvJumlahVariabel.setTextColor(Color.BLACK);
        tvJumlahVariabel.setTextSize(20);
        make_Solver();
    }

    /**
     * Opens MainActivity with its interstitialMain extra set to 0.
     */
    private void loadDestination1(){
        Intent myIntent = new Intent(Matrix_Solver.this, MainActivity.class);
        myIntent.putExtra("interstitialMain", 0);
        startActivity(myIntent);
    }

    /**
     * Back opens MainActivity instead of the default behaviour, because super.onBackPressed is not
     * called. The sizes and entries of three matrices received as Baris1..3, Kolom1..3 and
     * Data1..3 are forwarded under the keys Baris_A..C, Kolom_A..C and Data_A..C.
     */
    @Override
    public void onBackPressed() {

        Intent calc_activity = new Intent(Matrix_Solver.this,MainActivity.class);

        calc_activity.putExtra("First Open", true);
        calc_activity.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
        calc_activity.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));

        calc_activity.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
        calc_activity.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));

        calc_activity.putExtra("Baris_C", getIntent().getIntExtra("Baris3", 0));
        calc_activity.putExtra("Kolom_C", getIntent().getIntExtra("Kolom3", 0));

        // Entry keys run from 0 to rows*columns-1 for each matrix, so a 2 by 3 matrix sends
        // Data_A0 to Data_A5. A size that is zero or absent sends no entries.
        int a = 0;
        for (int b = 0; b < getIntent().getIntExtra("Baris1", 0); b++) {
            for (int c = 0; c < getIntent().getIntExtra("Kolom1", 0); c++) {
                calc_activity.putExtra("Data_A"+a,getIntent().getStringExtra("Data1"+a));
                a++;
            }
        }
        a=0;
        for (int b = 0; b < getIntent().getIntExtra("Baris2", 0); b++) {
            for (int c = 0; c < getIntent().getIntExtra("Kolom2", 0); c++) {
                calc_activity.putExtra("Data_B"+a,getIntent().getStringExtra("Data2"+a));
                a++;
            }
        }
        a=0;
        for (int b = 0; b < getIntent().getIntExtra("Baris3", 0); b++) {
            for (int c = 0; c < getIntent().getIntExtra("Kolom3", 0); c++) {
                calc_activity.putExtra("Data_C"+a,getIntent().getStringExtra("Data3"+a));
                a++;
            }
        }

        startActivity(calc_activity);

        // Each back press adds one to the stored interstitialMain count. commit writes the change
        // before returning.
        int interstitialCount = sharedpreferences.getInt("interstitialMain", 0);
        interstitialCount = interstitialCount+1;
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("interstitialMain", interstitialCount);
        editor.commit();
    }

    /**
     * Builds the grid from data as kolom*3+1 columns of baris cells. Column i holds data when i%3
     * is 0, the variable name when it is 1 and " +" when it is 2. The exception is column
     * kolom*3-1, which shows " =" before the constants column. With kolom 2, the seven columns
     * read: coefficients, X, +, coefficients, Y, =, constants. Every call adds new columns, so
     * callers clear llSolver first.
     */
    public void make_Solver() {

        int i = 0; //column
        int a; //row
        int d = 1; //data column position

        int j = 1; //data index + 1
        int l = 0; //data column count
        int p = 0; //view id
        int f = 2; //variable column position
        int k = 0; //variabel[]
        while (i<kolom*3+1)
        {
            llh[i] = new LinearLayout(this);
            llh[i].setOrientation(LinearLayout.VERTICAL);
            llh[i].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            llh[i].setId(baris);
            a=0;
            while(a<baris)
            {
                tv[i][a] = new TextView(this);
                // Ids run 0, 1, 2 and onward over every cell, column by column. otl and
                // onClickInput use this same walk to turn an id back into a position.
                tv[i][a].setId(p);
                tv[i][a].setBackgroundColor(Color.WHITE);
                tv[i][a].setOnTouchListener(otl);
                tv[i][a].setPadding(20, 10, 20, 10);
                tv[i][a].setText("0");
                tv[i][a].setTextSize(20);

                // Data cells take the entries of data in order, so entry j-1 fills row a of the
                // current data column.
                if (i+1 == d) {

                    // A null entry is stored back as "0", and the cell keeps its "0" text.
                    if (data[j - 1] != null)
                        tv[i][a].setText(String.valueOf(data[j - 1]));
                    else {
                        data[j-1] = "0";
                        Sdata[a][l] = "0";
                    }

                        j++;
                }

                // The separator and variable checks overwrite the text and switch the listener to
                // none. The '=' check comes last, so it replaces the '+' on the column before the
                // constants.
                if ((i+1) % 3 == 0)
                {
                    tv[i][a].setText(" +");
                    tv[i][a].setPadding(0,10,0,10);
                    tv[i][a].setOnTouchListener(none);

                }
                else if ((i+1) == f) {
                    tv[i][a].setText(variabel[k]);
                    tv[i][a].setPadding(0,10,0,10);
                    tv[i][a].setOnTouchListener(none);
                }
                if(i == kolom*3+1 - 2)
                {
                    tv[i][a].setText(" =");
                    tv[i][a].setOnTouchListener(none);
                }

                tv[i][a].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                p++;
                llh[i].addView(tv[i][a]);
                a++;
            }
            i++;
            // i is now the 1-based number of the column just built. f and d jump three columns
            // ahead once they are passed, which keeps them on the next variable and data column,
            // and k and l follow as indexes into variabel and Sdata.
            if (i == f)
            {
                f+=3;
                k++;
            }
            if (i == d)
            {
                d+=3;
                l++;
            }
            llSolver.addView(llh[i-1]);
        }
    }

    /**
     * Returns a with every ',' turned into '.', or returns a itself when it contains no comma.
     * DecimalFormat uses the default locale's separator, and Double.valueOf only parses '.', so
     * "-1,5" is turned into "-1.5".
     */
    private static String changeCommaToDot(String a)
    {
        String b = "";
        boolean check_comma = false;
        for (int i=0; i<a.length(); i++)
            if (a.charAt(i) == (','))
            {
                check_comma = true;
                // Moving i past the end stops the search at the first comma.
                i = a.length()+1;
            }
        if (check_comma == true) {
            for (int i=0; i<a.length(); i++) {
                if (a.charAt(i) == ',')
                    b = b + ".";
                else
                    b = b +a.charAt(i);
            }
        }
        if (check_comma == true)
            return b;
        else
            return a;
    }

    /**
     * Removes or adds one unknown and one equation together, which keeps baris equal to kolom
     * within 2 to 5. All entries are reset to "0" even when the size is already at its limit, and
     * the grid is rebuilt from scratch.
     */
    public void onClickAddSubVariable(View v)
    {
        llSolver.removeAllViews();
        switch (v.getId())
        {
            case R.id.btSolverSubVariable:
                if (baris > 2)
                {
                    baris--;
                    kolom--;
                }
                break;
            case R.id.btSolverAddVariable:
                if (baris < 5)
                {
                    baris++;
                    kolom++;
                }
                break;
        }

        // Entries outside the new size are cleared too, so a later enlargement does not bring back
        // old values.
        for (int i=0; i<data.length; i++)
            data[i] = "0";

        tvJumlahVariabel.setText("Variable : "+String.valueOf(baris));
        make_Solver();
    }

    /**
     * Applies one keypad key to the selected cell. It first maps id back to the cell's column x,
     * row y and data index k_id. It then reads the cell's text t and notes whether it holds a 'j'
     * (a complex entry) and where the last 'j' is. Every branch that changes the text writes it to
     * both the cell and data[k_id], which keeps the two in step.
     */
    public void onClickInput(View v)
    {
        int f = 1; //data column position
        int a = 0; //column
        int k = 0; //cell counter
        int n = 0; //data cell counter
        int i;
        Formula formula;
        String[] kompleks = new String[2];
        boolean b = false;
        DecimalFormat df = new DecimalFormat(dformat);

        // Repeats make_Solver's id order: k counts every cell, n counts only data cells, and f
        // tracks the next 1-based data column. With baris 2, ids 0 to 5 fill columns 0 to 2, and
        // only 0 and 1 are data, so id 6 is column 3 row 0 with k_id 2.
        while (a<kolom*3+1)
        {
            for (i=0; i<baris; i++)
            {
                if (k == id)
                {
                    x = a;
                    y = i;
                }
                if (a+1 == f) {
                    if (k == id) {
                        k_id = n;
                    }
                    k++;
                    n++;
                }
                else
                    k++;
            }
            a++;
            if (a == f)
                f+=3;
        }
        // Every key works from this text, read before any change.
        String t = String.valueOf(tv[x][y].getText());

        // cek is kept unchanged for the backspace case, which relies on the original length.
        final char[] cek = t.toCharArray();
        int ikomplek = 0;

        // ikomplek ends as the index of the last 'j', and stays 0 when there is none.
        for(i = 0; i < cek.length; i++)
        {
            if(cek[i]=='j')
            {
                ikomplek=i;
                b=true;
            }
        }

        switch (v.getId())
        {
            // Plus-minus negates the entry. An entry of exactly "0" is left alone.
            case R.id.btInputPlusMinus:
                if (b==true)
                {
                    // format_kompleks fills kompleks with two strings. When the second one is "0",
                    // the entry is left unchanged.
                    formula = new Formula();
                    formula.format_kompleks(t, kompleks);

                        if(!kompleks[1].equals("0"))
                        {
                            char ccek[] = kompleks[1].toCharArray();

                            // Only the second part returned by format_kompleks is negated here;
                            // a fraction in the first becomes its quotient. A dangling '/' or '.'
                            // at its end is dropped, or replaced by '0' where no digit precedes it,
                            // so Double.valueOf can parse it.
                            if (ccek[kompleks[1].length()-1] == '/' || ccek[kompleks[1].length()-1] == '.')
                            {
                                StringBuilder build = new StringBuilder(kompleks[1]);
                                build.deleteCharAt(kompleks[1].length()-1);
                                if (build.length() == 0 || !Character.isDigit(build.charAt(build.length() - 1)))
                                    build.append('0');

                                kompleks[1] = build.toString();
                            }

                            // f is reused to hold the index of the last '/'. The text before it is
                            // the numerator and the text after it the denominator.
                            int length = kompleks[1].length();
                            char[] cek_koma = kompleks[1].toCharArray();
                            int l=0;

                            for (i=0; i<length; i++)
                            {
                                if (cek_koma[i] == '/')
                                {
                                    l=1;
                                    f=i;
                                }
                            }
                            if (l==1)
                            {
                                StringBuilder build = new StringBuilder(kompleks[1]);
                                build.delete(f, cek_koma.length);

                                StringBuilder build2 = new StringBuilder(kompleks[1]);
                                build2.delete(0, f+1);

                                String temp = df.format(0 - Double.valueOf(build.toString()) / Double.valueOf(build2.toString()));
                                kompleks[1] = changeCommaToDot(temp);
                            }
                            else if (l!=1)
                            {
                                // A zero part is not negated, because DecimalFormat would print
                                // -0.0 as "-0".
                                double temp = Double.valueOf(kompleks[1]);
                                if (temp!=0)
                                    kompleks[1] = changeCommaToDot(df.format(temp*(-1)));
                            }

                            formula = new Formula();
                            // The first part goes through Formula.hitung_pecahan, then
                            // make_kompleks joins it with the negated second part using dformat.
                            final String temp = formula.make_kompleks(Formula.hitung_pecahan(kompleks[0]), kompleks[1], dformat);

                            tv[x][y].setText(temp);
                            data[k_id] = temp;
                        }
                }
                else
                {
                    // Only a non-zero entry is negated. A trailing '/' is dropped first, so "6/"
                    // becomes "-6".
                    if (!t.equals("0"))
                    {
                        if (t.toCharArray()[t.length()-1] == '/')
                        {
                            StringBuilder build = new StringBuilder(t);
                            build.deleteCharAt(t.length() - 1);
                            t = build.toString();
                        }

                        int length = t.length();
                        char[] cek_koma = t.toCharArray();

                        int l=0;
                        for (i=0; i<length; i++)
                        {
                            if (cek_koma[i] == '/')
                            {
                                l=1;
                                f=i;
                            }
                        }
                        // A fraction is replaced by its negated quotient formatted with dformat:
                        // "6/4" becomes "-1.5". Taking it from 0 keeps a zero quotient "0".
                        if (l==1)
                        {
                            StringBuilder build = new StringBuilder(t);
                            build.delete(f, cek_koma.length);
                            StringBuilder build2 = new StringBuilder(t);
                            build2.delete(0, f+1);
                            String temp = df.format(0 - Double.valueOf(build.toString()) / Double.valueOf(build2.toString()));
                            t = changeCommaToDot(temp);
                        }
                        else if (l!=1)
                        {
                            // Double.valueOf accepts a trailing point, so "5." becomes "-5". Zero
                            // is skipped so that it never becomes "-0".
                            double temp = Double.valueOf(t);
                            if (temp!=0) {
                                t = changeCommaToDot(df.format(temp * (-1)));
                            }
                        }
                        tv[x][y].setText(t);
                        data[k_id] = t;
                    }
                }
                break;
            // The j key starts an imaginary part: "0" becomes "j" and "3" becomes "3+j". An entry
            // that already holds a 'j' is stored unchanged.
            case R.id.btInputOthers:
                tv[x][y].setText(t);
                String temp = String.valueOf(tv[x][y].getText());
                final char[] t1 = temp.toCharArray();
                b=false;

                for (i = 0; i < t1.length; i++) {
                    if (t1[i] == 'j') {
                        ikomplek = i;
                        b = true;
                    }
                }

                if (b == false) {
                    if (t.equals("0"))
                        tv[x][y].setText("j");
                    else
                        tv[x][y].setText(t + "+j");

                }
                temp = String.valueOf(tv[x][y].getText());
                tv[x][y].setText(temp);

                data[k_id] = temp;
                break;
        }
        // Digit and editing keys are handled in a second switch on the same id. t is still the
        // text read before the first switch, and no id appears in both switches.
        switch (v.getId())
        {
            // A lone "0" is replaced by the digit rather than extended. Any other text, such as
            // "3/" or "j", has the digit appended.
            case R.id.btInput1: {

                if (t.equals("0")) {
                    StringBuilder b2 = new StringBuilder(t);
                    b2.deleteCharAt(t.length() - 1);
                    tv[x][y].setText(b2.toString() + "1");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                } else {
                    tv[x][y].setText(t + "1");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }

                break;
            }
            case R.id.btInput2:
                if (t.equals("0")) {
                    StringBuilder b2 = new StringBuilder(t);
                    b2.deleteCharAt(t.length() - 1);
                    tv[x][y].setText(b2.toString() + "2");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                } else {
                    tv[x][y].setText(t + "2");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }

                break;
            case R.id.btInput3:
                if (t.equals("0")) {
                    StringBuilder b2 = new StringBuilder(t);
                    b2.deleteCharAt(t.length() - 1);
                    tv[x][y].setText(b2.toString() + "3");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                } else {
                    tv[x][y].setText(t + "3");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }

                break;
            case R.id.btInput4:
                if (t.equals("0")) {
                    StringBuilder b2 = new StringBuilder(t);
                    b2.deleteCharAt(t.length() - 1);
                    tv[x][y].setText(b2.toString() + "4");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                } else {
                    tv[x][y].setText(t + "4");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }

                break;
            case R.id.btInput5:
                if (t.equals("0")) {
                    StringBuilder b2 = new StringBuilder(t);
                    b2.deleteCharAt(t.length() - 1);
                    tv[x][y].setText(b2.toString() + "5");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                } else {
                    tv[x][y].setText(t + "5");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }

                break;
            case R.id.btInput6:
                if (t.equals("0")) {
                    StringBuilder b2 = new StringBuilder(t);
                    b2.deleteCharAt(t.length() - 1);
                    tv[x][y].setText(b2.toString() + "6");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                } else {
                    tv[x][y].setText(t + "6");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }

                break;
            case R.id.btInput7:
                if (t.equals("0")) {
                    StringBuilder b2 = new StringBuilder(t);
                    b2.deleteCharAt(t.length() - 1);
                    tv[x][y].setText(b2.toString() + "7");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                } else {
                    tv[x][y].setText(t + "7");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }

                break;
            case R.id.btInput8:
                if (t.equals("0")) {
                    StringBuilder b2 = new StringBuilder(t);
                    b2.deleteCharAt(t.length() - 1);
                    tv[x][y].setText(b2.toString() + "8");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                } else {
                    tv[x][y].setText(t + "8");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }

                break;
            case R.id.btInput9:
                if (t.equals("0")) {
                    StringBuilder b2 = new StringBuilder(t);
                    b2.deleteCharAt(t.length() - 1);
                    tv[x][y].setText(b2.toString() + "9");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                } else {
                    tv[x][y].setText(t + "9");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }
                break;
            // Zero is appended only when it would not become a leading zero or the start of a
            // denominator. "0" and "3/" stay as they are, while "3" becomes "30".
            case R.id.btInput0:
                if (!t.equals("0") && t.charAt(t.length() - 1) != '/') {
                    tv[x][y].setText(t + "0");
                    String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }

                break;
            // One key cycles between '.' and '/'. With neither present it appends '.', a trailing
            // '.' becomes '/', and a trailing '/' turns back into '.'. So "5" gives "5.", then
            // "5/", then "5." again. When a '.' or '/' already appears earlier, as in "5.2",
            // nothing is added.
            case R.id.btInputDecimal:
                // For a complex entry, only the text from the last 'j' onward is checked for an
                // existing point or slash, so "1.5+j2" still gets one and becomes "1.5+j2.".
                if (b == true)
                {
                    String d = "/";
                    char cek3[] = t.toCharArray();
                    ikomplek = 0;

                    for (i=0; i<cek3.length; i++)
                    {
                        if (cek3[i]=='j')
                            ikomplek = i;
                    }
                    StringBuilder bkomplek = new StringBuilder(t);
                    bkomplek.delete(0, ikomplek);
                    String temp = bkomplek.toString(); //imaginary part, checked for a decimal point

                    if (t.charAt(t.length()-1) == '.')
                    {
                        StringBuilder build = new StringBuilder(t);
                        build.deleteCharAt(t.length()-1);
                        t = build.toString();
                        d="/";
                    }
                    else if (t.charAt(t.length()-1) == '/')
                    {
                        StringBuilder build = new StringBuilder(t);
                        build.deleteCharAt(t.length()-1);
                        t = build.toString();
                        d=".";
                    }
                    else {
                        char cek4[] = temp.toCharArray();
                        b = false;
                        for (i=0; i<cek4.length;i++)
                        {
                            if (cek4[i] == '.' || cek4[i] == '/')
                                b = true;
                        }

                        if (b == false && ikomplek != t.length())
                            d = ".";
                        else
                            d = "";
                    }
                    tv[x][y].setText(t + d);
                    temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }
                else {
                    // A real entry is checked in full, so a point in any position blocks another
                    // one.
                    int length = t.length();
                    char[] cek2 = t.toCharArray();
                    String d = "/";

                    if (t.charAt(length - 1) == '.') {
                        StringBuilder build = new StringBuilder(t);
                        build.deleteCharAt(length - 1);
                        t = build.toString();
                        d = "/";
                    } else if (t.charAt(length - 1) == '/') {
                        StringBuilder build = new StringBuilder(t);
                        build.deleteCharAt(length - 1);
                        t = build.toString();
                        d = ".";
                    } else {
                        b = false;
                        for (i = 0; i < length; i++) {
                            if (cek2[i] == '.' || cek2[i] == '/')
                                b = true;
                        }
                        if (b == false)
                            d = ".";
                        else
                            d = "";
                    }
                    tv[x][y].setText(t + d);
                    final String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }
                break;
            // Removes the last character, with some special cases. A one-character entry becomes
            // "0". A two-character entry starting with '-' becomes "0", so "-5" never leaves a
            // bare "-". An entry ending in 'j' loses the 'j' and the character before it, so "3+j"
            // becomes "3".
            case R.id.btInputBackspace:
                int sizeOfT = t.length();
                // ikomplek is 0 when there is no 'j', so a one-character entry such as "7" also
                // reaches the else branch, where it becomes "0".
                if (ikomplek != cek.length - 1) {
                    if (sizeOfT == 1) {
                        if (!t.equals("0")) {
                            tv[x][y].setText("0");
                            String temp = String.valueOf(tv[x][y].getText());
                            data[k_id] = temp;
                        }
                    } else if(sizeOfT > 1) {
                        if (sizeOfT == 2) {
                            final char[] cek2 = t.toCharArray();
                            if (cek2[0] == '-') {
                                tv[x][y].setText("0");
                                String temp = String.valueOf(tv[x][y].getText());
                                data[k_id] = temp;
                            } else {
                                StringBuilder build = new StringBuilder(t);
                                build.deleteCharAt(sizeOfT - 1);
                                String temp = build.toString();
                                tv[x][y].setText(temp);
                                data[k_id] = temp;
                            }
                        } else {
                            StringBuilder build = new StringBuilder(t);
                            build.deleteCharAt(sizeOfT - 1);
                            String temp = build.toString();
                            tv[x][y].setText(temp);
                            data[k_id] = temp;
                        }
                    }
                } else {
                    // The 'j' is removed first, then the '+' or other character before it when
                    // more than two characters were present.
                    StringBuilder build = new StringBuilder(t);
                    build.deleteCharAt(cek.length - 1);
                    t = build.toString();
                    // An original length of one or two characters, such as "j" or "-j", ends as
                    // "0".
                    if (cek.length > 1) {
                        if (cek.length > 2) {
                            build = new StringBuilder(t);
                            build.deleteCharAt(cek.length - 2);
                            t = build.toString();
                        }
                        if (cek.length == 2)
                            t = "0";
                    } else
                        t = "0";
                    tv[x][y].setText(t);
                    final String temp = String.valueOf(tv[x][y].getText());
                    tv[x][y].setText(temp);
                    data[k_id] = temp;
                }
                break;
        }
    }

    /**
     * Forwards the matrix sizes and entries from this activity's intent to MainActivity under the
     * same renamed keys as onBackPressed, but does not change the interstitialMain count.
     */
    public void onClickSolverToCalculator()
    {
        Intent calc_activity = new Intent(Matrix_Solver.this,MainActivity.class);

        calc_activity.putExtra("First Open", true);
        calc_activity.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
        calc_activity.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));

        calc_activity.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
        calc_activity.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));

        calc_activity.putExtra("Baris_C", getIntent().getIntExtra("Baris3", 0));
        calc_activity.putExtra("Kolom_C", getIntent().getIntExtra("Kolom3", 0));

        int a = 0;
        for (int b = 0; b < getIntent().getIntExtra("Baris1", 0); b++) {
            for (int c = 0; c < getIntent().getIntExtra("Kolom1", 0); c++) {
                calc_activity.putExtra("Data_A"+a,getIntent().getStringExtra("Data1"+a));
                a++;
            }
        }
        a=0;
        for (int b = 0; b < getIntent().getIntExtra("Baris2", 0); b++) {
            for (int c = 0; c < getIntent().getIntExtra("Kolom2", 0); c++) {
                calc_activity.putExtra("Data_B"+a,getIntent().getStringExtra("Data2"+a));
                a++;
            }
        }
        a=0;
        for (int b = 0; b < getIntent().getIntExtra("Baris3", 0); b++) {
            for (int c = 0; c < getIntent().getIntExtra("Kolom3", 0); c++) {
                calc_activity.putExtra("Data_C"+a,getIntent().getStringExtra("Data3"+a));
                a++;
            }
        }

        startActivity(calc_activity);
    }

    /**
     * Switches to solve mode. It detaches the three keypad rows and shows the solve-by buttons.
     */
    public void onClickSolveLLSolve()
    {
        btSolverSolve.setEnabled(false);
        btSolverInput.setEnabled(true);

        llSolveOptionEnd.removeView(llSolverInputRow1_2);
        llSolveOptionEnd.removeView(llSolverInputRow1);
        llSolveOptionEnd.removeView(llSolverInputRow2);

        // Each view is removed before it is added, because adding a view that still has a parent
        // throws IllegalStateException.
        llSolveOptionEnd.removeView(llSolveBy);
        llSolveOptionEnd.addView(llSolveBy);
    }

    /**
     * Switches back to input mode. It detaches the solve-by buttons and reattaches the keypad rows
     * in the order row 1_2, row 1, row 2.
     */
    public void onClickSolveLLInput()
    {
        btSolverSolve.setEnabled(true);
        btSolverInput.setEnabled(false);

        llSolveOptionEnd.removeView(llSolveBy);

        llSolveOptionEnd.removeView(llSolverInputRow1_2);
        llSolveOptionEnd.removeView(llSolverInputRow1);
        llSolveOptionEnd.removeView(llSolverInputRow2);

        llSolveOptionEnd.addView(llSolverInputRow1_2);
        llSolveOptionEnd.addView(llSolverInputRow1);
        llSolveOptionEnd.addView(llSolverInputRow2);
    }

    /**
     * Normalises every entry of data in place and sends all 30 entries as Data0..Data29, with
     * baris and kolom, to the Gauss screen. The cells keep their typed text while data holds the
     * normalised forms. A later keypad press rewrites data[k_id] from the cell text.
     */
    public void onClickSolveByGauss()
    {
        Intent gauss_activity = new Intent(Matrix_Solver.this,Solve_by_Gauss.class);
        gauss_activity.putExtra("interstitialSolver", interstitialSolver);
        gauss_activity.putExtra("Solve by", "Gauss");

        for (int a=0; a<data.length; a++) {

            // Each entry must be non-null and non-empty here, because its last character is read.
            int length = data[a].length() ;
            char[] cek = data[a].toCharArray();
            boolean b= false;
            int i=0;

            // A trailing '.' or '/' is dropped; an entry containing 'j' gets a '0' in its place
            // where no digit precedes it. "5." becomes "5", "7/" becomes "7", "3+j2." becomes
            // "3+j2" and "3+j." becomes "3+j0".
            if((cek[length - 1] == '/'|| cek[length - 1] == '.')) {
                char[] cek2 = data[a].toCharArray();
                b=false;
                for (i=0; i<cek2.length; i++)
                {
                    if (cek2[i]=='j')
                        b = true;
                }
                StringBuilder build = new StringBuilder(data[a]);
                build.deleteCharAt(data[a].length()-1);
                if (b == true && (build.length() == 0 || !Character.isDigit(build.charAt(build.length() - 1))))
                    build.append('0');
                data[a] = build.toString();
            }

            // Complex entries pass through Formula.hitung_pecahan before the '/' check below.
            if (data[a].indexOf('j') >= 0)
                data[a] = Formula.hitung_pecahan(data[a]);
            length= data[a].length();
            char[] cekkoma = data[a].toCharArray();
            b=false;
            int f=0;

            // The last '/' splits the entry, so "6/4" gives 6 / 4 = 1.5, stored as "1.5".
            // String.valueOf does not round to dformat as the keypad does, so "1/3" becomes
            // "0.3333333333333333".
            for (i = 0; i < length; i++) {
                if (cekkoma[i] == '/') {
                    b = true;
                    f = i;
                }
            }

            if (b == true) {
                StringBuilder build = new StringBuilder(data[a]);
                build.delete(f, cekkoma.length);
                StringBuilder build2 = new StringBuilder(data[a]);
                f++;
                build2.delete(0, f);
                // The zero key never types a 0 directly after '/', so a denominator typed on the
                // keypad never starts with 0.
                double temp = Double.valueOf(build.toString()) / Double.valueOf(build2.toString());
                data[a] = String.valueOf(temp);
                gauss_activity.putExtra("Data" + a, data[a]);
            }
            else
                gauss_activity.putExtra("Data" + a, data[a]);
        }


        // All 30 entries are sent whatever the size, and Baris and Kolom give the size they belong
        // to.
        gauss_activity.putExtra("Baris", baris);
        gauss_activity.putExtra("Kolom", kolom);

        startActivity(gauss_activity);
    }

    /**
     * Applies the same normalisation and extras as onClickSolveByGauss, sent to the Cramer screen.
     */
    public void onClickSolveByCramer()
    {
        Intent cramer_activity = new Intent(Matrix_Solver.this, Solve_by_Cramer.class);
        cramer_activity.putExtra("interstitialSolver", interstitialSolver);
        cramer_activity.putExtra("Solve by", "Gauss");

        for (int a=0; a<data.length; a++) {

            int length = data[a].length() ;
            char[] cek = data[a].toCharArray();
            boolean b= false;
            int i=0;

            // The trailing-character rule matches onClickSolveByGauss.
            if((cek[length - 1] == '/'|| cek[length - 1] == '.')) {
                char[] cek2 = data[a].toCharArray();
                b=false;
                for (i=0; i<cek2.length; i++)
                {
                    if (cek2[i]=='j')
                        b = true;
                }
                StringBuilder build = new StringBuilder(data[a]);
                build.deleteCharAt(data[a].length()-1);
                if (b == true && (build.length() == 0 || !Character.isDigit(build.charAt(build.length() - 1))))
                    build.append('0');
                data[a] = build.toString();
            }

            if (data[a].indexOf('j') >= 0)
                data[a] = Formula.hitung_pecahan(data[a]);
            length= data[a].length();
            char[] cekkoma = data[a].toCharArray();
            b=false;
            int f=0;

            for (i = 0; i < length; i++) {
                if (cekkoma[i] == '/') {
                    b = true;
                    f = i;
                }
            }

            if (b == true) {
                StringBuilder build = new StringBuilder(data[a]);
                build.delete(f, cekkoma.length);
                StringBuilder build2 = new StringBuilder(data[a]);
                f++;
                build2.delete(0, f);
                double temp = Double.valueOf(build.toString()) / Double.valueOf(build2.toString());
                data[a] = String.valueOf(temp);
                cramer_activity.putExtra("Data" + a, data[a]);
            }
            else
                cramer_activity.putExtra("Data" + a, data[a]);
        }


        cramer_activity.putExtra("Baris", baris);
        cramer_activity.putExtra("Kolom", kolom);

        startActivity(cramer_activity);
    }

    /**
     * Applies the same normalisation as onClickSolveByGauss, sent to Solver_Solve with "Solve by"
     * set to "Matrix".
     */
    public void onClickSolveByMatrix()
    {
        Intent matrix_solve = new Intent(Matrix_Solver.this,Solver_Solve.class);
        matrix_solve.putExtra("interstitialSolver",interstitialSolver);
        matrix_solve.putExtra("Solve by","Matrix");

        for (int a=0; a<data.length; a++) {

            int length = data[a].length() ;
            char[] cek = data[a].toCharArray();
            boolean b= false;
            int i=0;

            // The trailing-character rule matches onClickSolveByGauss.
            if((cek[length - 1] == '/'|| cek[length - 1] == '.')) {
                char[] cek2 = data[a].toCharArray();
                b=false;
                for (i=0; i<cek2.length; i++)
                {
                    if (cek2[i]=='j')
                        b = true;
                }
                StringBuilder build = new StringBuilder(data[a]);
                build.deleteCharAt(data[a].length()-1);
                if (b == true && (build.length() == 0 || !Character.isDigit(build.charAt(build.length() - 1))))
                    build.append('0');
                data[a] = build.toString();
            }

            if (data[a].indexOf('j') >= 0)
                data[a] = Formula.hitung_pecahan(data[a]);
            length= data[a].length();
            char[] cekkoma = data[a].toCharArray();
            b=false;
            int f=0;

            for (i = 0; i < length; i++) {
                if (cekkoma[i] == '/') {
                    b = true;
                    f = i;
                }
            }

            if (b == true) {
                StringBuilder build = new StringBuilder(data[a]);
                build.delete(f, cekkoma.length);
                StringBuilder build2 = new StringBuilder(data[a]);
                f++;
                build2.delete(0, f);
                double temp = Double.valueOf(build.toString()) / Double.valueOf(build2.toString());
                data[a] = String.valueOf(temp);
                matrix_solve.putExtra("Data" + a, data[a]);
            }
            else
                matrix_solve.putExtra("Data" + a, data[a]);
        }


        matrix_solve.putExtra("Baris", baris);
        matrix_solve.putExtra("Kolom", kolom);

        startActivity(matrix_solve);
    }

    /**
     * Each of the 30 entries, shown or not, gets a whole number from 0 to 9. The grid is then
     * rebuilt so the cells show the new values.
     */
    public void onClickInputRandom()
    {
        for (int a=0; a<data.length; a++) {
            Random random = new Random();
            data[a] = String.valueOf(random.nextInt(10));
        }
        llSolver.removeAllViews();
        make_Solver();
    }

    /**
     * Normalises data as the solve handlers do, then stores the system in the "mypref2"
     * preferences. equation_Sum, stored as text, is both the count of saved systems and the next
     * slot. Slots 0 to 2 can be filled, and after that the upgrade dialog is shown instead. A slot
     * holds a timestamp name, the row and column counts, and all 30 entries.
     */
    public void onClickSaveEquation()
    {
        SharedPreferences sp = getSharedPreferences("mypref2",Context.MODE_PRIVATE);
        for (int a=0; a<data.length; a++) {

            int length = data[a].length() ;
            char[] cek = data[a].toCharArray();
            boolean b= false;
            int i=0;

            // The trailing-character rule matches onClickSolveByGauss, and entries are changed in
            // place here too.
            if((cek[length - 1] == '/'|| cek[length - 1] == '.')) {
                char[] cek2 = data[a].toCharArray();
                b=false;
                for (i=0; i<cek2.length; i++)
                {
                    if (cek2[i]=='j')
                        b = true;
                }
                StringBuilder build = new StringBuilder(data[a]);
                build.deleteCharAt(data[a].length()-1);
                if (b == true && (build.length() == 0 || !Character.isDigit(build.charAt(build.length() - 1))))
                    build.append('0');
                data[a] = build.toString();
            }

            if (data[a].indexOf('j') >= 0)
                data[a] = Formula.hitung_pecahan(data[a]);
            length= data[a].length();
            char[] cekkoma = data[a].toCharArray();
            b=false;
            int f=0;

            for (i = 0; i < length; i++) {
                if (cekkoma[i] == '/') {
                    b = true;
                    f = i;
                }
            }

            if (b == true) {
                StringBuilder build = new StringBuilder(data[a]);
                build.delete(f, cekkoma.length);
                StringBuilder build2 = new StringBuilder(data[a]);
                f++;
                build2.delete(0, f);
                double temp = Double.valueOf(build.toString()) / Double.valueOf(build2.toString());
                data[a] = String.valueOf(temp);
            }
        }

        // An absent count reads as "0".
        int equation_Sum = Integer.valueOf(sp.getString("equation_Sum","0"));

        // Saving is allowed while the count is 0, 1 or 2, so at most three systems are kept.
        if(equation_Sum <= 2)
        {
            Calendar sekarang = Calendar.getInstance();
            SimpleDateFormat formatSekarang = new SimpleDateFormat("dd/MM/yyyy, HH:mm:ss");

            SharedPreferences.Editor editor = sp.edit();

            // The name is the save time, formatted as day/month/year with a 24-hour clock.
            editor.putString("equation_Name"+equation_Sum, formatSekarang.format(sekarang.getTime()));
            editor.putString("equation_Row"+equation_Sum,String.valueOf(baris));
            editor.putString("equation_Column"+equation_Sum,String.valueOf(kolom));
            editor.commit();

            // Keys join the slot and the index, so slot 1 entry 12 is "equation_Data112". Since
            // the slot is a single digit, two keys never clash.
            for(int a = 0; a<data.length; a++)
            {
                editor.putString("equation_Data"+equation_Sum+a,data[a]);
                editor.commit();
            }

            // The count is raised only after the slot's data has been written.
            editor.putString("equation_Sum",String.valueOf(equation_Sum+1));
            editor.commit();

            Toast.makeText(getBaseContext(),"Equation has been saved", Toast.LENGTH_SHORT).show();
        }
        else
        {
            getProVersionDialog();
        }

    }

    /**
     * Shows a dialog with an animated image, a list of extra features, and a button that opens the
     * store listing for the paid app.
     */
    private void getProVersionDialog()
    {
        View view = LayoutInflater.from(this).inflate(R.layout.pro_version_dialog,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(Matrix_Solver.this);
        builder.setView(view);

        GifImageView giv = view.findViewById(R.id.giv);
        giv.setImageResource(R.drawable.save_equation);

        TextView tvDialog = view.findViewById(R.id.tvDialog);
        tvDialog.setText("Purchase Pro Version to get more features and support" +
                " developer.\n" +
                "Pro Features :\n" +
                "1) Save equation as many as you want\n" +
                "2) Save matrix as many as you want\n" +
                "3) Determinan calculation\n" +
                "4) Cramer's Rule calculation\n" +
                "5) Gaussian Elimination calculation\n" +
                "6) No Ads");

        Button bt = view.findViewById(R.id.btDialog);
        bt.setText("GET PRO");
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no activity handles the store URI, the same listing is opened as a web
                // address instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule")));
                }catch (ActivityNotFoundException anfe){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule")));
                }
            }
        });

        // The close button dismisses the dialog through the alertDialog field.
        ImageButton ib = view.findViewById(R.id.ibClose);
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // create runs before show, and the close listener can only fire after show, so alertDialog
        // is set by the time it is used.
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Opens the saved-equations screen and passes only the interstitialSolver value.
     */
    public void onClickMatrixSolverToSavedEquation()
    {
        Intent myIntent = new Intent(Matrix_Solver.this, Saved_Equation.class);
        myIntent.putExtra("interstitialSolver", interstitialSolver);
        startActivity(myIntent);
    }

    /**
     * Resets all 30 entries to "0" and rebuilds the grid without changing its size.
     */
    public void onClickInputZero()
    {
        for(int i = 0; i<data.length; i++)
        {
            data[i] = "0";
        }
        llSolver.removeAllViews();
        make_Solver();
    }
    /**
     * Opens Settings with the normalised system under dataSetEquation0..29, barisSetEquation and
     * kolomSetEquation, plus "Main/Solver" set to 2. These are the keys onCreate reads to restore
     * the grid.
     */
    public void onClickMatrixSolverToSettings()
    {
        Intent myIntent = new Intent(Matrix_Solver.this, Settings.class);
        myIntent.putExtra("interstitialSolver", interstitialSolver);

        for (int a=0; a<data.length; a++) {

            int length = data[a].length() ;
            char[] cek = data[a].toCharArray();
            boolean b= false;
            int i=0;

            // The trailing-character rule matches onClickSolveByGauss.
            if((cek[length - 1] == '/'|| cek[length - 1] == '.')) {
                char[] cek2 = data[a].toCharArray();
                b=false;
                for (i=0; i<cek2.length; i++)
                {
                    if (cek2[i]=='j')
                        b = true;
                }
                StringBuilder build = new StringBuilder(data[a]);
                build.deleteCharAt(data[a].length()-1);
                if (b == true && (build.length() == 0 || !Character.isDigit(build.charAt(build.length() - 1))))
                    build.append('0');
                data[a] = build.toString();
            }

            if (data[a].indexOf('j') >= 0)
                data[a] = Formula.hitung_pecahan(data[a]);
            length= data[a].length();
            char[] cekkoma = data[a].toCharArray();
            b=false;
            int f=0;

            for (i = 0; i < length; i++) {
                if (cekkoma[i] == '/') {
                    b = true;
                    f = i;
                }
            }

            if (b == true) {
                StringBuilder build = new StringBuilder(data[a]);
                build.delete(f, cekkoma.length);
                StringBuilder build2 = new StringBuilder(data[a]);
                f++;
                build2.delete(0, f);
                double temp = Double.valueOf(build.toString()) / Double.valueOf(build2.toString());
                data[a] = String.valueOf(temp);
                myIntent.putExtra("dataSetEquation" + a, data[a]);
            }
            else
                myIntent.putExtra("dataSetEquation" + a, data[a]);

        }
            // baris is never 0 at this point, which onCreate's check for a restored grid requires.
            myIntent.putExtra("barisSetEquation", baris);
            myIntent.putExtra("kolomSetEquation", kolom);
            myIntent.putExtra("Main/Solver", 2);

            startActivity(myIntent);
    }
}
