/*
 * Keeps the root LinearLayout of a layout as a public field. The button, list and two text views a
 * subclass passes in are handed over, but only rootLayout is kept.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DateRangeBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected DateRangeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Button btnShow, RecyclerView listView, TextView txtFromDate,
      TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
