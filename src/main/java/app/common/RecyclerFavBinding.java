/*
 * Holds the five views of one recycler_fav row, each assigned once in the constructor.
 * DetailsPageFragment inflates the same layout but looks its views up by id instead, and it hides
 * actionBtn.
 */
package app.common;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of recycler_fav. */
public final class RecyclerFavBinding {
    public final CardView root;
    public final Button actionBtn;
    public final ImageView imageView;
    public final TextView itemSubTitle;
    public final TextView itemTitle;

    public RecyclerFavBinding(CardView root, Button actionBtn, ImageView imageView, TextView itemSubTitle, TextView itemTitle) {
        this.root = root;
        this.actionBtn = actionBtn;
        this.imageView = imageView;
        this.itemSubTitle = itemSubTitle;
        this.itemTitle = itemTitle;
    }
}
