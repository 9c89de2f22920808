/*
 * Handles a tap on an EmojiAdapter cell whose listener is a GridSheetFragment, sending the string
 * at the tapped index of the fragment's names list to one screen chosen by the fragment's title,
 * then closing the sheet.
 */
package app.ui.adapter;

import android.view.View;

import com.Ak.yournamemeaningfact.Activity.BraridorDetailActivity;
import com.Ak.yournamemeaningfact.Activity.ShowNameMeaningActivity;
import com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail.DailyQuotesDetailActviity;

import app.dialog.GridSheetFragment;

public class SearchResultClickListener implements View.OnClickListener {

    public final EmojiAdapter adapter;
    public final int position;

    public SearchResultClickListener(EmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        GridSheetFragment listener = (GridSheetFragment) adapter.listener;
        // A title of numeric targets BraridorDetailActivity, quotes targets
        // DailyQuotesDetailActviity, and any other title falls through to ShowNameMeaningActivity.
        if (listener.title.equals("numeric")) {
            BraridorDetailActivity.thisb.emojiText.setText(listener.names.get(position));
        } else if (listener.title.equals("quotes")) {
            DailyQuotesDetailActviity.thisb.setEmoji(listener.names.get(position));
        } else {
            ShowNameMeaningActivity.thisb.txtMeaning.setText(listener.names.get(position));
        }
        listener.dismiss();
    }
}
