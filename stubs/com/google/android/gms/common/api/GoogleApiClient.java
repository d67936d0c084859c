// Stand-in for Play services' GoogleApiClient: the client an API call is made through.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
