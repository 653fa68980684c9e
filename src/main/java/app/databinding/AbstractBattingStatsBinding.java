/*
 * Base for a data binding that shows one batting-stats model: it holds the title TextView passed
 * in by a subclass and the StatBatingModel the subclass reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.models.StatBatingModel;

public abstract class AbstractBattingStatsBinding extends ViewDataBinding {

  public final TextView title;

  protected StatBatingModel mModel;

  protected AbstractBattingStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }
}
