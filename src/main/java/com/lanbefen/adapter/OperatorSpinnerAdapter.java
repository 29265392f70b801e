/*
 * Feeds operator items to a spinner. ArrayAdapter writes each item's toString() into the textId
 * view, so what shows depends on OperatorItem.toString().
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanbefen.recharge.OperatorItem;

import java.util.ArrayList;

/**
 * Lists operators by name in a spinner, on the given row layout and text view.
 */
public class OperatorSpinnerAdapter extends ArrayAdapter<OperatorItem> {

    public OperatorSpinnerAdapter(Context context, int layout, int textId, ArrayList<OperatorItem> operators) {
        super(context, layout, textId, operators);
    }
}
