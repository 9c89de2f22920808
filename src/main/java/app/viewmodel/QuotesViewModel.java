/*
 * Keeps the quote state for one pair of names; the constructor only stores its arguments and
 * builds the ApiService, so no request starts here. QuoteResponseCallback replaces quoteList and
 * sets quotes and quoteText when a reply succeeds.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import app.data.local.ApiService;
import app.data.local.PosterUtils;
import app.model.lovepairing.LovePairingResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the quote list and its observable holders. maleName and femaleName are stored for the
 * request built with apiService.
 */
public class QuotesViewModel extends BaseObservable {

    public Activity activity;
    public Context context;
    public ApiService apiService;

    /**
     * Starts as an empty ArrayList, so it is never null before the first reply.
     */
    public List<LovePairingResponse.LoveQuote> quoteList;
    public MutableLiveData<List<LovePairingResponse.LoveQuote>> quotes = new MutableLiveData<>();
    public MutableLiveData<String> quoteText = new MutableLiveData<>();

    public String femaleName;
    public String maleName;
    /**
     * Nothing in this class posts to refreshEvent.
     */
    public MutableLiveData<Void> refreshEvent = new MutableLiveData<>();

    public QuotesViewModel(Activity activity, Context context, String maleName, String femaleName) {
        this.activity = activity;
        this.context = context;
        this.maleName = maleName;
        this.femaleName = femaleName;
        quoteList = new ArrayList<>();
        apiService = PosterUtils.getRetrofit().create(ApiService.class);
    }
}
