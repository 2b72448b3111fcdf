package com.valderix.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Calculator screen and launcher. It holds matrices A, B and C as strings, each 1..5 rows by 1..5
 * columns, shows one of them as a grid of cells and starts each operation's screen with all three.
 * Every screen comes back by starting a new MainActivity with "First Open" and the matrices as
 * "Baris_A"/"Kolom_A"/"Data_A"+k (likewise _B and _C), k being row*columns + column.
 */
public class MainActivity extends Activity {
    public static final String mypreference = "mypref";
    SharedPreferences sharedpreferences;

    /**
     * Rows, columns and cells of A, B and C, by index 0, 1 and 2.
     */
    int[] baris = new int[3], kolom = new int[3];
    String[][][] data = new String[3][5][5];
    /**
     * The matrix shown: 0 for A, 1 for B, 2 for C.
     */
    int matriks;

    EditText[][] etCell = new EditText[5][5];
    LinearLayout llMatrixMain;
    TextView tvMatrixName;
    EditText etLambda;
    Spinner spOperation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        llMatrixMain = findViewById(R.id.llMatrixMain);
        tvMatrixName = findViewById(R.id.tvMatrixName);
        etLambda = findViewById(R.id.etLambda);
        spOperation = findViewById(R.id.spOperation);

        View.OnClickListener matrixListener = new View.OnClickListener() {
            public void onClick(View v) {
                onClickMatrix(v);
            }
        };
        int[] matrixButtons = {R.id.btMatrixA, R.id.btMatrixB, R.id.btMatrixC,
                R.id.btRowSub, R.id.btRowAdd, R.id.btColumnSub, R.id.btColumnAdd};
        for (int id : matrixButtons)
            findViewById(id).setOnClickListener(matrixListener);

        View.OnClickListener startListener = new View.OnClickListener() {
            public void onClick(View v) {
                onClickStart(v);
            }
        };
        int[] startButtons = {R.id.btEquals, R.id.btMainToSavedMatrix, R.id.btMainToSettings, R.id.btMainToSolver};
        for (int id : startButtons)
            findViewById(id).setOnClickListener(startListener);

