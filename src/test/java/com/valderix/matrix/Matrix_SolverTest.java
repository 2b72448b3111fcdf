/*
 * Robolectric tests that drive the equation solver through its own buttons and check what it shows
 * and stores. Each test launches MainActivity and opens the solver with Screens.click, which
 * builds the next activity from the Intent just started. The grid is read back either whole,
 * through Screens.texts, or one cell at a time, through cell. The tests cover the variable count
 * and keypad editing, the three-slot save limit with its dialog, and handing matrices A, B and C
 * back to the calculator.
 */
package com.valderix.matrix;

import static com.valderix.matrix.Screens.press;
import static com.valderix.matrix.Screens.type;
import static com.valderix.matrix.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Matrix_SolverTest {
    /**
     * The solver's outer layout, whose children are vertical columns of cells.
     */
    private static LinearLayout grid(Matrix_Solver s) {
        return s.findViewById(R.id.llSolver);
    }

    /** The text of cell row in grid column column (data cells sit in columns 0, 3, 6, ...). */
    private static String cell(Matrix_Solver s, int column, int row) {
        // Column comes first and picks a vertical layout; row then picks a TextView inside it.
        // Either cast fails if the child found there is of another type.
        return ((TextView) ((ViewGroup) grid(s).getChildAt(column)).getChildAt(row)).getText().toString();
    }

    @Test
    public void variablesKeypadZeroRandomAndSolveToggle() {
        // With 2 variables the grid has 7 columns of 2 cells: X coefficients, X, +, Y
        // coefficients, Y, =, constants. Data cells sit in columns 0, 3 and 6.
        Matrix_Solver s = Screens.click(Screens.launch(), R.id.btMainToSolver);
        assertEquals("Variable : 2", text(s, R.id.tvJumlahVariabel));
        assertEquals("0|0|X|X| +| +|0|0|Y|Y| =| =|0|0|", Screens.texts(grid(s)));
        // Four presses take the count from 2 to 5. At three columns per variable plus one constant
        // column, that is 5*3+1 = 16 children, and label column 13 reads W in row 4.
        press(s, R.id.btSolverAddVariable, 4);
        assertEquals("Variable : 5", text(s, R.id.tvJumlahVariabel));
        assertEquals(16, grid(s).getChildCount());
        assertEquals("W", cell(s, 13, 4));
        // Four removals return to 2 variables and 2*3+1 = 7 columns.
        press(s, R.id.btSolverSubVariable, 4);
        assertEquals("Variable : 2", text(s, R.id.tvJumlahVariabel));
        assertEquals(7, grid(s).getChildCount());

        type(s, 0, 0, "72.5");
        assertEquals("72.5", cell(s, 0, 0));
        type(s, 0, 0, "-");
        assertEquals("-72.5", cell(s, 0, 0));
        // Backspace removes only the trailing 5 and keeps the decimal point.
        type(s, 0, 0, "<");
        assertEquals("-72.", cell(s, 0, 0));
        // Two decimal presses in a row turn the point into a fraction bar, so "3..4" shows 3/4.
        // Pressing ± on that fraction gives the decimal -0.75.
        type(s, 6, 0, "3..4");
        assertEquals("3/4", cell(s, 6, 0));
        type(s, 6, 0, "-");
        assertEquals("-0.75", cell(s, 6, 0));
        // 'j' starts the imaginary part. Pressing ± on 3/4+j1/2 gives 0.75-j0.5, so only the
        // imaginary sign flips and both parts become decimals.
        type(s, 0, 1, "3..4j1..2");
        assertEquals("3/4+j1/2", cell(s, 0, 1));
        type(s, 0, 1, "-");
        assertEquals("0.75-j0.5", cell(s, 0, 1));
        // Leading zeros collapse: two presses of 0 leave a single 0.
        type(s, 3, 1, "00");
        assertEquals("0", cell(s, 3, 1));
        type(s, 3, 1, "3j2");
        assertEquals("3+j2", cell(s, 3, 1));
        // The first backspace drops the imaginary digit, leaving "3+j". The second drops "+j"
        // together, leaving "3".
        type(s, 3, 1, "<");
        assertEquals("3+j", cell(s, 3, 1));
        type(s, 3, 1, "<");
        assertEquals("3", cell(s, 3, 1));
        // Reading column by column gives rows 0 and 1 of column 0, then the Y coefficients in
        // column 3, then the constants in column 6.
        assertEquals("-72.|0.75-j0.5|X|X| +| +|0|3|Y|Y| =| =|-0.75|0|", Screens.texts(grid(s)));
        // With j2 typed, one decimal press followed by ± flips the imaginary sign to 3-j2. A
        // second ".-" flips it back to 3+j2.
        type(s, 3, 1, "j2.-");
        assertEquals("3-j2", cell(s, 3, 1));
        type(s, 3, 1, ".-");
        assertEquals("3+j2", cell(s, 3, 1));
        // After "<<" leaves "3", typing "j." adds no imaginary digits, and ± then leaves the cell
        // as plain "3".
        type(s, 3, 1, "<<j.-");
        assertEquals("3", cell(s, 3, 1));
        // On a zero cell, "j2" followed by ± gives a purely imaginary -j2 with no real part shown.
        type(s, 6, 1, "j2.-");
        assertEquals("-j2", cell(s, 6, 1));

        // Zero sets every data cell to 0 and leaves the label columns alone.
        press(s, R.id.btInputZero, 1);
        assertEquals("0|0|X|X| +| +|0|0|Y|Y| =| =|0|0|", Screens.texts(grid(s)));
        // Random puts one digit in each data cell. The regex accepts any digit, so the check does
        // not depend on the values drawn.
        press(s, R.id.btInputRandom, 1);
        assertTrue(Screens.texts(grid(s)), Screens.texts(grid(s)).matches("\\d\\|\\d\\|X\\|X\\| \\+\\| \\+\\|\\d\\|\\d\\|Y\\|Y\\| =\\| =\\|\\d\\|\\d\\|"));

        // llSolveOptionEnd swaps its children between the solve-method row and the keypad rows.
        LinearLayout end = s.findViewById(R.id.llSolveOptionEnd);
        // After Solve, only the llSolveBy row is left, Solve is disabled and Input is enabled.
        press(s, R.id.btSolverSolve, 1);
        assertEquals(1, end.getChildCount());
        assertEquals(R.id.llSolveBy, end.getChildAt(0).getId());
        assertFalse(s.findViewById(R.id.btSolverSolve).isEnabled());
        assertTrue(s.findViewById(R.id.btSolverInput).isEnabled());
        // Input restores the three keypad rows in the order 1_2, 1, 2 and reverses both enabled
        // states.
        press(s, R.id.btSolverInput, 1);
        assertEquals(3, end.getChildCount());
        assertEquals(R.id.llSolverInputRow1_2, end.getChildAt(0).getId());
        assertEquals(R.id.llSolverInputRow1, end.getChildAt(1).getId());
        assertEquals(R.id.llSolverInputRow2, end.getChildAt(2).getId());
        assertTrue(s.findViewById(R.id.btSolverSolve).isEnabled());
        assertFalse(s.findViewById(R.id.btSolverInput).isEnabled());
    }

    @Test
    public void threeSavesThenTheProVersionDialog() {
        Matrix_Solver s = Screens.click(Screens.launch(), R.id.btMainToSolver);
        // Saves go to "mypref2". equation_Sum counts the slots, and each slot's cells sit under
        // equation_Data{slot}{index}.
        SharedPreferences saved = s.getSharedPreferences("mypref2", Context.MODE_PRIVATE);
        // These four cells are set once and stay unchanged in every save.
        type(s, 6, 0, "3..4");
        type(s, 6, 1, "1j1..2");
        type(s, 3, 0, "3j2.");
        type(s, 3, 1, "1j.");
        // Each pass appends a digit to cell (0,0), so slots 0, 1 and 2 hold 1, 12 and 123 there,
        // and equation_Sum equals n after n saves.
        for (int n = 1; n <= 3; n++) {
            type(s, 0, 0, String.valueOf(n));
            press(s, R.id.ibMatrixSolverSave, 1);
            assertEquals("Equation has been saved", ShadowToast.getTextOfLatestToast());
            assertEquals(String.valueOf(n), saved.getString("equation_Sum", ""));
        }
        assertEquals("1", saved.getString("equation_Data00", ""));
        assertEquals("12", saved.getString("equation_Data10", ""));
        assertEquals("123", saved.getString("equation_Data20", ""));
        // Data indexes run column by column through the data columns only: 0 is (0,0), 2 and 3 are
        // column 3, 4 and 5 are column 6. Fractions are stored as decimals, and "1+j." is stored
        // as 1+j0.
        assertEquals("0.75", saved.getString("equation_Data24", ""));
        assertEquals("1+j0.5", saved.getString("equation_Data25", ""));
        assertEquals("3+j2", saved.getString("equation_Data22", ""));
        assertEquals("1+j0", saved.getString("equation_Data23", ""));
        assertEquals("2", saved.getString("equation_Row2", ""));
        assertEquals("2", saved.getString("equation_Column2", ""));
        // Each slot's name is a date and time stamp.
        assertTrue(saved.getString("equation_Name2", "").matches("\\d\\d/\\d\\d/\\d{4}, \\d\\d:\\d\\d:\\d\\d"));

        // A fourth save is past the three-slot limit. No toast is shown, Sum stays 3, and a dialog
        // opens instead.
        press(s, R.id.ibMatrixSolverSave, 1);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("3", saved.getString("equation_Sum", ""));
        Dialog pro = ShadowDialog.getLatestDialog();
        assertTrue(pro.isShowing());
        assertEquals("GET PRO", ((TextView) pro.findViewById(R.id.btDialog)).getText().toString());
        pro.findViewById(R.id.btDialog).performClick();
        assertEquals("market://details?id=com.example.matrixcalculatror_gaussianelimination_cramersrule",
                shadowOf(s).getNextStartedActivity().getDataString());
        pro.findViewById(R.id.ibClose).performClick();
        assertFalse(pro.isShowing());
    }

    @Test
    public void toCalculatorAndBackReturnMatricesABC() {
        // A (2x3), B (1x1) and C (3x1) are entered before opening the solver and must survive the
        // round trip.
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 2, 3, "1", "2", "3", "4", "5", "6");
        Screens.enter(main, R.id.btMatrixB, 1, 1, "7");
        Screens.enter(main, R.id.btMatrixC, 3, 1, "8", "9", "-1");
        // Pass 0 leaves through the calculator button and pass 1 through system back. Both must
        // rebuild MainActivity with the same three matrices.
        for (int way = 0; way < 2; way++) {
            Matrix_Solver s = Screens.click(main, R.id.btMainToSolver);
            if (way == 0) s.findViewById(R.id.btSolverToCalculator).performClick();
            else s.onBackPressed();
            // main now holds the rebuilt activity, so pass 1 starts from it and the data must
            // survive two trips.
            main = Screens.next(s);
            assertEquals("Matrix A : 2 x 3", ((TextView) main.findViewById(R.id.tvMatrixName)).getText().toString());
            // Cells are read column by column, so the rows 1 2 3 / 4 5 6 appear as 1,4,2,5,3,6.
            assertEquals("1|4|2|5|3|6|", Screens.texts(main.findViewById(R.id.llMatrixMain)));
            main.findViewById(R.id.btMatrixB).performClick();
            assertEquals("7|", Screens.texts(main.findViewById(R.id.llMatrixMain)));
            main.findViewById(R.id.btMatrixC).performClick();
            assertEquals("Matrix C : 3 x 1", ((TextView) main.findViewById(R.id.tvMatrixName)).getText().toString());
            assertEquals("8|9|-1|", Screens.texts(main.findViewById(R.id.llMatrixMain)));
        }
    }
}
