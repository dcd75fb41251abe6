/*
 * Turns text into a black-and-white barcode Bitmap with ZXing. encode returns null for null or
 * blank text. Otherwise it adds a UTF-8 character-set hint when some character passes the 255
 * check, asks MultiFormatWriter for a BitMatrix in the BarcodeType's format, and copies that
 * matrix into an ARGB_8888 bitmap. The last successful result is kept in cachedBitmap and handed
 * back for later content that z0_2.g matches.
 */
package app.locationtracking;

import android.graphics.Bitmap;

import kotlin.Pair;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.text.StringsKt;

import com.google.zxing.EncodeHintType;

import java.util.Map;

import kotlinx.coroutines.e0_2;

import com.google.zxing.MultiFormatWriter;

import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

public final class BarcodeBitmapEncoder {
   /**
    * Content of the last successful encode paired with its bitmap, and null until then. Type,
    * width and height are not stored, so they play no part in a cache hit.
    */
   public Pair cachedBitmap;

   public final Bitmap encode(String content, BarcodeType barcodeType, int width, int height) throws WriterException {
      z0_2.r("type", barcodeType);
      Pair keyvaluepair = this.cachedBitmap;
      if (keyvaluepair != null && z0_2.g(((Pair)keyvaluepair).getFirst(), content)) {
         return (Bitmap)((Pair)keyvaluepair).getSecond();
      } else if (content != null && !StringsKt.isBlank(content)) {
         Object object = null;
         int i = 0;

         String character;
         while(true) {
            if (i >= content.length()) {
               character = null;
               break;
            }

            // The scan stops at the first character for which z0_2.u(char, 255) is positive. If no
            // character does, both character and object stay null and no hints are passed.
            if (z0_2.u(content.charAt(i), 255) > 0) {
               character = "UTF-8";
               break;
            }

            ++i;
         }

         if (character != null) {
            EncodeHintType encodehint = EncodeHintType.CHARACTER_SET;
            object = e0_2.G0(new Pair(encodehint, character));
         }

         MultiFormatWriter barcodeWriter = new MultiFormatWriter();

         BitMatrix bitMatrix;
         try {
            bitMatrix = barcodeWriter.encode(content, barcodeType.getFormat(), width, height, (Map)object);
            z0_2.q("{\n            writer.enc\u2026_height, hints)\n        }", bitMatrix);
         } catch (IllegalArgumentException illegalargumentexception) {
            return null;
         }

         // The bitmap's size comes from the returned matrix, which may differ from the requested
         // width and height.
         i = bitMatrix.getWidth();
         int i2 = bitMatrix.getHeight();
         int[] aint = new int[i * i2];

         for(int j = 0; j < i2; ++j) {
            // Pixels are stored row by row: with a width of 3, the module at column 2 of row 1
            // lands at 1*3+2 = 5, matching the stride given to setPixels.
            int m = j * i;

            for(int n = 0; n < i; ++n) {
               int k;
               if (bitMatrix.get(n, j)) {
                  // Opaque black (0xFF000000) for set modules; -1 is opaque white.
                  k = -16777216;
               } else {
                  k = -1;
               }

               aint[m + n] = k;
            }
         }

         Bitmap bitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
         z0_2.q("createBitmap(width, heig\u2026 Bitmap.Config.ARGB_8888)", bitmap);
         bitmap.setPixels(aint, 0, i, 0, 0, i, i2);
         this.cachedBitmap = new Pair(content, bitmap);
         return bitmap;
      } else {
         return null;
      }
   }
}
