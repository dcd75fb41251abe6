/*
 * Outcome that wraps one arbitrary value, possibly null, in a final field.
 */
package app.storesearch2;

import results.Outcome;

public final class ValueHolder implements Outcome {
   public final Object value;

   public ValueHolder(Object value) {
      this.value = value;
   }
}
