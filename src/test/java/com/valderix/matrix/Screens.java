package com.valderix.matrix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Drives the screens as the host does: each next screen is built from the Intent its caller
 * started.
 */
final class Screens {
    private Screens() {
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    /**
     * Shows matrix (R.id.btMatrixA/B/C), sizes it and types the cells row by row.
     */
    static void enter(MainActivity main, int matrix, int rows, int cols, String... cells) {
        main.findViewById(matrix).performClick();
        while (main.baris[main.matriks] > rows) main.findViewById(R.id.btRowSub).performClick();
        while (main.baris[main.matriks] < rows) main.findViewById(R.id.btRowAdd).performClick();
        while (main.kolom[main.matriks] > cols) main.findViewById(R.id.btColumnSub).performClick();
        while (main.kolom[main.matriks] < cols) main.findViewById(R.id.btColumnAdd).performClick();
        for (int k = 0; k < cells.length; k++)
            main.etCell[k / cols][k % cols].setText(cells[k]);
    }

    /**
     * Picks the operation's label, presses "=" and opens the screen it starts.
     */
    static <T extends Activity> T operate(MainActivity main, String label) {
        Spinner operation = main.findViewById(R.id.spOperation);
        for (int i = 0; i < operation.getCount(); i++)
            if (operation.getItemAtPosition(i).equals(label)) operation.setSelection(i);
        return click(main, R.id.btEquals);
    }

    /**
     * The texts of the visible text views under view, in layout order, each followed by '|'.
     */
    static String texts(View view) {
        StringBuilder shown = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) shown.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                shown.append(texts(((ViewGroup) view).getChildAt(i)));
        return shown.toString();
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * "Matrix X : r x c" and the cells MainActivity shows, column by column.
     */
    static String shown(MainActivity main) {
        return text(main, R.id.tvMatrixName) + " " + texts(main.findViewById(R.id.llMatrixMain));
    }

    static String shown(MainActivity main, int matrix) {
        main.findViewById(matrix).performClick();
        return shown(main);
    }

    /**
     * "Matrix X : r x c" and the cells MainActivity shows, row by row: "a b; c d".
     */
    static String shownInRows(MainActivity main) {
        return text(main, R.id.tvMatrixName) + " " + rows(main.findViewById(R.id.llMatrixMain));
    }

    /**
     * A grid laid out as columns of text views, read row by row: "a b; c d".
     */
    static String rows(ViewGroup grid) {
        StringBuilder s = new StringBuilder();
        int rows = ((ViewGroup) grid.getChildAt(0)).getChildCount();
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < grid.getChildCount(); j++)
                s.append(((TextView) ((ViewGroup) grid.getChildAt(j)).getChildAt(i)).getText())
                        .append(j + 1 < grid.getChildCount() ? " " : i + 1 < rows ? "; " : "");
        return s.toString();
    }

    static void press(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) activity.findViewById(id).performClick();
    }

    private static final int[] DIGITS = {R.id.btInput0, R.id.btInput1, R.id.btInput2, R.id.btInput3, R.id.btInput4,
            R.id.btInput5, R.id.btInput6, R.id.btInput7, R.id.btInput8, R.id.btInput9};

    /**
     * Touches a cell of the equation solver's grid, then presses keys: digits, '.' (". /"),
     * '-' (±), 'j', '<' (backspace).
     */
    static void type(Matrix_Solver s, int column, int row, String keys) {
        ViewGroup grid = s.findViewById(R.id.llSolver);
        ((ViewGroup) grid.getChildAt(column)).getChildAt(row)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (char k : keys.toCharArray())
            s.findViewById(k == '.' ? R.id.btInputDecimal : k == '-' ? R.id.btInputPlusMinus
                    : k == 'j' ? R.id.btInputOthers : k == '<' ? R.id.btInputBackspace : DIGITS[k - '0']).performClick();
    }
}
