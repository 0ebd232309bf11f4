/*
 * Holds the views of the location search screen as plain final fields, with no binding base class
 * or rebinding logic. Seven constructor arguments fill twelve fields, so several pairs of names
 * refer to one view object.
 */
package app.databinding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LocationSearchBinding {

    public final ConstraintLayout rootLayout;
    
    public final Group loadingGroup;
    
    public final Group groupPopularPlaces;
    
    public final CircularProgressIndicator loadingIndicator;
    
    public final CircularProgressIndicator progressBar;
    
    public final RecyclerView rvSuggestions;
    
    public final RecyclerView rvPopularPlaces;
    
    public final RecyclerView rvRecent;
    
    public final RecyclerView rvSearchedPlaces;
    
    public final EditText etSearch;
    
    public final EditText searchBar;
    
    public final ToolbarBinding toolbar;

    /**
     * The aliased pairs are loadingGroup and groupPopularPlaces, loadingIndicator and progressBar,
     * rvSuggestions and rvPopularPlaces, rvRecent and rvSearchedPlaces, and etSearch and
     * searchBar. A change made through either name, such as hiding a group or setting an adapter,
     * affects the same view.
     */
    public LocationSearchBinding(ConstraintLayout rootLayout,
                                 Group loadingGroup,
                                 CircularProgressIndicator loadingIndicator,
                                 RecyclerView rvSuggestions,
                                 RecyclerView rvRecent,
                                 EditText etSearch,
                                 ToolbarBinding toolbar) {
        this.rootLayout = rootLayout;
        this.loadingGroup = loadingGroup;
        this.groupPopularPlaces = loadingGroup;
        this.loadingIndicator = loadingIndicator;
        this.progressBar = loadingIndicator;
        this.rvSuggestions = rvSuggestions;
        this.rvPopularPlaces = rvSuggestions;
        this.rvRecent = rvRecent;
        this.rvSearchedPlaces = rvRecent;
        this.etSearch = etSearch;
        this.searchBar = etSearch;
        this.toolbar = toolbar;
    }
}
