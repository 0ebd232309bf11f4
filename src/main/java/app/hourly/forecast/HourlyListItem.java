package app.hourly.forecast;

/**
 * Row of the hourly list: a HourlyHeaderItem (date header) or a HourlyWeatherItem (one hour).
 */
public abstract class HourlyListItem {
}
