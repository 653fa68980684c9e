/*
 * Shows a team's players as cards in a RecyclerView, built from a list that may be null.
 * bindPlayer fills each card with the avatar, name, status icon, captaincy, keeper mark and
 * batting or bowling style, and gives the last row closing styling. Tapping the details area
 * passes the player id and team id to the player info screen.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.ImageUrlBuilder
import coil.load
import com.renrobex.criclinegurupro.R
import app.databinding.PlayerCardBinding
import com.renrobex.criclinegurupro.models.PlayerModel
import com.renrobex.criclinegurupro.player_info.PlayerInfoActivity

class PlayerAdapter(private val activity:Activity, private val players:List<PlayerModel>?,private val teamId:String):RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder>(){




    private val inflater :LayoutInflater = activity.layoutInflater


    private fun onPlayerClick(position: Int, playerDetail:PlayerModel, view: View) {
        // Opens PlayerInfoActivity only when the tapped player has a non-empty id, and passes that
        // id and the adapter's team id as extras.
        if(players!![position].player_id!=null && players[position].player_id!="") {
            val context: Context = view.context
            val intent: Intent = Intent(view.context,PlayerInfoActivity::class.java)
            intent.putExtra("player_id", playerDetail.player_id)
            intent.putExtra("team_id", teamId)
            context.startActivity(intent)
        }
    }



    override fun getItemCount(): Int {

        // A null list shows no rows.
        return players?.size ?: 0

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the same row. This
        // matters because bindPlayer sets the role, rank and last-row styling without clearing
        // them.
        return position
    }



    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        bindPlayer(holder,position)
    }

    fun bindPlayer(holder: PlayerViewHolder, i: Int) {
        val playerDetail = players!![i]
        // player_id must be non-null here, because the !! throws otherwise. The avatar is cached
        // under the key from p_ck.
        holder.binding.avatar.load(ImageUrlBuilder.playerImage(playerDetail.player_id!!)) {
            memoryCacheKey(playerDetail.p_ck())
            placeholder(R.drawable.placeholder)
            error(R.drawable.placeholder)
        }




        when {
            // The icon sits at the end of the name: the substitute icon when both the substitute
            // and impact flags are set, the injury icon for an out player in the playing XI, and
            // none otherwise. is_impact is only read when is_subsitute is true.
            playerDetail.is_subsitute!! && playerDetail.is_impact!!  -> {
                holder.binding.name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.substitute,0)
            }
            playerDetail.is_playing_xi!! -> {
                if(playerDetail.is_out!!){
                    holder.binding.name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.injury,0)
                } else {
                    holder.binding.name.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                }
            }
            else -> {
                holder.binding.name.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            }
        }







        holder.binding.details.setOnClickListener { view ->
            onPlayerClick(i,playerDetail, view)
        }

        holder.binding.name.text = playerDetail.sname

        when {
            // Captain takes priority over vice-captain. With neither flag set, the role text keeps
            // whatever it held before.
            playerDetail.captain!! -> holder.binding.role.text = "(C)"
            playerDetail.wcaption!! -> holder.binding.role.text = "(VC)"
        }
        if (playerDetail.is_keeper!!) holder.binding.rank.text = "(WK)"

        when {
            // Batter wins when both role flags are set, so the bowling text only appears for
            // players who are not batters.
            playerDetail.role!!.batsman!! -> holder.binding.score.text = "Batter, ${playerDetail.bat_style}"
            playerDetail.role!!.bowler!! -> holder.binding.score.text = "Bowler, ${playerDetail.bowl_style}"
            playerDetail.role!!.batsman!! && playerDetail.role!!.bowler!! -> "${playerDetail.bowl_style}"
        }


        // Only the last row drops its divider and gets rounded bottom corners plus a bottom margin
        // of the _10sdp dimension.
        if(i == itemCount-1){
            holder.binding.divider.visibility = View.GONE
            holder.binding.details.setBackgroundResource(R.drawable.innrcorner)
            val layoutParams = holder.binding.details.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, activity.resources.getDimension(R.dimen._10sdp).toInt())
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        // Every view type uses the same card layout.
        val itemBinding = PlayerCardBinding.inflate(inflater,parent,false)
        return PlayerViewHolder(itemBinding)
    }


    class PlayerViewHolder(var binding: PlayerCardBinding) : RecyclerView.ViewHolder(binding.root)
}
