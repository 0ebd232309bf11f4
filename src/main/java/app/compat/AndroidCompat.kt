/*
 * Gathers static Android helpers behind an abstract base whose subclasses supply window styling,
 * margins and view geometry. The largest path reads the stored current weather from shared
 * preferences, draws the temperature into a bitmap used as the small icon, fills a RemoteViews
 * layout, posts it as an ongoing notification, then updates each widget of MyWidgetProvider. Other
 * helpers size TextView padding and line spacing from font metrics, build precomputed-text
 * parameters and read hidden Location constants by reflection into lazily filled static caches.
 * The rest check a permission together with its app op, turn on Firebase notification delegation
 * unless a stored flag is set, and hash or reshape values.
 */
package app.compat

import androidx.core.app.AppOpsManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat

import app.util.AppUtils
import app.util2.WeatherUtils

import androidx.core.view.ViewPropertyAnimatorListener


import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.icu.text.DecimalFormatSymbols
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics.ANYRTL_LTR
import android.text.TextDirectionHeuristics.FIRSTSTRONG_LTR
import android.text.TextDirectionHeuristics.FIRSTSTRONG_RTL
import android.text.TextDirectionHeuristics.LOCALE
import android.text.TextDirectionHeuristics.LTR
import android.text.TextDirectionHeuristics.RTL
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RemoteViews
import android.widget.TextView

import androidx.appcompat.widget.ResourceManagerInternal
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.IconCompat
import androidx.core.widget.TextViewCompat
import androidx.core.os.BundleCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.activity.result.ActivityResult

import app.resources.FontRes
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds


import app.views.ViewUtils

import app.wrapper.PreferenceHolder

import androidx.activity.SystemBarStyle

import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.gardatix.weather.job.WeatherUpdateJobService
import com.gardatix.weather.receivers.NotificationRefreshReceiver
import com.gardatix.weather.view.activity.HomeActivity
import com.gardatix.weather.widget.MyWidgetProvider

import java.lang.reflect.Field
import java.util.Calendar

import kotlin.math.abs

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Shared base with static helpers for text views, the weather notification,
 * permission checks and hidden [Location] fields.
 */
abstract class AndroidCompat : ViewPropertyAnimatorListener {

    /**
     * Empty default, so subclasses override it only when they need the window.
     */
    open fun attachWindow(window: Window) {}
    /**
     * The two empty animator callbacks leave onAnimationEnd as the only
     * ViewPropertyAnimatorListener method a concrete subclass must implement.
     */
    override fun onAnimationCancel(animation: View) {}
    override fun onAnimationStart(animation: View) {}

    abstract fun applyWindowStyle(
        navigationBarStyle: SystemBarStyle,
        statusBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarForcedDark: Boolean,
        statusBarCreated: Boolean,
    )
    abstract fun setLayoutMarginStart(input: ViewGroup.MarginLayoutParams, margin: Int)
    abstract fun setLayoutMargins(input: ViewGroup.MarginLayoutParams, marginLeft: Int, marginRight: Int)
    abstract fun setTypefaceStyle(typeface: Typeface, value: Boolean)
    abstract fun shouldDismissOnSwipe(view: View, dp: Float): Boolean
    abstract fun setInsetTop(insetTop: Int)

    abstract val paddingEnd: Int
    abstract val maxWidth: Int
    abstract val minHeight: Int
    abstract val statusBarInset: Int
    abstract val scrollRange: Int

    abstract fun getLayoutMarginEnd(input: ViewGroup.MarginLayoutParams): Int
    abstract fun getLayoutMarginStart(input: ViewGroup.MarginLayoutParams): Int
    abstract fun isViewVisible(view: View): Boolean
    abstract fun getViewGravity(view: View): Int
    abstract fun getParentEdge(parent: CoordinatorLayout): Int
    abstract fun isPointInside(x: Float, y: Float): Boolean
    abstract fun isPastThreshold(f: Float): Boolean
    abstract fun scaleDensity(y: Int): Float

