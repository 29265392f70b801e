/*
 * Holds public final references to a button, a RecyclerView, a Spinner and two TextViews of a
 * layout, set once in the constructor from the views a subclass passes in.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReportBaseBinding extends ViewDataBinding {
  public final Button actionButton;

  public final RecyclerView listView;

  public final Spinner operatorSpinner;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Parameters are positional, and imageView sits between actionButton and listView, so callers
   * must pass arguments in exactly this order.
   */
  protected ReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView imageView, RecyclerView listView, Spinner operatorSpinner,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.listView = listView;
    this.operatorSpinner = operatorSpinner;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
