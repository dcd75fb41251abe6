/*
 * Immutable badge model: label text plus two int colour resource ids, one for the text and one for
 * the background. Equality and hashing use all three, so the same text in different colours gives
 * different pills.
 */
package app.shoppinglist5;

public final class Pill {
    public final String label;
    public final int labelColorResId;
    public final int backgroundColorResId;

    public Pill(String label, int labelColorResId, int backgroundColorResId) {
        this.label = label;
        this.labelColorResId = labelColorResId;
        this.backgroundColorResId = backgroundColorResId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pill)) {
            return false;
        }
        Pill pill = (Pill) obj;
        if (!com.google.android.play.core.oblanex.z0_2.g(this.label, pill.label)) {
            return false;
        }
        if (this.labelColorResId != pill.labelColorResId) {
            return false;
        }
        return this.backgroundColorResId == pill.backgroundColorResId;
    }

    @Override
    public int hashCode() {
        // label is dereferenced here although the constructor does not check it, so hashing a pill
        // needs a non-null label; the background id's hash is added last.
        return Integer.hashCode(this.backgroundColorResId) + com.google.android.play.core.oblanex.a0_2.c(this.labelColorResId, this.label.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Pill(label=");
        sb.append(this.label);
        sb.append(", labelColorResId=");
        sb.append(this.labelColorResId);
        sb.append(", backgroundColorResId=");
        return v.e0_2.e(sb, this.backgroundColorResId, ")");
    }
}
