/*
 * Maps an inflated date-range list layout onto the view fields of its superclass. Ten ids get
 * slots 1 to 10, mapBindings fills an eleven-slot array, and the constructor casts and forwards
 * each slot, including the root from slot 0. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state, since no expressions are bound.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.jalbetec.R;

public class DateRangeReceiveListBinding extends ReceiveListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dateFieldBackground, 1);
        sViewsWithIds.put(R.id.txtFromDate, 2);
        sViewsWithIds.put(R.id.txtToDate, 3);
        sViewsWithIds.put(R.id.LayReceiveText, 4);
        sViewsWithIds.put(R.id.LaySpinner, 5);
        sViewsWithIds.put(R.id.spType, 6);
        sViewsWithIds.put(R.id.btnShow, 7);
        sViewsWithIds.put(R.id.imgDataNotFound, 8);
        sViewsWithIds.put(R.id.layoutListView, 9);
        sViewsWithIds.put(R.id.listv, 10);
    }

    private long mDirtyFlags = -1;

    public DateRangeReceiveListBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 11 is one past the highest slot, 10; adding an id means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DateRangeReceiveListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 goes third, after slots 4 and 5. Swapping these
        // same-typed LinearLayout arguments would still compile but would give fields the wrong
        // views.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (Button) bindings[7]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (Spinner) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // rootLayout is a superclass field; its layout tag is cleared before the root is tagged
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
