/*
 * Shows each string in ballList as a text row and colours it by what it reads. bindItem writes the
 * text and hands it to applyBallColor, which tests the text in a fixed order and takes one colour
 * resource from the activity. The list is held by reference until updateList replaces it and
 * refreshes all rows.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.EmptyMessageBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One row per ball outcome string, coloured by applyBallColor.
 */
public final class BallAdapter extends RecyclerView.Adapter {
    /**
     * Holds String elements. bindItem casts each one, so an element of any other type fails with
     * ClassCastException when it is bound.
     */
    private ArrayList ballList;
    private final Activity activity;
    private final LayoutInflater inflater;

    public BallAdapter(Activity mActivity, ArrayList ballList) {
        super();
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(ballList, "ballList");
        this.activity = mActivity;
        this.ballList = ballList;
        // Taken from the activity once and reused for every row created.
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.inflater = layoutInflater;
    }

    
    public static final class BallViewHolder extends RecyclerView.ViewHolder {
        
        private EmptyMessageBinding binding;

        public BallViewHolder(EmptyMessageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final EmptyMessageBinding getBinding() {
            return this.binding;
        }
    }

    @Override 
    public int getItemCount() {
        return this.ballList.size();
    }

    @Override 
    public long getItemId(int i) {
        return i;
    }

    @Override 
    public int getItemViewType(int i) {
        return i;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates BallViewHolder instances.
        bindItem((BallViewHolder) viewHolder, i);
    }

    public void bindItem(BallViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // applyBallColor sets this same text again before choosing the colour.
        holder.getBinding().textMessage.setText((CharSequence) this.ballList.get(position));
        TextView ball = holder.getBinding().textMessage;
        Intrinsics.checkNotNullExpressionValue(ball, "ball");
        Object obj = this.ballList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        applyBallColor(ball, (String) obj);
    }

    @Override 
    public BallViewHolder onCreateViewHolder(ViewGroup parent,
                                 int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        EmptyMessageBinding inflate = EmptyMessageBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BallViewHolder(inflate);
    }

    // Colours the ball text by its outcome: four, six, wicket, extras or a plain run.
    public final void applyBallColor(TextView ballView, String ballText) {
        Intrinsics.checkNotNullParameter(ballView, "ballView");
        Intrinsics.checkNotNullParameter(ballText, "ballText");
        ballView.setText(ballText);
        // The first three tests trim the text and compare it whole, ignoring case. So " 4 " takes
        // the four colour, while "4lb" falls through to the later tests.
        if (StringsKt.equals(StringsKt.trim(ballText).toString(), "4", true)) {
            // getColor with a null theme resolves the colour without theme attributes.
            ballView.setTextColor(this.activity.getResources().getColor(2131034146, null));
            return;
        }
        if (StringsKt.equals(StringsKt.trim(ballText).toString(), "6", true)) {
            ballView.setTextColor(this.activity.getResources().getColor(2131034902, null));
            return;
        }
        // Matches "w" or "W" alone. "w1" is not equal to it and reaches the next test.
        if (StringsKt.equals(StringsKt.trim(ballText).toString(), "w", true)) {
            ballView.setTextColor(this.activity.getResources().getColor(2131034924, null));
            return;
        }
        // From here the tests search the untrimmed text for a part, ignoring case, and the first
        // hit wins. "1wd" matches "wd", "2lb" matches "LB" and "1b" matches "B", and all of these
        // share one extras colour.
        if (StringsKt.contains(ballText, "w1", true)) {
            ballView.setTextColor(this.activity.getResources().getColor(2131034901, null));
            return;
        }
        if (StringsKt.contains(ballText, "wd", true)) {
            ballView.setTextColor(this.activity.getResources().getColor(2131034901, null));
            return;
        }
        if (StringsKt.contains(ballText, "LB", true)) {
            ballView.setTextColor(this.activity.getResources().getColor(2131034901, null));
            return;
        }
        if (StringsKt.contains(ballText, "B", true)) {
            ballView.setTextColor(this.activity.getResources().getColor(2131034901, null));
            return;
        }
        if (StringsKt.contains(ballText, "NB", true)) {
            ballView.setTextColor(this.activity.getResources().getColor(2131034901, null));
        } else {
            // Any text that no test matched, such as "1" or "0", takes the plain-run colour.
            ballView.setTextColor(this.activity.getResources().getColor(2131034236, null));
        }
    }

    /**
     * Keeps the given list itself, not a copy. notifyDataSetChanged then rebinds every visible
     * row.
     */
    public final void updateList(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.ballList = list;
        notifyDataSetChanged();
    }
}
