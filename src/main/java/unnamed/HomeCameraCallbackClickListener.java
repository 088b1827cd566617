/*
 * Runs a callback held by the home activity when a view is clicked: mode 0 runs the camera
 * callback and mode 1 the voice callback.
 */
package unnamed;

import android.view.View;

import com.lorvilia.mobikul.activities.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeCameraCallbackClickListener implements View.OnClickListener
{
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View it)
    {
        switch(this.mode){
        case 0:
            Function0<Unit> callBackForCamera = ((HomeActivity)this.target).getCallBackForCamera();
            // A null callback means no handler is set; the click then does nothing.
            if (callBackForCamera != null) {
                // The Unit result is not used.
                Unit result = (Unit)callBackForCamera.invoke();
            }
            return;
        case 1:
            Function0<Unit> callBackForVoice = ((HomeActivity)this.target).getCallBackForVoice();
            if (callBackForVoice != null) {
                Unit result = (Unit)callBackForVoice.invoke();
            }
            return;
        // Modes other than 0 and 1 throw NullPointerException.
        default:
            throw null;
        }
    }

    public HomeCameraCallbackClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
