// Stand-in for Play services' Api (obfuscated name a), with its client type e.
package com.google.android.gms.common.api;

import android.os.IInterface;

public class a {
    /** A connected API client: the service interface it talks to. */
    public interface e {
        IInterface getService();

        void disconnect(String reason);
    }
}
