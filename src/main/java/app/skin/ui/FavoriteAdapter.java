/*
 * Shows a list of GameSkin values as cards with a title, an author, the first image and an action
 * button. onCreateViewHolder inflates recycler_fav and checks each required child before building
 * a RecyclerFavBinding. onBindViewHolder reads the skin at the position and fills that binding. A
 * tap on the button or the card goes through SkinClickListener to the adapter's onSkinClick
 * callback.
 */
package app.skin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.RecyclerFavBinding;
import app.functions.UnaryFunction;
import app.lang.NoValue;

import com.bumptech.glide.Glide;
import com.solnevo.wapp.net.GameSkin;

import java.util.List;

import net.bfcbgw.mod.master.R;

import util.ViewUtils;
import views.ViewLookup;

public final class FavoriteAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from the constructor, not copied, so getItemCount and binding read the
     * list's current contents.
     */
    public List<GameSkin> skins;
    /**
     * Read when a click happens, not when a row is bound, so assigning a new function here affects
     * rows already on screen.
     */
    public UnaryFunction<? super GameSkin, NoValue> onSkinClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Collect data
        final GameSkin gameSkin = skins.get(position);

        // Fill text details
        ((TextView) ((FavoriteViewHolder) holder).binding.itemTitle).setText(gameSkin.getTitle());
        ((TextView) ((FavoriteViewHolder) holder).binding.itemSubTitle).setText(gameSkin.getAuthor());

        // Load item image view
        if (!gameSkin.getImgs().isEmpty()) {
            // Only the first image is used; skins with an empty image list clear the recycled row's image.
            Glide.with(((CardView) ((FavoriteViewHolder) holder).binding.root).getContext())
                    .load((String) gameSkin.getImgs().get(0))
                    .into((ImageView) ((FavoriteViewHolder) holder).binding.imageView);
        } else {
            Glide.with(((FavoriteViewHolder) holder).binding.root.getContext())
                    .clear(((FavoriteViewHolder) holder).binding.imageView);
        }

        // Configure the action button for this skin
        RecyclerFavBinding holderBinding = ((FavoriteViewHolder) holder).binding;
        // Listeners are set again on every bind, so a recycled row's clicks reach the skin now at
        // its position and not the one it showed before.
        ViewUtils.bindActionButton(holderBinding.actionBtn, gameSkin);

        // Set button and item listeners
        ((Button) holderBinding.actionBtn).setOnClickListener(new SkinClickListener(FavoriteAdapter.this, gameSkin, 0));
        ((CardView) holderBinding.root).setOnClickListener(new SkinClickListener(FavoriteAdapter.this, gameSkin, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_fav, parent, false);

        // missingId always names the next child to be looked up and moves forward after each
        // lookup that succeeds. If any lookup returns null, the chain falls through with the first
        // absent id in the order actionBtn, imageView, itemSubTitle, itemTitle. For example, a
        // layout without imageView reaches the throw with missingId set to R.id.imageView.
        int missingId = R.id.actionBtn;
        Button button = ViewLookup.findChildViewById(view, R.id.actionBtn);
        if (button != null) {
            missingId = R.id.imageView;
            ImageView imageView = ViewLookup.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                missingId = R.id.itemSubTitle;
                TextView subTitle = ViewLookup.findChildViewById(view, R.id.itemSubTitle);
                if (subTitle != null) {
                    missingId = R.id.itemTitle;
                    TextView title = ViewLookup.findChildViewById(view, R.id.itemTitle);
                    if (title != null) {
                        // The inflated root is cast directly, so recycler_fav must have a CardView
                        // at its root or this line throws ClassCastException.
                        CardView cardView = (CardView) view;
                        RecyclerFavBinding binding = new RecyclerFavBinding(cardView, button, imageView, subTitle, title);
                        return new FavoriteViewHolder(binding);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name, so the
        // message shows which layout child is absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public FavoriteAdapter(List<GameSkin> skinList, UnaryFunction<? super GameSkin, NoValue> onSkinClick) {
        this.skins = skinList;
        this.onSkinClick = onSkinClick;
    }

    @Override
    public int getItemCount() {
        return skins.size();
    }

    /**
     * Keeps the binding so that onBindViewHolder reaches the child views without looking them up
     * again. The card root is the item view given to RecyclerView.
     */
    public final class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerFavBinding binding;

        public FavoriteViewHolder(RecyclerFavBinding binding) {
            super((CardView) binding.root);
            this.binding = binding;
        }
    }
}
