/*
 * Builds two ComposableLambda constants at class load via p0_2.D, from fixed integers and
 * FilterComposables slots. A further p0_2.D call for emptyHost runs in the static block, and its
 * result is not kept.
 */
package app.home.carousel;

import app.screen.FilterComposables;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class CarouselTextStyles {

    public static final ComposableLambda carouselTitleStyle =
            p0_2.D(1631759177, FilterComposables.colorSlot, false);
    public static final ComposableLambda carouselSubtitleStyle =
            p0_2.D(-762626423, FilterComposables.primaryTile, false);

    static {
        p0_2.D(-1834161843, FilterComposables.emptyHost, false);
    }
}
