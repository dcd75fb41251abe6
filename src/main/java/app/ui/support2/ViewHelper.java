/*
 * Packs several unrelated roles into one class: a six-slot object (first to sixth) whose slots
 * mean different things depending on kind, which each constructor sets. The roles include drawable
 * tint and star-rating builders, view binders for two layouts, and a text-selection menu that maps
 * Copy, Paste, Cut and Select All items to optional callbacks. Others are builder-style holders
 * that check required fields, a location-request registration callback and a messaging RPC that
 * fills a Bundle with app, platform and auth attributes. Most instance methods cast the slots to
 * their own expected types, so calling a method that does not match the instance's role throws
 * ClassCastException.
 */
package app.ui.support2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.s1_2;
import androidx.appcompat.widget.s2_2;
import androidx.appcompat.widget.s3_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.CoreComponent;
import app.di6.ComponentProvider;
import app.injection.DependencyFactory;
import loginflow.LoginFlowEvent;
import app.shopping6.BrateNixType;
import app.ui.support.AppHelper;
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment;
import com.dorredor.android.onboarding.ui.OnboardingLoginFragment;
import com.dorredor.android.dortatia.R;
import com.dorredor.android.trolley.ui.trolley_review.SubstitutePreferenceView;
import com.google.android.gms.internal.clearcut.j1_2;
import com.google.android.gms.internal.location.zzba;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import h00.FirebaseApp;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.helpers.n0_2;

public final class ViewHelper implements zw.s_2 {

    /**
     * Process-wide instance created lazily by getInstance; it is public and non-final, so
     * assigning it elsewhere changes what getInstance returns.
     */
    public static ViewHelper instance;

    // Selects which of the merged roles this instance serves.
    public int kind;

    /**
     * Untyped slots whose meaning depends on kind; for example kind 2 keeps the selection rect in
     * second and the Copy, Paste, Cut and Select All callbacks in third to sixth.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    /**
     * The trailing int is not read; the instance is built exactly as by the two-argument
     * constructor, ending with kind 8.
     */
    public ViewHelper(CoreComponent coreComponent, ShoppingListsFragment shoppingListsFragment, int i) {
        this(coreComponent, shoppingListsFragment);
    }

    /**
     * Delegates to the five-argument login constructor, which already sets kind 9 and stores the
     * instance in sixth; the trailing int is not read.
     */
    public ViewHelper(AppHelper appHelper, CoreComponent coreComponent, OnboardingLoginFragment onboardingLoginFragment, BrateNixType brateNixType, LoginFlowEvent loginFlowEvent, int i) {
        this(appHelper, coreComponent, onboardingLoginFragment, brateNixType, loginFlowEvent);
        this.kind = 9;
    }

