package com.Ak.yournamemeaningfact.Activity.categoryListActivity;

import android.content.Context;

import b.q.q;
import b.q.y;

import app.data.local.QuotesDatabaseHelper;
import app.model.CategoryItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CategoryListViewModel extends y {
    public QuotesDatabaseHelper myDbHelper;

    public CategoryListViewModel() {
    }

    /**
     * Must be called before getCatList; without it the helper stays null and every search yields
     * null.
     */
    public void init(Context ctx){
        try {
            myDbHelper = new QuotesDatabaseHelper(ctx);
        } catch (IOException e) {
            myDbHelper = null;
            e.printStackTrace();
        }
    }

    /**
     * Returns a fresh observable already holding its value, so an observer added afterwards
     * receives it at once. Empty results and any exception both give null.
     */
    public q<List<CategoryItem>> getCatList(String search){
        q<List<CategoryItem>> modelList=new q<>();
        if(myDbHelper!=null)
        {
            try {
                List<CategoryItem> quotesList= new ArrayList<>();
                quotesList = myDbHelper.searchCategories(search);
                String msg= quotesList.size()+":";
                if(quotesList.size()>0){
                    modelList.a(quotesList);
                }
                else
                {
                    modelList.a((List<CategoryItem>) null);
                }
                return modelList;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        modelList.a((List<CategoryItem>) null);

        return modelList;
    }
}
