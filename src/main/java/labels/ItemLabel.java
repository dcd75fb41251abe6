/*
 * Immutable label text with a count; subtitle is always empty.
 */
package labels;

public final class ItemLabel {
    public final String label;
    public final String subtitle;
    public final int count;

    public ItemLabel(int count, String label) {
        this.label = label;
        this.subtitle = "";
        this.count = count;
    }
}
