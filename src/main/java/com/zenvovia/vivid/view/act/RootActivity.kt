/*
 * Hosts a three-tab bottom bar whose tabs switch among fragments held in the activity's fragment
 * manager, and schedules an hourly notification job. selectTab picks one of two fragment lists
 * based on BasicApp.pendingTasks, hides the current fragment, then adds or shows the target and
 * restyles every tab view. initViews must fill tabViews before its first selectTab call, because
 * the restyling loop walks tabViews and indexes tabIcons with the same index. Within this class,
 * notifications are scheduled at once below Android 13; from Android 13 on they are scheduled only
 * once POST_NOTIFICATIONS is already granted or is granted in onRequestPermissionsResult.
 */
package com.zenvovia.vivid.view.act

import helper.TabStateRunnable

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.zenvovia.vivid.BasicApp
import com.zenvovia.vivid.R
import com.zenvovia.vivid.view.base.BasicActivity
import com.zenvovia.vivid.worker.HourlyNotifyWorker

import com.ss.ttvideoengine.preRender.llIIlIlili_2

import app.splash.ClickHandler

import core.AppScopeHolder

import notify.NotificationHelper

import app.ui.BaseVividFragment

import app.drama.ui.HomeFragment
import app.drama.ui.MoreListFragment
import app.drama.ui.PlayerFragment
import app.drama.ui.ShortDramaListFragment
import app.drama.ui.ShortDramaFragment

import tab.TabHolder

import java.util.concurrent.TimeUnit

import listener.BasicFragmentSwitchListener

import databinding.RootActivityBinding

class RootActivity : BasicActivity<RootActivityBinding>() {

    /**
     * These instances are created once per activity and used while pendingTasks is 0; index i must
     * match tabIcons[i] and tabViews[i].
     */
    val tabFragments: List<BaseVividFragment<*>> =
        listOf(HomeFragment(), PlayerFragment(), MoreListFragment())
    /**
     * These are used while pendingTasks is nonzero. Both lists hold a MoreListFragment at index 2,
     * and lookup is by simple name, so an instance already added from either list is reused.
     */
    val altTabFragments: List<BaseVividFragment<*>> =
        listOf(ShortDramaListFragment(), ShortDramaFragment(), MoreListFragment())

    val tabViews = arrayListOf<TabHolder>()
    /**
     * Each pair holds the unselected drawable first and the selected drawable second.
     */
    val tabIcons: List<Pair<Int, Int>> = listOf(
        R.drawable.icon_tab_1_grey to R.drawable.icon_tab_1,
        R.drawable.icon_tab_2_grey to R.drawable.icon_tab_2,
        R.drawable.icon_tab_3_grey to R.drawable.icon_tab_3,
    )
    /**
     * This is null until the first selectTab. It can be the instance found by tag rather than the
     * list's own instance.
     */
    var currentFragment: Fragment? = null

    fun selectTab(index: Int) {
        // The list is chosen again on every call, so a change in pendingTasks changes which
        // fragment each tab index maps to.
        val tabList = if (BasicApp.pendingTasks == 0) tabFragments else altTabFragments
        // Reselecting the shown tab skips the transaction but still refreshes the tab styling
        // below.
        if (tabList[index] != currentFragment) {
            // Because tags are class simple names, at most one fragment per class is added, and
            // any earlier one is shown again.
            val fragment = supportFragmentManager.findFragmentByTag(tabList[index].javaClass.simpleName)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Hide the current tab and let it release its listeners before switching
            currentFragment?.let {
                fragmentTransaction.hide(it)
                if (it is BasicFragmentSwitchListener) {
                    (it as BaseVividFragment<*>).initListeners()
                }
            }
            if (fragment == null) {
                fragmentTransaction.add(R.id.act_basic_fl, tabList[index], tabList[index].javaClass.simpleName)
                currentFragment = tabList[index]
            } else {
                fragmentTransaction.show(fragment)
                currentFragment = fragment
            }
            // Only the newly shown fragment is capped at RESUMED here; the hidden fragment's max
            // state is left unchanged.
            fragmentTransaction.setMaxLifecycle(currentFragment!!, Lifecycle.State.RESUMED)
            fragmentTransaction.commit()
            AppScopeHolder.mainHandler().post(llIIlIlili_2(this, 12))
        }
        // The selected tab gets the second icon of its pair and TabStateRunnable with 0, and every
        // other tab gets the first icon and 1. Label updates are posted, so they run on a later
        // pass of the view's queue.
        tabViews.forEachIndexed { idx, tab ->
            if (idx == index) {
                tab.icon.setImageResource(tabIcons[idx].second)
                tab.label.post(TabStateRunnable(tab.label, 0))
            } else {
                tab.icon.setImageResource(tabIcons[idx].first)
                tab.label.post(TabStateRunnable(tab.label, 1))
            }
        }
    }

    override fun handleBackPressed() {
        // If no tab has been selected yet, the task is moved to the background.
        currentFragment?.let {
            if (it is HomeFragment || it is ShortDramaListFragment) {
                moveTaskToBack(true)
            } else {
                // Back from any tab other than HomeFragment or ShortDramaListFragment returns to tab 0.
                // Back from those two sends the task to the background.
                selectTab(0)
            }
        } ?: moveTaskToBack(true)
    }

    override fun createBinding() = RootActivityBinding.inflate(layoutInflater)

    override fun initViews() {
        tabViews.addAll(
            listOf(
                TabHolder(binding.tab1Layout, binding.tab1Icon, binding.tab1Text),
                TabHolder(binding.tab2Layout, binding.tab2Icon, binding.tab2Text),
                TabHolder(binding.tab3Layout, binding.tab3Icon, binding.tab3Text)
            )
        )
        // Tab 1 is selected first, which is PlayerFragment or ShortDramaFragment depending on
        // pendingTasks.
        selectTab(1)
        tabViews.forEachIndexed { index, tab ->
            tab.container.setOnClickListener(ClickHandler(index,DEFAULT_VALUE,this))
        }

        // The runtime notification permission exists only from API 33 (TIRAMISU).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    notificationRequestCode
                )
            } else {
                scheduleHourlyNotify()
            }
        } else {
            scheduleHourlyNotify()
        }

    }

    /**
     * This code is matched in onRequestPermissionsResult to recognise the notification request.
     */
    val notificationRequestCode = 4872

    fun scheduleHourlyNotify() {
        NotificationHelper.startNotifyService(this)
        val workRequest = PeriodicWorkRequest.Builder(
            HourlyNotifyWorker::class.java,
            60,
            TimeUnit.MINUTES,
        ).build()
        // The unique name with UPDATE means repeated calls, from each initViews or permission
        // grant, update the existing 60-minute work instead of adding more.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork("notify_interval", ExistingPeriodicWorkPolicy.UPDATE, workRequest)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == notificationRequestCode) {
            // A denial, or a cancelled request with empty results, leaves nothing scheduled; only
            // index 0 is checked because one permission was requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scheduleHourlyNotify()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
