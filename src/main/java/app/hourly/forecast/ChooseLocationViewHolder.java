/*
 * Holds one row of the place-choosing list; its binding field stays null until the adapter assigns
 * it after construction.
 */
package app.hourly.forecast;

import android.view.View;

import app.databinding.DayItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ChooseLocationViewHolder extends RecyclerView.ViewHolder {
    public DayItemBinding binding;

    public ChooseLocationViewHolder(View itemView) {
        super(itemView);
    }
}
