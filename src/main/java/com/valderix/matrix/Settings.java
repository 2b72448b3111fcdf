/*
 * Runs the settings screen. It reads and writes the "mypref" preference file for the theme colour,
 * language and decimal-place count, and restyles its own buttons and status bar from that colour.
 * onCreate wires every button, applies the saved colour and language, and builds the theme rows.
 * It fills the shared view fields, sharedpreferences, cbColour, Scolor and color, so every click
 * handler relies on onCreate having run first. Leaving the screen goes through onBackPressed or
 * onClickSettingsBack, which read the "Main/Solver" extra and relay the caller's matrix or
 * equation extras back to MainActivity or Matrix_Solver. backUpData copies saved matrices and
 * equations into separate backup preference files, and the remaining helpers parse date and clock
 * strings and pick the banner's store link.
 */
package com.valderix.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageButton;

public class Settings extends Activity {
    /**
     * Label prefix for the decimal-count text. The language code in onCreate and menuLanguage
     * swaps it, and the add and remove handlers prepend it, so a change shows only when the label
     * is next rebuilt.
     */
    String Sdecimal = "Decimal Places : ";
    /**
     * Flag read by bannerAdClick to choose between two store links. bannerAdSource sets it to "do
     * not show" during onCreate, so clicks take the second link unless it is changed again.
     */
    String bannerAdSale = "";
    RelativeLayout rlSettings, rlSettingsName, rlParentSettings, rlSettings1;
    ImageButton ibSettingsToMain, ibRemoveDecimal, ibAddDecimal, ibSettingsExpandsTheme;
    ScrollView scSettingsTheme;
    Button btMoreApps, btBackUpData;
    GifImageButton gifIB;
    /**
     * Private preference file holding colour, language, decimal count and the interstitialMain
     * counter, and the saved matrices that backUpData reads.
     */
    public static final String mypreference = "mypref";
    /**
     * Preference file that backUpData reads saved equations from.
     */
    public static final String mypreference2 = "mypref2";
    /**
     * Used twice: as the preference key under which the decimal count is stored, and, parsed as an
     * integer, as the default count of 4 when that key is absent.
     */
    public static final String SInputdecimal = "4";

    /**
     * Key stems written into the matrix and equation backup files. backUpData appends the item
     * index to each, and for data keys also the row and column or slot index.
     */
    public static final String matrix_Sum_BackUp = "matrix_Sum_BackUp";
    public static final String matrix_Name_BackUp = "matrix_Name_BackUp";
    public static final String matrix_Row_BackUp = "matrix_Row_BackUp";
    public static final String matrix_Column_BackUp = "matrix_Column_BackUp";
    public static final String matrix_Data_BackUp = "matrix_Data_BackUp";
    public static final String Equation_Sum_BackUp = "Equation_Sum_BackUp";
    public static final String Equation_Name_BackUp = "Equation_Name_BackUp";
    public static final String Equation_Row_BackUp = "Equation_Row_BackUp";
    public static final String Equation_Column_BackUp = "Equation_Column_BackUp";
    public static final String Equation_Data_BackUp = "Equation_Data_BackUp";

    /**
     * Names of the two backup preference files, opened with MODE_MULTI_PROCESS in backUpData.
     */
    public static final String myprefs_Matrix_BackUp = "com.example.matrix.preferences";
    public static final String myprefs_Equation_BackUp = "com.example.Equation.preferences";

