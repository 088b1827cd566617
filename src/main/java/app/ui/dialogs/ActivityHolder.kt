/*
 * Wraps a BaseFragment host in a single read-only property.
 */
package app.ui.dialogs

import app.ui.BaseFragment

class ActivityHolder constructor(val host: BaseFragment)
