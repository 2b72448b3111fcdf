/*
 * Calls the Formula helpers directly on string matrices and complex numbers, with no screen
 * involved. Every call takes a number pattern; "#.####" keeps up to four decimals and drops
 * trailing zeros, so whole results read as integers.
 */
package com.valderix.matrix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class FormulaTest {
    private static final String FORMAT = "#.####";

    @Test
    public void determinantInverseAndComplexProduct() {
        String[][] m3 = {{"2", "0", "1"}, {"1", "3", "2"}, {"1", "1", "2"}};
        // 2(3·2 − 2·1) − 0 + 1(1·1 − 3·1) = 8 − 2 = 6.
        assertEquals("6", Formula.determinan_3x3(m3, FORMAT));

        // The determinant is 4·6 − 7·2 = 10, so the inverse is [6 −7; −2 4] / 10; an empty 2x2
        // array is passed in for the result.
        String[][] inverse = Formula.invers_2x2(new String[][]{{"4", "7"}, {"2", "6"}}, new String[2][2], FORMAT);
        assertEquals("0.6", inverse[0][0]);
        assertEquals("-0.7", inverse[0][1]);
        assertEquals("-0.2", inverse[1][0]);
        assertEquals("0.4", inverse[1][1]);

        // (1+2j)(3+4j) = 3 + 4j + 6j − 8 = −5 + 10j, written with j before the imaginary part.
        assertEquals("-5+j10", Formula.add_sub_mul_complex("1+j2", "3+j4", "x", FORMAT));
    }

    @Test
    public void everyWrittenFormOfAComplexNumberIsRead() {
        // A bare j means 1j and "-j2" means −2j, so 3 − j − 2j = 3 − 3j. j × j gives −1, with no
        // imaginary part left to write.
        assertEquals("3-j3", Formula.add_sub_mul_complex("3-j", "-j2", "+", FORMAT));
        assertEquals("-1", Formula.add_sub_mul_complex("j", "j", "x", FORMAT));
        assertEquals("-5-j5", Formula.add_sub_mul_complex("-3-j2", "2+j3", "-", FORMAT));
        // make_kompleks drops a unit coefficient, writing "+j" or "-j", and leaves out a zero
        // imaginary part entirely.
        assertEquals("2.5+j", Formula.make_kompleks("2.5", "1", FORMAT));
        assertEquals("-j", Formula.make_kompleks("0", "-1", FORMAT));
        assertEquals("4", Formula.make_kompleks("4", "0", FORMAT));
        assertEquals("3-j2", Formula.conjugate_complex("3+j2", FORMAT));
    }

    @Test
    public void divisionRoundsToTheFormatAndKeepsDotsInACommaLocale() {
        Locale locale = Locale.getDefault();
        try {
            // A German default locale writes decimals with a comma, yet the results must still use
            // dots.
            Locale.setDefault(Locale.GERMANY);
            // (1+2j)/(3+4j) = (1+2j)(3−4j)/25 = (11+2j)/25 = 0.44 + 0.08j.
            assertEquals("0.44+j0.08", Formula.div_complex("1+j2", "3+j4", FORMAT));
            // The pattern decides the rounding: "#.##" cuts 1/3 to 0.33.
            assertEquals("0.33", Formula.div_complex("1", "3", "#.##"));
            assertEquals("1.5", Formula.add_sub_mul_complex("0.75", "0.75", "+", FORMAT));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void largerDeterminantsAndInversesAgree() {
        String[][] m4 = {{"1", "2", "0", "1"}, {"0", "1", "3", "2"}, {"2", "0", "1", "1"}, {"1", "1", "1", "0"}};
        assertEquals("-15", Formula.determinan_4x4(m4, FORMAT));
        String[][] inverse4 = Formula.invers_matrix_4x4(m4, new String[4][4], FORMAT);
        assertArrayEquals(new String[]{"-0.3333", "0.2", "-0.0667", "0.4667"}, inverse4[2]);

        String[][] m5 = new String[5][5];
        for (int i = 0; i < 5; i++)
            for (int j = 0; j < 5; j++)
                m5[i][j] = i == j ? "2" : Math.abs(i - j) == 1 ? "1" : "0";
        // For this tridiagonal matrix D(n) = 2·D(n−1) − D(n−2), with D(1) = 2 and D(2) = 3, so
        // D(5) = 6.
        assertEquals("6", Formula.determinan_5x5(m5, FORMAT));
        String[][] inverse5 = Formula.invers_matrix_5x5(m5, new String[5][5], FORMAT);
        assertArrayEquals(new String[]{"0.5", "-1", "1.5", "-1", "0.5"}, inverse5[2]);
    }

    @Test
    public void gaussStepEliminatesTheFirstUnknown() {
        String[][] system = {{"2", "1", "-1", "8"}, {"-3", "-1", "2", "-11"}, {"-2", "1", "2", "-3"}};
        // The step eliminates the first unknown using row 0: row 1 + 1.5·row 0 = (0, 0.5, 0.5, 1)
        // and row 2 + row 0 = (0, 2, 1, 5). The pivot row is not part of the result.
        String[][] step = Formula.Gauss_variable(system, 4, FORMAT);
        assertArrayEquals(new String[]{"0", "0.5", "0.5", "1"}, step[0]);
        assertArrayEquals(new String[]{"0", "2", "1", "5"}, step[1]);
        // Gauss_matrix_geser with 2 rows and 3 columns drops the zero first column, leaving the
        // next, smaller system.
        assertArrayEquals(new String[]{"0.5", "0.5", "1"}, Formula.Gauss_matrix_geser(step, 2, 3)[0]);
    }

    @Test
    public void displayHelpersStripBarsAndBracketNegatives() {
        Formula formula = new Formula();
        assertEquals("A", formula.hapus_tanda_Det("|A|"));
        assertEquals("(-2)", formula.kurung_negatif("-2"));
        // A negative zero is shown as plain 0, not bracketed.
        assertEquals("0", formula.kurung_negatif("-0"));
        assertEquals("3", formula.kurung_negatif("3"));
    }
}
