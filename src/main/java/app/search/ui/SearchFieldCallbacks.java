/*
 * Callbacks for clearing, dismissing, editing and submitting a search field.
 */
package app.search.ui;

public interface SearchFieldCallbacks {
    void onClear();

    void onDismiss();

    void onQueryChanged(String str);

    void onSubmit();
}
