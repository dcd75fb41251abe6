/*
 * Enum of opt states paired with their API strings. fromApiStatus delegates to OptStatusLookup,
 * which returns the first constant whose string matches and UNKNOWN otherwise.
 */
package app.consent;

public enum OptStatus {
  OPTED_IN("optedIn"),
  OPTED_OUT("optedOut"),

  UNKNOWN("");

  private final String apiOptStatus;

  public static final OptStatusLookup Companion = new OptStatusLookup();

  OptStatus(String apiOptStatus) {
    this.apiOptStatus = apiOptStatus;
  }

  public final String getApiOptStatus() {
    return this.apiOptStatus;
  }

  public static OptStatus fromApiStatus(String status) {
    return OptStatusLookup.fromApiStatus(status);
  }
}