    companion object {

        @JvmField
        var bearingAccuracyMask: Int? = null
        @JvmField
        var verticalAccuracyMask: Int? = null
        @JvmField
        var speedAccuracyMask: Int? = null
        /**
         * Cached reflective handle to Location's private mFieldsMask, filled on the first
         * getLocationFieldsMaskField call.
         */
        @JvmField
        var locationFieldsMaskField: Field? = null

        @JvmStatic
        fun getLocationFieldsMaskField(): Field {
            if (locationFieldsMaskField == null) {
                val field = Location::class.java.getDeclaredField("mFieldsMask")
                locationFieldsMaskField = field
                // Accessibility is switched on once for the cached Field object, so callers can
                // read or write the private mask directly on any Location.
                field.setAccessible(true)
            }
            return locationFieldsMaskField!!
        }

        @JvmStatic
        fun getBearingAccuracyMask(): Int {
            if (bearingAccuracyMask == null) {
                val field = Location::class.java.getDeclaredField("HAS_BEARING_ACCURACY_MASK")
                field.setAccessible(true)
                bearingAccuracyMask = field.getInt(null)
            }
            return bearingAccuracyMask!!
        }

        @JvmStatic
        fun getVerticalAccuracyMask(): Int {
            if (verticalAccuracyMask == null) {
                val field = Location::class.java.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK")
                field.setAccessible(true)
                verticalAccuracyMask = field.getInt(null)
            }
            return verticalAccuracyMask!!
        }

        @JvmStatic
        fun getSpeedAccuracyMask(): Int {
            if (speedAccuracyMask == null) {
                val field = Location::class.java.getDeclaredField("HAS_SPEED_ACCURACY_MASK")
                field.setAccessible(true)
                speedAccuracyMask = field.getInt(null)
            }
            return speedAccuracyMask!!
        }


        @JvmStatic
        fun applyFirstBaselineToTop(view: TextView, top: Int) {
            // The value is first handed to AppUtils.requireNonNegative before any padding is
            // computed.
            AppUtils.requireNonNegative(top)
            // From API 28 the platform setter does the work; older versions fall through to a
            // manual padding calculation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.firstBaselineToTopHeight = top
                return
            }
            val fontMetricsInt = view.paint.getFontMetricsInt()
            // Font metric top and ascent are negative offsets above the baseline, so the padding
            // needed is top plus that offset. For example, top 40 with an ascent of -30 gives a
            // top padding of 10.
            val basePaddingTop = if (view.getIncludeFontPadding()) fontMetricsInt.top else fontMetricsInt.ascent
            // When the requested distance is not larger than the font's own extent above the
            // baseline, the padding is left unchanged rather than being set to zero or a negative
            // value.
            if (top > abs(basePaddingTop)) {
                view.setPadding(view.getPaddingLeft(), top + basePaddingTop, view.getPaddingRight(), view.getPaddingBottom())
            }
        }

