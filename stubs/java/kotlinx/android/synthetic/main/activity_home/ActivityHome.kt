/*
 * Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin generates for
 * layout activity_home (the plugin is not part of this build; its runtime library holds no
 * accessors). Each property finds the activity's view whose id has the property's name.
 */
package kotlinx.android.synthetic.main.activity_home

import android.app.Activity
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

val Activity.bottomNav: BottomNavigationView
    get() = viewNamed("bottomNav")

val Activity.bottom_sheet_parent: View
    get() = viewNamed("bottom_sheet_parent")

private fun <T : View> Activity.viewNamed(idName: String): T =
    findViewById(resources.getIdentifier(idName, "id", packageName))
