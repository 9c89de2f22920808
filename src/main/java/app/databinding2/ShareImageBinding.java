/*
 * Binds the share image layout, which holds a toolbar, a photo area with name, emoji, zodiac,
 * value and txt_insta text, and save, download, colour and share controls. Only the root
 * LinearLayout is kept as a field. The constructor maps twenty-one slots, slot 0 by tag and 1 to
 * 20 from the id table, and keeps the other views in locals. It then registers itself on the root
 * view and requests a rebind, which just clears the dirty flags because nothing is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareImageBinding extends ViewDataBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public ShareImageBinding(View root) {
        super(root, 0);
        dirtyFlags = -1L;
        // Twenty-one is slot 0 plus the twenty ids in the table. Views held only in locals can
        // still be reached from rootLayout with findViewById.
        Object bindings[] = mapBindings(root, 21, includes, sViewsWithIds);
        CardView cardBack = (CardView) bindings[2];
        CardView cardSelectColor = (CardView) bindings[18];
        AppCompatImageView imgBack = (AppCompatImageView) bindings[3];
        AppCompatImageView imgDownloadBlack = (AppCompatImageView) bindings[17];
        // The cast requires a CircleImageView at id img_gender, or ClassCastException is thrown
        // here.
        CircleImageView imgGender = (CircleImageView) bindings[8];
        AppCompatImageView imgSelectImageBlack = (AppCompatImageView) bindings[14];
        AppCompatImageView imgSelectImageWhite = (AppCompatImageView) bindings[15];
        AppCompatImageView imgShareBlack = (AppCompatImageView) bindings[20];
        // The cast requires a RelativeLayout at id linear_main, whatever the id suggests.
        RelativeLayout linearMain = (RelativeLayout) bindings[5];
        LinearLayout linearPhoto = (LinearLayout) bindings[7];
        LinearLayout linearSelectColor = (LinearLayout) bindings[19];
        rootLayout = (LinearLayout) bindings[0];
        // This clears the root's plain layout tag once mapping has used it. The keyed binding tag
        // set below is separate and stays.
        rootLayout.setTag(null);
        NestedScrollView nestedScroll = (NestedScrollView) bindings[6];
        CardView relativeSave = (CardView) bindings[16];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView txtEmoji = (TextView) bindings[10];
        TextView txtInsta = (TextView) bindings[13];
        TextView txtName = (TextView) bindings[9];
        TextView txtTitle = (TextView) bindings[4];
        TextView txtValue = (TextView) bindings[12];
        TextView txtZodiac = (TextView) bindings[11];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true, and executeBindings sets it back
            // to zero without touching a view.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    static {
        // Slot numbers here must stay distinct and below 21, the count passed to mapBindings. Two
        // ids on one slot would leave one view unmapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_back, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.linear_main, 5);
        sViewsWithIds.put(R.id.nested_scroll, 6);
        sViewsWithIds.put(R.id.linear_photo, 7);
        sViewsWithIds.put(R.id.img_gender, 8);
        sViewsWithIds.put(R.id.txt_name, 9);
        sViewsWithIds.put(R.id.txt_emoji, 10);
        sViewsWithIds.put(R.id.txt_zodiac, 11);
        sViewsWithIds.put(R.id.txt_value, 12);
        sViewsWithIds.put(R.id.txt_insta, 13);
        sViewsWithIds.put(R.id.img_select_image_black, 14);
        sViewsWithIds.put(R.id.img_select_image_white, 15);
        sViewsWithIds.put(R.id.relative_save, 16);
        sViewsWithIds.put(R.id.img_download_black, 17);
        sViewsWithIds.put(R.id.card_select_color, 18);
        sViewsWithIds.put(R.id.linear_select_color, 19);
        sViewsWithIds.put(R.id.img_share_black, 20);
    }
}
