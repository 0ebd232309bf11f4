/*
 * Shows hourly forecast rows in a RecyclerView in one of two modes, chosen by which constructor is
 * used. Mode 0 takes a flat list of HourlyWeather and builds compact cards. Mode 1 takes a list of
 * header and weather items and builds date headers and detailed rows. The kind field decides the
 * branch taken in each of getItemViewType, onCreateViewHolder and onBindViewHolder, so those three
 * must agree. maxTemp holds the highest rounded, converted temperature, and rows equal to it get
 * the theme's highlight colour instead of the dim one.
 */
package app.hourly.forecast

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding
import app.databinding.HeaderItemBinding
import app.databinding.HourlyItemBinding
import app.resources.LayoutIds
import app.resources.StringIds
import app.util.AppUtils
import app.util.Logger2
import app.util2.WeatherUtils
import app.weather.dialog.ViewClickListener
import app.views.ViewUtils
import com.gardatix.weather.database.entity.HourlyWeather
import com.gardatix.weather.utils.textview.MediumTextView
import com.gardatix.weather.utils.textview.RegularTextView
import app.callbacks.PlaceResultCallback
import data.WeatherStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * Reads theme colours through AppUtils.themeOf on each bind, so a rebind applies the current
 * theme.
 */
class HourlyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Mode 0 comes from the function-listener constructor and mode 1 from the PlaceResultCallback
    * constructor. It is fixed for the adapter's lifetime.
    */
   val kind: Int
   val context: Context
   @JvmField var items:ArrayList<Any>
   @JvmField val listener: (HourlyWeather) -> Unit
   /**
    * Mode 1 never computes this value itself, so there it stays 0 unless it is assigned through
    * this public field.
    */
   @JvmField var maxTemp=0

   constructor(context:Context,items:ArrayList<Any>,listener: PlaceResultCallback){
      this.kind = 1
      this.context=context
      this.items = items
      this.listener = listener
   }

   @Suppress("UNCHECKED_CAST")
   constructor(context:Context,items:ArrayList<Any>,listener:Function1<*, *>){
      this.kind = 0
      this.context=context
      this.items = items
      // The cast is unchecked, so a listener of the wrong type only fails when it is invoked.
      this.listener = listener as (HourlyWeather) -> Unit
      // max() throws on an empty list, so an empty list leaves maxTemp at 0.
      if (items.isNotEmpty()) {
         // Every item must be a HourlyWeather or the cast throws. For example, values that round
         // to 18, 22 and 22 give 22, and both 22 rows are highlighted.
         maxTemp = ArrayList(items.map {  ViewUtils.roundToInt(Logger2.convertTemperature((it as HourlyWeather).temp, context)) }).max()
      }

   }


   /**
    * Both modes return the plain list size, because headers are stored as list entries.
    */
   override fun getItemCount(): Int = when (kind){
      0-> items.size
      else->{
          items.size
      }
   }

   override fun getItemViewType(position: Int): Int {
      return when (kind) {
         // Returning the position gives each row its own view type. Mode 0 ignores viewType when
         // creating holders, so holders are not shared between positions.
         0 -> position

         else-> when (items[position] as HourlyListItem) {
            is HourlyHeaderItem -> 0 // Header view type
            is HourlyWeatherItem -> 1 // Weather data view type
            else -> throw IllegalArgumentException("Invalid view type")
         }

      }
   }

   override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
   ): RecyclerView.ViewHolder = when (kind){

      0-> {
         val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_hourly_weather, parent, false)
         val binding = CardBinding.bind(itemView)
         // The binding is kept on the holder so onBindViewHolder can reach the views without
         // looking them up again.
         DetailViewHolder(binding.root).apply { this.binding = binding }
      }

      else->{
         when (viewType) {
            // Types 0 and 1 must match the values returned by getItemViewType for header and
            // weather items.
            0 -> ForecastHeaderViewHolder(HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            1 -> DayViewHolder(HourlyItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> throw IllegalArgumentException("Invalid view type")
         }
      }


   }

   override fun onBindViewHolder(
      holder: RecyclerView.ViewHolder,
      position: Int
   ) {
      when(kind){

         0->{
            val h = holder as DetailViewHolder
            val hourly = items[position] as HourlyWeather
            // This is recomputed on each bind, so it follows changes to items and to the
            // temperature unit.
            maxTemp = ArrayList(items.map { ViewUtils.roundToInt(Logger2.convertTemperature((it as HourlyWeather).temp, context)) }).max()
            val binding = h.binding
            binding.icon.setImageResource(Logger2.iconResource(hourly.icon))
             val labelColor = AppUtils.themeOf(context).textColor()
             binding.label.setTextColor(labelColor)
            val highlightColor = if (ViewUtils.roundToInt(Logger2.convertTemperature(hourly.temp, context))==maxTemp) AppUtils.themeOf(context).highlightColor() else AppUtils.themeOf(context).dimColor()
             binding.valueText.setTextColor(highlightColor)

             // The 12-hour path formats the hour with its AM/PM marker in the timezone of the
             // selected location's weather. When no location is selected, it uses the current
             // location's timezone instead.
             val datetime = if (AppUtils.themeOf(context).isTwelveHour()) {
               // datetimeEpoch is in seconds and Date expects milliseconds, so 1700000000 becomes
               // 1700000000000.
               val date = Date((hourly.datetimeEpoch * 1000L))
               val simpleDateFormat = SimpleDateFormat(if (AppUtils.themeOf(context).isTwelveHour()) "h a" else "h", Locale.getDefault())
               simpleDateFormat.timeZone = TimeZone.getTimeZone((if (WeatherStore.selectedLocation.isEmpty()) WeatherStore.currentLocationWeather else WeatherStore.selectedWeather).timezone)
               simpleDateFormat.format(date)
            } else{
               // The 24-hour path shows a whole hour, such as the hour from formatHour followed by
               // ":00".
               Logger2.formatHour(WeatherUtils.getHourOfDay(hourly.datetimeEpoch*1000L),context)+":00"
            }
            binding.label.text =datetime
             binding.valueText.text =" "+ ViewUtils.roundToInt(Logger2.convertTemperature(hourly.temp, context)).toString() + "°"
             val tintColor = AppUtils.themeOf(context).tintColor()
             binding.root.backgroundTintList = ColorStateList.valueOf(tintColor)
             // The hour is wrapped in an ObjectRef and sent with code 4. Mode 1 rows send code 6
             // with the data object itself.
             ViewUtils.setOnClick(binding.root, ViewClickListener(binding, this, Ref.ObjectRef<HourlyWeather>().apply { element = hourly }, 4))
         }

         else->{
            when (holder) {
               is ForecastHeaderViewHolder -> {
                  val headerItem = items[position] as HourlyHeaderItem
                  val binding = holder.binding
                  binding.title.text = headerItem.date
                  val headerColor = AppUtils.themeOf(context).headerColor()
                  binding.title.setTextColor(headerColor)
               }

               is DayViewHolder -> {
                  val weatherItem = items[position] as HourlyWeatherItem
                  val binding = holder.binding
                  // These casts assume the concrete view classes in the layout. A different widget
                  // type throws here at bind time.
                  val weatherCondition  = binding.weatherCondition as  MediumTextView
                  weatherCondition.setTextColor(AppUtils.themeOf(context).textColor())

                  val  amPm= binding.amPm as  MediumTextView
                  val amPmColor = AppUtils.themeOf(context).textColor()
                  amPm.setTextColor(amPmColor)

                  val  date= binding.date as  RegularTextView
                  val dateColor = AppUtils.themeOf(context).secondaryTextColor()
                  date.setTextColor(dateColor)

                  val rainChance= binding.rainChances as RegularTextView
                  val rainColor = AppUtils.themeOf(context).secondaryTextColor()
                  rainChance.setTextColor(rainColor)

                  val bgIconDate= binding.backgroundDate as ImageView
                  val tintColor = AppUtils.themeOf(context).iconTintColor()
                  bgIconDate.backgroundTintList = ColorStateList.valueOf(tintColor)

                  val wData= weatherItem.weatherData
                   weatherCondition.text=wData.conditions
                  (binding.weatherIcon as ImageView).setImageResource(Logger2.iconResourceFromName(wData.icon.toString()))
                   amPm.text=Logger2.formatHour(WeatherUtils.getHourOfDay(wData.datetimeEpoch*1000L),context).toString()
                   // Pattern "a" yields only the AM/PM marker, upper-cased with Locale.ROOT so the
                   // result does not depend on the device locale.
                   date.text=WeatherUtils.formatDate("a",false,wData.datetimeEpoch*1000L).uppercase(
                     Locale.ROOT)
                  rainChance.text= context.getString(StringIds.rain_chances)+" "+ ViewUtils.roundToInt(wData.precipprob)+"%"
                  // The suffix is the degree sign, two spaces, a bullet and two spaces. With "22°
                  // •  " (length 8), the first span covers 0 to 5 and the last three characters "•
                  // " get the bullet colour.
                  val tempText = ViewUtils.roundToInt(Logger2.convertTemperature(wData.temp, context)).toString() + "°  •  "

                  val spannable = SpannableString(tempText)
                  val hourlyTestColor =  if (ViewUtils.roundToInt(Logger2.convertTemperature(wData.temp, context))==maxTemp) AppUtils.themeOf(context).highlightColor() else AppUtils.themeOf(context).dimColor()
                  spannable.setSpan(ForegroundColorSpan(hourlyTestColor), 0, tempText.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // Color for temperature
                  val bulletColor = AppUtils.themeOf(context).secondaryTextColor()
                  spannable.setSpan(ForegroundColorSpan(bulletColor), tempText.length - 3, tempText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // Color for " • "
                  (binding.tempMin as RegularTextView).text= spannable
                  // The AM/PM marker is only meaningful in 12-hour mode, so it is hidden
                  // otherwise. It is never shown again on a recycled holder.
                  if(!AppUtils.themeOf(context).isTwelveHour()) ViewUtils.hide(date)
                  ViewUtils.setOnClick(binding.root, ViewClickListener(binding, this, wData, 6))

               }
           }
         }


      }
   }
}
