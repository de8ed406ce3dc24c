/*
 * Hosts the requests navigation graph, picks its start screen from intent extras and keeps the
 * toolbar in step with the current destination. onCreate inflates the layout, installs the toolbar
 * as action bar, registers this activity as destination listener and then sets the graph, after
 * which each destination change updates the title and visibility. Up navigation reads the same
 * extra as onCreate. The binding and controller are cleared in onDestroy, so their non-null uses
 * hold only between onCreate and onDestroy.
 */
package com.garnolio.icommunity.presentation.ui.requests_and_permissions

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.garnolio.marakez.R
import pf.BaseActivity
import rk.setNavigationIconColor
import com.garnolio.marakez.databinding.ActivityRequestsBinding

class RequestsActivity : BaseActivity(), NavController.OnDestinationChangedListener {

    private var binding: ActivityRequestsBinding? = null
    private var navController: NavController? = null
    private val viewModel: RequestsViewModel by viewModels()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Image preview hides only the title container and leaves the toolbar visibility as the
        // previous destination set it.
        when (destination.id) {
            R.id.navigation_imagePreview -> {
                binding!!.titleContainer.visibility = View.GONE
            }

            R.id.navigation_request_details, R.id.navigation_textPreview -> {
                // Request details and text preview share this branch, and the title string is
                // picked by destination id.
                val title = viewModel.resourceProvider.getString(
                    if (destination.id == R.id.navigation_request_details)
                        R.string.services_request_details else R.string.text_preview
                )
                binding!!.toolbarTitle.text = title
                binding!!.toolbar.visibility = View.VISIBLE
                binding!!.titleContainer.visibility = View.VISIBLE

            }

            else -> {
                // Every other destination, the requests list included, shows the generic requests
                // title.
                binding!!.toolbarTitle.text = viewModel.resourceProvider.getString(R.string.requests)
                binding!!.titleContainer.visibility = View.VISIBLE
                binding!!.toolbar.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_requests, null, false
        )
        binding!!.lifecycleOwner = this
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding!!.toolbar.setNavigationIconColor(getColor(R.color.navigation_up_color))
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // The listener is registered before either setGraph call, so it also runs for the start
        // destination.
        navController?.addOnDestinationChangedListener(this)
        val inflater = navController!!.navInflater
        val graph = inflater.inflate(R.navigation.requests_graph)

        val extras = intent.extras
        // This is null when the intent has no extras, and only a true value takes the notification
        // branch below.
        val isFormNotification = extras?.getBoolean("is_form_notification")
        val itemId = extras?.getString("item_id")
        // These arguments reach the start destination only in the notification branch, because the
        // other branch sets the graph without them.
        val args = bundleOf(
            "item_id" to itemId,
            "is_form_notification" to isFormNotification
        )
        if (isFormNotification == true) {
            graph.setStartDestination(R.id.navigation_request_details)
            navController!!.setGraph(graph, args)
        } else {
            graph.setStartDestination(R.id.navigation_requests_and_permissions)
            navController!!.setGraph(graph)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        navController = null
    }

    override fun onSupportNavigateUp(): Boolean {
        val extras = intent.extras
        // This mirrors the start-destination choice in onCreate. When opened from a notification,
        // up is handled as back alone, so it leaves one screen.
        if (extras?.getBoolean("is_form_notification") == true) {
            onBackPressedDispatcher.onBackPressed()
            return true
        } else {
            val currentDestId = navController!!.currentDestination?.id
            // On the list screen a back press is dispatched first, and navigateUp below still runs
            // afterwards.
            if (currentDestId == R.id.navigation_requests_and_permissions) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // When the controller cannot go up, the call falls back to the activity's default up
        // handling.
        return navController!!.navigateUp() || super.onSupportNavigateUp()

    }
}
