/*
 * Builds a SchedulerConfig from a clock and one DelayPolicy per Priority. A MessagingTopicTask
 * holds the map while three FlexibleBuilders each get a flag set and two values, build a policy,
 * and store it under DEFAULT, HIGHEST or VERY_LOW. Before handing the map and clock to the config,
 * get() checks that a clock was supplied and every priority has a policy.
 */
package transport.runtime;

import com.medallia.digital.mobilesdk.r4_2;

import factory.DependencyFactory;

import inject.Provider2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import transport.api.Priority;
import transport.core.EventClockProvider;
import transport.scheduling.DelayPolicy;
import transport.scheduling.SchedulerConfig;
import transport.scheduling.SchedulingFlag;
import transport.time.TimeSource;

import app.messaging4.MessagingTopicTask;

import app.builders.FlexibleBuilder;

public final class SchedulerConfigFactory implements DependencyFactory {
    public final Provider2 clockProvider;

    public SchedulerConfigFactory() {
        EventClockProvider eventClockProvider = r4_2.g;
        // The provider is fixed at construction, but the clock is fetched again on each get().
        this.clockProvider = eventClockProvider;
    }

    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) this.clockProvider.get();
        MessagingTopicTask messagingTopicTask = new MessagingTopicTask(27);
        Priority priority = Priority.DEFAULT;
        FlexibleBuilder flexibleBuilder = new FlexibleBuilder(15);
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        flexibleBuilder.tertiary = emptySet;
        flexibleBuilder.primary = 30000L;
        flexibleBuilder.secondary = 86400000L;
        DelayPolicy buildDelayPolicy = flexibleBuilder.buildDelayPolicy();
        ((Map) messagingTopicTask.state).put(priority, buildDelayPolicy);
        Priority priority2 = Priority.HIGHEST;
        FlexibleBuilder flexibleBuilder2 = new FlexibleBuilder(15);
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        flexibleBuilder2.tertiary = emptySet2;
        // HIGHEST differs from DEFAULT only in its primary value: 1000 instead of 30000.
        flexibleBuilder2.primary = 1000L;
        flexibleBuilder2.secondary = 86400000L;
        DelayPolicy buildDelayPolicy2 = flexibleBuilder2.buildDelayPolicy();
        ((Map) messagingTopicTask.state).put(priority2, buildDelayPolicy2);
        Priority priority3 = Priority.VERY_LOW;
        FlexibleBuilder flexibleBuilder3 = new FlexibleBuilder(15);
        Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        flexibleBuilder3.tertiary = emptySet3;
        // VERY_LOW uses 86400000 for both values. Its empty flag set is replaced below by one
        // holding NETWORK_UNMETERED and DEVICE_IDLE.
        flexibleBuilder3.primary = 86400000L;
        flexibleBuilder3.secondary = 86400000L;
        SchedulingFlag[] flags = {SchedulingFlag.NETWORK_UNMETERED, SchedulingFlag.DEVICE_IDLE};
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        flexibleBuilder3.tertiary = unmodifiableSet;
        DelayPolicy buildDelayPolicy3 = flexibleBuilder3.buildDelayPolicy();
        ((Map) messagingTopicTask.state).put(priority3, buildDelayPolicy3);
        // The clock is stored before the check, but a null one still ends get() before any config
        // is built.
        messagingTopicTask.payload = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Three distinct priorities are put, so this passes only while Priority has at most three
        // constants.
        if (((Map) messagingTopicTask.state).keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map delayPolicies = (Map) messagingTopicTask.state;
        // The map is detached from the holder before being handed over, so later use of the holder
        // can't change the config's map.
        messagingTopicTask.state = new HashMap<>();
        TimeSource configClock = (TimeSource) messagingTopicTask.payload;
        return new SchedulerConfig(configClock, delayPolicies);
    }
}
