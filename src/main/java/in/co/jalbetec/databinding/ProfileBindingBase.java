/*
 * Exposes the profile screen's eight views as public final fields that a subclass fills through
 * the constructor: one ImageView, one ProgressBar and six TextViews. The constructor forwards its
 * first three arguments to ViewDataBinding and stores the rest as given.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the user profile binding.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    public final ImageView imgProfilePic;
    public final ProgressBar progress;
    /**
     * The six TextViews are consecutive arguments 3 to 8, so swapping two of them compiles and
     * binds the wrong text field.
     */
    public final TextView txtBalance;
    public final TextView txtDMRBalance;
    public final TextView txtMobile;
    public final TextView txtOSAmount;
    public final TextView txtRole;
    public final TextView txtUName;

    protected ProfileBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView imgProfilePic
            , ProgressBar progress
            , TextView txtBalance
            , TextView txtDMRBalance
            , TextView txtMobile
            , TextView txtOSAmount
            , TextView txtRole
            , TextView txtUName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgProfilePic = imgProfilePic;
        this.progress = progress;
        this.txtBalance = txtBalance;
        this.txtDMRBalance = txtDMRBalance;
        this.txtMobile = txtMobile;
        this.txtOSAmount = txtOSAmount;
        this.txtRole = txtRole;
        this.txtUName = txtUName;
    }
}
