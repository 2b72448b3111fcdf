/*
 * Exercises MainActivity on its own: typing cells, switching between A, B and C, resizing, and the
 * extras it sends to and reads back from the other screens. shown gives the header of the matrix
 * picked by the button id, followed by its cells column by column, each ending in "|", in the
 * order make_Matrix adds them.
 */
package com.valderix.matrix;

import static com.valderix.matrix.Screens.shown;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void enteredMatricesSurviveSwitchingAndGoOutNormalised() {
        MainActivity main = Screens.launch();
        // Cells are typed row by row, so A is [3 −2.5 3/4; 2+j3/4 5. (empty)], and switching
        // matrices must keep each one's raw text.
        Screens.enter(main, R.id.btMatrixA, 2, 3, "3", "-2.5", "3/4", "2+j3/4", "5.", "");
        Screens.enter(main, R.id.btMatrixB, 1, 1, "4");
        Screens.enter(main, R.id.btMatrixC, 1, 2, "-1", "1/2");

        // The raw text survives, "5." and the empty cell included, listed column by column: 3 and
        // 2+j3/4, then −2.5 and 5., then 3/4 and the empty cell.
        assertEquals("Matrix A : 2 x 3 3|2+j3/4|-2.5|5.|3/4||", shown(main, R.id.btMatrixA));
        assertEquals("Matrix B : 1 x 1 4|", shown(main, R.id.btMatrixB));
        assertEquals("Matrix C : 1 x 2 -1|1/2|", shown(main, R.id.btMatrixC));

        Intent sent = Screens.operate(main, "A + B").getIntent();
        assertEquals(Matrix_Add_Sub.class.getName(), sent.getComponent().getClassName());
        assertEquals("A + B", sent.getStringExtra("Operation"));
        assertEquals(0, sent.getIntExtra("Multiplication", -1));
        // The lambda field was left untouched, and it goes out as "1".
        assertEquals("1", sent.getStringExtra("Lambda"));
        assertEquals(2, sent.getIntExtra("Baris1", 0));
        assertEquals(3, sent.getIntExtra("Kolom1", 0));
        // Sent cells are normalized and keyed row*columns + column. 3/4 becomes 0.75, 2+j3/4
        // becomes 2+j0.75 at k = 3, 5. becomes 5, and the empty cell becomes 0 at k = 5.
        String[] a = {"3", "-2.5", "0.75", "2+j0.75", "5", "0"};
        for (int k = 0; k < a.length; k++) assertEquals(a[k], sent.getStringExtra("Data1" + k));
        assertEquals(1, sent.getIntExtra("Baris2", 0));
        assertEquals("4", sent.getStringExtra("Data20"));
        assertEquals(2, sent.getIntExtra("Kolom3", 0));
        assertEquals("-1", sent.getStringExtra("Data30"));
        assertEquals("0.5", sent.getStringExtra("Data31"));
    }

    @Test
    public void equalsStartsTheScreenOfTheOperation() {
        MainActivity main = Screens.launch();
        ((TextView) main.findViewById(R.id.etLambda)).setText("3/4");

        Intent sent = Screens.operate(main, "A x B").getIntent();
        // Any operation containing " x " sets Multiplication, including the scalar product λ x C,
        // and the typed lambda 3/4 goes out as 0.75.
        assertEquals(1, sent.getIntExtra("Multiplication", -1));
        sent = Screens.operate(main, "λ x C").getIntent();
        assertEquals(Matrix_Add_Sub.class.getName(), sent.getComponent().getClassName());
        assertEquals(1, sent.getIntExtra("Multiplication", -1));
        assertEquals("0.75", sent.getStringExtra("Lambda"));
        sent = Screens.operate(main, "C - B").getIntent();
        assertEquals(0, sent.getIntExtra("Multiplication", -1));

        // "|A|" starts with "|" and goes to the determinant screen; "B-1" ends with "-1" and goes
        // to the inverse screen, and each also receives the operation text.
        Activity next = Screens.operate(main, "|A|");
        assertEquals(Determinan_Invers.class, next.getClass());
        assertEquals("|A|", next.getIntent().getStringExtra("Operation"));
        next = Screens.operate(main, "B-1");
        assertEquals(Invers.class, next.getClass());
        assertEquals("B-1", next.getIntent().getStringExtra("Operation"));
        // Data23 is B's cell k = 3, row 1 column 1 of the untouched default 2x2, hence "0".
        assertEquals("0", next.getIntent().getStringExtra("Data23"));
    }

    @Test
    public void rowsAndColumnsStayWithinOneToFive() {
        MainActivity main = Screens.launch();
        // Three decrements from the default 2x2 stop at 1x1 and six increments stop at 5x5, while
        // B, never shown, stays the default.
        for (int n = 0; n < 3; n++) {
            main.findViewById(R.id.btRowSub).performClick();
            main.findViewById(R.id.btColumnSub).performClick();
        }
        assertEquals("Matrix A : 1 x 1 0|", shown(main, R.id.btMatrixA));
        for (int n = 0; n < 6; n++) {
            main.findViewById(R.id.btRowAdd).performClick();
            main.findViewById(R.id.btColumnAdd).performClick();
        }
        assertEquals("Matrix A : 5 x 5 " + "0|".repeat(25), shown(main, R.id.btMatrixA));
        assertEquals("Matrix B : 2 x 2 0|0|0|0|", shown(main, R.id.btMatrixB));
    }

    @Test
    public void restoresWhatAScreenSendsBack() {
        // These are extras in the form a returning screen sends them: A is 1x3 with its third cell
        // missing, B claims six rows, and C is 2x1.
        Intent back = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("Baris_A", 1).putExtra("Kolom_A", 3)
                .putExtra("Data_A0", "7").putExtra("Data_A1", "-2.5")
                .putExtra("Baris_B", 6).putExtra("Kolom_B", 2).putExtra("Data_B0", "9")
                .putExtra("Baris_C", 2).putExtra("Kolom_C", 1)
                .putExtra("Data_C0", "2+j3").putExtra("Data_C1", "4")
                .putExtra("Matriks", 1).putExtra("Lambda", "0.5");

        // Without First Open every size and cell is ignored, and each matrix is the 2x2 of zeros.
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals("Matrix A : 2 x 2 0|0|0|0|", shown(fresh, R.id.btMatrixA));
        assertEquals("Matrix C : 2 x 2 0|0|0|0|", shown(fresh, R.id.btMatrixC));

        // With First Open, Matriks 1 shows B first, but B is still 2x2 zeros because six rows is
        // outside 1..5; Lambda fills the lambda field.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back.putExtra("First Open", true)).setup().get();
        assertEquals("Matrix B : 2 x 2 0|0|0|0|", ((TextView) main.findViewById(R.id.tvMatrixName)).getText()
                + " " + Screens.texts(main.findViewById(R.id.llMatrixMain)));
        assertEquals("0.5", ((TextView) main.findViewById(R.id.etLambda)).getText().toString());
        // A keeps its size and two cells, and the missing Data_A2 reads as 0.
        assertEquals("Matrix A : 1 x 3 7|-2.5|0|", shown(main, R.id.btMatrixA));
        assertEquals("Matrix C : 2 x 1 2+j3|4|", shown(main, R.id.btMatrixC));
    }

    @Test
    public void backFromInverseSavedAndSettingsKeepsTheMatrices() {
        MainActivity main = Screens.launch();
        Screens.enter(main, R.id.btMatrixA, 1, 2, "5", "6");
        Screens.enter(main, R.id.btMatrixC, 2, 2, "1", "2", "3", "4");
        // The inverse, saved-matrix and Settings screens are each left with back, and each must
        // rebuild MainActivity from the same matrices.
        Activity[] screens = {Screens.operate(main, "C-1"), Screens.click(main, R.id.btMainToSavedMatrix),
                Screens.click(main, R.id.btMainToSettings)};
        // Only the inverse screen changes C: [1 2; 3 4] has determinant −2, so C comes back as [−2
        // 1; 1.5 −0.5], listed column by column.
        String[] c = {"-2|1.5|1|-0.5|", "1|3|2|4|", "1|3|2|4|"};
        for (int i = 0; i < screens.length; i++) {
            screens[i].onBackPressed();
            MainActivity back = Screens.next(screens[i]);
            assertEquals("Matrix A : 1 x 2 5|6|", shown(back, R.id.btMatrixA));
            assertEquals("Matrix C : 2 x 2 " + c[i], shown(back, R.id.btMatrixC));
        }
    }
}
