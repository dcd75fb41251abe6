/*
 * Decides whether a decoder accepts a given source and file under the options.
 */
package app.image;

import java.io.File;

public interface FileDecoder {
  public boolean handles(Object source, File file, Options options);
}
