package app.hourly.forecast;

import android.view.View;

import app.databinding.DayItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a saved-location row; binding starts null until the adapter assigns it.
 */
public final class LocationViewHolder extends RecyclerView.ViewHolder {
    public DayItemBinding binding;

    public LocationViewHolder(View itemView) {
        super(itemView);
    }
}
