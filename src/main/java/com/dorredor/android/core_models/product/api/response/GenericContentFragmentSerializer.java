/*
 * Converts a GenericContentFragment into a LiquorContentDisclaimer when every needed field is
 * present. It also exposes the fragment's kotlinx serializer, which it obtains from the companion
 * object.
 */
package com.dorredor.android.core_models.product.api.response;

import com.dorredor.android.core_models.product.LiquorContentDisclaimer;

import kotlinx.serialization.KSerializer;

public final class GenericContentFragmentSerializer {

    /**
     * Returns null unless the fragment, its title, its description, the description's html, its
     * content and its contentLink are all non-null. For example, a fragment with a title but no
     * description gives null. Otherwise it passes title, html, content and contentLink to the
     * disclaimer in that order.
     */
    public static final LiquorContentDisclaimer toLiquorContentDisclaimer(GenericContentFragment genericContentFragment) {
        GenericContentFragment.Description description;
        if (genericContentFragment == null) {
            return null;
        }
        String str = genericContentFragment.title;
        if (str == null || (description = genericContentFragment.description) == null) {
            return null;
        }
        String str2 = description.html;
        if (str2 == null) {
            return null;
        }
        String str3 = genericContentFragment.content;
        if (str3 != null) {
            String str4 = genericContentFragment.contentLink;
            if (str4 != null) {
                return new LiquorContentDisclaimer(str, str2, str3, str4);
            }
        }
        return null;
    }

    public final KSerializer<GenericContentFragment> serializer() {
        return GenericContentFragment.Companion.serializer();
    }
}
