// Host of static helpers under a merged-class name (Kotlin list concatenation, listOf(element) + elements); the member builds the list as the stdlib does.
package collections;

import java.util.ArrayList;
import java.util.Collection;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList plus(Object element, Collection elements) {
        ArrayList result = new ArrayList(elements.size() + 1);
        result.add(element);
        result.addAll(elements);
        return result;
    }
}
