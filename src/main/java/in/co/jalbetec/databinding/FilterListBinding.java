/*
 * Binds a filterable list layout with from and to date texts, a type spinner, a show button, a
 * no-data image and a RecyclerView. Eight ids take slots 1 to 8, mapBindings fills a nine-slot
 * array, and the constructor forwards those views to the superclass while keeping the root from
 * slot 0. The dirty flag is the only state: invalidateAll raises it, and executeBindings lowers
 * it.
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

public class FilterListBinding extends PlanListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtFromDate, 1);
        sViewsWithIds.put(R.id.txtToDate, 2);
        sViewsWithIds.put(R.id.LaySpinner, 3);
        sViewsWithIds.put(R.id.spType, 4);
        sViewsWithIds.put(R.id.btnShow, 5);
        sViewsWithIds.put(R.id.imgDataNotFound, 6);
        sViewsWithIds.put(R.id.layoutListView, 7);
        sViewsWithIds.put(R.id.listView, 8);
    }

    private final LinearLayout mRoot;

    private long mDirtyFlags = -1;

    public FilterListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in 0 plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the spinner's LinearLayout, comes first, and slots 1 and 2, the two date texts,
        // come last; the order must match the superclass constructor.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (Button) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (Spinner) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so resetting the flag is the whole pass.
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
