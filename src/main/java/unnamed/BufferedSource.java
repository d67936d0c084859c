package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;

/**
 * Buffered reads combined with a ReadableByteChannel.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    @Deprecated
    Buffer buffer();
    String B(long j);
    long B0();
    String b0();
    boolean request(long j);
    ByteString readByteString(long j);
    byte readByte();
    int readInt();
    short readShort();
    /**
     * Declared to throw EOFException, while request reports its outcome as a boolean.
     */
    void require(long j) throws EOFException;
    long s0(ByteString byteString);
    void skip(long j);
    boolean exhausted();
    int select(Options options);
}
