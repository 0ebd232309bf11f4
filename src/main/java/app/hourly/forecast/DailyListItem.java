package app.hourly.forecast;

/**
 * Row of the daily list: a DailyHeaderItem (month header) or a DailyWeatherItem (one day).
 */
public abstract class DailyListItem {
}
