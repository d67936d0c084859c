// Stand-in for the media player's TransferListener: the listener of data transfers.
package unnamed;

public interface TransferListener {
}
