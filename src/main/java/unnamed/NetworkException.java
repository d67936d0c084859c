/*
 * Marks network failures, optionally wrapping the IOException behind them through
 * WrappedException.
 */
package unnamed;

import java.io.IOException;

public class NetworkException extends WrappedException {

    public NetworkException() {}

    public NetworkException(IOException wrapped) {

        super(wrapped);
    }
}
