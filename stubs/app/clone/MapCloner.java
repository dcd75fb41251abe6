// Part of the stand-in for the analytics and marketing SDK (see com/adobe/marketing/mobile): the deep copy of event data,
// maps, collections and arrays copied level by level, other values kept as they are.
package app.clone;

import com.adobe.marketing.mobile.util.CloneFailedException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapCloner {
    private static final int MAX_DEPTH = 256;

    private MapCloner() {
    }

    public static Map<String, Object> deepCopy(Map<?, ?> map, CloneMode mode, int depth) throws CloneFailedException {
        if (map == null) {
            return null;
        }
        if (depth > MAX_DEPTH) {
            throw new CloneFailedException("Max depth reached");
        }
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getKey() != null) {
                copy.put(entry.getKey().toString(), copyValue(entry.getValue(), mode, depth + 1));
            }
        }
        return mode == CloneMode.MutableContainer ? copy : Collections.unmodifiableMap(copy);
    }

    private static Object copyValue(Object value, CloneMode mode, int depth) throws CloneFailedException {
        if (value instanceof Map) {
            return deepCopy((Map<?, ?>) value, mode, depth);
        }
        if (value instanceof Collection) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                copy.add(copyValue(element, mode, depth + 1));
            }
            return mode == CloneMode.MutableContainer ? copy : Collections.unmodifiableList(copy);
        }
        if (value != null && value.getClass().isArray()) {
            List<Object> copy = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                copy.add(copyValue(Array.get(value, i), mode, depth + 1));
            }
            return mode == CloneMode.MutableContainer ? copy : Collections.unmodifiableList(copy);
        }
        return value;
    }
}
