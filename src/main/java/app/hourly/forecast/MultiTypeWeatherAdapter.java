/*
 * Runs in one of two modes fixed by the constructor. Mode 0 lists places as Pairs of caption and
 * label text, marking the one whose first element equals the selected name with a checked icon;
 * mode 1 lists HourlyWeather records and highlights each hour whose rounded, converted temperature
 * equals the warmest one in the list. The selected field is shared by both paths but holds a
 * String in mode 0 and an Integer in mode 1, and each bind branch casts it to its own type.
 * Creation and binding both switch on the stored mode, not on the view type.
 */
package app.hourly.forecast;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.callbacks.PlaceResultCallback;
import app.databinding.DayItemBinding;
import app.databinding.HourlyItemBinding;
import app.resources.ColorIds;
import app.resources.DrawableRes;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import actions.PopupSelectTask;
import app.views.ViewUtils;
import app.util.AppUtils;
import app.util.Logger2;
import app.util2.WeatherUtils;
import app.weather.dialog.ViewClickListener;

import com.gardatix.weather.database.entity.HourlyWeather;
import com.gardatix.weather.utils.textview.MediumTextView;
import com.gardatix.weather.utils.textview.RegularTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiTypeWeatherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int type;
    public final Function1 onItemClick;
    public final Context context;
    public ArrayList list;
    /**
     * String place name in mode 0, Integer rounded maximum temperature in mode 1.
     */
    public Object selected;

    /**
     * Mode 0 constructor: selectedPlace is the name that gets the checked icon.
     */
    public MultiTypeWeatherAdapter(Context context, String selectedPlace, ArrayList arrayList, Function1 onItemClick) {
        this.type = 0;
        this.onItemClick = onItemClick;
        this.context = context;
        this.selected = selectedPlace;
        this.list = arrayList;
    }

    /**
     * Mode 1 constructor: the callback becomes onItemClick, and the list must hold HourlyWeather
     * records.
     */
    public MultiTypeWeatherAdapter(Context context, ArrayList items, PlaceResultCallback callback) {
        super();
        this.type = 1;
        this.context = context;
        this.list = items;
        this.onItemClick = callback;
        // Temporary Integer value, overwritten at the end of this constructor.
        this.selected = 0;
        // Find the hour with the highest temperature; its rounded value is highlighted when binding.
        Iterator iterator = items.iterator();
        boolean hasNext = iterator.hasNext();
        Double maxTemp = null;
        Object warmestItem;
        if (!hasNext) {
            warmestItem = null;
        } else {
            warmestItem = iterator.next();
            if (iterator.hasNext()) {
                double temp = ((HourlyWeather) warmestItem).getTemp();
                do {
                    Object next = iterator.next();
                    double nextTemp = ((HourlyWeather) next).getTemp();
                    // Strict less-than keeps the first of equal maxima: temperatures 20.4, 22.6,
                    // 22.6 select the second item. Double.compare ranks NaN above every number, so
                    // a NaN temperature would be picked.
                    if (Double.compare(temp, nextTemp) < 0) {
                        warmestItem = next;
                        temp = nextTemp;
                    }
                } while (iterator.hasNext());
            }
        }
        HourlyWeather warmest = (HourlyWeather) warmestItem;
        if (warmest != null) {
            maxTemp = warmest.getTemp();
        }
        // An empty list leaves maxTemp null, so this throws and mode 1 cannot be built with no
        // hours.
        Intrinsics.checkNotNull(maxTemp);
        // Stored after unit conversion and rounding so it can be compared directly with the same
        // computation done for each row at bind time.
        this.selected = ViewUtils.roundToInt(Logger2.convertTemperature(maxTemp, this.context));
    }

    @Override
    public final int getItemCount() {
        // Both modes count the whole list; no extra header rows are added.
        switch (this.type) {
            case 0: {
                return this.list.size();
            }
            default: {
                return this.list.size();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Chooses the layout by the adapter's mode; the viewType argument is not used.
        switch (this.type) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_choose_location, parent, false);
                int id = ViewIds.ivLocation;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ViewIds.ivNext;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = ViewIds.tvCountry;
                        RegularTextView tvCountry = (RegularTextView) ViewBindings.findChildViewById(view, id);
                        if (tvCountry != null) {
                            id = ViewIds.tvPlace;
                            RegularTextView regularTextView = (RegularTextView) ViewBindings.findChildViewById(view, id);
                            if (regularTextView != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                DayItemBinding binding = new DayItemBinding(root, imageView, imageView2, tvCountry, regularTextView);
                                ChooseLocationViewHolder holder = new ChooseLocationViewHolder(root);
                                holder.binding = binding;
                                return holder;
                            }
                        }
                    }
                }
                // id is the last child looked up, so the message names the first one that was not
                // found.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            default: {
                // Mode 1 rows use the generated inflate method instead of manual lookups.
                HourlyItemBinding binding = HourlyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new HourlyViewHolder(binding);
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position is its own view type, so holders are only recycled back to the same
        // position.
        int type = this.type;
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                ChooseLocationViewHolder chooseViewHolder = (ChooseLocationViewHolder) holder;
                Ref.ObjectRef item = new Ref.ObjectRef();
                Object element = this.list.get(position);
                item.element = element;
                DayItemBinding binding = chooseViewHolder.binding;
                binding.caption.setText((CharSequence) ((Pair) element).getFirst());
                CharSequence country = (CharSequence) ((Pair) item.element).getSecond();
                RegularTextView regularTextView = binding.label;
                regularTextView.setText(country);
                ImageView imageView = binding.badge;
                imageView.setEnabled(false);
                // Mode 0 reads selected as a String; the row whose place name equals it gets the
                // checked icon, all others the unchecked one.
                imageView.setImageResource(Intrinsics.areEqual((String) this.selected, ((Pair) item.element).getFirst()) ? DrawableRes.ic_checked : DrawableRes.ic_unchecked);
                RegularTextView caption = binding.caption;
                caption.setSelected(true);
                Context context = this.context;
                // Mode 0 takes fixed colors from resources and hex literals rather than the theme
                // that mode 1 uses.
                ColorStateList iconTint = ColorStateList.valueOf(AppUtils.getThemeColor(ColorIds.sky_text_primary, context));
                binding.icon.setImageTintList(iconTint);
                caption.setTextColor(ContextCompat.getColor(context, ColorIds.sky_text_primary));
                regularTextView.setTextColor(ContextCompat.getColor(context, ColorIds.sky_text_secondary));
                regularTextView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#B7E0EC")));
                ColorStateList rootTint = ColorStateList.valueOf(Color.parseColor("#CAEEFA"));
                View root = binding.root;
                root.setBackgroundTintList(rootTint);
                // The click callback receives the shared Pair reference, so it sees the item this
                // row holds when clicked.
                ViewUtils.setOnClick(root, new PopupSelectTask(13, this, item));
                return;
            }
            default: {
                HourlyViewHolder hourlyViewHolder = (HourlyViewHolder) holder;
                Object object = this.list.get(position);
                HourlyWeather hourlyData = (HourlyWeather) object;
                HourlyItemBinding binding = hourlyViewHolder.binding;
                TextView weatherCondition = (MediumTextView) binding.weatherCondition;
                Context context = this.context;
                weatherCondition.setTextColor(AppUtils.getTheme(context).textPrimary());
                int textPrimary = AppUtils.getTheme(context).textPrimary();
                TextView amPm = (MediumTextView) binding.amPm;
                amPm.setTextColor(textPrimary);
                int textSecondary = AppUtils.getTheme(context).textSecondary();
                TextView date = (RegularTextView) binding.date;
                date.setTextColor(textSecondary);
                int rainColor = AppUtils.getTheme(context).textSecondary();
                TextView rainChances = (RegularTextView) binding.rainChances;
                rainChances.setTextColor(rainColor);
                ColorStateList backgroundTint = ColorStateList.valueOf(AppUtils.getTheme(context).iconTint());
                ((ImageView) binding.backgroundDate).setBackgroundTintList(backgroundTint);
                ((MediumTextView) binding.weatherCondition).setText(hourlyData.getConditions());
                int iconRes = Logger2.iconResource(hourlyData.getIcon().toString());
                ((ImageView) binding.weatherIcon).setImageResource(iconRes);
                // The epoch value is in seconds; multiplying by 1000L gives milliseconds in long
                // arithmetic, so 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
                amPm.setText(String.valueOf(Logger2.formatHour(WeatherUtils.getHourOfDay(hourlyData.getDatetimeEpoch() * 1000L), context)));
                // Pattern a yields the AM/PM marker, upper-cased with Locale.ROOT so the result
                // does not depend on the device locale's casing rules.
                String period = WeatherUtils.formatDate("a", false, hourlyData.getDatetimeEpoch() * 1000L).toUpperCase(Locale.ROOT);
                date.setText(period);
                // Builds the localized label, a space, the rounded precipitation probability and a
                // percent sign.
                rainChances.setText(context.getString(StringIds.rain_chances) + " " + ViewUtils.roundToInt(hourlyData.getPrecipprob()) + "%");
                // The suffix is a degree sign, two spaces, a bullet and two spaces, six characters
                // in all.
                String tempText = ViewUtils.roundToInt(Logger2.convertTemperature(hourlyData.getTemp(), context)) + "\u00b0  \u2022  ";
                SpannableString spannable = new SpannableString(tempText);
                int roundedTemp = ViewUtils.roundToInt(Logger2.convertTemperature(hourlyData.getTemp(), context));
                Integer maxTemp = (Integer) this.selected;
                // Any hour whose rounded converted temperature equals the stored maximum gets
                // highlightColor, so several hours can be highlighted; a null maximum or any other
                // value uses tempColor.
                int tempColor = maxTemp == null || roundedTemp != maxTemp.intValue() ? AppUtils.getTheme(context).tempColor() : AppUtils.getTheme(context).highlightColor();
                // For 23 the text is 23°, two spaces, bullet, two spaces, length 8; characters 0
                // to 4 take the temperature color and 5 to 7, the bullet and its trailing spaces,
                // the separator color. 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                spannable.setSpan(new ForegroundColorSpan(tempColor), 0, tempText.length() - 3, 33);
                int separatorColor = AppUtils.getTheme(context).textSecondary();
                spannable.setSpan(new ForegroundColorSpan(separatorColor), tempText.length() - 3, tempText.length(), 33);
                ((RegularTextView) binding.tempMin).setText(spannable);
                // The AM/PM text is hidden whenever the theme's showPrecipitation flag is false.
                if (!AppUtils.getTheme(context).showPrecipitation()) {
                    ViewUtils.hide(date);
                }
                ConstraintLayout root = (ConstraintLayout) binding.root;
                // The click listener gets the binding, this adapter and the hour's record.
                ViewUtils.setOnClick(root, new ViewClickListener(binding, this, hourlyData, 2));
                return;
            }
        }
    }

    /**
     * Replaces the selected value with a place name and swaps the list, then rebinds every row;
     * the String it stores is the form mode 0 reads.
     */
    public void updateSelection(String place, ArrayList list) {
        this.selected = place;
        this.list = list;
        this.notifyDataSetChanged();
    }
}
