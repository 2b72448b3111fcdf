/*
 * Robolectric tests of the Settings screen and of how its choices reach screens built after it.
 * They cover decimal places and their limits, the theme colour, language, backing up saved data,
 * returning to the solver, and the banner link. settings() opens Settings from a fresh
 * MainActivity. Each later screen is built from the Intent of the one before it.
 */
package com.valderix.matrix;

import static com.valderix.matrix.Screens.press;
import static com.valderix.matrix.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Settings, opened from MainActivity (Main/Solver = 1) or from the equation solver (2). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Settings settings() {
        return Screens.click(Screens.launch(), R.id.btMainToSettings);
    }

    private static int background(Activity activity, int id) {
        // The cast works only when the view's background is a plain ColorDrawable, and the test
        // compares its exact colour.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void decimalPlacesReachTheNextResult() {
        MainActivity main = Screens.launch();
        // 4/3 is typed as raw text into cell (0,0) of a 2x2 A.
        Screens.enter(main, R.id.btMatrixA, 2, 2, "4/3", "0", "0", "1");
        Settings settings = Screens.click(main, R.id.btMainToSettings);
        // The default is 4 places, so two presses give 6 and the preview shows 1.234567.
        press(settings, R.id.ibAddDecimal, 2);
        assertEquals("Decimal Places : 6", text(settings, R.id.tvSettingsDecimal));
        assertEquals("1.234567", text(settings, R.id.tvDecimalView));

        // The rebuilt MainActivity still shows the cell at full double precision. The decimal
        // setting does not round input cells.
        main = Screens.click(settings, R.id.ibSettingsToMain);
        assertEquals("Matrix A : 2 x 2", text(main, R.id.tvMatrixName));
        assertEquals("1.3333333333333333|0|0|1|", Screens.texts(main.findViewById(R.id.llMatrixMain)));
        // |A| for diag(4/3, 1) is 4/3, which rounds to 1.333333 at 6 places and closes the
        // determinant text.
        Determinan_Invers det = Screens.operate(main, "|A|");
        assertTrue(text(det, R.id.tvDeterminan2), text(det, R.id.tvDeterminan2).endsWith("\n\n|A| = 1.333333"));
    }

    @Test
    public void decimalPlacesStayWithin1To8() {
        Settings settings = settings();
        // From 4, four presses reach 8 and the fifth is ignored, so 8 is the upper limit.
        press(settings, R.id.ibAddDecimal, 5); // 4 -> 8, then once more
        assertEquals("Decimal Places : 8", text(settings, R.id.tvSettingsDecimal));
        assertEquals("1.23456789", text(settings, R.id.tvDecimalView));
        // Seven presses take 8 down to 1 and the eighth is ignored, so 1 is the lower limit.
        press(settings, R.id.ibRemoveDecimal, 8); // 8 -> 1, then once more
        assertEquals("Decimal Places : 1", text(settings, R.id.tvSettingsDecimal));
        assertEquals("1.2", text(settings, R.id.tvDecimalView));
    }

    @Test
    public void themeColourReachesScreensBuiltAfterwards() {
        Settings settings = settings();
        // Expanding the theme section shows its rows, and each row's text ends with its theme
        // name. Clicking the first child of the Red row picks it.
        settings.findViewById(R.id.ibSettingsExpandsTheme).performClick();
        ViewGroup themes = settings.findViewById(R.id.llSettingsTheme);
        assertNotNull(settings.findViewById(R.id.scSettingsTheme));
        for (int i = 0; i < themes.getChildCount(); i++)
            if (Screens.texts(themes.getChildAt(i)).endsWith("|Red|"))
                ((ViewGroup) themes.getChildAt(i)).getChildAt(0).performClick();
        assertEquals("Theme : Red", text(settings, R.id.tvSettingsTheme));

        // MainActivity's header and Saved_Matrix's header, both built after the choice, use
        // exactly Color.RED.
        MainActivity main = Screens.click(settings, R.id.ibSettingsToMain);
        assertEquals(Color.RED, background(main, R.id.llMainHeader));
        Saved_Matrix saved = Screens.click(main, R.id.btMainToSavedMatrix);
        assertEquals(Color.RED, background(saved, R.id.rlSavedMatrix1));
    }

    @Test
    public void languageMenuSwitchesTexts() {
        Settings settings = settings();
        settings.findViewById(R.id.rlSetLanguage_SA).performClick();
        // The popup has two items with English first. Item 1 switches the current screen to
        // Indonesian at once.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(2, menu.getMenu().size());
        assertEquals("English", menu.getMenu().getItem(0).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        assertEquals("Indonesia|Pengaturan|Aplikasi Lain|Cadangkan Data",
                text(settings, R.id.tvSetLanguage_SA) + "|" + text(settings, R.id.tvSettings_SA) + "|"
                        + text(settings, R.id.btMoreApps) + "|" + text(settings, R.id.btBackUpData));

        // A Settings screen built afterwards keeps Indonesian until English is picked.
        settings = Screens.click(Screens.click(settings, R.id.ibSettingsToMain), R.id.btMainToSettings);
        // A Settings screen built later already shows Indonesian, so the choice lasts beyond the
        // activity.
        assertEquals("Pengaturan", text(settings, R.id.tvSettings_SA));
        settings.findViewById(R.id.rlSetLanguage_SA).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        // Picking item 0 restores the English texts.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals("English|Settings|More Apps|Back Up Data",
                text(settings, R.id.tvSetLanguage_SA) + "|" + text(settings, R.id.tvSettings_SA) + "|"
                        + text(settings, R.id.btMoreApps) + "|" + text(settings, R.id.btBackUpData));
    }

    @Test
    public void backUpDataOnlyWithSavedMatricesAndMoreApps() {
        // The backup goes to its own preferences file, apart from "mypref".
        SharedPreferences backUp = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.example.matrix.preferences", Context.MODE_PRIVATE);
        Settings settings = settings();
        // With no saved matrices, Back Up shows no toast and writes no key.
        settings.findViewById(R.id.btBackUpData).performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(backUp.contains("matrix_Sum_BackUp"));

        MainActivity main = Screens.click(settings, R.id.ibSettingsToMain);
        Screens.enter(main, R.id.btMatrixA, 1, 2, "5", "6");
        Saved_Matrix saved = Screens.click(main, R.id.btMainToSavedMatrix);
        // A single saved 1x2 matrix [5 6] fills slot 0.
        saved.findViewById(R.id.btBookMarkSaveA).performClick();
        settings = Screens.click(Screens.click(saved, R.id.ibBookMarkToMain), R.id.btMainToSettings);
        settings.findViewById(R.id.btBackUpData).performClick();
        // Backup copies it under _BackUp keys: Sum 1, Row 1, Column 2, and matrix_Data_BackUp001
        // (slot 0, row 0, column 1), which is 6.
        assertEquals("All data has been saved for PRO Version.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount()); // no saved equations: no second toast
        assertEquals("1", backUp.getString("matrix_Sum_BackUp", null));
        assertEquals("1", backUp.getString("matrix_Row_BackUp0", null));
        assertEquals("2", backUp.getString("matrix_Column_BackUp0", null));
        assertEquals("6", backUp.getString("matrix_Data_BackUp001", null));

        settings.findViewById(R.id.btMoreApps).performClick();
        assertEquals("market://developer?id=ExampleDev", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void backToSolverKeepsEquation() {
        Matrix_Solver solver = Screens.click(Screens.launch(), R.id.btMainToSolver);
        // Three variables give 3*3+1 = 10 columns, and column 9 holds the constants.
        solver.findViewById(R.id.btSolverAddVariable).performClick();
        Screens.type(solver, 0, 0, "7");  // X's coefficient, first row
        Screens.type(solver, 9, 2, "2j1..2");  // constant, third row: 2+j1/2
        // Settings opened from the solver sends its home button back to Matrix_Solver rather than
        // MainActivity, and the grid survives.
        Settings settings = Screens.click(solver, R.id.ibMatrixSolverSettings);
        solver = Screens.click(settings, R.id.ibSettingsToMain);
        assertEquals("Variable : 3", text(solver, R.id.tvJumlahVariabel));
        ViewGroup grid = solver.findViewById(R.id.llSolver);
        assertEquals(10, grid.getChildCount());
        assertEquals("7|0|0|", Screens.texts(grid.getChildAt(0)));
        // The constant typed as 2+j1/2 comes back written as 2+j0.5.
        assertEquals("0|0|2+j0.5|", Screens.texts(grid.getChildAt(9)));
    }

    @Test
    public void bannerOpensStoreElseWebPage() {
        Settings settings = settings();
        // With activity checks off, the market intent is recorded even though nothing resolves it.
        settings.findViewById(R.id.gifIB).performClick();
        assertEquals("market://details?id=com.example.debtbook_free",
                shadowOf(settings).getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/apps/details?id=com.example.debtbook_free";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Once checks are on, the market intent has no handler, so the banner falls back to the
        // web page that the registered browser resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.gifIB).performClick();
        assertEquals(web, shadowOf(settings).getNextStartedActivity().getDataString());
    }
}
