/*
 * Base binding type for a plan list layout, exposing an action button, icon, plan container, plan
 * list, operator spinner and title and description texts as final fields that a subclass fills
 * through this constructor.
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

public abstract class PlanListBinding extends ViewDataBinding {
    public final Button btnAction;
    public final ImageView imgIcon;
    public final LinearLayout layoutPlan;
    public final RecyclerView listPlans;
    public final Spinner spinnerOperator;
    public final TextView txtTitle;
    public final TextView txtDescription;

    protected PlanListBinding(Object bindingComponent, View root, int localFieldCount
          , LinearLayout layoutPlanContainer
          , Button btnAction
          , ImageView imgIcon
          , LinearLayout layoutPlan
          , RecyclerView listPlans
          , Spinner spinnerOperator
          , TextView txtTitle
          , TextView txtDescription
    ) {
        // ViewDataBinding is set up first with the component, root and observed-field count; the
        // seven fields are then assigned once and never change.
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.imgIcon = imgIcon;
        this.layoutPlan = layoutPlan;
        this.listPlans = listPlans;
        this.spinnerOperator = spinnerOperator;
        this.txtTitle = txtTitle;
        this.txtDescription = txtDescription;
    }
}
