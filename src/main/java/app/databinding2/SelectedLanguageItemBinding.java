/*
 * Binds a selected-language item: the DetailItem's subtitle is written into txtLangName. Both
 * views are found through binding tags, which is why sViewsWithIds is null and both tags are
 * cleared. The 0x3 mask in executeBindings covers bit 0x2 from invalidateAll and bit 0x1; either
 * one makes the pass rewrite the text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.DetailItem;

public class SelectedLanguageItemBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;


    public final LinearLayout linearRoot;

    public final TextView txtLangName;


    public long mDirtyFlags = -1L;

    public DetailItem language;

    public SelectedLanguageItemBinding(View root) {
        super(root, 0);

        // Two slots, both from tags: 0 is the root and 1 the text view.
        Object[] bindings = mapBindings(root, 2, sIncludes, sViewsWithIds);

        linearRoot = (LinearLayout) bindings[0];
        linearRoot.setTag(null);
        txtLangName = (TextView) bindings[1];
        txtLangName.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DetailItem language = this.language;
        String languageSubtitle = null;

        // When language is null the text is set to null, leaving the view empty.
        if ((dirtyFlags & 0x3L) != 0) {

            if (language != null) {
                // read language.subtitle
                languageSubtitle = language.subtitle;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtLangName, languageSubtitle);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int variable_id) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // The first pass after construction therefore always writes the text, from the
            // language field as it is at that moment.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
