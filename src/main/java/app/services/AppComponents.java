/*
 * Holds the app context and a logger, and builds one SessionStore from that context when
 * constructed, so every holder of this object shares that store.
 */
package app.services;

import android.content.Context;

import logging.Logger2;

import session.SessionStore;

public final class AppComponents {
  public final Context context;
  public final Logger2 appConfig;
  public final SessionStore sessionStore;

  public AppComponents(
      Context context,
      Logger2 appConfig
  ) {
    this.context = context;
    this.appConfig = appConfig;
    this.sessionStore = new SessionStore(context);
  }

}
