/*
 * Shows a bottom sheet with the details of one weather entry, either hourly or daily. onCreateView
 * inflates and stores the binding and its context, and pushes colours from the app settings into
 * binding variables. It then fills date, conditions, humidity, cloud cover, visibility, dew point,
 * pressure and icon from hourlyWeather when isHourly is true, and from dailyWeather otherwise, and
 * finally attaches listeners to four info labels. onViewCreated then forces the sheet fully open.
 * isHourly and the matching weather field must be assigned before the view is created, because
 * onCreateView dereferences the chosen one directly.
 */
package app.weather.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gardatix.weather.database.entity.DailyWeather;
import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.utils.textview.RegularTextView;

import com.gardatix.weather.R;

import app.databinding.ForecastBindingBase;
import app.databinding.ForecastItemBinding;

import app.util.AppUtils;
import app.util.Logger2;
import app.util2.WeatherUtils;

import app.views.ViewUtils;

import binding.DataBindingInflater;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherInfoSheet extends BottomSheetDialogFragment {
    /**
     * Taken from the inflated root view in onCreateView. Every later read repeats a null check
     * whose else path throws UninitializedPropertyAccessException naming mContext.
     */
    public Context mContext;
    /**
     * Read only through getBinding, which throws while onCreateView has not assigned it.
     */
    public ForecastBindingBase binding;
    /**
     * Chooses which weather field onCreateView reads; only the chosen one needs to be non-null.
     */
    public boolean isHourly;
    /**
     * Read only when isHourly is true; a null here fails with NullPointerException at the first
     * getter call.
     */
    public HourlyWeather hourlyWeather;
    /**
     * Read only when isHourly is false, under the same null rule as hourlyWeather.
     */
    public DailyWeather dailyWeather;

    /**
     * Returns the same style that onCreateDialog passes to the BottomSheetDialog, so the fragment
     * theme and the dialog theme match.
     */
    @Override
    public final int getTheme()
    {
        return R.style.CustomBottomSheetDialogTheme;
    }

    /**
     * The dialog is a BottomSheetDialog, which onViewCreated needs to reach the behavior.
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The result is cast to ForecastBindingBase here and to ForecastItemBinding below, so the
        // layout's binding must be that subclass or the casts throw ClassCastException.
        ForecastBindingBase b = (ForecastBindingBase) DataBindingInflater.inflate(getLayoutInflater(), R.layout.bottom_sheet_weather_info, container, null);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        // The binding must be stored before the next line, because getBinding throws while it is
        // null.
        this.binding = b;
        // checkNotNullExpressionValue throws on a null context. On the normal path, therefore,
        // mContext is non-null and each throw branch below is skipped.
        Context context = getBinding().root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.mContext = context;
        ForecastBindingBase forecastbinding = getBinding();
        Context context1 = this.mContext;
        // Each step reads mContext again and nests the rest of the method in its non-null branch.
        // The view is returned only from the innermost branch, and a null read ends in the
        // matching throw at the bottom.
        if (context1 != null) {
            int divider = AppUtils.getSettings(context1).getDividerColor();
            // Binding variables are written directly, marked dirty and rebound
            ForecastItemBinding bindingImpl = (ForecastItemBinding) forecastbinding;
            // Each variable written this way has its own dirty bit: domainDivider 2, headerIconRes
            // 8, moonIconRes 0x10 and windIconRes 1. Writing the field alone would not refresh the
            // views; the bit tells the binding which expressions to evaluate again.
            bindingImpl.domainDivider = divider;
            // dirtyFlags is changed under the binding's own monitor, the lock the binding uses
            // while it reads and clears those flags.
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 2L;
            }
            bindingImpl.notifyChange();
            // executePendingBindings applies the change now rather than on the next frame, so each
            // colour is on the views before the next setting is read.
            bindingImpl.executePendingBindings();
            Context context2 = this.mContext;
            if (context2 != null) {
                // headerIconRes receives getHeaderColor() under bit 8.
                bindingImpl.headerIconRes = AppUtils.getSettings(context2).getHeaderColor();
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 8L;
                }
                bindingImpl.notifyChange();
                bindingImpl.executePendingBindings();
                Context context3 = this.mContext;
                if (context3 != null) {
                    // moonIconRes and windIconRes below both receive getIconColor(), under bits
                    // 0x10 and 1.
                    bindingImpl.moonIconRes = AppUtils.getSettings(context3).getIconColor();
                    synchronized (bindingImpl) {
                        bindingImpl.dirtyFlags |= 0x10L;
                    }
                    bindingImpl.notifyChange();
                    bindingImpl.executePendingBindings();
                    Context context4 = this.mContext;
                    if (context4 != null) {
                        bindingImpl.windIconRes = AppUtils.getSettings(context4).getIconColor();
                        synchronized (bindingImpl) {
                            bindingImpl.dirtyFlags |= 1L;
                        }
                        bindingImpl.notifyChange();
                        bindingImpl.executePendingBindings();
                        Context context5 = this.mContext;
                        if (context5 != null) {
                            AppUtils.getSettings(context5).getDetailEdgeLabel();
                            Context context6 = this.mContext;
                            if (context6 != null) {
                                // The surface colour goes through the binding's setter instead of
                                // the direct field write used above.
                                forecastbinding.setSurfaceColor(AppUtils.getSettings(context6).getSurfaceColor());
                                ForecastBindingBase forecastbinding6 = getBinding();
                                boolean flag = isHourly;
                                // The hourly path hides tvMoonInfo. The daily path leaves it at
                                // whatever visibility the layout gives it.
                                if (flag) {
                                    RegularTextView textview = forecastbinding6.tvMoonInfo;
                                    Intrinsics.checkNotNullExpressionValue(textview, "tvMoonInfo");
                                    ViewUtils.hide(textview);
                                    Context context7 = mContext;
                                    if (context7 != null) {
                                        // The label is the precipitation-type text from Logger2,
                                        // then a space, then R.string.info.
                                        forecastbinding6.tvRainInfo.setText(Logger2.getPrecipTypeLabel(context7, hourlyWeather.getPreciptype()) + " " + getString(R.string.info));
                                        // The cast to long binds before the multiply, so seconds
                                        // become milliseconds in long arithmetic. For example,
                                        // 3,000,000 s × 1000 gives 3,000,000,000 ms, which is past
                                        // the int maximum of 2,147,483,647. This pattern includes
                                        // the time of day.
                                        forecastbinding6.tvDate.setText(WeatherUtils.formatDate("dd MMM yyyy, hh:mm a", false, (long)hourlyWeather.getDatetimeEpoch() * 1000));
                                        forecastbinding6.tvConditions.setText(hourlyWeather.getConditions());
                                        TextView textview2 = forecastbinding6.tvHumidity;
                                        StringBuilder stringBuilder = new StringBuilder();
                                        // Humidity and cloud cover are not converted: each is the
                                        // formatted number with '%' appended directly.
                                        stringBuilder = stringBuilder.append(ViewUtils.formatNumber(hourlyWeather.getHumidity()));
                                        stringBuilder.append("%");
                                        textview2.setText(stringBuilder);
                                        TextView textview3 = forecastbinding6.tvCloudCover;
                                        StringBuilder stringBuilder1 = new StringBuilder();
                                        stringBuilder1 = stringBuilder1.append(ViewUtils.formatNumber(hourlyWeather.getCloudcover()));
                                        stringBuilder1.append("%");
                                        textview3.setText(stringBuilder1);
                                        TextView textview4 = forecastbinding6.tvVisibility;
                                        StringBuilder stringBuilder2 = new StringBuilder();
                                        double d = hourlyWeather.getVisibility();
                                        Context context8 = mContext;
                                        if (context8 != null) {
                                            // Visibility is converted to the user's unit with the
                                            // context before formatting, and the unit label
                                            // follows after a space.
                                            stringBuilder2 = stringBuilder2.append(ViewUtils.formatNumber(Logger2.convertVisibility(d, context8)));
                                            Context context9 = mContext;
                                            if (context9 != null) {
                                                textview4.setText(stringBuilder2.append((new StringBuilder()).append(" ").append(AppUtils.getSettings(context9).getVisibilityUnit()).toString()));
                                                TextView textview5 = forecastbinding6.tvDew;
                                                StringBuilder stringBuilder3 = new StringBuilder();
                                                double d1 = hourlyWeather.getDew();
                                                Context context10 = mContext;
                                                if (context10 != null) {
                                                    stringBuilder3 = stringBuilder3.append(ViewUtils.formatNumber(Logger2.convertTemperature(d1, context10)));
                                                    Context context11 = mContext;
                                                    if (context11 != null) {
                                                        // The temperature unit is appended straight after
                                                        // the number, with no space, unlike visibility and
                                                        // pressure.
                                                        textview5.setText(stringBuilder3.append(AppUtils.getSettings(context11).getTemperatureUnit()));
                                                        TextView textview6 = forecastbinding6.tvPressure;
                                                        StringBuilder stringBuilder4 = new StringBuilder();
                                                        double d2 = hourlyWeather.getPressure();
                                                        Context context12 = mContext;
                                                        if (context12 != null) {
                                                            stringBuilder4 = stringBuilder4.append(ViewUtils.formatNumber(Logger2.convertPressure(d2, context12)));
                                                            Context context13 = mContext;
                                                            if (context13 != null) {
                                                                // Pressure is converted like visibility and also
                                                                // gets a space before its unit.
                                                                textview6.setText(stringBuilder4.append((new StringBuilder()).append(" ").append(AppUtils.getSettings(context13).getPressureUnit()).toString()));
                                                                // The icon resource is looked up from the entry's
                                                                // icon string.
                                                                forecastbinding6.ivWeatherIcon.setImageResource(Logger2.getIconRes(hourlyWeather.getIcon()));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                throw null;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                } else {
                                    // The daily branch mirrors the hourly one field for field,
                                    // reading dailyWeather and leaving tvMoonInfo alone.
                                    Context context14 = mContext;
                                    if (context14 != null) {
                                        forecastbinding6.tvRainInfo.setText(Logger2.getPrecipTypeLabel(context14, dailyWeather.getPreciptype()) + " " + getString(R.string.info));
                                        // This is the same seconds-to-milliseconds step in long
                                        // arithmetic, with a date-only pattern that has no hh:mm
                                        // a.
                                        forecastbinding6.tvDate.setText(WeatherUtils.formatDate("dd MMM yyyy", false, (long)dailyWeather.getDatetimeEpoch() * 1000));
                                        forecastbinding6.tvConditions.setText(dailyWeather.getConditions());
                                        TextView textview7 = forecastbinding6.tvHumidity;
                                        StringBuilder stringBuilder5 = new StringBuilder();
                                        stringBuilder5 = stringBuilder5.append(ViewUtils.formatNumber(dailyWeather.getHumidity()));
                                        stringBuilder5.append("%");
                                        textview7.setText(stringBuilder5);
                                        TextView textview8 = forecastbinding6.tvCloudCover;
                                        StringBuilder stringBuilder6 = new StringBuilder();
                                        stringBuilder6 = stringBuilder6.append(ViewUtils.formatNumber(dailyWeather.getCloudcover()));
                                        stringBuilder6.append("%");
                                        textview8.setText(stringBuilder6);
                                        TextView textview9 = forecastbinding6.tvVisibility;
                                        StringBuilder stringBuilder7 = new StringBuilder();
                                        double d3 = dailyWeather.getVisibility();
                                        Context context15 = mContext;
                                        if (context15 != null) {
                                            stringBuilder7 = stringBuilder7.append(ViewUtils.formatNumber(Logger2.convertVisibility(d3, context15)));
                                            Context context16 = mContext;
                                            if (context16 != null) {
                                                textview9.setText(stringBuilder7.append((new StringBuilder()).append(" ").append(AppUtils.getSettings(context16).getVisibilityUnit()).toString()));
                                                TextView textview10 = forecastbinding6.tvDew;
                                                StringBuilder stringBuilder8 = new StringBuilder();
                                                double d4 = dailyWeather.getDew();
                                                Context context17 = mContext;
                                                if (context17 != null) {
                                                    stringBuilder8 = stringBuilder8.append(ViewUtils.formatNumber(Logger2.convertTemperature(d4, context17)));
                                                    Context context18 = mContext;
                                                    if (context18 != null) {
                                                        textview10.setText(stringBuilder8.append(AppUtils.getSettings(context18).getTemperatureUnit()));
                                                        TextView textview11 = forecastbinding6.tvPressure;
                                                        StringBuilder stringBuilder9 = new StringBuilder();
                                                        double d5 = dailyWeather.getPressure();
                                                        Context context19 = mContext;
                                                        if (context19 != null) {
                                                            stringBuilder9 = stringBuilder9.append(ViewUtils.formatNumber(Logger2.convertPressure(d5, context19)));
                                                            Context context20 = mContext;
                                                            if (context20 != null) {
                                                                textview11.setText(stringBuilder9.append((new StringBuilder()).append(" ").append(AppUtils.getSettings(context20).getPressureUnit()).toString()));
                                                                forecastbinding6.ivWeatherIcon.setImageResource(Logger2.getIconRes(dailyWeather.getIcon()));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                                throw null;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                }
                                // This step runs after either branch. The wind, solar, rain and
                                // moon labels each get a listener built from the same binding and
                                // this fragment, told apart only by the codes 0 to 3.
                                ForecastBindingBase forecastbinding7 = getBinding();
                                RegularTextView textview12 = forecastbinding7.tvWindInfo;
                                Intrinsics.checkNotNullExpressionValue(textview12, "tvWindInfo");
                                ViewUtils.setOnClick(textview12, new WeatherInfoClickListener(forecastbinding7, this, 0));
                                RegularTextView textview13 = forecastbinding7.tvSolarInfo;
                                Intrinsics.checkNotNullExpressionValue(textview13, "tvSolarInfo");
                                ViewUtils.setOnClick(textview13, new WeatherInfoClickListener(forecastbinding7, this, 1));
                                RegularTextView textview14 = forecastbinding7.tvRainInfo;
                                Intrinsics.checkNotNullExpressionValue(textview14, "tvRainInfo");
                                ViewUtils.setOnClick(textview14, new WeatherInfoClickListener(forecastbinding7, this, 2));
                                RegularTextView textview15 = forecastbinding7.tvMoonInfo;
                                Intrinsics.checkNotNullExpressionValue(textview15, "tvMoonInfo");
                                ViewUtils.setOnClick(textview15, new WeatherInfoClickListener(forecastbinding7, this, 3));
                                // The stored binding's root becomes the fragment's view, so later
                                // getBinding calls refer to the views on screen.
                                View view = getBinding().root;
                                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                                return view;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Each outer throw matches one of the mContext reads above.
        // throwUninitializedPropertyAccessException throws by itself, so the throw null after it
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    /**
     * The sheet is opened fully once its view exists, so all detail rows show without being
     * dragged up from the collapsed height.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        BottomSheetDialog bottomsheetdialog = null;
        // getDialog can return null or another Dialog type. In either case bottomsheetdialog stays
        // null, behavior stays null, and the sheet state is left unchanged.
        if (dialog instanceof BottomSheetDialog)
            bottomsheetdialog = (BottomSheetDialog)dialog;
        BottomSheetBehavior behavior = null;
        if (bottomsheetdialog != null) {
            // The behavior may not exist yet at this point. getBehavior() creates it so the
            // state below can be applied.
            behavior = bottomsheetdialog.getBehavior();
        }
        if (behavior != null)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * This accessor returns the binding set in onCreateView. Before that it throws
     * UninitializedPropertyAccessException naming binding.
     */
    public final ForecastBindingBase getBinding()
    {
        ForecastBindingBase overallWeatherBottomSheetBinding = binding;
        if (overallWeatherBottomSheetBinding != null)
            return overallWeatherBottomSheetBinding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
