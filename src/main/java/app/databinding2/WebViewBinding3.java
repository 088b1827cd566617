/*
 * Abstract binding base that holds a WebView, stored as paymentWebview, passed in by a concrete
 * subclass for direct access.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
    public final android.webkit.WebView paymentWebview;

    public WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView paymentWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentWebview = paymentWebview;
    }
}
