// Stand-in for Play services' API call base: a call made through a GoogleApiClient, run on the
// connected client, whose result is set when it completes.
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class ClientApiCall {
    public final GoogleApiClient apiClient;
    public final int kind;
    public Object result;

    public ClientApiCall(GoogleApiClient apiClient, int kind) {
        this.apiClient = apiClient;
        this.kind = kind;
    }

    public abstract void doExecute(com.google.android.gms.common.api.a.e client);

    public void setResult(Object result) {
        this.result = result;
    }
}
