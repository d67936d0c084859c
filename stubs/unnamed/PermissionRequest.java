// Stand-in for the Facebook SDK's LoginConfiguration: the permissions asked for, a nonce and a PKCE verifier.
package unnamed;

import java.util.List;
import java.util.UUID;

public class PermissionRequest {
    public final List<String> permissions;
    public final String nonce = UUID.randomUUID().toString();
    public final String codeVerifier = PkceUtils.generateCodeVerifier();

    public PermissionRequest(List<String> permissions) {
        // Keeps the list as given, while Facebook's LoginConfiguration adds the openid permission
        // to its set.
        this.permissions = permissions;
    }
}
