/*
 * Builds the app's object graph by hand in three layers. SingletonCImpl holds lazily built, cached
 * providers. Its retainedComponentBuilder yields an ActivityRetainedCImpl, whose
 * activityComponentBuilder in turn yields an AppComponent. Each layer passes the one
 * SingletonCImpl reference down, so every component built from it shares one database, one
 * WeatherApi, one repository and one local source.
 */
package app.resources;

import android.app.Activity;
import android.content.Context;

import androidx.room.Room;

import app.weather.dao.WeatherDao;
import app.weather.fetch.WeatherApi;
import app.weather.fetch.WeatherLocalSource;
import app.weather.fetch.WeatherRepository;
import app.weather.ui.ChooseManualLocationActivityInjector;
import app.weather.ui.DailyWeatherActivityInjector;
import app.weather.ui.HomeActivityInjector;
import app.weather.ui.IntroActivityInjector;
import app.weather.ui.LanguageActivityInjector;
import app.weather.ui.ManageLocationActivityInjector;
import app.weather.ui.MoonInfoActivityInjector;
import app.weather.ui.Next15DaysActivityInjector;
import app.weather.ui.Next48HoursActivityInjector;
import app.weather.ui.PlaceWeatherActivityInjector;
import app.weather.ui.RainInfoActivityInjector;
import app.weather.ui.SearchLocationActivityInjector;
import app.weather.ui.SelectLocationActivityInjector;
import app.weather.ui.SettingsActivityInjector;
import app.weather.ui.SolarInfoActivityInjector;
import app.weather.ui.SplashActivityInjector;
import app.weather.ui.ThemesActivityInjector;
import app.weather.ui.WindInfoActivityInjector;

import com.gardatix.weather.MyApplication;
import com.gardatix.weather.database.WeatherDatabase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity component, written by hand where the Hilt compiler would generate it: every
 * activity's injector interface, over componentImpl, the application's singletons. The
 * activity-retained component between the two is what hilt-android's managers ask for.
 */
public final class AppComponent implements ActivityComponent, GeneratedComponent,
        ChooseManualLocationActivityInjector, DailyWeatherActivityInjector, HomeActivityInjector,
        IntroActivityInjector, LanguageActivityInjector, ManageLocationActivityInjector,
        MoonInfoActivityInjector, Next15DaysActivityInjector, Next48HoursActivityInjector,
        PlaceWeatherActivityInjector, RainInfoActivityInjector, SearchLocationActivityInjector,
        SelectLocationActivityInjector, SettingsActivityInjector, SolarInfoActivityInjector,
        SplashActivityInjector, ThemesActivityInjector, WindInfoActivityInjector {
    /**
     * A shared reference: each AppComponent built from the same SingletonCImpl reaches the same
     * providers and so the same cached instances.
     */
    public final SingletonCImpl componentImpl;

    public AppComponent(SingletonCImpl componentImpl) {
        this.componentImpl = componentImpl;
    }

    /**
     * The application's singletons: the Room database and its DAOs, the Retrofit WeatherApi on
     * MyApplication.WEATHER_BASE_URL, WeatherRepository and WeatherLocalSource.
     */
    public static final class SingletonCImpl implements GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        /**
         * Each factory is wrapped in DoubleCheck.provider, so the first get() builds the object
         * and every later get() returns that same instance, even across threads.
         */
        public final Provider<WeatherDatabase> weatherDatabaseProvider;
        public final Provider<WeatherApi> weatherApiProvider;
        public final Provider<WeatherRepository> weatherRepositoryProvider;
        public final Provider<WeatherLocalSource> weatherLocalSourceProvider;

        /**
         * Nothing is built here; each lambda runs on its provider's first get(). A lambda can only
         * name providers assigned above it, because Java rejects a lambda that reads a blank final
         * field before assignment. So the repository and local-source providers must stay after
         * the database and API ones.
         */
        public SingletonCImpl(Context context) {
            // fallbackToDestructiveMigration makes Room drop and recreate the tables when the
            // stored schema version has no migration path, losing the stored rows rather than
            // failing to open.
            weatherDatabaseProvider = DoubleCheck.provider((Provider<WeatherDatabase>) () ->
                    Room.databaseBuilder(context, WeatherDatabase.class, WeatherDatabase.DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build());
            // The base URL is read on the first get(), not when this constructor runs; response
            // bodies are parsed by Gson over an OkHttpClient with default settings.
            weatherApiProvider = DoubleCheck.provider((Provider<WeatherApi>) () ->
                    new Retrofit.Builder()
                            .baseUrl(MyApplication.Companion.getWEATHER_BASE_URL())
                            .client(new OkHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(WeatherApi.class));
            weatherRepositoryProvider = DoubleCheck.provider((Provider<WeatherRepository>) () -> {
                // Taking the database from its provider means the repository's four DAOs come from
                // the same single Room instance that the local source uses.
                WeatherDatabase database = weatherDatabaseProvider.get();
                return new WeatherRepository(context, weatherApiProvider.get(), database.currentWeatherDao(),
                        database.dailyWeatherDao(), database.hourlyWeatherDao(), database.weatherDao());
            });
            weatherLocalSourceProvider = DoubleCheck.provider((Provider<WeatherLocalSource>) () ->
                    new WeatherLocalSource(context, weatherApiProvider.get(), weatherDatabaseProvider.get().weatherDao()));
        }

        /**
         * Returns a new builder on each call. The saved-state holder it is given is ignored, and
         * build makes a fresh ActivityRetainedCImpl over this same singleton component.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder() {
                @Override
                public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                    return this;
                }

                @Override
                public ActivityRetainedComponent build() {
                    return new ActivityRetainedCImpl(SingletonCImpl.this);
                }
            };
        }
    }

    /** Lives as long as an activity's ViewModelStore; builds the activity component. */
    public static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private final SingletonCImpl componentImpl;
        /**
         * One lifecycle per retained component, created with it and handed out unchanged by
         * getActivityRetainedLifecycle.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        ActivityRetainedCImpl(SingletonCImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        /**
         * The activity passed to the builder is dropped, so the built AppComponent holds no
         * reference to it; each build returns a new AppComponent over the shared singletons.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new AppComponent(componentImpl);
                }
            };
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }
}
