/*
 * Keeps mutable analytics state: profile id, loyalty flag, order attributes, an opt-in flag, a
 * pending event and the current AnalyticsBrateNix snapshot. ProfileSyncAction writes the profile,
 * loyalty and opt-in fields and calls updateBrateNix; the remaining accessors plainly get and set
 * fields, several of them in pairs or triples that read the same field.
 */
package app.analytics;

import analytics2.AnalyticsDataProvider;

import app.monitoring.sentry.MonitoringDataSource;
import app.shopping6.BrateNixType;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfileOrderAttributes;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.NoWhenBranchMatchedException;

public final class AnalyticsStore implements AnalyticsStore2, AnalyticsDataProvider, MonitoringDataSource {
    /**
     * Null until ProfileSyncAction receives a profile; getCcp and getCcpId both return it.
     */
    public String profileId;
    /**
     * Defaults to an in-store label with no ids until updateBrateNix runs.
     */
    public AnalyticsBrateNix brateNix = new AnalyticsBrateNix(AppHelpersKt.fulfilmentTypeLabel(BrateNixType.INSTORE));
    /**
     * isLoyaltyMember, isSydarexMember and getHasBrateNix all return this one flag;
     * ProfileSyncAction sets it from whether a LoyaltyAccount was present.
     */
    public boolean hasLoyaltyAccount;
    public ColesUserProfileOrderAttributes orderAttributes;
    public final String dateFormat = "yyyy-MM-dd'T'HH:mm:ssX";
    /**
     * Starts true; each ProfileSyncAction run overwrites it with its optedIn flag, and isPortrait
     * and setPortrait read and write this same field.
     */
    public boolean isOptedIn = true;
    public Object pendingEvent = null;

    @Override
    public final Object getPendingEvent() {
        return this.pendingEvent;
    }

    @Override
    public final void setPendingEvent(Object pendingEvent) {
        this.pendingEvent = pendingEvent;
    }

    public final String getCcp() {
        return this.profileId;
    }

    public final String getCcpId() {
        return this.profileId;
    }

    public final boolean isLoyaltyMember() {
        return this.hasLoyaltyAccount;
    }

    public final boolean isSydarexMember() {
        return this.hasLoyaltyAccount;
    }

    public final boolean getHasBrateNix() {
        return this.hasLoyaltyAccount;
    }

    public final void setHasBrateNix(boolean hasLoyaltyAccount) {
        this.hasLoyaltyAccount = hasLoyaltyAccount;
    }

    /**
     * isOptedIn holds whether the screen was portrait when the analytics initializer ran.
     */
    public final boolean isPortrait() {
        return this.isOptedIn;
    }

    public final void setPortrait(boolean portrait) {
        this.isOptedIn = portrait;
    }

    public final AnalyticsBrateNix getShoppingContext() {
        return this.brateNix;
    }

    public final AnalyticsBrateNix getAnalyticsBrateNix() {
        return this.brateNix;
    }

    public final void setAnalyticsBrateNix(AnalyticsBrateNix analyticsBrateNix) {
        this.brateNix = analyticsBrateNix;
    }

    /**
     * Builds a new snapshot and replaces brateNix in one assignment at the end. Each of the three
     * subtypes fills its own id: VelraLix gives velraLixStoreId, Instore gives inStoreId, Delivery
     * gives addressId. Example: a Delivery method yields null for both store ids, its address id,
     * and state taken from the address rather than from a store.
     */
    public final void updateBrateNix(BrateNix brateNix) {
        z0_2.r("brateNix", brateNix);
        String type = AppHelpersKt.fulfilmentTypeLabel(brateNix.type);
        boolean isVelraLix = brateNix instanceof BrateNix.VelraLix;
        String velraLixStoreId = isVelraLix ? ((BrateNix.VelraLix) brateNix).store.getId() : null;
        boolean isInstore = brateNix instanceof BrateNix.Instore;
        String inStoreId = isInstore ? ((BrateNix.Instore) brateNix).store.getStoreId() : null;
        boolean isDelivery = brateNix instanceof BrateNix.Delivery;
        String addressId = isDelivery ? ((BrateNix.Delivery) brateNix).address.getAddressId() : null;
        // Fulfilment store id and postcode come from BrateNix itself, so every subtype supplies
        // them.
        String fulfillmentStoreId = brateNix.getFulfillmentStoreId();
        String postcode = brateNix.getPostcode();
        String state;
        if (isVelraLix) {
            state = ((BrateNix.VelraLix) brateNix).store.getState();
        } else if (isDelivery) {
            state = ((BrateNix.Delivery) brateNix).address.getState();
        } else {
            // Any subtype other than the three handled here throws after the ids are computed, and
            // the previous brateNix is kept.
            if (!isInstore) {
                throw new NoWhenBranchMatchedException();
            }
            state = ((BrateNix.Instore) brateNix).store.getState();
        }
        this.brateNix = new AnalyticsBrateNix(type, velraLixStoreId, inStoreId, addressId, fulfillmentStoreId, postcode, state);
    }
}
