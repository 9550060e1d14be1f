/*
 * Handles the details screen's two navigation buttons, picked by the kind given to the
 * constructor. Kind 0 acts like the system back button on the host activity. Any other kind turns
 * the fragment's checking state on and launches LoadDetailsTask in the fragment's lifecycle scope.
 */
package app.listeners;

import android.view.View;

import com.solnevo.wapp.fragments.details.DetailsFragment;

import scopes.LifecycleScopes;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailsFragment target;

    public NavClickListener(DetailsFragment detailsFragment, int i) {
        this.kind = i;
        this.target = detailsFragment;
    }

    @Override
    public final void onClick(View view) {
        DetailsFragment detailsFragment;
        switch (this.kind) {
            case 0:
                detailsFragment = this.target;
                checks.NullChecks.checkParameterNotNull(detailsFragment, "this$0");
                detailsFragment.requireActivity().onBackPressed();
                return;
            default:
                detailsFragment = this.target;
                checks.NullChecks.checkParameterNotNull(detailsFragment, "this$0");
                // The checking state is set before the task is launched, so it is already on when
                // the task starts. The dialog listeners later turn it off.
                detailsFragment.setCheckingState(true);
                coroutines.CoroutineLauncher.launch(LifecycleScopes.of(detailsFragment), null, 0, new LoadDetailsTask(detailsFragment, null), 3, null);
                return;
        }
    }
}
