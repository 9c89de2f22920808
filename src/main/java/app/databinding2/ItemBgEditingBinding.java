/*
 * Binds one list row: a MessageResult's message goes into nameText, and an Integer visibility goes
 * onto itemView. setModel and setVisibility each set one dirty bit and request a rebind.
 * executeBindings then updates only the views whose bit, or the full-pass bit 0x4 from
 * invalidateAll, is set. inflate builds the row from its layout and rejects a root that lacks the
 * expected layout tag.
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

import com.Ak.yournamemeaningfact.R;

import app.common.util.CommonHelper;
import app.model.MessageResult;

public class ItemBgEditingBinding extends ViewDataBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all three slots come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final View itemView;
    public final TextView nameText;
    public Integer visibility;
    public MessageResult model;
    /**
     * Starts all-ones, but the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;
    public final LinearLayout linearLayout;

    public ItemBgEditingBinding(View root) {
        super(root, 0);
        final Object[] bindings = mapBindings(root, 3, sIncludes, sViewsWithIds);
        final Object[] bindings2 = bindings;
        this.linearLayout = (LinearLayout)bindings2[0];
        this.linearLayout.setTag(null);
        this.itemView = (View)bindings2[2];
        this.itemView.setTag(null);
        this.nameText = (TextView)bindings2[1];
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, ItemBgEditingBinding.this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(ItemBgEditingBinding.this) {
            dirtyFlags = ItemBgEditingBinding.this.dirtyFlags;
            ItemBgEditingBinding.this.dirtyFlags = 0;
        }

        // Mask 5 is 0x4|0x1 (a visibility change or a full pass), and mask 6 is 0x4|0x2 (a model
        // change or a full pass).
        int visibilityViewVisible = 0;
        String messageResultMessage = null;
        Integer visibility = this.visibility;
        MessageResult model = this.model;
        if ((dirtyFlags & 5) != 0) {
            // A null visibility unboxes to 0, View.VISIBLE.
            visibilityViewVisible = safeUnbox(visibility);
        }
        // With a null model the message stays null, and that null is still set on nameText.
        if ((dirtyFlags & 6) != 0) {

            // read model.message
            if (model != null) {
                messageResultMessage = model.message;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            this.itemView.setVisibility(visibilityViewVisible);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameText, messageResultMessage);
        }
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller decides where the row goes; a
     * root without the expected tag causes a RuntimeException instead of a binding.
     */
    public static ItemBgEditingBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        View root = inflater.inflate(R.layout.item_bg_editing, null, false);
        if (!"layout/item_bg_editing_0".equals(root.getTag())) {
            throw new RuntimeException(CommonHelper.appendViewTag(root, CommonHelper.newBuilderWith("view tag isn't correct on view:")));
        }
        return new ItemBgEditingBinding(root);
    }

    /**
     * Bit 0x2 refreshes nameText on the next pass.
     */
    public void setModel(MessageResult model) {
        this.model = model;
        synchronized(ItemBgEditingBinding.this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVisibility(Integer visibility) {
        this.visibility = visibility;
        synchronized(ItemBgEditingBinding.this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(ItemBgEditingBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 belongs to both masks, so a full pass refreshes both views.
     */
    public void invalidateAll() {
        synchronized(ItemBgEditingBinding.this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
