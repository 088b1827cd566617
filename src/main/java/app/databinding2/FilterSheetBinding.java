/*
 * Declares the binding contract for a filter sheet. The constructor captures three switches, a
 * submit button, an options container and seven text labels, which are final from then on. Three
 * model fields, all null at first, are read through the getters and written by abstract setters
 * that subclasses implement.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.delivery.ui.NotificationPresenter;
import app.ui.dialogs.SettingsHandler;

public abstract class FilterSheetBinding extends ViewDataBinding {

    public final AppCompatTextView applyLabel;

    public final AppCompatTextView maxLabel;

    public final AppCompatTextView minLabel;

    public final LinearLayoutCompat optionsContainer;

    public final AppCompatTextView resetLabel;

    public final AppCompatButton submitButton;

    /**
     * Switch fields are assigned by name from the constructor arguments, not in the order the
     * fields are declared here.
     */
    public final SwitchCompat switchOne;

    public final SwitchCompat switchThree;

    public final SwitchCompat switchTwo;

    public final AppCompatTextView subtitleLabel;

    public final AppCompatTextView titleLabel;

    public final AppCompatTextView valueLabel;

    /**
     * Returned by getFilterData and typed to match the argument of setFilterData.
     */
    public NotificationPresenter mFilterData;

    /**
     * Returned by getSortOptions and typed to match the argument of setSortOptions.
     */
    public SettingsHandler mSortOptions;

    /**
     * Public, so it can be read directly as well as through getSearchText.
     */
    public String mSearchText;

    public NotificationPresenter getFilterData() {
        return mFilterData;
    }

    public abstract void setFilterData(NotificationPresenter filterData);

    public SettingsHandler getSortOptions() {
        return mSortOptions;
    }

    public abstract void setSortOptions(SettingsHandler sortOptions);

    public String getSearchText() {
        return mSearchText;
    }

    public abstract void setSearchText(String searchText);

    /**
     * Arguments are matched to fields by name, not by position. The submit button is the second
     * argument and the three switches sit at positions one, three and four, so callers must keep
     * this order. The labels then follow as title, subtitle, value, min, max, reset and apply.
     */
    public FilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchCompat switchOne, AppCompatButton submitButton, SwitchCompat switchTwo,
        SwitchCompat switchThree, LinearLayoutCompat optionsContainer,
        AppCompatTextView titleLabel, AppCompatTextView subtitleLabel,
        AppCompatTextView valueLabel, AppCompatTextView minLabel, AppCompatTextView maxLabel,
        AppCompatTextView resetLabel, AppCompatTextView applyLabel, View root8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchOne = switchOne;
        this.submitButton = submitButton;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.optionsContainer = optionsContainer;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.resetLabel = resetLabel;
        this.applyLabel = applyLabel;
    }
}
