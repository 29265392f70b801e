/*
 * Accepts a container, button, image, detail layout, list, spinner and two text views from a
 * subclass and stores none of them. Only the binding component, root view and local field count
 * are passed on to ViewDataBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TransferBaseBinding extends ViewDataBinding {
  protected TransferBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, Button button, ImageView imageView, LinearLayout detailsLayout,
      RecyclerView recyclerView, Spinner spinner, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
