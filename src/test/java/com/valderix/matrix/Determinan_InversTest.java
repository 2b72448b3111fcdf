/*
 * Drives the determinant screen through MainActivity. Each test enters matrices with
 * Screens.enter, picks an operation with Screens.operate and reads the labels the screen lays out.
 * A 2x2 result is written whole into tvDeterminan2. For 3x3 and larger, the first-row expansion is
 * split over tvDet3_1, tvDet3_2 and so on, and the full reduction appears only after ibDetInv1 is
 * clicked. Leaving the screen is checked through the intents it starts, each of which must rebuild
 * MainActivity with the three matrices as entered.
 */
package com.valderix.matrix;

import static com.valderix.matrix.Screens.rows;
import static com.valderix.matrix.Screens.shownInRows;
import static com.valderix.matrix.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The determinant screen, reached from MainActivity's "=" with |A|, |B| or |C| picked. */
@RunWith(RobolectricTestRunner.class)
public class Determinan_InversTest {

    @Test
    public void determinantOf3x3ShowsExpansionAndStepsToggle() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 3, 3, "2", "-1", "0", "1", "3", "2", "0", "1", "4");
        Determinan_Invers d = Screens.operate(main, "|A|");

        assertEquals("Matrix A :", text(d, R.id.tvDetInvMatrixName1));
        // rows gives the grid row by row, cells joined by spaces and rows by "; ", so it reads in
        // the order the cells were typed.
        assertEquals("2 -1 0; 1 3 2; 0 1 4", rows(d.findViewById(R.id.llDetInvMatrix1)));
        // The expansion along row 0 opens one label per entry. tvDet3_1 holds the first term,
        // tvDet3_2 opens with a minus and tvDet3_3 with a plus, and for a 3x3 tvDet3_4 only closes
        // the bracket.
        assertEquals("|A| = (2 ×", text(d, R.id.tvDet3_1));
        assertEquals(") - ((-1) ×", text(d, R.id.tvDet3_2));
        assertEquals(") + (0 ×", text(d, R.id.tvDet3_3));
        assertEquals(")", text(d, R.id.tvDet3_4));
        // 2(3·4 − 2·1) − (−1)(1·4 − 2·0) + 0 = 20 + 4 = 24
        assertEquals("|A| = 24", text(d, R.id.tvDeterminan3));

        // Clicking the toggle swaps its icon to ic_drop_up and replaces the one-line result with
        // every reduction step, separated by blank lines; a second click restores both.
        ImageButton toggle = d.findViewById(R.id.ibDetInv1);
        toggle.performClick();
        assertEquals(R.drawable.ic_drop_up, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // The steps first reduce the minors (3·4 − 2·1 = 10, 1·4 − 2·0 = 4, 1·1 − 3·0 = 1), then
        // the products 20, −4 and 0, and finally 20 − (−4) + 0 = 24. Negative values stay
        // bracketed at every stage.
        assertEquals("|A| = (2 × ((3 × 4) - (2 × 1))) - ((-1) × ((1 × 4) - (2 × 0))) + (0 × ((1 × 1) - (3 × 0)))"
                        + "\n\n|A| = (2 × (12 - 2)) - ((-1) × (4 - 0)) + (0 × (1 - 0))"
                        + "\n\n|A| = (2 × 10) - ((-1) × 4) + (0 × 1)"
                        + "\n\n|A| = 20 - (-4) + 0"
                        + "\n\n|A| = 24",
                text(d, R.id.tvDeterminan3));
        toggle.performClick();
        assertEquals(R.drawable.ic_drop_down, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals("|A| = 24", text(d, R.id.tvDeterminan3));
    }

    @Test
    public void determinantOfOtherSizesAndNonSquare() {
        MainActivity main = Screens.launch();
        // 2x2 of B: 3·2 − 0.75·(−2.5) = 6 + 1.875
        Screens.enter(main, R.id.btMatrixB, 2, 2, "3", "-2.5", "0.75", "2");
        Determinan_Invers d = Screens.operate(main, "|B|");
        assertEquals("Matrix B :", text(d, R.id.tvDetInvMatrixName1));
        // A 2x2 needs no toggle: tvDeterminan2 holds the product form, the evaluated products and
        // the result at once, with −2.5 and −1.875 bracketed because they are negative.
        assertEquals("|B| = (3 × 2) - (0.75 × (-2.5))\n\n|B| = 6 - (-1.875)\n\n|B| = 7.875",
                text(d, R.id.tvDeterminan2));

        // 4x4 of C, row-0 minors −7, −9, 5, 17: 1·(−7) − 2·(−9) + 0·5 − 3·17 = −40
        Screens.enter(main, R.id.btMatrixC, 4, 4,
                "1", "2", "0", "3", "-1", "0", "2", "1", "2", "1", "1", "0", "0", "3", "-2", "1");
        d = Screens.operate(main, "|C|");
        assertEquals("|C| = (1 ×", text(d, R.id.tvDet3_1));
        // With four entries in row 0, the fourth term lands in tvDet3_4, which held only the
        // closing bracket for a 3x3, so the label count grows with the size.
        assertEquals(") - (3 ×", text(d, R.id.tvDet3_4));
        assertEquals("|C| = -40", text(d, R.id.tvDeterminan3));

        // 5x5 of A (determinant −32); row 1 is 6 -1 3 4 5, so each second-row piece names its own entry
        Screens.enter(main, R.id.btMatrixA, 5, 5, "2", "0", "1", "3", "-1", "6", "-1", "3", "4", "5",
                "0", "-2", "3", "1", "1", "5", "1", "0", "2", "2", "1", "0", "-1", "0", "3");
        d = Screens.operate(main, "|A|");
        assertEquals("|A| = (2 ×", text(d, R.id.tvDet3_1));
        // tvDet3_5 carries the fifth term of row 0, with sign "+" because it sits in column 4, and
        // the entry −1 bracketed.
        assertEquals(") + ((-1) ×", text(d, R.id.tvDet3_5));
        assertEquals("|A| = -32", text(d, R.id.tvDeterminan3));
        d.findViewById(R.id.ibDetInv1).performClick();
        // After the toggle, each minor of row 0 is expanded again along its own first row, which
        // comes from row 1 of A (6 −1 3 4 5) with one column deleted. The labels come in groups of
        // four, and the fourth of each group is 5 except in the last group, which deletes column 4
        // and so ends with 4.
        assertEquals("|A| = (2 × (((-1) ×", text(d, R.id.tv_2_Det3_1));
        assertEquals(") - (5 ×", text(d, R.id.tv_2_Det3_4));
        assertEquals("))) - (0 × ((6 ×", text(d, R.id.tv_2_Det3_5));
        assertEquals(") - (5 ×", text(d, R.id.tv_2_Det3_8));
        assertEquals(") - (5 ×", text(d, R.id.tv_2_Det3_12));
        assertEquals(") - (5 ×", text(d, R.id.tv_2_Det3_16));
        assertEquals(") - (4 ×", text(d, R.id.tv_2_Det3_20));
        assertEquals(")))", text(d, R.id.tv_2_Det3_21));

        // 2x3 of B
        Screens.enter(main, R.id.btMatrixB, 2, 3, "1", "2", "3", "4", "5", "6");
        d = Screens.operate(main, "|B|");
        // A non-square matrix gets only the message and no expansion rows are built, so
        // HSVDetBaris1 does not exist.
        assertEquals("The matrix must have the same number of column and row", text(d, R.id.tvDetTes));
        assertEquals(null, d.findViewById(R.id.HSVDetBaris1));
    }

    @Test
    public void returnsToMainWithTheSameMatrices() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 2, 2, "4", "7", "2", "6");
        Screens.enter(main, R.id.btMatrixB, 2, 3, "1", "-2", "3", "0.5", "5", "6");
        Screens.enter(main, R.id.btMatrixC, 3, 1, "9", "8", "7");
        Determinan_Invers d = Screens.operate(main, "|A|");

        d.findViewById(R.id.btDetInvToA).performClick();
        // btDetInvToA asks MainActivity to show A (Matriks 0) and btAddToB asks it to show B
        // (Matriks 1); the extra is read from the pending intent before the activity is built from
        // it.
        assertEquals(0, shadowOf(d).peekNextStartedActivity().getIntExtra("Matriks", -1));
        MainActivity toA = Screens.next(d);
        assertEquals("Matrix A : 2 x 2 4 7; 2 6", shownInRows(toA));
        d.findViewById(R.id.btAddToB).performClick();
        assertEquals(1, shadowOf(d).peekNextStartedActivity().getIntExtra("Matriks", -1));
        MainActivity toB = Screens.next(d);
        assertEquals("Matrix B : 2 x 3 1 -2 3; 0.5 5 6", shownInRows(toB));

        // Back also starts MainActivity, marked First Open so the matrices in its extras are
        // restored rather than reset to 2x2 zeros; it opens on A.
        d.onBackPressed();
        Intent back = shadowOf(d).peekNextStartedActivity();
        assertTrue(back.getBooleanExtra("First Open", false));
        MainActivity again = Screens.next(d);
        assertEquals("Matrix A : 2 x 2 4 7; 2 6", shownInRows(again));
        // Switching to B and C in the restored screen shows that all three matrices travel back,
        // including non-square B and single-column C.
        again.findViewById(R.id.btMatrixB).performClick();
        assertEquals("Matrix B : 2 x 3 1 -2 3; 0.5 5 6", shownInRows(again));
        again.findViewById(R.id.btMatrixC).performClick();
        assertEquals("Matrix C : 3 x 1 9; 8; 7", shownInRows(again));
    }
}
