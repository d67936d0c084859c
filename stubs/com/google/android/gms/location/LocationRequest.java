// Stand-in for Play services' LocationRequest: the parameters of a location-updates request.
package com.google.android.gms.location;

public class LocationRequest {
}
