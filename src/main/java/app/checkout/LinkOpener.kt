/*
 * Builds and launches a browser Custom Tab view intent by hand from raw extra keys, and adds a
 * "Copy" menu entry. That entry fires a broadcast that CopyLinkReceiver turns into a clipboard
 * copy. openLink assembles the styling, animations, menu and session extras before any launch
 * attempt. The launch then tries Chrome first and falls back to any handler.
 */
package app.checkout

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.cartpk.android1.R

import java.util.ArrayList

object LinkOpener {

    // Opens the url in a Chrome Custom Tab, with a "Copy" menu item handled by CopyLinkReceiver.
    fun openLink(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
        // ORing with 0xff000000 forces full opacity, so a resource colour 0x00123456 becomes
        // 0xFF123456; the secondary colour keeps the resource's own alpha.
        val toolbarColor = ContextCompat.getColor(context, R.color.colorPrimary) or 0xff000000.toInt()
        val secondaryToolbarColor = ContextCompat.getColor(context, R.color.colorPrimary)
        intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON",
                BitmapFactory.decodeResource(context.resources, R.drawable.ic_left_arrow_grey_wrapper))
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        // Passed to startActivity as the enter transition, while the exit bundle below travels as
        // an extra for the browser to play on close.
        val startAnimations = ActivityOptions.makeCustomAnimation(context, R.anim.enter_from_right, R.anim.exit_to_left)
                .toBundle()
        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                ActivityOptions.makeCustomAnimation(context, R.anim.enter_from_left, R.anim.exit_to_right).toBundle())
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)

        val copyIntent = Intent(context, CopyLinkReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call share and overwrite one
        // PendingIntent. The intent carries no URL itself; the browser supplies the current page
        // as its data.
        val pendingIntent = PendingIntent.getBroadcast(context, 0,
                copyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val menuItems = ArrayList<Bundle>()
        val copyItem = Bundle()
        copyItem.putString("android.support.customtabs.customaction.MENU_ITEM_TITLE", "Copy")
        copyItem.putParcelable("android.support.customtabs.customaction.PENDING_INTENT", pendingIntent)
        menuItems.add(copyItem)

        // A fresh intent never holds SESSION yet, so this always runs. A SESSION key, even with a
        // null binder, is what marks the view intent as a Custom Tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionBundle)
        }
        intent.putParcelableArrayListExtra("android.support.customtabs.extra.MENU_ITEMS", menuItems)
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

        val colorBundle = Bundle()
        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        colorBundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor)
        intent.putExtras(colorBundle)

        try {
            // Restricted to Chrome; if it is absent, the link is opened again without a package.
            intent.setPackage("com.android.chrome")
            intent.data = Uri.parse(url)
            context.startActivity(intent, startAnimations)
        }
        catch (e: Exception) {
            // The data was already set before the first start threw, so only the package needs
            // clearing. A second failure is swallowed and nothing opens.
            intent.setPackage(null)
            try {
                context.startActivity(intent, startAnimations)
            }
            catch (e2: Exception) { }
        }

    }

    class CopyLinkReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The current page URL arrives as the broadcast's data.
            val url = intent.dataString
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Link", url)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Copied ${url!!}", Toast.LENGTH_SHORT).show()
        }
    }
}
