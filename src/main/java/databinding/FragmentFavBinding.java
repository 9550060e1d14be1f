/*
 * Holds fragment_fav's helper text and favourites list, which FavFragment finds by id and passes
 * in.
 */
package databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_fav. */
public final class FragmentFavBinding {
    public final TextView helperText;
    public final RecyclerView favList;

    public FragmentFavBinding(TextView helperText, RecyclerView favList) {
        this.helperText = helperText;
        this.favList = favList;
    }
}
