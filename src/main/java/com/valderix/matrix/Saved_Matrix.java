/*
 * Lists the matrices saved in the app's private SharedPreferences file and lets the user save the
 * first or second incoming matrix as a new entry, pick any entry as matrix A or B, delete one
 * entry or all of them, and return to MainActivity. Matrices arrive as intent extras
 * (Baris1/Kolom1/Data1+k, Baris2..., Baris3...) and leave as Baris_A/Kolom_A/Data_A+k style
 * extras, each flattened row by row. Each saved entry n is stored under matrix_Name+n,
 * matrix_Row+n, matrix_Column+n and matrix_Data+n+i+j, and matrix_Sum holds the count as a string.
 * After each change to those keys, make_Savedmatrix rebuilds the on-screen list from storage. Set
 * A and Set B picks are held only in fields until the user goes back or taps the main-screen
 * button.
 */
package com.valderix.matrix;

import android.app.Activity;
import android.app.AlertDialog;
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

public class Saved_Matrix extends Activity {

    // initialize sharedpreferences
    SharedPreferences sharedpreferences;
    /**
     * Name of the preferences file that holds both the saved matrices and settings such as Colour.
     */
    public static final String mypreference = "mypref";
    /**
     * These key constants match the literals the methods write, but the methods use the literals
     * directly, so changing a constant here alone moves no stored data.
     */
    public static final String matrix_Sum = "matrix_Sum";
    public static final String matrix_Name = "matrix_Name";
    public static final String matrix_Row = "matrix_Row";
    public static final String matrix_Column = "matrix_Column";
    public static final String matrix_Data = "matrix_Data";

    // index saved matrix and current save system
    int index;
    /**
     * Running flat position into Sdata while the incoming matrix is copied in and written out; row
     * i, column j of a c-column matrix sits at i*c+j.
     */
    int k;//index of matrix data

    // bookmark set A and set B
    int setAB;
    /**
     * Each becomes 1 on the first Set A or Set B tap and stays 1 until onCreate runs again, so a
     * later pick of the same letter overwrites SetAData or SetBData.
     */
    int setA;
    int setB;
    /**
     * Dimensions of the picked entries, read from the chosen slot in setAB; they bound the copy
     * loops when the outgoing extras are built.
     */
    int SetABaris;
    int SetAKolom;
    int SetBBaris;
    int SetBKolom;
    /**
     * Picked entries as [row][column]; a missing cell key reads as 0.
     */
    String[][] SetAData;
    String[][] SetBData;

    // adding and deleting saved matrix
    String baris="0";
    String kolom="0";
    /**
     * Incoming matrix flattened row by row before it goes to matrix_Data keys; empty until a save
     * runs.
     */
    String[] Sdata = new String[0];
    Calendar calendar;

    // group theme
    String color;

    // ads
    GifImageButton gifIB;
    /**
     * bannerAdSource sets this and bannerAdClick branches on it, so bannerAdSource has to run
     * before the banner can be clicked.
     */
    String bannerAdSale = "";
    /**
     * Held in a field so the dialog's own close button can dismiss it.
     */
    AlertDialog alertDialog; // get pro version dialog

    /**
     * Sets up the layout, listeners and theme, then builds the list. The theme comes from the
     * Colour preference, or #20B2AA when that key is absent; Color.parseColor throws
     * IllegalArgumentException on a stored value it cannot parse.
     */
    @Override

