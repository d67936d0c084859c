// Stand-in for the I/O library's set of byte strings that select() matches against.
package unnamed;

public final class Options {
}
