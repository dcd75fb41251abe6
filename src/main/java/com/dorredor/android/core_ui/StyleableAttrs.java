/*
 * Ten public int arrays of attribute resource ids, grouped under attrsA to attrsJ.
 */
package com.dorredor.android.core_ui;

public abstract class StyleableAttrs {

    /**
     * The arrays are public and mutable, so writing an element changes it for every reader of that
     * field.
     */
    public static final int[] attrsA = {2130968647, 2130968648};
    public static final int[] attrsB = {2130969235};
    public static final int[] attrsC = {2130969085, 2130969542, 2130969695, 2130969698, 2130969750, 2130969753, 2130970080};
    public static final int[] attrsD = {2130969526};
    public static final int[] attrsE = {2130969655};
    public static final int[] attrsF = {16843087, 2130969710, 2130969711};
    public static final int[] attrsG = {16842969};
    public static final int[] attrsH = {2130969549, 2130969550, 2130969712};
    public static final int[] attrsI = {2130969769};
    public static final int[] attrsJ = {2130969833};
}
