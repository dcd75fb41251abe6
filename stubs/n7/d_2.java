// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: logs an event (held in ref) that the history failed to record.
package n7;

import app.dratabex.p_2;
import com.adobe.marketing.mobile.AdobeCallback;

public final class d_2 implements AdobeCallback<Boolean> {
    private final kotlin.jvm.internal.x_2 ref;

    public d_2(Object owner, int kind, kotlin.jvm.internal.x_2 ref) {
        this.ref = ref;
    }

    @Override
    public void call(Boolean recorded) {
        if (!Boolean.TRUE.equals(recorded)) {
            p_2.a("Failed to record event in history: " + ref.a);
        }
    }
}
