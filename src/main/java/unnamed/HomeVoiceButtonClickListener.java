/*
 * Forwards a view click to a callback fetched from a BaseActivity at click time, so a callback set
 * or cleared after the listener is created is still honoured.
 */
package unnamed;

import android.view.View;

import com.lorvilia.mobikul.activities.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 invokes the activity's camera callback and mode 1 the voice callback. Other modes throw
 * NullPointerException.
 */
public final class HomeVoiceButtonClickListener implements View.OnClickListener
{
    public final int mode;
    /**
     * Cast to BaseActivity, so any activity extending it can be the target.
     */
    public final Object target;

    @Override
    public final void onClick(View it)
    {
        switch(this.mode){
        case 0:
            Function0<Unit> callBackForCamera = ((BaseActivity)this.target).getCallBackForCamera();
            // With no callback set the click is ignored; the returned Unit is discarded.
            if (callBackForCamera != null) {
                Unit result = (Unit)callBackForCamera.invoke();
            }
            return;
        case 1:
            Function0<Unit> callBackForVoice = ((BaseActivity)this.target).getCallBackForVoice();
            if (callBackForVoice != null) {
                Unit result = (Unit)callBackForVoice.invoke();
            }
            return;
        default:
            throw null;
        }
    }

    public HomeVoiceButtonClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
