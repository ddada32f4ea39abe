package com.zenvovia.vivid.view.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of every screen: inflates the binding from createBinding (or inflateBinding), sets it as
 * the content view, then runs setupViews and initViews. Back goes to onBackAction, then
 * handleBackPressed, which closes the screen unless a subclass overrides one of them.
 */
abstract class BasicActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Set in onCreate before setupViews. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    open fun createBinding(): ViewBinding = inflateBinding()

    /**
     * A subclass must override createBinding or inflateBinding, or onCreate throws here.
     */
    open fun inflateBinding(): VB = throw IllegalStateException("${javaClass.simpleName} has no binding")

    open fun setupViews() {}

    open fun initViews() {}

    open fun onBackAction() = handleBackPressed()

    open fun handleBackPressed() = super.onBackPressed()

    open fun navigateToRecommendation() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked. A createBinding of another type fails only where binding is used
        // as VB.
        binding = createBinding() as VB
        setContentView(binding.root)
        // Views exist once setContentView has run. setupViews always runs before initViews.
        setupViews()
        initViews()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackAction()
}
