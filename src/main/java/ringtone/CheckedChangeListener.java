package ringtone;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ak.yournamemeaningfact.activity.ringtone.RingtoneActivity;

/** Sets the voice gender of the ringtone screen from the checked radio button's text. */
public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final RingtoneActivity activity;

    public CheckedChangeListener(RingtoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId must name a button in the group. The stored gender is the button's label
        // exactly as shown, e.g. "Male".
        RadioButton button = group.findViewById(checkedId);
        activity.viewModel.genderLiveData().setValue(button.getText().toString());
    }
}