    // first created when activity turn on
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved__matrix);

        // get theme color
        RelativeLayout rlSavedMatrix1=findViewById(R.id.rlSavedMatrix1);
        LinearLayout llBookMarkSaveAB=findViewById(R.id.llBookMarkSaveAB);
        ScrollView svSaved_Matrix=findViewById(R.id.svSaved_Matrix);
        svSaved_Matrix.setScrollbarFadingEnabled(false);

        // set image banner ads
        gifIB=findViewById(R.id.gifIB);
        bannerAdSource();
        gifIB.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                bannerAdClick();
            }
        });

        // image button bookmark to main and delete all
        final ImageButton ibBookMarkToMain=findViewById(R.id.ibBookMarkToMain);
        ibBookMarkToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBookMarkToMain();
            }
        });

        final ImageButton ibBookMarkDeleteAll=findViewById(R.id.ibBookMarkDeleteAll);
        ibBookMarkDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBookMarkDeleteAll();
            }
        });

        // button bookmark save
        final Button btBookMarkSaveA = findViewById(R.id.btBookMarkSaveA);
        btBookMarkSaveA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both save buttons share one handler, which tells them apart by view id.
                onClickBookMarkSave(v);
            }
        });
        final Button btBookMarkSaveB = findViewById(R.id.btBookMarkSaveB);
        btBookMarkSaveB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBookMarkSave(v);
            }
        });

        // save data system
        RelativeLayout rlParentSavedMatrix = findViewById(R.id.rlParentSavedMatrix);
        // Every read and write in this class goes through this one handle, so it must be opened
        // before make_Savedmatrix or any click handler runs.
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        if(sharedpreferences.contains("Colour")){
            rlSavedMatrix1.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibBookMarkToMain.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibBookMarkDeleteAll.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            llBookMarkSaveAB.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            btBookMarkSaveA.setTextColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            btBookMarkSaveB.setTextColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            // setStatusBarColor exists only from API 21, so older devices keep their default
            // status bar.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                Window statBar = getWindow();
                statBar.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                statBar.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            }
            // color is reused for the Set A, Set B and delete buttons that make_Savedmatrix
            // creates.
            color=sharedpreferences.getString("Colour", "#20B2AA");
        }else{
            rlSavedMatrix1.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibBookMarkToMain.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibBookMarkDeleteAll.setBackgroundColor(Color.parseColor("#20B2AA"));
            llBookMarkSaveAB.setBackgroundColor(Color.parseColor("#20B2AA"));
            btBookMarkSaveA.setTextColor(Color.parseColor("#20B2AA"));
            btBookMarkSaveB.setTextColor(Color.parseColor("#20B2AA"));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                Window statBar = getWindow();
                statBar.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                statBar.setStatusBarColor(Color.parseColor("#20B2AA"));
            }
            color="#20B2AA";
        }
        // With no pick made yet, leaving now passes the incoming matrices straight through.
        // make_Savedmatrix runs last because it needs both color and sharedpreferences.
        setAB=0;
        setA=0;
        setB=0;
        make_Savedmatrix();
    }

    // open main screen with interstitial counter reset
    private void loadDestination1(){
        // Sends interstitialMain as 0 in the intent and does not touch the stored interstitialMain
        // counter, while the back and main-screen paths add one to it.
        Intent intent1=new Intent(Saved_Matrix.this, MainActivity.class);
        intent1.putExtra("interstitialMain",0);
        startActivity(intent1);
    }
    /**
     * Back does not run the default finish; it launches MainActivity with matrices A, B and C as
     * extras. A and B come from the picked entries where a pick exists, otherwise from the
     * incoming Data1 and Data2 extras.
     */
    @Override
    public void onBackPressed(){
        Intent intent = new Intent(Saved_Matrix.this, MainActivity.class);
        intent.putExtra("First Open", true);
        // setAB is 1 after any pick; inside this branch each letter still falls back to its
        // incoming matrix when only the other letter was picked.
        if(setAB==1){
            if(setA==1){
                intent.putExtra("Baris_A", SetABaris);
                intent.putExtra("Kolom_A", SetAKolom);
                int k=0;
                for(int i=0; i< SetABaris; i++){
                    for(int j=0; j< SetAKolom; j++){
                        // Flattened row by row: in a 2x3 matrix, cell [1][2] goes to Data_A5
                        // because k is 1*3+2.
                        intent.putExtra("Data_A"+k, SetAData[i][j]);
                        k++;
                    }
                }
            }else {
                intent.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
                intent.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
                int k = 0;
                for (int i = 0; i < getIntent().getIntExtra("Baris1", 0); i++) {
                    for (int j = 0; j < getIntent().getIntExtra("Kolom1", 0); j++) {
                        intent.putExtra("Data_A" + k, getIntent().getStringExtra("Data1" + k));
                        k++;
                    }
                }
            }
            if(setB==1){
                intent.putExtra("Baris_B", SetBBaris);
                intent.putExtra("Kolom_B", SetBKolom);
                int k=0;
                for(int i=0; i< SetBBaris; i++){
                    for(int j=0; j< SetBKolom; j++){
                        intent.putExtra("Data_B"+k, SetBData[i][j]);
                        k++;
                    }
                }
            }else {
                intent.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));
                intent.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));
                int k = 0;
                for (int i = 0; i < getIntent().getIntExtra("Baris2", 0); i++) {
                    for (int j = 0; j < getIntent().getIntExtra("Kolom2", 0); j++) {
                        intent.putExtra("Data_B" + k, getIntent().getStringExtra("Data2" + k));
                        k++;
                    }
                }
            }
        }else {
            intent.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
            intent.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));
            intent.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
            intent.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));
            int k = 0;
            for (int i = 0; i < getIntent().getIntExtra("Baris1", 0); i++) {
                for (int j = 0; j < getIntent().getIntExtra("Kolom1", 0); j++) {
                    intent.putExtra("Data_A" + k, getIntent().getStringExtra("Data1" + k));
                    k++;
                }
            }
            k = 0;
            for (int i = 0; i < getIntent().getIntExtra("Baris2", 0); i++) {
                for (int j = 0; j < getIntent().getIntExtra("Kolom2", 0); j++) {
                    intent.putExtra("Data_B" + k, getIntent().getStringExtra("Data2" + k));
                    k++;
                }
            }
        }
        // Matrix C cannot be picked on this screen, so its extras are copied through with keys
        // renamed from Baris3/Kolom3/Data3 to Baris_C/Kolom_C/Data_C.
        intent.putExtra("Baris_C", getIntent().getIntExtra("Baris3", 0));
        intent.putExtra("Kolom_C", getIntent().getIntExtra("Kolom3", 0));
        int k = 0;
        for (int i = 0; i < getIntent().getIntExtra("Baris3", 0); i++) {
            for (int j = 0; j < getIntent().getIntExtra("Kolom3", 0); j++) {
                intent.putExtra("Data_C" + k, getIntent().getStringExtra("Data3" + k));
                k++;
            }
        }
        //interstitial main check
        int interstitial = sharedpreferences.getInt("interstitialMain", 0)+1;
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("interstitialMain", interstitial);
        editor.commit();
        startActivity(intent);
    }

    //make bookmark Save Matrix
    public void make_Savedmatrix(){
        // Clears the container first so that repeated calls after a save or delete replace the
        // list and do not stack copies of it.
        LinearLayout llBookMarkParent=findViewById(R.id.llBookMarkParent);
        llBookMarkParent.removeAllViews();
        String[][] data= new String [5][5];
        // With no matrix_Sum key, as after delete all, nothing is drawn. The count is parsed from
        // a string on each use, and a non-numeric value throws NumberFormatException.
        if(sharedpreferences.contains("matrix_Sum")) {
            HorizontalScrollView[] scView = new HorizontalScrollView[Integer.valueOf(sharedpreferences.getString("matrix_Sum", "0"))];
            LinearLayout[] llMatrixParent = new LinearLayout[Integer.valueOf(sharedpreferences.getString("matrix_Sum", "0"))];
            RelativeLayout.LayoutParams rlLp=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlLp.setMargins(0,5,3,0);
            RelativeLayout.LayoutParams rlLp1=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlLp1.setMargins(3,5,3,0);
            RelativeLayout.LayoutParams rlLp3=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlLp3.setMargins(3,5,0,5);
            // Walks slots from matrix_Sum-1 down to 0, so the newest save is shown at the top;
            // with matrix_Sum 3 the order is slots 2, 1, 0.
            for (int i = Integer.valueOf(sharedpreferences.getString("matrix_Sum", "0"))-1; i >= 0; i--) {
                TextView tvMatrixName=new TextView(this);
                tvMatrixName.setTextSize(20);
                tvMatrixName.setTextColor(Color.BLACK);
                // The name is the save timestamp that onClickBookMarkSave writes.
                tvMatrixName.setText(sharedpreferences.getString("matrix_Name" + i, ""));
                tvMatrixName.setPadding(5,30,0,0);
                llBookMarkParent.addView(tvMatrixName);
                scView[i] = new HorizontalScrollView(this);
                scView[i].setScrollbarFadingEnabled(false);
                scView[i].setPadding(0, 0,0, 5);
                llMatrixParent[i] = new LinearLayout(this);
                baris=sharedpreferences.getString("matrix_Row"+i, "0");
                kolom=sharedpreferences.getString("matrix_Column"+i, "0");
                data=new String[Integer.valueOf(baris)][Integer.valueOf(kolom)];
                for(int k=0;k<Integer.valueOf(baris);k++){
                    for(int j=0;j<Integer.valueOf(kolom);j++){
                        // The cell key runs the slot, row and column digits together: slot 2, row
                        // 1, column 0 reads matrix_Data210. A missing cell shows as empty text.
                        data[k][j]=sharedpreferences.getString("matrix_Data"+i+k+j, "");
                    }
                }
                // Views are indexed [column][row] because the grid is built one column at a time,
                // each column a vertical LinearLayout placed side by side in the horizontal
                // parent.
                TextView[][] tvM = new TextView[Integer.valueOf(kolom)][Integer.valueOf(baris)];
                LinearLayout[] llM = new LinearLayout[Integer.valueOf(kolom)];
                for (int j = 0; j < Integer.valueOf(kolom); j++) {
                    //making one vertical linear layout per column
                    llM[j] = new LinearLayout(Saved_Matrix.this);
                    llM[j].setOrientation(LinearLayout.VERTICAL);
                    llM[j].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                    llM[j].setId(0);
                    for (int k = 0; k < Integer.valueOf(baris); k++) {
                        tvM[j][k] = new TextView(Saved_Matrix.this);
                        tvM[j][k].setText(data[k][j]);
                        tvM[j][k].setTextSize(20);
                        tvM[j][k].setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                        tvM[j][k].setPadding(50,0,50,0);
                        // Even columns are gray with white text and odd columns are white, so
                        // columns 0, 2 and 4 stand out.
                        if (j % 2 == 0) {
                            tvM[j][k].setBackgroundColor(Color.GRAY);
                            tvM[j][k].setTextColor(Color.WHITE);
                        } else {
                            tvM[j][k].setBackgroundColor(Color.WHITE);
                        }
                        llM[j].addView(tvM[j][k]);
                    }
                    llMatrixParent[i].addView(llM[j]);
                }
                scView[i].addView(llMatrixParent[i]);
                llBookMarkParent.addView(scView[i]);
                LinearLayout.LayoutParams llLp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

                LinearLayout.LayoutParams llLp1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout llButton = new LinearLayout(this);
                llButton.setLayoutParams(llLp1);
                llButton.setWeightSum(3);

                final Button btSet_A=new Button(this);
                btSet_A.setText("Set A");
                btSet_A.setTextSize(15);
                btSet_A.setTextColor(Color.WHITE);
                btSet_A.setBackgroundColor(Color.parseColor(color));
                btSet_A.setPadding(10,2,10,2);
                // Each button's id is the slot number i, and oclSetA, oclSetB and oclDelete read
                // it back with getId to know which entry was tapped; the three buttons of one
                // entry share that id.
                btSet_A.setId(i);
                btSet_A.setOnClickListener(oclSetA);
                btSet_A.setLayoutParams(rlLp);
                llButton.addView(btSet_A);

                final Button btSet_B=new Button(this);
                btSet_B.setText("Set B");
                btSet_B.setTextSize(15);
                btSet_B.setTextColor(Color.WHITE);
                btSet_B.setBackgroundColor(Color.parseColor(color));
                btSet_B.setPadding(10,2,10,2);
                btSet_B.setId(i);
                btSet_B.setOnClickListener(oclSetB);
                btSet_B.setLayoutParams(rlLp1);
                llButton.addView(btSet_B);

                ImageButton ibDelete=new ImageButton(this);
                ibDelete.setPadding(5,0,5,0);
                ibDelete.setBackgroundColor(Color.parseColor(color));
                ibDelete.setId(i);
                ibDelete.setImageResource(R.drawable.ic_delete);
                ibDelete.setOnClickListener(oclDelete);
                ibDelete.setLayoutParams(rlLp3);
                llButton.addView(ibDelete);

                llBookMarkParent.addView(llButton);
            }
        }
    }

    //add saved data
    public void onClickBookMarkSave(View v){
        // The count is read before saving and also serves as the new slot index: with two entries
        // stored, the new one goes to slot 2.
        int sum=Integer.valueOf(sharedpreferences.getString("matrix_Sum", "0"));
        // Saving is allowed while at most two entries exist, which caps the list at three; once
        // sum is 3 the upgrade dialog shows instead.
        if(sum<=2){
            // The tapped button picks the source: the first incoming matrix (Baris1, Kolom1,
            // Data1) or the second (Baris2, Kolom2, Data2).
            switch (v.getId()){
                case R.id.btBookMarkSaveA:
                    baris=String.valueOf(getIntent().getIntExtra("Baris1", 0));
                    kolom=String.valueOf(getIntent().getIntExtra("Kolom1", 0));
                    // A missing dimension extra reads as 0, which gives an empty array and no
                    // cells to save.
                    Sdata=new String[Integer.valueOf(baris)*Integer.valueOf(kolom)];
                    k=0;
                    for(int i=0;i<Integer.valueOf(baris);i++){
                        for(int j=0;j<Integer.valueOf(kolom);j++){
                            Sdata[k]=getIntent().getStringExtra("Data1"+k);
                            k++;
                        }
                    }
                    break;
                case R.id.btBookMarkSaveB:
                    baris=String.valueOf(getIntent().getIntExtra("Baris2", 0));
                    kolom=String.valueOf(getIntent().getIntExtra("Kolom2", 0));
                    Sdata=new String[Integer.valueOf(baris)*Integer.valueOf(kolom)];
                    k=0;
                    for(int i=0;i<Integer.valueOf(baris);i++){
                        for(int j=0;j<Integer.valueOf(kolom);j++){
                            Sdata[k]=getIntent().getStringExtra("Data2"+k);
                            k++;
                        }
                    }
                    break;
            }
            calendar=Calendar.getInstance();
            // The current time in this pattern becomes the entry's displayed name.
            SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy, HH:mm:ss");
            SharedPreferences.Editor editor = sharedpreferences.edit();
            // This put has no commit of its own; the commit on the next line writes it together
            // with the row count.
            editor.putString("matrix_Name" + sum, sdf.format(calendar.getTime()));
            editor.putString("matrix_Row"+sum, baris).commit();
            editor.putString("matrix_Column"+sum, kolom).commit();
            // This class only writes limit save: 1 here and 0 in both delete paths.
            editor.putString("limit save", "1").commit();
            k = 0;
            for (int i = 0; i < Integer.valueOf(baris); i++) {
                for (int j = 0; j < Integer.valueOf(kolom); j++) {
                    // Cells go to matrix_Data+slot+row+column, taken from Sdata in the same
                    // row-by-row order they were read in.
                    editor.putString("matrix_Data" + sum + i + j, Sdata[k]).commit();
                    k++;
                }
            }
            // matrix_Sum is raised only after every field of the new slot is committed, and then
            // the list is redrawn with the new entry at the top.
            sum++;
            editor.putString("matrix_Sum", String.valueOf(sum)).commit();
            make_Savedmatrix();
        }else {
            getProVersionDialog();
        }
    }

    // get pro version dialog section
    private void getProVersionDialog(){
        // The dialog view is inflated without a parent; the AlertDialog hosts it through setView.
        LayoutInflater inflater = LayoutInflater.from(this);
        View subView = inflater.inflate(R.layout.pro_version_dialog, null);

        // Alert Dialog
        AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(this);
        // set view
        dialogBuilder.setView(subView);

        GifImageView givDialog=subView.findViewById(R.id.giv);
        givDialog.setImageResource(R.drawable.save_matrix);

        TextView tvDialog1=subView.findViewById(R.id.tvDialog);
        tvDialog1.setText("Purchase Pro Version to get more features and support developer.\nPro Features :\n1) Save matrix as many as you want\n2) Save equation as many as you want\n3) Determinan calculation\n4) Cramer's Rule calculation\n5) Gaussian Elimination calculation\n6) No Ads");

        Button btDialog=subView.findViewById(R.id.btDialog);
        btDialog.setText("GET PRO");
        btDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Tries the store app's market scheme first; if no activity handles it,
                    // ActivityNotFoundException sends the same listing to the web URL instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.matrixcalculator_pro")));
                }catch (android.content.ActivityNotFoundException anfe){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.matrixcalculator_pro")));
                }
            }
        });
        ImageButton ibClose1=subView.findViewById(R.id.ibClose);
        ibClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // alertDialog is assigned and shown below, before this button can be tapped.
                alertDialog.dismiss();
            }
        });
        alertDialog=dialogBuilder.create();
        alertDialog.show();
    }

    //parse a dd/MM/yyyy date into day, month and year
    private int[] getDateMonthYear(String date){
        // Expects at least ten characters in dd/MM/yyyy layout: characters 0-1 give the day, 3-4
        // the month and 6-9 the year, with 2 and 5 skipped as separators. The result is {day,
        // month, year}, so a day of 07 parses to 7. Shorter input throws
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        int[] DayMonthYearNumber=new int[3];

        char[] DayInCharacter = new char[2];
        DayInCharacter[0] = date.charAt(0);
        DayInCharacter[1] = date.charAt(1);
        DayMonthYearNumber[0] = Integer.valueOf(String.valueOf(DayInCharacter));

        char[] MonthInCharacter = new char[2];
        MonthInCharacter[0] = date.charAt(3);
        MonthInCharacter[1] = date.charAt(4);
        DayMonthYearNumber[1] = Integer.valueOf(String.valueOf(MonthInCharacter));

        char[] YearInCharacter = new char[4];
        YearInCharacter[0] = date.charAt(6);
        YearInCharacter[1] = date.charAt(7);
        YearInCharacter[2] = date.charAt(8);
        YearInCharacter[3] = date.charAt(9);
        DayMonthYearNumber[2] = Integer.valueOf(String.valueOf((YearInCharacter)));

        return DayMonthYearNumber;
    }
    //image banner ads source
    private void bannerAdSource(){
        // Formats the current time in the pattern that getDateMonthYear expects and splits it into
        // day, month and year.
        Calendar calendar=Calendar.getInstance();
        SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
        int[] datemonthyear=getDateMonthYear(sdf.format(calendar.getTime()));
        int tDay=datemonthyear[0];
        int tMonth=datemonthyear[1];
        int tYear=datemonthyear[2];

        // The banner gets this image and bannerAdSale the value do not show whatever the date
        // fields hold, so bannerAdClick takes its second branch.
        bannerAdSale="do not show";
        gifIB.setImageResource(R.drawable.banner_shopping_list);
    }
    //image banner ads set click
    private void bannerAdClick(){
        Calendar calendar=Calendar.getInstance();
        SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
        int[] datemonthyear=getDateMonthYear(sdf.format(calendar.getTime()));
        int tDay=datemonthyear[0];
        int tMonth=datemonthyear[1];
        int tYear=datemonthyear[2];

        // Only the exact value show selects the first listing; any other value, including do not
        // show, selects the second. Both branches try the market scheme first and fall back to the
        // web URL on ActivityNotFoundException.
        try{
            if (bannerAdSale.equals("show")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.debtbook")));
            } else { //no sale
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.shoppinglist")));
            }
        }catch (android.content.ActivityNotFoundException anfe){
            if (bannerAdSale.equals("show")) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.debtbook")));
            } else { //no sale
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.shoppinglist")));
            }
        }
    }

    //read the word that follows stringsub in gmt, up to the next space
    private String readDataStringGMT(String gmt, String stringsub){
        // Finds the first full occurrence of stringsub in gmt and returns the characters right
        // after it, up to the next space. Example: gmt ab=12 cd with stringsub ab= returns 12.
        String finalTime="";
        boolean searching=true;
        boolean skipgmt=false;
        int j=0;
        do{
            // On a first-character match, the inner loop moves j and i together until stringsub is
            // used up, gmt ends or a character differs. On a mismatch, j stays on the differing
            // character so the outer loop tests it again as a new start.
            if(gmt.charAt(j)==stringsub.charAt(0)){//first character matches
                int i=0;
                skipgmt=true;
                do{
                    ++j;
                    ++i;
                    if(i==stringsub.length()||j==gmt.length()){
                        skipgmt=false;
                    }
                    if(skipgmt==true){
                        if(gmt.charAt(j)!=stringsub.charAt(i)){
                            skipgmt=false;
                        }
                    }
                }while(skipgmt==true);
                // Only a full match ends the search, and j then points just past stringsub.
                if(i==stringsub.length()){
                    searching=false;
                }
            }else{//no match
                ++j;
            }
        }while(searching==true&&j<gmt.length());
        // Requires stringsub to be present and the text after it to end in a space; otherwise j
        // reaches gmt.length() and charAt throws StringIndexOutOfBoundsException. A space right
        // after the match gives an empty string.
        do{
            if(gmt.charAt(j)!=' '){
                finalTime+=gmt.charAt(j);
                skipgmt=true;
                ++j;
            }else{
                skipgmt=false;
            }
        }while(skipgmt==true);
        return finalTime;
    }

    /**
     * Subtracts jam2 from jam1 as H:MM times, borrowing an hour when the minutes go negative.
     * Example: 10:15 minus 08:40 gives hour 2 and minute -25, the borrow gives 1 and 35, and the
     * result is 01:35.
     */
    private String clockSub(String jam1, String jam2){
        String clock="";
        int hour=(Integer.valueOf(getHourMin(jam1)[0])-Integer.valueOf(getHourMin(jam2)[0]));
        int min=(Integer.valueOf(getHourMin(jam1)[1])-Integer.valueOf(getHourMin(jam2)[1]));
        if(min<0){
            --hour;
            min=60+min;
        }
        // Hours of 10 or more and negative hours are written as they are, and other hours get a
        // leading zero, so 08:00 minus 10:30 gives -3:30.
        if(hour>=10||hour<0){
            clock=clock+hour+":";
            if(min<10){
                clock=clock+0+min;
            }else{
                clock=clock+min;
            }
        }else{
            clock=clock+0+hour+":";
            if(min<10){
                clock=clock+0+min;
            }else{
                clock=clock+min;
            }
        }
        return clock;
    }
    /**
     * Adds two H:MM times, carrying one hour when the minutes reach 60; a single carry is enough
     * while each minute part is below 60. Hours do not wrap at 24. Example: 09:45 plus 01:30 gives
     * 10 and 75, which carries to 11:15, and 20:00 plus 05:00 gives 25:00.
     */
    private String clockSum(String jam1, String jam2){
        String clock="";
        int hour=(Integer.valueOf(getHourMin(jam1)[0])+Integer.valueOf(getHourMin(jam2)[0]));
        int min=(Integer.valueOf(getHourMin(jam1)[1])+Integer.valueOf(getHourMin(jam2)[1]));
        if(min>=60){
            ++hour;
            min=min-60;
        }
        if(hour>=10){
            clock=clock+hour+":";
            if(min<10){
                clock=clock+0+min;
            }else{
                clock=clock+min;
            }
        }else{
            clock=clock+0+hour+":";
            if(min<10){
                clock=clock+0+min;
            }else{
                clock=clock+min;
            }
        }
        return clock;
    }
    /**
     * Splits at the last colon into hour text and minute text: 12:05 gives 12 and 05, and 1:2:3
     * gives 1:2 and 3. With no colon, index stays 0, so the hour part is empty, the minute part
     * loses its first character, and Integer.valueOf in the callers throws NumberFormatException.
     */
    private String[] getHourMin(String longClock){
        String[] clock=new String[2];
        int index=0;
        for(int i=0; i<longClock.length(); i++){
            if(longClock.charAt(i)==':'){
                index=i;
            }
        }
        StringBuilder sb1=new StringBuilder(longClock);
        sb1.delete(index,longClock.length());
        clock[0]=sb1.toString();
        StringBuilder sb2=new StringBuilder(longClock);
        sb2.delete(0, index+1);
        clock[1]=sb2.toString();
        return clock;
    }

    //button set A onclick
    private View.OnClickListener oclSetA=new View.OnClickListener(){
        // Marks that a pick was made, takes the tapped slot from the button id and loads that slot
        // into the A fields; setB and the B fields are left as they were.
        @Override
        public void onClick(View v){
            setAB=1;
            setA=1;
            index=v.getId();
            setAB(true);
        }
    };
    //button set b onclick
    private View.OnClickListener oclSetB=new View.OnClickListener(){
        // Same as oclSetA but fills the B fields; A and B may both point at the same slot.
        @Override
        public void onClick(View v){
            setAB=1;
            setB=1;
            index=v.getId();
            setAB(false);
        }
    };

    //set set A or set B value from the saved matrix at index
    private void setAB(boolean forA){
        // The forA flag stops a Set A tap from reloading B and the reverse, since setA and setB
        // both stay 1 after their first use. Dimensions default to 0 when the slot's keys are
        // missing, which gives empty arrays.
        if(setAB==1){
            if(setA==1 && forA){
                SetABaris=Integer.valueOf(sharedpreferences.getString("matrix_Row"+index, "0"));
                SetAKolom=Integer.valueOf(sharedpreferences.getString("matrix_Column"+index, "0"));
                SetAData=new String[SetABaris][SetAKolom];
                for(int i=0; i<SetABaris;i++){
                    for(int j=0; j<SetAKolom;j++){
                        // Uses the same slot-row-column key as make_Savedmatrix, but a missing
                        // cell defaults to 0 here rather than an empty string.
                        SetAData[i][j]=sharedpreferences.getString("matrix_Data"+index+i+j, "0");
                    }
                }
            }
            if(setB==1 && !forA){
                SetBBaris=Integer.valueOf(sharedpreferences.getString("matrix_Row"+index, "0"));
                SetBKolom=Integer.valueOf(sharedpreferences.getString("matrix_Column"+index, "0"));
                SetBData=new String[SetBBaris][SetBKolom];
                for(int i=0; i<SetBBaris;i++){
                    for(int j=0; j<SetBKolom;j++){
                        SetBData[i][j]=sharedpreferences.getString("matrix_Data"+index+i+j, "0");
                    }
                }
            }
        }
    }

    //book mark to main onclick
    public void onClickBookMarkToMain(){
        // Handles the main-screen button and builds the same extras as onBackPressed, with the
        // same fallback for each matrix and the same interstitialMain increment.
        Intent intent = new Intent(Saved_Matrix.this, MainActivity.class);
        intent.putExtra("First Open", true);
        if(setAB==1){
            if(setA==1){
                intent.putExtra("Baris_A", SetABaris);
                intent.putExtra("Kolom_A", SetAKolom);
                int k=0;
                for(int i=0; i< SetABaris; i++){
                    for(int j=0; j< SetAKolom; j++){
                        intent.putExtra("Data_A"+k, SetAData[i][j]);
                        k++;
                    }
                }
            }else {
                intent.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
                intent.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
                int k = 0;
                for (int i = 0; i < getIntent().getIntExtra("Baris1", 0); i++) {
                    for (int j = 0; j < getIntent().getIntExtra("Kolom1", 0); j++) {
                        intent.putExtra("Data_A" + k, getIntent().getStringExtra("Data1" + k));
                        k++;
                    }
                }
            }
            if(setB==1){
                intent.putExtra("Baris_B", SetBBaris);
                intent.putExtra("Kolom_B", SetBKolom);
                int k=0;
                for(int i=0; i< SetBBaris; i++){
                    for(int j=0; j< SetBKolom; j++){
                        intent.putExtra("Data_B"+k, SetBData[i][j]);
                        k++;
                    }
                }
            }else {
                intent.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));
                intent.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));
                int k = 0;
                for (int i = 0; i < getIntent().getIntExtra("Baris2", 0); i++) {
                    for (int j = 0; j < getIntent().getIntExtra("Kolom2", 0); j++) {
                        intent.putExtra("Data_B" + k, getIntent().getStringExtra("Data2" + k));
                        k++;
                    }
                }
            }
        }else {
            intent.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
            intent.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));
            intent.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
            intent.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));
            int k = 0;
            for (int i = 0; i < getIntent().getIntExtra("Baris1", 0); i++) {
                for (int j = 0; j < getIntent().getIntExtra("Kolom1", 0); j++) {
                    intent.putExtra("Data_A" + k, getIntent().getStringExtra("Data1" + k));
                    k++;
                }
            }
            k = 0;
            for (int i = 0; i < getIntent().getIntExtra("Baris2", 0); i++) {
                for (int j = 0; j < getIntent().getIntExtra("Kolom2", 0); j++) {
                    intent.putExtra("Data_B" + k, getIntent().getStringExtra("Data2" + k));
                    k++;
                }
            }
        }
        intent.putExtra("Baris_C", getIntent().getIntExtra("Baris3", 0));
        intent.putExtra("Kolom_C", getIntent().getIntExtra("Kolom3", 0));
        int k = 0;
        for (int i = 0; i < getIntent().getIntExtra("Baris3", 0); i++) {
            for (int j = 0; j < getIntent().getIntExtra("Kolom3", 0); j++) {
                intent.putExtra("Data_C" + k, getIntent().getStringExtra("Data3" + k));
                k++;
            }
        }
        //interstitial main check
        int interstitial = sharedpreferences.getInt("interstitialMain", 0)+1;
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("interstitialMain", interstitial);
        editor.commit();
        startActivity(intent);
    }

    //book mark delete all onclick
    public void onClickBookMarkDeleteAll(){
        // Relies on every saved-matrix key, matrix_Sum included, starting with matrix_; once
        // matrix_Sum is gone, make_Savedmatrix draws an empty list.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Only the saved matrices' "matrix_" keys are removed; "Colour", "Language" and the other
        // settings in this file stay.
        for (String key : sharedpreferences.getAll().keySet())
            if (key.startsWith("matrix_")) editor.remove(key);
        // This one commit also writes all the removals queued above. The picks held in SetAData
        // and SetBData stay in memory, so a later return to the main screen still sends them.
        editor.putString("limit save", "0").commit();
        make_Savedmatrix();
    }

    // button delete onclick
    private View.OnClickListener oclDelete=new View.OnClickListener(){
        @Override
        public void onClick(View v){
            // Removes the tapped slot, moves every later slot down by one and lowers matrix_Sum.
            int sum=Integer.valueOf(sharedpreferences.getString("matrix_Sum", "0"));
            int deleteIndex=v.getId();
            SharedPreferences.Editor editor = sharedpreferences.edit();
            // The cells are removed before the slot's matrix_Row and matrix_Column, because these
            // loop bounds read those two keys from storage on every pass.
            for(int i=0;i<Integer.valueOf(sharedpreferences.getString("matrix_Row"+deleteIndex, "0"));i++){
                for(int j=0;j<Integer.valueOf(sharedpreferences.getString("matrix_Column"+deleteIndex, "0"));j++){
                    editor.remove("matrix_Data"+deleteIndex+i+j).commit();
                }
            }
            editor.remove("matrix_Name"+deleteIndex).commit();
            editor.remove("matrix_Row"+deleteIndex).commit();
            editor.remove("matrix_Column"+deleteIndex).commit();
            // shift the following saved matrices down by one
            for(int j=deleteIndex;j<Integer.valueOf(sharedpreferences.getString("matrix_Sum", "0"))-1;j++){
                for(int i=0;i<Integer.valueOf(sharedpreferences.getString("matrix_Row"+(j+1), "0"));i++){
                    for(int k=0;k<Integer.valueOf(sharedpreferences.getString("matrix_Column"+(j+1), "0"));k++){
                        // A missing source cell is copied as 0.
                        editor.putString("matrix_Data"+j+i+k, sharedpreferences.getString("matrix_Data"+(j+1)+i+k, "0")).commit();
                    }
                }
                editor.putString("matrix_Name"+j, sharedpreferences.getString("matrix_Name"+(j+1), "0")).commit();
                editor.putString("matrix_Row"+j, sharedpreferences.getString("matrix_Row"+(j+1), "0")).commit();
                editor.putString("matrix_Column"+j, sharedpreferences.getString("matrix_Column"+(j+1), "0")).commit();
            }
            // The old last slot's keys stay in storage; the lowered matrix_Sum puts that slot
            // outside the range make_Savedmatrix reads, and the next save writes its fields again.
            sum--;
            editor.putString("matrix_Sum", String.valueOf(sum)).commit();
            editor.putString("limit save", "0").commit();
            make_Savedmatrix();
        }
    };
}
