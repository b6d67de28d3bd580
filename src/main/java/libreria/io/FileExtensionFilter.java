/*
 * Accepts a file name when it ends with the stored suffix; the directory argument is ignored and
 * no dot is added.
 */
package libreria.io;

import java.io.File;
import java.io.FilenameFilter;

public class FileExtensionFilter implements FilenameFilter {
 
 private String extension;
 
 public FileExtensionFilter(String extension) {
  this.extension = extension;
 }
 
 public boolean accept(File dir, String name) {
  return name.endsWith(this.extension);
 }
 
}
