/*
 * Abstract binding base for one downloadable-product row. It keeps the title text view and
 * declares the downloads entry and its handler, with an abstract setter for each.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.DownloadableProductsHolder;
import com.lorvilia.mobikul.models.user.DownloadsList;

/**
 * A base class for Downloads List view
 */
public abstract class DownloadItemBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView titleText;

    // property fields
    public DownloadsList downloads;
    public DownloadableProductsHolder downloadHandler;

    public DownloadItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // The title view is final, so it is fixed for the life of the binding.
        this.titleText = titleText;
    }

    public abstract void setDownloads(DownloadsList downloads);

    public abstract void setDownloadHandler(DownloadableProductsHolder downloadHandler);
}
