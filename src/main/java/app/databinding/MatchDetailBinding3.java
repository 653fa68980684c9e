/*
 * Declares the abstract binding for the item_live layout. It exposes nine views as public final
 * fields and holds a MatchDetailModel that the subclass setter fills. The two inflate overloads
 * build the layout through the data binding framework and return its binding typed as this class.
 * The views are fixed in the constructor and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.MatchDetailModel;

/**
 * Base binding for item_live. Subclasses map the views and implement setMatchDetailModel.
 */
public abstract class MatchDetailBinding3 extends ViewDataBinding {

	/**
	 * Written by setMatchDetailModel in MatchDetailContentBinding and read by its executeBindings.
	 * It is null until a model is given.
	 */
	protected MatchDetailModel matchDetailModel;

	public final TextView headerView;
	public final RelativeLayout headerLayout;
	public final LinearLayout leftLayout;
	public final LinearLayout centerLayout;
	public final LinearLayout rightLayout;
	public final TextView team1TextView;
	public final TextView team2TextView;
	public final CircleImageView team1Logo;
	public final CircleImageView team2Logo;

	/**
	 * Stores each reference as given. MatchDetailContentBinding chooses which array slot feeds
	 * each parameter, so same-typed arguments can be swapped without a compile error.
	 */
	protected MatchDetailBinding3(Object bindingComponent,
								  View root,
								  int localFieldCount,
								  TextView headerView,
								  RelativeLayout headerLayout,
								  LinearLayout leftLayout,
								  LinearLayout centerLayout,
								  LinearLayout rightLayout,
								  TextView team1TextView,
								  TextView team2TextView,
								  CircleImageView team1Logo,
								  CircleImageView team2Logo) {
		super(bindingComponent,
			root,
			localFieldCount);
		this.headerView = headerView;
		this.headerLayout = headerLayout;
		this.leftLayout = leftLayout;
		this.centerLayout = centerLayout;
		this.rightLayout = rightLayout;
		this.team1TextView = team1TextView;
		this.team2TextView = team2TextView;
		this.team1Logo = team1Logo;
		this.team2Logo = team2Logo;
	}

	public static MatchDetailBinding3 inflate(LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot) {
		// Passes the default binding component on to the four-argument overload.
		return inflate(inflater,
			root,
			attachToRoot,
			DataBindingUtil.getDefaultComponent());
	}

	public static MatchDetailBinding3 inflate(LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot,
		Object bindingComponent) {
		// The type argument only fixes the return type. If the binding built for item_live is of
		// another class, the call fails with ClassCastException.
		return ViewDataBinding.<MatchDetailBinding3>inflateInternal(inflater,
			R.layout.item_live,
			root,
			attachToRoot,
			bindingComponent);
	}

	/**
	 * In MatchDetailContentBinding this stores the model, sets a dirty bit and requests a rebind.
	 * The views update on the next pass.
	 */
	public abstract void setMatchDetailModel(MatchDetailModel model);
}
