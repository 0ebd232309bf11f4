package app.hourly.forecast;

import android.view.View;

import app.databinding.CardBinding;

import z0.X_2;

/**
 * Holder whose binding is not set by the constructor and starts null.
 */
public final class DetailViewHolder extends X_2 {
    public CardBinding binding;

    public DetailViewHolder(View itemView) {
        super(itemView);
    }
}
