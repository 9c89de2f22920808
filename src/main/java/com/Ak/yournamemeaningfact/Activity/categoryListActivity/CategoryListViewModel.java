/*
 * Wraps the category search for the list screen. init opens a database helper from a context and
 * must be called before getCatList. Each getCatList call builds a new LiveData and sets its value
 * before returning it. The value holds the matching categories, or null when none match, the
 * helper is missing, or the query throws.
 */
package com.Ak.yournamemeaningfact.Activity.categoryListActivity;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.local.QuotesDatabaseHelper;
import app.model.CategoryItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CategoryListViewModel extends ViewModel {
    public QuotesDatabaseHelper myDbHelper;

    public CategoryListViewModel() {
    }

    public void init(Context ctx){
        try {
            myDbHelper = new QuotesDatabaseHelper(ctx);
        } catch (IOException e) {
            myDbHelper = null;
            e.printStackTrace();
        }
    }

    /**
     * The value is set synchronously with setValue, so this must be called on the main thread.
     */
    public MutableLiveData<List<CategoryItem>> getCatList(String search){
        MutableLiveData<List<CategoryItem>> modelList=new MutableLiveData<>();
        if(myDbHelper!=null)
        {
            try {
                List<CategoryItem> quotesList= new ArrayList<>();
                quotesList = myDbHelper.searchCategories(search);
                String msg= quotesList.size()+":";
                // An empty result is reported as null, so observers need only one check for
                // "nothing to show".
                if(quotesList.size()>0){
                    modelList.setValue(quotesList);
                }
                else
                {
                    modelList.setValue(null);
                }
                return modelList;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached when the helper is null or the query threw; observers then see null.
        modelList.setValue(null);

        return modelList;
    }
}
