// Host under an obfuscated name: the flag SDK's user builder (the served LDUser.Builder), with the obfuscated name field and custom-attribute setters.
package com.launchdarkly.sdk;

public final class e_2 extends LDUser.Builder {
    public String g;

    public e_2(String key) {
        super(key);
    }

    public e_2 a(String attribute, LDValue value) {
        custom(attribute, value);
        return this;
    }

    public e_2 b(int value, String attribute) {
        custom(attribute, value);
        return this;
    }

    @Override
    public LDUser build() {
        if (g != null) {
            name(g);
        }
        return super.build();
    }
}
