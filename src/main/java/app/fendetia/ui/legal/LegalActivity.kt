/*
 * Lists two legal pages and opens the tapped one in the browser through launchCustomTabIntent. It
 * reuses GetHelpAdapter and the same layout and view ids as the help screen, passing a title
 * array, a matching icon array and its own onItemClick. The arrays are filled before initView
 * builds the adapter.
 */
package app.fendetia.ui.legal

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.extenstion.launchCustomTabIntent
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.gethelp.GetHelpAdapter

class LegalActivity : BaseActivity() {
    private lateinit var titleArrayList: Array<String?>
    private lateinit var imageArrayList: Array<Int>
    private lateinit var getHelpAdapter: GetHelpAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorites_places)
        titleArrayList = arrayOf(
            resources.getString(R.string.terms_of_Services),
            resources.getString(R.string.privacy_policy)
        )
        // Every row uses the same icon. Sizing the array from the titles keeps both lengths equal,
        // as the adapter requires.
        imageArrayList = Array(titleArrayList.size) {
            R.drawable.ic_privacy
        }
        val toolBar: Toolbar = findViewById(R.id.toolBar)
        setUpToolBar(this, toolBar, resources.getString(R.string.legal))
        initView()
    }


    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerViewFavorites).layoutManager = LinearLayoutManager(this)
        getHelpAdapter = GetHelpAdapter(titleArrayList, imageArrayList, ::onItemClick)
        findViewById<RecyclerView>(R.id.recyclerViewFavorites).adapter = getHelpAdapter
    }

    /**
     * Position 0 is the terms row and position 1 is the privacy row, matching the order of
     * titleArrayList. Any other position does nothing.
     */
    private fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                launchCustomTabIntent(
                    this, "https://www.company.example/terms"
                )
            }
            1 -> {
                launchCustomTabIntent(
                    this, "https://www.company.example/privacy"
                )
            }
        }
    }

}
