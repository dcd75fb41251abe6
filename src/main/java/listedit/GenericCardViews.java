package listedit;

/**
 * The generic edit row's inflated card, held twice: as the card the delegate binds (primary) and
 * as the holder's item view (secondary).
 */
public final class GenericCardViews {
    public final Object primary;
    public final Object secondary;

    public GenericCardViews(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
