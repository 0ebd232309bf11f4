/*
 * Lists places, each a Pair whose first element is the name shown in the caption and whose second
 * is the label text, in one row layout. onCreateViewHolder builds a DayItemBinding by hand and
 * fails naming any missing child; onBindViewHolder fills the row, picks the badge by delete mode
 * and list size, applies theme colors, and on HomeActivity re-tints the row matching the theme's
 * selected place. Clicks go through two ItemClickAction callbacks that share the row's Pair and
 * forward its first element to onItemClick.
 */
package app.hourly.forecast;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gardatix.weather.utils.textview.RegularTextView;
import com.gardatix.weather.view.activity.HomeActivity;

import java.util.ArrayList;

import app.databinding.DayItemBinding;
import app.resources.DrawableRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.views.ViewUtils;
import app.util.AppUtils;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.recyclerview.widget.RecyclerView;

public final class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Function1 onItemClick;
    /**
     * True only when bit 8 of the constructor mask is set; it skips the call that hides the label
     * in onBindViewHolder.
     */
    public final boolean hideDetail;
    public final boolean showDelete;
    public ArrayList items;

    public LocationAdapter(Context context, ArrayList list, boolean showDelete, Function1 onItemClick, int defaultMask) {
        super();
        // The mask flags which optional parameters take their default values.
        boolean deleteMode = (defaultMask & 4) != 0 ? false : showDelete;
        boolean detailHidden = (defaultMask & 8) != 0;
        this.onItemClick = onItemClick;
        this.context = context;
        this.items = list;
        this.showDelete = deleteMode;
        this.hideDetail = detailHidden;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every holder inflates the same layout and looks up its four
        // children in a fixed order.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_location, parent, false);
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
                    RegularTextView tvPlace = (RegularTextView) ViewBindings.findChildViewById(view, id);
                    if (tvPlace != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        DayItemBinding binding = new DayItemBinding(root, imageView, imageView2, tvCountry, tvPlace);
                        LocationViewHolder holder = new LocationViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
            }
        }
        // id holds the last lookup attempted, so the message names the first missing child; if
        // ivLocation is found but ivNext is not, ivNext is reported.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
        // The Pair is kept in a shared reference so both click callbacks see the same item.
        Ref.ObjectRef item = new Ref.ObjectRef();
        Object object = this.items.get(position);
        item.element = object;
        DayItemBinding binding = locationViewHolder.binding;
        binding.caption.setText((CharSequence) ((Pair) object).getFirst());
        CharSequence country = (CharSequence) ((Pair) item.element).getSecond();
        RegularTextView label = binding.label;
        label.setText(country);
        boolean deleteMode = this.showDelete;
        Context context = this.context;
        ImageView badge = binding.badge;
        if (deleteMode) {
            if (this.items.size() > 1) {
                ViewUtils.show(badge);
                badge.setEnabled(true);
                badge.setImageResource(DrawableRes.ic_delete);
                badge.setImageTintList(ColorStateList.valueOf(AppUtils.getTheme(context).highlightColor()));
                ViewUtils.hide(label);
            } else {
                ViewUtils.hide(badge);
                badge.setEnabled(false);
                badge.setImageResource(0);
                ViewUtils.hide(label);
            }
        } else {
            // Outside delete mode the badge is disabled and shows the next arrow; the label is
            // handled further down.
            badge.setEnabled(false);
            badge.setImageResource(DrawableRes.ic_next);
            badge.setImageTintList(ColorStateList.valueOf(AppUtils.getTheme(context).textSecondary()));
        }
        // Unless hideDetail is set, the label is hidden; with the delete branches, the label text
        // shows only when hideDetail is true and delete mode is off.
        if (!this.hideDetail) {
            ViewUtils.hide(label);
        }
        RegularTextView caption = binding.caption;
        caption.setSelected(true);
        badge.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getTheme(context).backgroundTint()));
        ColorStateList iconTint = ColorStateList.valueOf(AppUtils.getTheme(context).selectedTint());
        binding.icon.setImageTintList(iconTint);
        caption.setTextColor(AppUtils.getTheme(context).textPrimary());
        label.setTextColor(AppUtils.getTheme(context).textSecondary());
        label.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getTheme(context).iconTint()));
        ColorStateList rootTint = ColorStateList.valueOf(AppUtils.getTheme(context).strokeTint());
        View root = binding.root;
        root.setBackgroundTintList(rootTint);
        // These tints override the badge, caption and root colors set above, including the
        // delete-mode badge tint, whenever the context is HomeActivity.
        if (context instanceof HomeActivity) {
            // On the home screen the currently selected place is highlighted.
            badge.setImageTintList(ColorStateList.valueOf(Intrinsics.areEqual(((Pair) item.element).getFirst(), AppUtils.getTheme(context).selectedPlace()) ? AppUtils.getTheme(context).backgroundTint() : AppUtils.getTheme(context).textSecondary()));
            caption.setTextColor(Intrinsics.areEqual(((Pair) item.element).getFirst(), AppUtils.getTheme(context).selectedPlace()) ? AppUtils.getTheme(context).selectedTint() : AppUtils.getTheme(context).textPrimary());
            root.setBackgroundTintList(ColorStateList.valueOf(Intrinsics.areEqual(((Pair) item.element).getFirst(), AppUtils.getTheme(context).selectedPlace()) ? AppUtils.getTheme(context).selectedTint() : AppUtils.getTheme(context).strokeTint()));
        }
        // Listeners are replaced on every bind, kind 0 on the row and kind 1 on the badge;
        // ItemClickAction decides which one acts in each mode.
        ViewUtils.setOnClick(root, new ItemClickAction(this, item, 0));
        ViewUtils.setOnClick(badge, new ItemClickAction(this, item, 1));
    }
}
