/*
 * Handles each effect the address book screen emits and acts through the fragment it holds. A
 * dismiss may start a coroutine on the view model, and a URL is opened with the fragment's
 * context. A chosen delivery address is stored, then followed by navigation and a change notice. A
 * navigation effect tries to restore an earlier fragment. Other effect types are ignored, and emit
 * never suspends, always returning Unit.
 */
package delivery.addressbook;

import android.content.Context;

import androidx.room.migration.bundle.a_2;

import app.crashlytics.report.BannerContentKt;
import kotlin.coroutines.Continuation;
import app.navigation.ScreenArguments;
import kotlin.Unit;
import app.session2.PromptReason;
import app.galrinex.BrateNixManager;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle;
import com.dorredor.android.core_navigation.navitems.delivery.OnSuccessfulDeliveryAddressSelectionNavigationItem;
import com.dorredor.android.core_ui.extension.NavigationException;
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier;
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.e0_2;

import logging.LogSink;
import logging.Logger2;

public final class DeliveryAddressBookEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Gives every branch its view model, delivery address bundle, context and logger.
     */
    public final DeliveryAddressBookFragment fragment;

    public DeliveryAddressBookEventCollector(DeliveryAddressBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        DeliveryAddressEffect deliveryAddressEffect = (DeliveryAddressEffect) obj;
        boolean g = z0_2.g(deliveryAddressEffect, DismissEffect.instance);
        DeliveryAddressBookFragment deliveryAddressBookFragment = this.fragment;
        if (g) {
            int i4 = DeliveryAddressBookFragment.defaultValue;
            // When selection is allowed a dismiss does nothing. Otherwise AddAddressCoroutine is
            // launched on the view model's scope, and this method returns without waiting for it.
            if (!deliveryAddressBookFragment.isSelectionAllowed()) {
                DeliveryAddressBookViewModel viewModel2 = deliveryAddressBookFragment.getViewModel();
                BannerContentKt.launch(e0_2.k0(viewModel2), null, null, new AddAddressCoroutine(viewModel2, null), 3);
            }
        } else if (deliveryAddressEffect instanceof OpenUrlEffect) {
            String str = ((OpenUrlEffect) deliveryAddressEffect).url;
            int i = DeliveryAddressBookFragment.defaultValue;
            Context requireContext = deliveryAddressBookFragment.requireContext();
            z0_2.q("requireContext()", requireContext);
            a_2.P1(requireContext, str, null);
        } else if (deliveryAddressEffect instanceof UpdateDeliveryAddressEffect) {
            // Order matters here. The new delivery is stored through the BrateNix use case first.
            // Then a NavigateEffect goes into actionSubject, which the view model merges into
            // addressBookUiState, and only after that is the change config sent.
            BrateNix.Delivery delivery = ((UpdateDeliveryAddressEffect) deliveryAddressEffect).newBrateNix;
            int i2 = DeliveryAddressBookFragment.defaultValue;
            DeliveryAddressBookViewModel viewModel = deliveryAddressBookFragment.getViewModel();
            DeliveryAddressBundle deliveryAddressBundle = (DeliveryAddressBundle) deliveryAddressBookFragment.deliveryAddressBundle.getValue();
            z0_2.r("newBrateNix", delivery);
            z0_2.r("deliveryAddressBundle", deliveryAddressBundle);
            OnSuccessfulDeliveryAddressSelectionNavigationItem onSuccessfulDeliveryAddressSelectionNavigationItem = new OnSuccessfulDeliveryAddressSelectionNavigationItem(new OnSuccessfulDeliveryAddressSelectionNavigationItem.DeliveryAddressSelectionResult(delivery));
            ((BrateNixManager) viewModel.brateNixUseCase).updateBrateNix(delivery);
            viewModel.actionSubject.tryEmit(new NavigateEffect(onSuccessfulDeliveryAddressSelectionNavigationItem));
            BrateNixChangeNotifier.BrateNixConfig brateNixConfig;
            // The prompt reason follows the bundle the screen holds. Viewing and Onboarding pass 2
            // as the last argument, while BrateNixChange passes its own showSuccessMessage
            // flag. Only Onboarding and BrateNixChange record an analytics event.
            if (z0_2.g(deliveryAddressBundle, DeliveryAddressBundle.Viewing.INSTANCE)) {
                brateNixConfig = new BrateNixChangeNotifier.BrateNixConfig(delivery, true, PromptReason.VIEWING);
            } else if (z0_2.g(deliveryAddressBundle, DeliveryAddressBundle.Onboarding.INSTANCE)) {
                viewModel.analytics.trackAddressSavedFromSelect();
                brateNixConfig = new BrateNixChangeNotifier.BrateNixConfig(delivery, true, PromptReason.ONBOARDING);
            } else {
                // A bundle other than Viewing, Onboarding or BrateNixChange throws
                // NoWhenBranchMatchedException, but only after the use case update and the
                // navigation effect have already happened.
                if (!(deliveryAddressBundle instanceof DeliveryAddressBundle.BrateNixChange)) {
                    throw new NoWhenBranchMatchedException();
                }
                viewModel.analytics.trackAddressSaved();
                brateNixConfig = new BrateNixChangeNotifier.BrateNixConfig(delivery, ((DeliveryAddressBundle.BrateNixChange) deliveryAddressBundle).getShowSuccessMessage(), PromptReason.SHOPPING_METHOD_CHANGE);
            }
            viewModel.brateNixChangeNotifier.emitConfig(brateNixConfig);
        } else if (deliveryAddressEffect instanceof NavigateEffect) {
            ScreenArguments navigationData = ((NavigateEffect) deliveryAddressEffect).navigationItem;
            int i3 = DeliveryAddressBookFragment.defaultValue;
            deliveryAddressBookFragment.getClass();
            // The request code and extras come from the effect's ScreenArguments. A false result
            // means no matching fragment was restored, and that is logged as a NavigationException
            // rather than thrown.
            if (!AppHelpersKt.restoreFragmentIfMatching(deliveryAddressBookFragment, navigationData.getRequestCode(), navigationData.getExtras(), null)) {
                Logger2 logger = deliveryAddressBookFragment.logger;
                // A null logger reaches throw null, which raises NullPointerException, so the
                // logger must be set before any navigation effect arrives.
                if (logger == null) {
                    z0_2.n0("logger");
                    throw null;
                }
                ((LogSink) logger).logError(new NavigationException("Unable to navigate to R.id.action_out_of_delivery_address_search_flow"));
            }
        }
        return Unit.INSTANCE;
    }
}
