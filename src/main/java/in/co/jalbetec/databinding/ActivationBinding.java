package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the add user form binding.
 */
public abstract class ActivationBinding extends ViewDataBinding {
    public final EditText E;
    public final EditText C;
    public final EditText D;
    public final AutoCompleteTextView F;
    public final CheckBox z;
    public final CheckBox x;
    public final CheckBox w;
    public final CheckBox B;
    public final CheckBox y;
    public final CheckBox A;
    public final CheckBox u;
    public final CheckBox t;
    public final CompoundButton v;
    public final Button s;
    public final Button r;

    protected ActivationBinding(Object bindingComponent, View root, int localFieldCount
            , EditText E
            , EditText C
            , EditText D
            , AutoCompleteTextView F
            , CheckBox z
            , CheckBox x
            , CheckBox w
            , CheckBox B
            , CheckBox y
            , CheckBox A
            , CheckBox u
            , CheckBox t
            , CompoundButton v
            , Button s
            , Button r
    ) {
        super(bindingComponent, root, localFieldCount);
        this.E = E;
        this.C = C;
        this.D = D;
        this.F = F;
        this.z = z;
        this.x = x;
        this.w = w;
        this.B = B;
        this.y = y;
        this.A = A;
        this.u = u;
        this.t = t;
        this.v = v;
        this.s = s;
        this.r = r;
    }
}
