/*
 * Declares an abstract binding for a website entry: a LinearLayoutCompat container plus nullable
 * WebsiteData and EmptyHolder2 handler variables. The constructor stores the container, and
 * subclasses implement both setters, each of which may receive null.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.EmptyHolder2;

import com.lorvilia.mobikul.models.homepage.WebsiteData;

public abstract class WebsiteBinding extends ViewDataBinding {

    public @Nullable WebsiteData websiteData;
    public @Nullable EmptyHolder2 handler;
    public final @NonNull LinearLayoutCompat container;

    public WebsiteBinding(@Nullable Object bindingComponent, @NonNull View root,
                          int localFieldCount, @NonNull LinearLayoutCompat container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setWebsiteData(@Nullable WebsiteData websiteData);

    public abstract void setHandler(@Nullable EmptyHolder2 handler);
}
