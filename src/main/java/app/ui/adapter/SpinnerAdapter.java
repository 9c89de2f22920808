/*
 * Shows one row per CodeEntry, pairing its code letter with a spinner of the entry's tags, styled
 * by the colours and border style given to the constructor. The spinner opens on the entry's
 * stored priority, and FontSpinnerListener writes each new choice back into label and priority, so
 * a row keeps its choice when it is scrolled away and rebound.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.R;

import app.databinding2.ItemEditNamePosterBinding;
import app.model.CodeEntry;

import java.util.ArrayList;

public class SpinnerAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<CodeEntry> items;
    /**
     * textColor styles the spinner's shown choice in FontSpinnerListener, while backgroundColor is
     * used as the text colour of the code letter.
     */
    public int backgroundColor, textColor, borderStyle;

    public class SpinnerViewHolder extends RecyclerView.ViewHolder {
        public ItemEditNamePosterBinding binding;

        public SpinnerViewHolder(ItemEditNamePosterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Takes textColor before backgroundColor, the reverse of the field declaration order, so
     * callers must pass them in this order.
     */
    public SpinnerAdapter(Context context, ArrayList<CodeEntry> items, int textColor, int backgroundColor, int borderStyle) {
        this.context = context;
        this.items = items;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderStyle = borderStyle;


        Activity mainActivity = (Activity) context;
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();

    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemEditNamePosterBinding binding = ItemEditNamePosterBinding.inflate(inflater);
        return new SpinnerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A borderStyle of 0 is rewritten to 1 in the field itself, so 0 and 1 both give the
        // black-bordered background and any other value the white-bordered one.
        if (borderStyle == 0)
            borderStyle = 1;
        if (borderStyle == 1)
            ((SpinnerViewHolder) holder).binding.meaningSpinner.setBackground(context.getResources().getDrawable(R.drawable.spinner_with_black_border));
        else
            ((SpinnerViewHolder) holder).binding.meaningSpinner.setBackground(context.getResources().getDrawable(R.drawable.spinner_with_white_border));

        CodeEntry item = items.get(position);
        ((SpinnerViewHolder) holder).binding.letterText.setText(item.getCode());
        ((SpinnerViewHolder) holder).binding.letterText.setTextColor(backgroundColor);
        // A new ArrayAdapter is built on every bind because a recycled holder's spinner may still
        // hold another entry's tags.
        ArrayAdapter<String> meanings = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, item.tags);
        ((SpinnerViewHolder) holder).binding.meaningSpinner.setAdapter(meanings);
        ((SpinnerViewHolder) holder).binding.meaningSpinner.setSelection(item.priority);
        ((SpinnerViewHolder) holder).binding.meaningSpinner.setOnItemSelectedListener(new FontSpinnerListener(this,position,(SpinnerViewHolder)holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
