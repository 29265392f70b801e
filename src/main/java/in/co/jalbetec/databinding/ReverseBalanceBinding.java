/*
 * Binds a reverse-balance form whose member id, type spinner, amount field and reverse button take
 * slots 1 to 4. mapBindings fills a five-slot array from the root, and the constructor passes the
 * root and those four views to the superclass. The only state is a dirty flag that invalidateAll
 * raises and executeBindings lowers.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.R;

public class ReverseBalanceBinding extends FormInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.editMemberId, 1);
        sViewsWithIds.put(R.id.spType, 2);
        sViewsWithIds.put(R.id.editAmount, 3);
        sViewsWithIds.put(R.id.btnReverse, 4);
    }

    private long mDirtyFlags = -1;

    public ReverseBalanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so the slot array reaching it comes only from the public constructor's mapBindings
     * call.
     */
    private ReverseBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed up as the first view, layoutForm, whose tag is cleared below.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Button) bindings[4]
                , (EditText) bindings[3]
                , (AutoCompleteTextView) bindings[1]
                , (Spinner) bindings[2]
        );
        // Runs after super, once layoutForm is assigned; setRootTag then marks that root with this
        // binding.
        this.layoutForm.setTag(null);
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
            // After construction this stays true until the first scheduled executeBindings resets
            // the flag to 0.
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
