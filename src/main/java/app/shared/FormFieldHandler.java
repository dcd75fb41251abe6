/*
 * Adds one named value to a RequestBuilder as text. The value goes through AppUtils' toString
 * converter, then kind 0 calls addParameter and every other kind calls addField, both with the
 * stored encoded flag.
 */
package app.shared;

import kotlinx.coroutines.e0_2;

import java.util.Objects;

/**
 * Converts a value to a string and adds it under {@code name} to a {@link RequestBuilder};
 * {@code kind} selects which builder method is used.
 */
public final class FormFieldHandler extends e0_2 {
    public final int kind;

    public final String name;
    public final ValueConverter converter;
    public final boolean encoded;

    /**
     * Both branches store the same values, so kind affects only which builder method is called; a
     * null name throws NullPointerException with the message "name == null".
     */
    public FormFieldHandler(String name, boolean encoded, int kind) {
        this.converter = AppUtils.INSTANCE;
        this.kind = kind;


        switch (kind) {

            default: {
                this.name = Objects.requireNonNull(name, "name == null");
                this.encoded = encoded;
                break;
            }
            case 1: {
                this.name = Objects.requireNonNull(name, "name == null");
                this.encoded = encoded;

            }
        }


    }


    /**
     * A null value or a null converted string adds nothing; for example, kind 0 with name q and
     * value 5 calls addParameter("q", "5", encoded).
     */
    @Override
    public final void s(RequestBuilder builder, Object value) {
        switch (kind) {

            case 0: {
                if (value == null) {
                    return;
                }
                String toAppend = (String) converter.g(value);
                if (toAppend == null) {
                    return;
                }
                builder.addParameter(name, toAppend, encoded);
                break;
            }

            default: {
                if (value == null) {
                    return;
                }
                String toAppend = (String) converter.g(value);
                if (toAppend == null) {
                    return;
                }
                builder.addField(name, toAppend, encoded);
                break;
            }

        }


    }
}
