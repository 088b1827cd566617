/*
 * Binds a settings screen to a NotificationPresenter held in mFilterData, a SettingsHandler held
 * in mSortOptions, and a last-updated string held in mSearchText. Setters and presenter
 * notifications raise bits in dirtyFlags; executeBindings takes and clears them, copies presenter
 * flags onto six switches, enables and colours three of them by pushEnabled, formats label text,
 * and attaches every listener on a full rebind. The two-way listeners run the other way: each
 * reads a switch, writes a presenter field and stores it through SharedPreferences or
 * SessionUtils. Clicks carry source ids 1 to 4 into onClick, which goes back, clears stored search
 * or product data, or opens app settings.
 */
package app.databinding2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.checkout.BindingAdapters;
import app.checkout.ProductCache;
import app.checkout.SessionUtils;
import app.checkout.ViewUtils;
import app.delivery.ui.NotificationPresenter;
import app.listeners.ClickListener;
import app.util.AlertUtils;
import app.ui.dialogs.SettingsHandler;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikul.activities.HomeActivity;

public class SettingsBinding extends FilterSheetBinding implements ClickListener.ClickHandler {
    /**
     * Maps four layout ids to indexes 13 to 16 of the array that mapBindings fills; the static
     * block registers only these four.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final AppCompatImageView backButton;
    public final SwitchCompat allNotificationsSwitch;
    public final SwitchCompat recentlyViewedSwitch;
    public final SwitchCompat searchHistorySwitch;
    public final View.OnClickListener reloadClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener clearSearchClickListener;
    public final View.OnClickListener clearRecentlyViewedClickListener;
    /**
     * Two-way listener for switchOne, attached by executeBindings on a full rebind. It reads the
     * switch state when it fires and hands it to the presenter's setAbandonedCartNotifications.
     * With no presenter set, the change stays on the switch alone.
     */
    public androidx.databinding.InverseBindingListener notificationsToggleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean notificationsStateValue = SettingsBinding.this.switchOne.isChecked();
            NotificationPresenter p = SettingsBinding.this.mFilterData;
            if (p != null) {
                p.setAbandonedCartNotifications(notificationsStateValue);
            }
        }
    };
    /**
     * Writes allNotificationsSwitch into pushEnabled, stores it under "allNotifications" in the
     * settingsPreference file opened with mode 0, then notifies property 2 on the presenter.
     * Through the registration made in setFilterData, onFieldChange turns that notification into
     * bit 8. The next executeBindings then re-enables and recolours switchOne, switchTwo and
     * switchThree without re-reading the other presenter fields.
     */
    public androidx.databinding.InverseBindingListener allNotificationsListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean allNotificationsValue = SettingsBinding.this.allNotificationsSwitch.isChecked();
            NotificationPresenter p = SettingsBinding.this.mFilterData;
            if (p != null) {
                p.pushEnabled = allNotificationsValue;
                Context context = p.fragment.getContext();
                if (context != null) {
                    boolean pushEnabled = p.pushEnabled;
                    // apply() commits the edit in memory at once and writes it to disk in the
                    // background, so there is no result to check.
                    SharedPreferences.Editor editor = context.getSharedPreferences("settingsPreference", 0).edit();
                    editor.putBoolean("allNotifications", pushEnabled).apply();
                    p.notifyPropertyChanged(2);
                    // Returns here in the normal case. The throw below is reached only when the
                    // fragment has no context, and by then pushEnabled has changed but has not
                    // been stored.
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        }
    };
    /**
     * Same pattern for recentlyViewedSwitch: it writes cartRecoveryEnabled and stores it under
     * "recentlyViewedProducts". No property is notified, so no other view is rebound.
     */
    public androidx.databinding.InverseBindingListener recentlyViewedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean recentlyViewedValue = SettingsBinding.this.recentlyViewedSwitch.isChecked();
            NotificationPresenter p = SettingsBinding.this.mFilterData;
            if (p != null) {
                p.cartRecoveryEnabled = recentlyViewedValue;
                Context context = p.fragment.getContext();
                if (context != null) {
                    boolean cartRecoveryEnabled = p.cartRecoveryEnabled;
                    SharedPreferences.Editor editor = context.getSharedPreferences("settingsPreference", 0).edit();
                    editor.putBoolean("recentlyViewedProducts", cartRecoveryEnabled).apply();
                    boolean isHomeActivity = p.fragment.getContext() instanceof HomeActivity;
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        }
    };
    /**
     * Same pattern for searchHistorySwitch: it writes reminderEnabled and stores it under
     * "searchHistory". A null context throws NullPointerException after the presenter field has
     * already been set.
     */
    public androidx.databinding.InverseBindingListener searchHistoryListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean searchHistoryValue = SettingsBinding.this.searchHistorySwitch.isChecked();
            NotificationPresenter p = SettingsBinding.this.mFilterData;
            if (p != null) {
                p.reminderEnabled = searchHistoryValue;
                Context context = p.fragment.getContext();
                if (context != null) {
                    boolean reminderEnabled = p.reminderEnabled;
                    SharedPreferences.Editor editor = context.getSharedPreferences("settingsPreference", 0).edit();
                    editor.putBoolean("searchHistory", reminderEnabled).apply();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        }
    };
    /**
     * Two-way listener for switchTwo, and emailEnabled is written first. Turning the switch on
     * then needs the fragment's "offers" channel; otherwise the permission dialog is shown, the
     * fragment binding's switchTwo is unchecked, and context stays null. Turning it off always
     * takes the context. Example: on with the channel enabled stores true through SessionUtils,
     * while on with the channel disabled stores nothing.
     */
    public androidx.databinding.InverseBindingListener offersListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean enableValue = SettingsBinding.this.switchTwo.isChecked();
            NotificationPresenter p = SettingsBinding.this.mFilterData;
            if (p != null) {
                p.emailEnabled = enableValue;
                Context context = null;
                if (enableValue) {
                    if (p.fragment.isChannelEnabled("offers")) {
                        Context context2 = p.fragment.getContext();
                        if (context2 != null) {
                            context = context2;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        p.showNotificationPermissionDialog();
                        SwitchCompat switchCompat = p.fragment.getContentViewBinding().switchTwo;
                        // Throws NullPointerException with this message if the switch is null,
                        // before setChecked is reached.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(switchCompat, "mFragmentContext.mContentViewBinding.offersSwitch");
                        switchCompat.setChecked(false);
                    }
                } else {
                    Context context3 = p.fragment.getContext();
                    if (context3 != null) {
                        context = context3;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // Without the permission nothing is stored here.
                if (context != null) {
                    SessionUtils.Companion.setEmailNotifications(context, p.emailEnabled);
                }
            }
        }
    };
    /**
     * Same flow as offersListener, but for switchThree: it writes smsEnabled, checks the "orders"
     * channel and stores the value through setSmsNotifications.
     */
    public androidx.databinding.InverseBindingListener ordersListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean enableValue = SettingsBinding.this.switchThree.isChecked();
            NotificationPresenter p = SettingsBinding.this.mFilterData;
            if (p != null) {
                p.smsEnabled = enableValue;
                Context context = null;
                if (enableValue) {
                    if (p.fragment.isChannelEnabled("orders")) {
                        Context context2 = p.fragment.getContext();
                        if (context2 != null) {
                            context = context2;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        p.showNotificationPermissionDialog();
                        SwitchCompat switchCompat = p.fragment.getContentViewBinding().switchThree;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(switchCompat, "mFragmentContext.mContentViewBinding.ordersSwitch");
                        switchCompat.setChecked(false);
                    }
                } else {
                    Context context3 = p.fragment.getContext();
                    if (context3 != null) {
                        context = context3;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // Without the permission nothing is stored here.
                if (context != null) {
                    SessionUtils.Companion.setSmsNotifications(context, p.smsEnabled);
                }
            }
        }
    };
    /**
     * Starts at -1 until the constructor's invalidateAll writes 16; every access is guarded by
     * synchronized(this).
     */
    public long dirtyFlags = -1;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the array length, covering the indexes 0 to 16 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root LinearLayoutCompat, becomes optionsContainer. The superclass receives
        // thirteen views, and this class keeps the back button and three switches.
        super(bindingComponent, root, 1, (SwitchCompat) bindings[5], (AppCompatButton) bindings[12], (SwitchCompat) bindings[4], (SwitchCompat) bindings[3], (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (View) bindings[14]);
        this.switchOne.setTag(null);
        this.submitButton.setTag(null);
        this.backButton = (AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.allNotificationsSwitch = (SwitchCompat) bindings[2];
        this.allNotificationsSwitch.setTag(null);
        this.recentlyViewedSwitch = (SwitchCompat) bindings[6];
        this.recentlyViewedSwitch.setTag(null);
        this.searchHistorySwitch = (SwitchCompat) bindings[8];
        this.searchHistorySwitch.setTag(null);
        this.switchTwo.setTag(null);
        this.switchThree.setTag(null);
        this.optionsContainer.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.resetLabel.setTag(null);
        this.applyLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The source ids choose the onClick branch: 4 for submitButton (app settings), 1 for
        // backButton, 3 for subtitleLabel (clear search history) and 2 for titleLabel (clear
        // recently viewed data).
        this.reloadClickListener = new ClickListener(this, 4);
        this.backClickListener = new ClickListener(this, 1);
        this.clearSearchClickListener = new ClickListener(this, 3);
        this.clearRecentlyViewedClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.tv_heading_settings, 13);
        VIEW_IDS.put(R.id.view, 14);
        VIEW_IDS.put(R.id.tv_heading_notifications, 15);
        VIEW_IDS.put(R.id.tv_offline_data, 16);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces every pending bit. Because 16 is part of the masks 17, 18 and
            // 25 and is also tested alone, every branch of executeBindings runs on the next pass.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFilterData(NotificationPresenter FilterData) {
        // Registers the presenter as local field 0, so its property notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, FilterData);
        this.mFilterData = FilterData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSortOptions(SettingsHandler SortOptions) {
        this.mSortOptions = SortOptions;
        synchronized (this) {
            // Bit 4 is in none of the masks that executeBindings tests; the handler is read only
            // when onClick runs.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setSearchText(String SearchText) {
        this.mSearchText = SearchText;
        synchronized (this) {
            // Bit 2 falls under mask 18, which rebuilds the resetLabel text and sets it.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the presenter is registered, as local field 0. fieldId 0 raises bit 1, so every
        // presenter field is re-read. fieldId 2 raises bit 8, which refreshes only pushEnabled and
        // the states that follow from it. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId != 2) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        String lastUpdatedText;
        long j2;
        long j3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 16: full rebind, 1: presenter, 2: last-updated text, 4: handler, 8: presenter property 2.
        NotificationPresenter p = this.mFilterData;
        String lastUpdatedDateValue = this.mSearchText;
        boolean smsEnabledValue = false;
        boolean cartRecoveryEnabledValue = false;
        boolean abandonedCartValue = false;
        boolean reminderEnabledValue = false;
        boolean emailEnabledValue = false;
        boolean pushEnabledValue = false;
        int switchOneTextColor = 0;
        int switchTwoTextColor = 0;
        int switchThreeTextColor = 0;
        // 25 is 16 | 8 | 1. Example: a pushEnabled change alone gives j = 8; 25 & 8 is nonzero but
        // 17 & 8 is zero, so only pushEnabled is read and the five other checked states stay as
        // they are.
        if ((25 & j) != 0) {
            if ((17 & j) != 0 && p != null) {
                smsEnabledValue = p.smsEnabled;
                cartRecoveryEnabledValue = p.cartRecoveryEnabled;
                abandonedCartValue = p.abandonedCartNotifications;
                reminderEnabledValue = p.reminderEnabled;
                emailEnabledValue = p.emailEnabled;
            }
            // pushEnabled is read under mask 25 rather than 17, so bit 8 alone is enough to pick
            // it up. With no presenter it stays false.
            if (p != null) {
                pushEnabledValue = p.pushEnabled;
            }
            if ((25 & j) != 0) {
                if (pushEnabledValue) {
                    // Bits 32 to 1024 only mark which branch was taken; no later test in this
                    // method reads them.
                    j |= 64;
                    j2 = 256;
                    j3 = 1024;
                } else {
                    j |= 32;
                    j2 = 128;
                    j3 = 512;
                }
                j |= j2 | j3;
            }
            if (pushEnabledValue) {
                // Uses the primary text colour when push is on and the secondary colour when it is
                // off, matching the enabled state set below.
                switchOneTextColor = ViewDataBinding.getColorFromResource(this.switchOne, R.color.text_color_primary);
            } else {
                switchOneTextColor = ViewDataBinding.getColorFromResource(this.switchOne, R.color.text_color_secondary);
            }
            if (pushEnabledValue) {
                switchTwoTextColor = ViewDataBinding.getColorFromResource(this.switchTwo, R.color.text_color_primary);
            } else {
                switchTwoTextColor = ViewDataBinding.getColorFromResource(this.switchTwo, R.color.text_color_secondary);
            }
            if (pushEnabledValue) {
                switchThreeTextColor = ViewDataBinding.getColorFromResource(this.switchThree, R.color.text_color_primary);
            } else {
                switchThreeTextColor = ViewDataBinding.getColorFromResource(this.switchThree, R.color.text_color_secondary);
            }
        }
        if ((18 & j) != 0) {
            // Mask 18 is 16 | 2. The last-updated string is formatted with mSearchText only on a
            // full rebind or after setSearchText; otherwise it stays null and is not used.
            lastUpdatedText = this.resetLabel.getResources().getString(R.string.last_updated, lastUpdatedDateValue);
        } else {
            lastUpdatedText = null;
        }
        if ((17 & j) != 0) {
            // When bit 1 is set but no presenter exists, the false defaults leave all five
            // switches unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOne, abandonedCartValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.recentlyViewedSwitch, cartRecoveryEnabledValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.searchHistorySwitch, reminderEnabledValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTwo, emailEnabledValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchThree, smsEnabledValue);
        }
        if ((25 & j) != 0) {
            // These three switches are usable only while push is on; allNotificationsSwitch itself
            // is never disabled here.
            this.switchOne.setEnabled(pushEnabledValue);
            this.switchOne.setTextColor(switchOneTextColor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allNotificationsSwitch, pushEnabledValue);
            this.switchTwo.setEnabled(pushEnabledValue);
            this.switchTwo.setTextColor(switchTwoTextColor);
            this.switchThree.setEnabled(pushEnabledValue);
            this.switchThree.setTextColor(switchThreeTextColor);
        }
        if ((16 & j) != 0) {
            // Listeners are attached only on a full rebind. Each one reads its switch and
            // mFilterData when it fires, so a later setFilterData needs no reattaching.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOne, null, this.notificationsToggleListener);
            this.submitButton.setOnClickListener(this.reloadClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.allNotificationsSwitch, null, this.allNotificationsListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.recentlyViewedSwitch, null, this.recentlyViewedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.searchHistorySwitch, null, this.searchHistoryListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTwo, null, this.offersListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchThree, null, this.ordersListener);
            BindingAdapters.setLayoutHeight(this.optionsContainer, ViewUtils.screenHeight);
            this.titleLabel.setOnClickListener(this.clearRecentlyViewedClickListener);
            this.subtitleLabel.setOnClickListener(this.clearSearchClickListener);
            // The app_version string is formatted with the literal shown and set once per full
            // rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyLabel, this.applyLabel.getResources().getString(R.string.app_version, "1.4.3"));
        }
        if ((j & 18) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetLabel, lastUpdatedText);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SettingsHandler sortOptions;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    // Source 4 does nothing without a handler. With one, it asks the presenter
                    // held by the fragment's content binding to open app settings, and throws
                    // NullPointerException if that presenter is null.
                    if (sourceId == 4 && (sortOptions = this.mSortOptions) != null) {
                        NotificationPresenter presenter = sortOptions.fragment.getContentViewBinding().mFilterData;
                        if (presenter != null) {
                            presenter.openAppSettings();
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    return;
                }
                SettingsHandler sortOptions2 = this.mSortOptions;
                if (sortOptions2 != null) {
                    if (sortOptions2 != null) {
                        // Source 3 clears the product cache's search history before any message is
                        // built, so the data is gone even if a context check below throws.
                        BaseActivity.Companion.getProductCache().clearSearchHistory();
                        Context context = sortOptions2.fragment.getContext();
                        if (context != null) {
                            Context textContext = sortOptions2.fragment.getContext();
                            if (textContext == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            String text = textContext.getString(R.string.recently_search_history_cleared);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "mFragmentContext.context…y_search_history_cleared)");
                            // A message is shown only when the resource text is non-empty. The
                            // activity's previous toast is cancelled first so messages do not
                            // queue up, and the context must be a BaseActivity for the cast to
                            // succeed.
                            boolean textIsNotEmpty = text.length() > 0;
                            if (textIsNotEmpty) {
                                BaseActivity activity = (BaseActivity) context;
                                Toast toast = activity.getMToast();
                                if (toast != null) {
                                    toast.cancel();
                                }
                                Toast toast2 = AlertUtils.makeToast(context, text, 1, activity);
                                if (toast2 != null) {
                                    toast2.show();
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwNpe();
                                    throw null;
                                }
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        throw null;
                    }
                } else {
                    return;
                }
            } else {
                SettingsHandler sortOptions3 = this.mSortOptions;
                if (sortOptions3 != null) {
                    if (sortOptions3 != null) {
                        ProductCache cache = BaseActivity.Companion.getProductCache();
                        // Deletes every row of the cache table, since the statement has no WHERE
                        // clause.
                        String sqlStatement = new StringBuilder("DELETE FROM ").append(cache.tableName).toString();
                        cache.getWritableDatabase().execSQL(sqlStatement);
                        Context context2 = sortOptions3.fragment.getContext();
                        if (context2 != null) {
                            Context textContext2 = sortOptions3.fragment.getContext();
                            if (textContext2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            String text2 = textContext2.getString(R.string.recently_viewed_product_data_cleared);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text2, "mFragmentContext.context…wed_product_data_cleared)");
                            boolean textIsNotEmpty2 = text2.length() > 0;
                            if (textIsNotEmpty2) {
                                BaseActivity activity2 = (BaseActivity) context2;
                                Toast toast3 = activity2.getMToast();
                                if (toast3 != null) {
                                    toast3.cancel();
                                }
                                Toast toast4 = AlertUtils.makeToast(context2, text2, 1, activity2);
                                if (toast4 != null) {
                                    toast4.show();
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwNpe();
                                    throw null;
                                }
                            }
                            boolean isHomeActivity = sortOptions3.fragment.getContext() instanceof HomeActivity;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        throw null;
                    }
                } else {
                    return;
                }
            }
        } else {
            // Source 1 runs the handler activity's back-pressed callback; a missing handler or a
            // null callback makes the click do nothing.
            SettingsHandler sortOptions4 = this.mSortOptions;
            if (sortOptions4 != null) {
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = sortOptions4.activity.getBackPressedCallback();
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }
}
