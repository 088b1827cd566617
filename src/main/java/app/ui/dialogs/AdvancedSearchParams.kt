package app.ui.dialogs

import com.lorvilia.mobikul.activities.AdvancedSearchActivity
import org.json.JSONObject

/**
 * The advanced search form's submit handler state: the screen, and the search parameters built
 * from the form on the last submit.
 */
class AdvancedSearchParams(val activity: AdvancedSearchActivity) {
    var params = JSONObject()
}
