package app.condition;

import java.util.concurrent.ExecutionException;

/**
 * Produces a value from a context; a null result counts as absent in the exists and notExist
 * checks.
 */
public interface Evaluator
{
    /**
     * Evaluate this evaluator and return the value.
     */
    Object evaluate(EvaluationContext context) throws InterruptedException, ExecutionException;
}
