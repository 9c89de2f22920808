/*
 * Holds the form's name and surname text and their error messages as LiveData. Each click handler
 * either posts an error or opens a detail screen with the trimmed value. init must run before any
 * use, because it creates every LiveData field and stores the activity used to start screens.
 */
package com.Ak.yournamemeaningfact.Activity.nameFamilyPosterForm;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.Ak.yournamemeaningfact.Activity.familyPosterDetail.FamilyPosterDetailActivity;
import com.Ak.yournamemeaningfact.Activity.namePosterDetail.NamePosterDetailActivity;

public class NameFamilyPosterViewModel extends ViewModel {

    public MutableLiveData<String> name, surname, errorName, errorSurname;

    public Activity activity;


    public void init(Activity activity) {
        this.activity = activity;
        errorName = new MutableLiveData<>();
        errorSurname = new MutableLiveData<>();
        name = new MutableLiveData<>();
        surname = new MutableLiveData<>();
    }

    /**
     * Null, empty or blank input such as "   " sets errorName. Input like "  Ann " starts
     * NamePosterDetailActivity with the extra "name" = "Ann".
     */
    public void onFindNameClick() {
        if (name.getValue() == null || name.getValue().trim().equals("")) {
            errorName.setValue("Please Enter Your Name!");
        } else {
            Intent find_name_intent = new Intent(activity, NamePosterDetailActivity.class);
            find_name_intent.putExtra("name", name.getValue().trim());
            activity.startActivity(find_name_intent);
        }
    }

    /**
     * Works like onFindNameClick, but sends the trimmed value under the extra "surname" to
     * FamilyPosterDetailActivity.
     */
    public void onFindSurnameClick() {
        if (surname.getValue() == null || surname.getValue().trim().equals("")) {
            errorSurname.setValue("Please Enter Your Surname!");
        } else {
            Intent family_name_intent = new Intent(activity, FamilyPosterDetailActivity.class);
            family_name_intent.putExtra("surname", surname.getValue().trim());
            activity.startActivity(family_name_intent);
        }
    }
}
