/*
 * Runs one rule-engine action on its own thread. A URL action opens the link in whatever installed
 * app handles it, and a message action posts a system notification. run chooses the path by the
 * action's runtime type, and does nothing for a null action or any other type. Notifications reuse
 * the channel of the service controller's notification when it has one; otherwise a low-importance
 * channel is created.
 */
package au.com.melmeren.point.net.engine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import au.com.melmeren.ruleEngine.model.action.Action;
import au.com.melmeren.ruleEngine.model.action.MessageAction;
import au.com.melmeren.ruleEngine.model.action.URLAction;
import au.com.melmeren.util.Version;
import android.text.Html;
import androidx.core.app.NotificationCompat;
import app.parcel2.AppStateReader;

import java.util.Locale;
import java.util.Random;

public final class ActionRunner extends Thread {

    public final Context context;
    public final Action action;

    public ActionRunner(Context context, Action action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public final void run() {

        if (action == null) {
            return;
        }

        // A URL action whose URL is null or empty is dropped without a message, because
        // TextUtils.isEmpty covers both cases.
        if (action instanceof URLAction) {
            URLAction urlAction = (URLAction) action;
            if (!TextUtils.isEmpty(urlAction.getUrl())) {
                openUrl(urlAction.getUrl());
            }
        } else if (action instanceof MessageAction) {
            MessageAction message = (MessageAction) action;
            // A null title or message is allowed here, because sendNotification replaces each one
            // with a single space.
            sendNotification(message.getTitle(), message.getMessage());
        }

    }

    private void sendNotification(String title, String message) {

        String channelId = null;
        final String channelName = "Bluedot";

        Context context = this.context;

        ServiceController controller = ServiceController.getInstance(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // channelId stays null when the controller has no notification, and also when that
        // notification reports no channel. Either case leads to creating a channel below.
        Notification serviceNotification = controller.notification;
        if (serviceNotification != null) {
            channelId = serviceNotification.getChannelId();
        }

        if (channelId == null) {
            int importance = NotificationManager.IMPORTANCE_LOW;

            // The channel name is also used as the id. Calling createNotificationChannel again
            // with an existing id does not add a second channel, so repeated messages share one.
            NotificationChannel notificationChannel = new NotificationChannel(channelName, channelName, importance);
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
            channelId = notificationChannel.getId();
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, channelId);

        if (title == null) {
            title = " ";
        }

        if (message == null) {
            message = " ";
        }

        notificationBuilder.setContentTitle(title);

        // Messages shorter than 50 characters (for example 49) go in the collapsed content text.
        // At 50 or more, BigTextStyle is used so the full text shows when the notification is
        // expanded. Both paths render the message as HTML, so tags are interpreted and not shown
        // as text.
        if (message.length() < 50) {
            notificationBuilder.setContentText(Html.fromHtml(message));
        } else {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(Html.fromHtml(message));
            notificationBuilder.setStyle(bigTextStyle);
        }

        notificationBuilder.setSmallIcon(android.R.drawable.ic_notification_overlay);
        notificationBuilder.setAutoCancel(true);

        // The id is the current time cast to int plus a random offset from 0 to 999, so
        // notifications posted close together usually get different ids and do not replace each
        // other. The cast keeps only the low 32 bits, so the id can be negative.
        int randomOffset = new Random().nextInt(1000);
        notificationManager.notify((int) System.currentTimeMillis() + randomOffset, notificationBuilder.build());
    }

    public final void openUrl(String url) {

        // isValidUrl only checks for a recognised scheme prefix. Anything without one goes to the
        // guessUrl branch below.
        if (URLUtil.isValidUrl(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri rect = Uri.parse(url);
            Version version = AppStateReader.version;
            // Lower-case the scheme so that activities can resolve it
            String scheme = rect.getScheme();
            if (scheme != null) {
                String lowerScheme = scheme.toLowerCase(Locale.ROOT);
                if (!kotlin.text.StringsKt.equals(rect.getScheme(), lowerScheme, false)) {
                    rect = rect.buildUpon().scheme(lowerScheme).build();
                }
            }
            intent.setData(rect);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.context.getApplicationContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this URL; nothing is opened.
            }

        } else {
            String guess = URLUtil.guessUrl(url);
            if (!TextUtils.equals(guess, url)) {
                openUrl(guess);
            }
        }

    }
}
