/*
 * Holds a replaceable reference to the forgot-password dialog for its observer.
 */
package app.ui.dialogs

import app.ui.ForgotPasswordDialog

class ForgotPasswordHolder(
    var dialogFragment : ForgotPasswordDialog
)
