/*
 * Limits barcode output to EAN-13 and CODE_128, each tied to the ZXing BarcodeFormat that the
 * encoder hands to the writer.
 */
package app.locationtracking;

import com.google.zxing.BarcodeFormat;

public enum BarcodeType {
   EAN_13(BarcodeFormat.EAN_13),
   CODE_128(BarcodeFormat.CODE_128);

   private final BarcodeFormat format;

   private BarcodeType(BarcodeFormat format) {
      this.format = format;
   }

   public final BarcodeFormat getFormat() {
      return this.format;
   }
}
