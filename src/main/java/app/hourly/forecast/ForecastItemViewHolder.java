/*
 * Row holder for a header-item layout that takes a plain view; the binding field is null until
 * assigned.
 */
package app.hourly.forecast;

import android.view.View;

import app.databinding.HeaderItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ForecastItemViewHolder extends RecyclerView.ViewHolder {
    public HeaderItemBinding binding;

    public ForecastItemViewHolder(View itemView) {
        super(itemView);
    }
}
