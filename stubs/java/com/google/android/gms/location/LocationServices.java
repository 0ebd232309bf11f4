/*
 * Stand-in for Google Play services location, which needs the Play services app on a phone: the entry point the
 * app calls. The real play-services-location jar is not on the class path.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
