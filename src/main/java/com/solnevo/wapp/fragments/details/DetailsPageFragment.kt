/*
 * Builds one pager page as a bare RecyclerView whose rows reuse recycler_fav. onCreateView takes a
 * snapshot of DetailsFragment.skin as (title, text, image) triples, so later changes to the skin
 * show only once the view is recreated. The adapter inflates and binds rows from that list.
 */
package com.solnevo.wapp.fragments.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.bfcbgw.mod.master.R

/**
 * A page of the details pager: the shown skin's game passes (page 0: name, price, first image) or
 * its badges (page 1: name, description, first image).
 */
class DetailsPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val skin = DetailsFragment.skin
        // Page 0 shows store items with their cost, and any other page value shows achievements. A
        // null skin gives an empty list, and an item with no images gives a null image.
        val rows = if (requireArguments().getInt(PAGE) == 0) {
            skin?.storeItems.orEmpty().map { Triple(it.title, it.cost, it.imgs.firstOrNull()) }
        } else {
            skin?.achievements.orEmpty().map { Triple(it.title, it.description, it.imgs.firstOrNull()) }
        }
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = rows.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    // The rows of the favourites list, without their action button
                    val row = inflater.inflate(R.layout.recycler_fav, parent, false)
                    // GONE rather than INVISIBLE, so the hidden button takes no room in the row.
                    row.findViewById<View>(R.id.actionBtn)!!.visibility = View.GONE
                    return object : RecyclerView.ViewHolder(row) {}
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val (title, text, image) = rows[position]
                    val view = holder.itemView
                    view.findViewById<TextView>(R.id.itemTitle)!!.text = title
                    view.findViewById<TextView>(R.id.itemSubTitle)!!.text = text
                    // Views are looked up by id on every bind, because the holder keeps no
                    // references to them.
                    Glide.with(view).load(image).into(view.findViewById<ImageView>(R.id.imageView)!!)
                }
            }
        }
    }

    companion object {
        /** The argument that names the page. */
        const val PAGE = "page"
    }
}
