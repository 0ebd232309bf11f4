/*
 * Handles the home screen's clicks, taps on forecast items and update checks, choosing the action
 * from the kind fixed at construction; invoke casts its argument to View, AppUpdateInfo,
 * HourlyWeather, DailyWeather or String depending on that kind. Most branches work on the shared
 * HomeActivity: they close its FAB menu or drawer through its binding, then start another screen,
 * show a sheet or dialog, or reload weather through its view model. The city branch writes the
 * selected place to the preference holder and resets the weather cache before starting the reload,
 * so the reload works on the new city.
 */
package app.weather.ui

import actions.PopupSelectTask
import app.hourly.forecast.DailyWeatherAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.dialogs.BaseWeatherActivity
import app.dialogs.MainScreenLambda
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.gardatix.weather.database.entity.DailyWeather
import com.gardatix.weather.database.entity.HourlyWeather
import com.gardatix.weather.view.activity.AddWidgetActivity
import com.gardatix.weather.view.activity.DailyWeatherActivity
import com.gardatix.weather.view.activity.HomeActivity
import com.gardatix.weather.view.activity.ManageLocationActivity
import com.gardatix.weather.view.activity.SettingsActivity
import com.gardatix.weather.view.activity.ThemesActivity
import data.WeatherStore
import app.databinding.PlacesCardBinding
import app.weather.dialog.RatingBottomSheetFragment
import app.resources.AnimRes as AnimationIds
import app.resources.LayoutIds
import app.resources.StringIds
import app.weather.tasks.collectWeatherFlow
import app.util.AppUtils
import app.util.Logger2
import app.views.ViewUtils

/**
 * Click handler for [HomeActivity], dispatched by [kind].
 *
 * Kinds:
 *  0 → popular-cities drop-down popup
 *  1 → manage-locations screen + close FAB menu
 *  2 → settings screen + close FAB menu
 *  3 → settings screen + close FAB menu
 *  4 → themes screen + close FAB menu
 *  5 → add-widget screen + close FAB menu
 *  6 → rating bottom sheet + close FAB menu
 *  7 → Gmail feedback mail with device details + close FAB menu
 *  8 → privacy-policy URL + close FAB menu
 *  9 → when an update is available: register the install listener and start the update flow
 * 10 → hourly weather details dialog
 * 11 → daily weather screen for the clicked day
 * else → city selection: close FAB menu, then reload the weather for a newly chosen city
 *        when a validated network is present
 */
