/*
 * Binds a form layout by letting mapBindings collect its root and ten id-bearing views into an
 * 11-slot array. It then casts each slot and hands it to KycFormBaseBinding in that class's
 * parameter order. The dirty flag is the only state: it is set at construction and cleared by
 * executeBindings, since no variables are bound.
 */
package in.co.jalbetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.jalbetec.R;

public class KycFormBinding extends KycFormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots follow the order of the ids: editFirstName at 1 through editPinCode at 8, then
     * btnClear at 9 and btnSubmit at 10. Slot 0 is left for the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.editFirstName, 1);
        viewsWithIds.put(R.id.editLastName, 2);
        viewsWithIds.put(R.id.editAddress, 3);
        viewsWithIds.put(R.id.editPanNo, 4);
        viewsWithIds.put(R.id.editAadhaarNo, 5);
        viewsWithIds.put(R.id.editCity, 6);
        viewsWithIds.put(R.id.editMobileNo, 7);
        viewsWithIds.put(R.id.editPinCode, 8);
        viewsWithIds.put(R.id.btnClear, 9);
        viewsWithIds.put(R.id.btnSubmit, 10);
    }

    private long dirtyFlags = -1;

    public KycFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private KycFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is matched to its parameter by id. editAadhaarNo is mapped to 5, so
        // bindings[5] comes fourth here, and editFirstName's bindings[1] comes seventh.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Button) bindings[9]
                , (Button) bindings[10]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[6]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[7]
                , (EditText) bindings[4]
                , (EditText) bindings[8]
        );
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
        // True while the flag is nonzero, that is from construction or invalidateAll until
        // executeBindings runs.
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
