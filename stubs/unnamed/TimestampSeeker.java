// Stand-in for the media player's binary-search seeker of timestamps in a stream.
package unnamed;

public interface TimestampSeeker {
    TimestampSearchResult seek(ExtractorInput input, long timeUs);

    void release();
}
