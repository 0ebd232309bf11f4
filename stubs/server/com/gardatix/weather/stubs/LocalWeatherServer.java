/*
 * Stand-in for the three outside services the app calls (the weather timeline API, the place search API and the
 * IP-to-city API): one small local HTTP server. It computes every answer from the request: the forecast from the
 * place's coordinates and the date (sun and moon by formula, temperatures by season and hour), places from
 * cities.csv, the city for the IP from a setting. No canned responses. Not a part of the app.
 */
package com.gardatix.weather.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

public class LocalWeatherServer {
    public static final class City {
        public final String name, state, stateCode, country, countryCode, timezone;
        public final double lat, lon;

        City(String[] f) {
            name = f[0]; state = f[1]; stateCode = f[2]; country = f[3]; countryCode = f[4];
            lat = Double.parseDouble(f[5]); lon = Double.parseDouble(f[6]); timezone = f[7];
        }
    }

    public static final List<City> CITIES = new ArrayList<>();

    static {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                LocalWeatherServer.class.getResourceAsStream("/cities.csv"), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) if (!l.isBlank() && !l.startsWith("#")) CITIES.add(new City(l.split(",")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private final HttpServer server;
    private final String weatherKey, searchKey, ipCity;
    private final Clock clock;
    private final Gson gson = new Gson();

    public LocalWeatherServer(int port, String weatherKey, String searchKey, String ipCity, Clock clock) throws IOException {
        this.weatherKey = weatherKey;
        this.searchKey = searchKey;
        this.ipCity = ipCity;
        this.clock = clock;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The root URL, e.g. http://127.0.0.1:8765/ */
    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        // Every HTTP method is answered alike here; only the path and the query decide the answer.
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        try {
            if (path.startsWith("/timeline/")) {
                if (!weatherKey.equals(query.get("key"))) { send(ex, 401, "No account found with API key '" + query.get("key") + "'"); return; }
                // Everything after /timeline/ is taken as the place, so a date segment after it
                // makes the place unknown and gives 400, where the real timeline API reads such
                // segments as the date range; other query parameters besides the key change
                // nothing, and every answer covers 15 days from today with no alerts.
                String place = URLDecoder.decode(path.substring("/timeline/".length()), StandardCharsets.UTF_8);
                Map<String, Object> model = weather(place);
                if (model == null) { send(ex, 400, "Bad API Request:Invalid location parameter value."); return; }
                send(ex, 200, gson.toJson(model));
            } else if (path.endsWith("/search/autocomplete")) {
                String key = ex.getRequestHeaders().getFirst("Authorization");
                if (key == null) key = query.get("key");
                if (!searchKey.equals(key)) { send(ex, 401, "{\"meta\":{\"code\":401,\"message\":\"Unauthorized\"}}"); return; }
                send(ex, 200, gson.toJson(search(query.getOrDefault("query", ""))));
            } else if (path.equals("/json")) {
                send(ex, 200, gson.toJson(ipInfo()));
            } else {
                send(ex, 404, "Not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e));
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body.startsWith("{") ? "application/json" : "text/plain");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    // ---- places -----------------------------------------------------------------------------------------------

    /** A city by name ("Paris", "Paris, France", "Paris, Ile-de-France | France"), or null. */
    public static City findCity(String place) {
        // Only the part before the first comma or bar is compared, so "Paris, Texas" and "Paris,
        // France" both give the first Paris in the list, where a real geocoder tells them apart.
        String first = place.split("[,|]")[0].trim();
        for (City c : CITIES) if (c.name.equalsIgnoreCase(first)) return c;
        return null;
    }

    static City nearest(double lat, double lon) {
        City best = CITIES.get(0);
        for (City c : CITIES) if (dist(c.lat, c.lon, lat, lon) < dist(best.lat, best.lon, lat, lon)) best = c;
        return best;
    }

    static double dist(double a, double b, double c, double d) {
        return (a - c) * (a - c) + (b - d) * (b - d);
    }

    private Map<String, Object> search(String q) {
        String query = q.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> addresses = new ArrayList<>();
        for (City c : CITIES) {
            // Search matches any listed city whose name contains the text, with no ranking and no
            // limit on the count, and an empty query gives no results at all.
            if (query.isEmpty() || !c.name.toLowerCase(Locale.ROOT).contains(query)) continue;
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("formattedAddress", c.name + ", " + c.state + ", " + c.country);
            a.put("addressLabel", c.name);
            a.put("layer", "locality");
            a.put("city", c.name);
            a.put("state", c.state);
            a.put("stateCode", c.stateCode);
            a.put("country", c.country);
            a.put("countryCode", c.countryCode);
            a.put("latitude", c.lat);
            a.put("longitude", c.lon);
            a.put("geometry", Map.of("type", "Point", "coordinates", List.of(c.lon, c.lat)));
            addresses.add(a);
        }
        return Map.of("addresses", addresses, "meta", Map.of("code", 200));
    }

    private Map<String, Object> ipInfo() {
        City c = findCity(ipCity);
        if (c == null) c = CITIES.get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "success");
        m.put("country", c.country);
        m.put("countryCode", c.countryCode);
        m.put("region", c.stateCode);
        m.put("regionName", c.state);
        m.put("city", c.name);
        m.put("zip", "");
        m.put("lat", c.lat);
        m.put("lon", c.lon);
        m.put("timezone", c.timezone);
        m.put("isp", "Local");
        m.put("org", "Local");
        m.put("query", "127.0.0.1");
        return m;
    }

    // ---- weather ----------------------------------------------------------------------------------------------

    static final String[] DAY_DESCRIPTIONS = {"Clear conditions throughout the day.", "Partly cloudy throughout the day.",
            "Cloudy skies throughout the day.", "Cloudy skies throughout the day with rain."};

    /** The timeline answer for a place, or null when the place is unknown. */
    public Map<String, Object> weather(String place) {
        double lat, lon;
        String tz;
        String[] parts = place.split(",");
        City c;
        boolean byCoordinates = parts.length == 2 && parts[0].trim().matches("-?\\d+(\\.\\d+)?") && parts[1].trim().matches("-?\\d+(\\.\\d+)?");
        if (byCoordinates) {
            lat = Double.parseDouble(parts[0].trim());
            lon = Double.parseDouble(parts[1].trim());
            // A coordinate query takes the time zone of the nearest listed city by squared degree
            // distance, however far away that city is, where the real service uses the zone of the
            // coordinates themselves.
            c = nearest(lat, lon);
        } else {
            c = findCity(place);
            if (c == null) return null;
            lat = c.lat;
            lon = c.lon;
        }
        tz = c.timezone;
        ZoneId zone = ZoneId.of(tz);
        ZonedDateTime now = ZonedDateTime.now(clock.withZone(zone));
        LocalDate today = now.toLocalDate();
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 0; d < 15; d++) days.add(day(place, lat, lon, zone, today.plusDays(d)));

        Map<String, Object> current = new LinkedHashMap<>(hour(place, lat, lon, zone, now.truncatedTo(java.time.temporal.ChronoUnit.HOURS)));
        Map<String, Object> sun = sun(lat, lon, zone, today);
        current.putAll(sun);
        current.put("moonphase", moonPhase(today));

        Map<String, Object> m = new LinkedHashMap<>();
        m.put("queryCost", 1);
        m.put("latitude", lat);
        m.put("longitude", lon);
        m.put("resolvedAddress", byCoordinates ? place : c.name + ", " + c.state + ", " + c.country);
        m.put("address", place);
        m.put("timezone", tz);
        m.put("tzoffset", zone.getRules().getOffset(now.toInstant()).getTotalSeconds() / 3600.0);
        m.put("description", "Computed forecast for " + place + ".");
        m.put("alerts", List.of());
        m.put("days", days);
        m.put("currentConditions", current);
        return m;
    }

    private Map<String, Object> day(String place, double lat, double lon, ZoneId zone, LocalDate date) {
        ZonedDateTime midnight = date.atStartOfDay(zone);
        List<Map<String, Object>> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) hours.add(hour(place, lat, lon, zone, midnight.plusHours(h)));
        double tmax = hours.stream().mapToDouble(x -> (double) x.get("temp")).max().orElse(0);
        double tmin = hours.stream().mapToDouble(x -> (double) x.get("temp")).min().orElse(0);
        double cloud = cloudCover(place, date);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("datetime", date.toString());
        m.put("datetimeEpoch", midnight.toEpochSecond());
        m.put("tempmax", round(tmax));
        m.put("tempmin", round(tmin));
        m.put("temp", round((tmax + tmin) / 2));
        m.put("feelslikemax", round(tmax - 1));
        m.put("feelslikemin", round(tmin - 2));
        m.put("feelslike", round((tmax + tmin) / 2 - 1.5));
        copyDaily(m, hours.get(13));
        double precip = hours.stream().mapToDouble(x -> (double) x.get("precip")).sum();
        m.put("precip", round(precip));
        m.put("precipprob", hours.get(13).get("precipprob"));
        m.put("precipcover", round(100.0 * hours.stream().filter(x -> (double) x.get("precip") > 0).count() / 24));
        m.put("preciptype", hours.get(13).get("preciptype"));
        m.put("solarenergy", round(hours.stream().mapToDouble(x -> (double) x.get("solarradiation")).sum() * 0.0036));
        m.putAll(sun(lat, lon, zone, date));
        m.put("moonphase", moonPhase(date));
        m.put("conditions", conditions(cloud, precip > 0));
        m.put("description", DAY_DESCRIPTIONS[precip > 0 ? 3 : cloud < 20 ? 0 : cloud < 60 ? 1 : 2]);
        m.put("icon", icon(cloud, precip > 0, tmin < 0, true));
        m.put("hours", hours);
        return m;
    }

    private static void copyDaily(Map<String, Object> day, Map<String, Object> hour) {
        for (String k : new String[]{"dew", "humidity", "snow", "snowdepth", "windgust", "windspeed", "winddir", "pressure",
                "cloudcover", "visibility", "solarradiation", "uvindex", "severerisk", "stations", "source"})
            day.put(k, hour.get(k));
    }

    private Map<String, Object> hour(String place, double lat, double lon, ZoneId zone, ZonedDateTime t) {
        LocalDate date = t.toLocalDate();
        int h = t.getHour();
        double temp = temperature(lat, date, h) + noise(place, date, 0) * 3;
        double cloud = cloudCover(place, date);
        boolean rain = cloud > 70 && noise(place, date, h + 100) > 0;
        boolean day = isDaylight(lat, lon, zone, t);
        double wind = round(8 + 12 * Math.abs(noise(place, date, 7)) + 3 * Math.sin(h / 24.0 * 2 * Math.PI));
        double radiation = day ? round(Math.max(0, 800 * Math.sin(Math.PI * (h - 6) / 12.0)) * (1 - cloud / 150)) : 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("datetime", String.format("%02d:00:00", h));
        m.put("datetimeEpoch", t.toEpochSecond());
        m.put("temp", round(temp));
        m.put("feelslike", round(temp - wind / 10));
        m.put("humidity", round(55 + cloud / 3));
        m.put("dew", round(temp - (100 - (55 + cloud / 3)) / 5));
        m.put("precip", rain ? round(0.2 + Math.abs(noise(place, date, h + 200)) * 2) : 0.0);
        m.put("precipprob", rain ? 80.0 : round(cloud / 4));
        m.put("snow", rain && temp < 0 ? 0.5 : 0.0);
        m.put("snowdepth", temp < 0 ? 1.0 : 0.0);
        m.put("preciptype", rain ? List.of(temp < 0 ? "snow" : "rain") : null);
        m.put("windgust", round(wind * 1.6));
        m.put("windspeed", wind);
        m.put("winddir", round((360 + 180 * noise(place, date, 9) + h * 2) % 360));
        m.put("pressure", round(1013 + 10 * noise(place, date, 11)));
        m.put("visibility", rain ? 8.0 : 24.1);
        m.put("cloudcover", round(cloud));
        m.put("solarradiation", radiation);
        m.put("solarenergy", round(radiation * 0.0036));
        m.put("uvindex", (double) Math.round(radiation / 100));
        m.put("severerisk", 10.0);
        m.put("conditions", conditions(cloud, rain));
        m.put("icon", icon(cloud, rain, temp < 0, day));
        m.put("stations", List.of());
        m.put("source", "fcst");
        return m;
    }

    /** Temperature by latitude, season and hour: coldest at 05:00, warmest at 15:00. */
    static double temperature(double lat, LocalDate date, int hour) {
        double mean = 30 - 0.36 * Math.abs(lat);
        double season = Math.cos(2 * Math.PI * (date.getDayOfYear() - 196) / 365.25) * Math.min(12, Math.abs(lat) / 6);
        if (lat < 0) season = -season;
        double daily = 5 * Math.cos(2 * Math.PI * (hour - 15) / 24.0);
        return mean + season + daily;
    }

    /** A repeatable value in [-1, 1] for a place, a date and a salt. */
    static double noise(String place, LocalDate date, int salt) {
        // The seed uses the place string as sent, only lower-cased, so "Paris" and "Paris, France"
        // get different weather for the same city, unlike a real forecast.
        long seed = (place.toLowerCase(Locale.ROOT).hashCode() * 31L + date.toEpochDay()) * 31L + salt;
        return new Random(seed).nextDouble() * 2 - 1;
    }

    static double cloudCover(String place, LocalDate date) {
        return round(50 + 50 * noise(place, date, 3));
    }

    static String conditions(double cloud, boolean rain) {
        if (rain) return "Rain, Overcast";
        return cloud < 20 ? "Clear" : cloud < 60 ? "Partially cloudy" : "Overcast";
    }

    static String icon(double cloud, boolean rain, boolean freezing, boolean day) {
        if (rain) return freezing ? "snow" : "rain";
        if (cloud < 20) return day ? "clear-day" : "clear-night";
        if (cloud < 60) return day ? "partly-cloudy-day" : "partly-cloudy-night";
        return "cloudy";
    }

    static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    // ---- sun and moon -----------------------------------------------------------------------------------------

    /** Sunrise and sunset (NOAA's simplified equations); polar day or night gives noon / midnight times. */
    static Map<String, Object> sun(double lat, double lon, ZoneId zone, LocalDate date) {
        double[] riseSet = sunRiseSetUtcMinutes(lat, lon, date);
        Map<String, Object> m = new LinkedHashMap<>();
        ZonedDateTime base = date.atStartOfDay(ZoneOffset.UTC);
        ZonedDateTime rise = base.plusSeconds((long) (riseSet[0] * 60)).withZoneSameInstant(zone);
        ZonedDateTime set = base.plusSeconds((long) (riseSet[1] * 60)).withZoneSameInstant(zone);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("HH:mm:ss");
        m.put("sunrise", rise.format(f));
        m.put("sunriseEpoch", rise.toEpochSecond());
        m.put("sunset", set.format(f));
        m.put("sunsetEpoch", set.toEpochSecond());
        return m;
    }

    static double[] sunRiseSetUtcMinutes(double lat, double lon, LocalDate date) {
        double gamma = 2 * Math.PI / 365 * (date.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(gamma) - 0.032077 * Math.sin(gamma)
                - 0.014615 * Math.cos(2 * gamma) - 0.040849 * Math.sin(2 * gamma));
        double decl = 0.006918 - 0.399912 * Math.cos(gamma) + 0.070257 * Math.sin(gamma) - 0.006758 * Math.cos(2 * gamma)
                + 0.000907 * Math.sin(2 * gamma) - 0.002697 * Math.cos(3 * gamma) + 0.00148 * Math.sin(3 * gamma);
        double phi = Math.toRadians(lat);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(phi) * Math.cos(decl)) - Math.tan(phi) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHa))));
        double noon = 720 - 4 * lon - eqTime;
        return new double[]{noon - 4 * ha, noon + 4 * ha};
    }

    static boolean isDaylight(double lat, double lon, ZoneId zone, ZonedDateTime t) {
        double[] rs = sunRiseSetUtcMinutes(lat, lon, t.toLocalDate());
        long start = t.toLocalDate().atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        long s = t.toEpochSecond();
        return s >= start + rs[0] * 60 && s < start + rs[1] * 60;
    }

    /** Moon phase as the weather API gives it: 0 new moon, 0.25 first quarter, 0.5 full, 0.75 last quarter. */
    static double moonPhase(LocalDate date) {
        double days = (date.atTime(12, 0).toEpochSecond(ZoneOffset.UTC) - 947182440L) / 86400.0; // new moon 2000-01-06 18:14 UTC
        double phase = (days / 29.530588853) % 1;
        return Math.round((phase < 0 ? phase + 1 : phase) * 100) / 100.0;
    }

    /** Runs the server until it is killed: port, weather key, search key and IP city from system properties. */
    public static void main(String[] args) throws IOException {
        LocalWeatherServer s = new LocalWeatherServer(Integer.getInteger("stub.port", 8765),
                System.getProperty("weather.key", "local-weather-key"), System.getProperty("search.key", "local-search-key"),
                System.getProperty("ipcity.city", "London"), Clock.systemUTC());
        System.out.println("local weather server at " + s.root());
    }
}
