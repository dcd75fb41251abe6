/*
 * On deserialization, readResolve replaces the object that was read with the result of n80.b_2.e
 * called with NOP.
 */
package app.logging;

import java.io.Serializable;

public abstract class SerializableLogger implements n80.a_2, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    public Object readResolve() {
        return n80.b_2.e("NOP");
    }
}
