package app.databinding2;

/**
 * Ids of the bindable properties that the bindings name; 0 stands for every property of a model.
 */
public class BR {
    public static final int _all = 0;
}
