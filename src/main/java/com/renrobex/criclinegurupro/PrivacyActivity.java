/*
 * Shows a bundled HTML document in a WebView under a title chosen by the "isPrivacy" Intent flag,
 * with a banner ad loaded into the layout. All setup runs in onCreate inside a try block whose
 * catch passes any throwable, including the checked IOException that reading the raw resource can
 * raise, to sneakyThrow, which rethrows it unchanged without a throws clause.
 */
package com.renrobex.criclinegurupro;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.core.MatchUtils;
import app.databinding.AdWebBinding;
import com.renrobex.criclinegurupro.admanager.GoogleAds;
import com.google.android.gms.ads.AdView;

import java.io.InputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Charsets;

import kotlin.jvm.functions.Function0;

public final class PrivacyActivity extends AppCompatActivity {
    /**
     * Inflated on first use through getBinding.
     */
    private final Lazy bindingDelegate = LazyKt.lazy(new Function0() {
        @Override
        public final AdWebBinding invoke() {
            return AdWebBinding.inflate(getLayoutInflater());
        }
    });

    private final AdWebBinding getBinding() {
        return (AdWebBinding) bindingDelegate.getValue();
    }

    private static final void onBackClicked(PrivacyActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(getBinding().getRoot());
            MatchUtils.INSTANCE.configureStatusBar(this);
            AdWebBinding binding = getBinding();
            GoogleAds companion = GoogleAds.Companion.getInstance();
            AdView adView = binding.adView;
            RelativeLayout relativeLayout = binding.relativeLayout;
            companion.loadBannerAd(adView, relativeLayout);
            // The flag defaults to true, so an Intent without it shows "Privacy Policy".
            if (getIntent().getBooleanExtra("isPrivacy", true)) {
                getBinding().textView.setText("Privacy Policy");
            } else {
                getBinding().textView.setText("Terms & Condition");
            }
            InputStream openRawResource = getResources().openRawResource(R.raw.privacy_policy);
            // The buffer is sized by available() and filled with one read call; the bytes are then
            // decoded as UTF-8.
            byte[] htmlBytes = new byte[openRawResource.available()];
            openRawResource.read(htmlBytes);
            openRawResource.close();
            // No base URL is given, and the MIME type and encoding are passed explicitly.
            getBinding().webView.loadDataWithBaseURL(null, new String(htmlBytes, Charsets.UTF_8), "text/html", "UTF-8", null);
            getBinding().imageView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    PrivacyActivity.onBackClicked(PrivacyActivity.this, view);
                }
            });
        } catch (Throwable th) {
            // sneakyThrow never returns; writing throw here lets the compiler treat the catch
            // block as always ending abruptly.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so a checked exception passes through
        // without being declared or wrapped.
        throw (T) thrown;
    }
}
