/*
 * Holds a handler map and a pending reference that starts empty for each instance. It also holds
 * one shared DEFAULT decode path, built once when the class loads.
 */
package loader.registry;

import decode.DecodeEntry;
import decode.DecodePath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import collection.HandlerMap;

import transform.DefaultTransformer;

public final class ComponentRegistry {
    public final HandlerMap handlers = new HandlerMap();
    public final AtomicReference pending = new AtomicReference();
    public static final DecodePath DEFAULT;

    static {
        DefaultTransformer transformer = new DefaultTransformer();

        // The single entry uses Object for all three type slots, an empty list, the
        // DefaultTransformer and a null last argument; the path wraps it the same way.
        DecodeEntry entry = new DecodeEntry(Object.class, Object.class, Object.class, Collections.emptyList(), transformer, null);

        List entries = Collections.singletonList(entry);
        DecodePath path = new DecodePath(Object.class, Object.class, Object.class, entries, null);
        DEFAULT = path;
    }
}
