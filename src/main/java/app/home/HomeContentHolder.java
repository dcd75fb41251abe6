/*
 * Holds a single shared ComposableLambda, created once during class initialization by p0_2.D from
 * FilterComposables.scaffoldContent.
 */
package app.home;

import app.screen.FilterComposables;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class HomeContentHolder {
    public static final ComposableLambda HOME_SCREEN_CONTENT = p0_2.D(747390075, FilterComposables.scaffoldContent, false);
}
