package databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_fav: c is the helper text, d the list. */
public final class FragmentFavBinding {
    public final TextView c;
    public final RecyclerView d;

    public FragmentFavBinding(TextView c, RecyclerView d) {
        this.c = c;
        this.d = d;
    }
}
