// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Records what the app hands to the SDK: dispatched events, configuration, lifecycle and extensions. */
public final class MobileCore {
    /**
     * Records in static lists, maps and flags what the app hands over, without running any SDK: b
     * only appends events and delivers none to listeners, and j sets the flag and calls back at
     * once with null.
     */
    public static final AtomicBoolean a = new AtomicBoolean(false);
    static final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    static final Map<String, Object> configuration = Collections.synchronizedMap(new HashMap<>());
    static final List<Class<?>> extensions = Collections.synchronizedList(new ArrayList<>());
    static volatile Application application;
    static volatile boolean lifecycleRunning;

    private MobileCore() {
    }

    public static void b(Event event) {
        events.add(event);
    }

    public static void f() {
        lifecycleRunning = false;
        b(new Event.Builder("LifecyclePause", "com.adobe.eventType.generic.lifecycle", "com.adobe.eventSource.requestContent")
                .d(Collections.singletonMap("action", "pause")).a());
    }

    public static void g(Map<String, String> additionalContextData) {
        lifecycleRunning = true;
        Map<String, Object> data = new HashMap<>();
        data.put("action", "start");
        if (additionalContextData != null) {
            data.put("additionalcontextdata", additionalContextData);
        }
        b(new Event.Builder("LifecycleResume", "com.adobe.eventType.generic.lifecycle", "com.adobe.eventSource.requestContent").d(data).a());
    }

    public static void h(Class<?> extensionClass, Object errorCallback) throws InvalidInitException {
        if (application == null) {
            throw new InvalidInitException();
        }
        extensions.add(extensionClass);
    }

    public static void i(Application app) {
        application = app;
    }

    public static void j(AdobeCallback<Object> callback) {
        a.set(true);
        if (callback != null) {
            callback.call(null);
        }
    }

    public static void k(Map<String, Object> config) {
        configuration.putAll(config);
    }

    public static void registered(Class<?> extensionClass) {
        extensions.add(extensionClass);
    }

    public static List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
