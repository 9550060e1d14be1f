package androidx.fragment.app;

import android.view.View;
import android.widget.TextView;

import net.bfcbgw.mod.master.R;

/** The binding of a statistic item: c is its label, d its value. */
public final class i0_2 {
    public final TextView c;
    public final TextView d;

    public i0_2(TextView c, TextView d) {
        this.c = c;
        this.d = d;
    }

    public static i0_2 d(View view) {
        return new i0_2(view.findViewById(R.id.label), view.findViewById(R.id.value));
    }
}
