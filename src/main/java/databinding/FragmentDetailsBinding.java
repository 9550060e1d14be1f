/*
 * Holds the ten views of fragment_details, each set once by the constructor. The two included
 * layouts share the IncludedLayoutBinding type, so their slots mean different things:
 * includeGameStatistic holds the statistics items, and includeTopBar holds the top bar's button,
 * icon, author and title.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import layoutbinding.IncludedLayoutBinding;

/** The views of fragment_details. */
public final class FragmentDetailsBinding {
    public final FrameLayout root;
    public final ImageView backBtn;
    public final ImageView bigImage;
    public final TextView content;
    public final ImageView favBtn;
    public final TextView headerTitle;
    /**
     * Its slots hold the created, online, size and visits items as untyped Objects, which callers
     * must cast.
     */
    public final IncludedLayoutBinding includeGameStatistic;
    public final IncludedLayoutBinding includeTopBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentDetailsBinding(FrameLayout root, ImageView backBtn, ImageView bigImage, TextView content, ImageView favBtn,
            TextView headerTitle, IncludedLayoutBinding includeGameStatistic, IncludedLayoutBinding includeTopBar,
            TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.backBtn = backBtn;
        this.bigImage = bigImage;
        this.content = content;
        this.favBtn = favBtn;
        this.headerTitle = headerTitle;
        this.includeGameStatistic = includeGameStatistic;
        this.includeTopBar = includeTopBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
