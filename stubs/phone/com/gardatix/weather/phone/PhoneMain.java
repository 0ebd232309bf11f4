/*
 * The phone stand-in: the app's start. It starts the local server (stubs/server), points the app at it, and runs
 * the app under Robolectric as a phone would (PhoneSession), driven by commands on standard input. Not a test.
 */
package com.gardatix.weather.phone;

import com.gardatix.weather.stubs.LocalWeatherServer;
import java.time.Clock;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class PhoneMain {
    public static void main(String[] args) throws Exception {
        LocalWeatherServer server = new LocalWeatherServer(Integer.getInteger("stub.port", 0),
                System.getProperty("weather.key", "local-weather-key"), System.getProperty("search.key", "local-search-key"),
                System.getProperty("ipcity.city", "London"), Clock.systemUTC());
        System.setProperty("weather.server", server.root());
        Result result = new JUnitCore().run(PhoneSession.class);
        server.stop();
        for (Failure f : result.getFailures()) {
            System.out.println("phone stopped: " + f.getMessage());
            f.getException().printStackTrace(System.out);
        }
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
