/*
 * Builds, once at class load, a fixed UiState for previews: list "My list" in blue, online, with
 * two aisle groups and a checked group holding five items in all. Every value is literal except
 * the quantities, each taken from g6.z_2.w0 with the shared u40.e_2.a object and a 0 to 99 range.
 * The short UiState and ItemGroup constructors supply the remaining defaults, such as swipe on,
 * edit mode off and item counts shown.
 */
package app.shoppinglist5;

import com.dorredor.android.dortatia.R;
import app.listproperties.ListColour;
import app.ui.effects.PlainText;

import java.math.BigDecimal;
import java.util.List;

public abstract class PreviewData {
    public static final UiState previewState;

    static {
        ListColour listColour = ListColour.BLUE;
        ItemGroup[] groups = new ItemGroup[2];
        PlainText aisleOneHeader = new PlainText("Aisle 1");
        Product2[] aisleOneItems = new Product2[2];
        // Built once for the first item; each later quantity builds a new range with the same
        // bounds.
        w40.d_2 qtyRange = new w40.d_2(0, 99);
        u40.d_2 random = u40.e_2.a;
        int firstQty = g6.z_2.w0(random, qtyRange);
        BigDecimal firstPrice = new BigDecimal("12.34");
        Pill firstPill = new Pill("DownDown", R.color.special_downdown_label_color, R.color.special_downdown_banner_color);
        AvailablePrice firstPriceState = new AvailablePrice(firstPrice, "$12.34", firstPill);
        aisleOneItems[0] = new Product2(1L, true,
                "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur",
                firstQty, "unit", null, firstPriceState);
        int secondQty = g6.z_2.w0(random, new w40.d_2(0, 99));
        BigDecimal secondPrice = new BigDecimal("3.75");
        Pill secondPill = new Pill("Save $3.75 Save $3.75 Save $3.75 Save $3.75", R.color.special_general_label_color,
                R.color.special_general_banner_color);
        // The description is free text and is not derived from price: the amount 3.75 is shown
        // here as "$0.59 per 100mL".
        AvailablePrice secondPriceState = new AvailablePrice(secondPrice, "$0.59 per 100mL", secondPill);
        aisleOneItems[1] = new Product2(2L, true, "Crunch Multi Flavoured Ice Cream Sticks 8 pack", secondQty, "631mL", null, secondPriceState);
        List aisleOneList = p80.f_2.U(aisleOneItems);
        // Only the first aisle sets showTobaccoBanner to true.
        groups[0] = new ItemGroup(aisleOneHeader, aisleOneList, true);
        PlainText aisleTwoHeader = new PlainText("Aisle 2");
        // Typed as ProductItem rather than Product2 because the second entry is a NonProduct.
        ProductItem[] aisleTwoItems = new ProductItem[2];
        int thirdQty = g6.z_2.w0(random, new w40.d_2(0, 99));
        BigDecimal thirdPrice = new BigDecimal("5.67");
        Pill thirdPill = new Pill("Sydarex", R.color.special_sydarex_label_color, R.color.special_sydarex_banner_color);
        AvailablePrice thirdPriceState = new AvailablePrice(thirdPrice, "$5.67", thirdPill);
        aisleTwoItems[0] = new Product2(3L, true,
                "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur",
                thirdQty, "unit", null, thirdPriceState);
        int fourthQty = g6.z_2.w0(random, new w40.d_2(0, 99));
        aisleTwoItems[1] = new NonProduct(4L, true,
                "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur end",
                fourthQty, false);
        List aisleTwoList = p80.f_2.U(aisleTwoItems);
        groups[1] = new ItemGroup(aisleTwoHeader, aisleTwoList, false);
        List groupList = p80.f_2.U(groups);
        PlainText checkedHeader = new PlainText("Checked");
        int fifthQty = g6.z_2.w0(random, new w40.d_2(0, 99));
        BigDecimal fifthPrice = new BigDecimal("24.42");
        Pill fifthPill = new Pill("BigPackValue", R.color.special_downdown_label_color,
                R.color.special_downdown_banner_color);
        AvailablePrice fifthPriceState = new AvailablePrice(fifthPrice, "$24.42", fifthPill);
        // The checked section holds a single Product2, with id 5 following the aisle items' ids 1
        // to 4.
        List checkedList = p80.f_2.T(new Product2(5L, true, "Product name", fifthQty, "unit", null, fifthPriceState));
        ItemGroup checkedGroup = new ItemGroup(checkedHeader, checkedList, false);
        // The checked group is passed separately from the aisle list, and the first argument is
        // left null.
        ItemGroups itemGroups = new ItemGroups(null, groupList, checkedGroup);
        x50.p_2 idleValue = x50.p_2.e;
        f40.v_2 emptyValue = f40.v_2.a;
        IdleScreenState idleState = new IdleScreenState(null, null, itemGroups, idleValue, true, true, false, emptyValue);
        // The four-argument constructor fills in showBottomTabs true, editModeEnabled false,
        // swipeEnabled true and NoValidationEvent.INSTANCE.
        previewState = new UiState("My list", listColour, true, idleState);
    }
}
