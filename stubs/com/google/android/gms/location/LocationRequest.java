// Stand-in for Google Play services' location request (see LocationServices).
package com.google.android.gms.location;

/**
 * Priority starts at 0, unlike Play services, whose default is balanced power accuracy.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
