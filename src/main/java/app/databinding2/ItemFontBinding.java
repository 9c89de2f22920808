/*
 * Binds a font list item: a LinearLayout root and a TextView that shows fontName. setFontName sets
 * bit 0x1 and requests a rebind, and executeBindings copies the name into the TextView whenever
 * that bit or the initial bit 0x2 is set. inflate builds the binding from the item_font layout
 * after checking the root's tag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingUtil;

import app.common.util.CommonHelper;
import com.Ak.yournamemeaningfact.R;

public class ItemFontBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Null, so both views are located by tag alone, in slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds = null;

    

    

    

    
    /**
     * Read without the lock in executeBindings; before setFontName is called, the first bind
     * writes null.
     */
    public String fontName;

    public long mDirtyFlags = -1L;

    public ItemFontBinding(final View rootView) {
        super(rootView, 0);

        final Object[] bindings = mapBindings(rootView, 2, sIncludes, sViewsWithIds);
        this.layoutFontItem = (LinearLayout) bindings[0];
        this.layoutFontItem.setTag(null);
        this.txtFontName = (TextView) bindings[1];
        this.txtFontName.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // runs the MVVM binding process.
        invalidateAll();
    }

    public static ItemFontBinding inflate(final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        final View view = inflater.inflate(R.layout.item_font, null, false);
        // A root without the expected layout tag throws a RuntimeException instead of returning a
        // binding.
        if (!"layout/item_font_0".equals(view.getTag())) {
            throw new RuntimeException(CommonHelper.appendViewTag(view, CommonHelper.newBuilderWith("view tag isn't correct on view:")));
        }
        return new ItemFontBinding(view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // fontName is a plain field, not an observed one, so only setFontName marks it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        String fontNameJavaLangObjectNull = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fontNameJavaLangObjectNull = this.fontName;
        // 0x3 is the name bit or the initial bit. Example: setFontName("Mono") leaves 0x1, and 0x1
        // & 0x3 is nonzero, so the text is set; right after construction 0x2 & 0x3 also matches,
        // so fontName is written as it stands.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtFontName, fontNameJavaLangObjectNull);
        }
    }
    // Listeners
    public void setFontName(final String FontName) {
        this.fontName = FontName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    // marks every binding dirty and requests a rebind
    public void invalidateAll() {
        // Replacing pending bits with 0x2 still matches the 0x3 mask, so the next bind rewrites
        // the name.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
// Instance Bindings

    public final LinearLayout layoutFontItem;
    public final TextView txtFontName;
}
