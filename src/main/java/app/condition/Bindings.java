package app.condition;

import app.environment.Environment;
import java.util.HashMap;
import app.environment.Variable;

/**
 * Bindings is a collection of named values that is passed to expressions when they are evaluated.
 */
public final class Bindings
{
   public final HashMap<String, Variable> values;

   public Bindings()
   {
      this.values = new HashMap<String, Variable>();
   }

   /**
    * A later put with the same name replaces the earlier variable.
    */
   public final void put(String name, Variable value)
   {
      this.values.put(name, value);
   }
}
