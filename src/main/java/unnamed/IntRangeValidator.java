/*
 * Singleton validator that accepts exactly the integers 0 through 4; for example 4 passes while 5
 * and -1 fail.
 */
package unnamed;

public final class IntRangeValidator implements IntValidator {

  public static final IntRangeValidator INSTANCE = new IntRangeValidator();

  @Override
  public final boolean isValid(int style) {

    if(
      style != 0 &&
      style != 1 &&
      style != 2 &&
      style != 3 &&
      style != 4
    ) {
      return false;
    }

    return true;
  }
}
