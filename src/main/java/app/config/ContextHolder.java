/*
 * Keeps the application-wide context derived from a given context, rejecting null for both the
 * argument and its application context.
 */
package app.config;

import android.content.Context;

import app.task.MissingFieldThrower;

/** Holds the application context. */
public final class ContextHolder {
  public final Context appContext;

  public ContextHolder(Context context) {
    MissingFieldThrower.requireNonNull(context);
    context = context.getApplicationContext();
    MissingFieldThrower.requireNonNull(context);
    appContext = context;
  }
}
