/*
 * Filters directory entries by name, with `mode` choosing the rule: ".ae" marker files, any
 * "event" file, "event" files not ending in "_", or ".envelope" files.
 */
package app.crashlytics.report;

import persistence.ReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class FileNameFilter implements FilenameFilter {
  public final int mode;

  public FileNameFilter(int mode) {
    this.mode = mode;
  }

  public final boolean accept(File dir, String name) {
    switch (mode) {
      case 0:
        // Any name starting with ".ae" matches, such as the markers that `FatalExceptionTask`
        // writes.
        return name.startsWith(".ae");
      case 1:
        Charset eventCharset = ReportPersistence.UTF_8;
        return name.startsWith("event");
      case 2:
        Charset pendingEventCharset = ReportPersistence.UTF_8;
        // With the name "event12_", mode 1 accepts it but mode 2 rejects it because of the
        // trailing underscore.
        return name.startsWith("event") && !name.endsWith("_");
      default:
        // Every mode other than 0, 1 and 2 falls through to this suffix check.
        Charset envelopeCharset = io.sentry.cache.b_2.g;
        return name.endsWith(".envelope");
    }
  }
}
