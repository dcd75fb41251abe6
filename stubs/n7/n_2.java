// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: a listener registered for one event type (n) and source (o).
package n7;

import com.adobe.marketing.mobile.ExtensionEventListener;

public final class n_2 {
    public final String n;
    public final String o;
    public final ExtensionEventListener p;

    public n_2(String type, String source, ExtensionEventListener listener) {
        this.n = type;
        this.o = source;
        this.p = listener;
    }
}
