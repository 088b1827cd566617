/*
 * Declares a binding for web content whose constructor takes a WebView but keeps no reference to
 * it, leaving only the root reachable.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    public WebContentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
    final WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
