/*
 * Cancelable dialog fragment that shows one image loaded from a URL. newInstance stores the URL in
 * the arguments under "imageUrl". onCreateView inflates the binding and styles the window.
 * onActivityCreated runs after that, so the binding exists when it passes the stored URL to
 * ImageLoader.loadImage for the bound image view.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.checkout.ImageLoader
import app.databinding2.ImageBinding
import com.cartpk.android1.R

class FullImageDialog : DialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var contentViewBinding: ImageBinding

    companion object {
        @JvmStatic
        fun newInstance(imageUrl: String?): FullImageDialog {
            return FullImageDialog().apply {
                arguments = Bundle().apply {
                    putString("imageUrl", imageUrl)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on arguments set by newInstance; creating the dialog without them makes
        // arguments!! throw.
        ImageLoader.loadImage(
            contentViewBinding.image,
            arguments!!.getString("imageUrl"),
            null
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentViewBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_full_image_dialog,
                container,
                false
            )
        // Any exception during window setup, including a missing dialog or window from the !!
        // checks, is printed and ignored, so the inflated view is still returned.
        try {
            isCancelable = true
            dialog!!.window!!.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return contentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
