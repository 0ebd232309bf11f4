/*
 * Connection contract for codecs: cancel, report a call's IOException failure, expose its route,
 * release.
 */
package app.net.http;

import java.io.IOException;

import okhttp3.Route;
import okhttp3.internal.connection.RealCall;

public interface CallConnection {
    void cancel();
    void onFailure(RealCall request, IOException e);
    Route getRoute();
    void release();
}
