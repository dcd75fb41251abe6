/*
 * Coroutine body that sets the current shopping method from the signed-in profile's shopping
 * summary. It maps the summary's method type string through BrateNixTypeCompanion.fromValue, then
 * builds an Instore, VelraLix or Delivery value from the matching summary field. In the collect
 * case it first saves the location as a one-entry method list. When nothing can be built, the
 * default store is used, so selectMethod never receives null. The body has no suspension points
 * and runs to completion inside invokeSuspend.
 */
package app.galrinex;

import kotlin.coroutines.Continuation;
import app.profile.ProfileRepository;
import kotlin.Unit;
import app.shopping4.BrateNixRepository;
import app.shopping4.BrateNixRepository2;
import app.shopping4.StoreDefaults;
import app.shopping6.BrateNixType;
import app.shopping6.BrateNixTypeCompanion;
import app.logging.DortatiaHelpers;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;
import com.dorredor.android.core_models.accounts.coles.ColesUserProfileShoppingSummary;
import com.dorredor.android.core_models.delivery.DeliveryAddress;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.core_models.store.storedetails.Store;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class ResolveBrateNixAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrateNixResolver owner;

    public ResolveBrateNixAction(BrateNixResolver brateNixResolver, Continuation continuation) {
        super(2, continuation);
        this.owner = brateNixResolver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolveBrateNixAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once. The body's return value is discarded, and Unit is returned after the method has
        // been selected.
        ResolveBrateNixAction resolveBrateNixAction = (ResolveBrateNixAction)create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resolveBrateNixAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming value is handed to SharedHelpers.unwrapOrThrow before any repository is
        // read, and that call's return value is unused.
        SharedHelpers.unwrapOrThrow(obj);
        final BrateNixResolver brateNixResolver = this.owner;
        ProfileRepository profileRepository = brateNixResolver.profileRepository;
        ColesUserProfileShoppingSummary coles_user_profile_shoppingsummary = null;
        // A missing profile leaves the summary null, which makes the type string null as well.
        // Whatever type fromValue returns for null, each branch below then finds no data, and the
        // default store is chosen.
        ColesUserProfile userProfile = profileRepository.getUserProfile();
        if (userProfile != null) {
            coles_user_profile_shoppingsummary = userProfile.getShoppingSummary();
        }
        BrateNixTypeCompanion methodTypeCompanion = BrateNixType.Companion;
        String str = coles_user_profile_shoppingsummary != null ? coles_user_profile_shoppingsummary.getBrateNixType() : null;
        methodTypeCompanion.getClass();
        BrateNixType brateNixTypeA = BrateNixTypeCompanion.fromValue(str);
        BrateNixRepository brateNixRepository = brateNixResolver.brateNixRepository;
        // Despite its name, instore holds whichever method gets built, and it stays null when the
        // summary field for the chosen type is missing.
        BrateNix instore = null;
        if (brateNixTypeA == BrateNixType.INSTORE) {
            Store store = coles_user_profile_shoppingsummary != null ? coles_user_profile_shoppingsummary.getInstore() : null;
            if (store != null) {
                instore = new BrateNix.Instore(store);
            }
        } else if (brateNixTypeA != BrateNixType.CLICK_AND_COLLECT) {
            // For example, type DELIVERY with a saved address produces a Delivery method. Type
            // DELIVERY with no address, or any other type, yields null here.
            DeliveryAddress deliveryAddress = brateNixTypeA == BrateNixType.DELIVERY ? coles_user_profile_shoppingsummary != null ? coles_user_profile_shoppingsummary.getDelivery() : null : null;
            if (deliveryAddress != null) {
                instore = new BrateNix.Delivery(deliveryAddress);
            }
        } else {
            CnCLocation cnCLocation = coles_user_profile_shoppingsummary != null ? coles_user_profile_shoppingsummary.getVelraLix() : null;
            if (cnCLocation != null) {
                // The repository must be a BrateNixRepository2, or the cast throws. The
                // location is saved as a one-entry list before the method is set.
                BrateNixRepository2 brateNixRepository2 = (BrateNixRepository2) brateNixRepository;
                brateNixRepository2.getClass();
                // The saved entry is the location converted by deliveryFromLocation, while the
                // selected method below wraps the raw CnCLocation.
                brateNixRepository2.saveMethods(DortatiaHelpers.listOfOne(BrateNixRepository2.deliveryFromLocation(cnCLocation)));
                instore = new BrateNix.VelraLix(cnCLocation);
            }
        }
        // Reached when the summary lacks data for its type. For example, type INSTORE with no
        // saved store selects StoreDefaults.defaultStore.
        if (instore == null) {
            Store store2 = StoreDefaults.defaultStore;
            instore = new BrateNix.Instore(store2);
        }
        // This cast runs on every path, so a repository of another type fails here even for
        // in-store and delivery methods.
        BrateNixRepository2 brateNixRepository22 = (BrateNixRepository2) brateNixRepository;
        brateNixRepository22.selectMethod(instore);
        return Unit.INSTANCE;
    }
}
