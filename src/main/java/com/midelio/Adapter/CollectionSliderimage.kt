/*
 * Supplies ViewPager pages for an array of image URLs. Each page inflates its own image layout,
 * starts a Glide load of its URL into it, and is added to the container. The page is then returned
 * as its own key object, which destroyItem later removes.
 */
package com.midelio.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.midelio.databinding.ImageViewLayoutBinding

/**
 * The banner slider: one page a URL, its image loaded from the URL.
 */
class CollectionSliderimage(private val urls: Array<String>, val context: Context) : PagerAdapter() {
    override fun getCount() = urls.size

    /**
     * instantiateItem returns the page view itself as the key, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ImageViewLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(context).load(urls[position]).into(binding.imageview)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
