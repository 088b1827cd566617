/*
 * A dialog button handler that passes a stored LoginResponseModel to
 * LoginPresenter.saveCustomerAndOpenHome. Modes 0 and 1 do the same thing, and any other mode
 * throws NullPointerException. Unlike most dialog handlers in this package, it never calls dismiss
 * on the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.dialogs.LoginPresenter;
import com.lorvilia.mobikul.models.user.LoginResponseModel;

public final class LoginResponseDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    /**
     * Cast to LoginPresenter at click time, so a wrong type fails with ClassCastException only
     * then.
     */
    public final Object loginController;
    /**
     * Captured when the listener is built and handed over as is. A response that changes later is
     * not seen unless the same object was changed.
     */
    public final Object loginResponse;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                // The dialogInterface must still be non-null, even though the call itself uses
                // only the stored fields.
                if (dialogInterface != null) {
                    ((LoginPresenter) loginController).saveCustomerAndOpenHome((LoginResponseModel) loginResponse);
                    return;
                }
                // A null dialogInterface throws here from Kotlin's parameter check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            case 1:
                if (dialogInterface != null) {
                    ((LoginPresenter) loginController).saveCustomerAndOpenHome((LoginResponseModel) loginResponse);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            default:
                throw null;
        }
    }

    public LoginResponseDialogListener(int mode, Object loginController, Object loginResponse) {
        this.mode = mode;
        this.loginController = loginController;
        this.loginResponse = loginResponse;
    }
}
