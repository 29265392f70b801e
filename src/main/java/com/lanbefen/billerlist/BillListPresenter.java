/*
 * Implemented by BillFetchPresenter, which reports its rows to a BillListView.
 */
package com.lanbefen.billerlist;

/**
 * Loads the user's balance rows for a BillListView.
 */
public interface BillListPresenter {

    void loadBillers();
}
