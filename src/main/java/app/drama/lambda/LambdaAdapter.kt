/*
 * Bundles many unrelated one-argument callbacks into a single function object. Each instance holds
 * one captured value and a case number, and invoke casts both the captured value and its argument
 * to the types that case expects before running that case's body. The cases range from building
 * serial descriptors and rendering elements as text to screen logic such as tab setup, language
 * switching, splash ad handling and opening playback. A caseIndex paired with the wrong captured
 * or argument type fails with a ClassCastException at the cast, and any index other than 0 to 24
 * falls to the else branch, which flushes a disk cache.
 */
package app.drama.lambda

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.R
import com.zenvovia.vivid.databean.AlbumDataBeanCore
import com.zenvovia.vivid.dramaenum.AdStateEnum
import com.zenvovia.vivid.dramaenum.DramaCategoryEnum
import com.zenvovia.vivid.dramaenum.LanguageEnum
import com.zenvovia.vivid.view.act.LanguageActivity
import com.zenvovia.vivid.view.act.MoreTabActivity
import com.zenvovia.vivid.view.act.RootActivity
import com.zenvovia.vivid.view.act.ShortDramaDetailActivity
import com.zenvovia.vivid.view.act.SplashActivity
import com.zenvovia.vivid.view.serv.NotifyService
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.datastorage.JavaDataStorage
import com.ironsource.sdk.controller.v
import com.ironsource.vh
import app.bootstrap.LocaleHelper
import app.bootstrap.SdkInitializer
import app.bootstrap.SortComparator
import app.descriptors.DescriptorImpl
import app.descriptors.ElementDescriptor
import app.descriptors.PolymorphicKind
import app.descriptors.SerialDescriptorBuilder
import popup.PlaybackNavigator
import app.files.PathEntry
import app.files.PathSearcher
import util.ActivityTracker
import androidx.core.os.LocaleListCompat
import app.serial.SerializerHolder
import app.serializers.ElementHolder
import app.serializers.SerialHolder
import app.serializers.SerializerBundle
import app.serializers.StringSerializers
import app.splash.PlayIndexAction
import app.splash.TabSelectionListener
import app.drama.ui.CategoryFragment
import app.drama.ui.DramaPagerAdapter
import app.drama.ui.HomeFragment
import app.tree.Node
import home.adapter.CategoryPagerAdapter
import app.splash.DramaMayLikeAdapter
import app.splash.ShortPlayMapper
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import okhttp3.internal.cache.DiskLruCache

