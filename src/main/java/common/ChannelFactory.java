/*
 * Static entry points that let Java code call two of the home screen's composables. homeScreen
 * passes its callbacks and state flows, unchanged and in the same order, to HomeScreen, and
 * sydarexTile does the same for SydarexTile. Each one also passes on the caller's Composer, so
 * both must be called while that composer is composing. The class keeps no state. Apart from
 * forwarding, the only work it does is to replace the caller's mask arguments with zeros.
 */
package common;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The home screen composables as the compiled fragment lambdas call them, with their explicit
 * composer. The trailing change masks were computed for the compiled call and are not used.
 */
public final class ChannelFactory {
    /**
     * Private, so the class is never instantiated and only its static methods are used.
     */
    private ChannelFactory() {
    }

    /**
     * The eight int masks taken here are not passed on. HomeScreen gets six zeros in their place,
     * and every argument before the composer reaches it in the same position it came in.
     */
    public static void homeScreen(
            Function0 onSearch, Function0 onScan, Function1 onSelectBrateNix, Function1 onChangeBrateNixType,
            Function0 onChangeBrateNix, StateFlow selectorState, StateFlow brateNixState,
            StateFlow selectedMethodState, StateFlow userState, Function0 onLogin, StateFlow bannerState,
            StateFlow sydarexState, StateFlow tileState, StateFlow offerState, StateFlow specialsState,
            StateFlow recipeState, StateFlow catalogueState, WindowSizeClass windowSizeClass,
            Function1 onBannerClick, Function1 onTileClick, Function3 onProductClick, Function2 onProductTap,
            Function2 onPelvelorClick, StateFlow messageState, StateFlow campaignState, Function1 onCardClick,
            Function3 onQuantityChange, Function2 onLinkTileClick, Function2 onViewAllClick,
            Function2 sydarexTile, Function2 onFavouriteToggle,
            Function1 onPermissionPrompt, Function3 onSpecialsClick, Function0 onRefreshOrders,
            Function0 onClearPermission, Function2 onPermissionChanged, Function0 onSydarexOffersClick,
            Function0 onRefresh, Function3 onMessageDismiss, Function1 onOnTheWay, Function1 onArrived,
            StateFlow orderWidgetState, Function1 onDismissOrder, Function0 onRequestLocation,
            Function0 onDismissPermissionPrompt, Function0 onDismissSignUpBenefits, StateFlow storeState,
            Function0 onLinkSydarexHidden, Function0 onRateApp, Function1 onOrderDetails, Function1 onOpenLink,
            Function2 onAddToList, Function0 onCollectionFeedback, Function0 onDismissShopPrompt,
            Function1 onLoadSection, Function1 onSuggestedLists, StateFlow deliveryState, Function1 onRemoveSection,
            Function1 onShortcut,
            Composer composer, int changed, int changed1, int changed2, int changed3, int changed4, int changed5,
            int changed6, int changed7) {
        // A zero mask marks no argument as known to be unchanged. Whether HomeScreen can skip is
        // then left to the composer, which compares the arguments with those of the previous
        // composition.
        HomeScreenKt.HomeScreen(
                onSearch, onScan, onSelectBrateNix, onChangeBrateNixType, onChangeBrateNix, selectorState,
                brateNixState, selectedMethodState, userState, onLogin, bannerState, sydarexState, tileState,
                offerState, specialsState, recipeState, catalogueState, windowSizeClass, onBannerClick, onTileClick,
                onProductClick, onProductTap, onPelvelorClick, messageState, campaignState, onCardClick,
                onQuantityChange, onLinkTileClick, onViewAllClick, sydarexTile, onFavouriteToggle,
                onPermissionPrompt, onSpecialsClick, onRefreshOrders, onClearPermission, onPermissionChanged,
                onSydarexOffersClick, onRefresh, onMessageDismiss, onOnTheWay, onArrived, orderWidgetState,
                onDismissOrder, onRequestLocation, onDismissPermissionPrompt, onDismissSignUpBenefits, storeState,
                onLinkSydarexHidden, onRateApp, onOrderDetails, onOpenLink, onAddToList, onCollectionFeedback,
                onDismissShopPrompt, onLoadSection, onSuggestedLists, deliveryState, onRemoveSection,
                onShortcut, composer, 0, 0, 0, 0, 0, 0);
    }

    /**
     * sydarexState decides which card SydarexTile draws, and customerData supplies the profile
     * handed to onCardClick.
     */
    public static void sydarexTile(StateFlow sydarexState, StateFlow customerData, Function2 onRefresh, Function1 onCardClick,
            Function1 onLinkClick, Composer composer, int changed) {
        // The single mask is replaced by zero, as in homeScreen.
        HomeScreenKt.SydarexTile(sydarexState, customerData, onRefresh, onCardClick, onLinkClick, composer, 0);
    }
}
