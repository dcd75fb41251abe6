/*
 * Holds only a Logger2, which the navigation listener uses to write its log lines.
 */
package com.dorredor.android.core_ui.compose.component;

import logging.Logger2;

public final class SyncListsCoroutine {
   public final Logger2 logger;

   public SyncListsCoroutine(Logger2 logger) {
      this.logger = logger;
   }
}
