package com.lorvilia.arcore.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.ar.scene.TapPlaneListener
import app.databinding2.FrameLayoutBinding
import app.util.AlertUtils
import com.cartpk.android1.R
import com.google.android.material.snackbar.Snackbar
import com.google.ar.core.ArCoreApk
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.ux.ArFragment
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * Shows the product's 3D model ("arModelUrl") on a plane the camera finds; a tap places it. On a
 * device without AR support the customer is told so and the screen closes.
 */
class ArActivity : BaseActivity() {

    var arFragment: ArFragment? = null
    /** The model to place; a tap places nothing until it has loaded. */
    var objectRenderable: ModelRenderable? = null
    /** A hint on screen, dismissed when the first model is placed. */
    var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FrameLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_ar)
        try {
            ArCoreApk.getInstance().requestInstall(this, true)
        } catch (e: UnavailableException) {
            val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(R.string.the_ar_feature_is_not_supported_by_your_device)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
            AlertUtils.createDialog(builder, this)?.show()
            return
        }
        val fragment = ArFragment()
        if (binding.frameContainer.id == View.NO_ID) binding.frameContainer.id = View.generateViewId()
        supportFragmentManager.beginTransaction().replace(binding.frameContainer.id, fragment).commitNow()
        fragment.setOnTapArPlaneListener(TapPlaneListener(this))
        arFragment = fragment
        // The product's model loads while the camera looks for a plane; a tap then places it.
        ModelRenderable.builder().setSource(this, Uri.parse(intent.getStringExtra("arModelUrl") ?: "")).build()
            .thenAccept { objectRenderable = it }
            .exceptionally {
                runOnUiThread { AlertUtils.makeToast(this, getString(R.string.the_ar_feature_is_not_supported_by_your_device), Toast.LENGTH_LONG, this)?.show() }
                null
            }
        snackbar = Snackbar.make(binding.root, R.string.ar_place_hint, Snackbar.LENGTH_INDEFINITE).also { it.show() }
    }
}
