// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.json.serial;

import kotlin.jvm.functions.Function0;

public class ClassProvider {
    public final Function0<?> data;

    public ClassProvider(Function0<?> data) {
        this.data = data;
    }
}
