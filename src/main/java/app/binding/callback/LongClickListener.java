package app.binding.callback;

import android.view.View;

/** The long-click callback of the bindings, handed to the binding with the listener's id. */
public final class LongClickListener implements View.OnLongClickListener {
    final LongClickHandler mListener;
    final int mSourceId;

    public LongClickListener(LongClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return mListener.onLongClick(mSourceId, callbackArg_0);
    }

    public interface LongClickHandler {
        boolean onLongClick(int sourceId, View callbackArg_0);
    }
}
