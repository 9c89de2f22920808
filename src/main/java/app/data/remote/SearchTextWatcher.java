/*
 * Rebuilds the dialog adapter's filtered list from its full list after every edit and redraws the
 * list.
 */
package app.data.remote;

import android.text.Editable;
import android.text.TextWatcher;

import app.model.DetailItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Filters the language list of the dialog by the typed text, matching the English or the native
 * name.
 */
public class SearchTextWatcher implements TextWatcher {
    public final LanguageDialog languageDialog;

    public SearchTextWatcher(LanguageDialog languageDialog) {
        this.languageDialog = languageDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty text is contained in every string, so every item matches and the full list
        // comes back in its order.
        String query = s.toString().toLowerCase(Locale.ROOT);
        ArrayList<DetailItem> filtered = new ArrayList<>();
        for (DetailItem item : languageDialog.adapter.items) {
            // The subtitle is compared without case, but the description with the text exactly as
            // typed, so typing "ab" misses a description "AB".
            if (item.subtitle.toLowerCase(Locale.ROOT).contains(query) || item.description.contains(s.toString())) {
                filtered.add(item);
            }
        }
        languageDialog.adapter.filteredItems = filtered;
        languageDialog.adapter.notifyDataSetChanged();
    }
}
