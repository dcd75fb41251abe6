package brimebex;

/**
 * What the quantity editor reports when it closes: NoChange or ReportNewQty.
 */
public interface EditQtyCommand {
}
