/*
 * Acts on a custom options view on click: mode 0 calls refreshData, mode 1 clears the selection
 * and then calls refreshData, mode 2 calls closeOptions.
 */
package unnamed;

import android.view.View;

import app.ui.CustomOptionsView;

public final class PopupActionClickListener implements View.OnClickListener
{
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View it)
    {
        switch(this.mode){
        case 0:
            ((CustomOptionsView)target).refreshData(false, false);
            return;
        // Mode 1 clears the selection before refreshing, so the refresh runs on the emptied
        // selection.
        case 1:
            ((CustomOptionsView)target).optionsView.clearSelection();
            ((CustomOptionsView)target).refreshData(false, false);
            return;
        case 2:
            CustomOptionsView.closeOptions((CustomOptionsView)target);
            return;
        default:
            // Other modes throw NullPointerException.
            throw null;
        }
    }

    public PopupActionClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
