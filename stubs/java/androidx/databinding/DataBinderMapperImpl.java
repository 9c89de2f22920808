// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates in the app: it hands every lookup to the program's mapper.
package androidx.databinding;

import android.view.View;

/**
 * Forwards to one mapper, merging none.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper appMapper = new app.databinding2.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return appMapper.getDataBinder(component, view, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return appMapper.getLayoutId(tag);
    }
}
