package com.welvozo.squishedpea.deli

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import app.listeners.DispatchClickListener
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.database.local.LocalDatabase
import com.welvozo.squishedpea.databinding.ActivityDeliBinding
import javax.inject.Inject

/**
 * Hosts the deli pre-order screens (nav_graph_deli) under a toolbar whose basket item shows the
 * number of items in the deli cart and opens it.
 */
class DeliActivity : AppCompatActivity() {

    @Inject
    lateinit var localDatabase: LocalDatabase

    private lateinit var binding: ActivityDeliBinding

    private lateinit var navController: NavController

    private var cartItemCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MainApplication).component.deliComponent().create().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDeliBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        navController =
            (supportFragmentManager.findFragmentById(R.id.deli_nav_host_fragment) as NavHostFragment).navController
        setupActionBarWithNavController(navController)
        localDatabase.deliCartDao().observeCartItems().observe(this) { count ->
            cartItemCount = count ?: 0
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_deli, menu)
        val cartItem = menu.findItem(R.id.deliCartFragment)
        cartItem.actionView?.let { basket ->
            val badge = basket.findViewById<TextView>(R.id.txt_deli_basket_badge)
            badge.text = cartItemCount.toString()
            badge.isVisible = cartItemCount > 0
            basket.setOnClickListener(DispatchClickListener(20, this, menu))
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
