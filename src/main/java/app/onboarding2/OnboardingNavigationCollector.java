/*
 * Coroutine body that handles one NavigationAction for OnboardingActivity. create stores the
 * action in the event field of a fresh copy; invoke runs that copy with Done and returns Done. An
 * OffersDeliveryAddressCallback forwards its AddressAction to the activity view model's address
 * dispatcher. An OpenDeeplink is turned into a Uri and followed only when the nav graph matches
 * it. Other actions are ignored.
 */
package app.onboarding2;

import android.content.res.Resources;
import android.net.Uri;

import com.dorredor.android.onboarding.ui.OnboardingActivity;
import com.google.android.play.core.assetpacks.z0_2;

import app.address2.AddressAction;
import app.compose.helpers.ComposeUiHelpers;
import app.navigation.actions.NavigationAction;
import events.OffersDeliveryAddressCallback;
import app.navigation.actions.OpenDeeplink;
import kotlin.jvm.functions.Function2;
import navigation.NavigationHost;
import kotlin.ResultKt;
import results.Done;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import suspension.Resumption;
import textres.ResourceStrings;

public final class OnboardingNavigationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, which stores the action that invokeSuspend later casts to
     * NavigationAction.
     */
    public Object event;
    public final OnboardingActivity activity;

    public OnboardingNavigationCollector(
            final OnboardingActivity onboardingActivity,
            final Resumption completion
    ) {
        super(2, completion);
        this.activity = onboardingActivity;
    }

    @Override
    public final Resumption create(final Object obj, final Resumption completion) {
        final OnboardingNavigationCollector collector;
        collector = new OnboardingNavigationCollector(activity, completion);
        // The action travels in this field, because invokeSuspend is called with Done rather than
        // with the action.
        collector.event = obj;
        return collector;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final OnboardingNavigationCollector collector;
        final Done done;
        collector = (OnboardingNavigationCollector) create((NavigationAction) obj, (Resumption) obj2);
        done = Done.INSTANCE;
        collector.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultKt.throwOnFailure(obj);
        final NavigationAction event = (NavigationAction) this.event;
        final int defaultFlag = OnboardingActivity.defaultFlag;
        final OnboardingActivity onboardingActivity = this.activity;
        // Calling getClass makes a null activity fail here, before any branch runs.
        onboardingActivity.getClass();

        if (event instanceof OffersDeliveryAddressCallback) {
            // Requires the activity's view model to be an OnboardingActivityViewModel, or the cast
            // fails.
            final OnboardingActivityViewModel onboardingViewModel =
                    (OnboardingActivityViewModel) onboardingActivity.getViewModel();
            final AddressAction addressAction = ((OffersDeliveryAddressCallback) event).action;
            z0_2.r("action", addressAction);
            onboardingViewModel.addressCallbacks.dispatcher.dispatch(addressAction);
        } else if (event instanceof OpenDeeplink) {
            final ResourceStrings deeplinkUri =
                    ((OpenDeeplink) event).deeplinkUri;
            final Resources resources = onboardingActivity.getResources();
            z0_2.q(
                    "resources",
                    resources
            );
            // Building the link needs the activity's Resources; a null Uri skips navigation
            // without any error.
            final Uri uri = ComposeUiHelpers.toDeepLinkUri(deeplinkUri, resources);
            if (uri != null) {
                final NavigationHost navController;
                navController = onboardingActivity.navController;
                // A navController that is still unset ends in a throw, so this path needs the
                // activity's navigation set up first.
                if (navController == null) {
                    z0_2.n0("navController");
                    throw null;
                }
                // Checks the graph first, so an unmatched deep link is skipped quietly instead of
                // reaching navigate, which throws for requests it cannot match.
                if (navController.graph().matchDeepLink(new androidx.navigation.NavDeepLinkRequest(uri, null, null)) != null) {
                    final NavigationHost navController2;
                    navController2 = onboardingActivity.navController;
                    // navController is read a second time and needs the same null check before
                    // use.
                    if (navController2 == null) {
                        z0_2.n0("navController");
                        throw null;
                    }
                    // A new request for the same Uri; null options mean default navigation
                    // behaviour.
                    navController2.navigate(new androidx.navigation.NavDeepLinkRequest(uri, null, null), null);
                }
            }
        }

        // Returns Done for every action, whether it was handled or ignored.
        return Done.INSTANCE;
    }
}
