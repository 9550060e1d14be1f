/*
 * Turns the details fragment's checking state off whenever the attached dialog is dismissed. This
 * matches what DialogCancelListener does on cancel for the same fragment.
 */
package app.listeners;

import android.content.DialogInterface;

import com.solnevo.wapp.fragments.details.DetailsFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DetailsFragment target;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DetailsFragment detailsFragment = this.target;
        checks.NullChecks.checkParameterNotNull(detailsFragment, "this$0");
        detailsFragment.setCheckingState(false);
    }

    public DialogDismissListener(DetailsFragment detailsFragment) {
        this.target = detailsFragment;
    }
}
