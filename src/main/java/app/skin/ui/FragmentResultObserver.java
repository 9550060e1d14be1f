package app.skin.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ValueSource;
import app.functions.UnaryFunction;
import app.lang.ValuePair;
import app.listeners.DialogCancelListener;
import app.refs.IntHolder;
import app.storage.ReviewUtils;

import appdata.Favorites;

import com.solnevo.wapp.fragments.fav.FavFragment;
import com.solnevo.wapp.fragments.home.HomeFragment;
import com.solnevo.wapp.net.GameSkin;

import java.util.ArrayList;
import java.util.List;

import net.bfcbgw.mod.master.R;

import views.ViewLookup;

/**
 * Serves three owners; the constructor fixes kind, and onChanged() branches on it.
 */
public final class FragmentResultObserver implements Observer, ValueSource.Listener {

    // 0 => FavFragment
    // 1 => HomeFragment
    // 2 => UnaryFunction
    public final int kind;
    /**
     * The runtime type of owner depends on kind and is cast back in onChanged().
     */
    public final Object owner;

    public FragmentResultObserver(HomeFragment owner) {
        this.kind = 1;
        this.owner = owner;
    }

    public FragmentResultObserver(FavFragment owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public FragmentResultObserver(UnaryFunction owner) {
        this.kind = 2;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object t) {
        switch (kind) {
            case 0:
                FavFragment fav = (FavFragment) owner;
                // The first field of t is expected to hold the skin list or null.
                ValuePair favFragmentResult = (ValuePair) t;

                // Return if there is no skin list
                if(favFragmentResult.first == null) {
                    // With no list, nothing is updated: the helper text stays visible and no
                    // review dialog is shown.
                    break;
                }

                // Keep only the skins whose ids are saved
                final List<GameSkin> downloadedSkins = new ArrayList<>();
                // This is an unchecked cast; every element must be a GameSkin. Order of the input
                // list is kept.
                for (GameSkin skin : (Iterable<GameSkin>) (List) favFragmentResult.first) {
                    // Only skins whose id is in Favorites.ids reach the favorites list; the
                    // adapter is set even when none match.
                    if (Favorites.ids.contains(skin.getId())) {
                        downloadedSkins.add(skin);
                    }
                }

                // The favorite skin list is not empty, so remove the helping text
                if(!downloadedSkins.isEmpty()) {
                    fav.binding.helperText.setVisibility(View.GONE);
                }
                // Setup favorite skin list view adapter
                fav.binding.favList.setAdapter(new FavoriteAdapter(downloadedSkins, new SkinSelectHandler(fav)));

                // Show app review dialog
                if(ReviewUtils.savedRating == -1) {
                    // Collect the full skins list
                    final List<GameSkin> newSkinsList = (List<GameSkin>) favFragmentResult.first;

                    // Setup dialog view
                    final View view = fav.getLayoutInflater().inflate(R.layout.rating_dialog, null, false);
                    // missingId tracks the current lookup so the exception names the first missing
                    // view. text and title are only checked for presence and are not used
                    // afterwards.
                    int missingId = R.id.actionBtn;
                    Button button = ViewLookup.findChildViewById(view, R.id.actionBtn);
                    if (button != null) {
                        missingId = R.id.ratingBar;
                        RatingBar ratingBar = ViewLookup.findChildViewById(view, R.id.ratingBar);
                        if (ratingBar != null) {
                            missingId = R.id.recyclerView;
                            RecyclerView recyclerView = ViewLookup.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                missingId = R.id.text;
                                if (ViewLookup.findChildViewById(view, R.id.text) != null) {
                                    missingId = R.id.title;
                                    if (ViewLookup.findChildViewById(view, R.id.title) != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;

                                        // Setup dialog builder
                                        AlertDialog.Builder alertDialogBuilder
                                                = new AlertDialog.Builder(fav.requireContext());
                                        // Attach the dialog view
                                        alertDialogBuilder.setView(layout);
                                        // The dialog is created before the listeners so the submit
                                        // listener can dismiss this instance.
                                        final AlertDialog dialog = alertDialogBuilder.create();

                                        // Shared holder for the rating bar value
                                        final IntHolder rating = new IntHolder();
                                        // -1 is the unset marker that RatingSubmitListener
                                        // rejects.
                                        rating.value = -1;

                                        // Setup listeners
                                        dialog.setOnCancelListener(new DialogCancelListener(fav));
                                        ratingBar.setOnRatingBarChangeListener(
                                                new RatingChangeListener(rating)
                                        );

                                        // Setup new skins list
                                        recyclerView.setAdapter(
                                                new SkinAdapter(newSkinsList)
                                        );

                                        // Setup submit button
                                        button.setOnClickListener(
                                                new RatingSubmitListener(rating, fav, dialog)
                                        );

                                        // Show the dialog
                                        dialog.show();
                                        // Returns from onChanged() so the missing-view exception below is
                                        // skipped.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached when a rating was already saved, so no dialog is shown. The unfiltered
                // list, not the favorites, fills the dialog.
                break;
            case 2:
                // A function owner receives the result as it is.
                ((UnaryFunction) owner).invoke(t);
                break;
            default:
                // Reached for kind 1, so owner is a HomeFragment here.
                HomeFragment home = (HomeFragment) owner;
                ValuePair homeFragmentResult = (ValuePair) t;

                // Display error
                if(homeFragmentResult.second != null) {
                    // The error toast is independent of the list check below; a result with both
                    // an error and a list shows the toast and updates the adapter.
                    Toast.makeText(home.requireContext(), home.getString(
                                    R.string.error,
                                    homeFragmentResult.second
                            ), Toast.LENGTH_LONG)
                            .show();
                }

                // Return if there is no skin list
                if(homeFragmentResult.first == null) {
                    // Without a list the current adapter is left in place.
                    break;
                }

                // Update adapter
                home.binding.recyclerView.setAdapter(new FavoriteAdapter(
                        (List<GameSkin>) homeFragmentResult.first,
                        new SkinSelectHandler(home)
                ));
                break;
        }
    }
}
