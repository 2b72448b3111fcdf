package com.valderix.matrix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormulaTest {
    private static final String FORMAT = "#.####";

    @Test
    public void determinantInverseAndComplexProduct() {
        String[][] m3 = {{"2", "0", "1"}, {"1", "3", "2"}, {"1", "1", "2"}};
        assertEquals("6", Formula.determinan_3x3(m3, FORMAT));

        String[][] inverse = Formula.invers_2x2(new String[][]{{"4", "7"}, {"2", "6"}}, new String[2][2], FORMAT);
        assertEquals("0.6", inverse[0][0]);
        assertEquals("-0.7", inverse[0][1]);
        assertEquals("-0.2", inverse[1][0]);
        assertEquals("0.4", inverse[1][1]);

        assertEquals("-5+j10", Formula.add_sub_mul_complex("1+j2", "3+j4", "x", FORMAT));
    }
}
