/*
 * Evaluates a condition to a NestedAccessibility. Type 0 runs one Evaluator and tests its result
 * with "exists" or "notExist". Any other type treats the object as a list of child conditions and
 * combines them with "or" or "and". Every match returns the shared NestedAccessibility.DEFAULT
 * instance and every failure returns a newly constructed one, and a child counts as matched when
 * its result has recursive set.
 */
package app.condition;

import app.accessibility.NestedAccessibility;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class OperatorCondition implements Condition
{
   public final int type;
   public final Object object;
   public final String operator;

   public OperatorCondition(int type, Object object, String operator)
   {
      super();

      this.type = type;
      this.object = object;
      this.operator = operator;
   }

   /**
    * Evaluates this condition in the given context.
    */
   @Override
   @SuppressWarnings("unchecked")
   public final NestedAccessibility evaluate(EvaluationContext context) throws InterruptedException, ExecutionException
   {
      NestedAccessibility result = NestedAccessibility.DEFAULT;

      int conditionType = this.type;
      String operationValue = this.operator;
      Object conditionObject = this.object;

      boolean conditionMatched;

      Object firstObject;

      switch (conditionType)
      {
         case 0:
            Evaluator evaluator = (Evaluator)conditionObject;

            if (evaluator != null)
               firstObject = evaluator.evaluate(context);
            else
               firstObject = null;

            // A null or empty operator fails the condition rather than acting as an implicit
            // existence check.
            if (operationValue != null && !operationValue.isEmpty())
            {
               switch (operationValue)
               {
                  // notExist matches when the evaluator is null or returned null; exists is the
                  // reverse.
                  case "notExist":
                     // should NOT exist
                     conditionMatched = firstObject == null ? true : false;
                     break;
                  case "exists":
                     // should exist
                     conditionMatched = firstObject == null ? false : true;
                     break;
                  default:
                     String.format("Operator is invalid \"%s\"", operationValue);
                     return new NestedAccessibility();
               }

               if (!conditionMatched)
               {
                  String.format("Condition not matched for operation \"%s\"", operationValue);
                  return new NestedAccessibility();
               }
            }
            else
            {
               String.format("Evaluating %s %s returned false", firstObject, operationValue);
               return new NestedAccessibility();
            }

            break;
         default:
            // Any nonzero type is a conjunction, so the object must be a List of Condition for the
            // casts below; null entries in it are skipped.
            if (operationValue == null || operationValue.isEmpty())
               return new NestedAccessibility();

            // or stops at the first child whose result has recursive set and matches; an empty
            // list, or no such child, fails.
            if (operationValue.equals("or"))
            {
               for (Condition getCondition : (List<Condition>)conditionObject)
               {
                  if (getCondition == null)
                     continue;

                  NestedAccessibility recursiveResult = getCondition.evaluate(context);

                  if (recursiveResult.recursive)
                     return NestedAccessibility.DEFAULT;
               }

               return new NestedAccessibility();
            }
            else if (operationValue.equals("and"))
            {
               // and stops at the first child whose result lacks recursive and fails; an empty
               // list, or one holding only nulls, matches.
               for (Condition getCondition : (List<Condition>)conditionObject)
               {
                  if (getCondition == null)
                     continue;

                  NestedAccessibility recursiveResult = getCondition.evaluate(context);

                  if (!recursiveResult.recursive)
                     return new NestedAccessibility();
               }

               return result;
            }

            String.format("Unknown conjunction operator - %s.", operationValue);

            return new NestedAccessibility();
      }

      return result;
   }
}
