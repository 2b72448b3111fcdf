/*
 * Robolectric test of the saved-equation list. Equations saved from the solver appear newest
 * first, Set Equation carries one back to the solver, and deletes rewrite the slots in "mypref2".
 * The helpers type a digit and save it, and index the list, in which every entry takes three
 * children. A single Saved_Equation instance stays in use while the solvers built from its Intents
 * are checked one after another.
 */
package com.valderix.matrix;

import static com.valderix.matrix.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Saved_EquationTest {
    /**
     * The tail of a 2-variable grid's text after the first column's two cells, with every other
     * data cell at zero.
     */
    private static final String ZEROS2 = "|X|X| +| +|0|0|Y|Y| =| =|0|0|";

    /** Touches the top-left coefficient and presses digit, then saves the equation. */
    private static void typeAndSave(Matrix_Solver s, int digit) {
        // Digits accumulate in cell (0,0) because the solver keeps its grid between saves, so the
        // first two saves hold 1 and 12.
        Screens.type(s, 0, 0, String.valueOf(digit));
        s.findViewById(R.id.ibMatrixSolverSave).performClick();
    }

    /** Row n of the list (0 is the top, the latest save): its name, its equation and its Set / delete bar. */
    private static View row(Saved_Equation saved, int n, int part) {
        // Entry n takes children 3n, 3n+1 and 3n+2, so entry 2's bar is child 8.
        return ((ViewGroup) saved.findViewById(R.id.llSavedEquationParent)).getChildAt(n * 3 + part);
    }

    @Test
    public void listSetDeleteDeleteAllAndBack() {
        Matrix_Solver s = Screens.click(Screens.launch(), R.id.btMainToSolver);
        typeAndSave(s, 1);
        typeAndSave(s, 2);
        // Adding a variable rebuilds the grid with zeros, so the third slot has 3 variables and
        // "3" alone at (0,0).
        s.findViewById(R.id.btSolverAddVariable).performClick();
        typeAndSave(s, 3);
        Saved_Equation saved = Screens.click(s, R.id.ibMatrixSolverBookmark);
        SharedPreferences prefs = saved.getSharedPreferences("mypref2", Context.MODE_PRIVATE);

        ViewGroup list = saved.findViewById(R.id.llSavedEquationParent);
        // Three entries of three views each make 9 children.
        assertEquals(9, list.getChildCount());
        // The top entry is slot 2, the latest, and its name is the stored equation_Name2.
        assertEquals(prefs.getString("equation_Name2", "?"), ((TextView) row(saved, 0, 0)).getText().toString());
        assertEquals("3|0|0|X|X|X| +| +| +|0|0|0|Y|Y|Y| +| +| +|0|0|0|Z|Z|Z| =| =| =|0|0|0|", Screens.texts(row(saved, 0, 1)));
        assertEquals("12|0" + ZEROS2, Screens.texts(row(saved, 1, 1)));
        assertEquals("1|0" + ZEROS2, Screens.texts(row(saved, 2, 1)));
        ViewGroup bar = (ViewGroup) row(saved, 0, 2);
        assertEquals("Set Equation", ((TextView) bar.getChildAt(0)).getText().toString());
        View delete = bar.getChildAt(1);
        // The padding values pin the exact spacing of the Set button and the delete icon.
        assertEquals("10,2,10,2", bar.getChildAt(0).getPaddingLeft() + "," + bar.getChildAt(0).getPaddingTop() + ","
                + bar.getChildAt(0).getPaddingRight() + "," + bar.getChildAt(0).getPaddingBottom());
        assertEquals("5,0,5,0", delete.getPaddingLeft() + "," + delete.getPaddingTop() + ","
                + delete.getPaddingRight() + "," + delete.getPaddingBottom());

        // Back before any Set gives the default empty equation.
        saved.onBackPressed();
        // Back with nothing set gives a default 2-variable grid of zeros, not the latest save.
        Matrix_Solver back = Screens.next(saved);
        assertEquals("Variable : 2", text(back, R.id.tvJumlahVariabel));
        assertEquals("0|0" + ZEROS2, Screens.texts(back.findViewById(R.id.llSolver)));
        // Set Equation, then back / the home button, brings that equation into Matrix_Solver.
        ((ViewGroup) row(saved, 1, 2)).getChildAt(0).performClick();
        saved.onBackPressed();
        back = Screens.next(saved);
        assertEquals("Variable : 2", text(back, R.id.tvJumlahVariabel));
        assertEquals("12|0" + ZEROS2, Screens.texts(back.findViewById(R.id.llSolver)));
        ((ViewGroup) row(saved, 0, 2)).getChildAt(0).performClick();
        // The home button carries the set equation too. Row 0 is the 3-variable slot.
        back = Screens.click(saved, R.id.ibSavedEquationToMain);
        assertEquals("Variable : 3", text(back, R.id.tvJumlahVariabel));
        assertEquals("3", Screens.texts(back.findViewById(R.id.llSolver)).split("\\|")[0]);

        // Deleting the oldest (slot 0) shifts slots 1 and 2 down to 0 and 1.
        ((ViewGroup) row(saved, 2, 2)).getChildAt(1).performClick();
        assertEquals("2", prefs.getString("equation_Sum", ""));
        assertEquals("12", prefs.getString("equation_Data00", ""));
        assertEquals("2", prefs.getString("equation_Row0", ""));
        assertEquals("3", prefs.getString("equation_Data10", ""));
        assertEquals("3", prefs.getString("equation_Row1", ""));
        // The list is rebuilt with 2 entries of 3 views each.
        assertEquals(6, list.getChildCount());
        assertEquals("12|0" + ZEROS2, Screens.texts(row(saved, 1, 1)));

        // Delete All removes the equation_ keys outright rather than blanking them, and empties
        // the list.
        saved.findViewById(R.id.ibSavedEquationDeleteAll).performClick();
        assertFalse(prefs.contains("equation_Sum"));
        assertFalse(prefs.contains("equation_Data00"));
        assertEquals(0, list.getChildCount());
    }
}
