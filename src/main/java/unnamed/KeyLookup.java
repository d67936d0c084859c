package unnamed;

import java.security.GeneralSecurityException;

/**
 * Callers can test hasKey before getKey, which may throw GeneralSecurityException.
 */
public interface KeyLookup {
    boolean hasKey(java.lang.String name);

    KeyHandle getKey(java.lang.String name) throws GeneralSecurityException;
}
