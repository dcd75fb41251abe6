// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: the FNV-1a hash of an event's data.
package com.adobe.marketing.mobile.internal.util;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public final class e_2 {
    private e_2() {
    }

    /** The 32-bit FNV-1a hash of the sorted key:value pairs (only the mask's keys when a mask is given); 0 when none is there. */
    public static long c(Map<String, ?> data, String[] mask) {
        TreeMap<String, Object> sorted = new TreeMap<>();
        flatten("", data, sorted);
        if (mask != null && mask.length > 0) {
            sorted.keySet().retainAll(java.util.Arrays.asList(mask));
        }
        if (sorted.isEmpty()) {
            return 0L;
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            text.append(entry.getKey()).append(':').append(entry.getValue());
        }
        long hash = 0x811c9dc5L;
        for (byte b : text.toString().getBytes(StandardCharsets.UTF_8)) {
            hash ^= b & 0xff;
            hash = (hash * 0x01000193L) & 0xffffffffL;
        }
        return hash;
    }

    private static void flatten(String prefix, Map<String, ?> data, Map<String, Object> out) {
        if (data == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            String key = prefix + entry.getKey();
            if (entry.getValue() instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, ?> inner = (Map<String, ?>) entry.getValue();
                flatten(key + ".", inner, out);
            } else {
                out.put(key, entry.getValue());
            }
        }
    }
}
