/*
 * Searches TemplateType values in declaration order and returns the first one for which z0_2.g
 * returns true on its template name and the given name, or null when none does.
 */
package templates;

import com.google.android.play.core.assetpacks.z0_2;

public final class TemplateNameLookup {
    public static TemplateType findByName(String name) {
        z0_2.r("name", name);
        // Each call scans the constants from the first, and values() builds a fresh array every
        // time.
        TemplateType[] values = TemplateType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            TemplateType templateType = null;
            if (i >= length) {
                return null;
            }
            TemplateType templateType2 = values[i];
            if (!z0_2.g(templateType2.getTemplateName(), name)) {
                templateType2 = null;
            }
            if (templateType2 != null) {
                templateType = templateType2;
            }
            if (templateType != null) {
                return templateType;
            }
            i++;
        }
    }
}
