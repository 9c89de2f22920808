/*
 * Binds one language row: the DetailItem's subtitle goes into tvLangName and its description into
 * tvLangCode. setLanguage marks bit 0x1 and requests a rebind, invalidateAll marks 0x2, and
 * executeBindings rewrites both texts when either bit is set. No observable fields are registered,
 * so a change inside a DetailItem that is already set shows only after setLanguage or
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.DetailItem;

import com.Ak.yournamemeaningfact.R;

public class ItemRowLanguageBinding extends ViewDataBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // imgLangSelect is the one view found by its id; the other three come from binding tags
        // and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.img_lang_select, 3);
    }

    public final AppCompatImageView imgLangSelect;

    public final LinearLayout linearLayoutRoot;

    public final TextView tvLangCode;

    public final TextView tvLangName;


    public long mDirtyFlags = -1L;

    public DetailItem language;

    public ItemRowLanguageBinding(View root) {
        super(root, 0);

        Object[] bindings = mapBindings(root, 4, sIncludes, sViewsWithIds);

        imgLangSelect = (AppCompatImageView) bindings[3];
        linearLayoutRoot = (LinearLayout) bindings[0];
        linearLayoutRoot.setTag(null);
        tvLangName = (TextView) bindings[2];
        tvLangName.setTag(null);
        tvLangCode = (TextView) bindings[1];
        tvLangCode.setTag(null);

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

        String language_subtitle = null;
        DetailItem language = this.language;
        String language_description = null;

        // Example: with a null language both texts are set to null, clearing the row.
        if ((dirtyFlags & 0x3L) != 0) {

            if (language != null) {
                // read language.subtitle
                language_subtitle = language.subtitle;
                // read language.description
                language_description = language.description;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvLangName, language_subtitle);
            TextViewBindingAdapter.setText(this.tvLangCode, language_description);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int variable_id) {
        return false;
    }

    public static ItemRowLanguageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        View view = inflater.inflate(R.layout.item_row_language, null, false);
        // Inflating without a parent gives a view whose tag must name this layout; any other tag
        // throws RuntimeException, with that tag in the message, before a binding is built.
        if (!"layout/item_row_language_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRowLanguageBinding(view);
    }

    /**
     * Marks bit 0x1 under the lock before requesting a rebind, so the next pass rereads both
     * fields of the new item.
     */
    public void setLanguage(DetailItem language) {
        this.language = language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
