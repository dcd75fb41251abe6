package app.sydarex;

import sydarex.SydarexProvider;

public abstract class SydarexRoutingTable {
    public static final int[] $SwitchMap$loyalty$SydarexProvider;

    static {
        // SYDAREX maps to 1 and every other provider to 0. A missing constant leaves its entry 0.
        int[] is = new int[SydarexProvider.values().length];
        try {
            is[SydarexProvider.SYDAREX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$loyalty$SydarexProvider = is;
    }
}
