// Stand-in for Google Play services: com.google.android.gms.location.LocationAvailability.
package com.google.android.gms.location;

public class LocationAvailability {
}
