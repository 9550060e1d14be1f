package app.skin.ui;

import android.widget.RatingBar;

import app.refs.IntHolder;

/** Listens to the rating bar changes inside the review dialog */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final IntHolder rating;

    public RatingChangeListener(IntHolder rating) {
        this.rating = rating;
    }

    /**
     * The cast truncates, e.g. 3.5 stars stores 3. A value of 0 still replaces the -1 unset
     * marker.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Store the selected rating
        this.rating.value = (int) rating;
    }
}
