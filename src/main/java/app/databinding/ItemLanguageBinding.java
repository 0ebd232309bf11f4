/*
 * Holds the root, check box and text view of one language row; bind finds the two children by id
 * under the given view and wraps them, or throws naming the first one it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;
import com.gardatix.weather.utils.textview.MediumTextView;

// ViewBinding wrapper for the item_language layout
public final class ItemLanguageBinding {
    public final ConstraintLayout root;
    public final CheckBox chkLanguage;
    public final MediumTextView tvLanguage;

    public ItemLanguageBinding(ConstraintLayout root, CheckBox chkLanguage, MediumTextView tvLanguage) {
        this.root = root;
        this.chkLanguage = chkLanguage;
        this.tvLanguage = tvLanguage;
    }

    public static ItemLanguageBinding bind(View view) {
        // id always holds the view being looked up. So if chkLanguage is found but tvLanguage is
        // not, id is ViewIds.tvLanguage when the exception message is built.
        int id = ViewIds.chkLanguage;
        CheckBox chkLanguage = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (chkLanguage != null) {
            id = ViewIds.tvLanguage;
            MediumTextView tvLanguage = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (tvLanguage != null) {
                // The cast assumes the inflated layout's root is a ConstraintLayout.
                return new ItemLanguageBinding((ConstraintLayout) view, chkLanguage, tvLanguage);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
