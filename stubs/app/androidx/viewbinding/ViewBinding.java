// Stand-in for androidx.viewbinding (not served by the registries here): the type every
// generated binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