    /**
     * Stores the six slots in order with no checks, so nulls are kept; used by the view binders
     * (kinds 5 and 11), getInstance (kind 0) and the messaging constructor (kind 16).
     */
    public ViewHelper(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Selection-menu role (kind 2); any of the four action callbacks may be null, in which case
     * populateActionMenu and prepareActionMenu leave that item out.
     */
    public ViewHelper(kotlin.jvm.functions.Function0 callback, e1.d_2 rect, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onPaste, kotlin.jvm.functions.Function0 onCut, kotlin.jvm.functions.Function0 onSelectAll) {
        this.kind = 2;
        z0_2.r("rect", rect);
        this.first = callback;
        this.second = rect;
        this.third = onCopy;
        this.fourth = onPaste;
        this.fifth = onCut;
        this.sixth = onSelectAll;
    }

    /**
     * Messaging role (kind 16): startRpc later reads the app from first, metadata from second, the
     * RPC helper built here from third, user-agent provider from fourth, heartbeat provider from
     * fifth and installations from sixth.
     */
    public ViewHelper(FirebaseApp app, y0.l_2 metadata, j10.c_2 userAgentProvider, j10.c_2 heartBeatProvider, k10.e_2 installations) {
        this(app, metadata, new xw.a_2(applicationContext(app)), userAgentProvider, heartBeatProvider, installations, 16);
    }

    /**
     * Selection-menu variant with e1.d_2.e as rect and no action callbacks, so populateActionMenu
     * adds no items for it.
     */
    public ViewHelper(t.i0_2 callback) {
        this(callback, e1.d_2.e, null, null, null, null);
    }

    /**
     * Asset role (kind 4): two empty maps go in first and second, a k7.g_2 in third, the ".ttf"
     * suffix in fourth, and sixth starts null.
     */
    public ViewHelper(Drawable.Callback callback) {
        this.kind = 4;
        this.third = new k7.g_2();
        this.first = new HashMap();
        this.second = new HashMap();
        this.fourth = ".ttf";
        this.sixth = null;

        // A callback that is not a View has no Context to reach an AssetManager through, so fifth
        // is left null after the message is passed to p8.b_2.a.
        if (!(callback instanceof View)) {

            p8.b_2.a("LottieDrawable must be inside of a view for images to work.");
            this.fifth = null;

        } else {
            this.fifth = ((View) callback).getContext().getAssets();
        }
    }

    /**
     * Login role (kind 9): the fragment goes in second and the component in third, which differs
     * from the argument order; sixth holds the instance itself.
     */
    public ViewHelper(AppHelper appHelper, CoreComponent coreComponent, OnboardingLoginFragment onboardingLoginFragment, BrateNixType brateNixType, LoginFlowEvent loginFlowEvent) {
        this.kind = 9;
        this.sixth = this;
        this.first = appHelper;
        this.second = onboardingLoginFragment;
        this.third = coreComponent;
        this.fourth = brateNixType;
        this.fifth = loginFlowEvent;
    }

    /**
     * Shopping-lists role (kind 8): two ComponentProvider objects over the same component, built
     * with 17 and 16, are combined by DependencyFactory.create and passed to c40.a_2.a, whose
     * result lands in sixth.
     */
    public ViewHelper(CoreComponent coreComponent, ShoppingListsFragment shoppingListsFragment) {
        this.kind = 8;
        this.third = this;
        this.first = coreComponent;
        this.second = shoppingListsFragment;

        ComponentProvider firstProvider = new ComponentProvider(coreComponent, 17);
        this.fourth = firstProvider;

        ComponentProvider secondProvider = new ComponentProvider(coreComponent, 16);
        this.fifth = secondProvider;

        this.sixth = c40.a_2.a(DependencyFactory.create(firstProvider, secondProvider));
    }

    /**
     * Kind 3 sets only fourth to a name string, and kinds 13 and 15 leave every slot null. Any
     * other kind fills all six slots with drawable-id arrays; getTintList needs second, fifth and
     * sixth for any id not matched by its earlier checks.
     */
    public ViewHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.fourth = "XDMLifecycleEnvironment";
                break;
            case 13:
            case 15:
                break;
            default:
                // Of these arrays getTintList reads only second, fifth and sixth.
                this.first = new int[]{2131230837, 2131230835, 2131230761};
                this.second = new int[]{2131230785, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                this.third = new int[]{2131230834, 2131230836, 2131230778, R.drawable.abc_text_cursor_material, 2131230831, 2131230832, 2131230833};
                this.fourth = new int[]{2131230810, R.drawable.abc_cab_background_internal_bg, 2131230809};
                this.fifth = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                this.sixth = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                break;
        }
    }

    // Ensures the app is alive before its context is read.
    private static Context applicationContext(FirebaseApp app) {
        app.a();
        return app.a;
    }

    /**
     * Synchronized so two threads cannot both create an instance; the first call builds kind 0
     * with f_2 objects made from 2 and 3 in second and third, and later calls return that same
     * object.
     */
    public static synchronized ViewHelper getInstance() {
        if (instance == null) {
            com.adobe.marketing.mobile.edge.identity.f_2 primary = new com.adobe.marketing.mobile.edge.identity.f_2(2);
            com.adobe.marketing.mobile.edge.identity.f_2 secondary = new com.adobe.marketing.mobile.edge.identity.f_2(3);
            instance = new ViewHelper(null, primary, secondary, null, null, null, 0);
        }
        return instance;
    }

