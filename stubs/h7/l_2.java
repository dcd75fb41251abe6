// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: a timer task that runs a runnable.
package h7;

import java.util.TimerTask;

public final class l_2 extends TimerTask {
    private final Runnable task;

    public l_2(int kind, Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
