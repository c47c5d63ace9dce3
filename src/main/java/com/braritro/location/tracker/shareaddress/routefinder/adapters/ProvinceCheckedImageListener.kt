/*
 * Listens to the Glide request for the check image on downloaded province rows, and hides the
 * holder's progress bar whether the image loads or fails. Both callbacks return false, so Glide
 * still handles the result itself, either setting the image on the target or running its error
 * handling.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ProvinceCheckedImageListener(private val holder: ProvinceAdapter.ProvinceViewHolder) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        holder.progress!!.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean,
    ): Boolean {
        holder.progress!!.visibility = View.GONE
        return false
    }


}
