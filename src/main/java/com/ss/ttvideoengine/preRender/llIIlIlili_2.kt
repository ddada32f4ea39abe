/*
 * Wraps one deferred action in a Runnable: a selector picks the action, and a single untyped
 * argument is cast to the type that action needs. Most branches hand the argument to a static
 * helper, while others refresh a fragment, reset a pager, preload videos or start a
 * constraint-tracked worker. Branches chain by creating new instances. The worker branch queues
 * selector 17 to cancel its listening job, and the activity branch queues selector 14 on the UI
 * thread to load fragment data.
 */
package com.ss.ttvideoengine.preRender

import adinit.InitListener

import androidx.fragment.app.Fragment
import androidx.work.i1ll11_2
import workimpl.ConstraintTrackingWorker
import androidx.work.l1l11_2

import com.zenvovia.vivid.view.act.RootActivity
import com.zenvovia.vivid.view.act.YouMayLikeActivity
import com.zenvovia.vivid.view.base.BasicActivity
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ss.ttvideoengine.strategy.utils.BufferCheckUtil
import com.ss.ttvideoengine.utils.DisplayMode
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.ill11l1_2
import com.vungle.ads.internal.llII_2
import com.vungle.ads.internal.load.il11i_2

import constraintcheck.ConstraintsChecker

import viewbinding.MayLikeBinding
import viewbinding.ShortDramaBinding

import executors.SimpleExecutor

import app.drama.ui.ShortDramaFragment

import app.ui.BaseVividFragment

import futures.Cancellation

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

import listener.BasicFragmentSwitchListener

import tasks.DeferredTask

import workconstraints.ConstraintsListening

import workmanager.WorkManagerInstance

import workspecs.WorkSpecDao
import workspecs.WorkSpecRecord

import worktasks.FutureListenerRunnable

/**
 * Runs one of several deferred callbacks; [i11I1l] selects the callback and
 * [iI11I] is its argument.
 */
