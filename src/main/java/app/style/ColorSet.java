/*
 * Groups eight color values, but the constructor reads FilterColors only four times: fourth
 * repeats first, seventh repeats second and eighth repeats fifth.
 */
package app.style;

import app.theme.FilterColors;

/**
 * There is no equals or hashCode override, so two ColorSet instances compare by identity even when
 * their fields hold the same values.
 */
public final class ColorSet {

  public final long first;
  public final long second;
  public final long third;
  public final long fourth;
  public final long fifth;
  public final long sixth;
  public final long seventh;
  public final long eighth;

  public ColorSet() {
    first = FilterColors.colorUpperI;
    second = FilterColors.colorM;
    third = FilterColors.colorI;
    fourth = first;
    fifth = FilterColors.colorUpperM;
    sixth = FilterColors.colorF;
    seventh = second;
    eighth = fifth;
  }

  public final long getFirst() {
    return first;
  }

  public final long getSecond() {
    return second;
  }

  public final long getThird() {
    return third;
  }

  public final long getFourth() {
    return fourth;
  }

  public final long getFifth() {
    return fifth;
  }

  public final long getSixth() {
    return sixth;
  }

  public final long getSeventh() {
    return seventh;
  }

  public final long getEighth() {
    return eighth;
  }
}
