/*
 * Holds parallel Codabar lookup tables, a character list and its matching encodings, plus a linear
 * membership test over a char array.
 */
package unnamed;

public final class CodabarWriter extends BaseBarcodeWriter {

  /**
   * Scans every element in order and returns false for an empty array.
   */
  public static boolean contains(char[] array, char key) {
    for (char c : array) {
      if (c == key) {
        return true;
      }
    }
    return false;
  }

  /**
   * Twenty entries that line up by index with the twenty characters of CODABAR_CHARS.
   */
  public static final int[] ENCODINGS = {
      0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048, // 0-9
      0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01A, 0x029, 0x00B, 0x00E  // -$:/.+ABCD
  };

  public static final char[] CODABAR_CHARS =
      "0123456789-$:/.+ABCD".toCharArray();
}
