/*
 * Holds the ringtone screen's choices as LiveData and opens the pick lists. openList records the
 * kind in type, then fills a RecyclerView dialog from RingtoneUtils with the stored position
 * marked. On a pick it dismisses the dialog and calls itemListener, or languageListener for the
 * language list. Both listeners must be set before the user picks an item, since the pick calls
 * the chosen one directly.
 */
package ringtone;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.model.BgMusic;
import com.ak.yournamemeaningfact.utils.RingtoneUtils;

import java.util.ArrayList;
import java.util.List;

import adapter.LanguageListAdapter;

/**
 * State of the ringtone screen: the voice gender, the language, and the kind of list last opened
 * ("Prefix", "Postfix", "Language" or "Music"), whose pick goes to the screen's listeners.
 */
public class RingtoneViewModel extends ViewModel {
    public LanguageListAdapter.LoveResultListener itemListener;
    public LanguageListAdapter.LoveResultListener languageListener;
    /**
     * A public field that the binding reads directly; it starts at "None".
     */
    public MutableLiveData<String> musicLiveData = new MutableLiveData<>("None");
    private final MutableLiveData<String> gender = new MutableLiveData<>("Male");
    private final MutableLiveData<String> language = new MutableLiveData<>("English");
    private final MutableLiveData<String> type = new MutableLiveData<>("");

    public MutableLiveData<String> genderLiveData() {
        return gender;
    }

    public MutableLiveData<String> languageLiveData() {
        return language;
    }

    public MutableLiveData<String> typeLiveData() {
        return type;
    }

    /** Opens the list of the given kind in a dialog; a pick closes it and goes to the listener. */
    public void openList(View view, String listType) {
        // The kind is set before the list is built, so a listener reading typeLiveData at pick
        // time can tell which list the pick came from.
        type.setValue(listType);
        List<String> items;
        int selected;
        LanguageListAdapter.LoveResultListener listener = itemListener;
        if (listType.equals("Prefix")) {
            items = RingtoneUtils.getList(view.getContext(), R.array.ringtone_prefix);
            selected = RingtoneUtils.prePosition;
        } else if (listType.equals("Postfix")) {
            items = RingtoneUtils.getList(view.getContext(), R.array.ringtone_postfix);
            selected = RingtoneUtils.postPosition;
        } else if (listType.equals("Language")) {
            items = RingtoneUtils.getLangList();
            selected = RingtoneUtils.langPosition;
            listener = languageListener;
        } else {
            items = new ArrayList<>();
            for (BgMusic music : RingtoneUtils.bgMusicList()) {
                items.add(music.getName());
            }
            selected = RingtoneUtils.musicPosition;
        }
        RecyclerView list = new RecyclerView(view.getContext());
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The dialog is built before the adapter, so the pick callback can dismiss it.
        Dialog dialog = new AlertDialog.Builder(view.getContext()).setTitle(listType).setView(list).create();
        // listener is reassigned above, so the lambda needs this unchanged copy to capture.
        LanguageListAdapter.LoveResultListener target = listener;
        list.setAdapter(new LanguageListAdapter(items, selected, (position, item) -> {
            dialog.dismiss();
            target.onItemSelected(position, item);
        }));
        dialog.show();
    }
}
