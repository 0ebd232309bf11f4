/*
 * Sets up the process when the app starts: it initializes helpers, applies the stored theme and
 * night mode from preferences, then starts Firebase analytics, messaging and Remote Config. Remote
 * Config gets settings, defaults, a real-time update listener and an initial fetch-and-activate.
 * Both the update path and the fetch completion call storeRemoteConfigData, which copies selected
 * config values into SharedPreferences. The companion object holds process-wide mutable state;
 * onCreate must assign context and remoteConfig before storeRemoteConfigData runs, because that
 * method dereferences context with !!.
 */
package com.gardatix.weather

import app.resources.BaseApplication
import app.resources.XmlIds
import app.util.AppUtils
import app.util.Logger2
import app.util2.AppInit
import app.prefs.DoubleHashing
import theme.ThemeApplier
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.gardatix.nativelib.NativeLib

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class MyApplication : BaseApplication() {
    private fun initPostCall() {}

    public override fun onCreate() {
        super.onCreate()
        AppInit.initialize(this)
        context = this
        // With no stored key the default 3 applies the third theme; a stored value outside 1 to 5
        // matches no branch, so no theme is applied.
        when (AppUtils.getPreferences(this).preferences.getInt("current_theme", 3)) {
            1 -> ThemeApplier.applyFirstTheme(this)
            2 -> ThemeApplier.applySecondTheme(this)
            3 -> ThemeApplier.applyThirdTheme(this)
            4 -> ThemeApplier.applyFourthTheme(this)
            5 -> ThemeApplier.applyFifthTheme(this)
        }
        // A missing key reads as false, so night mode is off until the preference is set to true.
        if (!AppUtils.getPreferences(this).preferences
                .getBoolean("pref_is_dark_mode", false)
        ) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        initPostCall()
        // Runs after context is assigned, which the Remote Config callbacks later rely on.
        initFirebase()
    }


    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        mFirebaseAnalytics = Firebase.analytics
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The companion remoteConfig is assigned here, so the callbacks registered below can use
        // it without hitting an uninitialized lateinit.
        remoteConfig = firebaseRemoteConfig as FirebaseRemoteConfig

        // The completion listener only logs the token, and only when the task succeeded.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(Companion::onFirebaseTokenReceived)

        setupRemoteConfig()
    }

    private fun initAppLovinValue() {}

    private fun setupRemoteConfig() {
        try {
            val config = remoteConfig

            val builder = FirebaseRemoteConfigSettings.Builder()

            // Remote Config will not refetch from the network within 3600 seconds (one hour) of
            // the last fetch; each fetch gives up after 3 seconds.
            builder.setMinimumFetchIntervalInSeconds(3600)
            builder.setFetchTimeoutInSeconds(3)

            val configSettings = builder.build()

            // The returned tasks are not awaited, so the fetch below is started without waiting
            // for the settings or the defaults to be applied.
            config.setConfigSettingsAsync(configSettings)

            remoteConfig.setDefaultsAsync(XmlIds.remote_config_defaults)
            remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // On a real-time update the new values are activated first, and the
                    // preferences are rewritten once activation completes, whatever its result.
                    remoteConfig.activate().addOnCompleteListener { storeRemoteConfigData() }
                }

                override fun onError(error: FirebaseRemoteConfigException) {}
            })
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task -> onRemoteConfigComplete(this, task) }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Reads the currently active Remote Config values, which may be defaults or cached values, and
     * persists them into preferences.
     */
    fun storeRemoteConfigData() {
        val sharedPreferences = AppUtils.getPreferences(context!!).preferences
        val isShowAppUpdate = remoteConfig.getBoolean("isShowGoogleAppUpdate")
        sharedPreferences.edit().putBoolean(
            "pref_show_app_update_dialog", isShowAppUpdate
        ).apply()

        // This value is written through DoubleHashing.putString rather than a plain preferences
        // edit.
        DoubleHashing.putString(
            AppUtils.getPreferences(context!!).preferences, "pref_app_update_version",
            remoteConfig.getString("updateAppVersion")
        )
        AppUtils.getPreferences(context!!).preferences.edit().putString(
            "pref_redirect_link",
            remoteConfig.getString("redirectLink")
        ).apply()

        val reviewEmail = remoteConfig.getString("reviewEmail")
        // The write happens only when the new value differs from the string stored under the key,
        // with a missing key read as an empty string.
        if (!reviewEmail.equals(AppUtils
                .getPreferences(context!!).preferences.getString("pref_review_email", ""))) {
            DoubleHashing.putString(
                AppUtils.getPreferences(context!!).preferences, "pref_review_email",
                remoteConfig.getString("reviewEmail")
            )
        }

        val privacyPolicy = remoteConfig.getString("privacyPolicy")
        if (!privacyPolicy.equals(
                AppUtils.getPreferences(context!!)
                    .preferences.getString("pref_privacy_policy", "")
            )
        ) {
            DoubleHashing.putString(
                AppUtils.getPreferences(context!!).preferences, "pref_privacy_policy",
                remoteConfig.getString("privacyPolicy")
            )
        }

        // These reads fall back to true and "1" when the keys are absent.
        Logger2.log("Show AppUpdate Dialog from Remote Config=========> "
            + AppUtils.getPreferences(this).preferences.getBoolean("pref_show_app_update_dialog", true))
        Logger2.log("Update Version from Remote Config =========> "
            + AppUtils.getPreferences(this).preferences.getString("pref_app_update_version", "1"))
        Logger2.log("Privacy Policy from Remote Config =========> "
            + remoteConfig.getString("privacyPolicy"))
        Logger2.log("Review Email from Remote Config =========> "
            + remoteConfig.getString("reviewEmail"))
        Logger2.log("Ad JSON from Remote Config =========> " + remoteConfig.getString("adIdJson"))

    }

    fun disabledOpenAds() {
        isShowOpenAds = false
    }

    fun enabledOpenAds() {
        isShowOpenAds = true
    }

    companion object {
        lateinit var mFirebaseAnalytics: FirebaseAnalytics
        var context: Context? = null
        lateinit var remoteConfig: FirebaseRemoteConfig
        var application: MyApplication? = null
        var isShowOpenAds = false

        var isCallingStart = false
        var isNativePostCallLoading = false
        var isNativeGooglePostCall = false
        var isNativeFailedGooglePostCall = false
        var isNativeApplovinPostCall = false
        var isNativeApplovinFailedPostCall = false
        var isNativeApplovinAdImpression = false
        var isAppLovinSdkInitialize = false
        var isAppLovinSdkInitializeStart = false
        var API_KEY = NativeLib().APIKEY()
        var WEATHER_BASE_URL = NativeLib().WEATHERBASEURL()
        var SEARCH_PLACE_BASE_URL = NativeLib().SEARCHPLACEBASEURL()
        var SEARCH_PLACE_API_KEY = NativeLib().SEARCHPLACEAPIKEY()
        /**
         * 3600000 ms is one hour.
         */
        var adNativeExpirationTime: Long = 3600000
        var adNativeLoadTime: Long = 0

        /**
         * Both branches store the config data, so the preferences are filled from active or
         * default values even when the fetch fails; only the logged message differs.
         */
        private fun onRemoteConfigComplete(application: MyApplication, task: Task<Boolean>) {
            val str = if (task.isSuccessful) {
                application.storeRemoteConfigData()
                " task is successful  "
            } else {
                application.storeRemoteConfigData()
                "task is canceled"
            }
            Logger2.log("Message ========> $str")
        }

        private fun onFirebaseTokenReceived(task: Task<String>) {
            // A failed token request returns without logging anything.
            if (!task.isSuccessful) {
                return
            }
            Log.d("FIREBASE_TOKEN", "FIREBASE_TOKEN: " + task.result)
        }
    }

    /**
     * Instance copy of the Remote Config singleton, null until initFirebase assigns it.
     */
    var firebaseRemoteConfig: FirebaseRemoteConfig? = null


}
