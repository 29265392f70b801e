/*
 * Gives the distributor menu's code one final TextView per tile, filled once by a subclass through
 * the protected constructor. Besides the tiles it shares with the retailer menu, it has tiles for
 * the downline list, a reverse request and cash collection. It stores references only.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the distributor menu binding: a tile per screen.
 */
public abstract class SuperDistributorFragmentBinding extends ViewDataBinding {
    public final TextView balanceRequest;
    public final TextView balanceReport;
    public final TextView commissionStructure;
    public final TextView balanceRequestReport;
    public final TextView searchNumber;
    public final TextView downlineList;
    /**
     * Both the request tile and its report tile are present here, while the retailer menu has only
     * the report tile.
     */
    public final TextView balanceReverseRequest;
    public final TextView balanceReverseRequestReport;
    public final TextView cashCollection;
    public final TextView cashCollectionReport;

    /**
     * All ten tiles are TextViews passed by position, so their order must match the order a
     * subclass passes, or fields refer to the wrong tiles.
     */
    protected SuperDistributorFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , TextView balanceRequest
            , TextView balanceReport
            , TextView commissionStructure
            , TextView balanceRequestReport
            , TextView searchNumber
            , TextView downlineList
            , TextView balanceReverseRequest
            , TextView balanceReverseRequestReport
            , TextView cashCollection
            , TextView cashCollectionReport
    ) {
        super(bindingComponent, root, localFieldCount);
        this.balanceRequest = balanceRequest;
        this.balanceReport = balanceReport;
        this.commissionStructure = commissionStructure;
        this.balanceRequestReport = balanceRequestReport;
        this.searchNumber = searchNumber;
        this.downlineList = downlineList;
        this.balanceReverseRequest = balanceReverseRequest;
        this.balanceReverseRequestReport = balanceReverseRequestReport;
        this.cashCollection = cashCollection;
        this.cashCollectionReport = cashCollectionReport;
    }
}
