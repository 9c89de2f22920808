package com.Ak.yournamemeaningfact.Activity.nameFamilyPosterForm;

import android.app.Activity;
import android.content.Intent;

import b.q.q;
import b.q.y;

import com.Ak.yournamemeaningfact.Activity.familyPosterDetail.FamilyPosterDetailActivity;
import com.Ak.yournamemeaningfact.Activity.namePosterDetail.NamePosterDetailActivity;

/**
 * Holds the form input and errors. init must run before any click handler or binding use, since
 * every field stays null until then.
 */
public class NameFamilyPosterViewModel extends y {

    public q<String> name, surname, errorName, errorSurname;

    public Activity activity;


    public void init(Activity activity) {
        this.activity = activity;
        errorName = new q<>();
        errorSurname = new q<>();
        name = new q<>();
        surname = new q<>();
    }

    public void onFindNameClick() {
        // A missing or blank name sets an error instead of navigating. Input "  Ann " is passed on
        // as "Ann".
        if (name.a() == null || name.a().trim().equals("")) {
            errorName.a("Please Enter Your Name!");
        } else {
            Intent find_name_intent = new Intent(activity, NamePosterDetailActivity.class);
            find_name_intent.putExtra("name", name.a().trim());
            activity.startActivity(find_name_intent);
        }
    }

    public void onFindSurnameClick() {
        // Same check for the surname, which opens the family poster screen instead.
        if (surname.a() == null || surname.a().trim().equals("")) {
            errorSurname.a("Please Enter Your Surname!");
        } else {
            Intent family_name_intent = new Intent(activity, FamilyPosterDetailActivity.class);
            family_name_intent.putExtra("surname", surname.a().trim());
            activity.startActivity(family_name_intent);
        }
    }
}
