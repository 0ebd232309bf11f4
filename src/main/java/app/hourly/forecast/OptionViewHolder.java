/*
 * Row holder for a language-item layout; its binding field is null until assigned after
 * construction.
 */
package app.hourly.forecast;

import android.view.View;

import app.databinding.ItemLanguageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public ItemLanguageBinding binding;

    public OptionViewHolder(View itemView) {
        super(itemView);
    }
}
