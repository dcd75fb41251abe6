/*
 * Value object pairing a crash report with its session id, with equality, hashing and text form
 * all derived from both fields.
 */
package app.crashlytics.report;

import app.screens.ViewHelpers;
import app.ui.helpers.CrashlyticsReport;
import app.ui.helpers.CrashlyticsReportImpl;

public final class ReportWithSessionId {
  public final CrashlyticsReport report;
  public final String sessionId;

  public ReportWithSessionId(CrashlyticsReportImpl report, String sessionId) {
    this.report = report;
    // Only `sessionId` is null-checked. A null report is accepted here but would fail later in
    // `equals` or `hashCode`.
    if (sessionId != null) {
      this.sessionId = sessionId;
    } else {
      throw new NullPointerException("Null sessionId");
    }
  }

  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if ((object instanceof ReportWithSessionId)) {
      ReportWithSessionId toCompare = (ReportWithSessionId) object;
      return report.equals(toCompare.report) && sessionId.equals(toCompare.sessionId);
    } else {
      return false;
    }
  }

  public final int hashCode() {
    // Both field hashes are mixed with the constant 1000003, so equal objects, whose fields are
    // both equal, always hash the same.
    int h = (report.hashCode() ^ 1000003) * 1000003;
    return h ^ sessionId.hashCode();
  }

  public final String toString() {
    // The prefix, report text and session id are passed to `appendTwo` together with the closing
    // brace.
    return ViewHelpers.appendTwo(
        new StringBuilder("CrashlyticsReportWithSessionId{report=")
            .append(report)
            .append(", sessionId="),
        sessionId,
        "}");
  }
}
