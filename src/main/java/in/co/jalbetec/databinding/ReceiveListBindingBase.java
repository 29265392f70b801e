/*
 * Exposes the date range list screen's eleven views as public final fields, set once by a subclass
 * through the constructor. The constructor passes bindingComponent, root and localFieldCount to
 * ViewDataBinding and stores each view unchanged, null included.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the date range list binding.
 */
public abstract class ReceiveListBindingBase extends ViewDataBinding {
    /**
     * Five of the eleven views are LinearLayouts (LayReceiveText, LaySpinner, rootLayout,
     * dateFieldBackground, layoutListView) at argument positions 1, 2, 3, 5 and 7. Their shared
     * type leaves only order to tell them apart.
     */
    public final LinearLayout LayReceiveText;
    public final LinearLayout LaySpinner;
    public final LinearLayout rootLayout;
    public final Button btnShow;
    public final LinearLayout dateFieldBackground;
    public final ImageView imgDataNotFound;
    public final LinearLayout layoutListView;
    public final RecyclerView listv;
    public final Spinner spType;
    /**
     * txtFromDate and txtToDate are plain TextViews, arguments 10 and 11; nothing here parses or
     * checks a date.
     */
    public final TextView txtFromDate;
    public final TextView txtToDate;

    protected ReceiveListBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout LayReceiveText
            , LinearLayout LaySpinner
            , LinearLayout rootLayout
            , Button btnShow
            , LinearLayout dateFieldBackground
            , ImageView imgDataNotFound
            , LinearLayout layoutListView
            , RecyclerView listv
            , Spinner spType
            , TextView txtFromDate
            , TextView txtToDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.LayReceiveText = LayReceiveText;
        this.LaySpinner = LaySpinner;
        this.rootLayout = rootLayout;
        this.btnShow = btnShow;
        this.dateFieldBackground = dateFieldBackground;
        this.imgDataNotFound = imgDataNotFound;
        this.layoutListView = layoutListView;
        this.listv = listv;
        this.spType = spType;
        this.txtFromDate = txtFromDate;
        this.txtToDate = txtToDate;
    }
}
