// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: the core's background executor.
package o7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "AdobeCore");
        thread.setDaemon(true);
        return thread;
    });

    private b_2() {
    }
}
