/*
 * Gives the superclass the first 25 bytes, zero-padded if shorter, while getBytes returns the
 * whole array.
 */
package unnamed;

import java.util.Arrays;

public final class HeaderBytesSource extends BytesSource {

  public final byte[] data;

  public HeaderBytesSource(byte[] data) {
    super(Arrays.copyOfRange(data, 0, 25));
    this.data = data;
  }

  @Override
  public final byte[] getBytes() {
    return data;
  }
}
