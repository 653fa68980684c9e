/*
 * Declares the abstract binding for the item_last_5_matches layout. It exposes fourteen views as
 * public final fields and holds a Last5Match that the subclass setter fills. The inflate overloads
 * build the layout through the data binding framework and return its binding typed as this class.
 * That lets callers work with the views and setLast5Match without naming the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.Last5Match;

/**
 * Base binding for item_last_5_matches. Concrete subclasses map the layout's views and implement
 * setLast5Match.
 */
public abstract class Last5MatchBinding
extends ViewDataBinding {

	/**
	 * Set by setLast5Match in Last5MatchItemBinding and read by its executeBindings. It is null
	 * until a model is set.
	 */
	protected Last5Match last5Match;

	public final CardView team1Card;
	public final CardView team2Card;
	public final TextView seriesTitleView;
	public final TextView titleView;
	public final ImageView team1Logo;
	public final TextView resultView;
	public final RelativeLayout momView;
	public final LinearLayout detailsLayout;
	public final LinearLayout summaryLayout;
	public final TextView team1NameView;
	public final TextView team2NameView;
	public final CircleImageView team1ImageView;
	public final CircleImageView team2ImageView;
	public final ImageView team2Logo;

	/**
	 * Stores each view exactly as given. The subclass constructor decides which array slot feeds
	 * each parameter, and swapping two arguments of the same type there compiles without error.
	 */
	protected Last5MatchBinding(Object bindingComponent,
								View root,
								int localFieldCount,
								CardView team1Card,
								CardView team2Card,
								TextView seriesTitleView,
								TextView titleView,
								ImageView team1Logo,
								TextView resultView,
								RelativeLayout momView,
								LinearLayout detailsLayout,
								LinearLayout summaryLayout,
								TextView team1NameView,
								TextView team2NameView,
								CircleImageView team1ImageView,
								CircleImageView team2ImageView,
								ImageView team2Logo) {
		super(bindingComponent,
			root,
			localFieldCount);
		this.team1Card = team1Card;
		this.team2Card = team2Card;
		this.seriesTitleView = seriesTitleView;
		this.titleView = titleView;
		this.team1Logo = team1Logo;
		this.resultView = resultView;
		this.momView = momView;
		this.detailsLayout = detailsLayout;
		this.summaryLayout = summaryLayout;
		this.team1NameView = team1NameView;
		this.team2NameView = team2NameView;
		this.team1ImageView = team1ImageView;
		this.team2ImageView = team2ImageView;
		this.team2Logo = team2Logo;
	}

	/**
	 * Passes the default binding component on to the four-argument overload.
	 */
	public static Last5MatchBinding inflate(LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot) {
		return inflate(inflater,
			root,
			attachToRoot,
			DataBindingUtil.getDefaultComponent());
	}

	public static Last5MatchBinding inflate(LayoutInflater inflater,
		ViewGroup root,
		boolean attachToRoot,
		Object bindingComponent) {
		// The explicit type argument only fixes the return type. If the binding built for
		// item_last_5_matches is not a Last5MatchBinding, the call fails with ClassCastException.
		return ViewDataBinding.<Last5MatchBinding>inflateInternal(inflater,
			R.layout.item_last_5_matches,
			root,
			attachToRoot,
			bindingComponent);
	}

	/**
	 * In Last5MatchItemBinding this stores the model, sets a dirty bit and requests a rebind. The
	 * views change on the next binding pass, not during this call.
	 */
	public abstract void setLast5Match(Last5Match model);
}
