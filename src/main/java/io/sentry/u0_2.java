package io.sentry;

public final class u0_2 implements w0_2 {

    public final int index;
    public final c1_2 source;

    public u0_2(c1_2 source, int index) {
        this.index = index;
        this.source = source;
    }

    /**
     * Index 0 calls U(); every other index calls l().
     */
    @Override
    public final Object k() {
        int i = this.index;
        c1_2 source = this.source;
        switch (i) {
            case 0:
                return source.U();
            default:
                return source.l();
        }
    }
}
