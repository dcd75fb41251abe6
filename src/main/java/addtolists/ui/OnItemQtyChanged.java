/*
 * An intent carrying a list id and the requested quantity for that list;
 * ListSelectionViewModel.handleIntent reads both fields. Equality compares both fields. The hash
 * is the id's hash times 31 plus the quantity's hash; for example, id 1 and quantity 2 give 31 + 2
 * = 33.
 */
package addtolists.ui;

public final class OnItemQtyChanged implements BaggingLinkFunction {
    public final long listId;
    public final int newQty;

    public OnItemQtyChanged(long listId, int newQty) {
        this.listId = listId;
        this.newQty = newQty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnItemQtyChanged)) {
                return false;
            }
            OnItemQtyChanged onItemQtyChanged = (OnItemQtyChanged) obj;
            if (this.listId != onItemQtyChanged.listId || this.newQty != onItemQtyChanged.newQty) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.listId) * 31;
        Integer valueOf = Integer.valueOf(this.newQty);
        int hashCode2 = valueOf.hashCode();
        return hashCode + hashCode2;
    }

    @Override
    public final String toString() {
        return "OnItemQtyChanged(listId=" + this.listId + ", newQty=" + this.newQty + ")";
    }
}
