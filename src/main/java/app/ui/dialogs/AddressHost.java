package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;

/** The screen whose address rows AddressActionHandler edits and removes: the address book, or the dashboard's address page. */
public interface AddressHost {
    Context getContext();

    String getString(int resId);

    void startActivityForResult(Intent intent, int requestCode);

    void setLoading(boolean loading);

    void refreshAddresses();

    int addressCount();
}
