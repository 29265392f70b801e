/*
 * Fills the BalanceBinding fields from the balance layout and runs a rebind cycle with nothing to
 * bind. The public constructor has mapBindings walk the root once into a four-slot array, and the
 * private one casts slots 1 to 3 into the superclass parameters and keeps slot 0 as the root
 * LinearLayout.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.jalbetec.R;

public class BalanceBindingImpl extends BalanceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 has no entry because mapBindings puts the root there, which is why four slots are
        // requested for three ids.
        sViewsWithIds.put(R.id.txtAvailableBal, 1);
        sViewsWithIds.put(R.id.imageRefresh, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public BalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        // All bits start set; invalidateAll, called last, narrows them to the single pending bit
        // 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no variables, so a pass only clears the flag that hasPendingBindings
            // reports.
            this.mDirtyFlags = 0L;
        }
    }
}
