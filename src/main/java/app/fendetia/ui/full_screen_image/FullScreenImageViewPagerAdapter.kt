/*
 * Feeds a ViewPager one zoomable page per image URL: each page is inflated on demand, filled by
 * loadImageFromServer, added to the container and returned as its own key, so isViewFromObject can
 * match it by identity and destroyItem can remove that same view.
 */
package app.fendetia.ui.full_screen_image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import app.fendetia.R
import app.fendetia.extenstion.loadImageFromServer

import com.ortiz.touchview.TouchImageView

class FullScreenImageViewPagerAdapter(
    private val ctx: Context,
    private val imageList: List<String>
) :
    PagerAdapter() {


    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(ctx).inflate(R.layout.adapter_full_image_slider, container, false)
        // The cast requires imageViewAttachment in this layout to be a TouchImageView.
        loadImageFromServer(imageList[position],ctx,view.findViewById<View>(R.id.imageViewAttachment) as TouchImageView)
        container.addView(view)
        return view
    }
}
