// Stand-in for the Adobe mobile SDK's query-string helpers (no registry serves the SDK): called members only.
package query;

import java.util.HashMap;
import java.util.Map;

public final class QueryUtils {
    private QueryUtils() {
    }

    public static HashMap parseQuery(String query) {
        HashMap<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int index = pair.indexOf('=');
            if (index > 0) {
                map.put(pair.substring(0, index), pair.substring(index + 1));
            }
        }
        return map;
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }
}
