/*
 * Declares the row binding for a session history item: a container, five text views and two bound
 * variables, the session model and the hundred-ball flag. Callers inflate it from
 * item_session_history through the static inflate methods, then call the two setters. The concrete
 * subclass turns those setter calls into text on the five views when it next binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.models.SessionHistoryModel;

/**
 * Binding for one row of a session history list: the session's overs (or balls in a hundred-ball
 * match), its opening rate, the pass result and the low and high.
 */
public abstract class SessionHistoryBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView overText;
    public final TextView openText;
    public final TextView passText;
    public final TextView minText;
    public final TextView maxText;
    /**
     * Kept here so the subclass's executeBindings can read it each time the row is rebound.
     */
    protected SessionHistoryModel sessionHistory;
    /**
     * Passed to the model's so method when the over text is built.
     */
    protected boolean hundredBall;

    protected SessionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, TextView overText, TextView openText, TextView passText, TextView minText,
            TextView maxText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.overText = overText;
        this.openText = openText;
        this.passText = passText;
        this.minText = minText;
        this.maxText = maxText;
    }

    /**
     * Uses the default binding component set on DataBindingUtil and hands off to the four-argument
     * form.
     */
    public static SessionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SessionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding tied to the new views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_session_history, root, attachToRoot,
                bindingComponent);
    }

    public abstract void setSessionHistory(SessionHistoryModel sessionHistory);

    public abstract void setHundredBall(boolean hundredBall);
}
