/*
 * Abstract base that keeps the totals LinearLayoutCompat for subclasses such as
 * InvoiceDetailsBinding, which clears its tag and sets its height.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderDetailsBinding5 extends ViewDataBinding {
    public final LinearLayoutCompat totalsLayout;

    public OrderDetailsBinding5(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.totalsLayout = linearLayoutCompat;
    }
}
