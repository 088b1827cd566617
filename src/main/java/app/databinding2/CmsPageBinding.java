/*
 * Abstract data-binding base for a layout that holds a WebView; it keeps the bound page model and
 * the WebView handed to its constructor.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.CMSPageDataModel;

public abstract class CmsPageBinding extends ViewDataBinding {
    // fields
    public CMSPageDataModel page;
    public final WebView webView;

                public CmsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
                        super(_bindingComponent, _root, _localFieldCount);
                        this.webView = webView;
                                    }

    /**
     * A concrete binding implements this; the page may be null.
     */
    public abstract void setPage(@Nullable CMSPageDataModel Page);

}
