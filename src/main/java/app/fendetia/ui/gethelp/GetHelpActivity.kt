/*
 * Shows a three-row list of help options, each with a title and an icon, and opens a web page in a
 * Custom Tab when a row is tapped. onCreate builds parallel title and icon arrays from resources,
 * sets up the toolbar, then calls initView, which hands both arrays and onItemClick to
 * GetHelpAdapter. The adapter reports the tapped row's position back, onItemClick maps that
 * position to a page, and launchURL opens it.
 */
package app.fendetia.ui.gethelp

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.ui.common.BaseActivity

class GetHelpActivity : BaseActivity() {
    /**
     * Index i of titleArrayList and imageArrayList both describe row i, so the two arrays must
     * stay the same length and order.
     */
    private lateinit var titleArrayList: Array<String?>
    private lateinit var imageArrayList: Array<Int>
    private lateinit var getHelpAdapter:GetHelpAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorites_places)
        titleArrayList =  arrayOf(
           resources.getString(R.string.help_center),
            resources.getString(R.string.contact_support),
            resources.getString(R.string.submit_feedback))
        imageArrayList = arrayOf(
            R.drawable.ic_help_center,
            R.drawable.ic_contact_support,
            R.drawable.ic_feedback
        )
        val toolBar:Toolbar=findViewById(R.id.toolBar)
        setUpToolBar(this,toolBar,resources.getString(R.string.get_help))
        // Must run after both arrays are assigned, because the adapter reads them and an
        // unassigned lateinit field throws when read.
        initView()
    }


    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerViewFavorites).layoutManager = LinearLayoutManager(this)
        getHelpAdapter = GetHelpAdapter(titleArrayList,imageArrayList,::onItemClick)
        findViewById<RecyclerView>(R.id.recyclerViewFavorites).adapter = getHelpAdapter

    }


    /**
     * Positions match the array indexes set in onCreate, so reordering the titles means reordering
     * these branches; any other position does nothing.
     */
    private fun onItemClick(position:Int){
          when(position){
              0->{
                  launchURL("https://help.helpdesk.example/hc/en-us")
              }
              1->{
                  launchURL("https://help.helpdesk.example/hc/en-us/requests/new")
              }
              2->{
                  launchURL("https://help.helpdesk.example/hc/en-us/requests/new")
              }
          }
    }
    /**
     * Colors the Custom Tab's toolbars with the app's primary colors before launching.
     */
    private fun launchURL(url:String){
        val uri = Uri.parse(url)
        val intentBuilder = CustomTabsIntent.Builder()
        intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
        intentBuilder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        val customTabsIntent = intentBuilder.build()
        customTabsIntent.launchUrl(this, uri)
    }

}
