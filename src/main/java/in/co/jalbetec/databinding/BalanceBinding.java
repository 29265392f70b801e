/*
 * Holds typed references to one layout's refresh image, list and available-balance text, so
 * callers reach these views through fields instead of looking them up by id.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BalanceBinding extends ViewDataBinding {
    public final ImageView imageRefresh;
    public final RecyclerView listView;
    public final TextView txtAvailableBal;

    protected BalanceBinding(Object bindingComponent, View root, int localFieldCount
          , ImageView imageRefresh
          , RecyclerView listView
          , TextView txtAvailableBal
    ) {
        // Superclass set-up runs first; the three final fields are then assigned once from views
        // the subclass resolved.
        super(bindingComponent, root, localFieldCount);
        this.imageRefresh = imageRefresh;
        this.listView = listView;
        this.txtAvailableBal = txtAvailableBal;
    }
}
