/*
 * An abstract binding holder for a content layout that stores only the LinearLayoutCompat wrapper;
 * the pages and sections RecyclerViews passed to the constructor are not kept in fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
     public final LinearLayoutCompat contentLayout;

     public ContentListBinding(Object bindingComponent, View view, int prev, LinearLayoutCompat contentLayout, RecyclerView pages, RecyclerView sections){
          super(bindingComponent, view, prev);
          this.contentLayout = contentLayout;
     }
}
