/*
 * File decoder that can also supply a resource encoder chosen from the options.
 */
package app.image;

public interface EncodingFileDecoder extends FileDecoder {
  ResourceEncoder getEncoder(Options options);
}
