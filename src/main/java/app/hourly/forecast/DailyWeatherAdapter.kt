/*
 * Binds four kinds of list through one RecyclerView adapter: daily summary cards, a daily forecast
 * list split by header rows, a popup list of text choices, and language rows with check boxes. The
 * mode fixed by the constructor is read in getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder, so a holder built in one mode's create branch is only cast back in the same
 * mode's bind branch. Colors are read from AppUtils.preferences(context) on every bind, so
 * rebinding picks up changed preference colors. Each row's click hands data back through the
 * callback given at construction, cast to the type that matched the chosen constructor.
 */
package app.hourly.forecast

import app.databinding.CardBinding
import app.databinding.HeaderItemBinding
import app.databinding.HourlyItemBinding
import app.views.ViewUtils
import app.views.ViewUtils.setClickListener
import app.views.ViewUtils.toDisplayString
import actions.PopupSelectTask
import app.util.AppUtils
import app.util.Logger2
import app.util2.WeatherUtils
import app.databinding.ItemLanguageBinding
import app.weather.ui.LanguageSelectionCallback
import data.WeatherStore
import app.callbacks.PlaceResultCallback
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardatix.weather.R
import com.gardatix.weather.database.entity.DailyWeather
import java.util.Calendar
import java.util.TimeZone

/**
 * One adapter serving four list kinds; the constructor picks the mode from the callback type (0
 * Function1, 1 PlaceResultCallback, 2 PopupSelectTask, 3 LanguageSelectionCallback), and each bind
 * branch casts callback back to that same type.
 */
