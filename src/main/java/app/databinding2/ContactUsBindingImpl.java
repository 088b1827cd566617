/*
 * Concrete binding for a contact-us form that shows or hides a progress bar and handles two
 * clicks. The constructor maps 15 views into an array, creates two ClickListeners with ids 1 and
 * 2, and calls invalidateAll. Setters store a variable, set a dirty bit under a lock and request a
 * rebind; executeBindings later takes and clears those bits and updates the views. Click 1 runs
 * the activity's back-press callback; click 2 validates the four fields, then posts them with
 * RxJava and passes the result to ContactUsSubscriber.
 */
package app.databinding2;

import android.content.Context;
import android.text.Editable;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.network.ApiClient;
import com.lorvilia.mobikul.network.ApiDetails;

import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import retrofit2.Retrofit;

import app.listeners.ClickListener;
import app.checkout.DeviceUtils;
import app.checkout.ViewUtils;
import app.ui.dialogs.ContactUsSubscriber;
import app.ui.dialogs.HomeActivityHolder;

public class ContactUsBindingImpl extends ContactFormBinding  implements ClickListener.ClickHandler{

  /**
   * Maps view ids to slots in the 15-slot bindings array. Slots 4 to 14 come from here; slots 0 to
   * 3 (root, icon, submit button, progress bar) are filled by mapBindings without an entry. Each
   * id must point at the slot the private constructor casts, or a ClassCastException follows.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 4);
    sViewsWithIds.put(R.id.tv_contact_us, 5);
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.name_til, 7);
    sViewsWithIds.put(R.id.name, 8);
    sViewsWithIds.put(R.id.email_til, 9);
    sViewsWithIds.put(R.id.email, 10);
    sViewsWithIds.put(R.id.phone_til, 11);
    sViewsWithIds.put(R.id.phone, 12);
    sViewsWithIds.put(R.id.msg_til, 13);
    sViewsWithIds.put(R.id.msg, 14);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
 
  /**
   * The progress bar from slot 3; executeBindings sets it VISIBLE or GONE from getShowProgress2.
   */
  @NonNull
  public final ProgressBar mboundView3;
  // variables

  public long mDirtyFlags = -1L;

