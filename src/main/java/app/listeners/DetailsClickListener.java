/*
 * Handles two kinds of click on the details screen, chosen by which constructor built the
 * listener. Kind 0 closes a bottom-sheet dialog and opens the current skin's URL with an
 * ACTION_VIEW intent. Kind 1 adds or removes the current skin's id in the shared Favorites set,
 * saves it, and refreshes the fragment's favorite tint. Both kinds read the static
 * DetailsFragment.skin, so it must be set before a click arrives. The favorite toggle also keeps
 * the caller's BooleanHolder in step with the set.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import appdata.Favorites;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solnevo.wapp.fragments.details.DetailsFragment;

import androidx.appcompat.app.AppCompatDialog;

import refs.BooleanHolder;

public final class DetailsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the dialog-and-link action, and any other value for the
     * favorite toggle.
     */
    public final int kind;
    /**
     * Holds either the BottomSheetDialog or the BooleanHolder, matching kind. onClick casts it
     * back according to kind, so the constructors' pairing of kind and target must stay as it is.
     */
    public final Object target;
    public final DetailsFragment fragment;

    public DetailsClickListener(BooleanHolder inFav, DetailsFragment detailsFragment) {
        this.kind = 1;
        this.target = inFav;
        this.fragment = detailsFragment;
    }

    public DetailsClickListener(BottomSheetDialog dialog, DetailsFragment detailsFragment) {
        this.kind = 0;
        this.target = dialog;
        this.fragment = detailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppCompatDialog dialog = (BottomSheetDialog) this.target;
                Fragment owner = this.fragment;
                checks.NullChecks.checkParameterNotNull(dialog, "$dialog");
                checks.NullChecks.checkParameterNotNull(owner, "this$0");
                // The dialog is dismissed before the skin and URL are checked, so it closes even
                // if a later check fails or no app handles the link.
                dialog.dismiss();
                com.solnevo.wapp.net.GameSkin gameSkin = DetailsFragment.skin;
                checks.NullChecks.checkNotNull(gameSkin);
                String url = gameSkin.getUrl();
                checks.NullChecks.checkParameterNotNull(url, "url");
                Activity activity = owner.requireActivity();
                // If no installed app can open the URL, the ActivityNotFoundException is swallowed
                // and the click has no further effect.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                } catch (ActivityNotFoundException ignored) {
                    return;
                }
            default:
                BooleanHolder inFav = (BooleanHolder) this.target;
                DetailsFragment detailsFragment = this.fragment;
                checks.NullChecks.checkParameterNotNull(inFav, "$inFav");
                checks.NullChecks.checkParameterNotNull(detailsFragment, "this$0");
                // inFav.value is the current favorite state, so true means remove and false means
                // add. Example: with value true and id 42 in the set, 42 is removed, the set is
                // saved, and value becomes false.
                if (inFav.value) {
                    com.solnevo.wapp.net.GameSkin gameSkin2 = DetailsFragment.skin;
                    checks.NullChecks.checkNotNull(gameSkin2);
                    long id = gameSkin2.getId();
                    FragmentActivity favActivity = detailsFragment.requireActivity();
                    // The contains check skips a needless save when the set already holds the id.
                    // inFav is still flipped either way.
                    if (Favorites.ids.contains(id)) {
                        Favorites.ids.remove(Long.valueOf(id));
                        Favorites.save(favActivity);
                    }
                    inFav.value = false;
                } else {
                    com.solnevo.wapp.net.GameSkin gameSkin3 = DetailsFragment.skin;
                    checks.NullChecks.checkNotNull(gameSkin3);
                    long id2 = gameSkin3.getId();
                    FragmentActivity favActivity2 = detailsFragment.requireActivity();
                    if (!Favorites.ids.contains(id2)) {
                        Favorites.ids.add(Long.valueOf(id2));
                        Favorites.save(favActivity2);
                    }
                    inFav.value = true;
                }
                // Both branches end here, so the tint always follows the new value.
                detailsFragment.setFavoriteTint(inFav.value);
                return;
        }
    }
}
