/*
 * Accepts only file names that start with the prefix plus a hyphen and end in .apk; a null prefix
 * matches "null-".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixApkFilter implements FilenameFilter {
   public final String prefix;

   public PrefixApkFilter(String prefix) {
      this.prefix = prefix;
   }

   @Override
   public final boolean accept(File dir, String name) {
      return name.startsWith(String.valueOf(this.prefix).concat("-")) && name.endsWith(".apk");
   }
}
