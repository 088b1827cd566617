/*
 * Fetches the store's advanced search form and turns each field into input views in the binding's
 * container. onCreate binds the layout, attaches the search handler and scroll listener, then
 * calls loadData, which requests the form on an io thread and handles the answer on the main
 * thread. On success the model is stored in the binding and clearSearch builds the inputs from its
 * fieldList; a failure flag or a network error opens the blocking error dialog instead.
 * clearSearch reads the model back from the binding, so before a successful load it builds
 * nothing.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.text.InputType
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.AdvancedSearchFormBinding
import app.home.listeners.ClearDatesClickListener
import app.home.listeners.ScrollAnimationListener
import app.network.ResponseObserver
import app.ui.dialogs.AdvancedSearchParams
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.catalog.AdvancedSearchFormModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import unnamed.AdvancedSearchDatePickerListener
import unnamed.AdvancedSearchDialogListener
import unnamed.DatePickerDateSetListener

/**
 * The advanced search form from the server: one input per searchable attribute, tagged
 * "inputType/<field index>" as AdvancedSearchBinding reads them when the search is submitted.
 */
class AdvancedSearchActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything else touches it; reading it earlier throws because it
     * is lateinit.
     */
    lateinit var contentViewBinding: AdvancedSearchFormBinding
    /**
     * Only another name for contentViewBinding, returning the same object.
     */
    val binding get() = contentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_search)
        supportActionBar?.title = getString(R.string.activity_title_advanced_search)
        contentViewBinding.setSearchHandler(AdvancedSearchParams(this))
        contentViewBinding.scrollView.setOnScrollChangeListener(ScrollAnimationListener(this))
        // Runs after the binding is assigned because both response callbacks write to it.
        loadData(this)
    }

    companion object {
        @JvmStatic
        fun loadData(activity: AdvancedSearchActivity) {
            // Expanded stays true while the request runs; onNext and onError both set it back to
            // false, so it never stays stuck after an answer.
            activity.contentViewBinding.setExpanded(true)
            // The double bang throws at once if getClient returns null. Results are observed on
            // the main thread because every callback touches views.
            ApiClient.getClient()!!.create(ApiDetails::class.java)
                .getAdvancedSearchFormData(SessionUtils.getStoreId(activity))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<AdvancedSearchFormModel>(activity, false) {
                    override fun onNext(value: AdvancedSearchFormModel) {
                        super.onNext(value)
                        activity.contentViewBinding.setExpanded(false)
                        // A response that arrives can still report failure in its body, with
                        // success false and a message to show.
                        if (value.success) {
                            activity.contentViewBinding.setFormModel(value)
                            // Called after setFormModel because clearSearch reads formModel from
                            // the binding; in the other order it would build the previous form.
                            clearSearch(activity)
                        } else {
                            activity.showError(value.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        activity.contentViewBinding.setExpanded(false)
                        // Transport failures have no message from the server, so
                        // NetworkErrorHelper turns the throwable into text.
                        activity.showError(NetworkErrorHelper.getErrorMessage(activity, e))
                    }
                })
        }

        /**
         * Builds the form's inputs again, all empty.
         */
        @JvmStatic
        fun clearSearch(activity: AdvancedSearchActivity) {
            val container = activity.contentViewBinding.container
            // Clearing first makes each call rebuild the form from scratch, so clearing the search
            // resets every input instead of adding a second set.
            container.removeAllViews()
            // count is the field's index in fieldList and becomes the tag suffix, so the third
            // field, a date, gives a row tagged "inputType/2".
            activity.contentViewBinding.formModel?.fieldList?.forEachIndexed { count, field ->
                if (field.inputType == "string" || field.inputType == "date" || field.inputType == "select" || field.inputType == "price") {
                    container.addView(TextView(activity).apply { text = field.label })
                }
                when (field.inputType) {
                    "string" -> container.addView(EditText(activity).apply { tag = "inputType/$count"; hint = field.label })
                    "date" -> container.addView(LinearLayout(activity).apply {
                        val row = this
                        tag = "inputType/$count"
                        // mode 0 is the lower bound and 1 the upper one; the sub-field tags
                        // "dateFrom" and "dateTo" tell the two EditTexts apart inside the tagged
                        // row.
                        listOf("dateFrom", "dateTo").forEachIndexed { mode, end ->
                            val calendar = Calendar.getInstance()
                            addView(EditText(activity).apply {
                                tag = end
                                // Not focusable, so tapping never opens the keyboard; the click
                                // listener opens a date picker instead.
                                isFocusable = false
                                hint = activity.getString(if (mode == 0) R.string.from else R.string.to)
                                setOnClickListener(AdvancedSearchDatePickerListener(mode, activity,
                                    DatePickerDateSetListener(mode, calendar, this), calendar))
                            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                        }
                        addView(ImageView(activity).apply {
                            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                            // The clear button gets the whole row, so it can reach both date
                            // fields.
                            setOnClickListener(ClearDatesClickListener(row))
                        })
                    })
                    "select" -> field.options.forEachIndexed { index, option ->
                        container.addView(CheckBox(activity).apply {
                            // A select field has no tagged row: each option is its own checkbox,
                            // tagged by field and option index, so the second option of field 4 is
                            // "inputType/4/check/1".
                            tag = "inputType/$count/check/$index"
                            text = option.label
                        })
                    }
                    "price" -> container.addView(LinearLayout(activity).apply {
                        tag = "inputType/$count"
                        listOf("priceFrom", "priceTo").forEachIndexed { mode, end ->
                            addView(EditText(activity).apply {
                                tag = end
                                // The price ends accept digits with a decimal point, such as
                                // 19.99.
                                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                hint = activity.getString(if (mode == 0) R.string.from else R.string.to)
                            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                        }
                    })
                }
            }
        }
    }

    /**
     * Try again reloads the form; dismiss closes the screen.
     */
    private fun showError(message: String?) {
        // Only one dialog at a time: a second error while one is showing is dropped.
        if (mCustomDialog?.isShowing == true) return
        // Not cancelable, so the user has to choose between the two buttons.
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, AdvancedSearchDialogListener(0, this))
            .setNegativeButton(R.string.dismiss, AdvancedSearchDialogListener(1, this))
            .create()
        mCustomDialog?.show()
    }
}
