// Stand-in for the I/O library's immutable byte sequence.
package unnamed;

public final class ByteString {
}
