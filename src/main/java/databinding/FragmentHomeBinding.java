/*
 * Wraps the RecyclerView that is fragment_home's root; HomeFragment returns it as its view.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_home, whose root is the skin list. */
public final class FragmentHomeBinding {
    public final RecyclerView recyclerView;

    public FragmentHomeBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
