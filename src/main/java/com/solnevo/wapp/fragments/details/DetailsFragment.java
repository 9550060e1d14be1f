/*
 * Fragment that inflates the details screen for the skin held in a static field, looking up every
 * required view by id and throwing a NullPointerException that names the first one missing. Once
 * bound, it fills title, author, description and images from the skin, shows four statistics only
 * for skins of type "game", links a tab row to a pager, and wires the favorite and action buttons.
 * The static skin has to be set before the view is created; if it is null only an error toast
 * appears. The binding exists only from onCreateView to onDestroyView, so setCheckingState and
 * setFavoriteTint need a live view.
 */
package com.solnevo.wapp.fragments.details;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solnevo.wapp.net.GameSkin;

import databinding.FragmentDetailsBinding;
import databinding.StatisticItemBinding;

import app.listeners.DetailsClickListener;
import app.listeners.DetailsPagerAdapter;
import app.listeners.EmptyTabListener;
import app.listeners.NavClickListener;

import drawables.DrawableLoader;

import appdata.Favorites;

import refs.BooleanHolder;

import java.util.List;
import java.util.Objects;

import layoutbinding.IncludedLayoutBinding;

import listutil.Lists;

import net.bfcbgw.mod.master.R;

import util.ViewUtils;

import views.ViewLookup;

