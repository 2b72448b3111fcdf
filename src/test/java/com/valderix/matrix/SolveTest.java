package com.valderix.matrix;

import static com.valderix.matrix.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Solver_Solve (inverse matrix), Solve_by_Gauss and Solve_by_Cramer, each opened from Matrix_Solver. */
@RunWith(RobolectricTestRunner.class)
public class SolveTest {
    /** 2x + y - z = 8, -3x - y + 2z = -11, -2x + y + 2z = -3: x = 2, y = 3, z = -1. */
    private static final String[] SYSTEM = {"2", "3-", "2-", "1", "1-", "1", "1-", "2", "2", "8", "11-", "3-"};
    /** (1+j1/2) x + 2y = 3+j1/2, x - y = 0: x = y = 1. */
    private static final String[] COMPLEX = {"1j1..2", "1", "2", "1-", "3j1..2", "0"};

    /**
     * Opens the solver from MainActivity with vars unknowns and types each entry on the keypad,
     * column by column ('.' is the ". /" key, '-' is ±), then shows the solve-by buttons.
     */
    private static Matrix_Solver solver(int vars, String... entries) {
        Matrix_Solver s = Screens.click(Screens.launch(), R.id.btMainToSolver);
        for (int v = 2; v < vars; v++) s.findViewById(R.id.btSolverAddVariable).performClick();
        for (int i = 0; i < entries.length; i++)
            Screens.type(s, i / vars * 3, i % vars, entries[i]);
        s.findViewById(R.id.btSolverSolve).performClick();
        return s;
    }

    @Test
    public void byMatrixShowsTheSolution() {
        // The first equation halved, typed as 1x + 1/2 y - 1/2 z = 4.
        Matrix_Solver s = solver(3, "1", "3-", "2-", "1..2", "1-", "1", "1-..2", "2", "2", "4", "11-", "3-");
        Solver_Solve solved = Screens.click(s, R.id.btSolve_by_Matrix);
        assertEquals("1|-3|-2|X|X|X| +| -| +|0.5|1|1|Y|Y|Y| -| +| +|0.5|2|2|Z|Z|Z| =| =| =|4|-11|-3|",
                Screens.texts(solved.findViewById(R.id.llSolverSolve)));
        assertEquals("A \u00D7 X = B", text(solved, R.id.tvSolverSolveRumus));
        assertEquals("2|3|-1|", Screens.texts(solved.findViewById(R.id.llSolverMatrixRow2_3)));
        // Inv(A) is rounded to four places before the product, so x = y = 1 shows as 0.9999-j0.0002.
        Solver_Solve complex = Screens.click(solver(2, COMPLEX), R.id.btSolve_by_Matrix);
        assertEquals("0.9999-j0.0002|0.9999-j0.0002|", Screens.texts(complex.findViewById(R.id.llSolverMatrixRow2_3)));
    }

    @Test
    public void byGaussShowsTheStepsAndTheSolution() {
        Solve_by_Gauss solved = Screens.click(solver(3, SYSTEM), R.id.btSolve_by_Gauss);
        String steps = text(solved, R.id.tvTesGauss);
        assertTrue(steps, steps.contains("\n(ii') : (ii) - ( ( (-3) / 2 ) \u00D7 (i) )\n(ii') :  0 x + 0.5 y + 0.5 z = 1\n"));
        assertTrue(steps, steps.contains("\n(iii'') : (iii') - ( ( 2 / 0.5 ) \u00D7 (ii') )\n(iii'') : 0 y + (-1) z = 1\n"));
        assertTrue(steps, steps.endsWith("\n\n\nx = 2\ny = 3\nz = -1\n"));
        steps = text(Screens.click(solver(2, COMPLEX), R.id.btSolve_by_Gauss), R.id.tvTesGauss);
        assertTrue(steps, steps.startsWith("\n(i) :  1+j0.5 x + 2 y = 3+j0.5\n") && steps.endsWith("\nx = 1\ny = 1\n"));
    }

