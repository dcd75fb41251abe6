/*
 * Immutable value pairing a text string with an annotation string; equals, hashCode and toString
 * are all built from both fields, so two instances with the same pair compare and hash alike.
 */
package app.address;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class AnnotatedText {
  public final String text;
  public final String annotation;

  public AnnotatedText(String text, String annotation) {
    super();
    this.text = text;
    this.annotation = annotation;
  }

  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof AnnotatedText)) {
      return false;
    }
    AnnotatedText annotationObj = (AnnotatedText) obj;
    if (!z0_2.g(this.text, annotationObj.text)) {
      return false;
    }
    if (!z0_2.g(this.annotation, annotationObj.annotation)) {
      return false;
    }
    return true;
  }

  /**
   * Combines the hashes as text * 31 + annotation, so text "a" (hash 97) with annotation "b" (hash
   * 98) gives 97 * 31 + 98 = 3105.
   */
  public final int hashCode() {
    return this.annotation.hashCode() + (this.text.hashCode() * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("Annotation(text=");
    sb.append(this.text);
    sb.append(", annotation=");
    return ViewHelpers.appendTwo(sb, this.annotation, ")");
  }
}
