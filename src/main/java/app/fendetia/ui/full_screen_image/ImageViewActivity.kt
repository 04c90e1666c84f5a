/*
 * Shows a full-screen, swipeable gallery whose image URLs and starting index arrive as intent
 * extras. onCreate sets up the toolbar, then reads the extras and builds the pager with
 * FullScreenImageViewPagerAdapter, showing the circle indicator only for multi-image lists.
 */
package app.fendetia.ui.full_screen_image

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import app.fendetia.R
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.setUpToolBar

import me.relex.circleindicator.CircleIndicator

class ImageViewActivity : AppCompatActivity() {

    private var imageUrlList = ArrayList<String>()
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_view)
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        setUpToolBar(this,toolBar,"")
        getIntentData()
    }

    private fun getIntentData() {
        intent.extras?.let {
            // This throws if extras exist but lack the "imageURL" list. With no extras at all, the
            // pager is never set up.
            imageUrlList = it.getStringArrayList("imageURL")!!
            position = it.getInt("position")
            getInitView()
        }
    }

    private fun getInitView() {
        val viewPagerImages = findViewById<ViewPager>(R.id.viewPagerImages)
        val indicatorImages = findViewById<CircleIndicator>(R.id.indicatorImages)
        val adapter = FullScreenImageViewPagerAdapter(this,imageUrlList)
        viewPagerImages.adapter = adapter
        // An empty list also takes this branch, since only a size of exactly one hides the
        // indicator.
        if(imageUrlList.size != 1){
            indicatorImages.apply {
                beVisible()
                setViewPager(viewPagerImages)
            }
            // Only this branch jumps to the requested index, with an animated scroll. A single
            // image stays on page 0.
            viewPagerImages.setCurrentItem(position,true)
        }else{
            indicatorImages.beGone()
        }

    }


}
