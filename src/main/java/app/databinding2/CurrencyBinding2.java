/*
 * Abstract base for a currency row binding. It keeps the row's LinearLayoutCompat container and
 * holds a Currency and a handler, whose abstract setters a subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.EmptyHolder2;

import com.lorvilia.mobikul.models.homepage.Currency;

public abstract class CurrencyBinding2 extends ViewDataBinding {
    public Currency currency;
    public EmptyHolder2 currencyHandler;
    public final LinearLayoutCompat container;

    public abstract void setCurrency(Currency currency);

    public abstract void setCurrencyHandler(EmptyHolder2 currencyHandler);

    public CurrencyBinding2(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, i);
        this.container = linearLayoutCompat;
    }
}
