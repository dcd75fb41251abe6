// Stand-in for a kotlin-reflect internal that the merged helper DortatiaHelpers copies: only the members that it reads.
package app.json.serial;

import kotlin.jvm.functions.Function0;

public class ClassDataHolder {
    public final Function0<?> allNonStaticMembers;

    public ClassDataHolder(Function0<?> allNonStaticMembers) {
        this.allNonStaticMembers = allNonStaticMembers;
    }
}
