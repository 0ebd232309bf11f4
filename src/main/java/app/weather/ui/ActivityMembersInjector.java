/*
 * Runs one-time member setup for the activity it is attached to, when that activity's context
 * becomes available. The kind passed to the constructor selects the branch: kinds 0 to 17 each
 * cast the owner to one activity class, set its injected flag, and for some kinds fill a factory
 * field from a provider on the activity's generated component. Any other kind performs AppCompat
 * delegate setup with the state restored under "androidx:appcompat" instead. Each instance serves
 * one owner and one kind. The kind must match the owner's class, or the cast in that branch throws
 * ClassCastException when the callback fires.
 */
package app.weather.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.gardatix.weather.view.activity.ChooseManualLocationActivity;
import com.gardatix.weather.view.activity.DailyWeatherActivity;
import com.gardatix.weather.view.activity.HomeActivity;
import com.gardatix.weather.view.activity.IntroActivity;
import com.gardatix.weather.view.activity.LanguageActivity;
import com.gardatix.weather.view.activity.ManageLocationActivity;
import com.gardatix.weather.view.activity.MoonInfoActivity;
import com.gardatix.weather.view.activity.Next15DaysActivity;
import com.gardatix.weather.view.activity.Next48HoursActivity;
import com.gardatix.weather.view.activity.PlaceWeatherActivity;
import com.gardatix.weather.view.activity.RainInfoActivity;
import com.gardatix.weather.view.activity.SearchLocationActivity;
import com.gardatix.weather.view.activity.SelectLocationActivity;
import com.gardatix.weather.view.activity.SettingsActivity;
import com.gardatix.weather.view.activity.SolarInfoActivity;
import com.gardatix.weather.view.activity.SplashActivity;
import com.gardatix.weather.view.activity.ThemesActivity;
import com.gardatix.weather.view.activity.WindInfoActivity;

import app.resources.AppComponent;
import app.viewmodel.PlaceViewModelFactory;
import app.weather.fetch.WeatherLocalSource;
import app.weather.fetch.WeatherRepository;
import app.wrapper.TaggedHolder;

/**
 * Holds no state beyond the two final fields, so a single onContextAvailable call takes exactly
 * one branch of the switch.
 */
