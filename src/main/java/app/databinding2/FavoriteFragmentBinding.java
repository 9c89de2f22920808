/*
 * Binds the favorite-name form layout without any data expressions. The constructor maps the
 * layout's views by slot, keeps only the root layout, and marks the binding dirty so that a rebind
 * is scheduled. executeBindings only clears the dirty flags, because no view depends on data.
 * hasPendingBindings reports whether that pass is still owed, and onFieldChange ignores every
 * change because nothing is observed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;
import com.google.android.material.textfield.TextInputLayout;

public class FavoriteFragmentBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view ID to its slot in the array returned by mapBindings. Slots 1 to 13 are filled
     * here and slot 0 is the root, which is why the constructor requests 14 slots.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_input_layout_fav, 1);
        sparseIntArray.put(R.id.edt_fav_name, 2);
        sparseIntArray.put(R.id.linear_gender, 3);
        sparseIntArray.put(R.id.card_male, 4);
        sparseIntArray.put(R.id.relative_fav_male, 5);
        sparseIntArray.put(R.id.img_male, 6);
        sparseIntArray.put(R.id.card_female, 7);
        sparseIntArray.put(R.id.relative_fav_female, 8);
        sparseIntArray.put(R.id.img_female, 9);
        sparseIntArray.put(R.id.linear_lang_spinner, 10);
        sparseIntArray.put(R.id.spinner_lang_fav, 11);
        sparseIntArray.put(R.id.txt_cancel_fav, 12);
        sparseIntArray.put(R.id.txt_edit_fav, 13);
    }

    public FavoriteFragmentBinding(View view) {
        super(view, 0);
        // The all-ones value is replaced by 1 in invalidateAll at the end of the constructor, so
        // the binding starts with a single pending pass.
        this.dirtyFlags = -1L;
        Object[] v = mapBindings(view, 14, includes, viewsWithIds);
        CardView cardFemale = (CardView) v[7];
        CardView cardMale = (CardView) v[4];
        EditText edtFavName = (EditText) v[2];
        ImageView imgFemale = (ImageView) v[9];
        ImageView imgMale = (ImageView) v[6];
        LinearLayout linearGender = (LinearLayout) v[3];
        LinearLayout linearLangSpinner = (LinearLayout) v[10];
        RelativeLayout relativeFavFemale = (RelativeLayout) v[8];
        RelativeLayout relativeFavMale = (RelativeLayout) v[5];
        Spinner spinnerLangFav = (Spinner) v[11];
        TextView txtCancelFav = (TextView) v[12];
        TextView txtEditFav = (TextView) v[13];
        TextInputLayout txtInputLayoutFav = (TextInputLayout) v[1];
        RelativeLayout relativeLayout = (RelativeLayout) v[0];
        this.rootLayout = relativeLayout;
        // Clears the root's tag, which data binding layouts use to mark views for mapping, now
        // that mapping is done.
        relativeLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets the data binding library look it up
        // again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it, so the pending pass sees
        // the flag set just above.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // There are no bound expressions, so resetting the flags to zero is the whole pass.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
