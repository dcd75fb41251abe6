/*
 * Produces a string value from an environment and its bindings on request.
 */
package app.condition;

import app.environment.Environment;
import java.util.concurrent.ExecutionException;

public interface ValueSource
{
   String getValue(Environment environment, Bindings bindings) throws InterruptedException, ExecutionException;
}
