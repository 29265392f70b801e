/*
 * Takes five TextViews from a subclass but keeps none of them as fields. It only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package in.co.jalbetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusBaseBinding extends ViewDataBinding {
  protected StatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