    /**
     * Key stems read from the working preference files. Each gets the same index suffix as its
     * backup counterpart, so entry i of one is copied to entry i of the other.
     */
    public static final String matrix_Sum = "matrix_Sum";
    public static final String matrix_Name = "matrix_Name";
    public static final String matrix_Row = "matrix_Row";
    public static final String matrix_Column = "matrix_Column";
    public static final String matrix_Data = "matrix_Data";
    public static final String Sequation_Sum = "equation_Sum";
    public static final String equation_Name = "equation_Name";
    public static final String equation_Row = "equation_Row";
    public static final String equation_Column = "equation_Column";
    public static final String equation_Data = "equation_Data";
    TextView tvSettingsDecimal, tvDecimalView, tvSettingsTheme, tvShowColour, tvSettings_SA, tvNew;
    String SDecimalView;
    SharedPreferences sharedpreferences;
    /**
     * Theme radio buttons, indexed 1 to 43, with each button's view id equal to its index; ocl
     * finds the chosen colour that way. Slot 0 stays null.
     */
    RadioButton[] cbColour;
    /**
     * Parallel tables filled in onCreate: Scolor[i] is the hex string given to Color.parseColor,
     * and color[i] is the display name for the same theme row.
     */
    String[] Scolor, color;
    /**
     * Is 0 while the theme list is detached from rlSettings and 1 while it is attached. onCreate
     * starts it at 0 right after removing the list.
     */
    int expandsTheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        gifIB = findViewById(R.id.gifIB);
        // bannerAdSource must run after gifIB is found, because it sets that button's image and
        // the bannerAdSale flag that its click listener reads.
        bannerAdSource();
        gifIB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bannerAdClick();
            }
        });

        btBackUpData = findViewById(R.id.btBackUpData);
        btBackUpData.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                backUpData();
            }
        });

        ibSettingsToMain = findViewById(R.id.ibSettingsToMain);
        ibSettingsToMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickSettingsBack();
            }
        });
        btMoreApps = findViewById(R.id.btMoreApps);
        btMoreApps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Opens the developer page through the market scheme. If no installed app
                    // handles that scheme, startActivity throws ActivityNotFoundException and the
                    // same page opens as a web URL instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=ExampleDev")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev")));
                }
            }
        });
        ibRemoveDecimal = findViewById(R.id.ibRemoveDecimal);
        ibRemoveDecimal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickRemoveDecimal();
            }
        });
        ibAddDecimal = findViewById(R.id.ibAddDecimal);
        ibAddDecimal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickAddDecimal();
            }
        });
        ibSettingsExpandsTheme = findViewById(R.id.ibSettingsExpandsTheme);
        ibSettingsExpandsTheme.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickSettingsExpandsTheme();
            }
        });

        // Loaded before any of the colour, language or decimal reads below; every handler in the
        // class uses this same field.
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        rlParentSettings = findViewById(R.id.rlParentSettings);
        rlSettings = findViewById(R.id.rlSettings);
        scSettingsTheme = findViewById(R.id.scSettingsTheme);
        rlSettings1 = findViewById(R.id.rlSettings1);
        rlSettingsName = findViewById(R.id.rlSettingsName);
        tvSettingsDecimal = findViewById(R.id.tvSettingsDecimal);
        tvDecimalView = findViewById(R.id.tvDecimalView);
        tvSettingsTheme = findViewById(R.id.tvSettingsTheme);
        tvShowColour = findViewById(R.id.tvShowColour);

        // Keeps the scrollbar visible so the long theme list shows that it scrolls.
        scSettingsTheme.setScrollbarFadingEnabled(false);

        // The same stored string is parsed for every view. Color.parseColor throws
        // IllegalArgumentException on a string it cannot read, which would stop onCreate. The
        // fallback hex is the same string as Scolor[35], whose name is color[35].
        if (sharedpreferences.contains("Colour")) {
            ibSettingsToMain.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            rlSettingsName.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            btMoreApps.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            btBackUpData.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibRemoveDecimal.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibAddDecimal.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            ibSettingsExpandsTheme.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            tvShowColour.setBackgroundColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));

            // Window.setStatusBarColor exists only from API 21, and the status bar is painted only
            // when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both calls sit under the same
            // guard.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(sharedpreferences.getString("Colour", "#20B2AA")));
            }
        } else {
            ibSettingsToMain.setBackgroundColor(Color.parseColor("#20B2AA"));
            rlSettingsName.setBackgroundColor(Color.parseColor("#20B2AA"));
            btMoreApps.setBackgroundColor(Color.parseColor("#20B2AA"));
            btBackUpData.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibRemoveDecimal.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibAddDecimal.setBackgroundColor(Color.parseColor("#20B2AA"));
            ibSettingsExpandsTheme.setBackgroundColor(Color.parseColor("#20B2AA"));
            tvShowColour.setBackgroundColor(Color.parseColor("#20B2AA"));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#20B2AA"));
            }
        }

        // Shows the default count first. The block below overrides it when a count is saved, and
        // the end of onCreate sets it again with the language-specific prefix.
        tvSettingsDecimal.setText(Sdecimal + SInputdecimal);
        tvSettingsDecimal.setTextSize(20);
        tvSettingsDecimal.setTextColor(Color.BLACK);

        // Builds a preview of the count by appending the digits 2, 3, ... after "1."; with the
        // default 4 the loop appends 2, 3, 4 and 5, giving "1.2345".
        SDecimalView = "1.";
        for (int i = 0; i < Integer.valueOf(SInputdecimal); i++) {
            SDecimalView = SDecimalView + String.valueOf(i + 2);
        }
        // The count is stored as a string under the key "4". Integer.valueOf throws
        // NumberFormatException if the stored text is not numeric.
        if (sharedpreferences.contains(SInputdecimal)) {
            tvSettingsDecimal.setText(Sdecimal + sharedpreferences.getString(SInputdecimal, ""));
            SDecimalView = "1.";
            for (int i = 0; i < Integer.valueOf(sharedpreferences.getString(SInputdecimal, "")); i++) {
                SDecimalView = SDecimalView + String.valueOf(i + 2);
            }
        }

        tvDecimalView.setText(SDecimalView);
        tvDecimalView.setTextSize(20);
        tvDecimalView.setTextColor(Color.BLACK);

        // language
        final TextView buttonTextView = findViewById(R.id.tvSetLanguage_SA);
        // Any stored language other than exactly "Indonesia" shows as English, including the
        // default when nothing is stored.
        if (sharedpreferences.getString("Language", "English").equals("Indonesia")) {
            buttonTextView.setText("Indonesia");
        } else {
            buttonTextView.setText("English");
        }
        RelativeLayout rlSetLanguage_SA = findViewById(R.id.rlSetLanguage_SA);
        rlSetLanguage_SA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                menuLanguage(v);
            }
        });

        // theme
        if (sharedpreferences.contains("ColourName")) {
            tvSettingsTheme.setText("Theme : " + sharedpreferences.getString("ColourName", ""));
        } else {
            tvSettingsTheme.setText("Theme : Light Sea Green");
        }
        tvSettingsTheme.setTextSize(20);
        tvSettingsTheme.setTextColor(Color.BLACK);

        // The row loop below reads indices 1 to 43 of this table and of Scolor, so entry 0 gets no
        // row.
        color = new String[47];
        color[0] = "White";
        color[1] = "Yellow";
        color[2] = "Lemon Chiffon";
        color[3] = "Gold";
        color[4] = "Pink";
        color[5] = "Orange";
        color[6] = "Light Salmon";
        color[7] = "Dark Orange";
        color[8] = "Deep Pink";
        color[9] = "Magenta";
        color[10] = "Red";
        color[11] = "Light Goldenrod Yellow";
        color[12] = "Salmon";
        color[13] = "Violet";
        color[14] = "Lavender";
        color[15] = "Goldenrod";
        color[16] = "Chocolate";
        color[17] = "Silver";
        color[18] = "Dark Goldenrod";
        color[19] = "Fire Brick";
        color[20] = "Green Yellow";
        color[21] = "Light Blue";
        color[22] = "Brown";
        color[23] = "Yellow Green";
        color[24] = "Dark Violet";
        color[25] = "Medium Purple";
        color[26] = "Light Green";
        color[27] = "Dark Red";
        color[28] = "Blue Violet";
        color[29] = "Light Sky Blue";
        color[30] = "Sky Blue";
        color[31] = "Gray";
        color[32] = "Olive";
        color[33] = "Purple";
        color[34] = "Maroon";
        color[35] = "Light Sea Green";
        color[36] = "Aqua";
        color[37] = "Cyan";
        color[38] = "Lime";
        color[39] = "Medium Spring Green";
        color[40] = "Green";
        color[41] = "Dark Green";
        color[42] = "Blue";
        color[43] = "Navy";

        // Each Scolor entry must stay at the same index as its name in color, because ocl stores
        // both under the clicked button's id.
        Scolor = new String[45];
        Scolor[0] = "#FFFFFF";
        Scolor[1] = "#FFFF00";
        Scolor[2] = "#FFFACD";
        Scolor[3] = "#FFD700";
        Scolor[4] = "#FFC0CB";
        Scolor[5] = "#FFA500";
        Scolor[6] = "#FFA07A";
        Scolor[7] = "#FF8C00";
        Scolor[8] = "#FF1493";
        Scolor[9] = "#FF00FF";
        Scolor[10] = "#FF0000";
        Scolor[11] = "#FAFAD2";
        Scolor[12] = "#FA8072";
        Scolor[13] = "#EE82EE";
        Scolor[14] = "#E6E6FA";
        Scolor[15] = "#DAA520";
        Scolor[16] = "#D2691E";
        Scolor[17] = "#C0C0C0";
        Scolor[18] = "#B8860B";
        Scolor[19] = "#B22222";
        Scolor[20] = "#ADFF2F";
        Scolor[21] = "#ADD8E6";
        Scolor[22] = "#A52A2A";
        Scolor[23] = "#9ACD32";
        Scolor[24] = "#9400D3";
        Scolor[25] = "#9370DB";
        Scolor[26] = "#90EE90";
        Scolor[27] = "#8B0000";
        Scolor[28] = "#8A2BE2";
        Scolor[29] = "#87CEFA";
        Scolor[30] = "#87CEEB";
        Scolor[31] = "#808080";
        Scolor[32] = "#808000";
        Scolor[33] = "#800080";
        Scolor[34] = "#800000";
        Scolor[35] = "#20B2AA";
        Scolor[36] = "#00FFFF";
        Scolor[37] = "#00FFFF";
        Scolor[38] = "#00FF00";
        Scolor[39] = "#00FA9A";
        Scolor[40] = "#008000";
        Scolor[41] = "#006400";
        Scolor[42] = "#0000FF";
        Scolor[43] = "#000080";

        LinearLayout llSettingsTheme = findViewById(R.id.llSettingsTheme);
        // Sized 44 so the loop's indices 1 to 43 can be used directly; index 0 is left empty.
        RelativeLayout[] rlColourTheme = new RelativeLayout[44];
        LinearLayout[] llColourTheme = new LinearLayout[44];
        LinearLayout llTextTheme = new LinearLayout(this);
        llTextTheme.setOrientation(LinearLayout.VERTICAL);
        TextView[] tvColour = new TextView[44];
        TextView[] tvShowTxT = new TextView[44];
        TextView[] tvS = new TextView[44];
        cbColour = new RadioButton[44];
        RelativeLayout.LayoutParams paramsShowS = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // A single params object is shared by every row's inner layout, giving each a left margin
        // of 5.
        RelativeLayout.LayoutParams paramsLinearColourTheme = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        paramsLinearColourTheme.setMargins(5, 0, 0, 0);

        // Shared by every radio button; ALIGN_PARENT_RIGHT places each one at the right end of its
        // row.
        RelativeLayout.LayoutParams paramsCheckBoxTheme = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsCheckBoxTheme.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        LinearLayout.LayoutParams paramsLinearColourS = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                30);

        TextView[] tvSColour = new TextView[44];
        int f = 0;
        // Each pass builds one theme row and appends it to llSettingsTheme: a 40x40 swatch
        // coloured from Scolor[i], the name color[i], and a radio button whose id is i.
        for (int i = 1; i < 44; i++) {
            llColourTheme[i] = new LinearLayout(this);
            llColourTheme[i].setOrientation(LinearLayout.HORIZONTAL);
            llColourTheme[i].setLayoutParams(paramsLinearColourTheme);

            rlColourTheme[i] = new RelativeLayout(this);

            tvS[i] = new TextView(this);
            tvS[i].setBackgroundColor(Color.parseColor(Scolor[i]));
            tvS[i].setHeight(40);
            tvS[i].setWidth(40);

            tvShowTxT[i] = new TextView(this);
            tvShowTxT[i].setText(color[i]);
            tvShowTxT[i].setTextColor(Color.BLACK);
            tvShowTxT[i].setTextSize(20);
            tvShowTxT[i].setPadding(10, 10, 0, 10);

            cbColour[i] = new RadioButton(this);
            // The id is the row index; ocl reads it back with getId to index cbColour, Scolor and
            // color.
            cbColour[i].setId(i);
            cbColour[i].setPadding(0, 0, 5, 0);
            cbColour[i].setLayoutParams(paramsCheckBoxTheme);
            // All buttons share ocl, which does the single-choice unchecking itself because the
            // buttons are not in a RadioGroup.
            cbColour[i].setOnClickListener(ocl);

            tvSColour[f] = new TextView(this);
            tvSColour[f].setLayoutParams(paramsLinearColourS);
            tvSColour[f].setBackgroundColor(Color.parseColor("#808080"));
            f++;

            llColourTheme[i].addView(tvS[i]);
            llColourTheme[i].addView(tvShowTxT[i]);

            rlColourTheme[i].addView(cbColour[i]);
            rlColourTheme[i].addView(llColourTheme[i]);
            llSettingsTheme.addView(rlColourTheme[i]);
        }
        // The theme list starts hidden. It is detached from rlSettings here and reattached only by
        // onClickSettingsExpandsTheme, whose toggle relies on expandsTheme being 0 to match.
        expandsTheme = 0;
        rlSettings.removeView(scSettingsTheme);

        // title
        tvSettings_SA = findViewById(R.id.tvSettings_SA);
        tvNew = findViewById(R.id.tvNew);
        tvNew.setPadding(20, 0, 20, 0);

        // The same strings appear in the menuLanguage handler, so both places must change together
        // to keep the texts in step.
        if (sharedpreferences.getString("Language", "English").equals("Indonesia")) {
            tvSettings_SA.setText("Pengaturan");
            tvNew.setText("Baru");
            btMoreApps.setText("Aplikasi Lain");
            btBackUpData.setText("Cadangkan Data");
            Sdecimal = "Tempat Decimal : ";
        } else {
            tvSettings_SA.setText("Settings");
            tvNew.setText("New");
            btMoreApps.setText("More Apps");
            btBackUpData.setText("Back Up Data");
            Sdecimal = "Decimal Places : ";
        }
        // Reading with the key itself as the default gives "4" when no count is saved. This is the
        // decimal label's final text after onCreate.
        tvSettingsDecimal.setText(Sdecimal + sharedpreferences.getString(SInputdecimal, SInputdecimal));

    }

    /**
     * Starts MainActivity when the "Main/Solver" extra is 1, or Matrix_Solver when it is 2,
     * passing 0 under the matching interstitial extra. For any other value, including a missing
     * extra, nothing is started.
     */
    private void loadDestination1() {

        int landing = getIntent().getIntExtra("Main/Solver", 0);
        if (landing == 1) {

            Intent M = new Intent(this, MainActivity.class);
            M.putExtra("interstitialMain", 0);
            startActivity(M);

        } else if (landing == 2) {

            Intent S = new Intent(this, Matrix_Solver.class);
            S.putExtra("interstitialSolver", 0);
            startActivity(S);
        }
    }



    @Override
    public void onBackPressed() {
        int landing = getIntent().getIntExtra("Main/Solver", 0);
        // For the main screen, the caller's matrix sizes and cells go back under renamed keys:
        // Baris1, Kolom1 and Data1 become Baris_A, Kolom_A and Data_A, and likewise 2 becomes B
        // and 3 becomes C.
        if (landing == 1) {
            Intent M = new Intent(this, MainActivity.class);
            M.putExtra("First Open", true);
            M.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
            M.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));
            M.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
            M.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));
            M.putExtra("Baris_C", getIntent().getIntExtra("Baris3", 0));
            M.putExtra("Kolom_C", getIntent().getIntExtra("Kolom3", 0));
            // h is a flat cell counter reset for each matrix. With 2 rows and 3 columns it runs 0
            // to 5, so cells Data10 to Data15 arrive as Data_A0 to Data_A5.
            int h = 0;
            for (int i = 0; i < getIntent().getIntExtra("Baris1", 0); i++)
                for (int j = 0; j < getIntent().getIntExtra("Kolom1", 0); j++) {
                    M.putExtra("Data_A" + h, getIntent().getStringExtra("Data1" + h));
                    h++;
                }
            h = 0;
            for (int i = 0; i < getIntent().getIntExtra("Baris2", 0); i++)
                for (int j = 0; j < getIntent().getIntExtra("Kolom2", 0); j++) {
                    M.putExtra("Data_B" + h, getIntent().getStringExtra("Data2" + h));
                    h++;
                }
            h = 0;
            for (int i = 0; i < getIntent().getIntExtra("Baris3", 0); i++)
                for (int j = 0; j < getIntent().getIntExtra("Kolom3", 0); j++) {
                    M.putExtra("Data_C" + h, getIntent().getStringExtra("Data3" + h));
                    h++;
                }

            // Adds one to the stored interstitialMain count on each return to the main screen.
            // commit writes synchronously, before the activity starts.
            int interstitial = sharedpreferences.getInt("interstitialMain", 0);
            interstitial++;
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt("interstitialMain", interstitial);
            editor.commit();

            startActivity(M);
        } else if (landing == 2) {
            Intent S = new Intent(this, Matrix_Solver.class);
            // The solver receives its own keys back unchanged: row count, column count and
            // equation slots keep their names.
            S.putExtra("barisSetEquation", getIntent().getIntExtra("barisSetEquation", 0));
            S.putExtra("kolomSetEquation", getIntent().getIntExtra("kolomSetEquation", 0));
            // Always copies 30 equation slots; getStringExtra returns null for any slot the caller
            // did not send, and that null is passed on.
            for (int i = 0; i < 30; i++)
                S.putExtra("dataSetEquation" + i, getIntent().getStringExtra("dataSetEquation" + i));
            startActivity(S);
        }
    }

    private void menuLanguage(View v) {
        // The popup's items come from R.menu.menu_language. Each item's title is both the label
        // shown and the value stored.
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_language, popup.getMenu());
        // registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                final TextView buttonTextView = findViewById(R.id.tvSetLanguage_SA);

                buttonTextView.setText(item.getTitle());

                SharedPreferences.Editor editor = sharedpreferences.edit();
                // The raw title is saved under Language, and onCreate compares it with "Indonesia"
                // on the next launch.
                editor.putString("Language", item.getTitle().toString());
                editor.commit();

                if (item.getTitle().toString().equals("Indonesia")) {
                    tvSettings_SA.setText("Pengaturan");
                    tvNew.setText("Baru");
                    btMoreApps.setText("Aplikasi Lain");
                    btBackUpData.setText("Cadangkan Data");
                    // Only the prefix field changes here. tvSettingsDecimal keeps its old text
                    // until an add or remove tap rebuilds it.
                    Sdecimal = "Tempat Decimal : ";
                } else {
                    tvSettings_SA.setText("Settings");
                    tvNew.setText("New");
                    btMoreApps.setText("More Apps");
                    btBackUpData.setText("Back Up Data");
                    Sdecimal = "Decimal Places : ";
                }

                return true;
            }
        });
        popup.show();
    }

    public void onClickAddDecimal() {
        int decimal;
        // Starts from the saved count, or 4 if none is saved; a saved non-numeric value throws
        // NumberFormatException.
        if (sharedpreferences.contains(SInputdecimal)) {
            decimal = Integer.valueOf(sharedpreferences.getString(SInputdecimal, ""));
        } else {
            decimal = Integer.valueOf(SInputdecimal);
        }
        // Caps the count at 8, whose preview is "1.23456789". At 8 the same value is written back
        // unchanged.
        if (decimal < 8) {
            decimal++;
        }
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(SInputdecimal, String.valueOf(decimal));
        editor.commit();
        // After the commit the key is present, so the label and preview are rebuilt from the new
        // count.
        if (sharedpreferences.contains(SInputdecimal)) {
            tvSettingsDecimal.setText(Sdecimal + sharedpreferences.getString(SInputdecimal, ""));
            SDecimalView = "1.";
            for (int i = 0; i < Integer.valueOf(sharedpreferences.getString(SInputdecimal, "")); i++) {
                SDecimalView = SDecimalView + String.valueOf(i + 2);
                // The preview is set on every loop pass, and the last pass leaves the full string;
                // for example, a count of 5 gives "1.23456".
                tvDecimalView.setText(SDecimalView);
            }
        }
    }

    public void onClickRemoveDecimal() {
        int decimal;
        if (sharedpreferences.contains(SInputdecimal)) {
            decimal = Integer.valueOf(sharedpreferences.getString(SInputdecimal, ""));
        } else {
            decimal = Integer.valueOf(SInputdecimal);
        }
        // Floors the count at 1, whose preview is "1.2". Starting from the default of 4, the two
        // buttons keep the stored count between 1 and 8.
        if (decimal > 1) {
            decimal--;
        }
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(SInputdecimal, String.valueOf(decimal));
        editor.commit();
        if (sharedpreferences.contains(SInputdecimal)) {
            tvSettingsDecimal.setText(Sdecimal + sharedpreferences.getString(SInputdecimal, ""));
            SDecimalView = "1.";
            for (int i = 0; i < Integer.valueOf(sharedpreferences.getString(SInputdecimal, "")); i++) {
                SDecimalView = SDecimalView + String.valueOf(i + 2);
            }
            tvDecimalView.setText(SDecimalView);
        }
    }

    /**
     * Back-arrow handler with the same routing and extras as onBackPressed, including the
     * interstitialMain increment. Keep the two in step when changing either.
     */
    public void onClickSettingsBack() {
        int landing = getIntent().getIntExtra("Main/Solver", 0);
        if (landing == 1) {
            Intent M = new Intent(this, MainActivity.class);
            M.putExtra("First Open", true);
            M.putExtra("Baris_A", getIntent().getIntExtra("Baris1", 0));
            M.putExtra("Baris_B", getIntent().getIntExtra("Baris2", 0));
            M.putExtra("Kolom_A", getIntent().getIntExtra("Kolom1", 0));
            M.putExtra("Kolom_B", getIntent().getIntExtra("Kolom2", 0));
            M.putExtra("Baris_C", getIntent().getIntExtra("Baris3", 0));
            M.putExtra("Kolom_C", getIntent().getIntExtra("Kolom3", 0));
            int h = 0;
            for (int i = 0; i < getIntent().getIntExtra("Baris1", 0); i++)
                for (int j = 0; j < getIntent().getIntExtra("Kolom1", 0); j++) {
                    M.putExtra("Data_A" + h, getIntent().getStringExtra("Data1" + h));
                    h++;
                }
            h = 0;
            for (int i = 0; i < getIntent().getIntExtra("Baris2", 0); i++)
                for (int j = 0; j < getIntent().getIntExtra("Kolom2", 0); j++) {
                    M.putExtra("Data_B" + h, getIntent().getStringExtra("Data2" + h));
                    h++;
                }
            h = 0;
            for (int i = 0; i < getIntent().getIntExtra("Baris3", 0); i++)
                for (int j = 0; j < getIntent().getIntExtra("Kolom3", 0); j++) {
                    M.putExtra("Data_C" + h, getIntent().getStringExtra("Data3" + h));
                    h++;
                }

            int interstitialMain = sharedpreferences.getInt("interstitialMain", 0);
            interstitialMain++;
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt("interstitialMain", interstitialMain);
            editor.commit();

            startActivity(M);
        } else if (landing == 2) {
            Intent S = new Intent(this, Matrix_Solver.class);
            S.putExtra("barisSetEquation", getIntent().getIntExtra("barisSetEquation", 0));
            S.putExtra("kolomSetEquation", getIntent().getIntExtra("kolomSetEquation", 0));
            for (int i = 0; i < 30; i++)
                S.putExtra("dataSetEquation" + i, getIntent().getStringExtra("dataSetEquation" + i));
            startActivity(S);
        }
    }

    /**
     * Shared click listener for every theme radio button; it relies on cbColour, Scolor and color
     * having been filled in onCreate before any click.
     */
    private View.OnClickListener ocl = new View.OnClickListener() {
        public void onClick(View v1) {
            // The buttons are not grouped, so every other row is unchecked by hand; the clicked
            // button keeps the check it just received.
            for (int i = 1; i < 44; i++)
                if (i != v1.getId())
                    cbColour[i].setChecked(false);
            // The clicked button's id indexes Scolor and color. The same views as in onCreate are
            // recoloured, so the screen matches what the next onCreate will show.
            ibSettingsToMain.setBackgroundColor(Color.parseColor(Scolor[v1.getId()]));
            rlSettingsName.setBackgroundColor(Color.parseColor(Scolor[v1.getId()]));
            btMoreApps.setBackgroundColor(Color.parseColor(Scolor[v1.getId()]));
            btBackUpData.setBackgroundColor(Color.parseColor(Scolor[v1.getId()]));
            ibRemoveDecimal.setBackgroundColor(Color.parseColor(Scolor[v1.getId()]));
            ibAddDecimal.setBackgroundColor(Color.parseColor(Scolor[v1.getId()]));
            ibSettingsExpandsTheme.setBackgroundColor(Color.parseColor(Scolor[v1.getId()]));
            tvShowColour.setBackgroundColor(Color.parseColor(Scolor[v1.getId()]));
            tvSettingsTheme.setText("Theme : " + color[v1.getId()]);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(Scolor[v1.getId()]));
            }

            // Colour and ColourName are saved together: onCreate reads Colour for the views and
            // ColourName for the theme label.
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("Colour", Scolor[v1.getId()]);
            editor.putString("ColourName", color[v1.getId()]);
            editor.commit();
        }
    };

    public void onClickSettingsExpandsTheme() {
        // Looked up again by id; this is the same button as ibSettingsExpandsTheme.
        ImageButton ibExpandsTheme = findViewById(R.id.ibSettingsExpandsTheme);
        if (expandsTheme == 0) {
            expandsTheme = 1;
            ibExpandsTheme.setImageResource(R.drawable.ic_drop_up);
            // Attaches the list built in onCreate. addView throws IllegalStateException for a view
            // that already has a parent, and alternating on expandsTheme keeps each add paired
            // with a prior remove.
            rlSettings.addView(scSettingsTheme);
        } else {
            expandsTheme = 0;
            ibExpandsTheme.setImageResource(R.drawable.ic_drop_down);
            rlSettings.removeView(scSettingsTheme);
        }
    }

    /**
     * Copies each saved matrix and equation from the working preference files into the backup
     * files; the source entries are left in place.
     */
    public void backUpData() {
        // A local variable opened on the same file as the sharedpreferences field.
        SharedPreferences sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        SharedPreferences sharedBackUpMatrix = getSharedPreferences(myprefs_Matrix_BackUp, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedBackUpMatrix.edit();

        // The count is stored as a string. With no matrix_Sum key, nothing is written for matrices
        // and no toast is shown.
        Integer matrixSum = 0;
        if (sharedpreferences.contains(matrix_Sum)) {
            editor.putString(matrix_Sum_BackUp, sharedpreferences.getString(matrix_Sum, "0"));
            matrixSum = Integer.valueOf(sharedpreferences.getString(matrix_Sum, "0"));
            // For each matrix i, the name, rows and columns are copied, then every cell. Cell keys
            // join the indices with no separator, so matrix 0, row 1, column 2 reads
            // matrix_Data012 and writes matrix_Data_BackUp012.
            for (int i = 0; i < matrixSum; i++) {
                editor.putString(matrix_Name_BackUp + i, sharedpreferences.getString(matrix_Name + i, "null"));
                editor.putString(matrix_Row_BackUp + i, sharedpreferences.getString(matrix_Row + i, "0"));
                editor.putString(matrix_Column_BackUp + i, sharedpreferences.getString(matrix_Column + i, "0"));
                // Row and column counts are re-read as strings from the source. A missing count
                // defaults to "0", so that matrix's cells are skipped.
                for (int j = 0; j < Integer.valueOf(sharedpreferences.getString(matrix_Row + i, "0")); j++)
                    for (int l = 0; l < Integer.valueOf(sharedpreferences.getString(matrix_Column + i, "0")); l++)
                        editor.putString(matrix_Data_BackUp + i + j + l, sharedpreferences.getString(matrix_Data + i + j + l, "0"));
            }
            // A single commit after all puts writes the whole matrix backup in one step.
            editor.commit();
            Toast.makeText(this, "All data has been saved for PRO Version.", Toast.LENGTH_SHORT).show();
        }
        SharedPreferences sharedpreferences2 = getSharedPreferences(mypreference2,
                Context.MODE_PRIVATE);
        SharedPreferences sharedBackUpEquation = getSharedPreferences(myprefs_Equation_BackUp, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor2 = sharedBackUpEquation.edit();

        Integer equationSum = 0;
        // Same pattern as the matrices, read from the second preference file; with no equation_Sum
        // key, nothing is written and no toast is shown.
        if (sharedpreferences2.contains(Sequation_Sum)) {
            editor2.putString(Equation_Sum_BackUp, sharedpreferences2.getString(Sequation_Sum, "0"));
            equationSum = Integer.valueOf(sharedpreferences2.getString(Sequation_Sum, "0"));
            for (int i = 0; i < equationSum; i++) {
                editor2.putString(Equation_Name_BackUp + i, sharedpreferences2.getString(equation_Name + i, "null"));
                editor2.putString(Equation_Row_BackUp + i, sharedpreferences2.getString(equation_Row + i, "0"));
                editor2.putString(Equation_Column_BackUp + i, sharedpreferences2.getString(equation_Column + i, "0"));
                // Each equation copies 30 data slots whatever its row and column counts; missing
                // slots are written as "0".
                for (int j = 0; j < 30; j++)
                    editor2.putString(Equation_Data_BackUp + i + j, sharedpreferences2.getString(equation_Data + i + j, "0"));
            }
            editor2.commit();
            Toast.makeText(this, "All Equation has been saved for PRO Version.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads fixed character positions from a "dd/MM/yyyy" string: 0 and 1 for the day, 3 and 4 for
     * the month, 6 to 9 for the year, returned in that order. Shorter input throws
     * StringIndexOutOfBoundsException.
     */
    private int[] getDateMonthYear(String date1) {
        char[] charTanggal = {(date1.charAt(0)), (date1.charAt(1))};
        String Stanggal = String.valueOf(charTanggal);
        int tanggal = Integer.valueOf(Stanggal);

        char[] charBulan = {(date1.charAt(3)), (date1.charAt(4))};
        String SBulan = String.valueOf(charBulan);
        int bulan = Integer.valueOf(SBulan);

        char[] charTahun = {(date1.charAt(6)), (date1.charAt(7)), (date1.charAt(8)), (date1.charAt(9))};
        String STahun = String.valueOf(charTahun);
        int tahun = Integer.valueOf(STahun);

        int[] dateMonthYear = {tanggal, bulan, tahun};
        return dateMonthYear;
    }

    /**
     * Finds the first occurrence of key in data and returns the text right after it, up to
     * the next space. For example, "GMT+07:00 ..." with key "GMT" gives "+07:00". After a partial
     * match, the character that broke the match is tested again as a possible start.
     */
    private String readDataStringGMT(String data, String key) {
        // i scans data, and j counts how many key characters have matched at the current start.
        int i = 0, j;
        boolean next = true, next1;
        do {
            if (data.charAt(i) == key.charAt(0)) {
                next1 = true;
                j = 0;
                do {
                    i++;
                    j++;
                    // The partial-match loop ends when the whole key has matched or data has run
                    // out, leaving i just after the last compared character.
                    if (j == key.length() || i == data.length())
                        next1 = false;
                    if (next1 == true)
                        if (data.charAt(i) != key.charAt(j))
                            next1 = false;
                } while (next1 == true);
                // Only a full match stops the outer search; i then points just past the key.
                if (j == key.length())
                    next = false;
            } else
                i++;
        } while (next == true && i < data.length());

        String gmti = "";

        // Copies characters until a space. If nothing follows the value, or the key was never
        // found, charAt runs past the end and throws StringIndexOutOfBoundsException.
        do {
            if (data.charAt(i) != ' ') {
                gmti = gmti + (data.charAt(i));
                next1 = true;
            } else
                next1 = false;
            i++;
        } while (next1 == true);
        return gmti;
    }

    /**
     * Subtracts clock2 from clock1 in hours and minutes, borrowing an hour when the minutes go
     * negative. For "10:15" minus "08:30": h=2, m=-15, then h=1, m=45, giving "01:45".
     */
    private String clockSub(String clock1, String clock2) {
        int h = Integer.valueOf(getHourMin(clock1)[0]) - Integer.valueOf(getHourMin(clock2)[0]);
        int m = Integer.valueOf(getHourMin(clock1)[1]) - Integer.valueOf(getHourMin(clock2)[1]);
        if (m < 0) {
            h--;
            m = 60 + m;
        }
        String hm = "";
        // Negative hours are not padded: "08:00" minus "09:30" gives h=-2, m=30 and returns
        // "-2:30".
        if (h < 10 && h >= 0) {
            hm += "0";
        }
        hm += h + ":";
        if (m < 10) {
            hm += "0";
        }
        hm += m;
        return hm;
    }

    /**
     * Adds two clocks, carrying one hour when the minutes reach 60. For "09:50" plus "02:20":
     * h=11, m=70, then h=12, m=10, giving "12:10". Hours are not wrapped at 24.
     */
    private String clockSum(String clock1, String clock2) {
        int h = Integer.valueOf(getHourMin(clock1)[0]) + Integer.valueOf(getHourMin(clock2)[0]);
        int m = Integer.valueOf(getHourMin(clock1)[1]) + Integer.valueOf(getHourMin(clock2)[1]);
        if (m >= 60) {
            h++;
            m -= 60;
        }
        String hm = "";
        if (h < 10) {
            hm += "0";
        }
        hm += h + ":";
        if (m < 10) {
            hm += "0";
        }
        hm += m;
        return hm;
    }

    /**
     * Splits at the last colon: the text before it is the hour and the text after it the minute,
     * both returned as strings that the callers parse. With no colon, posisi stays 0, so the hour
     * is empty and the minute loses its first character.
     */
    private String[] getHourMin(String clock) {
        int posisi = 0;
        for(int i=0; i<clock.length(); i++)
            if(clock.charAt(i)==':')
                posisi = i;
        StringBuilder stringBuilder = new StringBuilder(clock);
        stringBuilder.delete(posisi, clock.length());
        String h = stringBuilder.toString();
        StringBuilder stringBuilder1 = new StringBuilder(clock);
        stringBuilder1.delete(0, posisi+1);
        String m = stringBuilder1.toString();
        String[] hm = {h, m};
        return hm;
    }

    /**
     * Called from onCreate; sets the banner image and the bannerAdSale flag that bannerAdClick
     * reads.
     */
    private void bannerAdSource() {
        Calendar calendar = Calendar.getInstance();
        String localDate = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
        int[] dateMonthYear = getDateMonthYear(localDate);
        int day = dateMonthYear[0];
        int month = dateMonthYear[1];
        int year = dateMonthYear[2];

        // The flag and image are set the same way whatever date was parsed above.
        bannerAdSale = "do not show";
        gifIB.setImageResource(R.drawable.banner_ad_debt);
    }

    /**
     * Opens one of two store listings chosen by bannerAdSale. Like the more-apps button, it tries
     * the market scheme first and falls back to the web URL when no app handles that scheme.
     */
    private void bannerAdClick() {
        Calendar calendar = Calendar.getInstance();
        String localDate = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
        int[] dateMonthYear = getDateMonthYear(localDate);
        int day = dateMonthYear[0];
        int month = dateMonthYear[1];
        int year = dateMonthYear[2];

        try {
            if (bannerAdSale.equals("show")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.debtbook")));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.debtbook_free")));
            }
        } catch (android.content.ActivityNotFoundException anfe) {
            if (bannerAdSale.equals("show")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.debtbook")));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.debtbook_free")));
            }
        }

    }
}
