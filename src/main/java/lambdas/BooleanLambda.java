package lambdas;

import kotlin.jvm.functions.Function0;

/** A check that answers yes or no each time it is asked. */
public interface BooleanLambda extends Function0<Boolean> {
}
