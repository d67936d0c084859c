/*
 * Looks up KeyHandle objects by name, with a separate existence check.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyLookup {
    boolean hasKey(String name);

    KeyHandle getKey(String name) throws GeneralSecurityException;
}
