/*
 * Pairs a statistic's label and value text views. bind looks both up by id inside the given item
 * view.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import net.bfcbgw.mod.master.R;

/** The views of statistic_item. */
public final class StatisticItemBinding {
    public final TextView label;
    public final TextView value;

    public StatisticItemBinding(TextView label, TextView value) {
        this.label = label;
        this.value = value;
    }

    public static StatisticItemBinding bind(View view) {
        return new StatisticItemBinding(view.findViewById(R.id.label), view.findViewById(R.id.value));
    }
}
