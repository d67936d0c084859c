// Stand-in for Play services' sign-in holder whose client is disconnected on sign-out.
package unnamed;

public class SignOutOwner {
    public Client client;

    public static class Client {
        public com.google.android.gms.common.api.Api.Client apiClient;
    }
}
