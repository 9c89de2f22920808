/*
 * Draws a list of CodeEntry rows on a canvas, each row showing an entry's code in the title style
 * followed by its label in the subtitle style. Colors and fonts are set through four setters, and
 * the entries through setNameList. Each of these calls invalidate so onDraw runs again. onDraw
 * picks one text size that fits the widest combined line into both the view width and one row's
 * height, then uses that size for every row.
 */
package com.Ak.yournamemeaningfact.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.Ak.yournamemeaningfact.R;

import app.model.CodeEntry;

import java.util.ArrayList;

public class CustomeTextView extends View {

    /**
     * These four style fields are read on each draw. The typefaces stay null, meaning the paint's
     * default font, until setCallback or setStickerListener is called.
     */
    public int titleColor = Color.RED;
    public int subtitleColor = Color.BLACK;
    public Typeface titleTypeface;
    public Typeface subtitleTypeface;
    /**
     * setNameList replaces this reference with the caller's list, so later changes to that list
     * appear on the next redraw.
     */
    public ArrayList<CodeEntry> nameList = new ArrayList<>();

    @Override
    public void onDraw(Canvas canvas) {
        //add background to transparent
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        canvas.drawPaint(paint);
        int height = getHeight();
        int intWidth = getWidth();
        ArrayList<CodeEntry> nameList = this.nameList;

        int longTextSize = 0;
        int longTextIndex = 0;


        //find longtext
        for (int i = 0; i < nameList.size(); i++) {

            // Compares label lengths in characters, and the strict less-than keeps the first label
            // on ties. For labels of length 4, 7 and 7, index 1 is chosen.
            if (longTextSize < nameList.get(i).label.length()) {
                longTextSize = nameList.get(i).label.length();
                longTextIndex = i;
            }
        }

        //get title height
        if (this.nameList.isEmpty()) {
            return;
        }
        // The view height is split evenly into one row per entry, so 300 px with 3 entries gives
        // 100 px per row.
        int titleHeight = height / this.nameList.size();

        ArrayList<CodeEntry> nameList2 = this.nameList;
        paint.setTextSize(48.0f);
        int maxLength = 0;

        for (int i2 = 0; i2 < nameList2.size(); i2++) {

            String text = nameList2.get(i2).getCode();
            if (paint.measureText(text) > ((float) maxLength)) {
                maxLength = (int) paint.measureText(text);
            }
        }
        // The sizing line pairs the first entry's code with the longest label, on the assumption
        // that this combination is the widest line.
        String nameWithCode = new StringBuilder().append(this.nameList.get(0).getCode()).append(" ").append(this.nameList.get(longTextIndex).label).toString();
        int textSize = 0;
        int getTitleNameHeight;
        float textWidth;
        float width;
        // grow the text size until the longest line fills the width or the row height
        do {
            textSize++;
            paint.setTextSize((float) textSize);
            Rect bounds = new Rect();
            paint.getTextBounds(nameWithCode, 0, nameWithCode.length(), bounds);
            getTitleNameHeight = bounds.height();
            textWidth = paint.measureText(nameWithCode) + 50;
            width = (float) intWidth;
        } while (textWidth < width && getTitleNameHeight + 40 < titleHeight);

        int positionX;
        // center the line horizontally when it fits
        if (paint.measureText(nameWithCode) < width) {
            positionX = intWidth / 2 - (int) (paint.measureText(nameWithCode) / 2.0f);
        } else {
            positionX = 0;
        }


        int position = 0;
        int titleNameHeight = getTitleNameHeight;
        paint.setColor(this.titleColor);
        paint.setTypeface(titleTypeface);

        while (position < this.nameList.size()) {

            paint.setTextSize((float) textSize);
            paint.setTypeface(this.titleTypeface);
            // titleWidth is the first entry's code width, and each row's code is centered inside a
            // column that wide.
            int titleWidth = (int) paint.measureText(this.nameList.get(0).getCode());
            int rectHeight = titleNameHeight / 2;

            // The baseline is the row top plus half the row, half the glyph height and 20 px. With
            // 100 px rows, 60 px glyphs and position 1, it sits at 100 + 50 + 30 + 20 = 200.
            int yPos2 = titleHeight * position + (titleHeight / 2 + rectHeight + 20);
            String titleCode = this.nameList.get(position).getCode();
            int titleCodeWidth = (int) paint.measureText(titleCode);

            int main_title_x = titleWidth / 2 - titleCodeWidth / 2;
            paint.setColor(this.titleColor);
            paint.setTypeface(this.titleTypeface);

            canvas.drawText(titleCode, (float) (main_title_x + positionX), (float) yPos2, paint);

            //Draw SUBTITLE TEXT HERE

            double scaleField = textSize;

            // The subtitle is drawn at 80% of the title size, so size 40 becomes 32.
            paint.setTextSize((float) (scaleField - 0.2d * scaleField));
            paint.setColor(this.subtitleColor);
            paint.setTypeface(subtitleTypeface);
            String xTitle = this.nameList.get(position).label;


            // Raises the subtitle baseline by 5% of the title size, for example 2 px at size 40.
            double opac = scaleField * 0.05;
            int top_shift = 50;

            // The label starts 50 px after the code column, using the same horizontal offset so
            // both columns shift together.
            canvas.drawText(xTitle, (float) (titleWidth + positionX + top_shift), (float) (((double) yPos2) - opac), paint);

            position++;
        }
    }

    public CustomeTextView(Context context) {
        super(context);
    }

    public CustomeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomeTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public CustomeTextView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public void setBorderColor(int i) {
        this.titleColor = i;
        invalidate();
    }

    public void setCallback(Context context) {
        // ResourcesCompat.getFont throws if the font resource cannot be found. This setter changes
        // only the title typeface.
        this.titleTypeface = ResourcesCompat.getFont(context, R.font.coaster_quake);
        invalidate();
    }

    public void setTextColor(int i) {
        this.subtitleColor = i;
        invalidate();
    }

    public void setStickerListener(Context context) {
        // This setter changes only the subtitle typeface, and like setCallback it throws if the
        // font resource is missing.
        this.subtitleTypeface = ResourcesCompat.getFont(context, R.font.gnaw);
        invalidate();
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
    }

    public void setNameList(ArrayList<CodeEntry> list) {
        this.nameList = list;
        invalidate();
    }
}
