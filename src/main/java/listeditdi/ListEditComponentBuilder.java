package listeditdi;

/**
 * Collects what the list edit screen's component is built from.
 */
public final class ListEditComponentBuilder {
    public Object coreComponent;
    public Object fragment;
    public Object shoppingList;

    public ListEditComponentBuilder(Object unused) {
    }
}
