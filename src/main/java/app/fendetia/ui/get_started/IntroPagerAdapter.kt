/*
 * Builds the intro pages, pairing each position's entry in the intro_msg string array with the
 * matching drawable in images and passing both to a new IntroFragment as arguments.
 */
package app.fendetia.ui.get_started

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.fendetia.R

class IntroPagerAdapter(private val context: Context, supportFragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val images = arrayOf(R.mipmap.ic_intro_1, R.mipmap.ic_intro_2, R.mipmap.ic_intro_3)

    override fun getItem(position: Int): Fragment {
        val fragment = IntroFragment()
        val bundle = Bundle()
        bundle.putString("title", context.resources.getStringArray(R.array.intro_msg)[position])
        bundle.putInt("image", images[position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        // This is fixed at three to match images, and intro_msg needs at least three entries or
        // getItem throws.
        return 3
    }

}
