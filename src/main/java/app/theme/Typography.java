/*
 * Defines font families and text styles for Compose. Two families are built from font resources,
 * and a static TextStyleHolder is filled with styles that pair a size with one of those families.
 * Six extension helpers each build a new style inside their own replaceable group. None of the
 * helpers reads the holder it extends, so every call gives the same values.
 */
package app.theme;

import com.dorredor.android.dortatia.R;

import com.google.android.play.core.assetpacks.z0_2;

import com.medallia.digital.mobilesdk.r4_2;

import app.ui.compose2.TextStyleHolder;

import f2.d0_2;

import f2.v_2;

import l2.ListItemEntry;

import androidx.compose.runtime.Composer;
import ixbetor.SharedHelpers;

public abstract class Typography {
    public static final TextStyleHolder typography;

    /**
     * Static initializers run in the order they are written, so both families must stay declared
     * above the static block that reads them, or the styles would get null families.
     */
    public static final v_2 avantGardeFont = SharedHelpers.createFontFamily(SharedHelpers.createFontWithDefaultWeight(R.font.itc_avantgarde_demi, null, 14));
    /**
     * Joins a regular resource and a semibold resource into one family, each tagged with its own
     * d0_2 value.
     */
    public static final v_2 sourceSansProFont = SharedHelpers.createFontFamily(
                SharedHelpers.createFontWithDefaultWeight(R.font.source_sans_pro, d0_2.l, 12),
                SharedHelpers.createFontWithDefaultWeight(R.font.source_sans_pro_semibold, d0_2.n, 12));

    static{
    // all text styles
        a2.d0_2 h1 = new a2.d0_2(0, r4_2.V(32), null, avantGardeFont, null, null, 16777181);
        // h1 to h4 use avantGardeFont at 32, 20, 18 and 16 through r4_2.V; the subtitles and body1
        // below use sourceSansProFont at 16, 14 and 12.
        a2.d0_2 h2 = new a2.d0_2(0, r4_2.V(20), null, avantGardeFont, null, null, 16777181);
        a2.d0_2 h3 = new a2.d0_2(0, r4_2.V(18), null, avantGardeFont, null, null, 16777181);
        a2.d0_2 h4 = new a2.d0_2(0, r4_2.V(16), null, avantGardeFont, null, null, 16777181);
        a2.d0_2 subtitle1 = new a2.d0_2(0, r4_2.V(16), null, sourceSansProFont, null, null, 16777181);
        a2.d0_2 subtitle2 = new a2.d0_2(0, r4_2.V(14), null, sourceSansProFont, null, null, 16777181);
        a2.d0_2 body1 = new a2.d0_2(0, r4_2.V(12), null, sourceSansProFont, null, null, 16777181);
        // headline is the only static style that also sets d0_2.n, the value given to the semibold
        // resource, and a ListItemEntry(3).
        a2.d0_2 headline = new a2.d0_2(0, r4_2.V(16), d0_2.n, sourceSansProFont,null, new ListItemEntry(3), 16744409);

        // Slots are positional: two are left null, and headline sits between subtitle2 and body1,
        // so reordering the arguments moves styles into other slots.
        typography = new TextStyleHolder( h1, h2, h3, h4, null, null, subtitle1, subtitle2, headline, body1, 8673);
    }

    /**
     * Builds a new style on every call, at 16 with d0_2.e. The start and end calls around it must
     * stay paired, and each helper keeps its own fixed group key.
     */
    public static final a2.d0_2 bodyTextStyle(TextStyleHolder textstyleholder, Composer composer) {
        z0_2.r("<this>", textstyleholder);
        ((Composer)composer).startReplaceableGroup(321405035);
        a2.d0_2 textstyle =  new a2.d0_2(0, r4_2.V(16), d0_2.e, sourceSansProFont, null, null, 16777177);
        ((Composer)composer).endReplaceableGroup();
        return textstyle;
    }

    /**
     * The only helper that uses avantGardeFont, at 18 with d0_2.f.
     */
    public static final a2.d0_2 headlineTextStyle(TextStyleHolder textstyleholder, Composer composer) {
        z0_2.r("<this>", textstyleholder);
        ((Composer)composer).startReplaceableGroup(-1656535993);
        a2.d0_2 textstyle =  new a2.d0_2(0, r4_2.V(18), d0_2.f, avantGardeFont,null, null, 16777177);
        ((Composer)composer).endReplaceableGroup();
        return textstyle;
    }

    /**
     * Differs from bodyTextStyle only in d0_2.g and its group key.
     */
    public static final a2.d0_2 labelTextStyle(TextStyleHolder textstyleholder, Composer composer) {
        z0_2.r("<this>", textstyleholder);
        ((Composer)composer).startReplaceableGroup(-1283274069);
        a2.d0_2 textstyle =  new a2.d0_2(0, r4_2.V(16), d0_2.g, sourceSansProFont, null, null, 16777177);
        ((Composer)composer).endReplaceableGroup();
        return textstyle;
    }

    /**
     * Matches labelTextStyle except for the size of 14.
     */
    public static final a2.d0_2 captionTextStyle(TextStyleHolder textstyleholder, Composer composer) {
        z0_2.r("<this>", textstyleholder);
        ((Composer)composer).startReplaceableGroup(-1891413841);
        a2.d0_2 textstyle =  new a2.d0_2(0, r4_2.V(14), d0_2.g, sourceSansProFont,null, null, 16777177);
        ((Composer)composer).endReplaceableGroup();
        return textstyle;
    }

    /**
     * The size-14 counterpart of bodyTextStyle.
     */
    public static final a2.d0_2 smallTextStyle(TextStyleHolder textstyleholder, Composer composer) {
        z0_2.r("<this>", textstyleholder);
        ((Composer)composer).startReplaceableGroup(600668355);
        a2.d0_2 textstyle =  new a2.d0_2(0, r4_2.V(14), d0_2.e, sourceSansProFont, null, null, 16777177);
        ((Composer)composer).endReplaceableGroup();
        return textstyle;
    }

    /**
     * The smallest helper style, at 12 with d0_2.e.
     */
    public static final a2.d0_2 overlineTextStyle(TextStyleHolder textstyleholder, Composer composer) {
        z0_2.r("<this>", textstyleholder);
        ((Composer)composer).startReplaceableGroup(-136083477);
        a2.d0_2 textstyle =  new a2.d0_2(0, r4_2.V(12), d0_2.e, sourceSansProFont, null, null, 16777177);
        ((Composer)composer).endReplaceableGroup();
        return textstyle;
    }
}
