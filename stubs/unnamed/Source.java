// Stand-in for the I/O library's Source: a closeable stream of bytes.
package unnamed;

import java.io.Closeable;

public interface Source extends Closeable {
}
