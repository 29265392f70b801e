/*
 * DashboardDataLoader sends parsed summary and balance figures through the first two methods and
 * any failure text through showMessage.
 */
package com.lanbefen.dashBoard;

import com.lanbefen.dashBoard.model.BalanceInfo;
import com.lanbefen.dashBoard.model.BalanceSummary;

import java.io.File;

/**
 * What the dashboard loader reports to its screen.
 */
public interface DashBoardView {

    void showBalanceSummary(BalanceSummary balanceSummary);

    void showBalance(BalanceInfo balanceInfo);

    void showMessage(String message);

    void onPauseAction();

    File getCacheFile();

    void onDetachAction();
}