class llIIlIlili_2(
    @JvmField val iI11I: Any?,
    @JvmField val i11I1l: Int
) : Runnable {
    /**
     * Any selector outside 0 to 18, negative ones included, runs the DeferredTask branch.
     */
    override fun run() {
        when (i11I1l) {
            // Selectors 0 to 11 and 18 forward the single argument to a static helper; the
            // nullable cast passes a null argument through.
            0 -> {
                PreRenderController.llIIlIlili(iI11I as PreRenderController?)
            }
            1 -> {
                TimerDefault.iiII(iI11I as TimerDefault?)
            }
            2 -> {
                BufferCheckUtil.iiII(iI11I as BufferCheckUtil?)
            }
            3 -> {
                DisplayMode.iiII(iI11I as DisplayMode?)
            }
            4 -> {
                UnityAdsImplementation.llIIlIlili(iI11I as IUnityAdsTokenListener?)
            }
            5 -> {
                BiddingBaseManager.il11i(iI11I as BiddingBaseManager?)
            }
            6 -> {
                ShowOperationState.iiII(iI11I as ShowOperationState?)
            }
            7 -> {
                BannerView.iiII(iI11I as BannerView?)
            }
            8 -> {
                ScarBannerContainer.iiII(iI11I as ScarBannerContainer?)
            }
            9 -> {
                llII_2.llIIlIlili(iI11I as llII_2?)
            }
            10 -> {
                ill11l1_2.iiII(iI11I as InitListener?)
            }
            11 -> {
                il11i_2.iiII(iI11I as il11i_2?)
            }
            12 -> {
                val activity = iI11I as RootActivity
                val currentFragment: Fragment? = activity.currentFragment
                // The current fragment is read again at each check, so every step acts on whatever
                // fragment is current at that moment.
                if (currentFragment != null && currentFragment.isAdded) {
                    if (activity.currentFragment?.view != null) {
                        val currentFragment2 = activity.currentFragment
                        if (currentFragment2 is BasicFragmentSwitchListener) {
                            // The cast throws if a BasicFragmentSwitchListener is not also a
                            // BaseVividFragment<*>.
                            val fragment: Fragment = currentFragment2 as BaseVividFragment<*>
                            if (fragment.view != null && fragment.isAdded) {
                                // runOnUiThread runs the new instance at once when already on the
                                // UI thread and posts it otherwise; selector 14 then calls
                                // initData on the fragment.
                                fragment.requireActivity().runOnUiThread(llIIlIlili_2(fragment, 14))
                            }
                        }
                    }
                }
            }
            13 -> {
                // Jumps to the first page; false turns off the smooth-scroll animation.
                val activity: BasicActivity<*> = iI11I as YouMayLikeActivity
                (activity.binding as MayLikeBinding).viewPager.setCurrentItem(0, false)
            }
            14 -> {
                (iI11I as BaseVividFragment<*>).initData()
            }
            15 -> {
                val page = iI11I as ShortDramaFragment
                // Preloading is keyed to the page index the pager currently shows, for example 3
                // when the fourth page is visible.
                page.preloadVideos((page.binding as ShortDramaBinding).viewPager.currentItem)
            }
            16 -> {
                val worker = iI11I as ConstraintTrackingWorker
                // Nothing to do once the worker's future has been cancelled.
                if (worker.iIilIii1.value !is Cancellation) {
                    // A missing or zero-length class name skips delegate creation and completes
                    // the future with a llII_2 result.
                    val workerClassName = worker.getInputData()
                        .llIIlIlili("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = i1ll11_2.iiII()
                    if (workerClassName != null && workerClassName.length != 0) {
                        // The factory builds the delegate named by the input data; a null from it
                        // completes the future with llII_2.
                        worker.llII = worker.getWorkerFactory()
                            .iiII(worker.getApplicationContext(), workerClassName, worker.i11I1l)
                        if (worker.llII == null) {
                            worker.iIilIii1.set(androidx.work.llII_2())
                        } else {
                            val workManager = WorkManagerInstance.getInstance(worker.getApplicationContext())
                            val workSpecDao: WorkSpecDao = workManager.workDatabase.workSpecDao()
                            val id = worker.getId().toString()
                            // The work spec is looked up by this worker's id string; a missing
                            // record completes the future with llII_2.
                            val workSpec: WorkSpecRecord? = workSpecDao.getWorkSpec(id)
                            if (workSpec == null) {
                                worker.iIilIii1.set(androidx.work.llII_2())
                            } else {
                                val constraintsChecker = ConstraintsChecker(workManager.trackers)
                                val dispatcher: CoroutineDispatcher = workManager.workTaskExecutor.taskCoroutineDispatcher
                                val job: CompletableJob =
                                    ConstraintsListening.listen(constraintsChecker, workSpec, dispatcher, worker)
                                // This listener is added before the constraint check so that every
                                // completion of the worker's future, including the immediate one
                                // below, runs selector 17 and cancels the listening job; a
                                // listener added to an already completed ListenableFuture still
                                // runs.
                                worker.iIilIii1.addListener(llIIlIlili_2(job, 17), SimpleExecutor(2))
                                // The delegate starts only if every constraint holds now;
                                // otherwise the future completes at once with ill11l1_2.
                                if (constraintsChecker.allConstraintsMet(workSpec)) {
                                    try {
                                        val delegate: l1l11_2? = worker.llII
                                        val future: ListenableFuture<*> = delegate!!.startWork()
                                        // FutureListenerRunnable with selector 2 is run on the
                                        // worker's background executor when the delegate's future
                                        // completes.
                                        future.addListener(
                                            FutureListenerRunnable(2, worker, future), worker.getBackgroundExecutor())
                                    } catch (th: Throwable) {
                                        // A throw from startWork, or from the !! if the delegate
                                        // field is null, is handled under the worker's lock: the
                                        // flag picks ill11l1_2 when set and llII_2 otherwise.
                                        synchronized(worker.iI11I) {
                                            if (worker.Illli1IiII) {
                                                worker.iIilIii1.set(androidx.work.ill11l1_2())
                                            } else {
                                                worker.iIilIii1.set(androidx.work.llII_2())
                                            }
                                        }
                                    }
                                } else {
                                    worker.iIilIii1.set(androidx.work.ill11l1_2())
                                }
                            }
                        }
                    } else {
                        worker.iIilIii1.set(androidx.work.llII_2())
                    }
                }
            }
            // Cancels the constraint listening job with no cause; this is the listener that
            // selector 16 queues.
            17 -> {
                (iI11I as Job).cancel(null)
            }
            18 -> {
                LevelPlayNativeAd.llIIlIlili(iI11I as LevelPlayNativeAd?)
            }
            else -> {
                DeferredTask.runDeferred(iI11I as DeferredTask?)
            }
        }
    }
}
