/*
 * Holds shared static default backoff and retry policy instances, created once when the class
 * loads.
 */
package config;

import app.weather.dao.BackoffPolicy;

import policy.BackoffConfig;

public abstract class RetryDefaults {
    public static final BackoffConfig defaultBackoffConfig = new BackoffConfig(16);
    public static final BackoffPolicy defaultRetryConfig = new BackoffPolicy(15);
}
