/*
 * Binds a CMS page model to a layout holding a WebView and a progress bar. While no page is set
 * the spinner shows; once a page arrives, its HTML content is wrapped in a fixed document shell
 * and loaded into the WebView. Setting the page, or the observed page reporting a change, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under a lock
 * and touches the views only when a relevant bit was set. The constructor's closing invalidateAll
 * is what makes the first pass apply the initial visibility.
 */
package app.databinding2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.LocaleHelper;
import app.util.AlertUtils;

import com.lorvilia.mobikul.models.extra.CMSPageDataModel;

public class CmsPageBinding2 extends CmsPageBinding {

    public final RelativeLayout rootLayout;

    public final ProgressBar progressBar;
    /**
     * Bit 1 marks a page change and bit 2 a full refresh. Starting at -1 sets every bit, but the
     * constructor's invalidateAll replaces this with 2 before any bind runs.
     */
    public long dirtyFlags = -1;

    public CmsPageBinding2(DataBindingComponent bindingComponent, View view) {
        // Maps exactly three views: slot 0 is the root layout, 1 the WebView and 2 the progress
        // bar. No id table is needed because every view carries a binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Views are mapped once and handed over to the initializing constructor
    private CmsPageBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (WebView) bindings[1]);
        // Tags used to locate views during mapping are cleared once each view has been found.
        this.webView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Registering the binding on the root view lets DataBindingUtil.getBinding find it again
        // from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        int webViewVis;
        int progressBarVis;
        String webBody;
        // Reading and clearing the flags in one locked step means a change arriving mid-bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CMSPageDataModel model = this.page;
        // Mask 3 means either the page changed (bit 1) or a full refresh is running (bit 2).
        if ((flags & 3) != 0) {
            if (model != null) {
                webBody = model.getContent();
            } else {
                webBody = null;
            }
            int isPageNull = model == null ? 1 : 0;
            if ((flags & 3) != 0) {
                long j;
                if (isPageNull != 0) {
                    flags |= 8;
                    j = 32;
                } else {
                    flags |= 4;
                    j = 16;
                }
                flags |= j;
            }
            // A null page hides the WebView (8 is View.GONE) and shows the progress bar (0 is
            // View.VISIBLE); a non-null page flips both.
            webViewVis = isPageNull != 0 ? 8 : 0;
            progressBarVis = isPageNull != 0 ? 0 : 8;
        } else {
            // These defaults are never applied, because every view update below tests the same
            // mask 3.
            webBody = null;
            webViewVis = 0;
            progressBarVis = 0;
        }
        if ((flags & 3) != 0) {
            this.webView.setVisibility(webViewVis);
            WebView webView = this.webView;
            boolean nightMode = false;
            // A page whose content is null still makes the WebView visible, but loads nothing new
            // into it.
            if (webBody != null) {
                // The page content is placed between a fixed head (style sheets and a script) and
                // the closing tags, then loaded with an empty base URL and UTF-8 encoding.
                webView.loadDataWithBaseURL("", new StringBuilder().append("<!DOCTYPE html><html lang=\"en\"><head><style>img{    height: auto;    max-width: 100%;}</style><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><meta charset=\"utf-8\"><link rel=\"stylesheet\" type=\"text/css\" href=\"https://www.shop.example/index.php/pub/media/styles.css\" media=\"all\"><link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"https://www.shop.example/index.php/pub/static/version1552020129/_cache/merged/9e5d309101b494f03ad662f3809381e2.min.css\"><link rel=\"stylesheet\" type=\"text/css\" media=\"screen and (min-width: 768px)\" href=\"https://www.shop.example/index.php/pub/static/version1552020129/frontend/Magento/luma/en_US/css/styles-l.min.css\"><script type=\"text/javascript\" src=\"https://www.shop.example/index.php/pub/static/version1552020129/_cache/merged/46c637c347e4d4a95871eb42fdf6692b.min.js\"></script></head><body data-container=\"body\" class=\"cms-privacy-policy-cookie-restriction-mode cms-page-view\" style=\"padding:20px 5px 5px 5px;\"><div class=\"page-wrapper\"><main id=\"maincontent\" class=\"page-main\"><div class=\"columns\"><div class=\"column main\">").append(webBody).append("</div>").append("</div>").append("</main>").append("</div>").append("</body>").append("</html>").toString(), "text/html; charset=utf-8", "UTF-8", "");
                WebSettings webSettings = webView.getSettings();
                try {
                    Context context = webView.getContext();
                    Resources resources = context.getResources();
                    // Masking uiMode with Configuration's night mask (48) and comparing with 32
                    // detects night mode; only then is forced dark rendering switched on.
                    if ((resources.getConfiguration().uiMode & 48) == 32) {
                        nightMode = true;
                    }
                    if (nightMode) {
                        androidx.webkit.WebSettingsCompat.setForceDark(webSettings, androidx.webkit.WebSettingsCompat.FORCE_DARK_ON);
                    }
                } catch (Exception ex) {
                    // Any failure while applying dark mode is printed and swallowed, so the font
                    // size and locale below are still set.
                    ex.printStackTrace();
                }
                webSettings.setDefaultFontSize(14);
                Context context2 = webView.getContext();
                // Called with the WebView's context after each content load.
                LocaleHelper.setAppLocale(context2);
            }
        }
        if ((flags & 3) != 0) {
            this.progressBar.setVisibility(progressBarVis);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, which mask 3 in executeBindings still catches, so a full refresh
            // redraws everything from the current page.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, the page registered in setPage.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePage((CMSPageDataModel) object, fieldId);
    }

    private boolean onChangePage(CMSPageDataModel page, int fieldId) {
        // Only whole-object notices (field id 0) mark the page dirty; returning false for any
        // other id tells the framework no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding2.CmsPageBinding
    public void setPage(CMSPageDataModel page) {
        // Moves the change observer from the old page to the new one before storing it, so later
        // notifications from the previous page no longer reach onFieldChange.
        updateRegistration(0, page);
        this.page = page;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
