/*
 * Binds the name meaning screen to a NameInputViewModel and routes twelve click actions through
 * one dispatcher. The constructor maps thirty view slots, keeps most of them in fields and creates
 * one ClickHandler per action id, 1 to 12, each built with this binding as its callback.
 * setViewModel registers the model as local field 0, marks value 1 dirty and requests a rebind.
 * executeBindings attaches listeners only when value 2 is set, which invalidateAll does. Each
 * click reads viewModel at click time and does nothing while it is null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.Activity.ShowNameMeaningActivity;
import com.Ak.yournamemeaningfact.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.data.local.PosterUtils;
import generated.callback.ClickHandler;
import app.viewmodel.NameInputViewModel;
import app.viewmodel.NameTranslationListener;

/**
 * ClickHandler objects are built with this callback and an id, and onClick matches that id to pick
 * the action.
 */
public class NameMeaningBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardBack;
    public final CardView cardMain;
    public final CardView cardReset;
    public final CardView cardSelectColor;

    /**
     * Id 1. It is set on cardBack and calls the activity's onBackPressed.
     */
    public final View.OnClickListener onClickBack;

    /**
     * Id 9. It is set on cardMain and calls requestRefresh.
     */
    public final View.OnClickListener onClickCardMain;

    /**
     * Id 7. It is set on imgBack and publishes selectedIndex to countLive.
     */
    public final View.OnClickListener onClickGender;

    /**
     * Id 6. It is set on cardReset and sets null on successEvent.
     */
    public final View.OnClickListener onClickReset;

    /**
     * Id 3. It is set on txtMeaning and sets null on loadingEvent.
     */
    public final View.OnClickListener onClickSaveFirst;

    /**
     * Id 2. It is shared by imgSearch and imgLanguage and opens the translation dialog when
     * online.
     */
    public final View.OnClickListener onClickSearch;

    /**
     * Id 4. It is set on linearFirst and sets null on errorEvent.
     */
    public final View.OnClickListener onClickSecond;

    /**
     * Id 10. It is set on cardSelectColor and calls requestRefresh.
     */
    public final View.OnClickListener onClickSelectColor;

    /**
     * Id 11. It is set on imgSelectBlack and calls requestRefresh.
     */
    public final View.OnClickListener onClickSelectImage;

    /**
     * Id 5. It is set on txtShare and calls PosterUtils.openInstagram with the activity.
     */
    public final View.OnClickListener onClickShare;

    /**
     * Id 12. It is set on imgShare and publishes selectedIndex to selectedLive.
     */
    public final View.OnClickListener onClickShareImage;

    /**
     * Id 8. It is set on linearSelectColor and calls requestRefresh.
     */
    public final View.OnClickListener onClickZodiacCard;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgLanguage;
    public final AppCompatImageView imgPhoto;
    public final AppCompatImageView imgSearch;
    public final AppCompatImageView imgSelectBlack;
    public final AppCompatImageView imgSelectWhite;
    public final AppCompatImageView imgShare;
    public final CircleImageView imgMain;
    public final AppCompatImageView imgZodiac;
    public final LinearLayout linearFirst;
    public final LinearLayout linearMain;
    public final LinearLayout linearPhoto;
    public final LinearLayout linearSelectColor;
    public final RelativeLayout layoutMain;
    public final TextView txtMeaning;
    public final TextView txtName;
    public final TextView txtShare;
    public final TextView txtTitle;
    public final TextView txtValue;
    public final TextView txtZodiac;
    /**
     * Value 1 marks a view-model change and value 2 a full rebind. Only value 2 makes
     * executeBindings attach listeners.
     */
    public long dirtyFlags;
    /**
     * This stays null until setViewModel runs, and while it is null every click is ignored.
     */
    public NameInputViewModel viewModel;

    public NameMeaningBinding(View root) {
        // Reserves one local field, index 0, which setViewModel registers and onFieldChange
        // routes.
        super(root, 1);
        dirtyFlags = -1L;
        // 30 slots; slots 0 to 12 come from view tags and 13 to 29 from the id table below, so the
        // indices must stay in step with the layout.
        Object bindings[] = mapBindings(root, 30, includes, sViewsWithIds);
        cardBack = (CardView) bindings[1];
        // Views whose tag is cleared here were found by their layout tags in slots 1 to 12.
        // Clearing the tag once mapping is done leaves them untagged.
        cardBack.setTag(null);
        cardReset = (CardView) bindings[6];
        cardReset.setTag(null);
        cardMain = (CardView) bindings[9];
        cardMain.setTag(null);
        // Slot 14, the img_back id, stays local. The imgBack field below takes tag slot 7 instead.
        AppCompatImageView backImage = (AppCompatImageView) bindings[14];
        imgBack = (AppCompatImageView) bindings[7];
        imgBack.setTag(null);
        imgLanguage = (AppCompatImageView) bindings[29];
        // imgMain takes slot 20, which the id table gives to img_gender, while imgPhoto takes slot
        // 17, the img_main id.
        imgMain = (CircleImageView) bindings[20];
        imgSearch = (AppCompatImageView) bindings[2];
        imgSearch.setTag(null);
        imgPhoto = (AppCompatImageView) bindings[17];
        AppCompatImageView selectImageBlack = (AppCompatImageView) bindings[25];
        imgSelectWhite = (AppCompatImageView) bindings[26];
        imgShare = (AppCompatImageView) bindings[12];
        imgShare.setTag(null);
        imgZodiac = (AppCompatImageView) bindings[23];
        // layoutMain takes slot 16, the linear_main id, while linearMain is the root in slot 0.
        layoutMain = (RelativeLayout) bindings[16];
        linearPhoto = (LinearLayout) bindings[19];
        imgSelectBlack = (AppCompatImageView) bindings[11];
        imgSelectBlack.setTag(null);
        linearMain = (LinearLayout) bindings[0];
        linearMain.setTag(null);
        linearFirst = (LinearLayout) bindings[4];
        linearFirst.setTag(null);
        cardSelectColor = (CardView) bindings[10];
        cardSelectColor.setTag(null);
        linearSelectColor = (LinearLayout) bindings[8];
        linearSelectColor.setTag(null);
        NestedScrollView nestedScroll = (NestedScrollView) bindings[18];
        CardView relativeSave = (CardView) bindings[28];
        Toolbar toolbar = (Toolbar) bindings[13];
        txtMeaning = (TextView) bindings[3];
        txtMeaning.setTag(null);
        txtShare = (TextView) bindings[5];
        txtShare.setTag(null);
        txtName = (TextView) bindings[21];
        txtTitle = (TextView) bindings[15];
        txtValue = (TextView) bindings[24];
        TextView txtViewMore = (TextView) bindings[27];
        txtZodiac = (TextView) bindings[22];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler gets a distinct id from 1 to 12 that onClick branches on. Reusing an id
        // would send two actions down one branch.
        onClickCardMain = new ClickHandler(this, 9);
        onClickGender = new ClickHandler(this, 7);
        onClickShare = new ClickHandler(this, 5);
        onClickSaveFirst = new ClickHandler(this, 3);
        onClickSelectImage = new ClickHandler(this, 11);
        onClickShareImage = new ClickHandler(this, 12);
        onClickZodiacCard = new ClickHandler(this, 8);
        onClickReset = new ClickHandler(this, 6);
        onClickSecond = new ClickHandler(this, 4);
        onClickSearch = new ClickHandler(this, 2);
        onClickBack = new ClickHandler(this, 1);
        onClickSelectColor = new ClickHandler(this, 10);
        // Sets value 2, so the first executeBindings attaches every listener.
        invalidateAll();
    }

    /**
     * Only property id 0 marks value 1 dirty and returns true. Any other id returns false, so no
     * rebind follows.
     */
    public final boolean onChangeViewModel(NameInputViewModel viewmodel, int i) {
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and reset together under the lock. A change that arrives during
            // this pass then sets fresh bits for the next pass instead of being wiped.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        NameInputViewModel nameviewmodel = viewModel;
        // Example: setViewModel alone leaves value 1, and 1 & 2 is 0, so this block is skipped.
        // The listeners stay in place because they read viewModel when clicked.
        if ((dirty & 2L) != 0L) {
            cardBack.setOnClickListener(onClickBack);
            cardReset.setOnClickListener(onClickReset);
            cardMain.setOnClickListener(onClickCardMain);
            imgBack.setOnClickListener(onClickGender);
            imgSearch.setOnClickListener(onClickSearch);
            imgLanguage.setOnClickListener(onClickSearch);
            imgShare.setOnClickListener(onClickShareImage);
            imgSelectBlack.setOnClickListener(onClickSelectImage);
            linearFirst.setOnClickListener(onClickSecond);
            cardSelectColor.setOnClickListener(onClickSelectColor);
            linearSelectColor.setOnClickListener(onClickZodiacCard);
            txtMeaning.setOnClickListener(onClickSaveFirst);
            txtShare.setOnClickListener(onClickShare);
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
            // This overwrites the flags rather than ORing them, so a pending value 1 is folded
            // into this full rebind.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    // Dispatches a click by the id each ClickHandler was created with.
    @Override
    public final void onClick(int i, View view) {
        int j = 1;
        if (i == j) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                viewmodel.activity.onBackPressed();
            }
        } else if (i == 2) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                // getLanguage must return a numeric string. Anything else makes parseInt throw
                // NumberFormatException before the network check.
                int value = Integer.parseInt(viewmodel.preferences.getLanguage());
                if (PosterUtils.isNetworkConnected(viewmodel.activity)) {
                    // The dialog gets the language number, ShowNameMeaningActivity's static
                    // firstValue, the text of its static binding's txtValue, and a listener
                    // wrapping this model. thisb must therefore already be set when this click
                    // arrives.
                    viewmodel.translator.showDialog(viewmodel.activity, value, ShowNameMeaningActivity.firstValue, ShowNameMeaningActivity.thisb.txtValue.getText().toString(), new NameTranslationListener(viewmodel));
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT. This shows only when PosterUtils reports
                    // no connection.
                    Toast.makeText(viewmodel.activity, "Please Check Internet Connection!", 0).show();
                }
            }
        } else if (i == 3) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                // Ids 3, 4 and 6 each set null on a different event of the model: loadingEvent,
                // errorEvent and successEvent. Any effect comes from whatever observes those
                // events.
                viewmodel.loadingEvent.setValue(null);
            }
        } else if (i == 4) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                viewmodel.errorEvent.setValue(null);
            }
        } else if (i == 5) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                PosterUtils.openInstagram(viewmodel.activity);
            }
        } else if (i == 6) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                viewmodel.successEvent.setValue(null);
            }
        } else if (i == 7) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                // Ids 7 and 12 publish the model's current selectedIndex, boxed, to countLive and
                // selectedLive respectively. The index itself is not changed here.
                viewmodel.countLive.setValue(Integer.valueOf(viewmodel.selectedIndex));
            }
        } else if (i == 8) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                // Ids 8 to 11 all end in requestRefresh, so linearSelectColor, cardMain,
                // cardSelectColor and imgSelectBlack act alike.
                viewmodel.requestRefresh();
            }
        } else if (i == 9) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                viewmodel.requestRefresh();
            }
        } else if (i == 10) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                viewmodel.requestRefresh();
            }
        } else if (i == 11) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                viewmodel.requestRefresh();
            }
        } else if (i == 12) {
            NameInputViewModel viewmodel = viewModel;
            if (viewmodel != null) {
                viewmodel.selectedLive.setValue(Integer.valueOf(viewmodel.selectedIndex));
            }
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        // Local field 0 is the view model registered in setViewModel. Any other index returns
        // false.
        switch (i) {
        case 0:
            return onChangeViewModel((NameInputViewModel) obj, j);
        }
        return false;
    }

    public void setViewModel(NameInputViewModel nameinputviewmodel) {
        // Registering first ties field 0 to the new model before the field is replaced. Value 1 is
        // then ORed in, so a pending value 2 survives.
        updateRegistration(0, nameinputviewmodel);
        viewModel = nameinputviewmodel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    static {
        // Ids map to slots 13 to 29, while slots 1 to 12 come from layout tags. A new id needs
        // slot 30, and the count passed to mapBindings must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.img_back, 14);
        sViewsWithIds.put(R.id.txt_title, 15);
        sViewsWithIds.put(R.id.linear_main, 16);
        sViewsWithIds.put(R.id.img_main, 17);
        sViewsWithIds.put(R.id.nested_scroll, 18);
        sViewsWithIds.put(R.id.linear_photo, 19);
        sViewsWithIds.put(R.id.img_gender, 20);
        sViewsWithIds.put(R.id.txt_name, 21);
        sViewsWithIds.put(R.id.txt_zodiac, 22);
        sViewsWithIds.put(R.id.img_zodiac, 23);
        sViewsWithIds.put(R.id.txt_value, 24);
        sViewsWithIds.put(R.id.img_select_image_black, 25);
        sViewsWithIds.put(R.id.img_select_image_white, 26);
        sViewsWithIds.put(R.id.txt_view_more, 27);
        sViewsWithIds.put(R.id.relative_save, 28);
        sViewsWithIds.put(R.id.imgLanguage, 29);
    }
}
