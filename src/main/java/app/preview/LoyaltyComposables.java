/*
 * Builds every ComposableLambda in this class in one static initializer when the class is first
 * loaded. Each p0_2.D call takes a fixed int key, a lambda from FilterComposables,
 * ShoppingDetailsLambda or PreviewDispatchLambda, and false. The public fields are final and set
 * only in that block, so a reader sees them filled once the class has loaded.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambda;
import app.screen.FilterComposables;

import com.google.android.play.core.assetpacks.p0_2;

/**
 * Composable lambdas built once at class load. Read each field by the lambda it wraps, not its
 * name. For example, unlinkDialogComposable holds ShoppingDetailsLambda.sydarexLinkedButton, and
 * unlinkButtonComposable holds sydarexErrorRelinkButton.
 */
public abstract class LoyaltyComposables {
    /**
     * Holds FilterComposables.tileSpacer.
     */
    public static final ComposableLambda loyaltyCardComposable;
    public static final ComposableLambda unlinkDialogComposable;
    /**
     * Holds PreviewDispatchLambda.SearchCloseIconPreview.
     */
    public static final ComposableLambda linkedCardComposable;
    public static final ComposableLambda unlinkButtonComposable;
    /**
     * Holds PreviewDispatchLambda.NotificationCardPreview.
     */
    public static final ComposableLambda infoBannerComposable;
    /**
     * Holds PreviewDispatchLambda.ToolbarPreview.
     */
    public static final ComposableLambda pointsSummaryComposable;
    /**
     * Holds PreviewDispatchLambda.GuestDialogPreview.
     */
    public static final ComposableLambda rewardsListComposable;
    /**
     * Holds PreviewDispatchLambda.JoinCtaPreview.
     */
    public static final ComposableLambda errorStateComposable;
    /**
     * Holds PreviewDispatchLambda.CloseIconPreview.
     */
    public static final ComposableLambda loadingComposable;
    /**
     * Holds PreviewDispatchLambda.NavigationBarPreview.
     */
    public static final ComposableLambda profileSectionComposable;

    static {
        loyaltyCardComposable = p0_2.D(-464815988, FilterComposables.tileSpacer, false);
        unlinkDialogComposable = p0_2.D(-1135228120, ShoppingDetailsLambda.sydarexLinkedButton, false);
        linkedCardComposable = p0_2.D(-137446461, PreviewDispatchLambda.SearchCloseIconPreview, false);
        unlinkButtonComposable = p0_2.D(-1224450580, ShoppingDetailsLambda.sydarexErrorRelinkButton, false);
        infoBannerComposable = p0_2.D(1815071233, PreviewDispatchLambda.NotificationCardPreview, false);
        p0_2.D(862875581, PreviewDispatchLambda.HeaderPreview, false);
        pointsSummaryComposable = p0_2.D(1231472715, PreviewDispatchLambda.ToolbarPreview, false);
        p0_2.D(2032040719, PreviewDispatchLambda.FloatingButtonPreview, false);
        rewardsListComposable = p0_2.D(-1015815216, PreviewDispatchLambda.GuestDialogPreview, false);
        p0_2.D(-1968010868, PreviewDispatchLambda.ProgressIndicatorPreview, false);
        errorStateComposable = p0_2.D(-181371642, PreviewDispatchLambda.JoinCtaPreview, false);
        p0_2.D(570298570, PreviewDispatchLambda.LoadingIndicatorPreview, false);
        loadingComposable = p0_2.D(-507814415, PreviewDispatchLambda.CloseIconPreview, false);
        p0_2.D(890506933, PreviewDispatchLambda.BottomSheetPreview, false);
        profileSectionComposable = p0_2.D(-183851492, PreviewDispatchLambda.NavigationBarPreview, false);
        p0_2.D(1643088600, PreviewDispatchLambda.ShimmerPreview, false);
    }
}
