/*
 * Exposes a shared LoadingState instance; the class declares no fields, so its instances carry no
 * data.
 */
package app.ellezo.state;

public final class LoadingState extends ProductByCategoryState {
    public static final LoadingState instance = new LoadingState();
}
