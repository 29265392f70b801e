/*
 * Holds the dashboard's views as public final fields so dashboard code can reach them by name.
 * They cover an image slider with its tab indicator, several LinearLayout sections, status labels,
 * summary and balance texts, and many tappable TextViews. The class is abstract with a protected
 * constructor, so it is built only through a subclass. That subclass must find the views and pass
 * them in the constructor's fixed order. ViewDataBinding's constructor receives the binding
 * component, root and local field count first. Then each view argument is stored once and never
 * reassigned.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the dashboard binding, with the views under the names the dashboard reads.
 */
public abstract class DashboardBindingBase extends ViewDataBinding {
    /**
     * The slider is split over three fields of different types: this ViewPager, the TabLayout
     * sliderIndicator and the FrameLayout sliderLayout.
     */
    public final ViewPager sliderPager;
    /**
     * apiUserLayout, networkLayout and retailerLayout are separate LinearLayout sections. Their
     * names resemble UserType values, but nothing in this class ties a section to a user type.
     */
    public final LinearLayout apiUserLayout;
    public final LinearLayout networkLayout;
    public final LinearLayout layoutCommission;
    /**
     * The status sets do not pair one to one: refund has layoutRefund but no label field, while
     * success has lblSuccess but no layout field. Code that loops over statuses must handle each
     * status on its own.
     */
    public final LinearLayout layoutFailed;
    public final LinearLayout layoutPending;
    public final LinearLayout layoutRefund;
    public final LinearLayout retailerLayout;
    public final FrameLayout sliderLayout;
    public final TextView lblCommission;
    public final TextView lblFailed;
    public final TextView lblPending;
    public final TextView lblSuccess;
    public final TabLayout sliderIndicator;
    /**
     * From here on every view is typed TextView, whether it is named a button, card or tile, so
     * only TextView methods are reachable without a cast.
     */
    public final TextView addUserButton;
    /**
     * Several names appear twice or three times, such as balanceRequestReportCard and
     * balanceRequestReportButton, or searchNumberTile, searchNumberCard and searchNumberButton.
     * Each is its own field, so a click listener or visibility change set on one does not reach
     * the others.
     */
    public final TextView balanceRequestReportCard;
    public final TextView balanceReverseRequestReportButton;
    public final TextView balanceReportButton;
    public final TextView balanceRequestCard;
    public final TextView balanceRequestButton;
    public final TextView balanceRequestReportButton;
    public final TextView balanceReverseRequestButton;
    public final TextView balanceReverseButton;
    public final TextView balanceTransferButton;
    public final TextView cashCollectionButton;
    public final TextView cashCollectionReportCard;
    public final TextView cashCollectionReportButton;
    /**
     * monthSummaryText, todaySummaryText and totalSummaryText are scattered through the list
     * rather than grouped. Check the constructor argument order when adding or moving a summary
     * field.
     */
    public final TextView monthSummaryText;
    public final TextView dthButton;
    public final TextView dayReportCard;
    public final TextView dayReportButton;
    public final TextView electricityButton;
    public final TextView balanceText;
    public final TextView gasButton;
    public final TextView insuranceButton;
    public final TextView prepaidButton;
    public final TextView moneyTransferButton;
    public final TextView optionsButton;
    public final TextView totalSummaryText;
    public final TextView postpaidButton;
    public final TextView searchNumberTile;
    public final TextView searchNumberCard;
    public final TextView searchNumberButton;
    public final TextView refreshButton;
    public final TextView salesSummaryButton;
    public final TextView todaySummaryText;

    /**
     * Every argument is positional, and thirty-six of the forty-six views are TextView. Swapping
     * two TextView arguments still compiles but binds each field to the other's view.
     */
    protected DashboardBindingBase(Object bindingComponent, View root, int localFieldCount
            , ViewPager sliderPager
            , LinearLayout apiUserLayout
            , LinearLayout networkLayout
            , LinearLayout layoutCommission
            , LinearLayout layoutFailed
            , LinearLayout layoutPending
            , LinearLayout layoutRefund
            , LinearLayout retailerLayout
            , FrameLayout sliderLayout
            , TextView lblCommission
            , TextView lblFailed
            , TextView lblPending
            , TextView lblSuccess
            , TabLayout sliderIndicator
            , TextView addUserButton
            , TextView balanceRequestReportCard
            , TextView balanceReverseRequestReportButton
            , TextView balanceReportButton
            , TextView balanceRequestCard
            , TextView balanceRequestButton
            , TextView balanceRequestReportButton
            , TextView balanceReverseRequestButton
            , TextView balanceReverseButton
            , TextView balanceTransferButton
            , TextView cashCollectionButton
            , TextView cashCollectionReportCard
            , TextView cashCollectionReportButton
            , TextView monthSummaryText
            , TextView dthButton
            , TextView dayReportCard
            , TextView dayReportButton
            , TextView electricityButton
            , TextView balanceText
            , TextView gasButton
            , TextView insuranceButton
            , TextView prepaidButton
            , TextView moneyTransferButton
            , TextView optionsButton
            , TextView totalSummaryText
            , TextView postpaidButton
            , TextView searchNumberTile
            , TextView searchNumberCard
            , TextView searchNumberButton
            , TextView refreshButton
            , TextView salesSummaryButton
            , TextView todaySummaryText
    ) {
        // localFieldCount goes unchanged to ViewDataBinding before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.sliderPager = sliderPager;
        this.apiUserLayout = apiUserLayout;
        this.networkLayout = networkLayout;
        this.layoutCommission = layoutCommission;
        this.layoutFailed = layoutFailed;
        this.layoutPending = layoutPending;
        this.layoutRefund = layoutRefund;
        this.retailerLayout = retailerLayout;
        this.sliderLayout = sliderLayout;
        this.lblCommission = lblCommission;
        this.lblFailed = lblFailed;
        this.lblPending = lblPending;
        this.lblSuccess = lblSuccess;
        this.sliderIndicator = sliderIndicator;
        this.addUserButton = addUserButton;
        this.balanceRequestReportCard = balanceRequestReportCard;
        this.balanceReverseRequestReportButton = balanceReverseRequestReportButton;
        this.balanceReportButton = balanceReportButton;
        this.balanceRequestCard = balanceRequestCard;
        this.balanceRequestButton = balanceRequestButton;
        this.balanceRequestReportButton = balanceRequestReportButton;
        this.balanceReverseRequestButton = balanceReverseRequestButton;
        this.balanceReverseButton = balanceReverseButton;
        this.balanceTransferButton = balanceTransferButton;
        this.cashCollectionButton = cashCollectionButton;
        this.cashCollectionReportCard = cashCollectionReportCard;
        this.cashCollectionReportButton = cashCollectionReportButton;
        this.monthSummaryText = monthSummaryText;
        this.dthButton = dthButton;
        this.dayReportCard = dayReportCard;
        this.dayReportButton = dayReportButton;
        this.electricityButton = electricityButton;
        this.balanceText = balanceText;
        this.gasButton = gasButton;
        this.insuranceButton = insuranceButton;
        this.prepaidButton = prepaidButton;
        this.moneyTransferButton = moneyTransferButton;
        this.optionsButton = optionsButton;
        this.totalSummaryText = totalSummaryText;
        this.postpaidButton = postpaidButton;
        this.searchNumberTile = searchNumberTile;
        this.searchNumberCard = searchNumberCard;
        this.searchNumberButton = searchNumberButton;
        this.refreshButton = refreshButton;
        this.salesSummaryButton = salesSummaryButton;
        this.todaySummaryText = todaySummaryText;
    }
}
