// Host under the project name that a merged Room helper uses: Room's private auto-closing statement, which keeps the sql and the bind arguments until it runs on the reopened database.
package app.runtime;

import java.util.ArrayList;

public final class AdditionalInfoResponseCompanion {
    public final String sql;
    public final ArrayList<Object> arguments = new ArrayList<>();

    public AdditionalInfoResponseCompanion(String sql) {
        this.sql = sql;
    }
}
