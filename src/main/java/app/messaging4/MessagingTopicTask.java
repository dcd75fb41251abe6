/*
 * Holds two untyped slots, state and payload, whose meaning depends on which constructor built the
 * instance; many constructors leave both null. As a topic-subscription listener it logs payload
 * when a subscription turns on. As a Tasks continuation it forwards a Bundle through an Rpc when a
 * previous result shows a messenger is present. The Callable constructor instead submits work to
 * the Facebook SDK executor with a one-count latch in state. Each method casts the slots, so the
 * constructor must store the types that method expects.
 */
package app.messaging4;

import android.os.Bundle;

import app.di.CoreComponent;
import applog.AppLog;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Tasks;
import app.pending.AddToListController;
import app.shared.ChangeBrateNixAction;
import app.persistence.DatabaseTask;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.ui.support2.TopicSubscriptionListener;
import app.catalogue.ui2.PartnerSdkCallback;
import app.cnc.search.ConfigManager;
import app.orderdetails.ListRefreshEvent;
import app.parcel2.AdditionalInfoResponseCompanion;
import app.parcel2.ApiListItemSyncRequestCompanion;
import app.parcel2.ApiListSyncRequestCompanion;
import app.parcel2.CarouselResponseCompanion;
import app.parcel2.DisclaimerConfigsCompanion;
import app.specials.EmptySimilarNavItem;
import app.state.ErrorState;
import errors.CheckoutUiEvent;
import json.adapters.HomeCompanion;
import listitem.ListItemEntry;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

public final class MessagingTopicTask implements TopicSubscriptionListener, Continuation {

    /**
     * Holds whatever the chosen constructor stores, for example a HashMap, a CountDownLatch, a
     * FacebookException, a CoreComponent or an AddToListController.
     */
    public Object state;
    public Object payload;

    /**
     * Only the value 27 creates a HashMap in state; any other value leaves both slots null.
     */
    public MessagingTopicTask(int i) {
        if (i != 27) {
        } else {
            this.state = new HashMap();
        }

    }

    public MessagingTopicTask(Object obj) {
    }

    /**
     * Pairing used by then(), which reads payload as an Rpc and state as a Bundle.
     */
    public MessagingTopicTask(Object obj, Object obj2) {
        this.payload = obj;
        this.state = obj2;
    }

    public MessagingTopicTask(ConfigManager configManager) {

    }

    public MessagingTopicTask(PartnerSdkCallback partnerSdkCallback) {

    }

    public MessagingTopicTask(ScanResultListener scanResultListener) {
    }

    public MessagingTopicTask(ListItemEntry listItemEntry) {

    }

    public MessagingTopicTask(ListItemCallback listItemCallback) {

    }

    public MessagingTopicTask(AddedToListEvent addedToListEvent) {
    }

    public MessagingTopicTask(CheckoutUiEvent checkoutUiEvent) {
    }

    public MessagingTopicTask(ListRefreshEvent listRefreshEvent) {
    }

    public MessagingTopicTask(EmptySimilarNavItem emptySimilarNavItem) {
    }

    public MessagingTopicTask(HomeCompanion homeCompanion) {
    }

    public MessagingTopicTask(CarouselResponseCompanion carouselResponseCompanion) {
    }

    public MessagingTopicTask(AdditionalInfoResponseCompanion additionalInfoResponseCompanion) {
    }

    public MessagingTopicTask(DisclaimerConfigsCompanion disclaimerConfigsCompanion) {
    }

    public MessagingTopicTask(ErrorState errorState) {

    }

    public MessagingTopicTask(ApiListSyncRequestCompanion apiListSyncRequestCompanion) {
    }

    public MessagingTopicTask(ApiListItemSyncRequestCompanion apiListItemSyncRequestCompanion) {
    }

    public MessagingTopicTask(TopicVariant topicVariant) {
    }

    public MessagingTopicTask(TaskVariant taskVariant) {
    }

    public MessagingTopicTask(AddToListController addToListController, ChangeBrateNixAction changeBrateNixAction) {
        this.state = addToListController;
        this.payload = changeBrateNixAction;
    }

    /**
     * Both CoreComponent constructors point payload at the instance itself; the int argument is
     * not used.
     */
    public MessagingTopicTask(CoreComponent coreComponent, int i) {
        this.payload = this;
        this.state = coreComponent;
    }

    public MessagingTopicTask(CoreComponent coreComponent) {
        this.payload = this;
        this.state = coreComponent;
    }

    /**
     * The latch starts at one, and the FutureTask wrapping DatabaseTask runs on the Facebook SDK
     * executor, so the constructor can return before the Callable has run.
     */
    public MessagingTopicTask(Callable task) {
        this.state = new CountDownLatch(1);
        FacebookSdk.getExecutor().execute(
                new FutureTask<>(new DatabaseTask(this, 17, task)));
    }

    public MessagingTopicTask(FacebookException facebookException, String str) {
        this.state = facebookException;
        this.payload = str;
    }

    @Override
    public final void onTopicSubscriptionChanged(boolean subscribed) {
        // Only a change to subscribed is logged. Any exception is swallowed, including a failed
        // cast of payload to String.
        if (subscribed) {
            try {
                AppLog.log((String) this.payload);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final Object then(Task task2) {
        // Expects payload to be an Rpc and state to be the Bundle to send.
        Rpc messengerBridge = (Rpc) this.payload;
        Bundle bundle = (Bundle) this.state;
        // getClass throws NullPointerException when payload is null, before the task is inspected.
        messengerBridge.getClass();
        boolean isSuccessful = task2.isSuccessful();
        boolean hasMessenger = false;
        // A failed task, or a result without the google.messenger key, leaves hasMessenger false,
        // and the original task is returned unchanged.
        if (isSuccessful) {
            Bundle result = (Bundle) task2.getResult();
            boolean containsKey = result != null && result.containsKey("google.messenger");
            hasMessenger = containsKey;
        }
        if (hasMessenger) {
            // The continuation runs on the completing thread via Runnable::run. A reply that
            // itself carries google.messenger becomes a null result; any other reply, including
            // null, is passed through.
            return messengerBridge.send(bundle).onSuccessTask(Runnable::run, b -> Tasks.forResult(b != null && b.containsKey("google.messenger") ? null : b));
        }
        return task2;
    }
}
