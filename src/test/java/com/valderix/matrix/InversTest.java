/*
 * Drives the inverse screen through MainActivity. Each test enters matrices, picks A-1, B-1 or
 * C-1, and reads the determinant label, the adjugate grid and the inverse grid. The inverse grid
 * must equal the adjugate divided by the determinant, and singular or non-square matrices leave
 * that grid out. The last test follows the saved-matrix store in SharedPreferences "mypref", where
 * three saves succeed and the fourth opens a Pro dialog instead.
 */
package com.valderix.matrix;

import static com.valderix.matrix.Screens.rows;
import static com.valderix.matrix.Screens.shownInRows;
import static com.valderix.matrix.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The inverse screen, reached from MainActivity's "=" with A-1, B-1 or C-1 picked. */
@RunWith(RobolectricTestRunner.class)
public class InversTest {

    @Test
    public void inverseOf3x3ShowsAdjugateStepsAndGoesBackAsC() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 3, 3, "2", "4", "6", "0", "1", "4", "5", "6", "0");
        Screens.enter(main, R.id.btMatrixB, 1, 2, "7", "8");
        Invers inv = Screens.operate(main, "A-1");

        // 2(0 − 24) − 4(0 − 20) + 6(0 − 5) = −48 + 80 − 30
        assertEquals("|A| = 2", text(inv, R.id.tvInv_Determinan));
        // Row 0 of the adjugate holds column 0's cofactors: 1·0 − 4·6 = −24, −(4·0 − 6·6) = 36 and
        // 4·4 − 6·1 = 10.
        assertEquals("-24 36 10; 20 -30 -8; -5 8 2", rows(inv.findViewById(R.id.llInv_Adjugate)));
        // Each adjugate cell is divided by |A| = 2, so −5/2 shows as −2.5.
        assertEquals("-12 18 5; 10 -15 -4; -2.5 4 1", rows(inv.findViewById(R.id.llInvers)));

        ViewGroup steps = inv.findViewById(R.id.rlParentAdjointProses);
        // The cofactor steps start empty. ibDownAdj adds four views, among them tvRumusAdj1 and
        // tvCofactor, and a second click removes them all.
        assertEquals(0, steps.getChildCount());
        inv.findViewById(R.id.ibDownAdj).performClick();
        assertEquals(4, steps.getChildCount());
        assertEquals("Adjoint(A) = Cofactor(A)", text(inv, R.id.tvRumusAdj1));
        assertEquals("Cofactor(A) :", text(inv, R.id.tvCofactor));
        inv.findViewById(R.id.ibDownAdj).performClick();
        assertEquals(0, steps.getChildCount());

        // Returning sends the inverse back as C, while A and B come back as entered whichever of
        // them is shown.
        MainActivity toA = Screens.click(inv, R.id.btInvToA);
        assertEquals("Matrix A : 3 x 3 2 4 6; 0 1 4; 5 6 0", shownInRows(toA));
        toA.findViewById(R.id.btMatrixC).performClick();
        assertEquals("Matrix C : 3 x 3 -12 18 5; 10 -15 -4; -2.5 4 1", shownInRows(toA));
        MainActivity toB = Screens.click(inv, R.id.btInvToB);
        assertEquals("Matrix B : 1 x 2 7 8", shownInRows(toB));
        toB.findViewById(R.id.btMatrixC).performClick();
        assertEquals("Matrix C : 3 x 3 -12 18 5; 10 -15 -4; -2.5 4 1", shownInRows(toB));
    }

    @Test
    public void inverseOf2x2SingularAndNonSquare() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixB, 2, 2, "4", "7", "2", "6");
        Invers inv = Screens.operate(main, "B-1");
        assertEquals("|B| = 10", text(inv, R.id.tvInv_Determinan));
        assertEquals("6 -7; -2 4", rows(inv.findViewById(R.id.llInv_Adjugate)));
        assertEquals("0.6 -0.7; -0.2 0.4", rows(inv.findViewById(R.id.llInvers)));
        // A 2x2 adjugate swaps the diagonal and negates the rest, giving [6 −7; −2 4], and no
        // cofactor steps or toggle are built.
        assertNull(inv.findViewById(R.id.ibDownAdj)); // no cofactor steps for 2x2

        // rows 1 and 2 are proportional
        Screens.enter(main, R.id.btMatrixA, 3, 3, "1", "2", "3", "2", "4", "6", "1", "1", "1");
        inv = Screens.operate(main, "A-1");
        // Row 1 is twice row 0, so |A| = 0; the label adds the no-inverse note and no inverse grid
        // is made.
        assertEquals("|A| = 0\n\nMatrix has no invers", text(inv, R.id.tvInv_Determinan));
        assertNull(inv.findViewById(R.id.llInvers));

        Screens.enter(main, R.id.btMatrixC, 2, 3, "1", "2", "3", "4", "5", "6");
        inv = Screens.operate(main, "C-1");
        // For a non-square matrix the message takes the determinant label's place, and again no
        // inverse grid exists.
        assertEquals("The number of column and row of the matrices have to be same", text(inv, R.id.tvInv_Determinan));
        assertNull(inv.findViewById(R.id.llInvers));
    }

    @Test
    public void inverseOf4x4And5x5() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 4, 4,
                "1", "2", "0", "3", "-1", "0", "2", "1", "2", "1", "1", "0", "0", "3", "-2", "1");
        Invers inv = Screens.operate(main, "A-1");
        assertEquals("|A| = -40", text(inv, R.id.tvInv_Determinan));
        // first row of the adjugate −7 13 −10 8, divided by −40
        assertTrue(rows(inv.findViewById(R.id.llInvers)).startsWith("0.175 -0.325 0.25 -0.2; -0.225 "));

        Screens.enter(main, R.id.btMatrixA, 5, 5, "2", "0", "1", "3", "-1", "6", "-1", "3", "4", "5",
                "0", "-2", "3", "1", "1", "5", "1", "0", "2", "2", "1", "0", "-1", "0", "3");
        inv = Screens.operate(main, "A-1");
        assertEquals("|A| = -32", text(inv, R.id.tvInv_Determinan));
        // first row of the adjugate −4 32 −36 −40 −16, divided by −32
        assertTrue(rows(inv.findViewById(R.id.llInvers)).startsWith("0.125 -1 1.125 1.25 0.5; -0.875 "));
    }

    @Test
    public void savesAdjugateAndInverseInThreeFreeSlotsThenOffersPro() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 2, 2, "4", "7", "2", "6");
        Invers inv = Screens.operate(main, "A-1");
        SharedPreferences prefs = inv.getSharedPreferences("mypref", Context.MODE_PRIVATE);

        // ibSaveAdj stores the adjugate and ibSaveInv stores the inverse, each in the next free
        // slot: slot 0 takes the adjugate and slots 1 and 2 the inverse.
        inv.findViewById(R.id.ibSaveAdj).performClick();
        assertEquals("Matrix has been saved", ShadowToast.getTextOfLatestToast());
        inv.findViewById(R.id.ibSaveInv).performClick();
        inv.findViewById(R.id.ibSaveInv).performClick();
        // matrix_Sum holds the slot count as a string. matrix_RowN and matrix_ColumnN hold slot
        // N's size, and matrix_DataNij holds its cell at row i, column j.
        assertEquals("3", prefs.getString("matrix_Sum", null));
        assertEquals("2", prefs.getString("matrix_Row0", null));
        assertEquals("2", prefs.getString("matrix_Column0", null));
        assertEquals("6 -7 -2 4", prefs.getString("matrix_Data000", null) + " " + prefs.getString("matrix_Data001", null)
                + " " + prefs.getString("matrix_Data010", null) + " " + prefs.getString("matrix_Data011", null));
        assertEquals("0.6 -0.7 -0.2 0.4", prefs.getString("matrix_Data100", null) + " " + prefs.getString("matrix_Data101", null)
                + " " + prefs.getString("matrix_Data110", null) + " " + prefs.getString("matrix_Data111", null));
        assertEquals("0.6", prefs.getString("matrix_Data200", null));
        // Each slot is named by its save time, in the form dd/dd/dddd, dd:dd:dd.
        assertTrue(prefs.getString("matrix_Name2", "").matches("\\d\\d/\\d\\d/\\d{4}, \\d\\d:\\d\\d:\\d\\d"));
        // No dialog appears while free slots remain.
        assertNull(ShadowDialog.getLatestDialog());

        // A fourth save is refused: the Pro dialog opens, and neither the count nor slot 3
        // changes.
        inv.findViewById(R.id.ibSaveAdj).performClick();
        Dialog pro = ShadowDialog.getLatestDialog();
        assertTrue(pro != null && pro.isShowing());
        assertTrue(((TextView) pro.findViewById(R.id.tvDialog)).getText().toString()
                .startsWith("Purchase Pro Version"));
        assertEquals("3", prefs.getString("matrix_Sum", null));
        assertNull(prefs.getString("matrix_Row3", null));
        // ibClose dismisses the dialog.
        pro.findViewById(R.id.ibClose).performClick();
        assertFalse(pro.isShowing());
    }
}
