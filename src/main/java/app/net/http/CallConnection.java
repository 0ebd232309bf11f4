package app.net.http;

import app.net.call.HttpCall;

import java.io.IOException;

import okhttp3.Route;

/**
 * Connection behind an HttpCodec, exposing its route and allowing cancel, failure reporting and
 * release.
 */
public interface CallConnection {
    void cancel();
    void onFailure(HttpCall request, IOException e);
    Route getRoute();
    void release();
}
