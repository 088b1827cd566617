package unnamed;

import android.view.View;

import com.lorvilia.mobikul.activities.HomeActivity;

/**
 * Forwards a click to HomeActivity's camera callback (mode 0) or voice callback (mode 1). Other
 * modes throw.
 */
public final class HomeCallbackClickListenerSecond implements View.OnClickListener {

    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The getter can return null, and then the click does nothing. Whatever the
                // callback returns is ignored.
                z1.l.b.a<z1.g> callBackForCamera = ((HomeActivity) activity).getCallBackForCamera();
                if (callBackForCamera != null) {
                    z1.g invoke = callBackForCamera.a();
                    break;
                }
                break;
            case 1:
                z1.l.b.a<z1.g> callBackForVoice = ((HomeActivity) activity).getCallBackForVoice();
                if (callBackForVoice != null) {
                    z1.g invoke = callBackForVoice.a();
                    break;
                }
                break;
            default:
                throw null;
        }
    }

    public HomeCallbackClickListenerSecond(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
