/*
 * Holds a list view, a progress bar, an action button and a text input, together with loading,
 * model and message variables. The loading flag and the model are set through abstract setters
 * that subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.DeliveryChatHolder;

public abstract class SearchBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final ImageButton actionButton;
    public final EditText messageInput;
    public final RecyclerView recyclerView;
    /**
     * Boxed, so it can be null as well as true or false; setLoading takes the same boxed type.
     */
    public Boolean loading;
    public DeliveryChatHolder model;
    /**
     * This class has no setter for the message field, so it is read and written only through the
     * public field.
     */
    public String message;


    /**
     * messageInput is filled from the searchInput argument. The other stored views take the
     * argument with the same name.
     */
    public SearchBinding(Object obj, View view, int i, RecyclerView recyclerView,
                         ProgressBar progressBar,
                         ImageButton actionButton,
                         LinearLayout container, CardView slotsLayout, EditText searchInput) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.messageInput = searchInput;
    }

    public abstract void setModel(DeliveryChatHolder deliveryChatHolder);

    public abstract void setLoading(Boolean bool);
}
