/*
 * Parses the expression text once at construction, then evaluates it against the given environment
 * and bindings on every request.
 */
package app.condition;

import app.environment.Environment;
import java.util.concurrent.ExecutionException;

public final class ExpressionValueSource implements ValueSource
{
    public final Expression expression;

    public ExpressionValueSource(String expression)
    {
        this.expression = new Expression(expression);
    }

   @Override
   public final String getValue(Environment environment, Bindings bindings) throws InterruptedException, ExecutionException
   {
        Object value = this.expression.evaluate(environment, bindings);

        if (value != null)
            return value.toString();

        // A null evaluation result yields an empty string rather than null.
        return "";
   }
}
