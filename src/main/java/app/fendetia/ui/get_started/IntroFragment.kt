/*
 * Displays one intro page. onCreateView copies the title and drawable resource id from the
 * arguments into fields, and onViewCreated binds them to the views, so arguments must be set
 * before the fragment is created.
 */
package app.fendetia.ui.get_started

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.fendetia.R

class IntroFragment : Fragment() {

    private var title = ""
    private var image = -1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        title = arguments?.getString("title")!!
        // getInt gives 0 for a missing key, so !! throws only when the arguments bundle itself is
        // absent.
        image = arguments?.getInt("image")!!
        return inflater.inflate(R.layout.fragment_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.textViewTitle).text = title
        requireView().findViewById<ImageView>(R.id.imageViewIntro).setImageResource(image)
    }

}
