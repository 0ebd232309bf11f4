/*
 * Builds and returns the view binding for one of twenty-two layouts, each inflated with the
 * activity's LayoutInflater and no parent. Most kinds go through DataBindingUtil.inflate with the
 * default component and cast the result. Kinds 2, 6, 7 and 15 inflate plain views instead. They
 * look up each required child in a fixed order, with a local holding the id being checked, and
 * build the binding by hand. If a lookup returns null, that id becomes a resource name in a thrown
 * NullPointerException, so the message names the first missing view.
 */
package app.weather.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gardatix.weather.utils.textview.BoldTextView;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import app.databinding.AddToHomeBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.CheckableButtonBinding;
import app.databinding.DailyListBaseBinding;
import app.databinding.DailyWeatherBinding;
import app.databinding.DetailRowBinding;
import app.databinding.DetailsBinding;
import app.databinding.HourlyListBaseBinding;
import app.databinding.ListBaseBinding;
import app.databinding.LocationSearchBinding;
import app.databinding.LogoBinding;
import app.databinding.LogoUpdateBinding;
import app.databinding.MainDrawerBinding;
import app.databinding.MoonDetailBaseBinding;
import app.databinding.SearchBaseBinding;
import app.databinding.SettingsBinding;
import app.databinding.SummaryBaseBinding;
import app.databinding.ToolbarBinding;
import app.databinding.WeatherBaseBinding;
import app.databinding.WeatherCardsBinding;
import app.databinding.WeatherInfoBinding;
import app.databinding.WeatherListBinding;
import app.databinding.WindDetailsBindingBase;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Inflates the binding of the screen selected by kind.
public final class ViewBindingFactory extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke. Values 0 to 20 each map to one layout, and any other value
     * falls to the default branch, which inflates dialog_manual_permission.
     */
    public final int kind;
    /**
     * Supplies the LayoutInflater. Each invoke call inflates a new view tree, so calling it twice
     * gives two separate bindings.
     */
    public final Activity activity;

    public ViewBindingFactory(Activity activity, int index) {
        // super(0) marks the lambda as taking no arguments, matching Function0.invoke.
        super(0);
        this.kind = index;
        this.activity = activity;
    }

    /**
     * invoke returns Object, so each caller must cast the result to the binding type of the kind
     * it asked for.
     */
    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // Every branch either returns or throws, so nothing falls through between cases.
        switch (kind) {
            // Branches that go through DataBindingUtil.inflate only cast its result to the binding type.
            // No per-view null checks are made here for those layouts.
            case 0: {
                // getDefaultComponent returns whatever component was set globally for data
                // binding, or null if none was set.
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                int i = AddToHomeBinding.BINDING_INDEX;
                DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
                // With a null parent and attachToParent false, the root comes back detached, and
                // whoever receives the binding has to attach it.
                return (AddToHomeBinding) DataBindingUtil.inflate(layoutInflater, LayoutIds.activity_add_widget, null, false, dataBindingComponent);
            }
            case 1: {
                LayoutInflater layoutInflater2 = activity.getLayoutInflater();
                int i2 = LogoUpdateBinding.BINDING_INDEX;
                DataBindingComponent dataBindingComponent2 = DataBindingUtil.getDefaultComponent();
                return (LogoUpdateBinding) DataBindingUtil.inflate(layoutInflater2, LayoutIds.activity_app_update, null, false, dataBindingComponent2);
            }
            case 2: {
                LayoutInflater layoutInflater3 = activity.getLayoutInflater();
                // This is plain inflation without data binding, so the branch below checks each
                // child itself rather than relying on a generated binding.
                View inflate = layoutInflater3.inflate(LayoutIds.activity_choose_manual_location, null,
                        false);
                // id always holds the id of the view currently being looked up, so when a check
                // fails the exception at the end can name that view.
                int id = ViewIds.groupPopularPlaces;
                // ViewBindings.findChildViewById searches below the inflated root and returns null
                // when no view has the id.
                Group group = (Group) ViewBindings.findChildViewById(inflate, id);
                if (group != null) {
                    // The root view must be a ConstraintLayout, or this cast throws
                    // ClassCastException before the remaining lookups run.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    id = ViewIds.progressBar;
                    // The progress indicator must be a CircularProgressIndicator. With another
                    // view type under that id, the cast fails before the null check is reached.
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate,
                            id);
                    if (circularProgressIndicator != null) {
                        id = ViewIds.rvPopularPlaces;
                        // Two separate RecyclerViews are required, rvPopularPlaces and
                        // rvSearchedPlaces, and they are passed to the binding in that order.
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                        if (recyclerView != null) {
                            id = ViewIds.rvSearchedPlaces;
                            RecyclerView recyclerView_2 = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                            if (recyclerView_2 != null) {
                                id = ViewIds.searchBar;
                                // searchBar must be an EditText, and it reaches the binding as the
                                // sixth constructor argument.
                                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, id);
                                if (editText != null) {
                                    id = ViewIds.toolbar;
                                    // The toolbar view is handed over with the common_toolbar
                                    // layout id and cast to ToolbarBinding, so the included
                                    // toolbar must come from that layout.
                                    View toolbarView = ViewBindings.findChildViewById(inflate, id);
                                    // If the toolbar is missing, id stays at ViewIds.toolbar and
                                    // the binding call below is skipped.
                                    if (toolbarView != null) {
                                        int i3 = ToolbarBinding.NO_TINT;
                                        DataBindingComponent dataBindingComponent3 = DataBindingUtil.getDefaultComponent();
                                        int common_toolbar = LayoutIds.common_toolbar;
                                        // DataBindingUtil.bind creates the binding for the toolbar
                                        // view already in the tree rather than inflating a new
                                        // one.
                                        ToolbarBinding toolbarBinding = (ToolbarBinding) DataBindingUtil
                                                .bind(toolbarView, dataBindingComponent3);
                                        id = ViewIds.tvPopularCities;
                                        // tvPopularCities and tvSearch must exist but are not kept
                                        // in the binding; these checks only make sure the layout
                                        // has them.
                                        if (((MediumTextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                                            id = ViewIds.tvSearch;
                                            // The binding is returned only when all eight lookups
                                            // succeed. Every failed check drops out of the nested
                                            // ifs to the throw below.
                                            if (((BoldTextView) ViewBindings.findChildViewById(inflate, id)) != null)
                                                return new LocationSearchBinding(constraintLayout, group,
                                                        circularProgressIndicator, recyclerView, recyclerView_2, editText,
                                                        toolbarBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if searchBar is missing, id was set to ViewIds.searchBar just before
                // its lookup and the nested ifs stop there. The message is then the prefix
                // followed by that id's full resource name.
                String resourceName = inflate.getResources().getResourceName(id);
                // Throwing instead of returning null means a caller never receives a partly built
                // binding.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                LayoutInflater layoutInflater4 = activity.getLayoutInflater();
                int i4 = DailyWeatherBinding.BINDING_INDEX;
                DataBindingComponent dataBindingComponent4 = DataBindingUtil.getDefaultComponent();
                return (DailyWeatherBinding) DataBindingUtil.inflate(layoutInflater4, LayoutIds.activity_daily_weather, null, false, dataBindingComponent4);
            }
            case 4: {
                LayoutInflater layoutInflater5 = activity.getLayoutInflater();
                int i5 = SummaryBaseBinding.NO_TINT;
                DataBindingComponent dataBindingComponent5 = DataBindingUtil.getDefaultComponent();
                // dialog_redirect is cast to SummaryBaseBinding. If the generated binding for that
                // layout is a different class, the cast throws ClassCastException.
                return (SummaryBaseBinding) DataBindingUtil.inflate(layoutInflater5, LayoutIds.dialog_redirect, null, false, dataBindingComponent5);
            }
            case 5: {
                LayoutInflater layoutInflater6 = activity.getLayoutInflater();
                int i6 = MainDrawerBinding.ROOT_INDEX;
                DataBindingComponent dataBindingComponent6 = DataBindingUtil.getDefaultComponent();
                return (MainDrawerBinding) DataBindingUtil.inflate(layoutInflater6, LayoutIds.activity_home, null, false, dataBindingComponent6);
            }
            case 6: {
                LayoutInflater layoutInflater7 = activity.getLayoutInflater();
                // The intro layout is checked in this order: btnNext, chkPrivacyPolicy,
                // ivPrivacyPolicy, ivStep1, ivStep2, ivStep3, ivWeather, tvTitle.
                View inflate2 = layoutInflater7.inflate(LayoutIds.activity_intro, null, false);
                int id2 = ViewIds.btnNext;
                // If btnNext is missing, nothing else is looked up and the error names btnNext.
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate2, id2);
                if (materialButton != null) {
                    id2 = ViewIds.chkPrivacyPolicy;
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate2, id2);
                    // chkPrivacyPolicy must be an AppCompatCheckBox, and it is stored in the
                    // binding alongside btnNext.
                    if (appCompatCheckBox != null) {
                        id2 = ViewIds.ivPrivacyPolicy;
                        // ivPrivacyPolicy is cast to RegularTextView, so a view with that id must
                        // be of that type, or the cast throws ClassCastException instead of the
                        // missing-view error.
                        if (((RegularTextView) ViewBindings.findChildViewById(inflate2, id2)) != null) {
                            id2 = ViewIds.ivStep1;
                            if (((ImageView) ViewBindings.findChildViewById(inflate2, id2)) != null) {
                                id2 = ViewIds.ivStep2;
                                if (((ImageView) ViewBindings.findChildViewById(inflate2, id2)) != null) {
                                    id2 = ViewIds.ivStep3;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate2, id2)) != null) {
                                        id2 = ViewIds.ivWeather;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate2, id2)) != null) {
                                            // The root cast happens only after seven children are
                                            // found, so a layout missing one of them fails with
                                            // the missing-view error before a wrong root type is
                                            // noticed.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                                            id2 = ViewIds.tvTitle;
                                            // Only the root, the button and the checkbox go into
                                            // the binding; the images and text views are checked
                                            // for presence only.
                                            if (((RegularTextView) ViewBindings.findChildViewById(inflate2, id2)) != null)
                                                return new CheckableButtonBinding(constraintLayout2, materialButton,
                                                        appCompatCheckBox);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: with ivStep2 missing, id2 was last set to ViewIds.ivStep2, so the
                // message ends with that view's resource name and the later views are never looked
                // up.
                String resourceName2 = inflate2.getResources().getResourceName(id2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
            case 7: {
                LayoutInflater layoutInflater8 = activity.getLayoutInflater();
                View inflate3 = layoutInflater8.inflate(LayoutIds.activity_language, null, false);
                // Here the root is cast before any lookup, so a root that is not a
                // ConstraintLayout fails at once.
                ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate3;
                int id3 = ViewIds.rvLanguages;
                RecyclerView recyclerView_3 = (RecyclerView) ViewBindings.findChildViewById(inflate3, id3);
                if (recyclerView_3 != null) {
                    id3 = ViewIds.toolbar;
                    // The toolbar is bound the same way as in kind 2, and the same common_toolbar
                    // requirement applies.
                    View toolbarView = ViewBindings.findChildViewById(inflate3, id3);
                    if (toolbarView != null) {
                        int i7 = ToolbarBinding.NO_TINT;
                        DataBindingComponent dataBindingComponent7 = DataBindingUtil.getDefaultComponent();
                        int common_toobar = LayoutIds.common_toolbar;
                        // The resulting ToolbarBinding becomes the last constructor argument of
                        // WeatherListBinding.
                        ToolbarBinding toolbarBinding2 = (ToolbarBinding) DataBindingUtil
                                .bind(toolbarView, dataBindingComponent7);
                        // The same ConstraintLayout is passed as both the first and the second
                        // constructor argument.
                        return new WeatherListBinding(constraintLayout3, constraintLayout3, recyclerView_3,
                                toolbarBinding2);
                    }
                }
                // id3 is rvLanguages or toolbar here, whichever lookup returned null first.
                String resourceName3 = inflate3.getResources().getResourceName(id3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            }
            case 8: {
                LayoutInflater layoutInflater9 = activity.getLayoutInflater();
                int i8 = ListBaseBinding.DEFAULT_INDEX;
                DataBindingComponent dataBindingComponent8 = DataBindingUtil.getDefaultComponent();
                return (ListBaseBinding) DataBindingUtil.inflate(layoutInflater9, LayoutIds.activity_manage_location, null, false, dataBindingComponent8);
            }
            case 9: {
                LayoutInflater layoutInflater10 = activity.getLayoutInflater();
                int i9 = MoonDetailBaseBinding.DEFAULT_INDEX;
                DataBindingComponent dataBindingComponent9 = DataBindingUtil.getDefaultComponent();
                return (MoonDetailBaseBinding) DataBindingUtil.inflate(layoutInflater10, LayoutIds.activity_moon_info, null, false, dataBindingComponent9);
            }
            case 10: {
                LayoutInflater layoutInflater11 = activity.getLayoutInflater();
                int i10 = DailyListBaseBinding.DEFAULT_INDEX;
                DataBindingComponent dataBindingComponent10 = DataBindingUtil.getDefaultComponent();
                return (DailyListBaseBinding) DataBindingUtil.inflate(layoutInflater11, LayoutIds.activity_next15_days, null, false, dataBindingComponent10);
            }
            case 11: {
                LayoutInflater layoutInflater12 = activity.getLayoutInflater();
                int i11 = HourlyListBaseBinding.DEFAULT_INDEX;
                DataBindingComponent dataBindingComponent11 = DataBindingUtil.getDefaultComponent();
                return (HourlyListBaseBinding) DataBindingUtil.inflate(layoutInflater12, LayoutIds.activity_next48_hours, null, false, dataBindingComponent11);
            }
            case 12: {
                LayoutInflater layoutInflater13 = activity.getLayoutInflater();
                int i12 = WeatherBaseBinding.DEFAULT_INDEX;
                DataBindingComponent dataBindingComponent12 = DataBindingUtil.getDefaultComponent();
                return (WeatherBaseBinding) DataBindingUtil.inflate(layoutInflater13, LayoutIds.activity_place_weather, null, false, dataBindingComponent12);
            }
            case 13: {
                LayoutInflater layoutInflater14 = activity.getLayoutInflater();
                int i13 = WeatherInfoBinding.DEFAULT_ID;
                DataBindingComponent dataBindingComponent13 = DataBindingUtil.getDefaultComponent();
                return (WeatherInfoBinding) DataBindingUtil.inflate(layoutInflater14, LayoutIds.activity_rain_info, null, false, dataBindingComponent13);
            }
            case 14: {
                LayoutInflater layoutInflater15 = activity.getLayoutInflater();
                int i14 = SearchBaseBinding.ID_NONE;
                DataBindingComponent dataBindingComponent14 = DataBindingUtil.getDefaultComponent();
                return (SearchBaseBinding) DataBindingUtil.inflate(layoutInflater15, LayoutIds.activity_search_location, null, false, dataBindingComponent14);
            }
            case 15: {
                LayoutInflater layoutInflater16 = activity.getLayoutInflater();
                View inflate4 = layoutInflater16.inflate(LayoutIds.activity_select_location, null, false);
                // Lookup order is btnChooseLocation, btnDetectLocation, ivLocation, then
                // layoutNativeAd.
                int id5 = ViewIds.btnChooseLocation;
                // btnChooseLocation is required first. When it is absent, the error names it and
                // nothing else is checked.
                MaterialButton materialButton_2 = (MaterialButton) ViewBindings.findChildViewById(inflate4, id5);
                if (materialButton_2 != null) {
                    id5 = ViewIds.btnDetectLocation;
                    MaterialButton materialButton_3 = (MaterialButton) ViewBindings.findChildViewById(inflate4, id5);
                    if (materialButton_3 != null) {
                        id5 = ViewIds.ivLocation;
                        if (((ImageView) ViewBindings.findChildViewById(inflate4, id5)) != null) {
                            id5 = ViewIds.layoutNativeAd;
                            // ivLocation and layoutNativeAd only need to exist; neither is stored
                            // in the binding.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate4, id5)) != null) {
                                // The root cast comes last, after all four children are found.
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate4;
                                // The buttons are passed choose-location first and detect-location
                                // second, and swapping the arguments would swap which binding
                                // field holds which button.
                                return new ButtonBarBinding(constraintLayout4, materialButton_2, materialButton_3);
                            }
                        }
                    }
                }
                // id5 names the first of the four views whose lookup failed.
                String resourceName4 = inflate4.getResources().getResourceName(id5);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
            }
            case 16: {
                LayoutInflater layoutInflater17 = activity.getLayoutInflater();
                int i15 = SettingsBinding.DEFAULT_INDEX;
                DataBindingComponent dataBindingComponent15 = DataBindingUtil.getDefaultComponent();
                return (SettingsBinding) DataBindingUtil.inflate(layoutInflater17, LayoutIds.activity_settings, null, false, dataBindingComponent15);
            }
            case 17: {
                LayoutInflater layoutInflater18 = activity.getLayoutInflater();
                int i16 = WeatherCardsBinding.DEFAULT_INDEX;
                DataBindingComponent dataBindingComponent16 = DataBindingUtil.getDefaultComponent();
                return (WeatherCardsBinding) DataBindingUtil.inflate(layoutInflater18, LayoutIds.activity_solar_info, null, false, dataBindingComponent16);
            }
            case 18: {
                LayoutInflater layoutInflater19 = activity.getLayoutInflater();
                int i17 = LogoBinding.DEFAULT_INDEX;
                DataBindingComponent dataBindingComponent17 = DataBindingUtil.getDefaultComponent();
                return (LogoBinding) DataBindingUtil.inflate(layoutInflater19, LayoutIds.activity_splash, null, false, dataBindingComponent17);
            }
            case 19: {
                LayoutInflater layoutInflater20 = activity.getLayoutInflater();
                int i18 = DetailsBinding.DEFAULT_INDEX;
                DataBindingComponent dataBindingComponent18 = DataBindingUtil.getDefaultComponent();
                return (DetailsBinding) DataBindingUtil.inflate(layoutInflater20, LayoutIds.activity_themes, null, false, dataBindingComponent18);
            }
            case 20: {
                LayoutInflater layoutInflater21 = activity.getLayoutInflater();
                int i19 = WindDetailsBindingBase.DEFAULT_FLAG;
                DataBindingComponent dataBindingComponent19 = DataBindingUtil.getDefaultComponent();
                return (WindDetailsBindingBase) DataBindingUtil.inflate(layoutInflater21, LayoutIds.activity_wind_info, null, false, dataBindingComponent19);
            }
            // Any kind below 0 or above 20 lands here, so an unknown kind yields this dialog's
            // binding rather than an error.
            default: {
                LayoutInflater layoutInflater22 = activity.getLayoutInflater();
                int i20 = DetailRowBinding.NO_TINT;
                DataBindingComponent dataBindingComponent20 = DataBindingUtil.getDefaultComponent();
                return (DetailRowBinding) DataBindingUtil.inflate(layoutInflater22, LayoutIds.dialog_manual_permission, null, false, dataBindingComponent20);
            }
        }
    }

}
