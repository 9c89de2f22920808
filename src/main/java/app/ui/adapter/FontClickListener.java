/*
 * Forwards a font-row tap to the adapter's FontListener with the position captured when the row
 * was bound.
 */
package app.ui.adapter;

import android.view.View;

public class FontClickListener implements View.OnClickListener {

        public final FontAdapter adapter;
        public final int position;

        public FontClickListener(FontAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            adapter.listener.selectFont(position);
        }
    }
