/*
 * Holds a DeliveryChatActivity, exposed to Java as a plain field through JvmField.
 */
package app.ui.dialogs

import com.lorvilia.mobikul.activities.DeliveryChatActivity

class DeliveryChatHolder constructor(@JvmField val activity: DeliveryChatActivity)
