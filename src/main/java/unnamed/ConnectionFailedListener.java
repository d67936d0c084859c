/*
 * On a connection failure, fails the pending result future with a RuntimeException. It holds the
 * connector's lock so the failure is ordered with other work guarded by that lock.
 */
package unnamed;

public final class ConnectionFailedListener implements ApiClient.ConnectionFailedCallback {
    public final ResultFuture resultFuture;
    public final ClientConnector connector;

    public ConnectionFailedListener(ClientConnector connector, ServiceResultFuture future) {
        this.connector = connector;
        this.resultFuture = future;
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus status) {
        synchronized (this.connector.lock) {
            this.resultFuture.setException(new RuntimeException("Connection failed."));
        }
    }
}
