/*
 * Per-activity event bus. A channel from ChannelFactory is exposed as a flow, and observeEvents
 * collects that flow within the given activity. Each collection gets a TagAction that links this
 * bus, the activity and the callback.
 */
package app.flow;

import com.google.android.play.core.assetpacks.z0_2;

import app.callbacks.TagAction;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import app.task.MissingFieldThrower;

import app.reflect.CoroutineLauncher;

import channels.ChannelFactory;

import app.device.DeviceInfo2;

import kotlin.jvm.functions.Function0;

public final class ActivityEventBus {
    public final DeviceInfo2 appConfiguration;
    public final Channel eventChannel;
    public final Flow eventFlow;

    public ActivityEventBus(DeviceInfo2 appConfiguration) {
        z0_2.r("appConfiguration", appConfiguration);
        this.appConfiguration = appConfiguration;
        // Created once per bus, so every observeEvents call on the same bus reads from this one
        // channel and flow.
        this.eventChannel = ChannelFactory.create(0, null, 7);
        this.eventFlow = MissingFieldThrower.asFlow(this.eventChannel);
    }

    public final void observeEvents(androidx.appcompat.app.AppCompatActivity activity, Function0 callback) {
        z0_2.r("activity", activity);
        TagAction action = new TagAction(21, this, activity, callback);
        // Collection is tied to the activity passed in, so a bus observed by several activities
        // gets a separate collector for each.
        CoroutineLauncher.collectIn(this.eventFlow, activity, action);
    }
}
