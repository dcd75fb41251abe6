/*
 * Holds one shared instance, loading, a ProfileState with no fields of its own.
 */
package app.preview;

import profile.ProfileState;

public final class LoadingState extends ProfileState {
    public static final LoadingState loading = new LoadingState();
}
