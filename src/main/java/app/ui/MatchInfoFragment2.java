/*
 * Shows the over data of one innings in a vertical list built from values passed in through
 * setters. The setters only store fields, and setupRecyclerView reads them once in onViewCreated
 * to build OverAdapter2. A value set after the view exists therefore reaches the list only when
 * the view is created again.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.OverAdapter2;
import app.databinding.RecyclerBinding;
import com.renrobex.criclinegurupro.models.MatchDetailModel;

import inappupdate.GridSpacingItemDecoration;

import java.util.Objects;

public final class MatchInfoFragment2 extends Fragment {

    /**
     * A new binding is inflated each time the view is created, so the decoration and adapter are
     * added to a fresh list and do not pile up.
     */
    private RecyclerBinding binding;
    private String inningLabel = "";
    /**
     * Defaults to 0 when setSelectedInning is not called.
     */
    private int selectedInning;
    private String statusLabel = "";
    /**
     * A default model, so the adapter never receives null when setMatchDetail was not called.
     */
    private MatchDetailModel matchDetail = new MatchDetailModel();

    private void init() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        RecyclerBinding binding = this.binding;

        if (binding != null) {
            binding.list.addItemDecoration(
                    new GridSpacingItemDecoration(
                            requireActivity(),
                            (int) getResources()
                                    .getDimension(2131100324), 1, false
                    )
            );

            binding.list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

            // The adapter receives the activity, the innings index, both labels and the match
            // model, all as they stand at this moment.
            binding.list.setAdapter(
                    new OverAdapter2(
                            requireActivity(),
                            selectedInning,
                            inningLabel,
                            statusLabel,
                            matchDetail
                    )
            );
        }
    }

    public void setInningLabel(@NonNull String str) {
        Objects.requireNonNull(str);
        inningLabel = str;
    }

    public void setMatchDetail(@NonNull MatchDetailModel matchDetailModel) {
        Objects.requireNonNull(matchDetailModel);
        matchDetail = matchDetailModel;
    }

    public void setStatusLabel(@NonNull String str) {
        Objects.requireNonNull(str);
        statusLabel = str;
    }

    public void setSelectedInning(int inning) {
        selectedInning = inning;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(inflater);
        binding = RecyclerBinding.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        Objects.requireNonNull(view);
        super.onViewCreated(view, bundle);
        init();
    }
}
