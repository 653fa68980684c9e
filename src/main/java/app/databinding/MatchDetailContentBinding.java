/*
 * Binds a MatchDetailModel to the item_live layout. setMatchDetailModel records the model and a
 * dirty bit; executeBindings later reads fifteen strings from it and writes them to fifteen text
 * views. The constructor maps the view tree into a 23-slot array. It passes the views found by id,
 * plus two tagged name views, to MatchDetailBinding3, and keeps the other thirteen tagged text
 * views privately. The setter, invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag word, locked on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.MatchDetailModel;

public class MatchDetailContentBinding extends MatchDetailBinding3 {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Layout ids map to slots 16 to 22. Slots 0 to 15 are the root and the tagged text views,
	 * which gives the 23 passed to mapBindings.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.vsImageView, 16);
		sViewsWithIds.put(R.id.microLayout, 17);
		sViewsWithIds.put(R.id.team1Layout, 18);
		sViewsWithIds.put(R.id.team2Layout, 19);
		sViewsWithIds.put(R.id.team1Image, 20);
		sViewsWithIds.put(R.id.team2Image, 21);
		sViewsWithIds.put(R.id.mic_loc, 22);
	}

	/**
	 * Bit 1 marks a new model and bit 2 a full invalidation. executeBindings tests both with the
	 * mask 3.
	 */
	private long mDirtyFlags;
	private final RelativeLayout rootLayout;
	private final TextView formatView;
	private final TextView overT2View;
	private final TextView testScoreT2View;
	private final TextView testOverT2View;
	private final TextView favouriteView;
	private final TextView overT1Pair;
	private final TextView favouriteNameView;
	private final TextView matchNameView;
	private final TextView scoreT1View;
	private final TextView overT1View;
	private final TextView testScoreT1View;
	private final TextView scoreT2View;
	private final TextView team2ScoreView;

	@Override
	public void setMatchDetailModel(MatchDetailModel matchDetailModel) {
		// Property id 6 is the one setVariable accepts.
		this.matchDetailModel = matchDetailModel;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	public MatchDetailContentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
			root,
			23,
			sIncludes,
			sViewsWithIds));
	}

	private MatchDetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// headerView takes slot 22 (mic_loc) and rightLayout takes slot 16 (vsImageView).
		// leftLayout and centerLayout take slots 18 and 19 (team1Layout, team2Layout), and
		// team1TextView and team2TextView are tagged slots 3 and 8.
		super(bindingComponent,
			root,
			0,
			(TextView) bindings[22],
			(RelativeLayout) bindings[17],
			(LinearLayout) bindings[18],
			(LinearLayout) bindings[19],
			(LinearLayout) bindings[16],
			(TextView) bindings[3],
			(TextView) bindings[8],
			(CircleImageView) bindings[20],
			(CircleImageView) bindings[21]);
		// Replaced by 2 when invalidateAll runs at the end of this constructor, which still forces
		// a full first pass.
		this.mDirtyFlags = -1L;
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.formatView = (TextView) bindings[1];
		this.formatView.setTag(null);
		this.overT2View = (TextView) bindings[10];
		this.overT2View.setTag(null);
		this.testScoreT2View = (TextView) bindings[11];
		this.testScoreT2View.setTag(null);
		this.testOverT2View = (TextView) bindings[12];
		this.testOverT2View.setTag(null);
		this.favouriteView = (TextView) bindings[13];
		this.favouriteView.setTag(null);
		this.overT1Pair = (TextView) bindings[14];
		this.overT1Pair.setTag(null);
		this.favouriteNameView = (TextView) bindings[15];
		this.favouriteNameView.setTag(null);
		this.matchNameView = (TextView) bindings[2];
		this.matchNameView.setTag(null);
		this.scoreT1View = (TextView) bindings[4];
		this.scoreT1View.setTag(null);
		this.overT1View = (TextView) bindings[5];
		this.overT1View.setTag(null);
		this.testScoreT1View = (TextView) bindings[6];
		this.testScoreT1View.setTag(null);
		this.scoreT2View = (TextView) bindings[7];
		this.scoreT2View.setTag(null);
		this.team2ScoreView = (TextView) bindings[9];
		this.team2ScoreView.setTag(null);
		// These two superclass views come from tagged slots, so their tags are cleared too.
		this.team1TextView.setTag(null);
		this.team2TextView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any id other than 6 returns false and changes nothing. A value of the wrong type for id
		// 6 throws ClassCastException.
		if (6 == variableId) {
			setMatchDetailModel((MatchDetailModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no field change causes a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and zeroed in one locked step, so a setter call during this
			// pass triggers another one.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		MatchDetailModel matchDetailModel = this.matchDetailModel;
		// Example: flags 1 from the setter give 1 & 3 = 1, and flags 2 from invalidateAll give 2;
		// either way all fifteen views are written.
		long modelDirtyFlags = dirtyFlags & 3;
		String overT1Value = null;
		String m2Value = null;
		String scoreT2Value = null;
		String testScoreT1LiveValue = null;
		String favouriteValue = null;
		String overT2Value = null;
		String matchName = null;
		String bosn = null;
		String m1Value = null;
		String testOverT1LiveValue = null;
		String testOverT2LiveValue = null;
		String testScoreT2LiveValue = null;
		String scoreT1Value = null;
		String bsn = null;
		String format = null;
		if (modelDirtyFlags != 0) {
			// With a null model all fifteen strings stay null and every bound view is cleared.
			if (matchDetailModel != null) {
				// The local names follow the getters, not the views. For example, scoreT2Value is
				// shown in team2ScoreView, testOverT1LiveValue in scoreT2View and m1Value in overT1Pair.
				// Check each assignment before changing which view shows what.
				matchName = matchDetailModel.matchName();
				favouriteValue = matchDetailModel.favourit();
				overT1Value = matchDetailModel.overT1();
				scoreT2Value = matchDetailModel.scoreT2();
				m2Value = matchDetailModel.getM2();
				m1Value = matchDetailModel.getM1();
				bosn = matchDetailModel.getBosn();
				testOverT2LiveValue = matchDetailModel.testOverT2Live();
				testOverT1LiveValue = matchDetailModel.testOverT1Live();
				testScoreT1LiveValue = matchDetailModel.testScoreT1Live();
				overT2Value = matchDetailModel.overT2();
				testScoreT2LiveValue = matchDetailModel.testScoreT2Live();
				scoreT1Value = matchDetailModel.scoreT1();
				bsn = matchDetailModel.getBsn();
				format = matchDetailModel.format();
			}
		}
		if (modelDirtyFlags != 0L) {
			TextViewBindingAdapter.setText(this.formatView, format);
			TextViewBindingAdapter.setText(this.overT2View, overT2Value);
			TextViewBindingAdapter.setText(this.testScoreT2View, testScoreT2LiveValue);
			TextViewBindingAdapter.setText(this.testOverT2View, testOverT2LiveValue);
			TextViewBindingAdapter.setText(this.favouriteView, favouriteValue);
			TextViewBindingAdapter.setText(this.overT1Pair, m1Value);
			// m2Value fills favouriteNameView, while favouriteValue fills favouriteView above.
			TextViewBindingAdapter.setText(this.favouriteNameView, m2Value);
			TextViewBindingAdapter.setText(this.matchNameView, matchName);
			TextViewBindingAdapter.setText(this.scoreT1View, scoreT1Value);
			TextViewBindingAdapter.setText(this.overT1View, overT1Value);
			TextViewBindingAdapter.setText(this.testScoreT1View, testScoreT1LiveValue);
			TextViewBindingAdapter.setText(this.scoreT2View, testOverT1LiveValue);
			TextViewBindingAdapter.setText(this.team2ScoreView, scoreT2Value);
			// getBsn fills team1TextView and getBosn fills team2TextView, both views held by
			// MatchDetailBinding3.
			TextViewBindingAdapter.setText(this.team1TextView, bsn);
			TextViewBindingAdapter.setText(this.team2TextView, bosn);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 2 discards any pending bit 1, but bit 2 still passes the mask 3.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// A pass is pending while any bit is set.
			if (this.mDirtyFlags == 0) return false;
		}
		return true;
	}
}
