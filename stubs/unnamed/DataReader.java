// Stand-in for the media player's data source, which reports transfers to listeners.
package unnamed;

public interface DataReader {
    void addListener(TransferListener listener);
}
