/*
 * Runs one of three one-argument callbacks for a BaseWeatherActivity, picked by variant. Variant 0
 * sets the system bar appearance from the saved theme and then reapplies theme colors. Variant 1
 * turns a Location into a place name with the Geocoder and passes it to the activity's location
 * listener. Any other variant takes a Boolean answer, writes pref_open_count, and either opens
 * BaseWeatherActivity.appUrl or shows a thanks toast. Every branch returns Unit.INSTANCE.
 */
package app.dialogs;

import app.insets.InsetsHelper;

import app.resources.StringIds;

import app.util.AppUtils;

import app.util.Logger2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.view.WindowInsetsController;

import com.gardatix.weather.interfaces.LocationInterface;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class MainScreenLambda extends Lambda implements Function1 {
    // Selects which of the callbacks this instance runs.
    public final int variant;
    public final BaseWeatherActivity activity;

    /**
     * super(1) declares a one-argument function; variant stays fixed and picks the branch in
     * invoke.
     */
    public MainScreenLambda(BaseWeatherActivity baseWeatherActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = baseWeatherActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's meaning depends on the branch: ignored for 0, a Location or null for 1,
        // and a non-null Boolean for any other variant, since that branch unboxes it.
        switch (this.variant) {
            case 0:
                BaseWeatherActivity baseWeatherActivity = this.activity;
                // A stored theme of 1 or 2 selects light bars; any other value, including the
                // default 3 when current_theme is absent, clears them. Each branch sets the
                // appearance through the WindowInsetsController on API 30 and up, and also through
                // the older systemUiVisibility bits.
                if (((SharedPreferences) AppUtils.getPrefs(baseWeatherActivity).preferences).getInt("current_theme", 3) != 1 && ((SharedPreferences) AppUtils.getPrefs(baseWeatherActivity).preferences).getInt("current_theme", 3) != 2) {
                    // getInsetsController exists only from API 30, and its result can be null, so
                    // both the version and the null case are checked before use.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController insetsController = baseWeatherActivity.getWindow().getInsetsController();
                        if (insetsController != null) {
                            InsetsHelper.clearLightBars(insetsController);
                        }
                    }
                    // Clears the light status bar flag (8192); the edge-to-edge layout flags stay.
                    baseWeatherActivity.getWindow().getDecorView().setSystemUiVisibility(baseWeatherActivity.getWindow().getDecorView().getSystemUiVisibility() & ~8192);
                } else {
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsController insetsController2 = baseWeatherActivity.getWindow().getInsetsController();
                        if (insetsController2 != null) {
                            InsetsHelper.setLightBars(insetsController2);
                        }
                    }
                    // OR sets only the light status bar bit (8192) and keeps all other visibility
                    // flags.
                    baseWeatherActivity.getWindow().getDecorView().setSystemUiVisibility(baseWeatherActivity.getWindow().getDecorView().getSystemUiVisibility() | 8192);
                }
                baseWeatherActivity.applyThemeColors();
                return Unit.INSTANCE;
            case 1:
                Location location = (Location) obj;
                if (location != null) {
                    // getFromLocation is a blocking lookup that can throw; any exception from here
                    // to the end of the block is caught below and only printed.
                    Geocoder geocoder = new Geocoder(this.activity, Locale.getDefault());
                    try {
                        // Asks for at most one result, and a null list becomes an empty list, so
                        // the single isEmpty check covers both cases.
                        List fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (fromLocation == null) {
                            fromLocation = EmptyList.INSTANCE;
                        }
                        // With no address found, the user sees the
                        // location_not_detected_choose_manually message instead.
                        if (!((Collection) fromLocation).isEmpty()) {
                            Address address = (Address) fromLocation.get(0);
                            Address address2 = address;
                            Logger2.log("Address is : " + address2);
                            String featureName = address2.getFeatureName();
                            String locality = address2.getLocality();
                            String adminArea = address2.getAdminArea();
                            String countryName = address2.getCountryName();
                            address2.getPostalCode();
                            address2.getThoroughfare();
                            double latitude = address2.getLatitude();
                            double longitude = address2.getLongitude();
                            // If no listener is set, the activity registers itself as
                            // locationListener and gets the name directly; otherwise the existing
                            // listener gets it.
                            LocationInterface locationInterface = this.activity.locationListener;
                            BaseWeatherActivity baseWeatherActivity2 = this.activity;
                            if (locationInterface != null) {
                                // Picks locality, else adminArea, else countryName, else an empty
                                // string. For example, with locality null and adminArea "Bavaria"
                                // it gives "Bavaria"; with all three null it gives "".
                                String placeName = adminArea;
                                if (locality == null) {
                                    if (adminArea == null) {
                                        placeName = countryName;
                                    }
                                } else {
                                    placeName = locality;
                                }
                                if (placeName == null) {
                                    placeName = "";
                                }
                                locationInterface.onLocationFound(placeName);
                            } else {
                                // Once the activity is registered here, later calls take the
                                // branch above with the activity as listener.
                                baseWeatherActivity2.locationListener = baseWeatherActivity2;
                                String placeName = adminArea;
                                if (locality == null) {
                                    if (adminArea == null) {
                                        placeName = countryName;
                                    }
                                } else {
                                    placeName = locality;
                                }
                                if (placeName == null) {
                                    placeName = "";
                                }
                                baseWeatherActivity2.onLocationFound(placeName);
                            }
                            // These logs run after the listener call, so an exception thrown by
                            // the listener skips them and goes to the catch below.
                            Logger2.log("Place: " + featureName);
                            Logger2.log("City: " + locality);
                            Logger2.log("State: " + adminArea);
                            Logger2.log("Country: " + countryName);
                            Logger2.log("Latitude: " + latitude + ", Longitude: " + longitude);
                        } else {
                            AppUtils.showMessage(this.activity, 0, 6, this.activity.getString(StringIds.location_not_detected_choose_manually));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // pref_open_count is written as 5 before the branch, so it is stored whichever
                // answer arrives.
                BaseWeatherActivity baseWeatherActivity3 = this.activity;
                ((SharedPreferences) AppUtils.getPrefs(baseWeatherActivity3).preferences).edit().putInt("pref_open_count", 5).apply();
                if (booleanValue) {
                    // A true answer opens appUrl in whatever app handles an ACTION_VIEW intent.
                    Uri parse = Uri.parse(BaseWeatherActivity.appUrl);
                    baseWeatherActivity3.startActivity(new Intent("android.intent.action.VIEW", parse));
                    return Unit.INSTANCE;
                }
                // A false answer only shows the thanks_for_your_rating text as a toast.
                String string = baseWeatherActivity3.getString(StringIds.thanks_for_your_rating);
                AppUtils.showToast(baseWeatherActivity3, 0, 6, string);
                return Unit.INSTANCE;
        }
    }
}