internal class HomeClickHandler(
    private val activity: HomeActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * The argument must match the kind, such as a View for kinds 0 to 8 or a String for the city
     * branch; any other type throws ClassCastException at the cast.
     */
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // popular-cities drop-down
                val view = p1 as View
                // The clicked view is animated before the popup is built.
                ViewUtils.animateClick(view)
                val context = activity
                val inflater =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The popup layout is inflated without a parent and gets explicit wrap-content,
                // zero-margin layout params instead.
                val binding = DataBindingUtil.inflate<PlacesCardBinding>(
                    inflater, LayoutIds.layout_popup_window, null, false
                )
                val layout = binding.root
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 0, 0, 0)
                layout.layoutParams = params
                val popupWindow = PopupWindow(
                    layout,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // An empty BitmapDrawable is set as the popup background before outside touches
                // are enabled.
                popupWindow.setBackgroundDrawable(BitmapDrawable())
                val slideDown =
                    AnimationUtils.loadAnimation(context, AnimationIds.slide_down_popup)
                layout.startAnimation(slideDown)
                popupWindow.isOutsideTouchable = true
                // getLocationInWindow fills this pair with the view's x and y in the window.
                val location = IntArray(2)
                view.getLocationInWindow(location)
                Log.e("showDropDown", "a0==>> ${location[0]}" + " a1==>> ${location[1]}" + " height==>> ${view.height}")
                val a1 = location[0]
                val a2 = location[1]
                // The popup is placed at the view's left edge and half its height down; for
                // example a view at (40, 300) with height 120 puts the popup at (40, 360).
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, a1, a2 + (view.height / 2))
                popupWindow.update()
                popupWindow.showAsDropDown(view)
                // Only the first element of each saved-place pair, the name, is listed. It is
                // copied into a mutable list for the adapter.
                val cityList = WeatherStore.savedLocations.map { it.first }
                val l2: ArrayList<Any> = ArrayList(cityList)
                // Item clicks in the list go to a PopupSelectTask built with this popup window and
                // the activity.
                val onClick = PopupSelectTask(2, popupWindow, context)
                val adapter = DailyWeatherAdapter(context, l2, onClick)
                // Card and shadow colours come from the preference holder and are bound to the
                // layout before the adapter is attached.
                val color = AppUtils.getPreferenceHolder(context).cardColor
                binding.setCardColor(color)
                val color1 = AppUtils.getPreferenceHolder(context).shadowColor
                binding.setShadowColor(color1)
                binding.placesList.setAdapter(adapter)
            }

            1 -> {
                // manage-locations
                val view = p1 as View
                // The FAB menu is closed before the manage-locations screen is started.
                this.activity.binding.fabMenu.close()
                val context = this.activity
                context.startActivity(
                    Intent(
                        context,
                        ManageLocationActivity::class.java
                    )
                )
            }

            2 -> {
                // settings
                val view = p1 as View
                this.activity.binding.fabMenu.close()
                val context = this.activity
                context.startActivity(Intent(context, SettingsActivity::class.java))
            }

            3 -> {
                // settings
                val view = p1 as View
                this.activity.binding.fabMenu.close()
                val context = this.activity
                context.startActivity(Intent(context, SettingsActivity::class.java))
            }

            4 -> {
                // themes
                val view = p1 as View
                this.activity.binding.fabMenu.close()
                val context = this.activity
                context.startActivity(Intent(context, ThemesActivity::class.java))
            }

            5 -> {
                // add-widget
                val view = p1 as View
                this.activity.binding.fabMenu.close()
                val context = this.activity
                context.startActivity(Intent(context, AddWidgetActivity::class.java))
            }

            6 -> {
                // rating bottom sheet
                val view = p1 as View
                this.activity.binding.fabMenu.close()
                val context = this.activity
                // The sheet gets a MainScreenLambda on the activity and is shown through the
                // activity's support fragment manager under the fragment's own tag.
                val ratingBottomSheetFragment = RatingBottomSheetFragment(MainScreenLambda(context, 2))
                ratingBottomSheetFragment.show(
                    context.supportFragmentManager,
                    ratingBottomSheetFragment.tag
                )
            }

            7 -> {
                // gmail feedback intent
                val view = p1 as View
                this.activity.binding.fabMenu.close()
                val context = this.activity
                // The recipient, subject and chooser title come from BaseWeatherActivity and
                // string resources; the body lists device details.
                val recipients = arrayOf(BaseWeatherActivity.reviewEmail)
                val stringId = context.getString(StringIds.weather_feedback)
                val metrics = DisplayMetrics()
                val displayMetrics = context.resources.displayMetrics
                // getMetrics fills metrics, and let then returns its widthPixels; height is read
                // from the same filled object on the next line, so it must stay after this call.
                val width =
                    context.windowManager.defaultDisplay.getMetrics(metrics).let { metrics.widthPixels }
                val height = metrics.heightPixels
                // Density comes from the resources' display metrics, a separate object from the
                // one filled above.
                val density = displayMetrics.densityDpi
                val androidVersion = Build.VERSION.RELEASE
                val sdkVersion = Build.VERSION.SDK_INT
                val body = (
                        "\n-----------------------------------------------------\n" +
                                "Brand    ➡   ${Build.MANUFACTURER}\n" +
                                "-----------------------------------------------------\n" +
                                "Model    ➡   ${Build.MODEL}\n" +
                                "-----------------------------------------------------\n" +
                                "SDK       ➡   Android $androidVersion (API $sdkVersion)\n" +
                                "-----------------------------------------------------\n" +
                                "Display  ➡   $width x $height ($density dpi)\n" +
                                "-----------------------------------------------------\n" +
                                "Version  ➡   3.0.0\n" +
                                "-----------------------------------------------------\n"
                        )

                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "message/rfc822"
                // setPackage limits the send intent to the Gmail app, with message/rfc822 as its
                // type.
                intent.setPackage("com.google.android.gm")
                intent.putExtra(Intent.EXTRA_EMAIL, recipients)
                intent.putExtra(Intent.EXTRA_SUBJECT, stringId)
                intent.putExtra(Intent.EXTRA_TEXT, body)

                // If starting the chooser throws ActivityNotFoundException, a toast is shown
                // instead and nothing else happens.
                try {
                    context.startActivity(
                        Intent.createChooser(
                            intent, context.getString(StringIds.send_mail)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    AppUtils.showToast(
                        context, 0, 6, context.getString(StringIds.no_gmail_login_found_in_your_device)
                    )
                }
            }

            8 -> {
                // privacy policy URL
                val view = p1 as View
                this.activity.binding.fabMenu.close()
                val context = this.activity
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(BaseWeatherActivity.privacyPolicyUrl)
                    )
                )
            }

            9 -> {
                // app update check + update flow
                val info = p1 as AppUpdateInfo
                // Only an update reported as UPDATE_AVAILABLE starts anything; any other
                // availability leaves the branch without action.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Both appUpdateManager and updateListener are asserted with !!, so either
                    // being null throws here, before the update flow is tried.
                    this.activity.appUpdateManager!!.registerListener(this.activity.updateListener!!)
                    val context = this.activity
                    try {
                        // A flexible update is started with the activity as the result host and
                        // its updateRequestCode as the request code.
                        context.appUpdateManager?.startUpdateFlowForResult(
                            info,
                            AppUpdateType.FLEXIBLE,
                            context,
                            context.updateRequestCode
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // A SendIntentException only has its stack trace printed; the listener
                        // registered above stays registered.
                        e.printStackTrace()
                    }
                }
            }

            10 -> {
                // hourly weather details dialog
                val config = p1 as HourlyWeather
                // The tapped hourly entry is passed as is to the shared details dialog.
                BaseWeatherActivity.showWeatherDetailsDialog(activity, config)
            }

            11 -> {
                // daily → DailyWeatherActivity
                val weatherDate = p1 as DailyWeather
                val intent = Intent(activity, DailyWeatherActivity::class.java)
                // The next screen gets the tapped day only as its datetimeEpoch, under the extra
                // key key_date_time_epoch.
                intent.putExtra("key_date_time_epoch", weatherDate.datetimeEpoch)
                activity.startActivity(intent)
            }

            else -> {
                // city selection
                val item = p1 as String
                // The drawer is closed first, whether or not a reload follows.
                this.activity.binding.drawerLayout.close()
                val context = this.activity
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // A reload needs an active network that reports NET_CAPABILITY_VALIDATED; a
                // missing network or null capabilities take the toast branch.
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                    // Choosing the place already stored does nothing: with Paris stored, tapping
                    // Paris changes nothing, while tapping Rome stores Rome, resets the cache and
                    // reloads.
                    if (AppUtils.getPreferenceHolder(context).selectedPlace != item) {
                        // The new city is stored and the cache reset before the reload starts, so
                        // the reload fetches the new city.
                        AppUtils.getPreferenceHolder(context).selectedPlace = item
                        HomeActivity.resetWeatherCache(context)
                        // The weather flow is collected through Logger2.launch after the cache
                        // reset.
                        Logger2.launch(context.viewModel.collectWeatherFlow())
                        // The locations adapter is rebuilt after the new place is stored.
                        context.setupLocationsAdapter()
                    }
                } else {
                    AppUtils.showToast(
                        context, 0, 6, context.getString(StringIds.oops_no_internet_connection)
                    )
                    // Refreshing is turned off so no progress state remains after the failed
                    // attempt.
                    context.setRefreshing(false)
                }
            }
        }
    }
}
