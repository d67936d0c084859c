// Stand-in for the source type recorded with a frame batch.
package unnamed;

public class FrameSource {
}
