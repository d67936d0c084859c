/*
 * Declares reads over a buffered byte source that is also a ReadableByteChannel; of its lookahead
 * checks, request answers with a boolean while require throws EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source, ReadableByteChannel {
    @Deprecated
    Buffer buffer();
    String B(long byteCount);
    long B0();
    String b0();
    boolean request(long byteCount);
    ByteString readByteString(long byteCount);
    byte readByte();
    int readInt();
    short readShort();
    void require(long byteCount) throws EOFException;
    long s0(ByteString byteString);
    void skip(long byteCount);
    boolean exhausted();
    int select(Options options);
}
