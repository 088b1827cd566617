/*
 * Wraps a ReviewDetailsActivity in one read-only property and adds nothing else.
 */
package app.ui.dialogs

import com.lorvilia.mobikul.activities.ReviewDetailsActivity

class ReviewDetailsHolder(val activity: ReviewDetailsActivity)
