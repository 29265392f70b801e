/*
 * Gives the retailer menu's code one final TextView field per tile, each filled once by a subclass
 * through the protected constructor. Every tile is the same type, so the fields differ only by
 * name and by the position each one takes in the constructor. The class sets no text and no
 * listeners and binds no data.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the retailer menu binding: a tile per screen.
 */
public abstract class RetailerFragmentBinding extends ViewDataBinding {
    public final TextView moneyTransferReport;
    public final TextView balanceReport;
    public final TextView addComplaint;
    public final TextView searchNumber;
    public final TextView balanceRequest;
    public final TextView salesSummaryReport;
    public final TextView cashCollectionReport;
    public final TextView commissionStructure;
    public final TextView dayReport;
    public final TextView balanceRequestReport;
    public final TextView balanceReverseRequestReport;
    public final TextView complaintReport;

    /**
     * All twelve tiles are TextViews passed by position, so the compiler cannot catch two swapped
     * arguments; the order a subclass passes must match the order declared here, or a tile's field
     * refers to another tile.
     */
    protected RetailerFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , TextView moneyTransferReport
            , TextView balanceReport
            , TextView addComplaint
            , TextView searchNumber
            , TextView balanceRequest
            , TextView salesSummaryReport
            , TextView cashCollectionReport
            , TextView commissionStructure
            , TextView dayReport
            , TextView balanceRequestReport
            , TextView balanceReverseRequestReport
            , TextView complaintReport
    ) {
        // The root and the local field count go to ViewDataBinding first, as Java requires, and
        // the tile references are stored after it.
        super(bindingComponent, root, localFieldCount);
        this.moneyTransferReport = moneyTransferReport;
        this.balanceReport = balanceReport;
        this.addComplaint = addComplaint;
        this.searchNumber = searchNumber;
        this.balanceRequest = balanceRequest;
        this.salesSummaryReport = salesSummaryReport;
        this.cashCollectionReport = cashCollectionReport;
        this.commissionStructure = commissionStructure;
        this.dayReport = dayReport;
        this.balanceRequestReport = balanceRequestReport;
        this.balanceReverseRequestReport = balanceReverseRequestReport;
        this.complaintReport = complaintReport;
    }
}
