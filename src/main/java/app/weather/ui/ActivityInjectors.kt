package app.weather.ui

// What the Hilt compiler generates for each @AndroidEntryPoint activity (its
// XActivity_GeneratedInjector): the activity component (app.resources.AppComponent) implements
// them all; ActivityMembersInjector casts the component to the one of the activity it injects.

interface ChooseManualLocationActivityInjector

interface DailyWeatherActivityInjector

interface HomeActivityInjector

interface IntroActivityInjector

interface LanguageActivityInjector

interface ManageLocationActivityInjector

interface MoonInfoActivityInjector

interface Next15DaysActivityInjector

interface Next48HoursActivityInjector

interface PlaceWeatherActivityInjector

interface RainInfoActivityInjector

interface SearchLocationActivityInjector

interface SelectLocationActivityInjector

interface SettingsActivityInjector

interface SolarInfoActivityInjector

interface SplashActivityInjector

interface ThemesActivityInjector

interface WindInfoActivityInjector
