/*
 * Binds one downloadable-product row and carries out its two tap actions. setDownloadHandler,
 * setDownloads and invalidateAll set dirty bits 0x1, 0x2 and 0x4. executeBindings copies the row's
 * text fields from the DownloadsList when 0x2 or 0x4 is set, and attaches the click listeners only
 * on 0x4. A tap on the product area opens the order details screen for the row's increment id. A
 * tap on the download area either asks for storage permission or starts a download request through
 * Retrofit whose result goes to DownloadProductsSubscriber. Both actions read the handler and the
 * downloads at tap time and do nothing if either is null.
 */
package app.databinding2;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import app.listeners.ClickListener;
import app.checkout.BindingAdapters;
import app.checkout.DeviceUtils;
import app.checkout.ViewUtils;
import app.ui.dialogs.DownloadProductsSubscriber;
import app.ui.dialogs.DownloadableProductsHolder;
import com.cartpk.android1.R;
import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity;
import com.lorvilia.mobikul.activities.OrderDetailsActivity;
import com.lorvilia.mobikul.models.user.DownloadsList;
import com.lorvilia.mobikul.network.ApiClient;
import com.lorvilia.mobikul.network.ApiDetails;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.adapters.TextViewBindingAdapter;

import retrofit2.Retrofit;

public class DownloadItemBinding2 extends DownloadItemBinding implements ClickListener.ClickHandler {
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final android.widget.RelativeLayout productLayout;
    public final androidx.appcompat.widget.AppCompatTextView productNameText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView remainingText;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    public final androidx.appcompat.widget.LinearLayoutCompat downloadLayout;
    public final android.view.View.OnClickListener mCallback36;
    public final android.view.View.OnClickListener mCallback37;

