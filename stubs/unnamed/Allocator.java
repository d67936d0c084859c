// Stand-in for the media player's Allocator of media buffers.
package unnamed;

public interface Allocator {
}
