/*
 * Binds a profile layout with a progress bar, a picture, and six TextViews for name, mobile, role
 * and amounts. Eight ids take slots 1 to 8, mapBindings fills a nine-slot array, and the
 * constructor passes the views to the superclass and keeps the root LinearLayout. A single dirty
 * flag tracks whether a rebind is pending.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.R;

public class ProfileBinding  extends ProfileBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers only need to be unique and match the indices read in the constructor: slot
        // 1 is the ProgressBar and slot 2 the ImageView.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.imgProfilePic, 2);
        sViewsWithIds.put(R.id.txtUName, 3);
        sViewsWithIds.put(R.id.txtMobile, 4);
        sViewsWithIds.put(R.id.txtRole, 5);
        sViewsWithIds.put(R.id.txtBalance, 6);
        sViewsWithIds.put(R.id.txtDMRBalance, 7);
        sViewsWithIds.put(R.id.txtOSAmount, 8);
    }

    private final LinearLayout mRoot;

    private long mDirtyFlags = -1;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView in slot 2 goes before the ProgressBar in slot 1, and the six TextViews
        // follow in slot order 6, 7, 4, 8, 5, 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
