/*
 * Holds a card and its list, plus card and shadow colours, and declares the setters that
 * PlacesCardBindingImpl implements to apply them.
 */
package app.databinding;

import binding.DataBindingInflater;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlacesCardBinding extends DataBindingInflater {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final CardView placesCard;
    public final RecyclerView placesList;
    // variables
    public int cardColor;
    public int shadowColor;

    public PlacesCardBinding(Object bindingComponent, View root, CardView placesCard, RecyclerView placesList) {
        super(bindingComponent, root, 0);
        this.placesCard = placesCard;
        this.placesList = placesList;
    }


    public abstract void setCardColor(int cardColor);


    public abstract void setShadowColor(int shadowColor);
}
