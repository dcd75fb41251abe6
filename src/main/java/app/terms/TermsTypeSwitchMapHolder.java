/*
 * Keeps a second table with the same TermsType-to-case mapping, 1 through 5, filled once in its
 * static initialiser.
 */
package app.terms;

import legal.TermsType;

public abstract class TermsTypeSwitchMapHolder {
    public static final int[] $SwitchMap$legal$TermsType;

    static {
        // Unassigned slots keep the default 0, which no case uses.
        int[] iArr = new int[TermsType.values().length];
        // A NoSuchFieldError for one constant is swallowed, so the remaining entries are still
        // filled.
        try {
            iArr[TermsType.PROMOTIONAL_TERMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TermsType.TERMS_OF_USE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[TermsType.PRIVACY.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[TermsType.CUSTOMER_AGREEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[TermsType.LIQUOR_AND_TOBACCO_TERMS.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$legal$TermsType = iArr;
    }
}