    /**
     * Checks specific ids first, then membership in the arrays in second, fifth and sixth, then
     * the seek bar thumb; the first match wins, and an id matched nowhere returns null, meaning no
     * tint.
     */
    public final ColorStateList getTintList(Context context, int drawableId) {

        if (drawableId == R.drawable.abc_edit_text_material) {
            return f3.g_2.b(context, R.color.abc_tint_edittext);
        }

        if (drawableId == 2131230827) {
            return f3.g_2.b(context, R.color.abc_tint_switch_track);
        }

        // Builds a three-entry list for the switch thumb, with the middle entry always taken from
        // colorControlActivated.
        if (drawableId == R.drawable.abc_switch_thumb_material) {
            int[][] iArr = new int[3][];
            int[] iArr2 = new int[3];
            ColorStateList colorValue = s3_2.d(context, R.attr.colorSwitchThumbNormal);

            // A null or non-stateful list cannot give per-state colors, so plain attribute colors
            // fill the first and last entries instead.
            if (colorValue == null || !colorValue.isStateful()) {
                iArr[0] = s3_2.b;
                iArr2[0] = s3_2.b(context, R.attr.colorSwitchThumbNormal);
                iArr[1] = s3_2.e;
                iArr2[1] = s3_2.c(context, R.attr.colorControlActivated);
                iArr[2] = s3_2.f;
                iArr2[2] = s3_2.c(context, R.attr.colorSwitchThumbNormal);

            } else {
                iArr[0] = s3_2.b;
                // Takes the stateful list's color for the state set in iArr[0], or 0 if that list
                // has no matching entry.
                iArr2[0] = colorValue.getColorForState(iArr[0], 0);
                iArr[1] = s3_2.e;
                iArr2[1] = s3_2.c(context, R.attr.colorControlActivated);
                iArr[2] = s3_2.f;
                iArr2[2] = colorValue.getDefaultColor();
            }

            return new ColorStateList(iArr, iArr2);

        } else if (drawableId == R.drawable.abc_btn_default_mtrl_shape) {
            // The default, borderless and colored buttons share createColorStateList and differ
            // only in base color; borderless passes 0, a fully transparent ARGB value.
            return createColorStateList(context, s3_2.c(context, R.attr.colorButtonNormal));

        } else if (drawableId == R.drawable.abc_btn_borderless_material) {
            return createColorStateList(context, 0);

        } else if (drawableId == R.drawable.abc_btn_colored_material) {
            return createColorStateList(context, s3_2.c(context, R.attr.colorAccent));

        } else if (drawableId == 2131230822 || drawableId == R.drawable.abc_spinner_textfield_background_material) {
            return f3.g_2.b(context, R.color.abc_tint_spinner);

        } else if (containsId((int[]) this.second, drawableId)) {
            return s3_2.d(context, R.attr.colorControlNormal);

        } else if (containsId((int[]) this.fifth, drawableId)) {
            return f3.g_2.b(context, R.color.abc_tint_default);

        } else if (containsId((int[]) this.sixth, drawableId)) {
            return f3.g_2.b(context, R.color.abc_tint_btn_checkable);

        } else if (drawableId == R.drawable.abc_seekbar_thumb_material) {
            return f3.g_2.b(context, R.color.abc_tint_seek_thumb);

        } else {
            return null;
        }
    }

    /**
     * Linear scan that stops at the first equal element; an empty array gives false, and a null
     * array throws NullPointerException from the enhanced for loop.
     */
    public static boolean containsId(int[] iArr, int i) {

        for (int i2 : iArr) {
            if (i2 == i) {
                return true;
            }
        }

        return false;
    }

