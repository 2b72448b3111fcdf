/*
 * Evaluates matrix results over complex numbers held as text such as "a+jb", "a-jb", "jb" or plain
 * "a": determinants of 2x2 to 5x5 matrices by cofactor expansion, adjugates, inverses as adjugate
 * over determinant, products, single Gaussian elimination steps, and step-by-step determinant
 * working for display. Each entry is split into two number strings by format_kompleks, computed in
 * doubles by add_sub_mul_complex, div_complex or conjugate_complex, and rebuilt as text through
 * the given DecimalFormat pattern, so format sets the rounding of every intermediate value. The
 * determinant methods leave their result in the static field determinan, and the larger
 * determinants, adjugates and inverses read that field right after each call, so call order
 * matters. The instance methods reuse two scratch fields on the object.
 */
package com.valderix.matrix;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Formula {
    /**
     * Scratch state for the instance methods: text holds the string that hapus_tanda_Det and
     * kurung_negatif edit and return, while proses_determinan gets a fresh two-element array on
     * each determinan_2x2_proses call, so arrays handed out earlier are not changed by later
     * calls.
     */
    private String text, proses_determinan[];
    /**
     * Result of the latest determinan_2x2, 3x3, 4x4 or 5x5 call, one field shared by every caller
     * and instance. determinan_4x4, determinan_5x5, the adjugate methods and the 4x4 and 5x5
     * inverses call a smaller determinant and read this field immediately afterwards, so no other
     * determinant call may come between the two.
     */
    public static String determinan;

    /**
     * Returns sign with every '|' character removed, e.g. "|A|" gives "A", the bar form the step
     * strings put around a determinant label. The result is also left in text.
     */
    public String hapus_tanda_Det(String sign) {
        text = sign;
        char[] temp_ = text.toCharArray();
        int sum_sign_det = 0;
        // The first pass counts the bars so the second loop knows how many single deletions to
        // make.
        for (int i = 0; i < text.length(); i++) {
            if (temp_[i] == '\u007c') {
                sum_sign_det++;
            }
        }
        // Each pass rebuilds the char array from the shortened text and deletes only the first bar
        // it finds; setting e to the length ends the inner scan, so no index refers to the string
        // before the deletion.
        for (int i = 0; i < sum_sign_det; i++) {

            char[] temp = text.toCharArray();
            for (int e = 0; e < text.length(); e++) {
                if (temp[e] == '\u007c') {
                    StringBuilder builder_sign = new StringBuilder(text);
                    builder_sign.deleteCharAt(e);
                    e = text.length();
                    this.text = builder_sign.toString();
                }

            }
        }
        return text;
    }

    /**
     * Prepares one term for the step text: a value starting with '-' is wrapped in parentheses
     * ("-3" gives "(-3)", "-3+j2" gives "(-3+j2)"), "-0" loses its sign and becomes "0", and
     * anything else comes back as it is. The input must be non-empty, since the first character is
     * read without a length check. The result is also left in text.
     */
    public String kurung_negatif(String sign) {
        text = sign;
        char[] temp_ = text.toCharArray();
        StringBuilder builder_sign = new StringBuilder(text);
        if (!text.equals("-0")) {
            if (temp_[0] == '-') {
                builder_sign.insert(0, '(');
                this.text = builder_sign.append(')').toString();
            }
        } else if (text.equals("-0")) {
            // Reached only for exactly "-0", so the sign is dropped rather than bracketing a
            // negative zero.
            if (temp_[0] == '-') {
                builder_sign.deleteCharAt(0);
                this.text = builder_sign.toString();
            }
        }

        return text;
    }

    /**
     * Returns a00*a11 − a10*a01 using complex products and a complex difference, and stores it in
     * determinan. For [[1,2],[3,4]] with format "#": 1*4 gives "4", 3*2 gives "6", and 4 − 6 gives
     * "-2".
     */
    public static String determinan_2x2(String[][] arraym, String format) {
        determinan = add_sub_mul_complex(add_sub_mul_complex(arraym[0][0], arraym[1][1], "x", format), add_sub_mul_complex(arraym[1][0], arraym[0][1], "x", format), "-", format);

        return determinan;
    }

    /**
     * Builds two display lines for a 2x2 determinant without touching determinan: element 0 shows
     * the factors, element 1 the evaluated products, with negative values bracketed by
     * kurung_negatif. For [[1,2],[3,4]] and "#" it gives "(1 × 4) - (3 × 2)" and "4 - 6"; with a00
     * = -1 the lines become "((-1) × 4) - (3 × 2)" and "(-4) - 6".
     */
    public String[] determinan_2x2_proses(String[][] arraym, String format) {
        proses_determinan = new String[2];
        DecimalFormat df = new DecimalFormat(format);
        String proses_determinan_1 = kurung_negatif(arraym[0][0]);
        String proses_determinan_2 = kurung_negatif(arraym[1][1]);
        String proses_determinan_3 = kurung_negatif(arraym[1][0]);
        String proses_determinan_4 = kurung_negatif(arraym[0][1]);
        // (char) 215 is the multiplication sign ×, placed with a space on each side between the
        // two factors.
        proses_determinan[0] = "("+proses_determinan_1 + " " + (char) (215)+" " + proses_determinan_2 + ") - (" + proses_determinan_3 + " " + (char) (215) + " " + proses_determinan_4+")";
        proses_determinan_1 = kurung_negatif(add_sub_mul_complex(arraym[0][0], arraym[1][1], "x", format));
        proses_determinan_2 = kurung_negatif(add_sub_mul_complex(arraym[1][0], arraym[0][1], "x", format));
        proses_determinan[1] = proses_determinan_1 + " - " + proses_determinan_2;
        return proses_determinan;
    }

    /**
     * Fills invers_m with adj(A)/det(A) for a 2x2 matrix and returns it; the caller supplies a 2x2
     * target. The determinant is recomputed for each of the four entries. A zero determinant is
     * not caught here; div_complex then divides by zero in doubles, giving infinite or NaN parts.
     */
    public static String[][] invers_2x2(String[][] arraym1, String[][] invers_m, String format) {
        String[][] adjoin_m = new String[2][2];
        adjoin_m = adjugate_2x2(arraym1, adjoin_m, format);
        for (int KolomLajur = 0; KolomLajur < 2; KolomLajur++) {
            for (int isiArray = 0; isiArray < 2; isiArray++) {
                invers_m[KolomLajur][isiArray] = div_complex(String.valueOf(adjoin_m[KolomLajur][isiArray]), String.valueOf(determinan_2x2(arraym1, format)), format);
            }
        }
        return invers_m;
    }

    /**
     * Writes the adjugate of a 2x2 matrix into adjugate_m: the diagonal entries swap places and
     * the off-diagonal entries keep their place but change sign through multiplication by "-1".
     * For [[1,2],[3,4]] the result is [[4,-2],[-3,1]]. The diagonal entries are copied as they
     * are, not reformatted.
     */
    public static String[][] adjugate_2x2(String[][] arraym1, String[][] adjugate_m, String format) {
        adjugate_m[0][0] = arraym1[1][1];
        adjugate_m[1][1] = arraym1[0][0];
        adjugate_m[0][1] = add_sub_mul_complex(arraym1[0][1], String.valueOf(-1), "x", format);
        adjugate_m[1][0] = add_sub_mul_complex(arraym1[1][0], String.valueOf(-1), "x", format);
        return adjugate_m;
    }

    /**
     * Expands along row 0: a00(a11a22 − a12a21) − a01(a10a22 − a12a20) + a02(a10a21 − a11a20),
     * where the middle term is negated by multiplying with "-1" and then added. Every intermediate
     * product is rounded by format. The result is stored in determinan and returned.
     */
    public static String determinan_3x3(String[][] arraym, String format) {
        determinan = add_sub_mul_complex(add_sub_mul_complex(arraym[0][0], add_sub_mul_complex(add_sub_mul_complex(arraym[1][1], arraym[2][2], "x", format), add_sub_mul_complex(arraym[1][2], arraym[2][1], "x", format), "-", format), "x", format)
                , add_sub_mul_complex(add_sub_mul_complex(String.valueOf(-1), add_sub_mul_complex(arraym[0][1], add_sub_mul_complex(add_sub_mul_complex(arraym[1][0], arraym[2][2], "x", format), add_sub_mul_complex(arraym[1][2], arraym[2][0], "x", format), "-", format), "x", format), "x", format)
                , add_sub_mul_complex(arraym[0][2], add_sub_mul_complex(add_sub_mul_complex(arraym[1][0], arraym[2][1], "x", format), add_sub_mul_complex(arraym[1][1], arraym[2][0], "x", format), "-", format), "x", format), "+", format), "+", format);
        return determinan;
    }

    /**
     * Returns five lines, separated by blank lines, each starting with det between bars, showing a
     * row-0 cofactor expansion of a 3x3 matrix. The caller must pass the 2x2 minors in order:
     * arraym_2x2_1 without column 0, arraym_2x2_2 without column 1, arraym_2x2_3 without column 2,
     * since they are printed next to a00, a01 and a02. The last line calls determinan_3x3, so
     * determinan holds the 3x3 result afterwards.
     */
    public String determinan_3x3_proses(String[][] arraym, String[][] arraym_2x2_1, String[][] arraym_2x2_2, String[][] arraym_2x2_3,String det, String format) {
        DecimalFormat df = new DecimalFormat(format);
        String proses_determinan_2x2_1[] = determinan_2x2_proses(arraym_2x2_1, format);
        String proses_determinan_2x2_2[] = determinan_2x2_proses(arraym_2x2_2, format);
        String proses_determinan_2x2_3[] = determinan_2x2_proses(arraym_2x2_3, format);
        // Step 1 shows each row-0 entry times the symbolic 2x2 expression of its minor; step 2
        // repeats it with the minor products already worked out.
        String proses_determinan_pertama = "|" + det + "| = (" +kurung_negatif(arraym[0][0])+ " " + (char) (215) +" ("+ proses_determinan_2x2_1[0] +")) - (" +kurung_negatif(arraym[0][1])+ " " + (char) (215) + " ("+ proses_determinan_2x2_2[0]+")) + (" +kurung_negatif(arraym[0][2])+ " " + (char) (215) + " ("+ proses_determinan_2x2_3[0]+"))";
        String proses_determinan_kedua = "|" + det + "| = (" +kurung_negatif(arraym[0][0])+ " " + (char) (215) +" ("+ proses_determinan_2x2_1[1] +")) - ("  +kurung_negatif(arraym[0][1])+ " " + (char) (215) + " ("+ proses_determinan_2x2_2[1]+")) + ("  +kurung_negatif(arraym[0][2])+ " " + (char) (215) + " ("+ proses_determinan_2x2_3[1]+"))";
        // Step 3 replaces each minor by its value, step 4 by the evaluated product of entry and
        // minor, and step 5 gives the final determinant.
        String proses_determinan_ketiga = "|" + det + "| = (" +kurung_negatif(arraym[0][0])+ " " + (char) (215) + " " +kurung_negatif(determinan_2x2(arraym_2x2_1, format))+ ") - (" +kurung_negatif(arraym[0][1])+ " " + (char) (215) + " " +kurung_negatif(determinan_2x2(arraym_2x2_2, format))+ ") + (" +kurung_negatif(arraym[0][2])+ " " + (char) (215) + " " +kurung_negatif(determinan_2x2(arraym_2x2_3, format))+ ")";
        String proses_determinan_keempat = "|" + det + "| = " +kurung_negatif(add_sub_mul_complex(arraym[0][0], determinan_2x2(arraym_2x2_1, format), "x", format))+ " - " +kurung_negatif(add_sub_mul_complex(arraym[0][1], determinan_2x2(arraym_2x2_2, format), "x", format))+ " + " +kurung_negatif(add_sub_mul_complex(arraym[0][2], determinan_2x2(arraym_2x2_3, format), "x", format));
        String proses_determinan_kelima = "|" + det + "| = " + determinan_3x3(arraym, format);
        return proses_determinan_pertama + "\n\n" + proses_determinan_kedua + "\n\n" + proses_determinan_ketiga + "\n\n" + proses_determinan_keempat + "\n\n" + proses_determinan_kelima;
    }

    /**
     * Same as invers_2x2 for 3x3: the adjugate is built first, then each of the nine entries is
     * divided by a determinant recomputed for that entry, so the divisor is never a value left
     * over from the adjugate's own minor evaluations.
     */
    public static String[][] invers_3x3(String[][] arraym, String[][] invers_m, String format) {
        String[][] adjoin_m = new String[3][3];
        adjoin_m = adjugate_3x3(arraym, adjoin_m, format);
        for (int KolomLajur = 0; KolomLajur < 3; KolomLajur++) {
            for (int isiArray = 0; isiArray < 3; isiArray++) {
                invers_m[KolomLajur][isiArray] = div_complex(String.valueOf(adjoin_m[KolomLajur][isiArray]), String.valueOf(determinan_3x3(arraym, format)), format);
            }
        }
        return invers_m;
    }

    /**
     * Builds the adjugate in adjoin_m. Position [KolomLajur][isiArray] takes the minor that omits
     * row isiArray and column KolomLajur, which transposes the cofactor matrix as the adjugate
     * requires.
     */
    public static String[][] adjugate_3x3(String[][] arraym, String[][] adjoin_m, String format) {
        String[][] arraym_2x2 = new String[2][2];

        for (int KolomLajur = 0; KolomLajur < 3; KolomLajur++) {
            for (int isiArray = 0; isiArray < 3; isiArray++) {
                // One 2x2 scratch array is refilled on every pass; its value is read through
                // determinan before the next refill.
                arraym_2x2 = determinan_AxB_CxD(arraym, arraym_2x2, 3, 3, isiArray, KolomLajur);

                determinan_2x2(arraym_2x2, format);
                // determinan was just set by the call above. The sign (−1)^(i+j+2) has the same
                // parity as (−1)^(i+j); Math.pow returns a double, so the factor reaches
                // add_sub_mul_complex as "1.0" or "-1.0", e.g. position [0][1] gets −1 times its
                // minor.
                adjoin_m[KolomLajur][isiArray] = add_sub_mul_complex(String.valueOf(Math.pow((-1), (KolomLajur + isiArray + 2))), String.valueOf(determinan), "x", format);
            }
        }
        return adjoin_m;
    }

    /**
     * Adds the product of arraym1 (row1 x col) and arraym2 (col x col2) into arraym3 and returns
     * it. Each arraym3 entry serves as the running sum, so the caller must fill arraym3 with
     * values such as "0" beforehand; whatever it holds is added into the result.
     */
    public static String[][] perkalian_matrix(String arraym1[][],String[][] arraym2,String arraym3[][],int row1, int col,int row2, int col2,String format){
        for (int n = 0; n < row1; n++) {
            for (int s = 0; s < col2; s++) {
                for (int u = 0; u < col; u++) {
                    // Accumulates arraym1[n][u]·arraym2[u][s] over u into arraym3[n][s], rounding
                    // each partial sum through format.
                    arraym3[n][s] = new Formula().add_sub_mul_complex(arraym3[n][s],add_sub_mul_complex(arraym1[n][u],arraym2[u][s],"x",format), "+",format);
                }
            }
        }
        return arraym3;
    }
    /**
     * Expands a 4x4 matrix down column 0 with signs +, −, +, −: for each row r it builds the 3x3
     * minor without row r and column 0, calls determinan_3x3, and reads determinan at once as that
     * minor's value. The running total passes through determinan_1 to determinan_3, and the final
     * sum is stored in determinan and returned.
     */
    public static String determinan_4x4(String[][] arraym, String format) {

        String tempA[][] = new String[3][3];
        // tempA is reused for all four minors; each minor's value is consumed before the next
        // overwrite.
        tempA = determinan_AxB_CxD(arraym, tempA, 4, 4, 0, 0);
        determinan_3x3(tempA, format);
        String determinan_1 = add_sub_mul_complex(arraym[0][0], String.valueOf(determinan), "x", format);
        tempA = determinan_AxB_CxD(arraym, tempA, 4, 4, 1, 0);
        determinan_3x3(tempA, format);
        String determinan_2 = add_sub_mul_complex(determinan_1, add_sub_mul_complex(arraym[1][0], String.valueOf(determinan), "x", format), "-", format);
        tempA = determinan_AxB_CxD(arraym, tempA, 4, 4, 2, 0);
        determinan_3x3(tempA, format);
        String determinan_3 = add_sub_mul_complex(determinan_2, add_sub_mul_complex(arraym[2][0], String.valueOf(determinan), "x", format), "+", format);
        tempA = determinan_AxB_CxD(arraym, tempA, 4, 4, 3, 0);
        determinan_3x3(tempA, format);
        // determinan is overwritten with the 4x4 result only after the fourth minor's value has
        // been read from it.
        determinan = add_sub_mul_complex(determinan_3, add_sub_mul_complex(arraym[3][0], String.valueOf(determinan), "x", format), "-", format);
        return determinan;
    }

    /**
     * Returns seven display lines for a 4x4 determinant expanded along row 0, each starting with
     * dt between bars. tempA13 to tempA16 must be the 3x3 minors for columns 0 to 3. Each 3x3
     * minor is shown expanded along row 1 of arraym, so tempA1–3 must be the 2x2 minors of
     * tempA13, tempA4–6 of tempA14, tempA7–9 of tempA15 and tempA10–12 of tempA16, in column
     * order. The final value comes from determinan_4x4, which expands down column 0; both
     * expansions give the same determinant up to rounding.
     */
    public String determinan_4x4_proses(String[][] arraym, String[][] tempA1, String[][] tempA2, String[][] tempA3, String[][] tempA4, String[][] tempA5, String[][] tempA6, String[][] tempA7, String[][] tempA8, String[][] tempA9, String[][] tempA10, String[][] tempA11, String[][] tempA12, String[][] tempA13, String[][] tempA14, String[][] tempA15, String[][] tempA16,String dt, String format) {
        DecimalFormat df = new DecimalFormat(format);
        String proses_determinan_2x2_1[] = determinan_2x2_proses(tempA1, format);
        String proses_determinan_2x2_2[] = determinan_2x2_proses(tempA2, format);
        String proses_determinan_2x2_3[] = determinan_2x2_proses(tempA3, format);
        String proses_determinan_2x2_4[] = determinan_2x2_proses(tempA4, format);
        String proses_determinan_2x2_5[] = determinan_2x2_proses(tempA5, format);
        String proses_determinan_2x2_6[] = determinan_2x2_proses(tempA6, format);
        String proses_determinan_2x2_7[] = determinan_2x2_proses(tempA7, format);
        String proses_determinan_2x2_8[] = determinan_2x2_proses(tempA8, format);
        String proses_determinan_2x2_9[] = determinan_2x2_proses(tempA9, format);
        String proses_determinan_2x2_10[] = determinan_2x2_proses(tempA10, format);
        String proses_determinan_2x2_11[] = determinan_2x2_proses(tempA11, format);
        String proses_determinan_2x2_12[] = determinan_2x2_proses(tempA12, format);

        // Step 1 nests the symbolic 2x2 forms inside each 3x3 expansion; step 2 below uses the
        // evaluated 2x2 products instead.
        String proses_determinan_pertama = "|" + dt + "| = (" + kurung_negatif(arraym[0][0]) + " " + (char) (215) + " ((" + kurung_negatif(arraym[1][1]) + " " + (char) (215) + " (" + proses_determinan_2x2_1[0] + ")) - (" + kurung_negatif(arraym[1][2]) + " " + (char) (215) + " (" + proses_determinan_2x2_2[0] + ")) + (" + kurung_negatif(arraym[1][3]) + " " + (char) (215) + " (" + proses_determinan_2x2_3[0] + ")))) - (" + kurung_negatif(arraym[0][1]) + " " + (char) (215) + " ((" +
                kurung_negatif(arraym[1][0]) + " " + (char) (215) + " (" + proses_determinan_2x2_4[0] + ")) - (" + kurung_negatif(arraym[1][2]) + " " + (char) (215) + " (" + proses_determinan_2x2_5[0] + ")) + (" + kurung_negatif(arraym[1][3]) + " " + (char) (215) + " (" + proses_determinan_2x2_6[0] + ")))) + (" + kurung_negatif(arraym[0][2]) + " " + (char) (215) + " ((" + kurung_negatif(arraym[1][0]) + " " + (char) (215) +
                " (" + proses_determinan_2x2_7[0] + ")) - (" + kurung_negatif(arraym[1][1]) + " " + (char) (215) + " (" + proses_determinan_2x2_8[0] + ")) + (" + kurung_negatif(arraym[1][3]) + " " + (char) (215) + " (" + proses_determinan_2x2_9[0] + ")))) - (" + kurung_negatif(arraym[0][3]) + " " + (char) (215) + " ((" + kurung_negatif(arraym[1][0]) + " " + (char) (215) + " (" +
                proses_determinan_2x2_10[0] + ")) - (" + kurung_negatif(arraym[1][1]) + " " + (char) (215) + " (" + proses_determinan_2x2_11[0] + ")) + (" + kurung_negatif(arraym[1][2]) + " " + (char) (215) + " (" + proses_determinan_2x2_12[0] + "))))";
        String proses_determinan_kedua = "|" + dt + "| = (" + kurung_negatif(arraym[0][0]) + " " + (char) (215) + " ((" + kurung_negatif(arraym[1][1]) + " " + (char) (215) + " (" + proses_determinan_2x2_1[1] + ")) - (" + kurung_negatif(arraym[1][2]) + " " + (char) (215) + " (" + proses_determinan_2x2_2[1] + ")) + (" + kurung_negatif(arraym[1][3]) + " " + (char) (215) + " (" + proses_determinan_2x2_3[1] + ")))) - (" + kurung_negatif(arraym[0][1]) + " " + (char) (215) + " ((" +
                kurung_negatif(arraym[1][0]) + " " + (char) (215) + " (" + proses_determinan_2x2_4[1] + ")) - (" + kurung_negatif(arraym[1][2]) + " " + (char) (215) + " (" + proses_determinan_2x2_5[1] + ")) + (" + kurung_negatif(arraym[1][3]) + " " + (char) (215) + " (" + proses_determinan_2x2_6[1] + ")))) + (" + kurung_negatif(arraym[0][2]) + " " + (char) (215) + " ((" + kurung_negatif(arraym[1][0]) + " " + (char) (215) +
                " (" + proses_determinan_2x2_7[1] + ")) - (" + kurung_negatif(arraym[1][1]) + " " + (char) (215) + " (" + proses_determinan_2x2_8[1] + ")) + (" + kurung_negatif(arraym[1][3]) + " " + (char) (215) + " (" + proses_determinan_2x2_9[1] + ")))) - (" + kurung_negatif(arraym[0][3]) + " " + (char) (215) + " ((" + kurung_negatif(arraym[1][0]) + " " + (char) (215) + " (" +
                proses_determinan_2x2_10[1] + ")) - (" + kurung_negatif(arraym[1][1]) + " " + (char) (215) + " (" + proses_determinan_2x2_11[1] + ")) + (" + kurung_negatif(arraym[1][2]) + " " + (char) (215) + " (" + proses_determinan_2x2_12[1] + "))))";
        // Steps 3 and 4 replace the 2x2 forms by their values and then by the entry-times-minor
        // products inside each 3x3 expansion.
        String proses_determinan_ketiga = "|" + dt + "| = (" + kurung_negatif(arraym[0][0]) + " " + (char) (215) + " ((" + kurung_negatif(arraym[1][1]) + " " + (char) (215) + " " + kurung_negatif(determinan_2x2(tempA1, format)) + ") - (" + kurung_negatif(arraym[1][2]) + " " + (char) (215) + " " + kurung_negatif(determinan_2x2(tempA2, format)) + ") + (" + kurung_negatif(arraym[1][3]) + " " + (char) (215) + " " + kurung_negatif(determinan_2x2(tempA3, format)) + "))" +
                ") - (" + kurung_negatif(arraym[0][1]) + " " + (char) (215) + " ((" + kurung_negatif(arraym[1][0]) + " " + (char) (215) + " " + kurung_negatif(determinan_2x2(tempA4, format)) + ") - (" + kurung_negatif(arraym[1][2]) + " " + (char) (215) + " " + kurung_negatif(determinan_2x2(tempA5, format)) + ") + (" + kurung_negatif(arraym[1][3]) + " " + (char) (215) + " " +
                kurung_negatif(determinan_2x2(tempA6, format)) + "))" + ") + (" + kurung_negatif(arraym[0][2]) + " " + (char) (215) + " ((" + kurung_negatif(arraym[1][0]) + " " + (char) (215) + " " + kurung_negatif(determinan_2x2(tempA7, format)) + ") - (" + kurung_negatif(arraym[1][1]) + " " + (char) (215) + " " + kurung_negatif(determinan_2x2(tempA8, format)) + ") + (" + kurung_negatif(arraym[1][3]) + " " + (char) (215) + " " +
                kurung_negatif(determinan_2x2(tempA9, format)) + "))" + ") - (" + kurung_negatif(arraym[0][3]) + " " + (char) (215) + " ((" + kurung_negatif(arraym[1][0]) + " " + (char) (215) + " " + kurung_negatif(determinan_2x2(tempA10, format)) + ") - (" + kurung_negatif(arraym[1][1]) + " " + (char) (215) + " " + kurung_negatif(determinan_2x2(tempA11, format)) + ") + (" + kurung_negatif(arraym[1][2]) + " " + (char) (215) + " " +
                kurung_negatif(determinan_2x2(tempA12, format)) + ")))";
        String proses_determinan_keempat = "|" + dt + "| = (" + kurung_negatif(arraym[0][0]) + " " + (char) (215) + " (" + kurung_negatif(add_sub_mul_complex(arraym[1][1], determinan_2x2(tempA1, format), "x", format)) + " - " + kurung_negatif(add_sub_mul_complex(arraym[1][2], determinan_2x2(tempA2, format), "x", format)) + " + " + kurung_negatif(add_sub_mul_complex(arraym[1][3], determinan_2x2(tempA3, format), "x", format)) + "))"
                + " - (" + kurung_negatif(arraym[0][1]) + " " + (char) (215) + " (" + kurung_negatif(add_sub_mul_complex(arraym[1][0], determinan_2x2(tempA4, format), "x", format)) + " - " + kurung_negatif(add_sub_mul_complex(arraym[1][2], determinan_2x2(tempA5, format), "x", format)) + " + " + kurung_negatif(add_sub_mul_complex(arraym[1][3], determinan_2x2(tempA6, format), "x", format)) + "))"
                + " + (" + kurung_negatif(arraym[0][2]) + " " + (char) (215) + " (" + kurung_negatif(add_sub_mul_complex(arraym[1][0], determinan_2x2(tempA7, format), "x", format)) + " - " + kurung_negatif(add_sub_mul_complex(arraym[1][1], determinan_2x2(tempA8, format), "x", format)) + " + " + kurung_negatif(add_sub_mul_complex(arraym[1][3], determinan_2x2(tempA9, format), "x", format)) + "))"
                + " - (" + kurung_negatif(arraym[0][3]) + " " + (char) (215) + " (" + kurung_negatif(add_sub_mul_complex(arraym[1][0], determinan_2x2(tempA10, format), "x", format)) + " - " + kurung_negatif(add_sub_mul_complex(arraym[1][1], determinan_2x2(tempA11, format), "x", format)) + " + " + kurung_negatif(add_sub_mul_complex(arraym[1][2], determinan_2x2(tempA12, format), "x", format)) + "))";
        // Steps 5 and 6 collapse each 3x3 minor to its determinant, first shown as a product, then
        // evaluated.
        String proses_determinan_kelima = "|" + dt + "| = (" + kurung_negatif(arraym[0][0]) + " " + (char) (215) +" "+kurung_negatif(determinan_3x3(tempA13, format))+") - (" + kurung_negatif(arraym[0][1]) + " " + (char) (215) + " " +kurung_negatif(determinan_3x3(tempA14, format))+") + (" + kurung_negatif(arraym[0][2]) +  " " + (char) (215) + " " +kurung_negatif(determinan_3x3(tempA15, format))+") - (" + kurung_negatif(arraym[0][3]) + " " + (char) (215) + " " +kurung_negatif(determinan_3x3(tempA16, format))+")";
        String proses_determinan_keenam = "|" + dt + "| = " +kurung_negatif(add_sub_mul_complex(arraym[0][0], determinan_3x3(tempA13, format), "x", format))+ " - " +kurung_negatif(add_sub_mul_complex(arraym[0][1], determinan_3x3(tempA14, format), "x", format))+ " + " +kurung_negatif(add_sub_mul_complex(arraym[0][2], determinan_3x3(tempA15, format), "x", format))+ " - " +kurung_negatif(add_sub_mul_complex(arraym[0][3], determinan_3x3(tempA16, format), "x", format));
        // Step 7 is the final value and ends with a blank line, so the returned text ends in two
        // line breaks. After this call determinan holds the 4x4 result.
        String proses_determinan_ketujuh = "|" + dt + "| = " + determinan_4x4(arraym, format) + "\n\n";
        return proses_determinan_pertama + "\n\n" + proses_determinan_kedua + "\n\n" + proses_determinan_ketiga + "\n\n" + proses_determinan_keempat + "\n\n" + proses_determinan_kelima + "\n\n" + proses_determinan_keenam + "\n\n" + proses_determinan_ketujuh;
    }

    /**
     * 4x4 adjugate built like adjugate_3x3 but with 3x3 minors: position [KolomLajur][isiArray]
     * gets (−1)^(i+j) times the determinant of the minor without row isiArray and column
     * KolomLajur.
     */
    public static String[][] adjugate_4x4(String[][] arraym, String[][] adjoin_m, String format) {
        String[][] arraym_3x3 = new String[3][3];

        for (int KolomLajur = 0; KolomLajur < 4; KolomLajur++) {
            for (int isiArray = 0; isiArray < 4; isiArray++) {
                arraym_3x3 = determinan_AxB_CxD(arraym, arraym_3x3, 4, 4, isiArray, KolomLajur);
                determinan_3x3(arraym_3x3, format);
                adjoin_m[KolomLajur][isiArray] = add_sub_mul_complex(String.valueOf(Math.pow((-1), (KolomLajur + isiArray + 2))), String.valueOf(determinan), "x", format);
            }
        }
        return adjoin_m;
    }

    /**
     * Fills invers_m with adj(A)/det(A) for a 4x4 matrix. Unlike the smaller inverses, the
     * determinant is computed once and read from determinan inside the loop.
     */
    public static String[][] invers_matrix_4x4(String[][] arraym, String[][] invers_m, String format) {
        String[][] adjoin_m = new String[4][4];
        adjoin_m = adjugate_4x4(arraym, adjoin_m, format);
        // Must run after adjugate_4x4, whose minor evaluations overwrite determinan; div_complex
        // and add_sub_mul_complex do not write the field, so it holds det(A) for the whole loop.
        determinan_4x4(arraym, format);
        for (int KolomLajur = 0; KolomLajur < 4; KolomLajur++) {
            for (int isiArray = 0; isiArray < 4; isiArray++) {
                invers_m[KolomLajur][isiArray] = div_complex(String.valueOf(adjoin_m[KolomLajur][isiArray]), String.valueOf(determinan), format);
            }
        }
        return invers_m;
    }

    // Copies arraym without row minor_row and column minor_col into arraym_AxB.
    public static String[][] determinan_AxB_CxD(String[][] arraym, String[][] arraym_AxB, int row, int col, int minor_row, int minor_col) {
        // Sized row*col, but only the first (row−1)*(col−1) slots are filled, in row-major order.
        String[] temp_max_array = new String[row * col];
        int e = 0;
        for (int n = 0; n < row; n++) {
            for (int s = 0; s < col; s++) {
                if ((n != minor_row) && (s != minor_col)) {
                    temp_max_array[e] = arraym[n][s];
                    e++;
                }
            }
        }
        e = 0;
        // The second pass lays the kept entries back out row by row. For a 3x3 matrix with
        // minor_row 0 and minor_col 1 it keeps a10, a12, a20, a22 and writes [[a10, a12], [a20,
        // a22]]. The target must be at least (row−1) x (col−1).
        for (int n = 0; n < row - 1; n++) {
            for (int s = 0; s < col - 1; s++) {
                arraym_AxB[n][s] = temp_max_array[e];
                e++;
            }
        }
        return arraym_AxB;
    }

    /**
     * Expands a 5x5 matrix along row 0 with signs +, −, +, −, +: each term is a0k times the 4x4
     * minor without row 0 and column k. determinan_4x4 overwrites determinan many times through
     * its 3x3 calls, but its final assignment leaves the 4x4 value there, so reading the field
     * right after each call gives that minor.
     */
    public static String determinan_5x5(String[][] arraym, String format) {

        String tempA[][] = new String[4][4];

        tempA = determinan_AxB_CxD(arraym, tempA, 5, 5, 0, 0);
        determinan_4x4(tempA, format);
        // determinan is already a String here, so it is passed without String.valueOf.
        String determinan_1 = add_sub_mul_complex(arraym[0][0], determinan, "x", format);
        tempA = determinan_AxB_CxD(arraym, tempA, 5, 5, 0, 1);
        determinan_4x4(tempA, format);
        String determinan_2 = add_sub_mul_complex(determinan_1, add_sub_mul_complex(arraym[0][1], determinan, "x", format), "-", format);
        tempA = determinan_AxB_CxD(arraym, tempA, 5, 5, 0, 2);
        determinan_4x4(tempA, format);
        String determinan_3 = add_sub_mul_complex(determinan_2, add_sub_mul_complex(arraym[0][2], determinan, "x", format), "+", format);
        tempA = determinan_AxB_CxD(arraym, tempA, 5, 5, 0, 3);
        determinan_4x4(tempA, format);
        String determinan_4 = add_sub_mul_complex(determinan_3, add_sub_mul_complex(arraym[0][3], determinan, "x", format), "-", format);
        tempA = determinan_AxB_CxD(arraym, tempA, 5, 5, 0, 4);
        determinan_4x4(tempA, format);
        determinan = add_sub_mul_complex(determinan_4, add_sub_mul_complex(arraym[0][4], determinan, "x", format), "+", format);
        return determinan;
    }

    /**
     * 5x5 adjugate built with 4x4 minors in the same transposed layout as adjugate_3x3: entry
     * [KolomLajur][isiArray] is the signed minor without row isiArray and column KolomLajur. That
     * means 25 determinan_4x4 calls, each making four 3x3 calls.
     */
    public static String[][] adjugate_5x5(String[][] arraym, String[][] adjoin_m, String format) {
        String[][] arraym_4x4 = new String[4][4];

        for (int KolomLajur = 0; KolomLajur < 5; KolomLajur++) {
            for (int isiArray = 0; isiArray < 5; isiArray++) {
                arraym_4x4 = determinan_AxB_CxD(arraym, arraym_4x4, 5, 5, isiArray, KolomLajur);
                determinan_4x4(arraym_4x4, format);
                adjoin_m[KolomLajur][isiArray] = add_sub_mul_complex(String.valueOf(Math.pow((-1), (KolomLajur + isiArray + 2))), String.valueOf(determinan), "x", format);
            }
        }
        return adjoin_m;
    }

    /**
     * Same order as invers_matrix_4x4: adjugate first, then one determinant computation whose
     * value in determinan divides all 25 entries.
     */
    public static String[][] invers_matrix_5x5(String[][] arraym, String[][] invers_m, String format) {
        String[][] adjoin_m = new String[5][5];
        adjoin_m = adjugate_5x5(arraym, adjoin_m, format);
        determinan_5x5(arraym, format);
        for (int KolomLajur = 0; KolomLajur < 5; KolomLajur++) {
            for (int isiArray = 0; isiArray < 5; isiArray++) {
                invers_m[KolomLajur][isiArray] = div_complex(String.valueOf(adjoin_m[KolomLajur][isiArray]), String.valueOf(determinan), format);
            }
        }
        return invers_m;
    }

    /**
     * Copies arraym without column minor_col into arraym_AxB, keeping every row. The target must
     * be at least row x (col−1).
     */
    public static String[][] matrixByDeterminant(String[][] arraym, String[][] arraym_AxB, int row, int col, int minor_col) {
        // For a 2x3 matrix with minor_col 0 the buffer receives a01, a02, a11, a12, and the second
        // pass writes [[a01, a02], [a11, a12]].
        String[] temp_max_array = new String[row * (col - 1)];
        int e = 0;
        for (int n = 0; n < row; n++) {
            for (int s = 0; s < col; s++) {
                if (s != minor_col) {
                    temp_max_array[e] = arraym[n][s];
                    e++;
                }
            }
        }
        e = 0;
        for (int n = 0; n < row; n++) {
            for (int s = 0; s < col - 1; s++) {
                // String.valueOf turns a null source entry into the text "null" instead of copying
                // the reference.
                arraym_AxB[n][s] = String.valueOf(temp_max_array[e]);
                e++;
            }
        }
        return arraym_AxB;
    }

    /**
     * Joins separate real and imaginary strings into the complex text form used throughout:
     * "a+jb", "a-jb", "jb", "-jb", or just "a" when the imaginary part is zero. Commas are
     * stripped before parsing, both parts are formatted with format, and comma decimal marks
     * become dots. With "#.##", a unit imaginary part is written as a bare j: real "3", imaginary
     * "1" gives "3+j", and real "0", imaginary "-1" gives "-j".
     */
    public static String make_kompleks(String real, String imaginer, String format) {

        DecimalFormat df = new DecimalFormat(format);

        String hasil = "";
        real = real.replace(",", "");
        imaginer = imaginer.replace(",", "");

        Double temp_real = Double.valueOf(real);
        Double temp_imaginer = Double.valueOf(imaginer);
        char[] sign_imaginer = changeCommaToDot(df.format(temp_imaginer)).toCharArray();
        StringBuilder builder_imaginer = new StringBuilder(changeCommaToDot(df.format(temp_imaginer)));
        // A non-negative formatted imaginary part gets '+' and then 'j' in front, so "2" becomes
        // "+j2".
        if (sign_imaginer[0] != '-') {
            builder_imaginer.insert(0, '+');
            String tem_hasil = builder_imaginer.toString();
            StringBuilder builder = new StringBuilder(tem_hasil);
            builder.insert(1, 'j');
            tem_hasil = builder.toString();
            sign_imaginer = changeCommaToDot(df.format(temp_real)).toCharArray();

            // With a zero real part the leading '+' is dropped so the text starts with j, as in
            // "j2"; for an imaginary part of one the digit after j is deleted, leaving "j".
            if (temp_real == 0) {
                builder = new StringBuilder(tem_hasil);
                builder.deleteCharAt(0);
                tem_hasil = builder.toString();
                if (temp_imaginer == 1) {
                    builder = new StringBuilder(tem_hasil);
                    builder.deleteCharAt(1);
                    tem_hasil = builder.toString();
                }
            } else if (temp_real != 0) {
                // With a non-zero real part the unit digit sits at index 2 of "+j1"; the formatted
                // real part is then prefixed, e.g. "3+j2".
                if (temp_imaginer == 1) {
                    builder = new StringBuilder(tem_hasil);
                    builder.deleteCharAt(2);
                    tem_hasil = builder.toString();
                }
                tem_hasil = changeCommaToDot(df.format(temp_real)) + tem_hasil;

            }
            hasil = tem_hasil;
        } else if (sign_imaginer[0] == '-') {
            // A negative formatted imaginary part already carries its sign, so 'j' goes after it:
            // "-2" becomes "-j2", and with real part 3 the result is "3-j2".
            builder_imaginer.insert(1, 'j');
            hasil = builder_imaginer.toString();
            sign_imaginer = changeCommaToDot(df.format(temp_real)).toCharArray();
            if (temp_real == 0) {
                // Both branches delete index 2 for an imaginary part of −1; they differ only in
                // whether the real part is prefixed.
                if (temp_imaginer == -1) {
                    StringBuilder builder = new StringBuilder(hasil);
                    builder.deleteCharAt(2);
                    hasil = builder.toString();
                }
            } else if (temp_real != 0) {
                if (temp_imaginer == -1) {
                    StringBuilder builder = new StringBuilder(hasil);
                    builder.deleteCharAt(2);
                    hasil = builder.toString();
                }
                hasil = changeCommaToDot(df.format(temp_real)) + hasil;
            }
        }

        // A zero imaginary value overrides all of the above, so real "5" with imaginary "0" gives
        // "5", and two zeros give the formatted zero.
        if (temp_imaginer == 0) {
            hasil = changeCommaToDot(df.format(temp_real));
        }
        return hasil;
    }

    // Replaces each fraction "p/q" in an entry, in either part of a complex entry, by the text of
    // its quotient, so "1+j1/2" gives "1+j0.5" and "3/4" gives "0.75". A '/' with no digit after
    // it is left as it is.
    public static String hitung_pecahan(String konten) {
        // Operands are runs of digits and dots only, so a sign before a fraction stays outside the
        // match: "-1/4" becomes "-0.25". A run such as a lone "." makes Double.valueOf throw
        // NumberFormatException, and a zero denominator yields "Infinity" or "NaN" text.
        Matcher pecahan = Pattern.compile("([0-9.]+)/([0-9.]+)").matcher(konten);
        StringBuffer hasil = new StringBuffer();
        // The replacement is Double.toString text, which contains no '$' or '\', so
        // appendReplacement copies it literally.
        while (pecahan.find())
            pecahan.appendReplacement(hasil, String.valueOf(Double.valueOf(pecahan.group(1)) / Double.valueOf(pecahan.group(2))));
        pecahan.appendTail(hasil);
        return hasil.toString();
    }

    // Splits a complex string such as "a+jb" or "a-jb" into its real (sign_kompleks[0]) and imaginary (sign_kompleks[1]) parts.
    public static String[] format_kompleks(String konten, String[] sign_kompleks) {
        // One pass counts '-' and '+' and notes whether any 'j' is present; these counts pick the
        // parsing case below. The text is read with j written before its digits and one sign
        // between the two parts.
        char[] temp = konten.toCharArray();
        int sum_sign_min = 0,sum_sign_add=0;
        boolean status_sign_j = false;
        for (int n = 0; n < temp.length; n++) {
            if (temp[n] == '-') {
                sum_sign_min++;
            }
            if (temp[n] == '+') {
                sum_sign_add++;
            }
            if (temp[n] == 'j') {
                status_sign_j = true;
            }

        }
        if (status_sign_j) {
            // Case with a '+': the real part is everything before it, the imaginary part
            // everything after "+j", and a trailing j means a unit part, so "3+j2" gives ["3","2"]
            // and "3+j" gives ["3","1"]. For "-3+j2" only this case runs, since the later ones
            // need two '-' signs or no '+'.
            for (int n = 0; n < temp.length; n++) {
                if(temp[n] == '+'){
                    StringBuilder builder = new StringBuilder(konten);
                    builder.delete(n, temp.length);
                    sign_kompleks[0] = builder.toString();
                    builder = new StringBuilder(konten);
                    builder.delete(0, n + 2);
                    if (temp[temp.length - 1] == 'j') {
                        sign_kompleks[1] = "";
                        sign_kompleks[1] = String.valueOf(1);
                    } else {
                        sign_kompleks[1] = builder.toString();
                    }
                }
            }
            // Two '-' signs, a negative real and a negative imaginary part: the split is at the
            // '-' that is not first and the 'j' after it is deleted, so "-3-j2" gives ["-3","-2"]
            // and "-3-j" gives ["-3","-1"].
            if (sum_sign_min == 2) {
                for (int n = 0; n < temp.length; n++) {
                    if (temp[n] == '-' && n != 0) {
                        StringBuilder builder = new StringBuilder(konten);
                        builder.delete(n, temp.length);
                        sign_kompleks[0] = builder.toString();
                        builder = new StringBuilder(konten);
                        builder.delete(0, n);
                        sign_kompleks[1] = builder.toString();
                        builder = new StringBuilder(sign_kompleks[1]);
                        builder.deleteCharAt(1);
                        if (temp[temp.length - 1] == 'j') {
                            sign_kompleks[1] = "";
                            sign_kompleks[1] = builder.toString();
                            sign_kompleks[1] =
                                    sign_kompleks[1] +
                                            '1';
                        } else {
                            sign_kompleks[1] = builder.toString();
                        }
                    }

                }
            } else if (sum_sign_min == 1&&sum_sign_add==0) {
                // One '-' and no '+': a leading '-' means a negative purely imaginary value, "-j2"
                // giving ["0","-2"] and "-j" giving ["0","-1"]; otherwise the '-' separates a real
                // part from a negative imaginary part, "3-j2" giving ["3","-2"].
                if(temp[0]=='-') {
                    sign_kompleks[0] = "0";
                    StringBuilder builder = new StringBuilder(konten);
                    builder.deleteCharAt(1);
                    if (temp[temp.length - 1] == 'j') {
                        sign_kompleks[1] = builder.toString();
                        sign_kompleks[1] = sign_kompleks[1] +
                                '1';
                    } else {
                        sign_kompleks[1] = builder.toString();
                    }
                }
                else {
                    for (int n = 0; n < temp.length; n++) {
                        if (temp[n] == '-') {
                            StringBuilder builder = new StringBuilder(konten);
                            builder.delete(n, temp.length);
                            sign_kompleks[0] = builder.toString();

                            builder = new StringBuilder(konten);
                            builder.delete(0, n);
                            sign_kompleks[1] = builder.toString();
                            builder = new StringBuilder(sign_kompleks[1]);
                            builder.deleteCharAt(1);
                            if (temp[temp.length - 1] == 'j') {
                                sign_kompleks[1] = "";
                                sign_kompleks[1] = builder.toString();
                                sign_kompleks[1] =
                                        sign_kompleks[1] +
                                                '1';
                            } else {
                                sign_kompleks[1] = builder.toString();
                            }
                        }

                    }

                }
            }
            else if (sum_sign_min != 1&&sum_sign_add==0) {
                // No '+' and a '-' count other than one or two, e.g. no sign at all: a positive
                // purely imaginary value, so "j2" gives ["0","2"] and a lone "j" gives ["0","1"].
                sign_kompleks[0] = "0";
                StringBuilder builder = new StringBuilder(konten);
                builder.deleteCharAt(0);
                if (temp[temp.length - 1] == 'j') {
                    sign_kompleks[1] = builder.toString();
                    sign_kompleks[1] = sign_kompleks[1] +
                            '1';
                } else {
                    sign_kompleks[1] = builder.toString();
                }
            }


        } else {
            // Without a j the whole text is the real part and the imaginary part is "0": "5" gives
            // ["5","0"] and "-1.0" gives ["-1.0","0"].
            sign_kompleks[0] = konten;
            sign_kompleks[1] = "0";
        }
        return sign_kompleks;
    }

    /**
     * Adds, subtracts or multiplies two complex strings: both are split by format_kompleks, commas
     * are stripped, the parts are computed as doubles, and the result is rebuilt with format
     * applied to each part and comma decimal marks turned into dots. An operate other than "+",
     * "-" or "x" returns the empty string. For "1+j2" x "3-j1" with "#.##": real 1·3 − 2·(−1) = 5,
     * imaginary 1·(−1) + 2·3 = 5, giving "5+j5".
     */
    public static String add_sub_mul_complex(String kompleks_k1, String kompleks_k2, String operate, String format) {
        String sign_kompleks_1[] = new String[2];
        String sign_kompleks_2[] = new String[2];
        String hasil = "";
        DecimalFormat df = new DecimalFormat(format);
        sign_kompleks_1 = format_kompleks(kompleks_k1, sign_kompleks_1);
        sign_kompleks_2 = format_kompleks(kompleks_k2, sign_kompleks_2);
        sign_kompleks_1[0] = sign_kompleks_1[0].replace(",", "");
        sign_kompleks_1[1] = sign_kompleks_1[1].replace(",", "");
        sign_kompleks_2[0] = sign_kompleks_2[0].replace(",", "");
        sign_kompleks_2[1] = sign_kompleks_2[1].replace(",", "");

        // "+" and "-" combine real and imaginary parts separately, e.g. "3+j2" − "1+j5" gives
        // "2-j3".
        if (operate.equals("+") || operate.equals("-")) {
            Double real_hasil = 0.0;
            Double imaginer_hasil = 0.0;
            if (operate.equals("+")) {
                real_hasil = Double.valueOf(sign_kompleks_1[0]) + Double.valueOf(sign_kompleks_2[0]);
                imaginer_hasil = Double.valueOf(sign_kompleks_1[1]) + Double.valueOf(sign_kompleks_2[1]);
            } else if (operate.equals("-")) {
                real_hasil = Double.valueOf(sign_kompleks_1[0]) - Double.valueOf(sign_kompleks_2[0]);
                imaginer_hasil = Double.valueOf(sign_kompleks_1[1]) - Double.valueOf(sign_kompleks_2[1]);
            }
            String tem_hasil;
            // Here the sign is read from the unformatted double, while the "x" branch reads it
            // from the formatted text; both then place 'j' after the sign as make_kompleks does.
            char[] sign_hasil = String.valueOf(imaginer_hasil).toCharArray();
            StringBuilder builder_hasil = new StringBuilder(changeCommaToDot(df.format(imaginer_hasil)));
            if (sign_hasil[0] != '-') {
                builder_hasil.insert(0, '+');
                tem_hasil = builder_hasil.toString();
                StringBuilder builder = new StringBuilder(tem_hasil);
                builder.insert(1, 'j');
                tem_hasil = builder.toString();
                hasil = changeCommaToDot(df.format(real_hasil)) + tem_hasil;
            } else if (sign_hasil[0] == '-') {
                builder_hasil.insert(1, 'j');
                tem_hasil = builder_hasil.toString();
                hasil = changeCommaToDot(df.format(real_hasil)) + tem_hasil;

            }
            // The zero test is on the double, so −0.0 also counts as zero and the result is the
            // real part alone, e.g. "3+j2" + "1-j2" gives "4".
            if (imaginer_hasil == 0) {
                hasil = changeCommaToDot(df.format(real_hasil));
            }
        } else if (operate.equals("x")) {
            // (a+jb)(c+jd) = (ac − bd) + j(ad + bc).
            Double real_hasil = Double.valueOf(sign_kompleks_1[0]) * Double.valueOf(sign_kompleks_2[0]) - (Double.valueOf(sign_kompleks_1[1]) * Double.valueOf(sign_kompleks_2[1]));
            Double imaginer_hasil = (Double.valueOf(sign_kompleks_1[0]) * Double.valueOf(sign_kompleks_2[1])) + (Double.valueOf(sign_kompleks_1[1]) * Double.valueOf(sign_kompleks_2[0]));
            String tem_hasil;
            char[] sign_hasil = changeCommaToDot(df.format(imaginer_hasil)).toCharArray();
            StringBuilder builder_hasil = new StringBuilder(changeCommaToDot(df.format(imaginer_hasil)));
            if (sign_hasil[0] != '-') {
                builder_hasil.insert(0, '+');
                tem_hasil = builder_hasil.toString();
                StringBuilder builder = new StringBuilder(tem_hasil);
                builder.insert(1, 'j');
                tem_hasil = builder.toString();
                hasil = changeCommaToDot(df.format(real_hasil)) + tem_hasil;
            } else if (sign_hasil[0] == '-') {
                builder_hasil.insert(1, 'j');
                tem_hasil = builder_hasil.toString();
                hasil = changeCommaToDot(df.format(real_hasil)) + tem_hasil;
            }
            if (imaginer_hasil == 0) {
                hasil = changeCommaToDot(df.format(real_hasil));
            }
        }

        return hasil;
    }

    /**
     * Divides by multiplying both operands by the divisor's conjugate: (z1·conj(z2)) /
     * (z2·conj(z2)), so the denominator is the real number |z2|² and each numerator part is
     * divided by it. For "1+j1" ÷ "1-j1" with "#.##": the numerator is (1+j1)(1+j1) = "0+j2", the
     * denominator (1−j1)(1+j1) = "2", giving "0+j1". A zero divisor is not rejected; the double
     * division then gives infinite or NaN parts.
     */
    public static String div_complex(String kompleks_k1, String kompleks_k2, String format) {
        DecimalFormat df = new DecimalFormat(format);
        String sign_kompleks_1[] = new String[2];
        sign_kompleks_1 = format_kompleks(add_sub_mul_complex(kompleks_k1, conjugate_complex(kompleks_k2, format), "x", format), sign_kompleks_1);
        // The denominator text is parsed directly by Double.valueOf, so it must come back with no
        // j part; it has already been rounded by format, so the divisor carries the format's
        // precision.
        Double div_k2 = Double.valueOf(add_sub_mul_complex(kompleks_k2, conjugate_complex(kompleks_k2, format), "x", format));
        Double real_hasil = (Double.valueOf(sign_kompleks_1[0])) / (div_k2);
        Double imaginer_hasil = (Double.valueOf(sign_kompleks_1[1])) / (div_k2);
        String tem_hasil = "";
        String hasil = "";
        char[] sign_hasil = String.valueOf(imaginer_hasil).toCharArray();
        StringBuilder builder_hasil = new StringBuilder(changeCommaToDot(df.format(imaginer_hasil)));
        if (sign_hasil[0] != '-') {
            builder_hasil.insert(0, '+');
            tem_hasil = builder_hasil.toString();
            StringBuilder builder = new StringBuilder(tem_hasil);
            builder.insert(1, 'j');
            tem_hasil = builder.toString();
            hasil = changeCommaToDot(df.format(real_hasil)) + tem_hasil;
        } else if (sign_hasil[0] == '-') {
            builder_hasil.insert(1, 'j');
            tem_hasil = builder_hasil.toString();
            hasil = changeCommaToDot(df.format(real_hasil)) + tem_hasil;
        }
        // As in add_sub_mul_complex, a zero imaginary part, −0.0 included, leaves only the real
        // part.
        if (imaginer_hasil == 0) {
            hasil = changeCommaToDot(df.format(real_hasil));
        }
        return hasil;
    }

    /**
     * Returns the conjugate by negating the imaginary part and rebuilding the text, so "3+j2"
     * gives "3-j2".
     */
    public static String conjugate_complex(String complex, String format) {
        DecimalFormat df = new DecimalFormat(format);
        String sign_kompleks[] = new String[2];
        sign_kompleks = format_kompleks(complex, sign_kompleks);
        Double real_hasil = Double.valueOf(sign_kompleks[0]);
        // For a real input the imaginary part "0" becomes −0.0, whose String.valueOf text "-0.0"
        // picks the negative branch, but the zero test at the end still returns the real part
        // alone, so "5" gives "5".
        Double imaginer_hasil = Double.valueOf(sign_kompleks[1]) * -1;
        String tem_hasil = "";
        String hasil = "";
        char[] sign_hasil = String.valueOf(imaginer_hasil).toCharArray();
        StringBuilder builder_hasil = new StringBuilder(changeCommaToDot(df.format(imaginer_hasil)));
        if (sign_hasil[0] != '-') {
            builder_hasil.insert(0, '+');
            tem_hasil = builder_hasil.toString();
            StringBuilder builder = new StringBuilder(tem_hasil);
            builder.insert(1, 'j');
            tem_hasil = builder.toString();
            hasil = changeCommaToDot(df.format(real_hasil)) + tem_hasil;
        } else if (sign_hasil[0] == '-') {
            builder_hasil.insert(1, 'j');
            tem_hasil = builder_hasil.toString();
            hasil = changeCommaToDot(df.format(real_hasil)) + tem_hasil;
        }
        if (imaginer_hasil == 0) {
            hasil = changeCommaToDot(df.format(real_hasil));
        }
        return hasil;
    }

    /**
     * Returns a new Batas_row x Batas_Kolom array holding arraym shifted one column left:
     * tempA[n][s] is arraym[n][s+1], so column 0 is dropped and arraym needs at least Batas_Kolom
     * + 1 columns.
     */
    public static String[][] Gauss_matrix_geser(String arraym[][], int Batas_row, int Batas_Kolom) {
        String tempA[][] = new String[Batas_row][Batas_Kolom];
        for (int n = 0; n < Batas_row; n++) {
            for (int s = 0; s < Batas_Kolom; s++) {
                tempA[n][s] = arraym[n][s + 1];
            }
        }
        return tempA;
    }

    /**
     * One forward-elimination step on a 5x6 augmented system: from each of rows 1 to 4 it
     * subtracts row 0 times a[i][0]/a[0][0], returning the four new rows in a fresh 4x6 array
     * whose column 0 is cancelled. Row 0 is the pivot without any row swap, so a[0][0] must be
     * non-zero. Because results go to a new array, a[i][0] stays unchanged while its row is
     * processed, so every column uses the same factor.
     */
    public static String[][] Gauss_5_variable(String arraym[][], String format) {
        String arraym_4_variable[][] = new String[4][6];

        for (int n = 0; n < 6; n++) {
            // For rows [2, 4, …] and [1, 3, …] with "#.##" the factor is 0.5, so the new row
            // starts 1 − 0.5·2 = 0, then 3 − 0.5·4 = 1.
            arraym_4_variable[0][n] = add_sub_mul_complex((arraym[1][n]), add_sub_mul_complex(div_complex((arraym[1][0]), (arraym[0][0]), format), (arraym[0][n]), "x", format), "-", format);
            arraym_4_variable[1][n] = add_sub_mul_complex((arraym[2][n]), add_sub_mul_complex(div_complex((arraym[2][0]), (arraym[0][0]), format), (arraym[0][n]), "x", format), "-", format);
            arraym_4_variable[2][n] = add_sub_mul_complex((arraym[3][n]), add_sub_mul_complex(div_complex((arraym[3][0]), (arraym[0][0]), format), (arraym[0][n]), "x", format), "-", format);
            arraym_4_variable[3][n] = add_sub_mul_complex((arraym[4][n]), add_sub_mul_complex(div_complex((arraym[4][0]), (arraym[0][0]), format), (arraym[0][n]), "x", format), "-", format);

        }
        return arraym_4_variable;
    }

    /**
     * The same elimination step for a 4x5 augmented system, returning three rows of five.
     */
    public static String[][] Gauss_4_variable(String arraym[][], String format) {
        String arraym_3_variable[][] = new String[3][5];

        for (int n = 0; n < 5; n++) {
            arraym_3_variable[0][n] = add_sub_mul_complex((arraym[1][n]), add_sub_mul_complex(div_complex((arraym[1][0]), (arraym[0][0]), format), (arraym[0][n]), "x", format), "-", format);
            arraym_3_variable[1][n] = add_sub_mul_complex((arraym[2][n]), add_sub_mul_complex(div_complex((arraym[2][0]), (arraym[0][0]), format), (arraym[0][n]), "x", format), "-", format);
            arraym_3_variable[2][n] = add_sub_mul_complex((arraym[3][n]), add_sub_mul_complex(div_complex((arraym[3][0]), (arraym[0][0]), format), (arraym[0][n]), "x", format), "-", format);


        }
        return arraym_3_variable;
    }

    /**
     * The same step for a 3x4 system, returning two rows of four.
     */
    public static String[][] Gauss_3_variable(String arraym[][], String format) {
        String arraym_2_variable[][] = new String[2][4];

        for (int n = 0; n < 4; n++) {
            arraym_2_variable[0][n] = add_sub_mul_complex((arraym[1][n]), add_sub_mul_complex(div_complex((arraym[1][0]), (arraym[0][0]), format), (arraym[0][n]), "x", format), "-", format);
            arraym_2_variable[1][n] = add_sub_mul_complex((arraym[2][n]), add_sub_mul_complex(div_complex((arraym[2][0]), (arraym[0][0]), format), (arraym[0][n]), "x", format), "-", format);


        }
        return arraym_2_variable;
    }

    /**
     * The same step for a 2x3 system, returning one row of three.
     */
    public static String[][] Gauss_2_variable(String arraym[][], String format) {
        String arraym_1_variable[][] = new String[1][3];

        for (int n = 0; n < 3; n++) {
            arraym_1_variable[0][n] = add_sub_mul_complex((arraym[1][n]), add_sub_mul_complex(div_complex((arraym[1][0]), (arraym[0][0]), format), (arraym[0][n]), "x", format), "-", format);

        }
        return arraym_1_variable;
    }

    /**
     * General form of the steps above: sum_variable is the augmented matrix's column count, arraym
     * must have sum_variable − 1 rows, and the result has sum_variable − 2 rows of sum_variable
     * entries; sum_variable 6 matches Gauss_5_variable. A value of 2 gives a result with no rows,
     * and 1 or less a negative array size.
     */
    public static String[][] Gauss_variable(String arraym[][], int sum_variable, String format) {
        String arraym_variable[][] = new String[sum_variable - 2][sum_variable];

        for (int m = 0; m < sum_variable - 2; m++) {
            for (int n = 0; n < sum_variable; n++) {
                // Row m + 1 minus (a[m+1][0]/a[0][0]) times row 0.
                arraym_variable[m][n] = add_sub_mul_complex((arraym[m + 1][n]), add_sub_mul_complex(div_complex((arraym[m + 1][0]), (arraym[0][0]), format), (arraym[0][n]), "x", format), "-", format);

            }
        }
        return arraym_variable;
    }

    /**
     * Copies the top-left Batas_Baris x Batas_Kolom block of arraym_copy into arraym_paste and
     * returns arraym_paste; the String references are copied and no new strings are made.
     */
    public static String[][] copy_matrix(String[][] arraym_copy, String[][] arraym_paste, int Batas_Baris, int Batas_Kolom) {

        for (int n = 0; n < Batas_Baris; n++) {
            for (int s = 0; s < Batas_Kolom; s++) {
                arraym_paste[n][s] = arraym_copy[n][s];
            }
        }
        return arraym_paste;
    }

    // Replaces locale decimal commas produced by DecimalFormat with dots.
    private static String changeCommaToDot(String value) {
        String temp = "";
        boolean check_comma = false;
        // Only detects whether a comma is present; setting n past the end stops the scan at the
        // first one.
        for (int n = 0; n < value.length(); n++) {
            if (value.charAt(n) == ',') {
                n = value.length() + 1;
                check_comma = true;
            }
        }
        if (check_comma) {
            // Rebuilds the text with every comma turned into a dot, e.g. "1,5" gives "1.5"; text
            // without a comma is returned unchanged.
            for (int n = 0; n < value.length(); n++) {
                if (value.charAt(n) == ',') {
                    temp += ".";
                } else
                    temp += value.charAt(n);
            }

        }
        if (check_comma) {
            return temp;
        } else {
            return value;
        }
    }
}
