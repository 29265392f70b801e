/*
 * Binds a transfer screen with a balance text, a contact field and view button, a username text,
 * an amount field and a transfer button. Nine ids take slots 1 to 9, mapBindings fills a ten-slot
 * array, and the constructor forwards the root and all nine views to TransferBindingBase. A dirty
 * flag is the only state this class keeps.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.R;

public class TransferBinding extends TransferBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtBalance, 1);
        sViewsWithIds.put(R.id.editContactNo, 2);
        sViewsWithIds.put(R.id.layViewButton, 3);
        sViewsWithIds.put(R.id.btnView, 4);
        sViewsWithIds.put(R.id.txtUsername, 5);
        sViewsWithIds.put(R.id.layAmount, 6);
        sViewsWithIds.put(R.id.editAmount, 7);
        sViewsWithIds.put(R.id.layButton, 8);
        sViewsWithIds.put(R.id.btnTransfer, 9);
    }

    private long mDirtyFlags = -1;

    public TransferBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root in 0 and nine ids in 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same-typed arguments are told apart only by position. The Buttons are slots 9 then 4,
        // the EditTexts 7 then 2, and the inner LinearLayouts 6, 8, 3.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Button) bindings[9]
                , (Button) bindings[4]
                , (EditText) bindings[7]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        // Clears the layout tag on the superclass's rootLayout view before setRootTag records this
        // binding on the root.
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
