/*
 * A bottom-sheet dialog with three tap targets. A title tap asks the linked match fragment to open
 * its overlay settings; all three targets then dismiss the sheet.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.ItemSummaryBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

/**
 * A bottom sheet with three tappable views. Only the title view acts on matchFragment; all three
 * then end with dismiss().
 */
public final class OptionsSheet extends BottomSheetDialogFragment {

    private ItemSummaryBinding binding;
    /**
     * Call setMatchFragment before the sheet is shown. Otherwise a title tap goes to the
     * MatchDetailFragment2 created here.
     */
    private MatchDetailFragment2 matchFragment = new MatchDetailFragment2();

    /**
     * openOverlaySettings runs before dismiss, so it is called while the sheet is still showing.
     */
    private static void onApplyClick(
            @NonNull OptionsSheet optionsSheet,
            @NonNull View view) {
        Objects.requireNonNull(optionsSheet);
        optionsSheet.matchFragment.openOverlaySettings();
        optionsSheet.dismiss();
    }

    /**
     * Tapping the icon only closes the sheet; onDismissClick does the same for the subtitle.
     */
    private static void onCancelClick(
            @NonNull OptionsSheet optionsSheet,
            @NonNull View view) {
        Objects.requireNonNull(optionsSheet);
        optionsSheet.dismiss();
    }

    private static void onDismissClick(
            @NonNull OptionsSheet optionsSheet,
            @NonNull View view) {
        Objects.requireNonNull(optionsSheet);
        optionsSheet.dismiss();
    }

    /**
     * Replaces the default fragment created at construction; it must be called before the title is
     * tapped for the tap to reach the intended screen.
     */
    public void setMatchFragment(@NonNull MatchDetailFragment2 matchDetailFragment2) {
        Objects.requireNonNull(matchDetailFragment2);
        matchFragment = matchDetailFragment2;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Objects.requireNonNull(inflater);
        binding = ItemSummaryBinding.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        Objects.requireNonNull(view);
        super.onViewCreated(view, bundle);

        // The listeners are attached only when the binding was inflated; with no binding, none of
        // the three views responds to taps.
        ItemSummaryBinding binding = this.binding;
        if (binding != null) {
            binding.title.setOnClickListener(view2 -> onApplyClick(this, view2));
            binding.icon.setOnClickListener(view2 -> onCancelClick(this, view2));
            binding.optionsSubtitle.setOnClickListener(view2 -> onDismissClick(this, view2));
        }
    }
}
