/*
 * Holds a barcode scanner fragment and exposes it through a final field typed as
 * BarcodeScannerHandler.
 */
package app.binding3;

import com.dorredor.android.barcode.ui.BarcodeScannerFragment;

public final class BarcodeScannerBinding {
  public final BarcodeScannerHandler fragment;

  public BarcodeScannerBinding(final BarcodeScannerFragment fragment) {
    this.fragment = fragment;
  }
}
