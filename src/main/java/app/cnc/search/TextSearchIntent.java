/*
 * Intent carrying search text, which may be null; handleIntent treats null as empty.
 */
package app.cnc.search;

import intent.AppLog;

public final class TextSearchIntent extends AppLog {
    public final String text;

    public TextSearchIntent(String str) {
        this.text = str;
    }
}
