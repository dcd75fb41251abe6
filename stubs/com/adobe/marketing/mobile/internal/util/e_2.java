// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: the FNV-1a hash of an event's data,
// and a JSON object read into maps and lists.
package com.adobe.marketing.mobile.internal.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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

    /** The object's values as maps, lists and plain values; JSON null becomes null. */
    public static Map<String, Object> r(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, plain(json.opt(key)));
        }
        return map;
    }

    private static Object plain(Object value) {
        if (value instanceof JSONObject) {
            return r((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
