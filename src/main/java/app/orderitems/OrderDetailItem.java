package app.orderitems;

/**
 * One row of the order details card: pickup place, pickup time, instructions, bags or the order
 * number. Rows are separated by dividers; the first rounds its top corners and the last its bottom.
 */
public abstract class OrderDetailItem {
    public boolean isRoundTopCorners() {
        return false;
    }

    public boolean isRoundBottomCorners() {
        return false;
    }

    public boolean isShowDivider() {
        return true;
    }
}
