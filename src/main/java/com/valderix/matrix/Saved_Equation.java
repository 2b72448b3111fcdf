/*
 * Lists the equations saved in the mypref2 preferences and lets the user pick one to send back to
 * Matrix_Solver, or delete one or all of them. onCreate takes the theme colour from mypref and
 * then calls make_SavedEquation, which rebuilds the whole list from the stored slot count and each
 * slot's name, size and 30 data cells. A Set button copies its slot into barisSetEquation,
 * kolomSetEquation and dataSetEquation, and those fields are only sent when the user leaves
 * through back or the home button. Deleting a slot moves every later slot down one index and then
 * rebuilds the list. The remaining helpers parse and format fixed-layout date and clock strings.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageButton;

public class Saved_Equation extends Activity{

    /**
     * Container that the list is drawn into. make_SavedEquation empties it first, so each call
     * replaces the list instead of appending to it.
     */
    LinearLayout llSavedEquationParent;

    /**
     * Preferences file that holds the "Colour" theme value.
     */
    public static final String mypreference = "mypref";
    /**
     * Preferences file that holds the saved equations. Every key below lives in this file.
     */
    public static final String mypreference2 = "mypref2";

    /**
     * Holds the number of saved slots as a decimal string. Slot indices run from 0 to that count
     * minus 1.
     */
    public static final String Sequation_Sum = "equation_Sum";
    /**
     * Per-slot key prefixes get the slot index appended. For equation_Data the cell index 0–29
     * follows it, so slot 2, cell 7 is "equation_Data27".
     */
    public static final String equation_Name = "equation_Name";
    public static final String equation_Row = "equation_Row";
    public static final String equation_Column = "equation_Column";
    public static final String equation_Data = "equation_Data";

    GifImageButton gifIB;
    /**
     * bannerAdClick compares this with "show" to choose between its two store targets.
     */
    String bannerAdSale = "";

    LinearLayout[] llh;
    TextView[][] tv;
    /**
     * Cell strings of the slot currently being drawn. The array is reused for each slot.
     */
    String[] data;
    String[] variabel;
    AlertDialog alertDialog;

    /**
     * Row and column counts of the slot currently being drawn. They are overwritten for each slot.
     */
    int baris,kolom;

    /**
     * The selection sent to Matrix_Solver. It stays 0 until a Set button is pressed.
     */
    int barisSetEquation,kolomSetEquation;
    /**
     * The selected slot's 30 cells. The array is allocated in onCreate with null entries, so
     * before any Set press the extras carry nulls.
     */
    String[] dataSetEquation;

    /**
     * Theme colour string used for the per-slot buttons. It must be assigned before
     * make_SavedEquation runs.
     */
    String color;

    SharedPreferences sharedpreferences;
    SharedPreferences sharedpreferences2;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved__equation);

        // gifIB must be looked up before bannerAdSource, which sets its image.
        gifIB = this.findViewById(R.id.gifIB);
        bannerAdSource();
        gifIB.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                bannerAdClick();
            }
        });

        RelativeLayout rlSavedEquation = this.findViewById(R.id.rlSavedEquation1);

        ScrollView svSavedEquation = this.findViewById(R.id.svSaved_Equation);
        svSavedEquation.setScrollbarFadingEnabled(false);

        ImageButton ibSavedEquationToMain = this.findViewById(R.id.ibSavedEquationToMain);
        ibSavedEquationToMain.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                onClickSavedEquationToMain();
            }
        });

        ImageButton ibSavedEquationDeleteAll = this.findViewById(R.id.ibSavedEquationDeleteAll);
        ibSavedEquationDeleteAll.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                onClickSavedEquationDeleteAll();
            }
        });

        RelativeLayout rlParentSavedEquation = this.findViewById(R.id.rlParentSavedEquation);
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // A stored colour goes through Color.parseColor, which throws IllegalArgumentException on
        // a malformed string. Without the key, the fixed default colour is used everywhere.
        if(sharedpreferences.contains("Colour")){
            rlSavedEquation.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour","#20B2AA")));
            ibSavedEquationToMain.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour","#20B2AA")));
            ibSavedEquationDeleteAll.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour","#20B2AA")));
            // setStatusBarColor exists only from API 21. The flag makes the window draw the status
            // bar background, which is needed for the colour to show.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour","#20B2AA")));
            }
            color = sharedpreferences.getString("Colour","#20B2AA");
        }else{
            rlSavedEquation.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibSavedEquationToMain.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibSavedEquationDeleteAll.setBackgroundColor(Color.parseColor("#20B2AA"));

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#20B2AA"));
            }
            color = "#20B2AA";
        }
        sharedpreferences2 = getSharedPreferences(mypreference2, Context.MODE_PRIVATE);
        // 30 entries matches the per-slot cell count used in storage and in the extras.
        dataSetEquation = new String[30];
        make_SavedEquation();

    }
    /**
     * Starts Matrix_Solver with only interstitialSolver = 0 and no selected equation.
     */
    private void loadDestination1(){
        Intent intent = new Intent(Saved_Equation.this,Matrix_Solver.class);
        intent.putExtra("interstitialSolver",0);
        startActivity(intent);
    }

    @Override
    public void onBackPressed(){
        // Replaces the default back action by starting Matrix_Solver with the current selection,
        // using the same extras as onClickSavedEquationToMain. super.onBackPressed is not called,
        // so this activity is not finished here.
        Intent intent = new Intent(Saved_Equation.this,Matrix_Solver.class);

        intent.putExtra("barisSetEquation", barisSetEquation);
        intent.putExtra("kolomSetEquation",kolomSetEquation);

        for(int i = 0; i < 30; i++){
            intent.putExtra("dataSetEquation"+i,dataSetEquation[i]);
        }
        startActivity(intent);
    }
    /**
     * For each slot, adds a name label, a horizontally scrolling grid, and a row with Set on the
     * left and delete on the right. Both buttons carry the slot index as their view id.
     */
    public void make_SavedEquation() {
        llSavedEquationParent = this.findViewById(R.id.llSavedEquationParent);
        llSavedEquationParent.removeAllViews();
        // Variable letters by column: the first variable column shows X, the next Y, then Z, V and
        // W.
        variabel = new String[6];
        variabel[0] = "X";
        variabel[1] = "Y";
        variabel[2] = "Z";
        variabel[3] = "V";
        variabel[4] = "W";
        data = new String[30];
        // With no count key, as on a fresh install or after delete-all clears the file, only the
        // emptied container remains.
        if(sharedpreferences2.contains(Sequation_Sum)){

            // Both arrays are sized by the slot count and indexed by slot index.
            HorizontalScrollView[] hsv = new HorizontalScrollView[Integer.valueOf(sharedpreferences2.getString(Sequation_Sum, "0"))];
            LinearLayout llV[] = new LinearLayout[Integer.valueOf(sharedpreferences2.getString(Sequation_Sum, "0"))];

            RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            nameParams.setMargins(0, 5, 3, 0);
            RelativeLayout.LayoutParams selectedParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            selectedParams.setMargins(0, 5, 0, 5);

            // Counts down, so the highest-index slot appears at the top.
            for (int indexEquation = (Integer.valueOf(sharedpreferences2.getString(Sequation_Sum, "0"))-1); indexEquation >= 0; indexEquation--) {
                TextView nameTV = new TextView(this);
                nameTV.setTextSize(20);
                nameTV.setTextColor(Color.BLACK);
                nameTV.setText(sharedpreferences2.getString(equation_Name + Integer.toString(indexEquation), ""));
                nameTV.setPadding(5,30,0,0);
                llSavedEquationParent.addView(nameTV);

                // A missing key reads as "0". A stored value that is not decimal makes
                // Integer.valueOf throw NumberFormatException.
                baris = Integer.valueOf(sharedpreferences2.getString(equation_Row + Integer.toString(indexEquation), "0"));
                kolom = Integer.valueOf(sharedpreferences2.getString(equation_Column + Integer.toString(indexEquation), "0"));

                // All 30 cells are read whatever the size, but only (kolom + 1) * baris of them
                // are displayed.
                for (int i = 0; i < 30; i++) {
                    data[i] = sharedpreferences2.getString(equation_Data + Integer.toString(indexEquation) + Integer.toString(i), "");
                }

                hsv[indexEquation] = new HorizontalScrollView(this);
                hsv[indexEquation].setScrollbarFadingEnabled(false);
                hsv[indexEquation].setPadding(0,0,0,5);

                llV[indexEquation] =  new LinearLayout(this);

                // Fixed capacity of 16 columns and 5 rows, so kolom * 3 + 1 must be at most 16 and
                // baris at most 5.
                LinearLayout[] llv = new LinearLayout[16];
                TextView[][] tv = new TextView[16][5];

                // Columns repeat as coefficient, variable, " +"; the column before the last shows " ="
                int identitas = 0, indexData = 0;
                // These are the 1-based positions of the next variable column and the next
                // coefficient column, each moved on by 3 after use. With kolom = 3 there are 10
                // columns: coefficients at 0, 3, 6 and 9, letters X, Y and Z at 1, 4 and 7, " +"
                // at 2 and 5, and " =" at 8.
                int indexVariabel = 0, angkaVariabelData = 2, angkaDivisiData = 1;
                // Columns form the outer loop and rows the inner one, so indexData walks the data
                // column by column. With baris = 2, cells 0–1 fill the first coefficient column,
                // cells 2–3 the second, and so on.
                for (int i1 = 0; i1 < (kolom * 3) + 1; i1++) {
                    llv[i1] = new LinearLayout(this);
                    llv[i1].setOrientation(LinearLayout.VERTICAL);
                    llv[i1].setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                    llv[i1].setId(baris);

                    for (int i2 = 0; i2 < baris; i2++) {
                        tv[i1][i2] = new TextView(this);
                        // identitas is a running id across the whole grid. It restarts at 0 for
                        // each slot.
                        tv[i1][i2].setId(identitas);
                        tv[i1][i2].setBackgroundColor(Color.WHITE);
                        tv[i1][i2].setPadding(20,10,20,10);

                        tv[i1][i2].setText("0");

                        // The sign test comes first, so a column gets a variable letter only if it
                        // is not a sign column.
                        if ((i1 + 1) % 3 == 0) {
                            tv[i1][i2].setText(" +");
                            tv[i1][i2].setPadding(0,10,0,10);
                        } else if (i1 + 1 == angkaVariabelData) {
                            tv[i1][i2].setText(variabel[indexVariabel]);
                            tv[i1][i2].setPadding(0,10,0,10);
                        }
                        // A separate if, because coefficient columns first received "0" above and
                        // now have it replaced by the stored text.
                        if (i1 + 1 == angkaDivisiData) {
                            if (data[indexData] != null) {
                                tv[i1][i2].setText(data[indexData]);

                                char[] charArray = data[indexData].toCharArray();

                                // A negative coefficient turns the preceding " +" into " -"
                                if (i1 - 1 != (kolom * 3) + 1 - 2 && i1 != 0) {
                                    if (charArray[0] == '-') {
                                        String datax = data[indexData];
                                        StringBuilder newSb = new StringBuilder(datax);
                                        newSb.deleteCharAt(0);
                                        datax = newSb.toString();

                                        // Column i1 - 1 was filled in an earlier pass of the outer
                                        // loop, so its cell already exists and can be rewritten.
                                        tv[i1 - 1][i2].setText(" -");
                                        tv[i1][i2].setText(datax);
                                    }
                                }

                                // These colours are replaced by the row striping further down.
                                tv[i1][i2].setBackgroundColor(Color.GRAY);
                                tv[i1][i2].setTextColor(Color.WHITE);
                            }else{
                                data[indexData] = "0";
                            }
                            indexData += 1;
                        }

                        // The sign column just before the last column shows " =" instead of " +",
                        // for example column 8 when kolom = 3.
                        if (i1 == (kolom * 3) + 1 - 2) {
                            tv[i1][i2].setText(" =");
                        }
                        tv[i1][i2].setTextSize(20);
                        tv[i1][i2].setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        identitas += 1;
                        llv[i1].addView(tv[i1][i2]);
                        // Striping is applied last and overrides every colour set above. Even rows
                        // get gray with white text, odd rows white with gray text.
                        if ((i2 % 2) == 0) {
                            tv[i1][i2].setBackgroundColor(Color.GRAY);
                            tv[i1][i2].setTextColor(Color.WHITE);
                        } else {
                            tv[i1][i2].setBackgroundColor(Color.WHITE);
                            tv[i1][i2].setTextColor(Color.GRAY);
                        }
                    }

                    // Advanced only after all rows of the column, so every row in a column uses
                    // the same letter and step.
                    if (i1 + 1 == angkaVariabelData) {
                        indexVariabel += 1;
                        angkaVariabelData += 3;
                    }

                    if (i1 + 1 == angkaDivisiData) {
                        angkaDivisiData += 3;
                    }
                    llV[indexEquation].addView(llv[i1]);

                }
                hsv[indexEquation].addView(llV[indexEquation]);
                llSavedEquationParent.addView(hsv[indexEquation]);

                RelativeLayout rl = new RelativeLayout(this);

                RelativeLayout.LayoutParams lpDelete = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lpDelete.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                RelativeLayout.LayoutParams lpSet = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lpSet.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                Button btnSet = new Button(this);
                btnSet.setText("Set Equation");
                btnSet.setTextSize(15);
                btnSet.setTextColor(Color.WHITE);
                btnSet.setBackgroundColor(Color.parseColor(color));
                btnSet.setPadding(10,2,10,2);
                // The listeners read this id back as the slot index. It matches storage only until
                // slots shift, which is why deletes rebuild the list.
                btnSet.setId(indexEquation);
                btnSet.setOnClickListener(oclSetEquation);
                btnSet.setLayoutParams(lpSet);
                rl.addView(btnSet);

                ImageButton btnDelete = new ImageButton(this);
                btnDelete.setPadding(5,0,5,0);
                btnDelete.setBackgroundColor(Color.parseColor(color));
                btnDelete.setId(indexEquation);
                btnDelete.setImageResource(R.drawable.ic_delete);
                btnDelete.setOnClickListener(oclDeleteEquation);
                btnDelete.setLayoutParams(lpDelete);
                rl.addView(btnDelete);

                llSavedEquationParent.addView(rl);

            }
        }
    }

    private View.OnClickListener oclSetEquation = new View.OnClickListener(){
      public void onClick(View v){
          // The id is the slot index set with setId in make_SavedEquation. Choosing only copies the
          // slot into the fields; it is sent when the user leaves via back or the home button.
          int idOfButtonSet = v.getId();
          barisSetEquation = Integer.valueOf(sharedpreferences2.getString(equation_Row+Integer.toString(idOfButtonSet),"0"));
          kolomSetEquation = Integer.valueOf(sharedpreferences2.getString(equation_Column+Integer.toString(idOfButtonSet),"0"));
          // Copies all 30 cells; any missing key comes back as "".
          for(int i = 0; i < 30; i++){
              dataSetEquation[i] = sharedpreferences2.getString(equation_Data+Integer.toString(idOfButtonSet) + Integer.toString(i),"");
          }
      }
    };

    private View.OnClickListener oclDeleteEquation = new View.OnClickListener(){
        public void onClick(View v){
            int sumEq;
            // The count is read before anything changes, then decremented and written back at the
            // end.
            sumEq = Integer.valueOf(sharedpreferences2.getString(Sequation_Sum,"0"));

            int tempValueData;
            String tempValueStringData;
            String tempValueString;
            int id = v.getId();

            SharedPreferences.Editor editorEquation = sharedpreferences2.edit();

            // remove the selected equation
            for(int i = 0; i < 30; i++){
                editorEquation.remove(equation_Data+Integer.toString(id) + Integer.toString(i));
                editorEquation.commit();
            }
            // Removes the slot's name and size keys as well. Its data keys were removed in the
            // loop just above.
            editorEquation.remove(equation_Name+Integer.toString(id));
            editorEquation.remove(equation_Row+Integer.toString(id));
            editorEquation.remove(equation_Column+Integer.toString(id));
            editorEquation.commit();

            // shift the following equations down by one
            for(int i = id; i < Integer.valueOf(sharedpreferences2.getString(Sequation_Sum,"0"))-1; i++){
                // Copies slot i + 1 into slot i, from the deleted index up to count - 2. The
                // stored count is not updated until after the loop, so the bound stays at old
                // count - 1. With count 4 and id 1, slot 2 moves to 1 and slot 3 to 2. Slot 3's
                // keys stay in the file but fall outside the new count of 3.
                tempValueData = i + 1;
                for(int ii = 0; ii < 30; ii++){
                    tempValueStringData = sharedpreferences2.getString(equation_Data+Integer.toString(tempValueData) + Integer.toString(ii),"0");
                    editorEquation.putString(equation_Data+ Integer.toString(i) + Integer.toString(ii),tempValueStringData);
                    editorEquation.commit();
                }
                tempValueString = sharedpreferences2.getString(equation_Name+Integer.toString(tempValueData),"0");
                editorEquation.putString(equation_Name+Integer.toString(i),tempValueString);

                tempValueString = sharedpreferences2.getString(equation_Row+Integer.toString(tempValueData),"0");
                editorEquation.putString(equation_Row+Integer.toString(i),tempValueString);

                tempValueString = sharedpreferences2.getString(equation_Column+Integer.toString(tempValueData),"0");
                editorEquation.putString(equation_Column+Integer.toString(i),tempValueString);
                editorEquation.commit();
            }
            sumEq -= 1;
            // Written as a decimal string to match how every reader parses the count.
            editorEquation.putString(Sequation_Sum,String.valueOf(sumEq));
            editorEquation.commit();

            // Writes "0" under "limit save equ" after each delete.
            editorEquation.putString("limit save equ","0");
            editorEquation.commit();

            // The rebuild gives the buttons ids that match the shifted slot indices.
            make_SavedEquation();
        }
    };

    public void onClickSavedEquationDeleteAll(){

        SharedPreferences.Editor editorEquation = sharedpreferences2.edit();

        // clear removes every key in mypref2, including the count, so the rebuilt list is empty.
        // "limit save equ" is then written back as the only key. The selection fields are
        // untouched, so a slot chosen earlier is still sent on leaving.
        editorEquation.clear();
        editorEquation.commit();
        editorEquation.putString("limit save equ","0");
        editorEquation.commit();
        make_SavedEquation();

    }
    public void onClickSavedEquationToMain(){
        // Carries the same extras as onBackPressed.
        Intent intent = new Intent(Saved_Equation.this,Matrix_Solver.class);
        intent.putExtra("barisSetEquation", barisSetEquation);
        intent.putExtra("kolomSetEquation",kolomSetEquation);

        for(int i = 0; i < 30; i++){
            intent.putExtra("dataSetEquation"+i,dataSetEquation[i]);
        }
        startActivity(intent);
    }
    /**
     * Reads fixed positions of a "dd/MM/yyyy" string: characters 0–1 are the day, 3–4 the month
     * and 6–9 the year, with the separators at 2 and 5 skipped. A shorter string throws
     * StringIndexOutOfBoundsException, and a non-digit throws NumberFormatException.
     */
    private int[] getDateMonthYear(String source){
        int date = 0;
        int month = 0;
        int year = 0;
        int i1;
        char[] dateMonthYearInSource;

        i1 = 0;
        dateMonthYearInSource = new char[2];
        dateMonthYearInSource[i1] = source.charAt(i1); i1++;
        dateMonthYearInSource[i1] = source.charAt(i1); i1++;
        date = Integer.valueOf(String.valueOf(dateMonthYearInSource));

        i1 = 3;
        dateMonthYearInSource = new char[2];
        dateMonthYearInSource[i1 - 3] = source.charAt(i1); i1++;
        dateMonthYearInSource[i1 - 3] = source.charAt(i1); i1++;
        month = Integer.valueOf(String.valueOf(dateMonthYearInSource));

        i1 = 6;
        dateMonthYearInSource = new char[4];
        dateMonthYearInSource[i1 - 6] = source.charAt(i1); i1++;
        dateMonthYearInSource[i1 - 6] = source.charAt(i1); i1++;
        dateMonthYearInSource[i1 - 6] = source.charAt(i1); i1++;
        dateMonthYearInSource[i1 - 6] = source.charAt(i1);
        year = Integer.valueOf(String.valueOf(dateMonthYearInSource));
        int[] dmy = {date,month,year};
        return dmy;
    }
    private void bannerAdSource(){
        Calendar cal = Calendar.getInstance();
        // This pattern produces exactly the layout getDateMonthYear expects.
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
        String now = sdfDate.format(cal.getTime());

        int[] dmyNow = getDateMonthYear(now);
        int dNow = dmyNow[0]; int mnNow = dmyNow[1]; int yNow = dmyNow[2];

        // These fixed assignments mean bannerAdClick always takes its second target.
        bannerAdSale = "do not show";
        gifIB.setImageResource(R.drawable.banner_ad_trigonometry);
    }

    private void bannerAdClick(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
        String now = sdfDate.format(cal.getTime());

        int[] dmyNow = getDateMonthYear(now);
        int dNow = dmyNow[0]; int mnNow = dmyNow[1]; int yNow = dmyNow[2];

        // Tries the store app's market URI first. ActivityNotFoundException, raised when nothing
        // handles that scheme, falls back to the https page. The fallback call sits outside the
        // try, so its own failure propagates.
        try{
            if(bannerAdSale.equals("show")){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.debtbookandmanager")));
            }else{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.trigonometrycalculator")));
            }
        }catch(ActivityNotFoundException anfe){
            if(bannerAdSale.equals("show")){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.debtbookandmanager")));
            }else{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.trigonometrycalculator")));
            }
        }
    }
    // Returns the text that follows the first occurrence of key in data, up to the next space
    private String readDataStringGMT(String data, String key){
        // key must be non-empty. If key does not occur in data, or no space follows the value,
        // charAt runs past the end and throws StringIndexOutOfBoundsException. For example,
        // "GMT+07:00 x" with key = "GMT" gives "+07:00".
        boolean next1,next; int i = 0,j; char c; String result;
        next = true;
        do{
            if(data.charAt(i) == key.charAt(0)){
                j = 0;
                do{
                    i++; j++;
                    // Matching stops at the key's end or at the data's end. The `!next1 ||`
                    // short-circuit on the next line keeps charAt(i) from running once i reaches
                    // data.length().
                    if( (j == key.length() || i == data.length())){
                        next1 = false;
                    }else{
                        next1 = true;
                    }
                    if(!next1 || data.charAt(i) != key.charAt(j)){
                        next1 = false;
                    }
                }while(next1);

                // Only a full match of key stops the search. On a partial match i has already moved
                // past the compared characters.
                if(j == key.length()){
                    next = false;
                }
            }else{
                i++;
            }
        }while(next && i < data.length());
        // After a full match, i indexes the first character after key, so the value starts there.
        result = "";
        next1 = true;
        // Collects characters until the first space; the space itself is not included.
        while(next1){
            if( (c = data.charAt(i)) != ' '){
                result = result + c;
                i++;
            }else{
                next1 = false;
            }
        }
        return result;
    }
    private String clockSub(String clockA, String clockB){
        // Hours and minutes are subtracted separately, borrowing an hour when the minutes go
        // negative. For example, "10:15" minus "08:30" gives hr 2 and mn -15, which becomes hr 1
        // and mn 45, so "01:45".
        int hr = Integer.valueOf(getHourMin(clockA)[0]) - Integer.valueOf(getHourMin(clockB)[0]);
        int mn = Integer.valueOf(getHourMin(clockA)[1]) - Integer.valueOf(getHourMin(clockB)[1]);
        if(mn < 0){
            hr--;
            mn += 60;
        }
        String result = "";
        // Only hours 0–9 are zero-padded; negative hours are not. For example, "08:00" minus
        // "10:30" gives hr -2 and mn -30, which becomes hr -3 and mn 30, so "-3:30", read as -3
        // hours plus 30 minutes.
        if(hr < 10 && hr >= 0){
            result += "0";
        }
        result += String.valueOf(hr) + ":";
        if(mn < 10){
            result += "0";
        }
        result += String.valueOf(mn);
        return result;
    }
    private String clockSum(String clockA, String clockB){
        // Hours are not wrapped at 24, so "20:00" plus "05:00" gives "25:00". With carry, "09:45"
        // plus "05:30" gives mn 75, which becomes "15:15".
        int hr = Integer.valueOf(getHourMin(clockA)[0]) + Integer.valueOf(getHourMin(clockB)[0]);
        int mn = Integer.valueOf(getHourMin(clockA)[1]) + Integer.valueOf(getHourMin(clockB)[1]);
        if(mn >= 60){
            hr++;
            mn -= 60;
        }
        String result = "";
        if(hr < 10){
            result += "0";
        }
        result += String.valueOf(hr) + ":";
        if(mn < 10){
            result += "0";
        }
        result += String.valueOf(mn);
        return result;
    }
    /**
     * Splits at the last ':'. Without a colon, posisi stays 0: the hour part becomes "" and the
     * minutes lose the first character, so callers' Integer.valueOf then throws.
     */
    private String[] getHourMin(String clock){
        String[] hhMM = new String[2];
        int posisi = 0;
        // The last colon wins. For example, "-3:30" splits into "-3" and "30", so clockSub's
        // output can be fed back into these helpers.
        for(int i = 0; i < clock.length(); i++){
            if (clock.charAt(i) == ':'){
                posisi = i;
            }
        }
        StringBuilder newSb = new StringBuilder(clock);
        // Deleting from the colon to the end leaves the hour part. The second builder deletes
        // through the colon and leaves the minutes.
        newSb.delete(posisi, clock.length());
        hhMM[0] = newSb.toString();
        newSb = new StringBuilder(clock);
        newSb.delete(0, posisi + 1);
        hhMM[1] = newSb.toString();
        return hhMM;
    }

}
