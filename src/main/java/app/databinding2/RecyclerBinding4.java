/*
 * A binding for a layout built around a RecyclerView. It passes the base arguments up and declares
 * no field of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    public RecyclerBinding4(Object obj, View view, int i,
                            RecyclerView recyclerView) {
        super(obj, view, i);
    }
}
