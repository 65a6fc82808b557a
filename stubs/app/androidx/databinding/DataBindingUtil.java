// Stand-in for androidx.databinding (not served by the registries here).
package androidx.databinding;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** The app sets no default component. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
