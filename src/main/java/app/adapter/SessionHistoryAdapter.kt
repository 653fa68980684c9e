/*
 * Binds each SessionHistoryModel in sessionList into a row, together with the one format flag
 * given at construction. updateSessions swaps the list reference and redraws every row.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SessionHistoryBinding
import com.renrobex.criclinegurupro.models.SessionHistoryModel

/**
 * Lists the sessions of one innings. In the 100B format a session's length is shown in balls.
 */
class SessionHistoryAdapter(
    activity: Activity,
    private var sessionList: ArrayList<SessionHistoryModel>,
    private val isHundredBall: Boolean
) : RecyclerView.Adapter<SessionHistoryAdapter.SessionViewHolder>() {
    /**
     * Read once from the activity, which is not kept.
     */
    private val inflater: LayoutInflater = activity.layoutInflater

    class SessionViewHolder(val binding: SessionHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return sessionList.size
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        holder.binding.setSessionHistory(sessionList[position])
        holder.binding.setHundredBall(isHundredBall)
        // Writes the bound values at once rather than on the next frame, so the row has its final
        // text before RecyclerView measures it.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        return SessionViewHolder(SessionHistoryBinding.inflate(inflater, parent, false))
    }

    fun updateSessions(list: ArrayList<SessionHistoryModel>) {
        sessionList = list
        notifyDataSetChanged()
    }
}
