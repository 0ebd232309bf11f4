/*
 * Abstract base for the search screen's binding. The constructor stores each view once and several
 * of them a second time under another name: popularPlacesGroup/groupPopularPlaces,
 * searchedPlacesList/rvSearchedPlaces, popularPlacesList/rvPopularPlaces, searchInput/searchBar
 * and footerText/tvUseThisLocation each name a single object. Six public color ints hold the
 * values a subclass's executeBindings applies, and the two abstract setters cover only the hint
 * and divider colors.
 */
package app.databinding;

import binding.DataBindingInflater;

import android.view.View;

public abstract class SearchBaseBinding extends DataBindingInflater {

    /**
     * It is assigned in the static block rather than at the declaration. Unlike ID_NONE, it is
     * therefore not a compile-time constant, and callers read it from this class at run time
     * instead of inlining it.
     */
    public static final int DEFAULT_VALUE;
    public static final int ID_NONE = 0;
    public final androidx.constraintlayout.widget.Group popularPlacesGroup;
    public final androidx.constraintlayout.widget.Group groupPopularPlaces;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;
    public final androidx.recyclerview.widget.RecyclerView searchedPlacesList;
    public final androidx.recyclerview.widget.RecyclerView rvSearchedPlaces;
    public final androidx.recyclerview.widget.RecyclerView popularPlacesList;
    public final androidx.recyclerview.widget.RecyclerView rvPopularPlaces;
    public final android.widget.EditText searchInput;
    public final android.widget.EditText searchBar;
    public final ToolbarBinding toolbarBinding;
    public final com.gardatix.weather.utils.textview.MediumTextView titleText;
    public final com.gardatix.weather.utils.textview.BoldTextView headerText;
    public final com.gardatix.weather.utils.textview.RegularTextView hintText;
    public final com.gardatix.weather.utils.textview.MediumTextView footerText;
    public final com.gardatix.weather.utils.textview.MediumTextView tvUseThisLocation;
    public final View dividerTop;
    public final View dividerBottom;
    /**
     * Writing these fields directly marks nothing dirty. Only the two setters below, as
     * SearchBinding implements them, set a bit and request a rebind.
     */
    public int textColor;
    public int backgroundColor;
    public int tintColor;
    public int inputTextColor;
    public int hintColor;
    public int dividerColor;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchBaseBinding(Object _bindingComponent, View _root,
        androidx.constraintlayout.widget.Group popularPlacesGroup,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        com.google.android.material.progressindicator.CircularProgressIndicator progressBar,
        androidx.recyclerview.widget.RecyclerView searchedPlacesList,
        androidx.recyclerview.widget.RecyclerView popularPlacesList,
        android.widget.EditText searchInput, ToolbarBinding toolbarBinding,
        com.gardatix.weather.utils.textview.MediumTextView titleText,
        com.gardatix.weather.utils.textview.BoldTextView headerText,
        com.gardatix.weather.utils.textview.RegularTextView hintText,
        com.gardatix.weather.utils.textview.MediumTextView footerText,
        View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, 1);
        this.popularPlacesGroup = popularPlacesGroup;
        this.groupPopularPlaces = popularPlacesGroup;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.searchedPlacesList = searchedPlacesList;
        this.rvSearchedPlaces = searchedPlacesList;
        this.popularPlacesList = popularPlacesList;
        this.rvPopularPlaces = popularPlacesList;
        this.searchInput = searchInput;
        this.searchBar = searchInput;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.headerText = headerText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.tvUseThisLocation = footerText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * An implementation must store the value and mark it for the next rebind. SearchBinding uses
     * bit 0x40 for the hint color and bit 0x20 for the divider color.
     */
    public abstract void setHintColor(int hintColor);

    public abstract void setDividerColor(int dividerColor);
}