public final class DetailsFragment extends Fragment {
    /**
     * Shared by every instance and read by both onCreateView and setCheckingState; null at view
     * creation leads to the error toast.
     */
    public static GameSkin skin;
    /**
     * Non-null only after a successful onCreateView until onDestroyView, which clears it so the
     * destroyed view tree isn't held.
     */
    public FragmentDetailsBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_details, viewGroup, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.backBtn;
        ImageView backBtn = (ImageView) ViewLookup.findChildViewById(inflate, R.id.backBtn);
        // Lookup failures of the outer views break out of this labeled block to the single throw
        // at the end, with missingId holding the id that failed.
        lookup:
        {
            if (backBtn != null) {
                missingId = R.id.bigImage;
                ImageView bigImage = (ImageView) ViewLookup.findChildViewById(inflate, R.id.bigImage);
                if (bigImage != null) {
                    missingId = R.id.content;
                    TextView content = (TextView) ViewLookup.findChildViewById(inflate, R.id.content);
                    if (content != null) {
                        missingId = R.id.favBtn;
                        ImageView favBtn = (ImageView) ViewLookup.findChildViewById(inflate, R.id.favBtn);
                        if (favBtn != null) {
                            missingId = R.id.header_title;
                            TextView headerTitle = (TextView) ViewLookup.findChildViewById(inflate, R.id.header_title);
                            if (headerTitle != null) {
                                missingId = R.id.includeGameStatistic;
                                View statisticView = ViewLookup.findChildViewById(inflate, R.id.includeGameStatistic);
                                if (statisticView != null) {
                                    // Lookups inside the included statistic layout track their own
                                    // id and throw from within the block, so their message names
                                    // the missing child.
                                    int missingStatisticId = R.id.created;
                                    View createdView = ViewLookup.findChildViewById(statisticView, R.id.created);
                                    if (createdView != null) {
                                        StatisticItemBinding createdItem = StatisticItemBinding.bind(createdView);
                                        missingStatisticId = R.id.online;
                                        View onlineView = ViewLookup.findChildViewById(statisticView, R.id.online);
                                        if (onlineView != null) {
                                            StatisticItemBinding onlineItem = StatisticItemBinding.bind(onlineView);
                                            missingStatisticId = R.id.size;
                                            View sizeView = ViewLookup.findChildViewById(statisticView, R.id.size);
                                            if (sizeView != null) {
                                                StatisticItemBinding sizeItem = StatisticItemBinding.bind(sizeView);
                                                // The statistic root is cast only after all four
                                                // children are found, and it is passed twice: as the
                                                // binding's root and as one of its fields.
                                                LinearLayout statisticLayout = (LinearLayout) statisticView;
                                                missingStatisticId = R.id.visits;
                                                View visitsView = ViewLookup.findChildViewById(statisticView, R.id.visits);
                                                if (visitsView != null) {
                                                    StatisticItemBinding visitsItem = StatisticItemBinding.bind(visitsView);
                                                    // This binding class serves both included layouts:
                                                    // here its createdOrActionButton, online,
                                                    // sizeOrImage and visitsOrTitle fields hold the four
                                                    // statistic items, while for the top bar the same
                                                    // fields hold a button, an image and text views.
                                                    IncludedLayoutBinding statisticBinding = new IncludedLayoutBinding(statisticLayout, createdItem, onlineItem, sizeItem, statisticLayout, visitsItem);
                                                    // From here on missingId is set only after a lookup
                                                    // fails, just before breaking out, instead of ahead
                                                    // of each lookup.
                                                    View topBarView = ViewLookup.findChildViewById(inflate, R.id.includeTopBar);
                                                    if (topBarView != null) {
                                                        IncludedLayoutBinding topBarBinding = IncludedLayoutBinding.bind(topBarView);
                                                        TabLayout tabLayout = (TabLayout) ViewLookup.findChildViewById(inflate, R.id.tabLayout);
                                                        if (tabLayout != null) {
                                                            ViewPager2 viewPager2 = (ViewPager2) ViewLookup.findChildViewById(inflate, R.id.viewPager);
                                                            if (viewPager2 != null) {
                                                                // The inflated root must be a FrameLayout, or this
                                                                // cast fails.
                                                                FrameLayout frameLayout = (FrameLayout) inflate;
                                                                this.binding = new FragmentDetailsBinding(frameLayout, backBtn, bigImage, content, favBtn, headerTitle, statisticBinding, topBarBinding, tabLayout, viewPager2);
                                                                // Same listener class as the action button below,
                                                                // told apart by the second argument, 0 here and 1
                                                                // there.
                                                                backBtn.setOnClickListener(new NavClickListener(this, 0));
                                                                // View.setForeground is available on plain views
                                                                // only from API 23, hence the check; the theme's
                                                                // selectableItemBackground gives both image buttons
                                                                // press feedback.
                                                                if (Build.VERSION.SDK_INT > 22) {
                                                                    TypedValue typedValue = new TypedValue();
                                                                    requireContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                                                                    this.binding.favBtn.setForeground(DrawableLoader.getDrawable(requireContext(), typedValue.resourceId));
                                                                    this.binding.backBtn.setForeground(DrawableLoader.getDrawable(requireContext(), typedValue.resourceId));
                                                                }
                                                                if (skin == null) {
                                                                    // Duration 1 is Toast.LENGTH_LONG; the inflated
                                                                    // layout is still returned, showing its default
                                                                    // content.
                                                                    Toast.makeText(requireContext(), getString(R.string.error, "404"), 1).show();
                                                                } else {
                                                                    GameSkin gameSkin = skin;
                                                                    this.binding.headerTitle.setText(gameSkin.getTitle());
                                                                    ((TextView) this.binding.includeTopBar.visitsOrTitle).setText(gameSkin.getTitle());
                                                                    ((TextView) this.binding.includeTopBar.author).setText(gameSkin.getAuthor());
                                                                    this.binding.content.setText(gameSkin.getDescription());
                                                                    // With an empty image list neither image view is
                                                                    // loaded.
                                                                    if (!gameSkin.getImgs().isEmpty()) {
                                                                        // The first image always goes into the small top-bar
                                                                        // image.
                                                                        Glide.with(requireActivity()).load(gameSkin.getImgs().get(0)).into((ShapeableImageView) this.binding.includeTopBar.sizeOrImage);
                                                                        List<String> imgs = gameSkin.getImgs();
                                                                        // The second image is preferred for the large view
                                                                        String bigImageUrl;
                                                                        // Taking index 1 only when the list's last index is
                                                                        // at least 1 keeps a single-image list from failing
                                                                        // on get(1), so that list reuses its only image.
                                                                        if (1 <= Lists.lastIndex(imgs)) {
                                                                            bigImageUrl = imgs.get(1);
                                                                        } else {
                                                                            bigImageUrl = gameSkin.getImgs().get(0);
                                                                        }
                                                                        Glide.with(requireActivity()).load(bigImageUrl).into(this.binding.bigImage);
                                                                    }
                                                                    // Objects.equals accepts a null type, which then
                                                                    // counts as not a game; 8 is View.GONE, so the
                                                                    // statistics block takes no space.
                                                                    if (!Objects.equals(gameSkin.getType(), "game")) {
                                                                        ((LinearLayout) this.binding.includeGameStatistic.root).setVisibility(8);
                                                                    } else {
                                                                        ((StatisticItemBinding) this.binding.includeGameStatistic.online).label.setText(R.string.online);
                                                                        ((StatisticItemBinding) this.binding.includeGameStatistic.online).value.setText(ViewUtils.formatCount(gameSkin.getPlayersOnline()));
                                                                        ((StatisticItemBinding) this.binding.includeGameStatistic.createdOrActionButton).label.setText(R.string.created);
                                                                        TextView createdValue = ((StatisticItemBinding) this.binding.includeGameStatistic.createdOrActionButton).value;
                                                                        String createdDate = gameSkin.getCreated();
                                                                        // Only the first 10 characters of the created string
                                                                        // are shown, so the string must be at least that
                                                                        // long.
                                                                        createdValue.setText(createdDate.subSequence(0, 10).toString());
                                                                        ((StatisticItemBinding) this.binding.includeGameStatistic.visitsOrTitle).label.setText(R.string.visits);
                                                                        ((StatisticItemBinding) this.binding.includeGameStatistic.visitsOrTitle).value.setText(ViewUtils.formatCount(gameSkin.getVisits()));
                                                                        ((StatisticItemBinding) this.binding.includeGameStatistic.sizeOrImage).label.setText(R.string.server_size);
                                                                        ((StatisticItemBinding) this.binding.includeGameStatistic.sizeOrImage).value.setText(ViewUtils.formatCount(gameSkin.getMaxPlayer()));
                                                                    }
                                                                    DetailsPagerAdapter detailsPagerAdapter = new DetailsPagerAdapter(this);
                                                                    this.binding.viewPager.setAdapter(detailsPagerAdapter);
                                                                    TabLayout tabs = this.binding.tabLayout;
                                                                    ViewPager2 pager = this.binding.viewPager;
                                                                    // The strategy configures each tab as the mediator
                                                                    // creates it; attach has to run after the pager's
                                                                    // adapter is set, because the mediator fills the
                                                                    // tabs from that adapter.
                                                                    EmptyTabListener strategy = EmptyTabListener.INSTANCE;
                                                                    // Link the tabs with the pager
                                                                    TabLayoutMediator mediator = new TabLayoutMediator(tabs, pager, strategy);
                                                                    mediator.attach();
                                                                    // Held in a mutable holder so the click listener
                                                                    // works on the same favorite state rather than a
                                                                    // copied boolean.
                                                                    BooleanHolder favorite = new BooleanHolder();
                                                                    List<Long> favoriteIds = Favorites.ids;
                                                                    // Membership in the favorites id list decides the
                                                                    // initial favorite state and tint.
                                                                    favorite.value = favoriteIds.contains(gameSkin.getId());
                                                                    setFavoriteTint(favorite.value);
                                                                    this.binding.favBtn.setOnClickListener(new DetailsClickListener(favorite, this));
                                                                    Button button = (Button) this.binding.includeTopBar.createdOrActionButton;
                                                                    // The action button's state comes from the skin
                                                                    // here, and setCheckingState calls the same method
                                                                    // to restore it after a check.
                                                                    ViewUtils.bindActionButton(button, gameSkin);
                                                                    ((Button) this.binding.includeTopBar.createdOrActionButton).setOnClickListener(new NavClickListener(this, 1));
                                                                }
                                                                FrameLayout root = this.binding.root;
                                                                // Returned on both the populated path and the
                                                                // null-skin path.
                                                                return root;
                                                            }
                                                            // Reached only when the pager lookup failed;
                                                            // breaking out lands on the throw below.
                                                            missingId = R.id.viewPager;
                                                            break lookup;
                                                        }
                                                        missingId = R.id.tabLayout;
                                                        break lookup;
                                                    }
                                                    missingId = R.id.includeTopBar;
                                                    break lookup;
                                                }
                                            }
                                        }
                                    }
                                    // Names the missing statistic child; thrown here directly, so
                                    // the outer message below is never used for these ids.
                                    String message = "Missing required view with ID: ".concat(statisticView.getResources().getResourceName(missingStatisticId));
                                    throw new NullPointerException(message);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the resource name of whichever outer id failed, e.g. the backBtn id when the
        // very first lookup returns null.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * While checking, the action button is disabled and shows the checking text; on false it is
     * re-enabled and bindActionButton rewrites it from the current static skin.
     */
    public final void setCheckingState(boolean checking) {
        if (checking) {
            ((Button) this.binding.includeTopBar.createdOrActionButton).setEnabled(false);
            ((Button) this.binding.includeTopBar.createdOrActionButton).setText(getString(R.string.checking));
            return;
        }
        ((Button) this.binding.includeTopBar.createdOrActionButton).setEnabled(true);
        Button button = (Button) this.binding.includeTopBar.createdOrActionButton;
        GameSkin gameSkin = skin;
        ViewUtils.bindActionButton(button, gameSkin);
    }

    public final void setFavoriteTint(boolean favorite) {
        ImageView imageView;
        ColorStateList colorStateList;
        if (favorite) {
            imageView = this.binding.favBtn;
            // -1 is the ARGB int 0xFFFFFFFF, opaque white; a null list on the other branch removes
            // the tint so the image shows its own colors.
            colorStateList = ColorStateList.valueOf(-1);
        } else {
            imageView = this.binding.favBtn;
            colorStateList = null;
        }
        imageView.setImageTintList(colorStateList);
    }
}
