// Stand-in for Play services' Api, with its client type Client.
package com.google.android.gms.common.api;

import android.os.IInterface;

public class Api {
    /** A connected API client: the service interface it talks to. */
    public interface Client {
        IInterface getService();

        void disconnect(String reason);
    }
}