	/**
	 * Receives the id each ClickListener was built with: 1 for the icon's back action, 2 for the
	 * submit button. Any other id matches no case and does nothing.
	 */
	@Override
    public final void onClick(int i, @Nullable View v) {
	 switch (i) {
		 // With a null handler2 the click is ignored; otherwise the activity's back-pressed
		 // callback runs if one is set.
		 case 1: {
		 // localize variables for thread safety
	 
        // handler
        HomeActivityHolder handler3 = handler2;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        handlerJavaLangObjectNull = (handler3) != (null);
        if (handlerJavaLangObjectNull) {
            Function0<Unit> backPressedCallback = handler3.getActivity().getBackPressedCallback();
            if (backPressedCallback != null) {
                backPressedCallback.invoke();
            }
        }
		break;
		 }

		// Validates message, phone, email and name in that order. The fields are read through
		// handler.mContext.getMContentViewBinding(), not through this binding's own fields. The
		// request goes out only if every check passed, and a null handler2 ignores the click.
		case 2: {

        // handler
        HomeActivityHolder handler = handler2;
        if (handler != null) {
            // The message check sets isValid to true or false. The later checks can only set it to
            // false, so it ends true only when all four fields pass.
            boolean isValid;

            // message is required
            Editable msgText = handler.mContext.getMContentViewBinding().msg2.getText();
            // A null Editable throws NullPointerException rather than counting as blank; each
            // getText() check below does the same.
            if (msgText == null) {
                throw new NullPointerException();
            }
            // The text is trimmed before the blank test, so a message of only spaces fails. The
            // error is the comment string, a space, then the is_required string.
            if (StringsKt.isBlank(StringsKt.trim(msgText))) {
                TextInputLayout msgTil = handler.mContext.getMContentViewBinding().msgTil2;
                msgTil.setError(new StringBuilder()
                        .append(handler.mContext.getString(R.string.comment)).append(" ")
                        .append(handler.mContext.getString(R.string.is_required)).toString());
                Context context = handler.mContext.getContext();
                if (context != null) {
                    ViewUtils.Companion.shakeView(context, handler.mContext.getMContentViewBinding().msgTil2);
                }
                // Each failing field requests focus in turn. When several fail, the last failing
                // one in the order message, phone, email, name keeps the focus.
                handler.mContext.getMContentViewBinding().msg2.requestFocus();
                isValid = false;
            } else {
                TextInputLayout msgTil = handler.mContext.getMContentViewBinding().msgTil2;
                // Disabling the error and then passing null clears an error left by an earlier
                // submit.
                msgTil.setErrorEnabled(false);
                handler.mContext.getMContentViewBinding().msgTil2.setError(null);
                isValid = true;
            }

            // phone is optional, but must be valid when filled in
            Editable phoneText = handler.mContext.getMContentViewBinding().phone2.getText();
            if (phoneText == null) {
                throw new NullPointerException();
            }
            // A blank phone skips this check and leaves isValid unchanged. A filled one must match
            // Patterns.PHONE with its whole trimmed text, since matches() does not accept a
            // partial match.
            if (!StringsKt.isBlank(StringsKt.trim(phoneText))) {
                Pattern pattern = Patterns.PHONE;
                Editable phoneText1 = handler.mContext.getMContentViewBinding().phone2.getText();
                if (phoneText1 == null) {
                    throw new NullPointerException();
                }
                if (!pattern.matcher(StringsKt.trim(phoneText1)).matches()) {
                    TextInputLayout phoneTil = handler.mContext.getMContentViewBinding().phoneTil2;
                    phoneTil.setError(new StringBuilder()
                            .append(handler.mContext.getString(R.string.enter_a_valid)).append(" ")
                            .append(handler.mContext.getString(R.string.mobile)).toString());
                    Context context = handler.mContext.getContext();
                    if (context != null) {
                        ViewUtils.Companion.shakeView(context, handler.mContext.getMContentViewBinding().phoneTil2);
                    }
                    handler.mContext.getMContentViewBinding().phone2.requestFocus();
                    isValid = false;
                } else {
                    TextInputLayout phoneTil = handler.mContext.getMContentViewBinding().phoneTil2;
                    phoneTil.setErrorEnabled(false);
                    handler.mContext.getMContentViewBinding().phoneTil2.setError(null);
                }
            }

            // email is required and must be valid
            Editable emailText = handler.mContext.getMContentViewBinding().email2.getText();
            if (emailText == null) {
                throw new NullPointerException();
            }
            if (StringsKt.isBlank(StringsKt.trim(emailText))) {
                TextInputLayout emailTil = handler.mContext.getMContentViewBinding().emailTil2;
                emailTil.setError(new StringBuilder()
                        .append(handler.mContext.getString(R.string.email)).append(" ")
                        .append(handler.mContext.getString(R.string.is_required)).toString());
                Context context = handler.mContext.getContext();
                if (context != null) {
                    ViewUtils.Companion.shakeView(context, handler.mContext.getMContentViewBinding().emailTil2);
                }
                handler.mContext.getMContentViewBinding().email2.requestFocus();
                isValid = false;
            } else {
                // Reached only for non-blank text. The trimmed text must match
                // Patterns.EMAIL_ADDRESS in full; otherwise the error is the enter_a_valid string
                // followed by the email string.
                Pattern pattern = Patterns.EMAIL_ADDRESS;
                Editable emailText1 = handler.mContext.getMContentViewBinding().email2.getText();
                if (emailText1 == null) {
                    throw new NullPointerException();
                }
                if (pattern.matcher(StringsKt.trim(emailText1)).matches()) {
                    TextInputLayout emailTil = handler.mContext.getMContentViewBinding().emailTil2;
                    emailTil.setErrorEnabled(false);
                    handler.mContext.getMContentViewBinding().emailTil2.setError(null);
                } else {
                    TextInputLayout emailTil = handler.mContext.getMContentViewBinding().emailTil2;
                    emailTil.setError(new StringBuilder()
                            .append(handler.mContext.getString(R.string.enter_a_valid)).append(" ")
                            .append(handler.mContext.getString(R.string.email)).toString());
                    Context context = handler.mContext.getContext();
                    if (context != null) {
                        ViewUtils.Companion.shakeView(context, handler.mContext.getMContentViewBinding().emailTil2);
                    }
                    handler.mContext.getMContentViewBinding().email2.requestFocus();
                    isValid = false;
                }
            }

            // name is required
            Editable nameText = handler.mContext.getMContentViewBinding().name2.getText();
            if (nameText == null) {
                throw new NullPointerException();
            }
            if (StringsKt.isBlank(StringsKt.trim(nameText))) {
                TextInputLayout nameTil = handler.mContext.getMContentViewBinding().nameTil2;
                nameTil.setError(new StringBuilder()
                        .append(handler.mContext.getString(R.string.name)).append(" ")
                        .append(handler.mContext.getString(R.string.is_required)).toString());
                Context context = handler.mContext.getContext();
                if (context != null) {
                    ViewUtils.Companion.shakeView(context, handler.mContext.getMContentViewBinding().nameTil2);
                }
                handler.mContext.getMContentViewBinding().name2.requestFocus();
                isValid = false;
            } else {
                TextInputLayout nameTil = handler.mContext.getMContentViewBinding().nameTil2;
                nameTil.setErrorEnabled(false);
                handler.mContext.getMContentViewBinding().nameTil2.setError(null);
            }

            if (isValid) {
                // In ContactUsBindingImpl this sets bit 0x1, so the next executeBindings makes the
                // progress bar visible.
                handler.mContext.getMContentViewBinding().setShowProgress(Boolean.TRUE);
                Context context = handler.mContext.getContext();
                if (context != null) {
                    // The fields are read again and trimmed when sending, so surrounding spaces
                    // are not sent, and a blank phone goes out as an empty string.
                    String name = StringsKt.trim(String.valueOf(handler.mContext.getMContentViewBinding().name2.getText())).toString();
                    String email = StringsKt.trim(String.valueOf(handler.mContext.getMContentViewBinding().email2.getText())).toString();
                    String telephone = StringsKt.trim(String.valueOf(handler.mContext.getMContentViewBinding().phone2.getText())).toString();
                    String comment = StringsKt.trim(String.valueOf(handler.mContext.getMContentViewBinding().msg2.getText())).toString();
                    // A null client throws NullPointerException here.
                    Retrofit retrofit = ApiClient.Companion.getClient();
                    if (retrofit == null) {
                        throw new NullPointerException();
                    }
                    // The store id comes from DeviceUtils.SessionUtils.getStoreId for this
                    // context. The call runs on the io scheduler, and its results are delivered on
                    // the Android main thread.
                    Observable<BaseModel> request = retrofit.create(ApiDetails.class)
                            .postContactUs(DeviceUtils.SessionUtils.getStoreId(context), name, email, telephone, comment)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    Context context1 = handler.mContext.getContext();
                    if (context1 == null) {
                        throw new NullPointerException();
                    }
                    // The request starts when subscribe is called; ContactUsSubscriber gets the
                    // context, true and the handler.
                    request.subscribe(new ContactUsSubscriber(context1, true, handler));
                }
            }
        }

		
		break;
		}


	}
	
    }


