// Stand-in for the media player's extractor input, which can peek bytes before reading them.
package unnamed;

public interface PeekableInput {
    void peekFully(byte[] target, int offset, int length);

    void resetPeekPosition();
}
