/*
 * Two shared, field-less state instances named initial and loading.
 */
package app.syvanix;

public final class SyvaNixPlaceholder extends SyvaNixUiState {
    public static final SyvaNixPlaceholder initial = new SyvaNixPlaceholder();
    public static final SyvaNixPlaceholder loading = new SyvaNixPlaceholder();
}
