/*
 * Inflates or wraps a header row and exposes its root and its single title view. Both inflate
 * overloads pass the resulting view to bind, which finds tvHeader or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.gardatix.weather.utils.textview.MediumTextView;
import androidx.viewbinding.ViewBindings;

// ViewBinding wrapper for the item_header layout
public final class HeaderItemBinding {
    public final ConstraintLayout root;
    public final MediumTextView title;

    public HeaderItemBinding(ConstraintLayout root, MediumTextView title) {
        this.root = root;
        this.title = title;
    }

    /**
     * Never attaches the view to parent; LayoutInflater uses parent only to build the inflated
     * root's layout parameters.
     */
    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.item_header, parent, false);
        return bind(view);
    }

    /**
     * Same as the two-argument form except that attachToParent is forwarded, so bind receives
     * whatever LayoutInflater.inflate returns for that flag.
     */
    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.item_header, parent, attachToParent);
        return bind(view);
    }

    /**
     * Casts view to ConstraintLayout without a check. A missing tvHeader ends in a
     * NullPointerException that carries the ID's resource name.
     */
    public static HeaderItemBinding bind(View view) {
        int id = ViewIds.tvHeader;
        MediumTextView titleView = (MediumTextView) ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new HeaderItemBinding((ConstraintLayout) view, titleView);
    }
}
