package db.sqlite;

import app.runtime.OnboardingStepMapping;

/**
 * Supplies SQL text and binds its arguments onto a given OnboardingStepMapping statement.
 */
public interface SqlQuery
{
    String getSql();
    void bindTo(OnboardingStepMapping statement);
}
