// Stand-in for androidx.databinding (not served by the registries here): the members that
// ActCareerInformationBinding and its Impl call. The layouts it serves declare no variables, so
// there is nothing to observe or rebind.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvifen.R;
import com.elvifen.databinding.ActCareerInformationBindingImpl;

public abstract class ViewDataBinding {

    /** Layouts included by a data-binding layout; none of the app's layouts has any. */
    public static class IncludedLayouts {
    }

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void requestRebind() {
        // Rebinds at once, whereas the library schedules the rebind for the next frame.
        executeBindings();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // This inflates unattached and adds the view afterwards; the library lets the inflater
        // attach it.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return (T) bind(bindingComponent, root, layoutId);
    }

    /** The generated mapper's job: the binding class for each data-binding layout. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.act_career_information) {
            return new ActCareerInformationBindingImpl((DataBindingComponent) bindingComponent, view);
        }
        throw new IllegalArgumentException("No data binding for layout " + layoutId);
    }

    /** Slot 0 is the root; every view below it whose id is in viewsWithIds goes to its slot. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        for (int i = 0; i < viewsWithIds.size(); i++) {
            bindings[viewsWithIds.valueAt(i)] = root.findViewById(viewsWithIds.keyAt(i));
        }
        return bindings;
    }
}