    public DownloadItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine views are collected by tag index; index 2 is the title text held by the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private DownloadItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so nothing is observed and onFieldChange always returns
        // false; changes arrive only through the setters and invalidateAll.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.productLayout = (android.widget.RelativeLayout) bindings[1];
        this.productLayout.setTag(null);
        this.productNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.productNameText.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.dateText.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.statusText.setTag(null);
        this.remainingText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.remainingText.setTag(null);
        this.messageText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.messageText.setTag(null);
        this.downloadLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.downloadLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is attached to productLayout and id 2 to downloadLayout in executeBindings.
        mCallback36 = new ClickListener(this, 1);
        mCallback37 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int flag, View view) {
        if (flag != 1) {
            if (flag == 2) {
                DownloadableProductsHolder downloadHandler = this.downloadHandler;
                DownloadsList description = this.downloads;
                if (downloadHandler != null && description != null) {
                    // The row's hash is used twice: inside the cache-key digest and as the
                    // request's last argument.
                    String hash = description.getHash();
                    // checkSelfPermission returns 0 only when the permission is granted, so a
                    // nonzero result means write access is missing; on API levels below 23 that
                    // case ends here with no request.
                    if (ContextCompat.checkSelfPermission(downloadHandler.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                            // The tap ends after asking; the download is not started in this call.
                            downloadHandler.activity.requestPermissions(permissions, 1003);
                        }
                    } else {
                        downloadHandler.activity.loadingState().set(true);
                        // The identifier is a SHA-256 hex digest of "downloadProduct" followed by
                        // the customer token, the store id and the row's hash. It must be stored
                        // on the activity before the next lines, which read it back as the cache
                        // key for the ETag.
                        downloadHandler.activity.setMHashIdentifier(ViewUtils.Companion.sha256Hex(new StringBuilder("downloadProduct")
                                .append(DeviceUtils.SessionUtils.getCustomerToken(downloadHandler.activity))
                                .append(DeviceUtils.SessionUtils.getStoreId(downloadHandler.activity)).append(hash).toString()));
                        MyDownloadableProductsActivity activity = downloadHandler.activity;
                        String eTag = BaseActivity.Companion.getProductCache().getETag(downloadHandler.activity.getMHashIdentifier());
                        Retrofit retrofit = ApiClient.Companion.getClient();
                        // The request carries the cached ETag with the token, store id and hash.
                        // subscribeOn(Schedulers.io()) runs the call off the main thread, and
                        // observeOn(AndroidSchedulers.mainThread()) delivers the result to the
                        // subscriber on the main thread.
                        retrofit.create(ApiDetails.class).downloadProduct(eTag, DeviceUtils.SessionUtils.getCustomerToken(activity),
                                DeviceUtils.SessionUtils.getStoreId(activity), hash)
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                .subscribe(new DownloadProductsSubscriber(downloadHandler, downloadHandler.activity, true));
                    }
                }
            }
        }
        else {
            DownloadableProductsHolder downloadHandler = this.downloadHandler;
            DownloadsList description = this.downloads;
            if (downloadHandler != null && description != null) {
                String descriptionIncrementId = description.getIncrementId();
                // On a product-area tap, the order's increment id is passed to
                // OrderDetailsActivity under the "incrementId" extra.
                Intent intent = new Intent(downloadHandler.activity, OrderDetailsActivity.class);
                intent.putExtra("incrementId", descriptionIncrementId);
                downloadHandler.activity.startActivity(intent);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorvilia.mobikul.models.user.DownloadsList model = this.downloads;
        // 0x6 covers a new downloads value or a full refresh; a handler change (0x1) alone
        // rewrites no text.
        long descriptionFlags = dirtyFlags & 0x6L;
        int descriptionStringIsOrderExistViewGONEViewVISIBLE = 0;
        java.lang.String modelProName = null;
        java.lang.String modelDate;
        java.lang.String modelStatus;
        java.lang.String modelMessage;
        java.lang.String modelState;
        java.lang.String remainingDownloadsString;
        java.lang.String titleString;

        if (descriptionFlags != 0) {
            boolean modelIsOrderExist;
            java.lang.String descriptionRemainingDownloads;
            java.lang.String descriptionIncrementId = null;
            // With no downloads set, the fields read from it are null and isOrderExist counts as
            // false, which leaves the message view visible.
            if (model != null) {
                modelState = model.getState();
                modelDate = model.getDate();
                modelIsOrderExist = model.isOrderExist();
                modelStatus = model.getStatus();
                modelProName = model.getProName();
                descriptionRemainingDownloads = model.getRemainingDownloads();
                modelMessage = model.getMessage();
                descriptionIncrementId = model.getIncrementId();
            } else {
                modelIsOrderExist = false;
                modelState = null;
                modelDate = null;
                modelStatus = null;
                descriptionRemainingDownloads = null;
                modelMessage = null;
            }
            if (descriptionFlags != 0) {
                if(modelIsOrderExist) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // An existing order hides the message (GONE); otherwise the message is shown.
            descriptionStringIsOrderExistViewGONEViewVISIBLE = ((modelIsOrderExist) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The remaining-downloads count is formatted into the remaining_downloads_x_amount
            // string resource.
            remainingDownloadsString = remainingText.getResources().getString(R.string.remaining_downloads_x_amount, descriptionRemainingDownloads);
            // Example: increment id 000000123 gives the title "#000000123".
            titleString = "#" + descriptionIncrementId;
        } else {
            modelState = null;
            remainingDownloadsString = null;
            titleString = null;
            modelDate = null;
            modelStatus = null;
            modelMessage = null;
        }
        // Listeners are attached only on a full refresh, because 0x4 comes only from
        // invalidateAll; the handler is read at tap time, so setting it later needs no new
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.productLayout.setOnClickListener(mCallback36);
            this.downloadLayout.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.productNameText, modelProName);
            TextViewBindingAdapter.setText(this.dateText, modelDate);
            TextViewBindingAdapter.setText(this.statusText, modelStatus);
            // Besides the status text, the state value styles the status view through
            // BindingAdapters.setStatusStyle.
            BindingAdapters.setStatusStyle(this.statusText, modelState);
            TextViewBindingAdapter.setText(this.remainingText, remainingDownloadsString);
            TextViewBindingAdapter.setText(this.messageText, modelMessage);
            this.messageText.setVisibility(descriptionStringIsOrderExistViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setDownloads(DownloadsList Description) {
        // The views are not touched here; they change when the scheduled pass runs executeBindings
        // with bit 0x2 set.
        this.downloads = Description;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setDownloadHandler(DownloadableProductsHolder DownloadHandler) {
        this.downloadHandler = DownloadHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
