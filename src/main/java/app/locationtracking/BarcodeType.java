package app.locationtracking;

import j20.a_2;

/**
 * Each supported symbology maps to the format value handed to the barcode writer.
 */
public enum BarcodeType {
   EAN_13(a_2.EAN_13),
   CODE_128(a_2.CODE_128);

   private final a_2 format;

   private BarcodeType(a_2 format) {
      this.format = format;
   }

   public final a_2 getFormat() {
      return this.format;
   }
}
