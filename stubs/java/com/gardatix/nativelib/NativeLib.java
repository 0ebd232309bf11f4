/*
 * Stand-in for com.gardatix.nativelib.NativeLib, the app's native (JNI) library that hides the
 * weather/place-search base URLs and keys. Nothing here is decoded from it: the values come from
 * Java system properties and default to the local server in stubs/ on this machine
 * (see README.md, "Stand-ins").
 *   weather.server  server root, default http://127.0.0.1:8765/
 *   weather.key     weather API key, default local-weather-key
 *   search.key      place-search API key, default local-search-key
 */
package com.gardatix.nativelib;

public class NativeLib {
    private static String server() {
        return System.getProperty("weather.server", "http://127.0.0.1:8765/");
    }

    public String APIKEY() {
        return System.getProperty("weather.key", "local-weather-key");
    }

    public String WEATHERBASEURL() {
        return server() + "timeline/";
    }

    public String SEARCHPLACEBASEURL() {
        return server();
    }

    public String SEARCHPLACEAPIKEY() {
        return System.getProperty("search.key", "local-search-key");
    }
}