        @JvmStatic
        fun applyLastBaselineToBottom(view: TextView, bottom: Int) {
            AppUtils.requireNonNegative(bottom)
            val fontMetricsInt = view.paint.getFontMetricsInt()
            // Descent and bottom are positive offsets below the baseline, so the needed bottom
            // padding is the requested distance minus them. For example, 20 with a descent of 8
            // gives 12. Unlike the top variant, there is no API-level shortcut here.
            val baseDescent = if (view.getIncludeFontPadding()) fontMetricsInt.bottom else fontMetricsInt.descent
            if (bottom > abs(baseDescent)) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom - baseDescent)
            }
        }

        @JvmStatic
        fun setLineHeightFromFontMetrics(view: TextView, lineHeight: Int) {
            AppUtils.requireNonNegative(lineHeight)
            // Passing null makes getFontMetricsInt return the font's recommended line spacing in
            // pixels, without filling a metrics object.
            val defaultLineHeight = view.paint.getFontMetricsInt(null as Paint.FontMetricsInt?)
            // Only the difference is added as extra spacing, with the multiplier kept at 1. For
            // example, a wanted 50 against a default of 40 adds 10. An equal value leaves any
            // existing spacing untouched.
            if (lineHeight != defaultLineHeight) {
                view.setLineSpacing((lineHeight - defaultLineHeight).toFloat(), 1.0f)
            }
        }

        /**
         * Shows (or refreshes) the ongoing weather notification and updates all home screen widgets.
         * The notification channel is only created when [skipChannelSetup] is false.
         */
        @JvmStatic
        fun showWeatherNotification(context: Context, skipChannelSetup: Boolean) {
            val views = RemoteViews(context.packageName, LayoutIds.notification_layout)
            // Missing preference keys read as 0, so an empty store still shows a converted zero
            // temperature.
            val temperatureText = ViewUtils.formatNumber(
                WeatherUtils.convertTemperature(
                    (AppUtils.getPreferenceHolder(context).preferences as SharedPreferences).getInt("current_temp", 0),
                    context
                )
            ) + "\u00b0"

            // The status bar icon is the current temperature drawn into a small bitmap.
            val paint = Paint(1)
            paint.color = Color.parseColor("#00C1FF")
            paint.textSize = 26.0f
            paint.textAlign = Paint.Align.CENTER
            paint.typeface = ResourcesCompat.getFont(context, FontRes.dmsans_bold)
            val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val centerX = canvas.width / 2
            // The baseline is placed so the text's ascent-to-descent box is centred vertically.
            // For example, centre 10, ascent -20 and descent 6 give 10 - (-14)/2 = 17.
            val centerY = (canvas.height / 2).toFloat()
            val descent = paint.descent()
            canvas.drawText(temperatureText, centerX.toFloat(), (centerY - (paint.ascent() + descent) / 2).toInt().toFloat(), paint)

            // The channel id string and the notify id below share the same digits. Posting again
            // with that id replaces the earlier notification instead of stacking a new one, and
            // setOnlyAlertOnce keeps the updates silent.
            val builder = NotificationCompat.Builder(context, "1312")
            builder.setCustomContentView(views)
            builder.setCustomBigContentView(views)
            builder.setPriority(1)
            builder.setVibrate(longArrayOf(0L))
            builder.setSound(null)
            builder.setVisibility(1)
            builder.setOnlyAlertOnce(true)
            builder.setOngoing(true)
            val icon = IconCompat.createWithBitmap(bitmap)
            builder.setSmallIcon(icon)
            builder.createBigContentView()

            val manager = context.getSystemService("notification") as NotificationManager
            // Channels exist only from API 26, so older devices skip this step even on a first
            // call.
            if (!skipChannelSetup && Build.VERSION.SDK_INT >= 26) {
                val channelName = context.getString(StringIds.notification)
                val channel: NotificationChannel = NotificationChannel("1312", channelName, NotificationManager.IMPORTANCE_HIGH)
                channel.setSound(null, null)
                manager.createNotificationChannel(channel)
            }
            // When the notification is first put up, its hourly refresh job (WeatherUpdateJobService,
            // which reads the stored hour and redraws this notification and the widgets) is scheduled.
            if (!skipChannelSetup) {
                (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(
                    JobInfo.Builder(WeatherUpdateJobService.JOB_ID, ComponentName(context, WeatherUpdateJobService::class.java))
                        .setPeriodic(60 * 60 * 1000L).build()
                )
            }

            val openIntent = Intent(context, HomeActivity::class.java)
            openIntent.flags = 603979776
            val refreshIntent = Intent(context, NotificationRefreshReceiver::class.java)
            refreshIntent.flags = 603979776
            // Both pending intents use request code 0 with their own target components, and they
            // are bound to the refresh icon and to the whole layout respectively.
            val openPendingIntent = PendingIntent.getActivity(context, 0, openIntent, 67108864)
            val refreshPendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, 67108864)
            views.setOnClickPendingIntent(ViewIds.ivRefresh, refreshPendingIntent)
            views.setOnClickPendingIntent(ViewIds.layout_notificationLayout, openPendingIntent)

            val holder: PreferenceHolder = AppUtils.getPreferenceHolder(context)
            val lastRefreshedTime: String
            // The 12-hour format goes through WeatherUtils.formatDate. Otherwise the text is the
            // hour from WeatherUtils.convertHour, a colon, and the minute padded to two digits, so
            // minute 5 shows as 05.
            if (holder.isAmPmFormat()) {
                lastRefreshedTime = WeatherUtils.formatDate("hh:mm a", true, System.currentTimeMillis())
            } else {
                val hourMillis = System.currentTimeMillis()
                val hourCalendar = Calendar.getInstance()
                hourCalendar.timeInMillis = hourMillis
                val hour = WeatherUtils.convertHour(hourCalendar.get(11), context)
                val minuteMillis = System.currentTimeMillis()
                val minuteCalendar = Calendar.getInstance()
                minuteCalendar.timeInMillis = minuteMillis
                lastRefreshedTime = "$hour:" + minuteCalendar.get(12).toString().padStart(2, '0')
            }

            val prefs = holder.preferences as SharedPreferences
            // A missing icon name reads as an empty string and is passed on to
            // WeatherUtils.getWeatherIconRes unchanged.
            val iconName = prefs.getString("weather_icon", "")!!
            views.setImageViewResource(ViewIds.ivWeather, WeatherUtils.getWeatherIconRes(iconName))
            // Each temperature line repeats the same read, convert, format and degree-sign steps
            // on its own preference key. The feels-like line is prefixed with a localized label
            // and a space.
            views.setTextViewText(
                ViewIds.tvTemp,
                StringBuilder().append(ViewUtils.formatNumber(WeatherUtils.convertTemperature(prefs.getInt("current_temp", 0), context))).append("\u00b0")
            )
            views.setTextViewText(
                ViewIds.tvFeelsLike,
                StringBuilder().append(context.getString(StringIds.feels_like))
                    .append(" " + ViewUtils.formatNumber(WeatherUtils.convertTemperature(prefs.getInt("current_temp_feels_like", 0), context)))
                    .append("\u00b0")
            )
            views.setTextViewText(
                ViewIds.tvTempMax,
                StringBuilder().append(ViewUtils.formatNumber(WeatherUtils.convertTemperature(prefs.getInt("current_temp_max", 0), context))).append("\u00b0")
            )
            views.setTextViewText(
                ViewIds.tvTempMin,
                StringBuilder().append(ViewUtils.formatNumber(WeatherUtils.convertTemperature(prefs.getInt("current_temp_min", 0), context))).append("\u00b0")
            )
            views.setTextViewText(ViewIds.tvLocationName, holder.getLocationName())
            views.setTextViewText(ViewIds.tvLastRefreshedTime, lastRefreshedTime)
            // These log lines re-read the same preferences, so they show what the notification was
            // just filled with.
            WeatherUtils.log("Place ===> " + holder.getLocationName())
            WeatherUtils.log("Icon ===> " + prefs.getString("weather_icon", ""))
            WeatherUtils.log("Temp ===> " + ViewUtils.formatNumber(WeatherUtils.convertTemperature(prefs.getInt("current_temp", 0), context)))
            WeatherUtils.log("Temp Min ===> " + ViewUtils.formatNumber(WeatherUtils.convertTemperature(prefs.getInt("current_temp_min", 0), context)))
            WeatherUtils.log("Temp Max ===> " + ViewUtils.formatNumber(WeatherUtils.convertTemperature(prefs.getInt("current_temp_max", 0), context)))
            WeatherUtils.log("Temp Feels Like ===> " + ViewUtils.formatNumber(WeatherUtils.convertTemperature(prefs.getInt("current_temp_feels_like", 0), context)))
            // All RemoteViews content is set before builder.build() is called here, so the posted
            // notification carries the current values.
            manager.notify(1312, builder.build())

            val widgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = widgetManager.getAppWidgetIds(ComponentName(context, MyWidgetProvider::class.java))!!
            // Widgets are refreshed only after the notification is posted, once per id registered
            // for MyWidgetProvider. If no widgets exist, the loop does nothing.
            for (appWidgetId in appWidgetIds) {
                ViewUtils.updateWidget(context, widgetManager, appWidgetId)
            }
        }

        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String?): Any? {
            // From API 34 the typed BundleCompat lookup is used. Earlier versions do an untyped
            // read and then filter by class.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return BundleCompat.getParcelable(bundle, key, ActivityResult::class.java)
            }
            val type = ActivityResult::class.java
            val parcelable = bundle.getParcelable<Parcelable>(key)
            // A missing key or a value of another type both yield null, because isInstance is
            // false for null and for foreign classes.
            return if (!type.isInstance(parcelable)) null else parcelable
        }

        @JvmStatic
        fun getTextParams(view: TextView): PrecomputedTextCompat.Params {
            val textMetricsParams: PrecomputedTextCompat.Params
            // From API 28 the view's own metrics params are wrapped directly. Before that they are
            // rebuilt from a copy of the paint plus the view's break strategy and hyphenation
            // frequency.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                textMetricsParams = PrecomputedTextCompat.Params(view.textMetricsParams)
            } else {
                val textPaint = TextPaint(view.paint)
                var direction: TextDirectionHeuristic = FIRSTSTRONG_LTR
                val breakStrategy = view.breakStrategy
                val hyphenationFrequency = view.hyphenationFrequency
                // A password transformation forces left-to-right regardless of the view's text
                // direction setting.
                if (view.transformationMethod is PasswordTransformationMethod) {
                    direction = LTR
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (view.inputType and 15) == 3) {
                    val digits = DecimalFormatSymbols.getInstance(view.textLocale).digitStrings
                    val directionality = Character.getDirectionality(digits.get(0).codePointAt(0))
                    direction = if (directionality.toInt() == 1 || directionality.toInt() == 2) RTL else LTR
                } else {
                    // Explicit textDirection values 2 through 7 map one-to-one to the heuristics
                    // below. Any other value falls back to first-strong, leaning right-to-left
                    // only when layoutDirection is 1.
                    val isRtl = view.layoutDirection == 1
                    when (view.textDirection) {
                        2 -> direction = ANYRTL_LTR
                        3 -> direction = LTR
                        4 -> direction = RTL
                        5 -> direction = LOCALE
                        6 -> direction = FIRSTSTRONG_LTR
                        7 -> direction = FIRSTSTRONG_RTL
                        else -> direction = if (isRtl) FIRSTSTRONG_RTL else FIRSTSTRONG_LTR
                    }
                }
                textMetricsParams = PrecomputedTextCompat.Params.Builder(textPaint).setTextDirection(direction).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
            }
            return textMetricsParams
        }

        @JvmStatic
        fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            // Thin pass-through to TextViewCompat, the inverse of wrapActionModeCallback below.
            return TextViewCompat.unwrapCustomSelectionActionModeCallback(callback)
        }

        @JvmStatic
        fun wrapActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            return TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback)
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, resId: Int): Drawable? {
            // Resolves the drawable through AppCompat's shared ResourceManagerInternal instance
            // rather than through the context's own resources.
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }

        @JvmStatic
        fun matchesWrappedInParens(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            if (current.isEmpty()) {
                return false
            }
            var parenCount: Int
            parenCount = 0
            var index: Int
            index = 0
            while (index < current.length) {
                val c = current.get(index)
                // index is incremented here, so the later check that index differs from the length
                // tests the position after the current character.
                if (index++ == 0 && c != '(') {
                    return false
                }
                if (c == '(') {
                    parenCount++
                } else if (c == ')' && --parenCount == 0 && index != current.length) {
                    return false
                }
            }
            // An unbalanced string such as "(a" ends with a non-zero count and fails. Only one
            // outer layer is stripped, so "((x))" matches "(x)", not "x".
            if (parenCount == 0) {
                return current.substring(1, current.length - 1).trim() == other
            }
            return false
        }

        @JvmStatic
        fun convertTimeUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // Uses java.util.concurrent.TimeUnit.convert, which truncates toward zero and
            // saturates at Long.MAX_VALUE or Long.MIN_VALUE on overflow. For example, 90 minutes
            // in hours gives 1.
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        fun interleaveStrings(str1: String, str2: String): String {
            val lengthDiff = str1.length - str2.length
            if (lengthDiff < 0 || lengthDiff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val resultLen = str1.length + str2.length
            val out = StringBuilder(resultLen)
            for (i in str1.indices) {
                out.append(str1[i])
                // When str1 is the longer one, its last character is appended with nothing after
                // it.
                if (str2.length > i) out.append(str2[i])
            }
            return out.toString()
        }

        /**
         * Returns the scrambled hash of [element], or of 0 when it is null.
         */
        @JvmStatic
        fun hashObject(element: Any?): Int {
            // A null element hashes as 0. Since 0 times any constant, rotated, is still 0, the
            // result for null is 0.
            return scrambleHash(element?.hashCode() ?: 0)
        }

        /**
         * Scrambles the given hash code to improve its bit distribution.
         */
        @JvmStatic
        fun scrambleHash(hashCode: Int): Int {
            // Multiply, rotate left by 15 bits, then multiply again. The Int products wrap on
            // overflow, which is intended here and does not raise an error.
            return Integer.rotateLeft(hashCode * 0xcc9e2d51.toInt(), 15) * 0x1b873593
        }

        @JvmStatic
        fun initNotificationDelegation(context: Context) {
            val prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
            // Once this flag in Firebase Messaging's shared preferences is true, the whole method
            // returns without touching the manifest or Firebase.
            if (prefs.getBoolean("proxy_notification_initialized", false)) {
                return
            }

            // Delegation defaults to on. It is turned off only by a manifest meta-data boolean
            // with this key, and a NameNotFoundException keeps the default.
            var enabledByDefault = true
            try {
                val applicationInfo = context.applicationContext.packageManager?.getApplicationInfo(
                    context.applicationContext.packageName,
                    PackageManager.GET_META_DATA
                )
                val metaData = applicationInfo?.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    enabledByDefault = metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                }
            } catch (e: PackageManager.NameNotFoundException) { /* use default */ }

            // Below Android Q, FirebaseMessaging is never called; only an already completed task
            // is created.
            if (!PlatformVersion.isAtLeastQ()) {
                Tasks.forResult(null as Void?)
                return
            }

            val source = TaskCompletionSource<Void?>()
            // On Q and later, the completion source is completed with null whatever the outcome of
            // the delegation call, so failures are not passed on.
            FirebaseMessaging.getInstance().setNotificationDelegationEnabled(enabledByDefault).addOnCompleteListener { source.trySetResult(null) }
            source.task
        }

        @JvmStatic
        fun checkPermissionWithAppOps(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? = context.packageName

            if (context.checkPermission(permission, pid, uid) == android.content.pm.PackageManager.PERMISSION_DENIED) return -1
            val op = AppOpsManagerCompat.permissionToOp(permission)
            if (op == null) return 0
            if (packageName == null) {
                // Falls back to the first package registered for the calling uid; an empty or
                // missing list counts as denied.
                val packages = context.packageManager.getPackagesForUid(uid)
                if (packages == null || packages.isEmpty()) return -1
                packageName = packages[0]
            }

            val currentProcessUid = Process.myUid()
            val currentProcessPackage = context.packageName

            if (currentProcessUid == uid && currentProcessPackage == packageName) {
                // On Q and later, checkOpNoThrow is used, which does not record the access. The op
                // must be allowed for the calling binder uid and then also for this uid with the
                // context's op package name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val manager = context.getSystemService(AppOpsManager::class.java)!!
                    var mode = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        mode = manager.checkOpNoThrow(op, uid, context.opPackageName)
                    }
                    return if (mode == AppOpsManager.MODE_ALLOWED) 0 else -2
                }

                val manager = context.getSystemService(AppOpsManager::class.java)!!
                // Before Q, noteProxyOpNoThrow is used, which records the access as well as
                // checking it. Only MODE_ALLOWED maps to 0, so every other mode maps to -2.
                return when (manager.noteProxyOpNoThrow(op, packageName)) {
                    AppOpsManager.MODE_ALLOWED -> 0
                    else -> -2
                }
            }

            val manager = context.getSystemService(AppOpsManager::class.java)!!
            // Same proxy-op check as the pre-Q branch above, reached when the uid or package
            // differs from the current process.
            return when (manager.noteProxyOpNoThrow(op, packageName)) {
                AppOpsManager.MODE_ALLOWED -> 0
                else -> -2
            }
        }
    }
}