    /**
     * Looks up four required children; i always holds the id being looked up, so the exception
     * names the first missing one. On success the card is stored in both first and fifth, with
     * kind 5.
     */
    public static ViewHelper bindTobaccoHiddenView(View view) {
        int i = R.id.tobacco_hidden_button;
        MaterialTextView materialTextView = (MaterialTextView) r4_2.L(view, R.id.tobacco_hidden_button);

        if (materialTextView != null) {
            i = R.id.tobacco_hidden_image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) r4_2.L(view, R.id.tobacco_hidden_image);
            
            if (appCompatImageView != null) {
                i = R.id.tobacco_hidden_message;
                TextView textView = (TextView) r4_2.L(view, R.id.tobacco_hidden_message);
                
                if (textView != null) {
                    // The root is the card itself; a root of any other type throws
                    // ClassCastException here, which is reached only after the first three lookups
                    // succeed.
                    CardView cardView = (CardView) view;
                    i = R.id.tobacco_hidden_text;
                    TextView textView2 = (TextView) r4_2.L(view, R.id.tobacco_hidden_text);
                    
                    if (textView2 != null) {
                        return new ViewHelper(cardView, materialTextView, appCompatImageView, textView, cardView, textView2, 5);
                    }
                }
            }
        }

        // Reached when any lookup returns null; for example a missing image leaves i as
        // R.id.tobacco_hidden_image, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    /**
     * Same binding pattern for kind 11 with a ConstraintLayout root; four children are required.
     */
    public static ViewHelper bindSubstitutePreferenceView(View view) {
        // This lookup is not null-checked, so a missing divider is stored as null in second rather
        // than causing an exception.
        View findViewById = r4_2.L(view, R.id.divider1);
        int i = R.id.preference_save_label;
        TextView textView = (TextView) r4_2.L(view, R.id.preference_save_label);
        if (textView != null) {
            i = R.id.substitute_heading;
            TextView textView2 = (TextView) r4_2.L(view, R.id.substitute_heading);
            
            if (textView2 != null) {
                i = R.id.substitute_preference_view;
                SubstitutePreferenceView substitutePreferenceView = (SubstitutePreferenceView) r4_2.L(view, R.id.substitute_preference_view);
                
                if (substitutePreferenceView != null) {
                    i = R.id.title;
                    TextView textView3 = (TextView) r4_2.L(view, R.id.title);
                    
                    if (textView3 != null) {
                        return new ViewHelper((ConstraintLayout) view, findViewById, textView, textView2, substitutePreferenceView, textView3, 11);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The first entry gets colorButtonNormal, the next two get j3.e_2.b of colorControlHighlight
     * and the base color, and the last gets the base color. ColorStateList returns the first entry
     * whose state set matches, so reordering the entries changes which color wins.
     */
    public static ColorStateList createColorStateList(Context context, int baseColor) {
        int[][] iArr = new int[4][];
        int[] iArr2 = new int[4];

        int highlightColor = s3_2.c(context, R.attr.colorControlHighlight);
        int disabledColor = s3_2.b(context, R.attr.colorButtonNormal);

        iArr[0] = s3_2.b;
        iArr2[0] = disabledColor;

        iArr[1] = s3_2.d;
        iArr2[1] = j3.e_2.b(highlightColor, baseColor);

        iArr[2] = s3_2.c;
        iArr2[2] = j3.e_2.b(highlightColor, baseColor);

        iArr[3] = s3_2.f;
        iArr2[3] = baseColor;

        return new ColorStateList(iArr, iArr2);
    }

    /**
     * Builds a three-layer drawable: background and progress come from the full star and
     * secondaryProgress from the half star, each a square of the dimension's pixel size. The layer
     * ids tie each layer to android.R.id.background, secondaryProgress and progress, so lookups by
     * id find the right layer.
     */
    public static LayerDrawable createStarRatingDrawable(s2_2 resourceManager, Context context, int dimenId) {

        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenId);
        Drawable star = resourceManager.f(context, R.drawable.abc_star_black_48dp); /*star selected*/
        Drawable halfStar = resourceManager.f(context, R.drawable.abc_star_half_black_48dp); /*star half selected*/

        BitmapDrawable background;
        BitmapDrawable progress;
        // Reuses the drawable only when it is already a bitmap of exactly the target size; for
        // example a 48 by 48 bitmap with a 48 px dimension is reused, while a vector or a 36 px
        // target is redrawn into a new ARGB_8888 bitmap.
        if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == dimensionPixelSize
                && star.getIntrinsicHeight() == dimensionPixelSize) {
            background = (BitmapDrawable) star;
            // Progress gets its own BitmapDrawable over the same bitmap, so setting its tile mode
            // leaves the background layer unchanged.
            progress = new BitmapDrawable(background.getBitmap());
        } else {
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            background = new BitmapDrawable(createBitmap);
            progress = new BitmapDrawable(createBitmap);
        }
        // Repeating horizontally lets one star bitmap tile across the whole width of the progress
        // layer.
        progress.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable secondaryProgress;
        if (halfStar instanceof BitmapDrawable && halfStar.getIntrinsicWidth() == dimensionPixelSize
                && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryProgress = (BitmapDrawable) halfStar;
        } else {
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(canvas);
            secondaryProgress = new BitmapDrawable(createBitmap);
        }

        LayerDrawable starRatingLayerDrawable = new LayerDrawable(new Drawable[]{background, secondaryProgress, progress});
        starRatingLayerDrawable.setId(0, android.R.id.background);
        starRatingLayerDrawable.setId(1, android.R.id.secondaryProgress);
        starRatingLayerDrawable.setId(2, android.R.id.progress);

        return starRatingLayerDrawable;
    }

    /**
     * A null mode falls back to x_2.b. The filter is set on the mutated drawable so it is not
     * shared with other drawables built from the same constant state.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        int[] iArr = s1_2.a;

        if (mode == null) {
            mode = androidx.appcompat.widget.x_2.b;
        }

        drawable.mutate().setColorFilter(androidx.appcompat.widget.x_2.c(color, mode));
    }

    /**
     * Uses the item's own id and order with the platform's localized cut, copy, paste or
     * select-all string. setShowAsAction(1) is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item
     * appears as an action when space allows.
     */
    public static void addMenuItem(Menu menu, v1.c_2 item) {
        z0_2.r("menu", menu);
        z0_2.r("item", item);

        int itemId = item.a();
        int order = item.b();
        int i2 = 0;

        switch (item) {
            case Cut:
                i2 = android.R.string.cut;
                break;
            case Copy:
                i2 = android.R.string.copy;
                break;
            case Paste:
                i2 = android.R.string.paste;
                break;
            case SelectAll:
                i2 = android.R.string.selectAll;
                break;
            // Any constant other than these four throws rather than adding an item without a
            // title.
            default:
                throw new NoWhenBranchMatchedException();
        }

        menu.add(0, itemId, order, i2).setShowAsAction(1);
    }

    /**
     * A non-null action with no existing item adds it, and a null action with an existing item
     * removes it. The two other cases leave the menu as it is, so repeated calls never add
     * duplicates.
     */
    public static void updateMenuItem(Menu menu, v1.c_2 item, kotlin.jvm.functions.Function0 action) {
        if (action != null && menu.findItem(item.a()) == null) {
            addMenuItem(menu, item);
        } else if (action == null && menu.findItem(item.a()) != null) {
            menu.removeItem(item.a());
        }
    }

    /**
     * Turns an items array of code and subcodes objects into a map from code to subcode set,
     * returning null rather than an empty map when items is missing or empty. Non-object entries
     * and code 0 (a missing code also reads as 0) are skipped; for example [{code:190,
     * subcodes:[460, 0]}, {code:0}] gives {190=[460]}.
     */
    public static HashMap parseErrorCodes(JSONObject jSONObject) {

        JSONArray optJSONArray = jSONObject.optJSONArray("items");
        if (optJSONArray == null || optJSONArray.length() == 0) {

            return null;

        }
        HashMap hashMap = new HashMap();

        for (int i = 0; i < optJSONArray.length(); i++) {

            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            if (optJSONObject != null) {

                int optInt = optJSONObject.optInt("code");

                if (optInt != 0) {

                    JSONArray optJSONArray2 = optJSONObject.optJSONArray("subcodes");
                    HashSet hashSet = null;

                    if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                        hashSet = new HashSet();

                        for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {

                            int optInt2 = optJSONArray2.optInt(i2);

                            if (!(optInt2 == 0)) {
                                hashSet.add(Integer.valueOf(optInt2));
                            }

                        }
                    }

                    // The set stays null when subcodes is missing or empty, so callers must accept
                    // null values. A repeated code keeps only its last entry.
                    hashMap.put(Integer.valueOf(optInt), hashSet);

                }
            }
        }
        return hashMap;
    }

    /**
     * Writes into the map held in first, overwriting any value for a repeated key; throws
     * IllegalStateException through getAutoMetadata if that map was never set.
     */
    public final void putMetadata(String str, String str2) {
        getAutoMetadata().put(str, str2);
    }

    /**
     * Runs the callback for the clicked item, then finishes the mode and returns true. An id
     * matching none of the four actions returns false without finishing, and a matched item with a
     * null callback still closes the mode.
     */
    public final boolean handleActionItemClick(ActionMode actionMode, MenuItem menuItem) {
        z0_2.n(menuItem);
        int itemId = menuItem.getItemId();

        if (itemId == v1.c_2.Copy.a()) {
            kotlin.jvm.functions.Function0 copy = (kotlin.jvm.functions.Function0) this.third;
            if (copy != null) {
                copy.invoke();
            }

        } else if (itemId == v1.c_2.Paste.a()) {
            kotlin.jvm.functions.Function0 paste = (kotlin.jvm.functions.Function0) this.fourth;
            if (paste != null) {
                paste.invoke();
            }

        } else if (itemId == v1.c_2.Cut.a()) {
            kotlin.jvm.functions.Function0 cut = (kotlin.jvm.functions.Function0) this.fifth;
            if (cut != null) {
                cut.invoke();
            }

        } else if (itemId != v1.c_2.SelectAll.a()) {
            return false;

        } else {
            kotlin.jvm.functions.Function0 selectAll = (kotlin.jvm.functions.Function0) this.sixth;
            if (selectAll != null) {
                selectAll.invoke();
            }
        }

        // Closing the mode after the action removes the menu; a null mode is allowed here.
        if (actionMode != null) {
            actionMode.finish();
        }
        return true;
    }

    /**
     * Both arguments must be non-null, or IllegalArgumentException is thrown before anything is
     * added. Items are added for each non-null callback, but their placement follows the order
     * value that addMenuItem takes from each item.
     */
    public final void populateActionMenu(ActionMode actionMode, Menu menu) {
        if (menu == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else if (actionMode == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            if ((kotlin.jvm.functions.Function0) this.third != null) {
                addMenuItem(menu, v1.c_2.Copy);
            }
            if ((kotlin.jvm.functions.Function0) this.fourth != null) {
                addMenuItem(menu, v1.c_2.Paste);
            }
            if ((kotlin.jvm.functions.Function0) this.fifth != null) {
                addMenuItem(menu, v1.c_2.Cut);
            }
            if ((kotlin.jvm.functions.Function0) this.sixth != null) {
                addMenuItem(menu, v1.c_2.SelectAll);
            }
        }
    }

    /**
     * Re-syncs the menu each time the mode is prepared, so a callback assigned to or cleared from
     * third through sixth after creation is reflected. Returns false without touching the menu if
     * either argument is null.
     */
    public final boolean prepareActionMenu(ActionMode actionMode, Menu menu) {
        if (actionMode != null && menu != null) {
            updateMenuItem(menu, v1.c_2.Copy, (kotlin.jvm.functions.Function0) this.third);
            updateMenuItem(menu, v1.c_2.Paste, (kotlin.jvm.functions.Function0) this.fourth);
            updateMenuItem(menu, v1.c_2.Cut, (kotlin.jvm.functions.Function0) this.fifth);
            updateMenuItem(menu, v1.c_2.SelectAll, (kotlin.jvm.functions.Function0) this.sixth);
            return true;
        }
        return false;
    }

    /**
     * Wraps the completion source together with a new xx.o_2 built from the owner, callback,
     * dispatcher and previous value. It then copies owner.b into the request and registers the
     * request, holder and wrapper on the client's B.
     */
    @Override
    public final void i(bx.n_2 client, Object completionSource) {

        j1_2 owner = (j1_2) this.first;
        p1.d_2 callback = (p1.d_2) this.second;
        xx.a_2 dispatcher = (xx.a_2) this.third;
        xx.o_2 previous = (xx.o_2) this.fourth;
        zzba request = (zzba) this.fifth;
        zw.p_2 holder = (zw.p_2) this.sixth;

        tx.k_2 locationClient = (tx.k_2) client;
        iy.h_2 taskSource = (iy.h_2) completionSource;

        xx.e_2 wrapped = new xx.e_2(taskSource, new xx.o_2(owner, callback, dispatcher, previous));

        // Set before registration, so the registered request already carries the owner's value.
        request.j = owner.b;

        // Locking B keeps this registration from interleaving with other code that synchronizes on
        // the same object.
        synchronized (locationClient.B) {
            locationClient.B.a(request, holder, wrapped);
        }
    }

    /**
     * Collects the name of every missing required field into one message; for example, with no
     * transport name and no payload the message is "Missing required properties: transportName
     * encodedPayload". Second is optional and passed as it is.
     */
    public final kw.a_2 buildEvent() {
        String str = "";
        if (((String) fourth) == null) {
            str = " transportName";
        }
        if ((kw.e_2) third == null) {
            str = str.concat(" encodedPayload");
        }
        if ((Long) fifth == null) {
            str = a0.b_2.l(str, " eventMillis");
        }
        if ((Long) sixth == null) {
            str = a0.b_2.l(str, " uptimeMillis");
        }
        if ((Map) first == null) {
            str = a0.b_2.l(str, " autoMetadata");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new kw.a_2((String) fourth, (Integer) second, (kw.e_2) third, (Long) fifth, (Long) sixth, (Map) first);
    }

    /**
     * First (a Double) is optional, while second through sixth are required; for example, with
     * only batteryVelocity and proximityOn missing the message is "Missing required properties:
     * batteryVelocity proximityOn".
     */
    public final n0_2 buildDeviceStatus() {

        String str = "";

        if (((Integer) second) == null) {
            str = " batteryVelocity";
        }
        if (((Boolean) third) == null) {
            str = str.concat(" proximityOn");
        }
        if (((Integer) fourth) == null) {
            str = a0.b_2.l(str, " orientation");
        }
        if (((Long) fifth) == null) {
            str = a0.b_2.l(str, " ramUsed");
        }
        if (((Long) sixth) == null) {
            str = a0.b_2.l(str, " diskUsed");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new n0_2((Double) first, (Integer) second, (Boolean) third, (Integer) fourth, (Long) fifth, (Long) sixth);
    }

    /**
     * Returns the stored map itself, so entries added through putMetadata appear in the map that
     * buildEvent passes on.
     */
    public final Map getAutoMetadata() {
        Object obj = first;
        if (((Map) obj) != null) {
            return (Map) obj;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    /**
     * Every kind returns first cast to MaterialCardView, so an instance whose first slot holds
     * another type, such as the ConstraintLayout of kind 11, throws ClassCastException.
     */
    public final MaterialCardView getRoot() {
        switch (kind) {
            case 6:
                return (MaterialCardView) first;
            case 7:
                return (MaterialCardView) first;
            default:
                return (MaterialCardView) first;
        }
    }

    /** The multi-line button's card (kind 6), held in third. */
    public final MaterialCardView getCardView() {
        return (MaterialCardView) third;
    }

    /**
     * Rejects null at once, so buildEvent's encodedPayload check fails only when this setter was
     * never called.
     */
    public final void setEncodedPayload(kw.e_2 payload) {
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.third = payload;
    }

    // Fills in the request attributes and sends the bundle through the messaging RPC.
    public final iy.q_2 startRpc(Bundle bundle, String appId, String senderId, String scope) {
        // The sender id is written under both sender and subtype.
        bundle.putString("scope", scope);
        bundle.putString("sender", senderId);
        bundle.putString("subtype", senderId);
        bundle.putString("appid", appId);

        // app.a() runs before each read of the app's fields, as in applicationContext.
        FirebaseApp app = (FirebaseApp) first;
        app.a();
        bundle.putString("gmp_app_id", app.c.b);

        // The version code of the com.google.android.gms package is cached in metadata.a under the
        // metadata's lock. A value of 0 means not yet known, so a missing package leaves 0 and the
        // lookup repeats on the next call.
        y0.l_2 metadata = (y0.l_2) second;
        int gmsVersion;
        synchronized (metadata) {
            if (metadata.a == 0) {
                PackageInfo info = metadata.d("com.google.android.gms");
                if (info != null) {
                    metadata.a = info.versionCode;
                }
            }
            gmsVersion = metadata.a;
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((y0.l_2) second).b());

        // The version name is filled lazily by f() while e is still null, under the same lock as
        // the version code.
        y0.l_2 versionMetadata = (y0.l_2) second;
        String versionName;
        synchronized (versionMetadata) {
            if ((String) versionMetadata.e == null) {
                versionMetadata.f();
            }
            versionName = (String) versionMetadata.e;
        }
        bundle.putString("app_ver_name", versionName);

        FirebaseApp namedApp = (FirebaseApp) first;
        namedApp.a();
        String appName = namedApp.b;
        // The app name is hashed with SHA-1 and Base64-encoded with flags 11 (URL_SAFE 8, NO_WRAP
        // 2 and NO_PADDING 1). If SHA-1 is unavailable, the marker string is sent instead.
        String appNameHash = "[HASH-ERROR]";
        try {
            appNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException ignored) {
            // keeps the error marker
        }
        bundle.putString("firebase-app-name-hash", appNameHash);

        try {
            // The auth header is added only for a non-empty token; an empty token or a failed
            // lookup is logged, and the request continues without the header.
            String authToken = ((k10.a_2) ov.j_2.o(((k10.d_2) (k10.e_2) sixth).d())).a;
            if (!TextUtils.isEmpty(authToken)) {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            } else {
                ov.j_2.U0("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (ExecutionException | InterruptedException e) {
            ov.j_2.H("FirebaseMessaging", "Failed to get FIS auth token", e);
        }

        bundle.putString("cliv", "fcm-22.0.0");

        // Both client headers are added only when both providers return values and the "fire-iid"
        // log type is not NONE.
        h10.e_2 heartBeatInfo = (h10.e_2) ((j10.c_2) fifth).get();
        c20.b_2 userAgentPublisher = (c20.b_2) ((j10.c_2) fourth).get();
        if (heartBeatInfo != null && userAgentPublisher != null) {
            h10.d_2 logType = ((h10.b_2) heartBeatInfo).a("fire-iid");
            if (logType != h10.d_2.NONE) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(logType.a()));
                bundle.putString("Firebase-Client", userAgentPublisher.a());
            }
        }

        // A second version-code cache, kept in the RPC helper, chooses the send path; a missing
        // package is logged and leaves the cache at 0.
        xw.a_2 rpc = (xw.a_2) third;
        d4.b_2 versionCache = rpc.c;
        int gmsVersionCode;
        synchronized (versionCache) {
            int cached = versionCache.b;
            if (cached == 0) {
                PackageInfo info;
                try {
                    info = ix.b_2.a((Context) versionCache.d).b(0, "com.google.android.gms");
                } catch (PackageManager.NameNotFoundException e) {
                    String message = String.valueOf(e);
                    int capacity = message.length() + 23;
                    ov.j_2.U0("Metadata", new StringBuilder(capacity).append("Failed to find package ").append(message).toString());
                    info = null;
                }
                if (info != null) {
                    versionCache.b = info.versionCode;
                }
            }
            gmsVersionCode = versionCache.b;
        }

        iy.q_2 task;
        // From version 12000000 the bundle goes through the shared messenger, and each call takes
        // the counter's current value as its request id and then advances it; for example, two
        // calls in a row get 5 and 6. Older versions use the direct path, which fails with
        // MISSING_INSTANCEID_SERVICE when rpc.c.e() returns 0.
        if (gmsVersionCode >= 12000000) {
            xw.c_2 messenger = xw.c_2.l(rpc.b);
            int requestId;
            synchronized (messenger) {
                requestId = messenger.b++;
            }
            task = messenger.k(new xw.f_2(requestId, bundle, 1)).j(Runnable::run, dy.l_2.f);
        } else {
            task = rpc.c.e() == 0 ? ov.j_2.K(new IOException("MISSING_INSTANCEID_SERVICE"))
                    : rpc.b(bundle).d(Runnable::run, new ub.s_2(rpc, bundle));
        }
        return task;
    }
}
