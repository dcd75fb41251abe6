// Host of static helpers under a merged-class name (coroutine scope jobs); each member hands on to kotlinx.coroutines.
package scopes;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class ContextScopeFactoryKt {
    private ContextScopeFactoryKt() {
    }

    public static CompletableJob createJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static CompletableJob newJob() {
        return createJob();
    }
}
