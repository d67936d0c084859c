// Stand-in for Play services' sign-in holder whose client is disconnected on sign-out.
package unnamed;

public class SignOutOwner {
    public final Client client;

    public SignOutOwner(Client client) {
        this.client = client;
    }

    public static class Client {
        public final com.google.android.gms.common.api.a.e apiClient;

        public Client(com.google.android.gms.common.api.a.e apiClient) {
            this.apiClient = apiClient;
        }
    }
}
