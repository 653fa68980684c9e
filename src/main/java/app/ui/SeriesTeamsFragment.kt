/*
 * Shows the teams of one series. The series comes as a serializable extra on the host activity's
 * intent, and its key selects documents from the series_teams_players collection. The first
 * matching document's teams list feeds a TeamListAdapter. The progress bar shows while the query
 * runs. An empty result, a conversion error or a failed query shows textMessage instead.
 */
package app.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapter.TeamListAdapter
import app.databinding.ProgressListBinding
import app.data.FirestoreHelper
import com.renrobex.criclinegurupro.models.SeriesModel
import com.renrobex.criclinegurupro.models.TeamsMainModel
import inappupdate.GridSpacingItemDecoration

class SeriesTeamsFragment : Fragment() {
    /**
     * Inflated lazily from the fragment's own layoutInflater, not the inflater given to
     * onCreateView, and created once for the fragment instance.
     */
    private val binding by lazy { ProgressListBinding.inflate(layoutInflater) }
    private var teams: MutableList<TeamsMainModel> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.listItems.addItemDecoration(GridSpacingItemDecoration(requireContext(), requireContext().resources.getDimension(2131100280).toInt(), 1, false))
        loadTeams()
    }

    private fun loadTeams() {
        // Without the extra the fragment stays blank, with neither the progress bar nor the
        // message shown.
        if (!requireActivity().intent.hasExtra("series_data"))
            return
        binding.progressBar.visibility = View.VISIBLE
        val seriesModel = requireActivity().intent.getSerializableExtra("series_data") as SeriesModel

        FirestoreHelper.getInstance().collection("series_teams_players").whereEqualTo("key", seriesModel.key).get()
            .addOnSuccessListener { snapshot ->
                binding.progressBar.visibility = View.GONE
                try {
                    val loadedTeams: MutableList<TeamsMainModel> = snapshot.toObjects(TeamsMainModel::class.java)
                    teams.addAll(loadedTeams)
                    // Only the first matching document is used. The teams!! call throws if that
                    // list is null, and the catch below turns the error into the message.
                    if (teams.size > 0)
                        binding.listItems.adapter = TeamListAdapter(teams[0].teams!!)
                    else
                        binding.textMessage.visibility = View.VISIBLE
                } catch (t: Throwable) {
                    binding.textMessage.visibility = View.VISIBLE
                    Log.e("JOHN45", "initViews error: " + t.message)
                }
            }
            .addOnFailureListener { e ->
                binding.progressBar.visibility = View.GONE
                binding.textMessage.visibility = View.VISIBLE
                Log.e("JOHN45", "initViews fail: $teams")
            }
    }
}