class DailyWeatherAdapter private constructor(
    private val mode: Int,
    private val context: Context,
    @JvmField var items: ArrayList<Any>,
    @JvmField val callback: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mode 2 rows are plain text choices, and the clicked item is passed to this callback
     * unchanged.
     */
    constructor(
        context: Context,
        items: ArrayList<Any>,
        callback: PopupSelectTask
    ) : this(2, context, items, callback)

    /**
     * In mode 3 a click passes the row's first and second values to this callback, not the whole
     * item.
     */
    constructor(
        context: Context,
        items: ArrayList<Any>,
        callback: LanguageSelectionCallback
    ) : this(3, context, items, callback)

    /**
     * Mode 1 lists must hold only DailyHeaderItem and DailyWeatherItem values, since
     * getItemViewType throws on anything else.
     */
    constructor(
        context: Context,
        items: ArrayList<Any>,
        callback: PlaceResultCallback
    ) : this(1, context, items, callback)

    /**
     * Mode 0 items must be DailyWeather; at bind time the callback is cast to (Any?) -> Any? and
     * called with the clicked DailyWeather.
     */
    constructor(
        context: Context,
        items: ArrayList<Any>,
        callback: Function1<*, *>
    ) : this(0, context, items, callback)


    // ------------------- Override Methods -------------------
    override fun getItemCount(): Int {
        // Every mode counts the same backing list, so the count follows whatever list is currently
        // assigned to items.
        return when (mode) {
            0 -> items.size
            1 -> items.size
            2 -> items.size
            else -> items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            // Outside mode 1 the type is the row position, but onCreateViewHolder ignores viewType
            // in those modes, so each of them still builds a single holder class.
            0 -> position
            // Header rows map to 0 and weather rows to 1, the numbers onCreateViewHolder's mode 1
            // branch switches on. An item that is not a DailyListItem fails the cast with
            // ClassCastException before the else branch is reached.
            1 -> when (items[position] as DailyListItem) {
                is DailyHeaderItem -> 0
                is DailyWeatherItem -> 1
                else -> throw IllegalArgumentException("Invalid view type")
            }
            else -> position
        }
    }

    /**
     * Each branch casts the holder to the class that the same mode's onCreateViewHolder branch
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val summaryHolder = holder as SummaryViewHolder
                val model = items[position] as DailyWeather

                model.let {
                    val binding = summaryHolder.binding

                    // --- Weather Icon ---
                    binding.icon.setImageResource(Logger2.iconResource(it.icon))

                    // --- Apply Tint ---
                    val tintColor = AppUtils.preferences(context).tintColor()
                    // Tint and text color are reapplied on every bind, so a recycled card shows
                    // the current preference colors.
                    binding.root.backgroundTintList = ColorStateList.valueOf(tintColor)
                    val textColor = AppUtils.preferences(context).textColor()

                    // --- Text Colors ---
                    binding.label.setTextColor(textColor)

                    // --- Date + Temperature Range ---
                    binding.label.text = WeatherUtils.formatDate(
                        "dd MMM, EEE", false, (it.datetimeEpoch * 1000L)
                    )
                    // The text is min° ~ max°, and the span offsets below depend on exactly a
                    // degree sign, a space, a tilde and a space between the two values.
                    val fullText = "${Logger2.formatTemperature(it.tempmin, context).toDisplayString()}\u00b0 ~ ${
                        Logger2.formatTemperature(it.tempmax, context).toDisplayString()}\u00b0"

                    // With L the length of the formatted minimum, [0, L+1) colors the minimum and
                    // its degree sign, [L+2, L+3) the tilde, and [L+4, end) the maximum and its
                    // degree sign. For "12° ~ 25°" L is 2, giving [0,3), [4,5) and [6,9) over 9
                    // characters. formatTemperature is called again for each offset, so it must
                    // give the same text each time for the spans to line up.
                    val spannable = SpannableString(fullText)

                    // Colors
                    val tempMinColor = AppUtils.preferences(context).tempMinColor()
                    // The secondary color covers only the tilde, and the spaces at L+1 and L+3 get
                    // no span.
                    val separatorColor = AppUtils.preferences(context).secondaryTextColor()
                    val tempMaxColor = AppUtils.preferences(context).tempMaxColor()

                    // Spans
                    spannable.setSpan(
                        ForegroundColorSpan(tempMinColor), 0, Logger2.formatTemperature(it.tempmin, context).toDisplayString().toString().length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannable.setSpan(
                        ForegroundColorSpan(separatorColor),
                        Logger2.formatTemperature(it.tempmin, context).toDisplayString().toString().length + 2,
                        Logger2.formatTemperature(it.tempmin, context).toDisplayString().toString().length + 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannable.setSpan(
                        ForegroundColorSpan(tempMaxColor), Logger2.formatTemperature(it.tempmin, context).toDisplayString().toString().length + 4,
                        fullText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // A new spannable replaces the whole text, so no span from an earlier bind of
                    // this holder carries over.
                    binding.valueText.text = spannable

                    // --- Click Listener ---
                    binding.root.setClickListener {
                        (callback as (Any?) -> Any?).invoke(model)
                    }
                }
            }
            // Mode 1 dispatches on the holder's class rather than the view type, and that class
            // came from getItemViewType's 0 or 1.
            1 -> {
                val model = items

                when (holder) {
                    is ForecastViewHolder -> {
                        model[position].let {
                            // A ForecastViewHolder is only created for view type 0, so the item
                            // here is a DailyHeaderItem.
                            val item = it as DailyHeaderItem
                            val binding = holder.binding

                            // Set header text
                            binding.title.text = item.date

                            // Apply header color
                            val headerColor = AppUtils.preferences(context).headerColor()
                            binding.title.setTextColor(headerColor)
                        }
                    }
                    is DailyViewHolder -> {
                        model[position].let {
                            val item = it as DailyWeatherItem
                            val binding = holder.binding
                            // weatherData supplies every field shown below and is also the value
                            // handed to the click callback.
                            val dailyWeather = item.weatherData

                            binding.apply {

                                // --- Apply text colors from preferences ---
                                weatherCondition.setTextColor(AppUtils.preferences(context).textColor())
                                amPm.setTextColor(AppUtils.preferences(context).textColor())
                                date.setTextColor(AppUtils.preferences(context).secondaryTextColor())
                                tempMin.setTextColor(AppUtils.preferences(context).tempMinColor())
                                // The rainChances view gets the maximum temperature color because
                                // it shows the maximum temperature text further down.
                                rainChances.setTextColor(AppUtils.preferences(context).tempMaxColor())
                                backgroundDate.backgroundTintList =
                                    ColorStateList.valueOf(AppUtils.preferences(context).tintColor())

                                // --- Weather condition & icon ---
                                weatherCondition.text = dailyWeather.conditions
                                // Here the icon is converted with toString before lookup through
                                // iconRes, while mode 0 passes icon to iconResource as it is.
                                val iconRes = Logger2.iconRes(dailyWeather.icon.toString())
                                weatherIcon.setImageResource(iconRes)

                                // --- Format date ---
                                val epochMillis = dailyWeather.datetimeEpoch * 1000L
                                // The day number is computed in the shown place's time zone: the
                                // current location's when no location is selected, otherwise the
                                // selected one's. For an epoch of 00:30 UTC on the 5th, a zone
                                // five hours west of UTC gives 19:30 on the 4th, so 4 is shown.
                                val calendar = Calendar.getInstance(
                                    TimeZone.getTimeZone(
                                        if (WeatherStore.selectedLocation.isEmpty()) {
                                            WeatherStore.currentLocationWeather.timezone
                                        } else {
                                            WeatherStore.selectedWeather.timezone
                                        }
                                    )
                                )
                                // datetimeEpoch is in seconds, which is why it was multiplied by
                                // 1000 above, since Calendar takes milliseconds.
                                calendar.timeInMillis = epochMillis
                                // The amPm view shows only the day of the month, for example 7.
                                amPm.text = calendar.get(Calendar.DAY_OF_MONTH).toString()

                                // Only the weekday abbreviation goes here, because the day number
                                // is already shown in amPm.
                                this.date.text = WeatherUtils.formatDate(
                                    "EEE",
                                    false,
                                    (dailyWeather.datetimeEpoch * 1000L)
                                )

                                // This builds the min label, two spaces, the value and a degree
                                // sign, then a bullet with spaces, for example "Min  12°  •  ",
                                // and the bullet separates it from the max text.
                                tempMin.text =
                                    context.getString(R.string.min) + "  " + Logger2.formatTemperature(
                                        dailyWeather.tempmin,
                                        context
                                    )
                                        .toDisplayString() + "\u00b0  \u2022  "

                                // The max text ends at its degree sign, with no trailing
                                // separator.
                                rainChances.text =
                                    context.getString(R.string.max) + "  " + Logger2.formatTemperature(
                                        dailyWeather.tempmax,
                                        context
                                    )
                                        .toDisplayString() + "\u00b0"

                                // --- Click listener ---
                                root.setClickListener {
                                    (callback as PlaceResultCallback).invoke(dailyWeather)
                                }
                            }
                        }
                    }
                }
            }
            // Mode 2 rows show a CharSequence item and take the header color when it equals the
            // stored selection.
            2 -> {
                val listItemHolder = holder as ForecastItemViewHolder
                val listItemBinding = listItemHolder.binding

                // Items in this mode must be CharSequence, or this cast throws.
                listItemBinding.title.text = items[position] as CharSequence

                val preferences = AppUtils.preferences(context)
                val textColor = preferences.textColor()
                // The plain text color is set before the selection check, so a recycled row that
                // was highlighted goes back to normal.
                listItemBinding.title.setTextColor(textColor)
                listItemBinding.root.backgroundTintList =
                    ColorStateList.valueOf(preferences.tintColor())

                // The comparison uses equals, not identity, so an equal copy of the selected value
                // is highlighted too.
                if (preferences.selectedItem() == items[position]) {
                    listItemBinding.title.setTextColor(preferences.headerColor())
                }

                // The listener captures this bind's position and reads items at that index when
                // clicked.
                listItemBinding.root.setClickListener {
                    (callback as PopupSelectTask).invoke(items[position])
                }
            }
            else -> {
                run {
                    val plainHolder = holder as OptionViewHolder
                    run {
                        // A language row is Triple(name, code, selected), as LanguageActivity builds it.
                        val option = items[position] as Triple<String, String, Boolean>
                        plainHolder.binding.apply {
                            tvLanguage.text = option.first
                            chkLanguage.isChecked = option.third
                            val preferences = AppUtils.preferences(context)
                            // The light theme uses a fixed text color resource and a fixed
                            // background tint, while the dark theme takes both from preferences.
                            if (!preferences.isDark) {
                                tvLanguage.setTextColor(
                                    AppUtils.getColor(
                                        R.color.sky_text_primary,
                                        preferences.context
                                    )
                                )
                                root.backgroundTintList =
                                    ColorStateList.valueOf(Color.parseColor("#CAEEFA"))
                            } else {
                                tvLanguage.setTextColor(preferences.textColor())
                                root.backgroundTintList =
                                    ColorStateList.valueOf(preferences.tintColor())
                            }
                            // Only the name and code reach the callback, and the checked flag is
                            // not passed.
                            root.setClickListener {
                                (callback as LanguageSelectionCallback).invoke(option.first, option.second)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only mode 1 reads viewType, and every other mode builds one holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val itemView = inflater.inflate(R.layout.item_daily_weather, parent, false)
                val binding = CardBinding.bind(itemView)
                // This return leaves onCreateViewHolder directly. The binding is set after the
                // holder is constructed, so it is in place before onBindViewHolder reads it.
                return SummaryViewHolder(itemView).apply { this.binding = binding }
            }
                1 -> when (viewType) {
                    0 -> {
                        // Header
                        val binding = HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        // The header inflates through its generated binding, while the weather row
                        // below inflates the layout first and then binds it.
                        ForecastViewHolder(binding)
                    }

                    1 -> {
                        // Normal Row
                        val itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_list_daily_weather, parent, false)
                        // HourlyItemBinding is bound to item_list_daily_weather, so that layout
                        // must contain the views this binding declares, or bind throws.
                        val binding = HourlyItemBinding.bind(itemView)
                        DailyViewHolder(binding)
                    }

                    else -> throw IllegalArgumentException("Invalid view type")
                }
            2 -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_popup_place, parent, false)
                // Bind the layout
                val popupItemBinding = HeaderItemBinding.bind(itemView)
                // item_popup_place is bound with HeaderItemBinding, so it needs that binding's
                // views, and mode 2 bind uses only title and root.
                ForecastItemViewHolder(itemView).apply { this.binding = popupItemBinding }
            }
            else -> {
                // This branch builds the holder for mode 3 and any other mode number, matching the
                // else branch of onBindViewHolder.
                val preferenceItemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)

                // Bind the layout
                val binding = ItemLanguageBinding.bind(preferenceItemView)

                // Return the ViewHolder
                return OptionViewHolder(preferenceItemView).apply { this.binding = binding }
            }
        }
    }
}
