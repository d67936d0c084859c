// Stand-in for the I/O library's in-memory byte buffer.
package unnamed;

public class Buffer {
}
