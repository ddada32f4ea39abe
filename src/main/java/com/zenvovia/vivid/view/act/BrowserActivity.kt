/*
 * Shows a web page in a WebView under a title, with the title resource and the URL both read
 * lazily through ExtraProvider. The settings are applied before the URL loads, and both the back
 * icon and the back key close the screen.
 */
package com.zenvovia.vivid.view.act

import app.splash.ExtraProvider
import viewbinding.ActBrowserBinding
import com.zenvovia.vivid.view.base.BasicActivity

class BrowserActivity : BasicActivity<ActBrowserBinding>() {
    private val titleResId: Int by lazy(ExtraProvider(this, 0))
    private val url: String by lazy(ExtraProvider(this, 1))

    override fun inflateBinding(): ActBrowserBinding {
        return ActBrowserBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.actBrowserTitle.setText(titleResId)
        with(binding.actBrowserWeb) {
            this.settings.setJavaScriptCanOpenWindowsAutomatically(true)
            // File URLs cannot reach other files or other origins, while JavaScript, DOM storage
            // and content-provider access stay on.
            this.settings.allowUniversalAccessFromFileURLs = false
            this.settings.allowFileAccessFromFileURLs = false
            this.settings.allowContentAccess = true
            this.settings.setSupportZoom(true)
            this.settings.displayZoomControls = false
            // Together with the wide viewport, overview mode zooms out so the page fits the screen
            // width, and pinch zoom works while the on-screen zoom buttons stay hidden.
            this.settings.loadWithOverviewMode = true
            this.settings.builtInZoomControls = true
            this.settings.javaScriptEnabled = true
            this.settings.domStorageEnabled = true
            this.settings.databaseEnabled = true
            this.settings.useWideViewPort = true
            this.loadUrl(url)
        }
        binding.iconBack.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
