/*
 * Robolectric tests of the saved-matrix list, which stores MainActivity's matrices in the "mypref"
 * preferences. openWithAB enters A, B and C, then opens the list. The tests save A and B and set
 * them back crosswise. They also check the three-slot limit, the slot shift after a delete, and
 * Delete All.
 */
package com.valderix.matrix;

import static com.valderix.matrix.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Saved matrices, opened from MainActivity's Saved button. The list holds, per entry (newest
 * first), its name, its matrix (one vertical layout per column) and a row of Set A, Set B, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class Saved_MatrixTest {

    private static ViewGroup list(Saved_Matrix saved) {
        return saved.findViewById(R.id.llBookMarkParent);
    }

    /** Texts of entry e's matrix (0 = top of the list), column by column. */
    private static String cells(Saved_Matrix saved, int e) {
        // Entry e's matrix is child 3e+1, between its name at 3e and its button row at 3e+2.
        return Screens.texts(list(saved).getChildAt(3 * e + 1));
    }

    /** Button b (0 Set A, 1 Set B, 2 delete) of entry e. */
    private static void press(Saved_Matrix saved, int e, int b) {
        ((ViewGroup) list(saved).getChildAt(3 * e + 2)).getChildAt(b).performClick();
    }

    /**
     * C gets the 1x1 value 9 so the tests can check that setting A and B leaves C untouched.
     */
    private static Saved_Matrix openWithAB() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 2, 3, "1", "2", "3", "4", "5", "6");
        Screens.enter(main, R.id.btMatrixB, 1, 2, "7", "8");
        Screens.enter(main, R.id.btMatrixC, 1, 1, "9");
        return Screens.click(main, R.id.btMainToSavedMatrix);
    }

    @Test
    public void saveBothThenSetThemAsAAndB() {
        // A is saved first and B second, so the newest-first list puts B (7,8) at entry 0 and A at
        // entry 1, read column by column.
        Saved_Matrix saved = openWithAB();
        saved.findViewById(R.id.btBookMarkSaveA).performClick();
        saved.findViewById(R.id.btBookMarkSaveB).performClick();

        assertEquals(6, list(saved).getChildCount());
        assertEquals("7|8|", cells(saved, 0));
        assertEquals("1|4|2|5|3|6|", cells(saved, 1));
        String name = ((TextView) list(saved).getChildAt(0)).getText().toString();
        assertTrue(name, name.matches("\\d\\d/\\d\\d/\\d{4}, \\d\\d:\\d\\d:\\d\\d"));

        // The cross-set swaps the two: B's 1x2 becomes A, and A's 2x3 becomes B.
        press(saved, 0, 0); // saved B becomes A
        press(saved, 1, 1); // saved A becomes B
        // shown presses each matrix button in turn and reads its name and cells in column order.
        MainActivity main = Screens.click(saved, R.id.ibBookMarkToMain);
        assertEquals("Matrix A : 1 x 2 7|8|", shown(main, R.id.btMatrixA));
        assertEquals("Matrix B : 2 x 3 1|4|2|5|3|6|", shown(main, R.id.btMatrixB));
        assertEquals("Matrix C : 1 x 1 9|", shown(main, R.id.btMatrixC));
    }

    @Test
    public void threeSlotsThenProDialogDeleteShiftsDeleteAllEmpties() {
        Saved_Matrix saved = openWithAB();
        saved.findViewById(R.id.btBookMarkSaveA).performClick(); // slot 0: A
        saved.findViewById(R.id.btBookMarkSaveB).performClick(); // slot 1: B
        saved.findViewById(R.id.btBookMarkSaveA).performClick(); // slot 2: A
        // Each slot is stored as matrix_NameN, matrix_RowN, matrix_ColumnN and
        // matrix_Data{slot}{row}{col}, with matrix_Sum counting the slots.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // B's name is read before the delete so the test can check that the name moves with its
        // slot.
        String nameOfB = prefs.getString("matrix_Name1", null);

        // A fourth save opens the dialog instead, leaving Sum at 3 and the list at 9 children.
        saved.findViewById(R.id.btBookMarkSaveB).performClick();
        Dialog pro = ShadowDialog.getLatestDialog();
        assertTrue(pro.isShowing());
        assertEquals("3", prefs.getString("matrix_Sum", null));
        assertEquals(9, list(saved).getChildCount());
        pro.findViewById(R.id.ibClose).performClick();
        assertFalse(pro.isShowing());

        // Deleting slot 0 shifts B into slot 0 and A into slot 1. matrix_Data001 is slot 0, row 0,
        // column 1, which is 8. matrix_Data112 is slot 1, row 1, column 2, which is 6.
        press(saved, 2, 2); // the bottom entry is the first saved, slot 0
        assertEquals("2", prefs.getString("matrix_Sum", null));
        assertEquals(nameOfB, prefs.getString("matrix_Name0", null));
        assertEquals("1", prefs.getString("matrix_Row0", null));
        assertEquals("2", prefs.getString("matrix_Column0", null));
        assertEquals("8", prefs.getString("matrix_Data001", null));
        assertEquals("2", prefs.getString("matrix_Row1", null));
        assertEquals("3", prefs.getString("matrix_Column1", null));
        assertEquals("6", prefs.getString("matrix_Data112", null));
        assertEquals(6, list(saved).getChildCount());
        // Newest first again: A is now on top and B below it.
        assertEquals("1|4|2|5|3|6|", cells(saved, 0));
        assertEquals("7|8|", cells(saved, 1));

        // Delete All removes matrix_Sum itself and empties the list.
        saved.findViewById(R.id.ibBookMarkDeleteAll).performClick();
        assertEquals(0, list(saved).getChildCount());
        assertFalse(prefs.contains("matrix_Sum"));
    }
}
