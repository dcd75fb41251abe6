// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: a predicate that collects what its matcher accepts.
package n7;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1<Object, Boolean> {
    private final List<Object> matched;
    private final Function1<Object, ?> matcher;

    public l_2(List<Object> matched, int kind, Function1<Object, ?> matcher) {
        this.matched = matched;
        this.matcher = matcher;
    }

    @Override
    public Boolean invoke(Object item) {
        if (Boolean.TRUE.equals(matcher.invoke(item))) {
            matched.add(item);
            return true;
        }
        return false;
    }
}
