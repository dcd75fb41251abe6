/*
 * Tells whether a nullable int code names an OpacityType other than NONE.
 */
package opacity;

public final class OpacityTypesKt {
    // True when the value is the type of an opacity other than NONE.
    public static boolean isOpacityType(Integer num) {
        OpacityType opacityType;
        OpacityType[] values = OpacityType.values();
        int length = values.length;
        int index = 0;
        // Linear scan over every constant, stopping at the first whose code equals num. A null num
        // never matches.
        while (true) {
            if (index < length) {
                opacityType = values[index];
                int type = opacityType.getType();
                if (num != null && type == num.intValue()) {
                    break;
                }
                index++;
            } else {
                opacityType = null;
                break;
            }
        }
        // Traced examples: 1 matches OPACITY_44 and gives true; 0 matches NONE and gives false; 5
        // or null matches nothing and gives false.
        if (opacityType == null) {
            return false;
        }
        return opacityType != OpacityType.NONE;
    }
}
