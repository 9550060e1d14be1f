/*
 * Reacts to a cancelled dialog in one of two ways, chosen by the constructor. For a
 * DetailsFragment it turns the fragment's checking state off. For a FavFragment it calls
 * ActivityTasks.start with code 1 and the fragment's host activity.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.solnevo.wapp.fragments.details.DetailsFragment;
import com.solnevo.wapp.fragments.fav.FavFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * 0 means target is a DetailsFragment and any other value means a FavFragment; onCancel casts
     * target according to this value.
     */
    public final int kind;
    public final Object target;

    public DialogCancelListener(DetailsFragment detailsFragment) {
        this.kind = 0;
        this.target = detailsFragment;
    }

    public DialogCancelListener(FavFragment favFragment) {
        this.kind = 1;
        this.target = favFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                DetailsFragment detailsFragment = (DetailsFragment) this.target;
                checks.NullChecks.checkParameterNotNull(detailsFragment, "this$0");
                // This undoes the true that NavClickListener sets when a check starts.
                detailsFragment.setCheckingState(false);
                return;
            default:
                Fragment favFragment = (FavFragment) this.target;
                checks.NullChecks.checkParameterNotNull(favFragment, "this$0");
                appdata.ActivityTasks.start(1, favFragment.requireActivity());
                return;
        }
    }
}
