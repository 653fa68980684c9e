/*
 * Base for a data binding that shows one bowling-stats model: it holds the title TextView given by
 * a subclass and the StatBowlingModel the subclass reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.models.StatBowlingModel;

public abstract class AbstractBowlingStatsBinding extends ViewDataBinding {

  public final TextView title;

  protected StatBowlingModel mModel;

  protected AbstractBowlingStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
