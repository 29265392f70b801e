/*
 * Binds a five-view layout. mapBindings fills a 5-slot array, with slot 0 the root LinearLayout
 * and slots 1 to 4 the ids in viewsWithIds, and the private constructor casts these and passes
 * them to DateRangeBaseBinding. A single dirty flag tracks whether a rebind is pending; no
 * variables are bound.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.jalbetec.R;

public class DateRangeBinding extends DateRangeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids are mapped as txtFromDate 1, txtToDate 2, btnShow 3 and listView 4, so bindings[4]
     * is cast to RecyclerView and passed as listView.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtFromDate, 1);
        viewsWithIds.put(R.id.txtToDate, 2);
        viewsWithIds.put(R.id.btnShow, 3);
        viewsWithIds.put(R.id.listView, 4);
    }

    private long dirtyFlags = -1;

    public DateRangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private DateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Button) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // rootLayout is the base field set from bindings[0]. Its tag is cleared before setRootTag
        // tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asks the library to schedule a rebind, which ends in executeBindings resetting the flag
        // to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
