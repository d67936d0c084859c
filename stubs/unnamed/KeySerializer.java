// Stand-in for Tink's key-template creator: makes a key template from parameters.
package unnamed;

import java.security.GeneralSecurityException;

public interface KeySerializer {
    ProtoKeyTemplate createKey(Parameters parameters) throws GeneralSecurityException;
}
