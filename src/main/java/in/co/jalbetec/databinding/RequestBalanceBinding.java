/*
 * Binds a form layout by having mapBindings collect the root and ten id-bearing views into an
 * 11-slot array. The private constructor casts these and passes them to RequestBalanceBaseBinding
 * in that constructor's parameter order. rootLayout is inherited rather than declared here. The
 * dirty flag is the only state: invalidateAll raises it and executeBindings drops it.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.R;

public class RequestBalanceBinding extends RequestBalanceBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot order follows the id listing, txtRequestTo at 1 through btnRequest at 10, with slot 0
     * kept for the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtRequestTo, 1);
        viewsWithIds.put(R.id.editAmonut, 2);
        viewsWithIds.put(R.id.spRequestBalanceType, 3);
        viewsWithIds.put(R.id.spPayMode, 4);
        viewsWithIds.put(R.id.editBankName, 5);
        viewsWithIds.put(R.id.layoutBankDetails, 6);
        viewsWithIds.put(R.id.txtBankDetails, 7);
        viewsWithIds.put(R.id.editUTRNumber, 8);
        viewsWithIds.put(R.id.editRemark, 9);
        viewsWithIds.put(R.id.btnRequest, 10);
    }

    private long dirtyFlags = -1;

    public RequestBalanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private RequestBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by id, not by slot: btnRequest's bindings[10] is second and
        // txtRequestTo's bindings[1] is last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Button) bindings[10]
                , (EditText) bindings[2]
                , (Spinner) bindings[5]
                , (EditText) bindings[9]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[6]
                , (Spinner) bindings[4]
                , (Spinner) bindings[3]
                , (EditText) bindings[7]
                , (TextView) bindings[1]
        );
        // Clears the tag on the inherited root view before setRootTag tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