    @Test
    public void byCramerShowsDeterminantsAndDetailOrTheProDialog() {
        // 2x + y = 5, 4x + 3y = 11 (entries go column by column): x = 2, y = 1.
        Solve_by_Cramer two = Screens.click(solver(2, "2", "4", "1", "3", "5", "11"), R.id.btSolve_by_Cramer);
        assertEquals("\n D = 2\n Dx = 4\n Dy = 2\n\n x = Dx / D = 4 / 2 = 2\n y = Dy / D = 2 / 2 = 1\n",
                text(two, R.id.tvTesCramer));
        ViewGroup detail = two.findViewById(R.id.rlCramer_Detail_1);
        assertEquals(0, detail.getChildCount());
        two.findViewById(R.id.ibCramer_1).performClick();
        assertEquals(" D = (2 \u00D7 3) - (4 \u00D7 1)\n D = 6 - 4\n D = 2", Screens.texts(detail).replace("|", ""));
        two.findViewById(R.id.ibCramer_1).performClick();
        assertEquals(0, detail.getChildCount());

        assertTrue(text(Screens.click(solver(2, COMPLEX), R.id.btSolve_by_Cramer), R.id.tvTesCramer).endsWith(
                "\n x = Dx / D = -3-j0.5 / (-3-j0.5) = 1\n y = Dy / D = -3-j0.5 / (-3-j0.5) = 1\n"));

        Solve_by_Cramer three = Screens.click(solver(3, SYSTEM), R.id.btSolve_by_Cramer);
        assertEquals("\n D = -1\n Dx = -2\n Dy = -3\n Dz = 1\n\n x = Dx / D = -2 / (-1) = 2"
                + "\n y = Dy / D = -3 / (-1) = 3\n z = Dz / D = 1 / (-1) = -1\n", text(three, R.id.tvTesCramer));
        three.findViewById(R.id.ibCramer_1).performClick();
        assertEquals(0, ((ViewGroup) three.findViewById(R.id.rlCramer_Detail_1)).getChildCount());
        Dialog pro = ShadowDialog.getLatestDialog();
        assertTrue(pro.isShowing());
        assertTrue(((TextView) pro.findViewById(R.id.tvDialog)).getText().toString().contains("1) Cramer's Rule calculation"));
        pro.findViewById(R.id.ibClose).performClick();
        assertFalse(pro.isShowing());
    }

    @Test
    public void backAndToSolverFromEachSolveScreenKeepTheEquation() {
        Matrix_Solver s = solver(3, SYSTEM);
        String equation = Screens.texts(s.findViewById(R.id.llSolver));
        int[][] screens = {{R.id.btSolve_by_Matrix, R.id.ibSolverToMatrixSolver},
                {R.id.btSolve_by_Gauss, R.id.ibSolve_by_GaussToMatrixSolver},
                {R.id.btSolve_by_Cramer, R.id.ibSolve_by_CramerToMatrixSolver}};
        for (int[] screen : screens) {
            Activity solved = Screens.click(s, screen[0]);
            solved.onBackPressed();
            Matrix_Solver back = Screens.next(solved);
            assertEquals("Variable : 3", text(back, R.id.tvJumlahVariabel));
            assertEquals(equation, Screens.texts(back.findViewById(R.id.llSolver)));
            back = Screens.click(solved, screen[1]);
            assertEquals("Variable : 3", text(back, R.id.tvJumlahVariabel));
            assertEquals(equation, Screens.texts(back.findViewById(R.id.llSolver)));
        }
    }

    @Test
    public void failureTexts() {
        // Singular: the third row is the sum of the first two, so |A| = 0.
        Matrix_Solver singular = solver(3, "1", "1", "2", "1", "2", "3", "1", "1", "2", "1", "2", "3");
        Solver_Solve matrix = Screens.click(singular, R.id.btSolve_by_Matrix);
        assertEquals("|A| = 0\nThe equation can't be solved by Matrix", text(matrix, R.id.tvSolverSolveRumus));
        assertNull(matrix.findViewById(R.id.HSVLLSolverMatrixRow2));

        // Gauss checks each pivot: x in (i), for three unknowns y in (ii'), and the last one.
        String gaussFails = "\nThe equation can't be solved by Gauss Elimination\n";
        Solve_by_Gauss firstPivot = Screens.click(solver(2, "0", "1", "1", "1", "1", "2"), R.id.btSolve_by_Gauss);
        assertEquals(gaussFails, text(firstPivot, R.id.tvTesGauss));
        // x + y = 2, 2x + 2y = 4: (ii') has 0 y.
        Solve_by_Gauss lastPivot = Screens.click(solver(2, "1", "2", "1", "2", "2", "4"), R.id.btSolve_by_Gauss);
        assertEquals(gaussFails, text(lastPivot, R.id.tvTesGauss));
        // x + y + z = 6, 2x + 2y + 3z = 14, x + 2y + z = 8: (ii') has 0 y.
        Solve_by_Gauss secondPivot = Screens.click(solver(3, "1", "2", "1", "1", "2", "2", "1", "3", "1", "6", "14", "8"),
                R.id.btSolve_by_Gauss);
        assertEquals(gaussFails, text(secondPivot, R.id.tvTesGauss));
    }
}
