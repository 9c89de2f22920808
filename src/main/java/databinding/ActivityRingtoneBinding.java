/*
 * Data binding for the ringtone layout. The constructor maps the layout's views into the final
 * fields, includes the header binding and builds four ClickHandler listeners with source ids 1 to
 * 4. Changes set bits in mDirtyFlags and ask for a rebind; executeBindings then takes and clears
 * the bits and redoes only the affected parts. The language and music LiveData are observed as
 * fields 0 and 1, so their changes come back through onFieldChange. Clicks come back through
 * onClick, which turns the source id into a list kind for the view model.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.Ak.yournamemeaningfact.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

import generated.callback.ClickHandler;
import ringtone.RingtoneViewModel;
import x.LayoutHeaderBinding;

/**
 * Binding of activity_ringtone: the name, the prefix, postfix, language and music pickers (each
 * opens the view model's list), the voice, the sliders, play and save, and the banner. The
 * language and music pickers show the view model's language and music.
 */
public class ActivityRingtoneBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    /**
     * There are 20 binding slots: slot 0 is the root, and slot 1 is the included header, which
     * sits inside the view at slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(20);
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LayoutHeaderBinding toolbar;
    public final LinearLayout mainLayout;
    public final EditText edtName;
    public final TextView txtPrefix;
    public final TextView txtPostfix;
    public final TextView txtLanguage;
    public final TextView txtMusic;
    public final RadioGroup radioGroup;
    public final SeekBar seekVoiceVolume;
    public final SeekBar seekSpeechPitch;
    public final SeekBar seekSpeechRate;
    public final SeekBar seekMusicVolume;
    public final RelativeLayout relativePlay;
    public final LottieAnimationView animationView;
    public final ImageView imgPlay;
    public final TextView txtSave;
    public final AdView adContainer;
    public final LinearLayout adPlaceholder;
    public final ProgressBar adLayout;
    public RingtoneViewModel mViewModel;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * The bits are 0x1 for a language change, 0x2 for a new view model, 0x4 for a full rebind and
     * 0x8 for a music change. The constructor's invalidateAll replaces this −1 with 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(2, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.edtName, 3);
        sViewsWithIds.put(R.id.txtPrefix, 4);
        sViewsWithIds.put(R.id.txtPostfix, 5);
        sViewsWithIds.put(R.id.txtLanguage, 6);
        sViewsWithIds.put(R.id.txtMusic, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.seekVoiceVlm, 9);
        sViewsWithIds.put(R.id.seekSpeechPitch, 10);
        sViewsWithIds.put(R.id.seekSpeechRate, 11);
        sViewsWithIds.put(R.id.seekMusicVolume, 12);
        sViewsWithIds.put(R.id.relativePlay, 13);
        sViewsWithIds.put(R.id.animationView, 14);
        sViewsWithIds.put(R.id.imgPlay, 15);
        sViewsWithIds.put(R.id.txtSave, 16);
        sViewsWithIds.put(R.id.adContainer, 17);
        sViewsWithIds.put(R.id.adPlaceholder, 18);
        sViewsWithIds.put(R.id.adLayout, 19);
    }

    public ActivityRingtoneBinding(View root) {
        // 2 is the number of observed fields, the language LiveData and the music LiveData.
        super(root, 2);
        Object[] bindings = mapBindings(root, 20, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        toolbar = (LayoutHeaderBinding) bindings[1];
        // Marks the header as contained in this binding. This binding also runs and checks the
        // header itself in executeBindings and hasPendingBindings.
        setContainedBinding(toolbar);
        mainLayout = (LinearLayout) bindings[2];
        edtName = (EditText) bindings[3];
        txtPrefix = (TextView) bindings[4];
        txtPostfix = (TextView) bindings[5];
        txtLanguage = (TextView) bindings[6];
        txtMusic = (TextView) bindings[7];
        radioGroup = (RadioGroup) bindings[8];
        seekVoiceVolume = (SeekBar) bindings[9];
        seekSpeechPitch = (SeekBar) bindings[10];
        seekSpeechRate = (SeekBar) bindings[11];
        seekMusicVolume = (SeekBar) bindings[12];
        relativePlay = (RelativeLayout) bindings[13];
        animationView = (LottieAnimationView) bindings[14];
        imgPlay = (ImageView) bindings[15];
        txtSave = (TextView) bindings[16];
        adContainer = (AdView) bindings[17];
        adPlaceholder = (LinearLayout) bindings[18];
        adLayout = (ProgressBar) bindings[19];
        // Stores this binding on the root, so it can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        // Schedules the first full bind, which sets both texts and the click listeners.
        invalidateAll();
    }

    public void setViewModel(RingtoneViewModel viewModel) {
        mViewModel = viewModel;
        // The flags are read and cleared under the same lock in executeBindings, so a change made
        // meanwhile is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void onClick(int sourceId, View view) {
        // A click before a view model is set does nothing.
        if (mViewModel == null) {
            return;
        }
        // The ids match the listeners set in executeBindings: 1 for prefix, 2 for postfix, 3 for
        // language and 4 for music.
        switch (sourceId) {
            case 1:
                mViewModel.openList(view, "Prefix");
                break;
            case 2:
                mViewModel.openList(view, "Postfix");
                break;
            case 3:
                mViewModel.openList(view, "Language");
                break;
            case 4:
                mViewModel.openList(view, "Music");
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step keeps any change made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String language = null;
        // This block runs on 0x1, 0x2 or 0x4, that is, a language change, a new view model or a
        // full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> languageLiveData = mViewModel == null ? null : mViewModel.languageLiveData();
            // Field 0 is registered again on the current LiveData, so a new view model's language
            // is observed instead of the old one. A null view model leaves the text null.
            updateLiveDataRegistration(0, languageLiveData);
            if (languageLiveData != null) {
                language = languageLiveData.getValue();
            }
            txtLanguage.setText(language);
        }
        // The mask 0xE covers 0x2, 0x4 and 0x8. Example: a music change sets only 0x8, so the
        // language block is skipped and only txtMusic is updated.
        if ((dirtyFlags & 0xEL) != 0) {
            MutableLiveData<String> musicLiveData = mViewModel == null ? null : mViewModel.musicLiveData;
            updateLiveDataRegistration(1, musicLiveData);
            txtMusic.setText(musicLiveData == null ? null : musicLiveData.getValue());
        }
        // The listeners are set only on a full rebind. They need no view model here, since onClick
        // reads it at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            txtPrefix.setOnClickListener(mCallback1);
            txtPostfix.setOnClickListener(mCallback2);
            txtLanguage.setOnClickListener(mCallback3);
            txtMusic.setOnClickListener(mCallback4);
        }
        // The header is bound in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the header both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 passes every mask in executeBindings and
            // so covers all the pending bits.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fields 0 and 1 exist; any other id is ignored.
        if (localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Field 0, the language, sets 0x1, and field 1, the music, sets 0x8.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x8L;
        }
        return true;
    }
}
