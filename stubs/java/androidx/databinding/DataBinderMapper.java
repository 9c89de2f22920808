// Stand-in for androidx.databinding.DataBinderMapper of the data binding runtime (not served).
package androidx.databinding;

import android.view.View;

/** Maps a layout (by resource id or by its root tag "layout/NAME_0") to its binding class. */
public abstract class DataBinderMapper {
    /** Makes the binding of the layout whose root view is given, or null when the layout is not known. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The layout resource id for a root tag such as "layout/activity_main_0", or 0. */
    public abstract int getLayoutId(String tag);
}