        // The theme colour chosen in Settings, as the other screens take it.
        String colour = sharedpreferences.getString("Colour", "#20B2AA");
        findViewById(R.id.llMainHeader).setBackgroundColor(Color.parseColor(colour));
        for (int id : matrixButtons)
            ((Button) findViewById(id)).setTextColor(Color.parseColor(colour));
        ((Button) findViewById(R.id.btEquals)).setTextColor(Color.parseColor(colour));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(colour));
        }

        // Without "First Open" every matrix is the default 2x2 of "0". A size outside 1..5 also
        // gives the default, and a missing cell gives "0".
        boolean firstOpen = getIntent().getBooleanExtra("First Open", false);
        String[] name = {"_A", "_B", "_C"};
        for (int m = 0; m < 3; m++) {
            int b = getIntent().getIntExtra("Baris" + name[m], 0);
            int c = getIntent().getIntExtra("Kolom" + name[m], 0);
            boolean restore = firstOpen && b >= 1 && b <= 5 && c >= 1 && c <= 5;
            baris[m] = restore ? b : 2;
            kolom[m] = restore ? c : 2;
            for (int i = 0; i < 5; i++)
                for (int j = 0; j < 5; j++) {
                    String cell = restore && i < b && j < c ? getIntent().getStringExtra("Data" + name[m] + (i * c + j)) : null;
                    data[m][i][j] = cell == null ? "0" : cell;
                }
        }
        matriks = getIntent().getIntExtra("Matriks", 0) == 1 ? 1 : 0;
        if (getIntent().getStringExtra("Lambda") != null)
            etLambda.setText(getIntent().getStringExtra("Lambda"));
        make_Matrix();
    }

    /**
     * Builds the shown matrix as kolom vertical columns of baris cells, as make_Solver builds its
     * grid.
     */
    public void make_Matrix() {
        llMatrixMain.removeAllViews();
        for (int j = 0; j < kolom[matriks]; j++) {
            LinearLayout llColumn = new LinearLayout(this);
            llColumn.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < baris[matriks]; i++) {
                etCell[i][j] = new EditText(this);
                etCell[i][j].setText(data[matriks][i][j]);
                etCell[i][j].setTextSize(20);
                etCell[i][j].setMinWidth(150);
                llColumn.addView(etCell[i][j]);
            }
            llMatrixMain.addView(llColumn);
        }
        tvMatrixName.setText("Matrix " + (char) ('A' + matriks) + " : " + baris[matriks] + " x " + kolom[matriks]);
    }

    /**
     * Keeps what was typed into the shown matrix's cells.
     */
    private void readCells() {
        for (int i = 0; i < baris[matriks]; i++)
            for (int j = 0; j < kolom[matriks]; j++)
                data[matriks][i][j] = etCell[i][j].getText().toString();
    }

    /**
     * Chooses the matrix shown, or resizes it within 1..5 rows and columns.
     */
    public void onClickMatrix(View v) {
        readCells();
        switch (v.getId()) {
            case R.id.btMatrixA:
                matriks = 0;
                break;
            case R.id.btMatrixB:
                matriks = 1;
                break;
            case R.id.btMatrixC:
                matriks = 2;
                break;
            case R.id.btRowSub:
                if (baris[matriks] > 1) baris[matriks]--;
                break;
            case R.id.btRowAdd:
                if (baris[matriks] < 5) baris[matriks]++;
                break;
            case R.id.btColumnSub:
                if (kolom[matriks] > 1) kolom[matriks]--;
                break;
            case R.id.btColumnAdd:
                if (kolom[matriks] < 5) kolom[matriks]++;
                break;
        }
        make_Matrix();
    }

    /**
     * Starts the operation picked ("|X|" the determinant, "X-1" the inverse, any other the
     * Matrix_Add_Sub screen), the saved matrices, Settings or the equation solver, each with all
     * three matrices as "Baris1"/"Kolom1"/"Data1"+k for A, 2 for B and 3 for C.
     */
    public void onClickStart(View v) {
        readCells();
        String operation = spOperation.getSelectedItem().toString();
        Intent i;
        switch (v.getId()) {
            case R.id.btMainToSavedMatrix:
                i = new Intent(this, Saved_Matrix.class);
                break;
            case R.id.btMainToSettings:
                i = new Intent(this, Settings.class);
                i.putExtra("Main/Solver", 1);
                break;
            case R.id.btMainToSolver:
                i = new Intent(this, Matrix_Solver.class);
                break;
            default:
                if (operation.startsWith("|")) {
                    i = new Intent(this, Determinan_Invers.class);
                } else if (operation.endsWith("-1")) {
                    i = new Intent(this, Invers.class);
                } else {
                    i = new Intent(this, Matrix_Add_Sub.class);
                    i.putExtra("Multiplication", operation.contains(" x ") ? 1 : 0);
                    i.putExtra("Lambda", normalizeCell(etLambda.getText().toString()));
                }
                i.putExtra("Operation", operation);
                break;
        }
        for (int m = 0; m < 3; m++) {
            i.putExtra("Baris" + (m + 1), baris[m]);
            i.putExtra("Kolom" + (m + 1), kolom[m]);
            int k = 0;
            for (int a = 0; a < baris[m]; a++)
                for (int b = 0; b < kolom[m]; b++) {
                    i.putExtra("Data" + (m + 1) + k, normalizeCell(data[m][a][b]));
                    k++;
                }
        }
        startActivity(i);
    }

    /**
     * Normalizes a cell as Matrix_Solver does before sending: a trailing '.' or '/' is dropped
     * and each "p/q", in either part of a complex cell too, becomes the text of its quotient, so
     * "5." gives "5", "3/4" gives "0.75" and "1/2+j3" gives "0.5+j3". An empty cell is sent as "0".
     */
    private static String normalizeCell(String cell) {
        if (cell.endsWith(".") || cell.endsWith("/"))
            cell = cell.substring(0, cell.length() - 1);
        cell = Formula.hitung_pecahan(cell);
        return cell.isEmpty() ? "0" : cell;
    }
}
