// Stand-in for the media player's allocator of media buffers.
package unnamed;

public interface LoadAllocator {
}
