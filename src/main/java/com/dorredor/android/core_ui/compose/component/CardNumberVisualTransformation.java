/*
 * Formats a card number for display by adding separators at two fixed positions. It also maps
 * cursor offsets between the raw text and the displayed text. g builds the display string and
 * pairs it with a new instance of this class, whose j and i convert offsets forward and back.
 */
package com.dorredor.android.core_ui.compose.component;

public final class CardNumberVisualTransformation implements g2.p_2, g2.n0_2 {
    // Inserts a space after the 4th and the 7th digit
    @Override
    public g2.m0_2 g(a2.f_2 text) {
        int length = text.length();
        String number = "";
        for (int i = 0; i < length; i++) {
            number = number + text.charAt(i);
            if (i == 3 || i == 6) {
                number = a0.b_2.l(number, " ");
            }
        }
        CardNumberVisualTransformation offsetMapping = new CardNumberVisualTransformation();
        return new g2.m0_2(new a2.f_2(number, null, 6), offsetMapping);
    }

    // Transformed to original offset
    @Override
    public int i(int offset) {
        // Example: displayed offset 5 maps to 4, and displayed offset 9 maps to 7.
        if (offset > 3) {
            if (offset <= 7) {
                offset--;
            } else {
                offset -= 2;
            }
        }
        return offset;
    }

    // Original to transformed offset
    @Override
    public int j(int offset) {
        // Example: raw offsets 0 to 3 stay the same, 4 becomes 5, and 7 becomes 9.
        if (offset > 3) {
            if (offset <= 6) {
                offset++;
            } else {
                offset += 2;
            }
        }
        return offset;
    }
}
