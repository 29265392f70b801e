/*
 * Implemented by screens that copy the balances from these rows into DeviceInfo.
 */
package com.lanbefen.billerlist;

import com.lanbefen.model.Biller;

import java.util.ArrayList;

/**
 * Receives the user's balance rows once they are loaded.
 */
public interface BillListView {

    void onListLoaded(ArrayList<Biller> billers);
}
