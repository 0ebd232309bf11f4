/*
 * Row holder for a card layout; the binding field is null until assigned after construction.
 */
package app.hourly.forecast;

import android.view.View;

import app.databinding.CardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public CardBinding binding;

    public SummaryViewHolder(View itemView) {
        super(itemView);
    }
}
