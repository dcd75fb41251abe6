/*
 * Runs as a Kotlin suspend lambda that completes without suspending: each invocation writes into
 * the AnalyticsStore owned by the given AnalyticsInitializer and returns Unit. The steps go in a
 * fixed order: profile id and order attributes with an authenticated Adobe identity, then the
 * shopping-method snapshot, then the loyalty and opt-in flags. create copies the captured values
 * into a fresh instance for a new continuation, and invoke runs that copy.
 */
package app.analytics;

import app.loyalty.LoyaltyAccount;

import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.VisitorID;
import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.v_2;

import kotlin.jvm.functions.Function2;

/**
 * Copies the signed-in profile, the shopping method and the consent flags into the analytics store.
 */
public final class ProfileSyncAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ColesUserProfile profile;
    public final BrateNix brateNix;
    public final AnalyticsInitializer analyticsInitializer;
    public final LoyaltyAccount loyaltyAccount;
    public final boolean optedIn;

    /**
     * profile, brateNix and loyaltyAccount may each be null; a null one only skips its own
     * update.
     */
    public ProfileSyncAction(ColesUserProfile coles, BrateNix brateNix, AnalyticsInitializer analyticsInitializer, LoyaltyAccount loyaltyAccount, boolean z11, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.profile = coles;
        this.brateNix = brateNix;
        this.analyticsInitializer = analyticsInitializer;
        this.loyaltyAccount = loyaltyAccount;
        this.optedIn = z11;
    }

    public ProfileSyncAction(ColesUserProfile coles, BrateNix brateNix, AnalyticsInitializer analyticsInitializer, LoyaltyAccount loyaltyAccount, boolean z11) {
        this(coles, brateNix, analyticsInitializer, loyaltyAccount, z11, null);
    }

    /**
     * Runs the sync at once on the caller's thread.
     */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProfileSyncAction(this.profile, this.brateNix, this.analyticsInitializer, this.loyaltyAccount, this.optedIn, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileSyncAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v_2.t0(obj);
        AnalyticsInitializer analyticsInitializer = this.analyticsInitializer;
        ColesUserProfile colesUserProfile = this.profile;
        if (colesUserProfile != null) {
            // analyticsStore must be an AnalyticsStore and adobeHandler an AnalyticsTracker; other
            // implementations fail on these casts.
            AnalyticsStore analyticsStore = (AnalyticsStore) analyticsInitializer.analyticsStore;
            analyticsStore.getClass();
            String id2 = colesUserProfile.getProfileId();
            z0_2.r("profileId", id2);
            analyticsStore.profileId = id2;
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) analyticsInitializer.adobeHandler;
            analyticsTracker.getClass();
            analyticsTracker.targetDependencies.getClass();
            // The profile id is stored before it is passed to Identity.b as AUTHENTICATED, so the
            // store holds it even if that call throws.
            Identity.b(id2, VisitorID.AuthenticationState.AUTHENTICATED);
            ((AnalyticsStore) analyticsInitializer.analyticsStore).orderAttributes = colesUserProfile.getOrderAttributes();
        }
        BrateNix brateNix = this.brateNix;
        // updateBrateNix throws for an unknown BrateNix subtype, which also skips the flag updates
        // below.
        if (brateNix != null) {
            ((AnalyticsStore) analyticsInitializer.analyticsStore).updateBrateNix(brateNix);
        }
        AnalyticsStore2 analyticsStore2 = analyticsInitializer.analyticsStore;
        // These two writes happen on every run: a null loyaltyAccount is not skipped but sets
        // hasLoyaltyAccount to false, and isOptedIn always takes optedIn. Example: a run with only
        // a profile clears an earlier true loyalty flag.
        boolean z11 = this.loyaltyAccount != null;
        AnalyticsStore analyticsStore3 = (AnalyticsStore) analyticsStore2;
        analyticsStore3.hasLoyaltyAccount = z11;
        analyticsStore3.isOptedIn = this.optedIn;
        return Unit.INSTANCE;
    }
}
