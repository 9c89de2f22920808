/*
 * Holds references to the views of a horoscope list item without binding any data. The constructor
 * finds seven views by id and the root by its binding tag. executeBindings only clears dirtyFlags,
 * so content must be set through the view fields directly. inflate creates the item after checking
 * the root tag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;

import app.common.util.CommonHelper;

public class ItemDailyHoroscopeAllBinding extends ViewDataBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 7 and the root takes slot 0, so mapBindings is given 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_item_daily_all, 1);
        sViewsWithIds.put(R.id.card_background, 2);
        sViewsWithIds.put(R.id.img_zodiac, 3);
        sViewsWithIds.put(R.id.txt_zodiac_name, 4);
        sViewsWithIds.put(R.id.txt_zodiac_desc, 5);
        sViewsWithIds.put(R.id.txt_zodiac_value, 6);
        sViewsWithIds.put(R.id.txt_zodiac_more, 7);
    }

    public final TextView valueText;
    public final AppCompatImageView zodiacImage;
    public long dirtyFlags = -1;
    public final TextView moreText;
    public final TextView descText;
    public final TextView nameText;
    public final LinearLayout itemLayout;
    public final RelativeLayout rootLayout;

    public ItemDailyHoroscopeAllBinding(View root) {
        super(root, 0);
        final Object[] bindings = mapBindings(root, 8, sIncludes, sViewsWithIds);
        final Object[] bindings2 = bindings;
        CardView cardBackground = (CardView)bindings2[2];
        this.zodiacImage = (AppCompatImageView)bindings2[3];
        this.itemLayout = (LinearLayout)bindings2[1];
        this.rootLayout = (RelativeLayout)bindings2[0];
        // Only the root carries a binding tag to clear; the views found by id are left as they
        // are.
        this.rootLayout.setTag(null);
        this.descText = (TextView)bindings2[5];
        this.moreText = (TextView)bindings2[7];
        this.nameText = (TextView)bindings2[4];
        this.valueText = (TextView)bindings2[6];
        root.setTag(androidx.databinding.library.R.id.dataBinding, ItemDailyHoroscopeAllBinding.this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to bind, the pass only clears the flags, which makes
        // hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized(ItemDailyHoroscopeAllBinding.this) {
            dirtyFlags = ItemDailyHoroscopeAllBinding.this.dirtyFlags;
            ItemDailyHoroscopeAllBinding.this.dirtyFlags = 0;
        }

    }

    /**
     * Inflates with no parent and throws a RuntimeException when the root lacks the layout tag
     * expected for item_daily_horoscope_all.
     */
    public static ItemDailyHoroscopeAllBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        View root = inflater.inflate(R.layout.item_daily_horoscope_all, null, false);
        if (!"layout/item_daily_horoscope_all_0".equals(root.getTag())) {
            throw new RuntimeException(CommonHelper.appendViewTag(root, CommonHelper.newBuilderWith("view tag isn't correct on view:")));
        }
        return new ItemDailyHoroscopeAllBinding(root);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(ItemDailyHoroscopeAllBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The single bit 0x1 only triggers the one empty pass.
     */
    public void invalidateAll() {
        synchronized(ItemDailyHoroscopeAllBinding.this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
