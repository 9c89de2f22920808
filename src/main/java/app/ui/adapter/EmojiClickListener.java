/*
 * Handles a tap on a TextAdapter row by writing its string into a poster screen's quote view and
 * then closing the sheet that listed it.
 */
package app.ui.adapter;

import android.view.View;

import com.Ak.yournamemeaningfact.Activity.FestivalPosterActivity;
import com.Ak.yournamemeaningfact.Activity.FestivalPosterWithImage;

import app.dialog.ListSheetFragment;

public class EmojiClickListener implements View.OnClickListener {

    public final TextAdapter adapter;
    public final int position;

    public EmojiClickListener(TextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String text = adapter.items.get(position);
        // The adapter's listener must be a ListSheetFragment and its name must be non-null, or the
        // cast or the equals call below throws.
        ListSheetFragment sheet = (ListSheetFragment) adapter.listener;
        // write the chosen text into the poster screen that opened the sheet
        (sheet.name.equals("with") ? FestivalPosterWithImage.thisb.txtQuote : FestivalPosterActivity.thisb.quoteView).setText(text);
        sheet.dismiss();
    }
}
