// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: the event hub. c = extension containers by name, d = listeners waiting for a response, e = rules processors, m = event history.
package n7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import com.adobe.marketing.mobile.Event;

public final class j_2 {
    public final Map<String, m_2> c = new ConcurrentHashMap<>();
    public final List<o_2> d = Collections.synchronizedList(new ArrayList<>());
    public final ConcurrentLinkedQueue<m7.c_2> e = new ConcurrentLinkedQueue<>();
    public volatile EventHistory m;
    private final Map<String, Integer> numbers = new ConcurrentHashMap<>();
    private final AtomicInteger lastNumber = new AtomicInteger();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "EventHub");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task on the hub's thread. */
    public void g(Runnable task) {
        executor.execute(task);
    }

    public ExecutorService h() {
        return executor;
    }

    /** The event's number, in the order the hub first met each event. */
    public int i(Event event) {
        return numbers.computeIfAbsent(event.b, id -> lastNumber.incrementAndGet());
    }
}
