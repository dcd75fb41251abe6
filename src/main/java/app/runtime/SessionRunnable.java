/*
 * Runnable that holds a list source, an SQL query and an onboarding step mapping. On run it
 * null-checks the source, reads the query's SQL and the mapping's arguments, then throws. Both
 * kinds take the same steps.
 */
package app.runtime;

import db.sqlite.SqlQuery;

public final class SessionRunnable implements Runnable {
    public final int kind;
    public final OnboardingStepMapping mapping;
    public final ListSource source;
    public final SqlQuery query;

    public SessionRunnable(ListSource listSource, SqlQuery sqlQuery, OnboardingStepMapping onboardingStepMapping, int kind) {
        this.kind = kind;
        this.source = listSource;
        this.query = sqlQuery;
        this.mapping = onboardingStepMapping;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        OnboardingStepMapping onboardingStepMapping = this.mapping;
        SqlQuery sqlQuery = this.query;
        ListSource listSource = this.source;
        // Every branch ends by throwing a NullPointerException.
        switch (kind) {
            case 0: {
                // getClass() serves as a null check, so a null source fails here.
                listSource.getClass();
                sqlQuery.getSql();
                // A null query or mapping also fails with a NullPointerException before the
                // explicit throw is reached.
                Object arguments = onboardingStepMapping.arguments;
                throw null;
            }
            default: {
                listSource.getClass();
                sqlQuery.getSql();
                Object arguments = onboardingStepMapping.arguments;
                throw null;
            }
        }
    }
}