// Several merged lambda bodies; caseIndex picks which one runs.
class LambdaAdapter(val captured: Any?, val caseIndex: Int) :
    (Any?) -> Any? {
    /**
     * Returns whatever the chosen case produces; cases that only act return Unit explicitly, so
     * every branch yields a value for the Any? return type.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            // Stores the node under the collector's first tag; first() throws if tags is empty.
            0 -> (captured as NodeCollector).putElement(captured.tags.first(), p0 as Node)
            1 -> {
                (captured as Ref.ObjectRef<Any?>).element = p0 as Node
                Unit
            }
            // Ignores the argument and returns the captured value unchanged, acting as a constant
            // function.
            2 -> captured
            // Predicate that matches plays by id only, so two distinct ShortPlay objects with
            // equal ids count as the same play.
            3 -> (p0 as ShortPlay).id == (captured as ShortPlay).id
            4 -> {
                val dialog = captured as PlaybackNavigator
                val index = p0 as Int
                // The dialog is dismissed before the picked index is forwarded; a null
                // clickCallback means the selection is simply dropped.
                dialog.dismiss()
                dialog.clickCallback?.invoke(index)
                Unit
            }

            5 -> JavaDataStorage.iiII(captured as JavaDataStorage, p0 as Context)
            6 -> v.il11i(captured as v, p0 as vh)
            7 -> {
                val self = captured as LanguageActivity
                val info = p0 as LanguageEnum
                val mmkv = LocaleHelper.languageStore
                // Both tags are saved before the locale changes, so the SDK setup and the
                // restarted activity below can read the new choice.
                mmkv.encode("language_tag", info.languageTag)
                mmkv.encode("drama_language_tag", info.dramaLanguageTag)
                // Applies the interface language app-wide; only languageTag is used here, while
                // dramaLanguageTag is only stored.
                androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(
                        info.languageTag
                    )
                )
                SdkInitializer.initialize(self)

                // NotifyService learns of the change through the update_language action extra.
                val intent = Intent(self, NotifyService::class.java).apply {
                    putExtra("action", "update_language")
                }
                self.startService(intent)

                // NEW_TASK plus CLEAR_TASK drops the whole back stack, so every screen is rebuilt
                // under the new locale, and overridePendingTransition(0, 0) hides the switch
                // animation.
                Intent(self, RootActivity::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }.also {
                    self.startActivity(it)
                    self.overridePendingTransition(0, 0)

                }
                Unit
            }

            8 -> {
                // Gathers the categories of every play, keeps one per key from ShortPlayMapper(9)
                // and sorts them with SortComparator(5); this order sets the page order, and the
                // loop below reads categories[i] by tab index.
                val categories = (p0 as List<*>).asSequence()
                    .flatMap(ShortPlayMapper(0) as (Any?) -> Iterable<DramaCategoryEnum>)
                    .distinctBy(ShortPlayMapper(9) as (DramaCategoryEnum) -> Any?)
                    .sortedWith(SortComparator(5) as Comparator<DramaCategoryEnum>)
                    .toList()
                val pagerAdapter = CategoryPagerAdapter(
                    manager = (captured as MoreTabActivity).supportFragmentManager,
                    lifecycle = captured.lifecycle,
                    categories = categories
                )

                try {
                    // Child 0 of the ViewPager2 is its inner RecyclerView, which turns off the
                    // overscroll glow; the safe cast and the try keep a layout change from
                    // breaking setup.
                    val recyclerView = captured.binding.viewPager.getChildAt(0) as? RecyclerView
                    recyclerView?.overScrollMode = android.view.View.OVER_SCROLL_NEVER
                } catch (_: Exception) {
                }

                captured.binding.viewPager.adapter = pagerAdapter

                // attach() creates the tabs from the adapter's pages, so it must run before the
                // loop reads tabCount, and the adapter must give one page per category for
                // categories[i] to stay in range.
                TabLayoutMediator(
                    captured.binding.tabLayout,
                    captured.binding.viewPager,
                    com.google.android.exoplayer2.source.hls.llIIlIlili_2(29)
                ).attach()

                val paintFocused =
                    Paint().apply { textSize = captured.resources.getDimension(R.dimen.tab_selected_text_size) }
                // Takes the widest category name measured at the selected text size, so one
                // gradient fits every label; names measuring 80 and 120 px give a 120 px gradient,
                // and an empty list gives null, so the width is 0.
                val textSizePixel =
                    categories.maxOfOrNull { paintFocused.measureText(captured.getString(it.nameStrInt)) }
                // The gradient runs from the origin to (widest width, text size), and CLAMP
                // extends the end colors beyond that box.
                captured.selectedShader = LinearGradient(
                    0f,
                    0f,
                    /* x1 = */ textSizePixel ?: 0f,
                    /* y1 = */ paintFocused.textSize,
                    /* colors = */
                    intArrayOf(
                        Color.parseColor("#5CF101"), // 渐变起始颜色
                        Color.parseColor("#D9F101")  // 渐变结束颜色
                    ),
                    null,
                    /* tile = */ Shader.TileMode.CLAMP
                )


                with(captured.binding.tabLayout) {
                    for (i in 0 until tabCount) {
                        // Each tab gets the custom layout first, because the text view is looked
                        // up inside it on the next line.
                        getTabAt(i)?.setCustomView(R.layout.tab_custom_view)
                        val textView =
                            getTabAt(i)?.customView?.findViewById<TextView>(R.id.tab_text_view)
                        textView?.text = captured.getString(categories[i].nameStrInt)

                        // 初始时只给第一个选项卡设置渐变和样式
                        if (i == 0 && textView != null) {
                            // Only tab 0 is styled up front because it starts selected; later
                            // changes are handled by the TabSelectionListener added below.
                            textView.paint.shader = captured.selectedShader
                            textView.paint.isFakeBoldText = true
                            // getDimension returns pixels while this setter takes sp, hence the
                            // division by scaledDensity: 36 px at a scaledDensity of 2.0 sets 18
                            // sp.
                            textView.textSize =
                                captured.resources.getDimension(R.dimen.tab_selected_text_size) / captured.resources.displayMetrics.scaledDensity
                        }
                    }

                    addOnTabSelectedListener((TabSelectionListener(captured)))
                }
            }

            9 -> {
                // Picking the episode that is already playing just restarts it; any other index
                // goes through openWithInterstitial, and PlayIndexAction switches to that index on
                // finish.
                if ((captured as ShortDramaDetailActivity).playIndex == p0 as Int) {
                    captured.playFragment?.apply { startPlay() }
                } else {
                    captured.openWithInterstitial(true, onFinish = PlayIndexAction(captured, index = p0))
                }
                Unit
            }

            10 -> {
                (captured as DramaMayLikeAdapter).onItemClick.invoke(
                    p0 as ShortPlay
                )
            }

            11 -> {
                val self = captured as SplashActivity
                val adState = p0 as AdStateEnum

                when (adState) {
                    // A closed ad, or one sent to the background or still playing, moves straight
                    // on to the main screen with adLoaded false.
                    AdStateEnum.DramaAdClose, AdStateEnum.DramaAdBgOrPlaying -> self.navigateToMain(
                        adLoaded = false
                    )

                    // Limit, no-cache and exception states only set isStarted and clear
                    // consentRequested; this branch does not navigate.
                    AdStateEnum.DramaAdLimit, AdStateEnum.DramaAdNoCache, AdStateEnum.DramaAdException -> {
                        self.isStarted = true
                        self.consentRequested = false
                    }

                    AdStateEnum.DramaAdSuccessPlay -> {
                        // A successful play stops the timeout timer and marks eventLogged.
                        self.timeoutTimer.cancel()
                        self.eventLogged = true
                    }
                }
                Unit
            }

            // Forwards the entry to the searcher, tagged with the listRecursively action.
            12 -> (captured as PathSearcher).onPathResult(
                p0 as PathEntry, action = "listRecursively"
            )

            13 -> {
                (p0 as SerialDescriptorBuilder).annotations =
                    (captured as SerialHolder).annotations
                Unit
            }

            // Renders element p0 as "name: serialName"; an index outside elementNames throws.
            14 -> (captured as ElementHolder).let { "${it.elementNames[p0 as Int]}: ${it.getElementDescriptor(p0).serialName}" }
            // Elements are added in the fixed order first, second, third, and that order sets
            // their indices in the descriptor.
            15 -> (captured as SerializerBundle).run {
                (p0 as SerialDescriptorBuilder).element(
                    "first", first.descriptor
                )
                p0.element("second", second.descriptor)
                p0.element("third", third.descriptor)
            }

            16 -> {
                val self = captured as HomeFragment
                val data = p0 as AlbumDataBeanCore

                ActivityTracker.startPlayerActivity(
                    self.requireActivity(),
                    data.albumEps,
                    data.albumId,
                    data.albumName,
                    data.albumDes,
                    data.albumImage
                )
                Unit
            }

            17 -> (captured as DramaPagerAdapter).onItemClick.invoke(p0 as ShortPlay)
            18 -> {
                val self = captured as CategoryFragment
                if (p0 is ShortPlay) {
                    com.bumptech.glide.il11i_2.openDramaDetail(self.requireActivity(), p0)
                }
                Unit
            }

            // Same "name: serialName" rendering as case 14, but read from the elementDescriptors
            // list.
            19 -> (captured as DescriptorImpl).let { "${it.elementNames[p0 as Int]}: ${it.elementDescriptors[p0].serialName}" }
            // Shows "(this Collection)" when a collection holds itself, so printing it does not
            // recurse without end.
            20 -> if (p0 === captured) {
                "(this Collection)"
            } else {
                p0.toString()
            }

            21 -> (p0 as KTypeProjection).toString()
            // cancel(false) marks the future cancelled without interrupting a task that is already
            // running.
            22 -> (captured as CompletableFuture<*>).cancel(false)
            23 -> (captured as CancellationTokenSource).cancel()
            24 -> {
                StringSerializers.serializer(String.Companion)
                val self = captured as SerializerHolder
                val descriptor = p0 as SerialDescriptorBuilder

                // Builds a two-element descriptor: a "type" string, then a "value" element with
                // OPEN polymorphic kind, named after the class's simple name and given no
                // sub-elements.
                descriptor.element("type", StringSerializers.descriptor)
                val className = self.kClass.simpleName
                descriptor.element(
                    "value", com.bumptech.glide.il11i_2.I111l(
                        "kotlinx.serialization.Polymorphic<${className}>",
                        PolymorphicKind.OPEN,
                        emptyArray<ElementDescriptor>()
                    )
                )
                // The holder's annotations are copied onto the built descriptor after both
                // elements are added.
                descriptor.annotations = self.annotations
                Unit
            }

            else -> (captured as DiskLruCache).flush()
        }
    }
}
