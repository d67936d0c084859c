// Stand-in for Play services' API client type; ConnectionFailedCallback hears of failed connections.
package unnamed;

public interface ApiClient {
    interface ConnectionFailedCallback {
        void onConnectionFailed(ConnectionStatus status);
    }
}
