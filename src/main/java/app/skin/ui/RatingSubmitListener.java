package app.skin.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.refs.IntHolder;
import app.storage.ReviewUtils;

import com.solnevo.wapp.fragments.fav.FavFragment;

import net.bfcbgw.mod.master.R;

/** Click listener of the rating dialog's button that submits the feedback */
public final class RatingSubmitListener implements View.OnClickListener {

    /**
     * This holder is shared with the RatingChangeListener of the same dialog, so it reads the
     * latest bar value at click time.
     */
    public final IntHolder rating;
    public final FavFragment fragment;
    public final AlertDialog dialog;

    public RatingSubmitListener(IntHolder rating, FavFragment fragment, AlertDialog dialog) {
        this.rating = rating;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Don't send the feedback if it's not set
        if(rating.value == -1) {
            // -1 means no rating was chosen yet; the dialog stays open until a rating is set.
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.app_rating_error), Toast.LENGTH_LONG).show();
            return;
        }

        // Dismiss dialog box
        dialog.dismiss();
        // Send feedback
        ReviewUtils.sendRating(rating.value, fragment.requireActivity());
    }
}
