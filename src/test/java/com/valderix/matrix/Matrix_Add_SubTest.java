/*
 * Drives the addition, subtraction, multiplication and scalar screen through MainActivity. The
 * screen shows C's formula in tvll3. The steps grid HSVllmatrix3 and the result grid HSVllmatrix4
 * stay empty until btll3 and btll4 are pressed; pressing again empties them and flips the icon
 * back. Grids are read through Screens.texts, which lists cells column by column, each ending in
 * "|". Later tests follow results back into MainActivity as C and into the saved-matrix store,
 * where the fourth save opens a store dialog instead.
 */
package com.valderix.matrix;

import static com.valderix.matrix.Screens.shown;
import static com.valderix.matrix.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Matrix_Add_SubTest {

    /**
     * Returns the resource id of the drawable an image button currently shows, which tells
     * ic_drop_up from ic_drop_down.
     */
    private static int icon(Matrix_Add_Sub s, int id) {
        return shadowOf(((ImageButton) s.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void addAndSubtractShowStepsAndResult() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 2, 2, "3", "-2.5", "1", "4");
        Screens.enter(main, R.id.btMatrixB, 2, 2, "2", "3", "1/2+j3", "-1");

        Matrix_Add_Sub add = Screens.operate(main, "A + B");
        assertEquals("C = A + B", text(add, R.id.tvll3));
        // Both grids start empty, before either toggle is pressed.
        assertEquals("", Screens.texts(add.findViewById(R.id.HSVllmatrix3)) + Screens.texts(add.findViewById(R.id.HSVllmatrix4)));
        add.findViewById(R.id.btll3).performClick();
        // Each step joins the two cells with their operator, with negatives bracketed and 1/2
        // already sent as 0.5. The order is (0,0), (1,0), (0,1), (1,1).
        assertEquals("3 + 2|1 + 0.5+j3|(-2.5) + 3|4 + (-1)|", Screens.texts(add.findViewById(R.id.HSVllmatrix3)));
        assertEquals(R.drawable.ic_drop_up, icon(add, R.id.btll3));
        add.findViewById(R.id.btll4).performClick();
        // 3 + 2 = 5, 1 + 0.5+j3 = 1.5+j3, −2.5 + 3 = 0.5 and 4 − 1 = 3.
        assertEquals("5|1.5+j3|0.5|3|", Screens.texts(add.findViewById(R.id.HSVllmatrix4)));
        assertEquals(R.drawable.ic_drop_up, icon(add, R.id.btll4));
        add.findViewById(R.id.btll3).performClick();
        add.findViewById(R.id.btll4).performClick();
        assertEquals("", Screens.texts(add.findViewById(R.id.HSVllmatrix3)) + Screens.texts(add.findViewById(R.id.HSVllmatrix4)));
        assertEquals(R.drawable.ic_drop_down, icon(add, R.id.btll3));
        assertEquals(R.drawable.ic_drop_down, icon(add, R.id.btll4));

        // The operand written first is shown first, so B − A names B in tvMatrixName1 and
        // subtracts A from B.
        Matrix_Add_Sub sub = Screens.operate(main, "B - A");
        assertEquals("Matrix B :", text(sub, R.id.tvMatrixName1));
        assertEquals("Matrix A :", text(sub, R.id.tvMatrixName2));
        assertEquals("C = B - A", text(sub, R.id.tvll3));
        sub.findViewById(R.id.btll3).performClick();
        sub.findViewById(R.id.btll4).performClick();
        assertEquals("2 - 3|0.5+j3 - 1|3 - (-2.5)|(-1) - 4|", Screens.texts(sub.findViewById(R.id.HSVllmatrix3)));
        // 2 − 3 = −1, 0.5+j3 − 1 = −0.5+j3, 3 + 2.5 = 5.5 and −1 − 4 = −5.
        assertEquals("-1|-0.5+j3|5.5|-5|", Screens.texts(sub.findViewById(R.id.HSVllmatrix4)));
    }

    @Test
    public void multiplyShowsEachCellsSumOfProducts() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 2, 3, "1", "2", "3", "4", "5", "6");
        Screens.enter(main, R.id.btMatrixB, 3, 2, "7", "8", "9", "10", "11", "12");

        Matrix_Add_Sub mul = Screens.operate(main, "A x B");
        // The spinner's "x" is shown as "×" in the formula.
        assertEquals("C = A × B", text(mul, R.id.tvll3));
        mul.findViewById(R.id.btll3).performClick();
        mul.findViewById(R.id.btll4).performClick();
        // Each step lists row i of A against column j of B as bracketed products, so C(0,0) = 7 +
        // 18 + 33 = 58.
        assertTrue(Screens.texts(mul.findViewById(R.id.HSVllmatrix3)).startsWith("(1)×(7) + (2)×(9) + (3)×(11)|"));
        // Column by column: 58, then C(1,0) = 28 + 45 + 66 = 139, C(0,1) = 8 + 20 + 36 = 64 and
        // C(1,1) = 32 + 50 + 72 = 154.
        assertEquals("58|139|64|154|", Screens.texts(mul.findViewById(R.id.HSVllmatrix4)));
    }

    @Test
    public void lambdaTypedInMainScalesTheMatrix() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 2, 2, "3", "-2.5", "2+j3", "5.");
        ((TextView) main.findViewById(R.id.etLambda)).setText("0.5");

        Matrix_Add_Sub scaled = Screens.operate(main, "λ x A");
        // For λ x A, the second header shows λ's value instead of a matrix.
        assertEquals("λ : 0.5", text(scaled, R.id.tvMatrixName2));
        assertEquals("C = λ × A", text(scaled, R.id.tvll3));
        scaled.findViewById(R.id.btll3).performClick();
        scaled.findViewById(R.id.btll4).performClick();
        assertEquals("(0.5) × (3)|(0.5) × (2+j3)|(0.5) × (-2.5)|(0.5) × (5)|",
                Screens.texts(scaled.findViewById(R.id.HSVllmatrix3)));
        // 0.5 × (2+j3) = 1+j1.5, and the typed 5. arrives as 5, giving 2.5.
        assertEquals("1.5|1+j1.5|-1.25|2.5|", Screens.texts(scaled.findViewById(R.id.HSVllmatrix4)));
    }

    @Test
    public void sizeMismatchesShowAMessageInsteadOfAResult() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixC, 1, 1, "9");
        Matrix_Add_Sub s = null;
        // Each row gives B's rows, B's columns, the operation and the expected message. A is the
        // default 2x2, so 2x3 differs in columns, 3x2 in rows and 3x3 in both, while A x B needs
        // A's 2 columns to equal B's 3 rows.
        String[][] cases = {
                {"2", "3", "A + B", "Matrices have different number of column"},
                {"3", "2", "A - B", "Matrices have different number of row"},
                {"3", "3", "B + A", "Matrices have different number of row and column"},
                {"3", "2", "A x B", "The number of columns in the first matrix has to be equal to the number of rows in the second matrix"}};
        for (String[] c : cases) {
            Screens.enter(main, R.id.btMatrixB, Integer.parseInt(c[0]), Integer.parseInt(c[1]));
            s = Screens.operate(main, c[2]);
            // A mismatch shows only the message in tvll3: neither the result toggle nor the save
            // button is built.
            assertEquals(c[2], c[3], text(s, R.id.tvll3));
            assertNull(c[2], s.findViewById(R.id.btll4));
            assertNull(c[2], s.findViewById(R.id.ibMatrix_Add_SuB_Mul_Save));
        }
        // Back from the failed product keeps C.
        s.onBackPressed();
        // C took no part in these operations, so coming back shows it as entered.
        assertEquals("Matrix C : 1 x 1 9|", shown(Screens.next(s), R.id.btMatrixC));
    }

    @Test
    public void resultsGoBackAsCAndCanBeUsedAgain() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 2, 2, "1", "2", "3", "4");
        Screens.enter(main, R.id.btMatrixB, 2, 2, "5", "6", "7", "8");
        ((TextView) main.findViewById(R.id.etLambda)).setText("2");
        Matrix_Add_Sub mul = Screens.operate(main, "A x B");

        // btAddToA and btAddToB return with A or B shown and the product [19 22; 43 50] sent as C;
        // the lambda typed earlier travels too.
        MainActivity toA = Screens.click(mul, R.id.btAddToA);
        assertEquals("Matrix A : 2 x 2 1|3|2|4|", shown(toA));

        MainActivity toB = Screens.click(mul, R.id.btAddToB);
        assertEquals("Matrix B : 2 x 2 5|7|6|8|", shown(toB));
        assertEquals("Matrix C : 2 x 2 19|43|22|50|", shown(toB, R.id.btMatrixC));
        assertEquals("2", text(toB, R.id.etLambda));

        // Back returns the same three matrices as the buttons, opening on A.
        mul.onBackPressed();
        MainActivity back = Screens.next(mul);
        assertEquals("Matrix A : 2 x 2 1|3|2|4|", shown(back));
        assertEquals("Matrix B : 2 x 2 5|7|6|8|", shown(back, R.id.btMatrixB));
        assertEquals("Matrix C : 2 x 2 19|43|22|50|", shown(back, R.id.btMatrixC));

        // C can now be an operand: C + A = [20 24; 46 54], listed column by column.
        Matrix_Add_Sub again = Screens.operate(toB, "C + A");
        assertEquals("Matrix C :", text(again, R.id.tvMatrixName1));
        again.findViewById(R.id.btll4).performClick();
        assertEquals("20|46|24|54|", Screens.texts(again.findViewById(R.id.HSVllmatrix4)));
    }

    @Test
    public void threeFreeSavesThenTheProDialog() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 2, 2, "1", "2", "3", "4");
        ((TextView) main.findViewById(R.id.etLambda)).setText("2");
        Matrix_Add_Sub scaled = Screens.operate(main, "λ x A");
        SharedPreferences prefs = scaled.getSharedPreferences("mypref", Context.MODE_PRIVATE);

        // λ x A with λ = 2 gives [2 4; 6 8], so each slot holds 4 at row 0, column 1 and 6 at row
        // 1, column 0. matrix_Sum counts the slots as a string.
        for (int p = 0; p < 3; p++) {
            scaled.findViewById(R.id.ibMatrix_Add_SuB_Mul_Save).performClick();
            assertEquals("Matrix has been saved", ShadowToast.getTextOfLatestToast());
            assertEquals(String.valueOf(p + 1), prefs.getString("matrix_Sum", ""));
            assertTrue(prefs.getString("matrix_Name" + p, "").matches("\\d\\d/\\d\\d/\\d{4}, \\d\\d:\\d\\d:\\d\\d"));
            assertEquals("2", prefs.getString("matrix_Row" + p, ""));
            assertEquals("2", prefs.getString("matrix_Column" + p, ""));
            assertEquals("4", prefs.getString("matrix_Data" + p + "01", ""));
            assertEquals("6", prefs.getString("matrix_Data" + p + "10", ""));
        }
        // No dialog appears during the three free saves.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The fourth save stores nothing, keeping the count at 3 with no matrix_Name3, and opens
        // the store dialog.
        scaled.findViewById(R.id.ibMatrix_Add_SuB_Mul_Save).performClick();
        assertEquals("3", prefs.getString("matrix_Sum", ""));
        assertFalse(prefs.contains("matrix_Name3"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String app = "details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule";
        String web = "https://play.google.com/store/apps/" + app;
        // btDialog first starts the market: form of the store page.
        dialog.findViewById(R.id.btDialog).performClick();
        Intent store = shadowOf(scaled).getNextStartedActivity();
        assertEquals("market://" + app, store.getDataString());

        // Without a market app the web address is opened instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Activity checking is now on, and only a browser is registered, for the https store page,
        // so the market: intent finds no activity.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        dialog.findViewById(R.id.btDialog).performClick();
        assertEquals(web, shadowOf(scaled).getNextStartedActivity().getDataString());

        // ibClose dismisses the dialog.
        dialog.findViewById(R.id.ibClose).performClick();
        assertFalse(dialog.isShowing());
    }
}