public final class ActivityMembersInjector implements OnContextAvailableListener {
   /**
    * Values 0 to 17 map to activity classes in the order of the switch cases; every other value,
    * negative ones included, reaches the default branch.
    */
   public final int kind;
   /**
    * The activity whose fields are written; each numbered branch downcasts it to one concrete
    * activity class.
    */
   public final AppCompatActivity owner;
   public ActivityMembersInjector(AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.owner = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Every case ends in return, so no branch falls through into the next one's casts.
      switch (this.kind) {
         case 0:
            ChooseManualLocationActivity chooseManualLocationActivity = (ChooseManualLocationActivity) this.owner;
            // The injected flag limits setup to once per activity instance; a second callback on
            // the same activity finds it true and does nothing.
            if (!chooseManualLocationActivity.injected) {
               // The flag is set before the component is fetched, so if fetching or the provider
               // throws, a later callback will not try again.
               chooseManualLocationActivity.injected = true;
               // The generated component is cast first to this activity's injector type and then
               // to AppComponent; its componentImpl holds the providers read on the next line.
               AppComponent component2 = (AppComponent) (ChooseManualLocationActivityInjector) chooseManualLocationActivity.generatedComponent();
               // The provider's result is cast to WeatherLocalSource and wrapped in a new
               // PlaceViewModelFactory, which becomes the activity's placeViewModelFactory field.
               chooseManualLocationActivity.placeViewModelFactory = new PlaceViewModelFactory((WeatherLocalSource) component2.componentImpl.weatherLocalSourceProvider.get());
            }
            return;
         case 1:
            DailyWeatherActivity dailyWeatherActivity = (DailyWeatherActivity) this.owner;
            if (!dailyWeatherActivity.injected) {
               dailyWeatherActivity.injected = true;
               ((DailyWeatherActivityInjector) dailyWeatherActivity.generatedComponent()).getClass();
            }
            return;
         case 2:
            HomeActivity homeActivity = (HomeActivity) this.owner;
            if (!homeActivity.injected) {
               homeActivity.injected = true;
               AppComponent component3 = (AppComponent) (HomeActivityInjector) homeActivity.generatedComponent();
               // The repository from weatherRepositoryProvider is wrapped in a TaggedHolder and
               // stored as weatherViewModelFactory; kinds 5 and 9 follow the same pattern for
               // their activities.
               homeActivity.weatherViewModelFactory = new TaggedHolder((WeatherRepository) component3.componentImpl.weatherRepositoryProvider.get());
            }
            return;
         case 3:
            IntroActivity introActivity = (IntroActivity) this.owner;
            if (!introActivity.injected) {
               introActivity.injected = true;
               ((IntroActivityInjector) introActivity.generatedComponent()).getClass();
            }
            return;
         case 4:
            LanguageActivity languageActivity = (LanguageActivity) this.owner;
            if (!languageActivity.injected) {
               languageActivity.injected = true;
               ((LanguageActivityInjector) languageActivity.generatedComponent()).getClass();
            }
            return;
         case 5:
            ManageLocationActivity manageLocationActivity = (ManageLocationActivity) this.owner;
            if (!manageLocationActivity.injected) {
               manageLocationActivity.injected = true;
               AppComponent component4 = (AppComponent) (ManageLocationActivityInjector) manageLocationActivity.generatedComponent();
               // Same wiring as kind 2, applied to the location management activity.
               manageLocationActivity.weatherViewModelFactory = new TaggedHolder((WeatherRepository) component4.componentImpl.weatherRepositoryProvider.get());
            }
            return;
         case 6:
            MoonInfoActivity moonInfoActivity = (MoonInfoActivity) this.owner;
            if (!moonInfoActivity.injected) {
               moonInfoActivity.injected = true;
               ((MoonInfoActivityInjector) moonInfoActivity.generatedComponent()).getClass();
            }
            return;
         case 7:
            Next15DaysActivity next15DaysActivity = (Next15DaysActivity) this.owner;
            if (!next15DaysActivity.injected) {
               next15DaysActivity.injected = true;
               ((Next15DaysActivityInjector) next15DaysActivity.generatedComponent()).getClass();
            }
            return;
         case 8:
            Next48HoursActivity next48HoursActivity = (Next48HoursActivity) this.owner;
            if (!next48HoursActivity.injected) {
               next48HoursActivity.injected = true;
               ((Next48HoursActivityInjector) next48HoursActivity.generatedComponent()).getClass();
            }
            return;
         case 9:
            PlaceWeatherActivity placeWeatherActivity = (PlaceWeatherActivity) this.owner;
            if (!placeWeatherActivity.injected) {
               placeWeatherActivity.injected = true;
               AppComponent component5 = (AppComponent) (PlaceWeatherActivityInjector) placeWeatherActivity.generatedComponent();
               // Same repository-backed TaggedHolder as kinds 2 and 5.
               placeWeatherActivity.weatherViewModelFactory = new TaggedHolder((WeatherRepository) component5.componentImpl.weatherRepositoryProvider.get());
            }
            return;
         case 10:
            RainInfoActivity rainInfoActivity = (RainInfoActivity) this.owner;
            if (!rainInfoActivity.injected) {
               rainInfoActivity.injected = true;
               ((RainInfoActivityInjector) rainInfoActivity.generatedComponent()).getClass();
            }
            return;
         case 11:
            SearchLocationActivity searchLocationActivity = (SearchLocationActivity) this.owner;
            if (!searchLocationActivity.injected) {
               searchLocationActivity.injected = true;
               AppComponent component6 = (AppComponent) (SearchLocationActivityInjector) searchLocationActivity.generatedComponent();
               // Same PlaceViewModelFactory wiring as kind 0, built from the local source
               // provider.
               searchLocationActivity.placeViewModelFactory = new PlaceViewModelFactory((WeatherLocalSource) component6.componentImpl.weatherLocalSourceProvider.get());
            }
            return;
         case 12:
            SelectLocationActivity selectLocationActivity = (SelectLocationActivity) this.owner;
            if (!selectLocationActivity.injected) {
               selectLocationActivity.injected = true;
               ((SelectLocationActivityInjector) selectLocationActivity.generatedComponent()).getClass();
            }
            // Kinds 12 to 17 only set the flag and check the component's type; none of them
            // assigns a field.
            return;
         case 13:
            SettingsActivity settingsActivity = (SettingsActivity) this.owner;
            if (!settingsActivity.injected) {
               settingsActivity.injected = true;
               ((SettingsActivityInjector) settingsActivity.generatedComponent()).getClass();
            }
            return;
         case 14:
            SolarInfoActivity solarInfoActivity = (SolarInfoActivity) this.owner;
            if (!solarInfoActivity.injected) {
               solarInfoActivity.injected = true;
               ((SolarInfoActivityInjector) solarInfoActivity.generatedComponent()).getClass();
            }
            return;
         case 15:
            SplashActivity splashActivity = (SplashActivity) this.owner;
            if (!splashActivity.injected) {
               splashActivity.injected = true;
               ((SplashActivityInjector) splashActivity.generatedComponent()).getClass();
            }
            return;
         case 16:
            ThemesActivity themesActivity = (ThemesActivity) this.owner;
            if (!themesActivity.injected) {
               themesActivity.injected = true;
               ((ThemesActivityInjector) themesActivity.generatedComponent()).getClass();
            }
            return;
         case 17:
            WindInfoActivity windInfoActivity = (WindInfoActivity) this.owner;
            if (!windInfoActivity.injected) {
               windInfoActivity.injected = true;
               ((WindInfoActivityInjector) windInfoActivity.generatedComponent()).getClass();
            }
            return;
         // Reached for any kind outside 0 to 17. Here the owner is used as a plain
         // AppCompatActivity, so no injected flag is read or written.
         default:
            AppCompatActivity appCompatActivity = this.owner;
            AppCompatDelegate delegate = appCompatActivity.getDelegate();
            // The view factory is installed before the delegate's onCreate so that views inflated
            // later go through the delegate's factory.
            delegate.installViewFactory();
            // consumeRestoredStateForKey returns the bundle saved under this key, or null when
            // nothing was saved, for example on a first launch. After this call the registry no
            // longer holds that entry.
            Bundle savedState = appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
            // The delegate receives the restored bundle as it is, which may be null.
            delegate.onCreate(savedState);
            return;
      }
   }
}
