/*
 * Defines two distinct LoadState constants, Loading and Idle, each a ComposeUiHelpers that also
 * implements AuthStatus.Pending.
 */
package app.session2;

import com.dorredor.android.core_usecase.handlers.AuthStatus;


public final class LoadState extends ComposeUiHelpers implements AuthStatus.Pending {
    public static final LoadState Loading = new LoadState();
    public static final LoadState Idle = new LoadState();
}
