/*
 * Supplies a fixed string as a value source, returning the constructor's value whatever
 * environment or bindings are passed.
 */
package app.condition;

import app.environment.Environment;

public final class ConstantValueSource implements ValueSource
{
    public final String value;

    public ConstantValueSource(String value)
    {
        this.value = value;
    }

   @Override
   public final String getValue(Environment environment, Bindings bindings)
   {
        return this.value;
   }
}
