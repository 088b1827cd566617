/*
 * Class built from a nullable HomeActivity, which it does not keep as a property.
 */
package app.ui.dialogs

import com.lorvilia.mobikul.activities.HomeActivity

class HomeActivityHelper(activity: HomeActivity?)
