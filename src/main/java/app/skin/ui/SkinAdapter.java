/*
 * Binds a list of GameSkin values to rows whose whole view is one ShapeableImageView. Each time a
 * row is bound, it picks a random image from that skin's image list. onCreateViewHolder inflates
 * recycler_app_rating and wraps its root in a binding, and onBindViewHolder loads the chosen image
 * through Glide. The list is kept by reference from the constructor.
 */
package app.skin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.random.RandomSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.solnevo.wapp.net.GameSkin;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import databinding.RecyclerAppRatingBinding;

import net.bfcbgw.mod.master.R;

/**
 * Shows one image per skin item. Skins with no images have the recycled item's image cleared on bind.
 */
public final class SkinAdapter extends RecyclerView.Adapter {

    public List<GameSkin> skins;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Collect data
        final GameSkin gameSkin = skins.get(position);

        // Load a random image of the skin into the item view
        if (!gameSkin.getImgs().isEmpty()) {
            RequestManager requestManager = Glide.with(
                    ((SkinViewHolder) holder).binding.root.getContext());
            List<String> imgs = gameSkin.getImgs();
            if (imgs.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            // A new index is drawn on every bind, so a row scrolled away and back can show a
            // different image of the same skin. imgs.get needs the index in 0 to size − 1, for
            // example 0, 1 or 2 for three images.
            int index = RandomSource.instance.nextInt(imgs.size());
            requestManager
                    .load(imgs.get(index))
                    .into(((SkinViewHolder) holder).binding.image);
        } else {
            Glide.with(((SkinViewHolder) holder).binding.root.getContext())
                    .clear(((SkinViewHolder) holder).binding.image);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_app_rating, parent, false);

        // Throws NullPointerException with the message "rootView" before the cast if inflation
        // returns null.
        Objects.requireNonNull(view, "rootView");
        // The layout's root must itself be a ShapeableImageView; any other root type makes this
        // cast fail.
        ShapeableImageView imageView = (ShapeableImageView) view;
        // Because the root is the image, the same view fills both binding fields. SkinViewHolder
        // uses it as the item view, and onBindViewHolder uses it as the Glide target.
        RecyclerAppRatingBinding binding = new RecyclerAppRatingBinding(imageView, imageView);
        return new SkinViewHolder(binding);
    }

    public SkinAdapter(List<GameSkin> gameSkinList) {
        skins = gameSkinList;
    }

    @Override
    public int getItemCount() {
        return skins.size();
    }

    public final class SkinViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerAppRatingBinding binding;

        public SkinViewHolder(RecyclerAppRatingBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
