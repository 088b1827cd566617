/*
 * Handles a tap on a label row by sending that row's search result back to the calling activity,
 * then closing the activity.
 */
package app.result.list

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvilia.mlkit.activities.CameraSearchActivity

/*
 * Activity result click event.
 * */
class ResultClickListener(val owner: LabelAdapter, val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws ClassCastException unless the adapter's context is a CameraSearchActivity.
        val activity = owner.context as CameraSearchActivity
        val intent = Intent()
        intent.putExtra("cameraSearchResult", activity.searchResults.get(position))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    } // End of onClick function.
} // End of Class.
