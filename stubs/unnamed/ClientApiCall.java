// Stand-in for Play services' API call base: a call made through a GoogleApiClient, run on the
// connected client, whose result is set when it completes.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class ClientApiCall {
    public ClientApiCall(GoogleApiClient apiClient, int kind) {
    }

    public abstract void doExecute(com.google.android.gms.common.api.Api.Client client);

    public void setResult(Object result) {
    }
}
