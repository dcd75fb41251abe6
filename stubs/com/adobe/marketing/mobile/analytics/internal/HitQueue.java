// Stand-in for the Adobe mobile SDK, which no registry serves: a queue of analytics hits, oldest first.
package com.adobe.marketing.mobile.analytics.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HitQueue {
    private final List<Map<String, Object>> hits = new ArrayList<>();

    /** The number of queued hits. */
    public synchronized int c() {
        return hits.size();
    }

    synchronized void add(Map<String, Object> hit) {
        hits.add(hit);
    }

    synchronized Map<String, Object> first() {
        return hits.isEmpty() ? null : hits.get(0);
    }

    synchronized List<Map<String, Object>> takeAll() {
        List<Map<String, Object>> all = new ArrayList<>(hits);
        hits.clear();
        return all;
    }
}
