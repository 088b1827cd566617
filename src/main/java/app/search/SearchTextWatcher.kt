/*
 * Drives search suggestions while the user types in MaterialSearchView. Each change to three or
 * more characters clears the activity's pending disposables, shows the loader and requests
 * suggestions for the store. The response fills the tag and product lists, creating their adapters
 * the first time and refreshing them afterwards. Shorter text clears pending work and hides the
 * loader. Every change then syncs queryText and swaps the voice and clear buttons.
 */
package app.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.adapter.SuggestionProductAdapter
import app.adapter.TagSuggestionAdapter
import app.checkout.DeviceUtils
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails

class SearchTextWatcher(val fragment: MaterialSearchView) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        try {
            // Three characters is the threshold: typing "sho" sends a request, while deleting back
            // to "sh" takes the else branch.
            if (charSequence.toString().isNotEmpty() && charSequence.length >= 3) {
                (fragment.mContext as BaseActivity).mCompositeDisposable.clear()
                fragment.mBinding.loader.visibility = View.VISIBLE
                val context = fragment.mContext!!
                val searchQuery = charSequence.toString()
                ApiClient.getClient()!!.create(ApiDetails::class.java)
                        .getSearchSuggestions(DeviceUtils.SessionUtils.getStoreId(context), searchQuery)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(object : ResponseObserver<SearchSuggestionResponse>(fragment.mContext, false) {
                            override fun onNext(response: SearchSuggestionResponse) {
                                super.onNext(response)
                                fragment.mBinding.setSuggestions(response)
                                fragment.mBinding.loader.visibility = View.GONE
                                // Adapters and divider decorations are created only while a list
                                // has no adapter, so each list gets a single vertical divider.
                                // Later responses swap in the new data and call
                                // notifyDataSetChanged.
                                if (fragment.mBinding.suggestionTagsRv.adapter == null) {
                                    fragment.mBinding.suggestionTagsRv.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(fragment.mContext, 1))
                                    fragment.mBinding.suggestionTagsRv.adapter = TagSuggestionAdapter(fragment, response.suggestProductArray.tags)
                                } else {
                                    val tagAdapter = fragment.mBinding.suggestionTagsRv.adapter as TagSuggestionAdapter
                                    tagAdapter.tags = response.suggestProductArray.tags
                                    tagAdapter.notifyDataSetChanged()
                                }

                                if (fragment.mBinding.popularProductsRv.adapter == null) {
                                    fragment.mBinding.popularProductsRv.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(fragment.mContext, 1))
                                    fragment.mBinding.popularProductsRv.adapter = SuggestionProductAdapter(fragment, fragment.mContext, response.suggestProductArray.products)
                                } else {
                                    val productAdapter = fragment.mBinding.popularProductsRv.adapter as SuggestionProductAdapter
                                    productAdapter.products = response.suggestProductArray.products
                                    productAdapter.notifyDataSetChanged()
                                }
                            }

                            // Errors only hide the loader, and the lists keep their last contents.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                fragment.mBinding.loader.visibility = View.GONE
                            }
                        })
            } else {
                (fragment.mContext as BaseActivity).mCompositeDisposable.clear()
                fragment.mBinding.loader.visibility = View.GONE
            }

            // An empty field shows the voice button and hides the clear button, and any text does
            // the reverse.
            fragment.queryText = fragment.mBinding.etSearch.text
            val isEmpty = TextUtils.isEmpty(fragment.queryText)
            if (isEmpty) {
                fragment.updateVoiceButton(true)
                fragment.setClearButtonVisible(false)
            } else {
                fragment.updateVoiceButton(false)
                fragment.setClearButtonVisible(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