  /**
   * The local field count is 0, so no observable fields are registered and this always returns
   * false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * mapBindings walks root and fills a 15-slot array, using sViewsWithIds for slots 4 to 14.
   */
  public ContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  /**
   * Casts each slot to the type ContactFormBinding expects and passes it by position; the 0 is the
   * local field count.
   */
  private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            ,(AppCompatButton) bindings[2]
            ,(ConstraintLayout) bindings[4]
            ,(TextInputEditText) bindings[10]
            ,(TextInputLayout) bindings[9]
            ,(AppCompatImageView) bindings[1]
            ,(TextInputEditText) bindings[14]
            ,(TextInputLayout) bindings[13]
            ,(TextInputEditText) bindings[8]
            ,(TextInputLayout) bindings[7]
            ,(TextInputEditText) bindings[12]
            ,(TextInputLayout) bindings[11]
            ,(AppCompatTextView) bindings[5]
            ,(View) bindings[6]
            );
        // The mapped views in slots 0 to 3 have their tags reset to null.
        this.submitButton2.setTag(null);
        this.icon2.setTag(null);
        // initialize variables
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
       
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);

        // Ids 1 and 2 are the cases onClick switches on. Both listeners exist before
        // invalidateAll, so the first executeBindings attaches non-null listeners.
        backClickListener =  new ClickListener(this, 1);
        submitClickListener =  new ClickListener(this, 2);
        

        // Stores this binding on the root under the library's dataBinding tag, so the binding can
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }
    public final View.OnClickListener backClickListener;

    public final View.OnClickListener submitClickListener;
  /**
   * mDirtyFlags starts at -1 with every bit set. This replaces it with 0x4 alone and schedules a
   * rebind, so the next executeBindings updates the progress bar and attaches both click
   * listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set, that is, from a setter or invalidateAll until executeBindings
   * clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Id 15 goes to setHandler and 26 to setShowProgress. Any other id returns false, and a value of
   * the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setHandler((HomeActivityHolder) variable);
        }
        else if (26 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies property 26 and requests a rebind;
     * the view changes only at the next executeBindings.
     */
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean GetShowProgress) {
        this.getShowProgress2 = GetShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * executeBindings tests no handler bit. onClick reads handler2 when a click arrives, so a new
     * handler takes effect at once.
     */
    @Override
    public void setHandler(@Nullable HomeActivityHolder Handler) {
        this.handler2 = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the lock, so bits set by a setter during binding stay
    // pending for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int getShowProgressViewGONEVISIBLE = 0;
    java.lang.Boolean GetShowProgress = this.getShowProgress2;

    // Bit 0x1 (setShowProgress) or 0x4 (invalidateAll) recomputes the visibility: TRUE gives
    // VISIBLE, null or FALSE gives GONE. Example: after invalidateAll with no value set, flags 0x4
    // give GONE.
    if (((dirtyFlags & 0x5L) != 0)) {
        // a null getShowProgress counts as false
        boolean showProgressUnboxed = safeUnbox(GetShowProgress);
        if (((dirtyFlags & 0x5L) != 0)) {
            dirtyFlags |= showProgressUnboxed ? 0x10L : 0x8L;
        }

        // getShowProgressViewGONEVISIBLE
        getShowProgressViewGONEVISIBLE = (showProgressUnboxed)? (android.view.View.VISIBLE):(android.view.View.GONE);
    }
    if (((dirtyFlags & 0x5L) != 0)) {
        this.mboundView3.setVisibility(getShowProgressViewGONEVISIBLE);
    }
    // The click listeners are attached only when bit 0x4 is set, as in the rebind that
    // invalidateAll in the constructor schedules.
    if (((dirtyFlags & 0x4L) != 0)) {
        this.submitButton2.setOnClickListener(submitClickListener);
        this.icon2.setOnClickListener(backClickListener);
    }
  }

  /* flag mapping
        flag 0 (0x1L): getShowProgress
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): getShowProgress ? View.VISIBLE : View.GONE
        flag 4 (0x10L): getShowProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
