/*
 * Runnable that, when run, disconnects the owner's API client and gives a sign-out reason.
 */
package unnamed;

public final class SignOutDisconnect implements Runnable {
    public final SignOutOwner owner;

    public SignOutDisconnect(SignOutOwner signOutOwner) {
        owner = signOutOwner;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.Api.Client apiClient = owner.client.apiClient;
        // The reason names the runtime class of the client, followed by a fixed sign-out message.
        apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
