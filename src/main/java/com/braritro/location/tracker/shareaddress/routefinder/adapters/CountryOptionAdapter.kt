/*
 * Lists the answer options for a country quiz, each row showing a country name and a status icon.
 * The shouldGoForAnswerCheck flag switches binding between a neutral blank icon and a reveal mode
 * that marks the true option green and the others red. Row taps go through a HistoryClickListener
 * built for each bind, and handleOptionClick records the chosen position in selectedPos before
 * passing the option to the OptionClickCallback.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.model.CountryQuizItem
import callbacks.OptionClickCallback

import java.util.ArrayList

class CountryOptionAdapter(
    var item: ArrayList<CountryQuizItem>,
    var mContext: Context,
    val callBack: OptionClickCallback
) :
    RecyclerView.Adapter<CountryOptionAdapter.OptionViewHolder>() {

    /**
     * Read only in onBindViewHolder, so a change shows only on rows bound after it, for example
     * after a notify call.
     */
    var shouldGoForAnswerCheck = false
    /**
     * -1 means no option has been picked yet, and only handleOptionClick changes it.
     */
    var selectedPos = -1

    companion object {
        @JvmStatic
        fun handleOptionClick(adapter: CountryOptionAdapter, position: Int, model: CountryQuizItem, view: View) {
            adapter.selectedPos = position
            adapter.callBack.onOptionClick(model, position)
        }
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val model = item[position]
        with(holder) {
            countryName!!.text = model.countryInfoModel.country
            if (shouldGoForAnswerCheck) {
                // isTrueItem marks the correct answer: it gets a check mark on a green circle, and
                // every other option gets a red fill.
                model.isTrueItem.let {
                    // Any exception from the image load or a missing selectIcon is caught and
                    // dropped, so binding carries on and the icon keeps its earlier look.
                    try {
                        if (it) {
                            Glide.with(mContext).load(R.drawable.selected_cr).into(selectIcon!!)
                            selectIcon!!.setBackgroundResource(R.drawable.fill_circle_green)
                        } else {
                            Glide.with(mContext).load(R.drawable.fill_circle_red).into(selectIcon!!)
                            selectIcon!!.setBackgroundResource(R.drawable.blank_cr)
                            // The 5-pixel padding on every side draws the red fill smaller than
                            // the blank background.
                            selectIcon!!.setPadding(5, 5, 5, 5)
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                // Neutral mode resets both the image and the background, so a recycled row drops
                // the green or red marks from an earlier reveal.
                try {
                    Glide.with(mContext).load(R.drawable.blank_cr).into(selectIcon!!)
                    selectIcon!!.setBackgroundResource(R.drawable.fill_circle_transparent)
                } catch (e: Exception) {
                }
            }
        }
        // A new listener is made on every bind and holds this adapter, the position and the model.
        holder.itemView.setOnClickListener(HistoryClickListener(this, position, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.one_option_item, null)
        return OptionViewHolder(v)
    }

    inner class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var countryName: TextView? = itemView.findViewById(R.id.countryName)
        internal var selectIcon: ImageView? = itemView.findViewById(R.id.selectIcon)
    }
}
