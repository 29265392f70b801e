package com.lanbefen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Suggests states in an AutoCompleteTextView, by their names, on the given text row layout.
 */
public class StateSuggestionAdapter<T> extends ArrayAdapter<T> {

    /**
     * With no text view id, ArrayAdapter needs the layout itself to be a TextView, and its filter
     * matches typed text against each item's toString().
     */
    public StateSuggestionAdapter(Context context, int layout, List<T> states) {
        super(context, layout, states);
    }
}
