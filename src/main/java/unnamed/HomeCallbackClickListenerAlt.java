/*
 * Turns a view click into a call on HomeActivity's camera callback (mode 0) or voice callback
 * (mode 1). Each callback is read from the activity when the click happens, and the click is
 * ignored if that callback is null.
 */
package unnamed;

import android.view.View;

import com.lorvilia.mobikul.activities.HomeActivity;

public final class HomeCallbackClickListenerAlt implements View.OnClickListener {

    /**
     * Only 0 and 1 are handled. Other values throw NullPointerException on click.
     */
    public final int mode;
    /**
     * Cast to HomeActivity inside onClick, so a wrong type fails with ClassCastException only
     * then.
     */
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                kotlin.jvm.functions.Function0<kotlin.Unit> callBackForCamera = ((HomeActivity) activity).getCallBackForCamera();
                if (callBackForCamera != null) {
                    kotlin.Unit invoke = callBackForCamera.invoke();
                    break;
                }
                break;
            case 1:
                kotlin.jvm.functions.Function0<kotlin.Unit> callBackForVoice = ((HomeActivity) activity).getCallBackForVoice();
                // A null voice callback leaves the click with no effect.
                if (callBackForVoice != null) {
                    kotlin.Unit invoke = callBackForVoice.invoke();
                    break;
                }
                break;
            default:
                throw null;
        }
    }

    public HomeCallbackClickListenerAlt(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
