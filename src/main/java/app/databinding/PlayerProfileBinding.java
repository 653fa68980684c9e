/*
 * Declares typed fields for a player profile layout: an image, name, email and number texts, two
 * icons, a divider, a card and an outer LinearLayout. It binds no variables and has no inflate
 * method; PlayerProfileBindingImpl's constructor supplies each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.renrobex.criclinegurupro.custom.CircleImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerProfileBinding extends ViewDataBinding {
    @NonNull
    public final View dividerLine;
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView number;
    @NonNull
    public final ImageView emailIcon;
    @NonNull
    public final ImageView phoneIcon;
    /**
     * profileCard is the card and playerLayout is the outer LinearLayout, as
     * PlayerProfileBindingImpl passes them.
     */
    @NonNull
    public final CardView profileCard;
    @NonNull
    public final LinearLayout playerLayout;

    protected PlayerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerLine, CircleImageView image, TextView name, TextView email, TextView number, ImageView emailIcon, ImageView phoneIcon, CardView profileCard, LinearLayout playerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.image = image;
        this.name = name;
        this.email = email;
        this.number = number;
        this.emailIcon = emailIcon;
        this.phoneIcon = phoneIcon;
        this.profileCard = profileCard;
        this.playerLayout = playerLayout;
    }

}
