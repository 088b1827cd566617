/*
 * Declares a binding that keeps the WebView from its layout in a public final field, for callers
 * to drive directly.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final android.webkit.WebView webView;

    public WebViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
    final WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

}
