/*
 * Binds an address-entry form's views to an AddressFormModel in both directions. executeBindings
 * copies the model's address text, flags and visibility rules into edit texts, switches, check
 * boxes and layouts. The InverseBindingListener fields copy user edits back into
 * addressInfo.addressData. Setters and observed-property callbacks set bits in mDirtyFlags under
 * the object lock and request a rebind; executeBindings takes and clears those bits and touches
 * only the views whose bits are set. The 0x100 bit, which the constructor sets through
 * invalidateAll, makes the first pass attach every text watcher, check listener, hint and the save
 * button's click listener, and clicks reach onClick, which hands the current addressInfo to
 * shippingOption.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.AddressDetailsData;

import app.checkout.BindingAdapters;
import app.checkout.DeviceUtils;
import app.ui.dialogs.AddressClickHandler;
import app.listeners.ClickListener;
import app.model.address.AddressFormModel;

import java.util.ArrayList;

/**
 * Extends the AddressFormBinding base, which holds the shared view fields, the addressInfo,
 * busyState, errorState and shippingOption values, and the ClickHandler callback that
 * removeClickListener reports to.
 */
public class AddressFormBinding2 extends AddressFormBinding implements ClickListener.ClickHandler {
  /**
   * Maps the ids of views that carry no binding tag to fixed slots in the bindings array built by
   * mapBindings. For example, img_cross_icon lands in slot 50, which the constructor then casts to
   * AppCompatImageView. Changing a slot number here without changing the matching cast in the
   * constructor would put the wrong view in a field or throw ClassCastException.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tv_heading_address, 49);
    VIEW_IDS.put(R.id.img_cross_icon, 50);
    VIEW_IDS.put(R.id.prefix_error, 51);
    VIEW_IDS.put(R.id.suffix_error, 52);
    VIEW_IDS.put(R.id.street_Address_1, 53);
    VIEW_IDS.put(R.id.state_error, 54);
    VIEW_IDS.put(R.id.zip, 55);
    VIEW_IDS.put(R.id.country_sp, 56);
    VIEW_IDS.put(R.id.default_billing_switch, 57);
    VIEW_IDS.put(R.id.default_shipping_switch, 58);
  }
  // views
  public final RelativeLayout rootLayout;
  /**
   * View fields owned by this subclass. The constructor fills each from a fixed bindings slot; for
   * example, lastnameEdit comes from slot 11 and defaultBillingSwitch from slot 41.
   */
  public final TextInputEditText lastnameEdit;
  public final TextInputEditText suffixEdit;
  public final TextInputEditText companyEdit;
  public final TextInputEditText telephoneEdit;
  public final TextInputEditText faxEdit;
  public final TextInputEditText cityEdit;
  public final LinearLayoutCompat extraFieldsLayout;
  public final TextInputEditText regionEdit;
  public final TextInputEditText postcodeEdit;
  public final Switch defaultBillingSwitch;
  public final AppCompatCheckBox defaultShippingCheckBox;
  public final AppCompatCheckBox defaultBillingCheckBox;
  public final Switch defaultShippingSwitch;
  public final Switch saveInAddressBookSwitch;
  public final ProgressBar progressBar;
  public final TextInputEditText prefixEdit;
  public final TextInputEditText firstnameEdit;
  public final TextInputEditText middlenameEdit;
  /**
   * Created in the constructor as a ClickListener with source id 1 that calls back into onClick.
   * executeBindings attaches it to saveButton during the 0x100 pass, so tapping save forwards
   * addressInfo to shippingOption.
   */
  public final View.OnClickListener removeClickListener;
  /**
   * Runs after emailEdit's text changes, once executeBindings has installed it as that view's text
   * watcher. It reads the current text, then stores it in addressData only when both addressInfo
   * and addressInfo.addressData are non-null. When either is null the typed text stays in the view
   * and nothing is written.
   */
  public InverseBindingListener emailListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      // The null checks test the local copy taken above, so a setAddressInfo call made during this
      // method cannot switch the target halfway through the write.
      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        // addressData is read fresh on each change, so a model whose addressData is replaced later
        // still receives the edit in its current object.
        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setEmail(addressInfoAddressDataEmail);
        }
      }
    }
  };
  /**
   * Writes lastnameEdit's text to addressData.setLastname, guarded by the same two null checks. An
   * edit made while no model is bound is not stored.
   */
  public InverseBindingListener lastnameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataLastname = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastnameEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setLastname(addressInfoAddressDataLastname);
        }
      }
    }
  };
  /**
   * Copies suffixEdit's text into addressData.setSuffix after each change. It is still attached
   * even though executeBindings hides suffixLayout whenever bit 0x2 or 0x100 is set.
   */
  public InverseBindingListener suffixListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataSuffix = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(suffixEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setSuffix(addressInfoAddressDataSuffix);
        }
      }
    }
  };
  /**
   * Copies companyEdit's text into addressData.setCompany. On every pass with bit 0x2 or 0x100,
   * companyLayout is set to GONE, so this listener only acts if something else edits the view's
   * text.
   */
  public InverseBindingListener companyListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataCompany = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setCompany(addressInfoAddressDataCompany);
        }
      }
    }
  };
  /**
   * Copies telephoneEdit's text into addressData.setTelephone. The surrounding telephoneLayout is
   * set to GONE on each 0x102 pass, so this runs only when that text changes anyway.
   */
  public InverseBindingListener telephoneListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataTelephone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(telephoneEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setTelephone(addressInfoAddressDataTelephone);
        }
      }
    }
  };
  /**
   * Copies faxEdit's text into addressData.setFax whenever it changes and a model with address
   * data is bound.
   */
  public InverseBindingListener faxListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataFax = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(faxEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setFax(addressInfoAddressDataFax);
        }
      }
    }
  };
  /**
   * Copies cityEdit's text into addressData.setCity. executeBindings writes the model's city back
   * into the same view only on passes with bit 0x1, 0x2 or 0x100.
   */
  public InverseBindingListener cityListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataCity = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setCity(addressInfoAddressDataCity);
        }
      }
    }
  };
  /**
   * Copies regionEdit's text into addressData.setRegion. The region text is pushed back to the
   * view on any pass with bit 0x1, 0x2, 0x20 or 0x100, which is wider than the other text fields.
   */
  public InverseBindingListener regionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataRegion = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regionEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setRegion(addressInfoAddressDataRegion);
        }
      }
    }
  };
  /**
   * Copies postcodeEdit's text into addressData.setPostcode when both addressInfo and addressData
   * exist.
   */
  public InverseBindingListener postcodeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataPostcode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postcodeEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setPostcode(addressInfoAddressDataPostcode);
        }
      }
    }
  };
  /**
   * Attached to defaultBillingSwitch. It reads the switch state before the null checks and stores
   * it through setDefaultBilling. defaultBillingCheckBox's listener writes the same property, so
   * both controls feed one model value.
   */
  public InverseBindingListener defaultBillingSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean addressInfoAddressDataDefaultBillingJavaLangObjectisChecked = false;
      // read addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // read addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      // The checked state is read even when no model is bound; it is simply discarded if either
      // null check fails.
      addressInfoAddressDataDefaultBillingJavaLangObjectisChecked = defaultBillingSwitch.isChecked();
      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setDefaultBilling(addressInfoAddressDataDefaultBillingJavaLangObjectisChecked);
        }
      }
    }
  };
  /**
   * Attached to defaultShippingCheckBox in executeBindings, and it reads that same check box. It
   * stores the value through setDefaultShipping, the same property that
   * defaultShippingCheckListener writes from defaultShippingSwitch.
   */
  public InverseBindingListener defaultShippingSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean addressInfoAddressDataDefaultShippingJavaLangObjectisChecked = false;
      // read addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // read addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      // The value comes from the check box, matching the view this listener is registered on.
      addressInfoAddressDataDefaultShippingJavaLangObjectisChecked = defaultShippingCheckBox.isChecked();
      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setDefaultShipping(addressInfoAddressDataDefaultShippingJavaLangObjectisChecked);
        }
      }
    }
  };
  /**
   * Attached to defaultBillingCheckBox. It writes setDefaultBilling, so toggling the check box
   * overwrites any value the billing switch stored. The switch shows the new value only after a
   * rebind with bit 0x1, 0x2 or 0x100.
   */
  public InverseBindingListener defaultBillingCheckListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean addressInfoAddressDataDefaultBillingJavaLangObjectisChecked = false;
      // read addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // read addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoAddressDataDefaultBillingJavaLangObjectisChecked = defaultBillingCheckBox.isChecked();
      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setDefaultBilling(addressInfoAddressDataDefaultBillingJavaLangObjectisChecked);
        }
      }
    }
  };
  /**
   * Attached to defaultShippingSwitch and reads that switch. It writes setDefaultShipping, so the
   * shipping switch and the shipping check box share one model flag.
   */
  public InverseBindingListener defaultShippingCheckListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean addressInfoAddressDataDefaultShippingJavaLangObjectisChecked = false;
      // read addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // read addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      // The value is read from the switch, the view this listener is registered on.
      addressInfoAddressDataDefaultShippingJavaLangObjectisChecked = defaultShippingSwitch.isChecked();
      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setDefaultShipping(addressInfoAddressDataDefaultShippingJavaLangObjectisChecked);
        }
      }
    }
  };
  /**
   * Attached to saveInAddressBookSwitch. It stores the switch state through setSaveInAddressBook
   * when a model with address data is bound.
   */
  public InverseBindingListener saveInAddressBookListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean addressInfoAddressDataSaveInAddressBookJavaLangObjectisChecked = false;
      // read addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // read addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoAddressDataSaveInAddressBookJavaLangObjectisChecked = saveInAddressBookSwitch.isChecked();
      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setSaveInAddressBook(addressInfoAddressDataSaveInAddressBookJavaLangObjectisChecked);
        }
      }
    }
  };
  /**
   * Copies prefixEdit's text into addressData.setPrefix. The listener stays active even though
   * prefixLayout is set to GONE on every 0x102 pass.
   */
  public InverseBindingListener prefixListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataPrefix = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(prefixEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setPrefix(addressInfoAddressDataPrefix);
        }
      }
    }
  };
  /**
   * Copies firstnameEdit's text into addressData.setFirstname after each change when both model
   * objects exist.
   */
  public InverseBindingListener firstnameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataFirstname = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstnameEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setFirstname(addressInfoAddressDataFirstname);
        }
      }
    }
  };
  /**
   * Copies middlenameEdit's text into addressData.setMiddlename. middlenameLayout is hidden on
   * each 0x102 pass.
   */
  public InverseBindingListener middlenameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataMiddlename = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(middlenameEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          addressInfoAddressData.setMiddlename(addressInfoAddressDataMiddlename);
        }
      }
    }
  };
  /**
   * Writes streetOneEdit's text into slot 0 of the street list through ViewDataBinding.setTo.
   * setTo does nothing when the list is null or the index is past its end, so with an empty street
   * list the first line is not stored.
   */
  public InverseBindingListener streetListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataStreet0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetOneEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          ViewDataBinding.setTo(addressInfoAddressData.getStreet(), 0, addressInfoAddressDataStreet0);
        }
      }
    }
  };
  /**
   * Writes streetTwoEdit's text into street slot 1. The list must already hold at least two
   * entries, because setTo does not grow it.
   */
  public InverseBindingListener streetListener2 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataStreet1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetTwoEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          ViewDataBinding.setTo(addressInfoAddressData.getStreet(), 1, addressInfoAddressDataStreet1);
        }
      }
    }
  };
  /**
   * Writes streetThreeEdit's text into street slot 2. For example, with a two-entry street list,
   * index 2 is out of range and the edit is dropped.
   */
  public InverseBindingListener streetListener3 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataStreet2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetThreeEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          ViewDataBinding.setTo(addressInfoAddressData.getStreet(), 2, addressInfoAddressDataStreet2);
        }
      }
    }
  };
  /**
   * Writes streetFourEdit's text into street slot 3. The list must hold at least four entries for
   * the write to take effect.
   */
  public InverseBindingListener streetListener4 = new InverseBindingListener() {
    @Override
    public void onChange() {
      String addressInfoAddressDataStreet3 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetFourEdit);
      // localize variables for thread safety
      // addressInfo
      AddressFormModel addressInfo = AddressFormBinding2.this.addressInfo;
      // addressInfo != null
      boolean addressInfoJavaLangObjectNull = false;
      // addressInfo.addressData
      AddressDetailsData addressInfoAddressData = null;
      // addressInfo.addressData != null
      boolean addressInfoAddressDataJavaLangObjectNull = false;



      addressInfoJavaLangObjectNull = (addressInfo) != (null);
      if (addressInfoJavaLangObjectNull) {


        addressInfoAddressData = addressInfo.addressData;

        addressInfoAddressDataJavaLangObjectNull = (addressInfoAddressData) != (null);
        if (addressInfoAddressDataJavaLangObjectNull) {
          // fire bi-directional property access
          ViewDataBinding.setTo(addressInfoAddressData.getStreet(), 3, addressInfoAddressDataStreet3);
        }
      }
    }
  };

  /**
   * Public entry point. mapBindings walks the inflated tree into an array of 59 views, placing
   * tagged views by their tag index and untagged views by VIEW_IDS.
   */
  public AddressFormBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, null, VIEW_IDS));
  }
  /**
   * Private constructor that receives the prepared array. Passing the array through this
   * constructor lets the super call use it before any field is assigned.
   */
  private AddressFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable local field ids this binding tracks: 0 for addressData and
    // 1 for addressInfo, matching the cases in onFieldChange. The cast views become the base
    // class's fields, so each slot index must match the layout's view type.
    super(bindingComponent, root, 2
        , (TextInputLayout) bindings[32]
        , (TextInputLayout) bindings[16]
        , (NestedScrollView) bindings[1]
        , (AppCompatTextView) bindings[40]
        , (AppCompatSpinner) bindings[56]
        , (LinearLayout) bindings[57]
        , (LinearLayout) bindings[58]
        , (TextInputLayout) bindings[18]
        , (TextInputEditText) bindings[19]
        , (TextInputLayout) bindings[22]
        , (TextInputLayout) bindings[6]
        , (AppCompatImageView) bindings[50]
        , (TextInputLayout) bindings[10]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[4]
        , (AppCompatTextView) bindings[51]
        , (AppCompatTextView) bindings[2]
        , (AppCompatSpinner) bindings[3]
        , (AppCompatButton) bindings[47]
        , (LinearLayout) bindings[45]
        , (TextInputLayout) bindings[37]
        , (AppCompatTextView) bindings[54]
        , (AppCompatTextView) bindings[35]
        , (AppCompatSpinner) bindings[36]
        , (AppCompatTextView) bindings[24]
        , (TextInputLayout) bindings[25]
        , (TextInputEditText) bindings[26]
        , (TextInputLayout) bindings[53]
        , (TextInputEditText) bindings[27]
        , (TextInputLayout) bindings[28]
        , (TextInputEditText) bindings[29]
        , (TextInputLayout) bindings[30]
        , (TextInputEditText) bindings[31]
        , (TextInputLayout) bindings[14]
        , (AppCompatTextView) bindings[52]
        , (AppCompatTextView) bindings[12]
        , (AppCompatSpinner) bindings[13]
        , (TextInputLayout) bindings[20]
        , (AppCompatTextView) bindings[49]
        , (TextInputLayout) bindings[55]
        );
    // Clearing each bound view's tag drops the binding marker used during mapping. Afterwards the
    // views carry no binding tag while this object exists.
    this.cityLayout.setTag(null);
    this.companyLayout.setTag(null);
    this.scrollView.setTag(null);
    this.countryLabel.setTag(null);
    this.emailLayout.setTag(null);
    this.emailEdit.setTag(null);
    this.faxLayout.setTag(null);
    this.firstnameLayout.setTag(null);
    this.lastnameLayout.setTag(null);
    // Fields declared here are assigned from their slots, with their tags cleared, before root is
    // tagged and invalidateAll runs. executeBindings dereferences them without null checks.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.lastnameEdit = (TextInputEditText) bindings[11];
    this.lastnameEdit.setTag(null);
    this.suffixEdit = (TextInputEditText) bindings[15];
    this.suffixEdit.setTag(null);
    this.companyEdit = (TextInputEditText) bindings[17];
    this.companyEdit.setTag(null);
    this.telephoneEdit = (TextInputEditText) bindings[21];
    this.telephoneEdit.setTag(null);
    this.faxEdit = (TextInputEditText) bindings[23];
    this.faxEdit.setTag(null);
    this.cityEdit = (TextInputEditText) bindings[33];
    this.cityEdit.setTag(null);
    this.extraFieldsLayout = (LinearLayoutCompat) bindings[34];
    this.extraFieldsLayout.setTag(null);
    this.regionEdit = (TextInputEditText) bindings[38];
    this.regionEdit.setTag(null);
    this.postcodeEdit = (TextInputEditText) bindings[39];
    this.postcodeEdit.setTag(null);
    this.defaultBillingSwitch = (Switch) bindings[41];
    this.defaultBillingSwitch.setTag(null);
    this.defaultShippingCheckBox = (AppCompatCheckBox) bindings[42];
    this.defaultShippingCheckBox.setTag(null);
    this.defaultBillingCheckBox = (AppCompatCheckBox) bindings[43];
    this.defaultBillingCheckBox.setTag(null);
    this.defaultShippingSwitch = (Switch) bindings[44];
    this.defaultShippingSwitch.setTag(null);
    this.saveInAddressBookSwitch = (Switch) bindings[46];
    this.saveInAddressBookSwitch.setTag(null);
    this.progressBar = (ProgressBar) bindings[48];
    this.progressBar.setTag(null);
    this.prefixEdit = (TextInputEditText) bindings[5];
    this.prefixEdit.setTag(null);
    this.firstnameEdit = (TextInputEditText) bindings[7];
    this.firstnameEdit.setTag(null);
    this.middlenameEdit = (TextInputEditText) bindings[9];
    this.middlenameEdit.setTag(null);
    this.middlenameLayout.setTag(null);
    this.prefixLayout.setTag(null);
    this.prefixLabel.setTag(null);
    this.prefixSpinner.setTag(null);
    this.saveButton.setTag(null);
    this.buttonContainer.setTag(null);
    this.regionLayout.setTag(null);
    this.stateLabel.setTag(null);
    this.stateSp.setTag(null);
    this.streetLabel.setTag(null);
    this.streetOneLayout.setTag(null);
    this.streetOneEdit.setTag(null);
    this.streetTwoEdit.setTag(null);
    this.streetThreeLayout.setTag(null);
    this.streetThreeEdit.setTag(null);
    this.streetFourLayout.setTag(null);
    this.streetFourEdit.setTag(null);
    this.suffixLayout.setTag(null);
    this.suffixLabel.setTag(null);
    this.suffixSpinner.setTag(null);
    this.telephoneLayout.setTag(null);
    // Tags the root with this binding under the data binding library's id, so library lookups on
    // the root view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.removeClickListener = new ClickListener(this, 1);
    // Schedules the first full pass. Every later pass depends on the watchers and hints set up
    // during this 0x100 pass.
    invalidateAll();
  }

  /**
   * Forces a full pass on the next rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by 0x100 alone. That is enough
        // because every mask in executeBindings includes 0x100.
        mDirtyFlags = 256L;
    }
    requestRebind();
  }

  /**
   * Reports whether any dirty bit is still waiting for executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts. executeBindings zeroes the field under the same lock, so this turns
        // false as soon as a pass has taken the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores the busy value, marks bit 0x10 and requests a rebind.
   */
  @Override
  public void setBusy(Boolean Busy) {
    this.busyState = Busy;
    synchronized(this) {
        // Bit 0x10 only feeds the buttonContainer visibility block (mask 0x110).
        mDirtyFlags |= 0x10L;
    }
    // Notifies observers of this binding that property id 44 changed, before the rebind request.
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  /**
   * Stores the value as errorState, not busyState.
   */
  @Override
  public void setEmailChecking(Boolean Error) {
    this.errorState = Error;
    synchronized(this) {
        // Bit 0x8 drives only progressBar visibility (mask 0x108), so this setter decides whether
        // the progress bar shows.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  /**
   * Stores the handler that onClick calls.
   */
  @Override
  public void setShippingOption(AddressClickHandler ShippingOption) {
    this.shippingOption = ShippingOption;
    synchronized(this) {
        // No mask in executeBindings tests bit 0x4 on its own, so changing the handler redraws
        // nothing; its value is read only when a click arrives.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  /**
   * Binds a new model and marks every model-derived block dirty through bit 0x2.
   */
  @Override
  public void setAddressInfo(AddressFormModel AddressInfo) {
    // Moves the property-change observer from the previous model to this one under local id 1.
    // After that, changes the model reports come back through onFieldChange with localFieldId 1.
    updateRegistration(1, AddressInfo);
    this.addressInfo = AddressInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  /**
   * Called by the library when an observed object reports a property change. Returning true tells
   * it a rebind is needed; false means the change is ignored.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local id 0 is the addressData object that executeBindings registers on each 0x123 pass.
      case 0 :
        return onChangeAddressInfoAddressData((AddressDetailsData) object, fieldId);
      // Local id 1 is the addressInfo model registered in setAddressInfo.
      case 1 :
        return onChangeAddressInfo((AddressFormModel) object, fieldId);
    }
    return false;
  }
  /**
   * Handles changes reported by addressData and turns the reported field id into a dirty bit.
   */
  private boolean onChangeAddressInfoAddressData(AddressDetailsData AddressInfoAddressData, int fieldId) {
    // Field id 0 means the whole object changed. Bit 0x1 sends the pass through both the 0x103
    // block, which reloads all text and check states, and the 0x123 block, which reloads region.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 36) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles changes reported by the addressInfo model itself.
   */
  private boolean onChangeAddressInfo(AddressFormModel AddressInfo, int fieldId) {
    // Field id 0 sets bit 0x2, the same bit setAddressInfo uses, so every model-driven visibility
    // and value is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 47) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 16) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Applies pending changes to the views. Each block runs only when its mask shares a bit with the
   * pending flags; for example, after setBusy alone, flags are 0x10, so only the 0x110 block runs.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a setter called during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once, so every block in this pass sees the same values even if a
    // setter runs meanwhile.
    Boolean errorState = this.errorState;
    Boolean busyState = this.busyState;
    AddressFormModel addressInfo = this.addressInfo;
    int progressBarVisibility = 0;
    int buttonContainerVisibility = 0;
    int scrollViewVisibility = 0;
    int streetOneLayoutVisibility = 0;
    int streetThreeLayoutVisibility = 0;
    int streetFourLayoutVisibility = 0;
    int companyLayoutVisibility = 0;
    int faxLayoutVisibility = 0;
    int middlenameLayoutVisibility = 0;
    int telephoneLayoutVisibility = 0;
    int extraFieldsLayoutVisibility = 0;
    int regionLayoutVisibility = 0;
    int stateViewsVisibility = 0;
    int prefixLayoutVisibility = 0;
    int prefixViewsVisibility = 0;
    int suffixLayoutVisibility = 0;
    int suffixViewsVisibility = 0;
    java.lang.String addressInfoAddressDataEmail = null;
    java.lang.String addressInfoAddressDataLastname = null;
    java.lang.String addressInfoAddressDataSuffix = null;
    java.lang.String addressInfoAddressDataCompany = null;
    java.lang.String addressInfoAddressDataTelephone = null;
    java.lang.String addressInfoAddressDataFax = null;
    java.lang.String addressInfoAddressDataCity = null;
    java.lang.String addressInfoAddressDataRegion = null;
    java.lang.String addressInfoAddressDataPostcode = null;
    java.lang.String addressInfoAddressDataPrefix = null;
    java.lang.String addressInfoAddressDataFirstname = null;
    java.lang.String addressInfoAddressDataMiddlename = null;
    java.lang.String addressInfoAddressDataStreet1 = null;
    java.lang.String addressInfoAddressDataStreet2 = null;
    java.lang.String addressInfoAddressDataStreet3 = null;
    java.lang.String addressInfoAddressDataStreet4 = null;
    boolean addressInfoAddressDataDefaultBilling = false;
    boolean addressInfoAddressDataDefaultShipping = false;
    boolean addressInfoAddressDataSaveInAddressBook = false;

    if ((dirtyFlags & 0x100L) != 0) {
        dirtyFlags |= DeviceUtils.isTablet(getRoot().getContext()) ? 1125899906842624L : 562949953421312L;
    }
    // Decides progressBar visibility from errorState. For example, errorState true gives VISIBLE;
    // a null errorState unboxes to false and gives GONE.
    if ((dirtyFlags & 0x108L) != 0) {
        // read errorState ? View.VISIBLE : View.GONE
        boolean errorStateValue = ViewDataBinding.safeUnbox(errorState);
        dirtyFlags |= errorStateValue ? 4503599627370496L : 2251799813685248L;
        progressBarVisibility = errorStateValue ? View.VISIBLE : View.GONE;
    }
    // Decides buttonContainer visibility from busyState and the device type.
    if ((dirtyFlags & 0x110L) != 0) {
        // read !busyState || DeviceUtils.isTablet(context) ? View.VISIBLE : View.GONE
        boolean busyStateValue = ViewDataBinding.safeUnbox(busyState);
        dirtyFlags |= busyStateValue ? 281474976710656L : 140737488355328L;
        // When not busy the buttons always show. When busy they show only on a tablet: on a phone,
        // busy true gives buttonsShown false and GONE. A null busyState unboxes to false, so the
        // buttons show.
        boolean buttonsShown = busyStateValue ? DeviceUtils.isTablet(getRoot().getContext()) : true;
        dirtyFlags |= buttonsShown ? 68719476736L : 34359738368L;
        buttonContainerVisibility = buttonsShown ? View.VISIBLE : View.GONE;
    }

    // 0x1e3 combines bits 0x1, 0x2, 0x20, 0x40, 0x80 and 0x100, so this outer check covers every
    // block that reads the model.
    if ((dirtyFlags & 0x1e3L) != 0) {

        // Model-wide layout rules, recomputed when a model is bound, changed as a whole, or on a
        // full pass.
        if ((dirtyFlags & 0x102L) != 0) {
            int addressInfoStreetLineCount = 0;
            // A null model leaves the count at 0, which hides the first, third and fourth street
            // layouts.
            if (addressInfo != null) {
                // read addressInfo.streetLineCount
                addressInfoStreetLineCount = addressInfo.streetLineCount;
            }
            dirtyFlags |= 0x2000L | 0x20000L;
            dirtyFlags |= 0x80000000L;
            dirtyFlags |= 0x2000000L | 0x20000000L;
            dirtyFlags |= 0x80000000000L;
            dirtyFlags |= 0x200000000000L;
            dirtyFlags |= 0x200000000L;
            // With no model, the scroll view holding the form is GONE, so an unbound form shows no
            // fields.
            boolean addressInfoIsNull = addressInfo == null;
            dirtyFlags |= addressInfoIsNull ? 1048576L : 524288L;
            // Street layouts appear from a line count. For example, a count of 3 shows
            // streetOneLayout (3 > 0) and streetThreeLayout (3 > 2) and hides streetFourLayout (3
            // > 3 is false).
            boolean streetLineCountMoreThanTwo = addressInfoStreetLineCount > 2;
            boolean streetLineCountMoreThanZero = addressInfoStreetLineCount > 0;
            boolean streetLineCountMoreThanThree = addressInfoStreetLineCount > 3;
            scrollViewVisibility = addressInfoIsNull ? View.GONE : View.VISIBLE;
            dirtyFlags |= streetLineCountMoreThanTwo ? 4194304L : 2097152L;
            dirtyFlags |= streetLineCountMoreThanZero ? 16777216L : 8388608L;
            dirtyFlags |= streetLineCountMoreThanThree ? 1099511627776L : 549755813888L;
            streetThreeLayoutVisibility = streetLineCountMoreThanTwo ? View.VISIBLE : View.GONE;
            streetOneLayoutVisibility = streetLineCountMoreThanZero ? View.VISIBLE : View.GONE;
            streetFourLayoutVisibility = streetLineCountMoreThanThree ? View.VISIBLE : View.GONE;
            // These four layouts are set to GONE on every pass through this block, whatever the
            // model holds.
            telephoneLayoutVisibility = View.GONE;
            faxLayoutVisibility = View.GONE;
            companyLayoutVisibility = View.GONE;
            middlenameLayoutVisibility = View.GONE;
        }
        // extraFieldsLayout shows only when the model reports stateRequired. Bit 0x40 lets that
        // property refresh on its own.
        if ((dirtyFlags & 0x142L) != 0) {
            boolean addressInfoStateRequired = false;
            // With no model, stateRequired stays false and the layout is hidden.
            if (addressInfo != null) {
                // read addressInfo.stateRequired
                addressInfoStateRequired = addressInfo.getStateRequired();
            }
            dirtyFlags |= addressInfoStateRequired ? 65536L : 32768L;
            extraFieldsLayoutVisibility = addressInfoStateRequired ? View.VISIBLE : View.GONE;
        }
        // Switches between free-text region entry and the state picker.
        if ((dirtyFlags & 0x182L) != 0) {
            boolean addressInfoHasStates = false;
            if (addressInfo != null) {
                // read addressInfo.hasStates
                addressInfoHasStates = addressInfo.getHasStates();
            }
            // Once the model has states, the state label and spinner show and regionLayout hides.
            // Without states, or with no model, regionLayout shows and the state views hide.
            if (addressInfoHasStates) {
                dirtyFlags = dirtyFlags | 0x4000000000L | 4398046511104L;
            } else {
                dirtyFlags = dirtyFlags | 0x2000000000L | 2199023255552L;
            }
            regionLayoutVisibility = addressInfoHasStates ? View.GONE : View.VISIBLE;
            stateViewsVisibility = addressInfoHasStates ? View.VISIBLE : View.GONE;
        }
        // Reads addressData when the model, the data object or the region field changed, or on a
        // full pass.
        if ((dirtyFlags & 0x123L) != 0) {
            AddressDetailsData addressInfoAddressData = null;
            if (addressInfo != null) {
                // read addressInfo.addressData
                addressInfoAddressData = addressInfo.addressData;
            }
            // Re-registering on each pass keeps the observer on the current addressData. Passing
            // null removes it, so a replaced object stops sending changes.
            updateRegistration(0, addressInfoAddressData);
            // Mask 0x103 leaves out 0x20 and 0x40, so a region-only change does not reload every
            // text field and check state.
            if ((dirtyFlags & 0x103L) != 0) {
                ArrayList<java.lang.String> addressInfoAddressDataStreet = null;
                // With no addressData every value keeps its null or false default, so the views
                // below are cleared and unchecked.
                if (addressInfoAddressData != null) {
                    addressInfoAddressDataPostcode = addressInfoAddressData.getPostcode();
                    addressInfoAddressDataCompany = addressInfoAddressData.getCompany();
                    addressInfoAddressDataDefaultBilling = addressInfoAddressData.isDefaultBilling();
                    addressInfoAddressDataFirstname = addressInfoAddressData.getFirstname();
                    addressInfoAddressDataDefaultShipping = addressInfoAddressData.isDefaultShipping();
                    addressInfoAddressDataStreet = addressInfoAddressData.getStreet();
                    addressInfoAddressDataMiddlename = addressInfoAddressData.getMiddlename();
                    addressInfoAddressDataCity = addressInfoAddressData.getCity();
                    addressInfoAddressDataFax = addressInfoAddressData.getFax();
                    addressInfoAddressDataEmail = addressInfoAddressData.getEmail();
                    addressInfoAddressDataTelephone = addressInfoAddressData.getTelephone();
                    addressInfoAddressDataLastname = addressInfoAddressData.getLastname();
                    addressInfoAddressDataSaveInAddressBook = addressInfoAddressData.getSaveInAddressBook();
                    addressInfoAddressDataPrefix = addressInfoAddressData.getPrefix();
                    addressInfoAddressDataSuffix = addressInfoAddressData.getSuffix();
                }
                // getFromList returns null for an index past the list end. For example, a two-line
                // street list fills streetOneEdit and streetTwoEdit and clears the third and
                // fourth edits.
                if (addressInfoAddressDataStreet != null) {
                    // read addressInfo.addressData.street[0..3]
                    addressInfoAddressDataStreet1 = ViewDataBinding.getFromList(addressInfoAddressDataStreet, 0);
                    addressInfoAddressDataStreet4 = ViewDataBinding.getFromList(addressInfoAddressDataStreet, 3);
                    addressInfoAddressDataStreet2 = ViewDataBinding.getFromList(addressInfoAddressDataStreet, 1);
                    addressInfoAddressDataStreet3 = ViewDataBinding.getFromList(addressInfoAddressDataStreet, 2);
                }
            }
            // Region is read on a wider mask than the other fields, so it also refreshes for bit
            // 0x20.
            if (addressInfoAddressData != null) {
                // read addressInfo.addressData.region
                addressInfoAddressDataRegion = addressInfoAddressData.getRegion();
            }
        }
    }
    long streetFlagsFirst = dirtyFlags & 0x44000L;
    int streetFlagsFirstSign = streetFlagsFirst < 0L ? -1 : streetFlagsFirst == 0L ? 0 : 1;
    long streetFlagsSecond = dirtyFlags & 0x44000000L;
    int streetFlagsSecondSign = streetFlagsSecond < 0L ? -1 : streetFlagsSecond == 0L ? 0 : 1;
    // On a model-wide refresh, the prefix and suffix layouts, labels and spinners are all hidden.
    if ((dirtyFlags & 0x102L) != 0) {
        dirtyFlags |= 0x8000000L;
        dirtyFlags |= 0x800L;
        dirtyFlags |= 0x20000000000000L;
        dirtyFlags |= 0x200L;
        suffixLayoutVisibility = View.GONE;
        prefixViewsVisibility = View.GONE;
        prefixLayoutVisibility = View.GONE;
        suffixViewsVisibility = View.GONE;
    }
    // Work done only on a full pass: hints, label text, email visibility and every inverse
    // listener and click listener. The watchers are not re-added on partial passes.
    if ((dirtyFlags & 0x100L) != 0) {
        TextInputLayout cityLayout = this.cityLayout;
        // The city hint comes from a string resource each full pass, through the app's
        // BindingAdapters.setHint.
        BindingAdapters.setHint(cityLayout, cityLayout.getResources().getString(R.string.city));
        // The country label is the country string followed by an asterisk.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(countryLabel, countryLabel.getResources().getString(R.string.country) + "*");
        // Email visibility is fixed per full pass: GONE on a tablet, VISIBLE otherwise.
        emailLayout.setVisibility(DeviceUtils.isTablet(getRoot().getContext()) ? View.GONE : View.VISIBLE);
        TextInputLayout emailLayout = this.emailLayout;
        BindingAdapters.setHint(emailLayout, emailLayout.getResources().getString(R.string.email));
        // Only the after-change slot is filled, so emailListener runs after each edit and writes
        // the text into the model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailEdit, null, null, null, emailListener);
        TextInputLayout firstnameLayout = this.firstnameLayout;
        BindingAdapters.setHint(firstnameLayout, firstnameLayout.getResources().getString(R.string.first_name));
        TextInputLayout lastnameLayout = this.lastnameLayout;
        BindingAdapters.setHint(lastnameLayout, lastnameLayout.getResources().getString(R.string.last_name));
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(lastnameEdit, null, null, null, lastnameListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(suffixEdit, null, null, null, suffixListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(companyEdit, null, null, null, companyListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(telephoneEdit, null, null, null, telephoneListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(faxEdit, null, null, null, faxListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(cityEdit, null, null, null, cityListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(regionEdit, null, null, null, regionListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(postcodeEdit, null, null, null, postcodeListener);
        // The compound button adapter installs the inverse listener as the check-change callback.
        // Each switch or check box writes its state back through its listener.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(defaultBillingSwitch, null, defaultBillingSwitchListener);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(defaultShippingCheckBox, null, defaultShippingSwitchListener);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(defaultBillingCheckBox, null, defaultBillingCheckListener);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(defaultShippingSwitch, null, defaultShippingCheckListener);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(saveInAddressBookSwitch, null, saveInAddressBookListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(prefixEdit, null, null, null, prefixListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(firstnameEdit, null, null, null, firstnameListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(middlenameEdit, null, null, null, middlenameListener);
        // Save button clicks go to removeClickListener, then onClick.
        saveButton.setOnClickListener(removeClickListener);
        TextView streetLabel = this.streetLabel;
        // The street label text is set from the street_address string resource.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(streetLabel, streetLabel.getResources().getString(R.string.street_address));
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(streetOneEdit, null, null, null, streetListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(streetTwoEdit, null, null, null, streetListener2);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(streetThreeEdit, null, null, null, streetListener3);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(streetFourEdit, null, null, null, streetListener4);
        TextInputLayout telephoneLayout = this.telephoneLayout;
        BindingAdapters.setHint(telephoneLayout, telephoneLayout.getResources().getString(R.string.phone_number));
    }
    // Applies the visibilities computed in the 0x102 block. Each view listed here is written on
    // every model-wide pass.
    if ((dirtyFlags & 0x102L) != 0) {
        this.companyLayout.setVisibility(companyLayoutVisibility);
        this.scrollView.setVisibility(scrollViewVisibility);
        this.faxLayout.setVisibility(faxLayoutVisibility);
        this.middlenameLayout.setVisibility(middlenameLayoutVisibility);
        this.prefixLayout.setVisibility(prefixLayoutVisibility);
        this.prefixLabel.setVisibility(prefixViewsVisibility);
        this.prefixSpinner.setVisibility(prefixViewsVisibility);
        this.streetOneLayout.setVisibility(streetOneLayoutVisibility);
        this.streetThreeLayout.setVisibility(streetThreeLayoutVisibility);
        this.streetFourLayout.setVisibility(streetFourLayoutVisibility);
        this.suffixLayout.setVisibility(suffixLayoutVisibility);
        this.suffixLabel.setVisibility(suffixViewsVisibility);
        this.suffixSpinner.setVisibility(suffixViewsVisibility);
        this.telephoneLayout.setVisibility(telephoneLayoutVisibility);
    }
    // TextViewBindingAdapter.setText returns early when the text is unchanged. Rewriting the
    // model's own value therefore neither resets the cursor nor fires the watcher into a loop.
    if ((dirtyFlags & 0x103L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(emailEdit, addressInfoAddressDataEmail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(lastnameEdit, addressInfoAddressDataLastname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(suffixEdit, addressInfoAddressDataSuffix);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(companyEdit, addressInfoAddressDataCompany);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(telephoneEdit, addressInfoAddressDataTelephone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(faxEdit, addressInfoAddressDataFax);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(cityEdit, addressInfoAddressDataCity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(postcodeEdit, addressInfoAddressDataPostcode);
        // The billing switch and billing check box both take the same model flag, as do the
        // shipping pair, so each pair shows the same state after this block.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(defaultBillingSwitch, addressInfoAddressDataDefaultBilling);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(defaultShippingCheckBox, addressInfoAddressDataDefaultShipping);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(defaultBillingCheckBox, addressInfoAddressDataDefaultBilling);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(defaultShippingSwitch, addressInfoAddressDataDefaultShipping);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(saveInAddressBookSwitch, addressInfoAddressDataSaveInAddressBook);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(prefixEdit, addressInfoAddressDataPrefix);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(firstnameEdit, addressInfoAddressDataFirstname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(middlenameEdit, addressInfoAddressDataMiddlename);
        // streetOneEdit shows street index 0 and streetFourEdit shows index 3, matching the slots
        // the street listeners write.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(streetOneEdit, addressInfoAddressDataStreet1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(streetTwoEdit, addressInfoAddressDataStreet2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(streetThreeEdit, addressInfoAddressDataStreet3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(streetFourEdit, addressInfoAddressDataStreet4);
    }
    // Applies the stateRequired result from the 0x142 block.
    if ((dirtyFlags & 0x142L) != 0) {
        this.extraFieldsLayout.setVisibility(extraFieldsLayoutVisibility);
    }
    // Region text is applied on the wider 0x123 mask, matching where it was read.
    if ((dirtyFlags & 0x123L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(regionEdit, addressInfoAddressDataRegion);
    }
    // Applies the visibility derived from errorState.
    if ((dirtyFlags & 0x108L) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
    }
    // Applies the visibility derived from busyState and the device type.
    if ((dirtyFlags & 0x110L) != 0) {
        this.buttonContainer.setVisibility(buttonContainerVisibility);
    }
    // regionLayout and the state views always get opposite visibilities from the same hasStates
    // value.
    if ((dirtyFlags & 0x182L) != 0) {
        this.regionLayout.setVisibility(regionLayoutVisibility);
        this.stateLabel.setVisibility(stateViewsVisibility);
        this.stateSp.setVisibility(stateViewsVisibility);
    }
  }
  /**
   * Receives clicks from removeClickListener. sourceId is not checked, so any source routed here
   * gets the same handling.
   */
  @Override
  public final void onClick(int sourceId , View view) {
    // localize variables for thread safety
    // shippingOption
    AddressClickHandler shippingOption = this.shippingOption;
    // addressInfo
    AddressFormModel addressInfo = this.addressInfo;
    // shippingOption != null
    boolean shippingOptionJavaLangObjectNull = false;



    // With no shippingOption set, the click does nothing.
    shippingOptionJavaLangObjectNull = (shippingOption) != (null);
    if (shippingOptionJavaLangObjectNull) {




      // addressInfo is passed as it stands and may be null when no model has been bound.
      shippingOption.onAddressClick(addressInfo);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
