/*
 * Backs the name-entry screen: it collects a name, a gender flag and a language code in LiveData
 * and, once the name is non-blank, starts the detail activity with them as extras. init must run
 * before startDetail, which reads those fields. The gender lives in a static field, so every
 * instance shares it.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.Ak.yournamemeaningfact.Activity.BraridorDetailActivity;
import com.Ak.yournamemeaningfact.R;

public class NameInputViewModel2 extends ViewModel {

    public MutableLiveData<String> nameInput;
    public MutableLiveData<String> errorEvent;
    public MutableLiveData<String> languageCode;
    public static MutableLiveData<Boolean> selectedGender;

    public static Animation createAnimation(Context context) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.bounce);
        DampedCosineInterpolator bounceInterpolator = new DampedCosineInterpolator(0.18, 20.0);
        anim.setInterpolator(bounceInterpolator);
        return anim;
    }

    /**
     * Created lazily with true as the default value; it outlives any single ViewModel.
     */
    public static MutableLiveData<Boolean> getSelectedGender() {
        if (selectedGender == null) {
            selectedGender = new MutableLiveData<>();
            selectedGender.setValue(true);
        }
        return selectedGender;
    }

    public void startDetail(Context context) {
        // A null, empty or spaces-only name posts an error and stops; otherwise the error is
        // cleared and the trimmed name is sent, so "  Ann " arrives as "Ann".
        if (nameInput.getValue() == null || nameInput.getValue().trim().equals("")) {
            errorEvent.setValue("Please Enter Your Name!");
            return;
        }
        errorEvent.setValue(null);
        Intent intent = new Intent(context, BraridorDetailActivity.class);
        intent.putExtra("name", nameInput.getValue().trim());
        intent.putExtra("gender", getSelectedGender().getValue());
        intent.putExtra("langCode", languageCode.getValue());
        context.startActivity(intent);
    }

    // UI Events
    public void changeGender(Boolean gender) {
        getSelectedGender().setValue(gender);
    }

    public void init() {
        nameInput = new MutableLiveData<>();
        errorEvent = new MutableLiveData<>();
        languageCode = new MutableLiveData<>();
    }

}
