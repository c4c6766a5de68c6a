package com.welvozo.squishedpea.save

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.FontMappedSFTextV2
import com.fenrolor.sfml.ItemAttributes
import com.fenrolor.sfml.R
import com.fenrolor.sfml.SFItemAtomV2
import com.fenrolor.sfml.StoreFront
import com.fenrolor.sfml.helpers.SFMLHelper
import com.fenrolor.sfml.helpers.StorefrontViewBuilder
import com.fenrolor.sfml.views.StorefrontItemAtomV2ViewHolder
import com.fenrolor.sfml.views.UrlDrawable
import com.fenrolor.sfml.views.ZoomScrollView
import com.welvozo.squishedpea.application.network.backendUrl
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

// The weekly ad viewer: the storefront document of the store's flyer, parsed and laid out by the flyer SDK copy,
// shows the flyer's page with an area per product and one tile per flyer product, each tagged with the product it opens.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeeklyAdStorefrontTest {

    private fun taggedItemIds(view: View): List<String> {
        val own = (view.getTag(R.id.storefront_view_item_ids_tag) as List<*>?).orEmpty().map { (it as ItemAttributes).itemId }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { taggedItemIds(group.getChildAt(it)) } }
        return own + children.orEmpty()
    }

    private fun flyerStorefront(): StoreFront {
        BackendServer.start()
        return URL(backendUrl("https://api.fenrolor.com/flyerkit/v4.0/publication/4001/sfml")).openStream().use {
            HelperManager.getService(SFMLHelper::class.java).parseStorefront(it)
        }
    }

    @Test
    fun storefrontShowsATilePerFlyerProduct() {
        val storefront = flyerStorefront()
        val atoms = storefront.body!!.elements.flatMap { (it as? com.fenrolor.sfml.SFLayout)?.elements.orEmpty() }
        assertEquals(listOf("2003", "2102", "2202"), atoms.map { (it as SFItemAtomV2).sourceId })
        assertEquals("Baby Spinach", (atoms[0] as SFItemAtomV2).textChildren!![0].value)

        val view = StorefrontViewBuilder(RuntimeEnvironment.getApplication(), storefront).build()
        assertEquals(true, view is ZoomScrollView)
        // the page's areas, then the tiles
        assertEquals(listOf("2003", "2102", "2202", "2003", "2102", "2202"), taggedItemIds(view))
    }

    @Test
    fun reusedTileShowsTheNextProductsText() {
        val storefront = flyerStorefront()
        val atoms = storefront.body!!.elements.flatMap { (it as? com.fenrolor.sfml.SFLayout)?.elements.orEmpty() }
        val cell = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.storefront_item_atom_v2_image_top, null)
        val holder = StorefrontItemAtomV2ViewHolder(cell)
        for (atom in atoms.take(2)) {
            holder.newBinderInstance().setTextAtoms((atom as SFItemAtomV2).textChildren!!.map { FontMappedSFTextV2(it) }).bind()
        }
        assertEquals((atoms[1] as SFItemAtomV2).textChildren!![0].value, holder.textView1!!.text.toString())
    }

    @Test
    fun flyerImageStaysShownWhenScrolledDownTheImage() {
        // a flyer image taller than the screen, then the screen scrolled to its lower part
        val drawable = UrlDrawable()
        drawable.setViewRect(RectF(0f, 0f, 320f, 2000f))
        val canvas = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        drawable.onPanChange(false, true, 0f, 0f, 320f, 470f)
        drawable.draw(canvas)
        drawable.onPanChange(false, true, 0f, 1500f, 320f, 1970f)
        drawable.urlBitmap = Bitmap.createBitmap(32, 200, Bitmap.Config.ARGB_8888)
        drawable.draw(canvas)
        assertNotNull(drawable.urlBitmap)
    }
}
