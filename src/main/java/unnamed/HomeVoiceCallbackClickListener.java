/*
 * Calls the home activity's camera callback for mode 0 or its voice callback for mode 1, reading
 * the callback anew on every click.
 */
package unnamed;

import android.view.View;

import com.lorvilia.mobikul.activities.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeVoiceCallbackClickListener implements View.OnClickListener
{
    public final int mode;
    /**
     * Must be a HomeActivity; it is cast on each click.
     */
    public final Object target;

    @Override
    public final void onClick(View it)
    {
        switch(this.mode){
        case 0:
            Function0<Unit> callBackForCamera = ((HomeActivity)this.target).getCallBackForCamera();
            // Null means nothing is registered, so nothing happens.
            if (callBackForCamera != null) {
                Unit result = (Unit)callBackForCamera.invoke();
            }
            return;
        case 1:
            Function0<Unit> callBackForVoice = ((HomeActivity)this.target).getCallBackForVoice();
            if (callBackForVoice != null) {
                Unit result = (Unit)callBackForVoice.invoke();
            }
            return;
        default:
            // Other modes throw NullPointerException.
            throw null;
        }
    }

    public HomeVoiceCallbackClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
