// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls. What an extension uses of the core: dispatch events and keep shared states.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExtensionApi {
    public static final String CONFIGURATION = "com.adobe.module.configuration";
    static final Map<String, Map<String, Object>> sharedStates = new ConcurrentHashMap<>();
    private final String name;

    public ExtensionApi(String name) {
        this.name = name;
    }

    /** Dispatches an event. */
    public void e(Event event) {
        MobileCore.b(event);
    }

    /** Publishes this extension's shared state. */
    public void c(Event event, Map<String, Object> state) {
        sharedStates.put(name, state == null ? new HashMap<>() : new HashMap<>(state));
    }

    /** The shared state of an extension; the configuration's is what MobileCore was configured with. */
    public Map<String, Object> a(String extensionName) {
        if (CONFIGURATION.equals(extensionName)) {
            synchronized (MobileCore.configuration) {
                return new HashMap<>(MobileCore.configuration);
            }
        }
        return sharedStates.get(extensionName);
    }
}
