/*
 * A Criterion that a lambda can implement directly, as a fun interface.
 */
package au.com.melmeren.application.model.filter

import au.com.melmeren.ruleEngine.model.filter.Criterion

fun interface CriterionProvider<T> : Criterion<T>
