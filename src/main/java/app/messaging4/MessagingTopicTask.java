package app.messaging4;

import android.os.Bundle;

import app.di.CoreComponent;
import app.logs.AppLog;
import app.messenger.MessengerBridge;
import app.metadata.CommonUtils;
import app.pending.AddToListController;
import app.pending.ChangeBrateNixAction;
import app.persistence.DatabaseTask;
import app.tasks.OnTaskResultListener;
import app.tasks.Task;
import app.ui.support2.TopicSubscriptionListener;

import com.facebook.FacebookException;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * The untyped fields state and payload hold whatever each constructor stores, and each callback
 * casts them to the types it expects.
 */
public final class MessagingTopicTask implements TopicSubscriptionListener, OnTaskResultListener {

    public Object state;
    public Object payload;

    public MessagingTopicTask(int i) {
        // Only the value 27 gives state a fresh HashMap; every other value leaves both fields
        // null.
        if (i != 27) {
        } else {
            this.state = new HashMap();
        }

    }

    public MessagingTopicTask(Object obj) {
    }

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

    public MessagingTopicTask(CoreComponent coreComponent, int i) {
        // payload refers to this object itself, and state holds the component.
        this.payload = this;
        this.state = coreComponent;
    }

    public MessagingTopicTask(CoreComponent coreComponent) {
        this.payload = this;
        this.state = coreComponent;
    }

    public MessagingTopicTask(com.facebook.g_2 task) {
        // The latch starts at one, so a waiter blocks until a single countDown. The work is
        // submitted to an executor rather than run on the calling thread.
        this.state = new CountDownLatch(1);
        com.facebook.h_2.a().execute(
                new FutureTask<>(new DatabaseTask(this, 17, task)));
    }

    public MessagingTopicTask(FacebookException facebookException, String str) {
        this.state = facebookException;
        this.payload = str;
    }

    @Override
    public final void onTopicSubscriptionChanged(boolean subscribed) {
        // Expects payload to hold a String. Any failure while logging, including a failed cast, is
        // swallowed, so this listener never throws.
        if (subscribed) {
            try {
                AppLog.log((String) this.payload);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final Object onTaskResult(Task task2) {
        // Expects payload to be a MessengerBridge and state to be the Bundle to send.
        MessengerBridge messengerBridge = (MessengerBridge) this.payload;
        Bundle bundle = (Bundle) this.state;
        // Fails fast with a NullPointerException when no bridge was stored.
        messengerBridge.getClass();
        boolean isSuccessful = task2.isSuccessful();
        boolean hasMessenger = false;
        if (isSuccessful) {
            Bundle result = (Bundle) task2.getResult();
            boolean containsKey = result != null && result.containsKey("google.messenger");
            hasMessenger = containsKey;
        }
        // The request is sent only when the result succeeded and its Bundle contains
        // "google.messenger". Otherwise the incoming task is returned unchanged.
        if (hasMessenger) {
            return messengerBridge.sendRequest(bundle).continueWithTask(Runnable::run, CommonUtils.fifthInstance);
        }
        return task2;
    }
}
