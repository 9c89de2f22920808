package app.data.local;

import android.view.View;

import b.b.a.m;

/**
 * Closes the given dialog on click.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final m dialog;

    public DismissClickListener(m dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
