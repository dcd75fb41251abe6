// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: the values that rule conditions read from an event: ~type, ~source, ~id, ~timestampu, ~state.<extension>/<key>, or a dotted path into its data.
package p7;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import java.util.Map;

public final class e_2 {
    private final Event event;
    private final ExtensionApi api;

    public e_2(Event event, ExtensionApi api) {
        this.event = event;
        this.api = api;
    }

    public Object a(String token) {
        switch (token) {
            case "~type":
                return event.d;
            case "~source":
                return event.c;
            case "~id":
                return event.b;
            case "~timestampu":
                return event.c();
            default:
                if (token.startsWith("~state.") && token.contains("/")) {
                    int slash = token.indexOf('/');
                    Map<String, Object> state = api.a(token.substring(7, slash));
                    return state == null ? null : state.get(token.substring(slash + 1));
                }
                Object value = event.e;
                for (String key : token.split("\\.")) {
                    if (!(value instanceof Map)) {
                        return null;
                    }
                    value = ((Map<?, ?>) value).get(key);
                }
                return value;
        }
    }
}
