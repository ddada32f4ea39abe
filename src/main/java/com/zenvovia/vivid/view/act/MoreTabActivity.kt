/*
 * Observes the ShortPlayViewModel data for as long as this activity's lifecycle allows, and
 * forwards each value to a LambdaAdapter wrapped as an Observer; the view model belongs to this
 * activity, so it survives configuration changes.
 */
package com.zenvovia.vivid.view.act

import android.graphics.LinearGradient
import androidx.activity.viewModels
import app.drama.lambda.LambdaAdapter
import app.splash.ObserverFunctionWrapper
import viewbinding.TabLayoutBinding
import com.zenvovia.vivid.view.base.BasicActivity
import feed.list.ShortPlayViewModel

class MoreTabActivity : BasicActivity<TabLayoutBinding>() {

    private val viewModel by viewModels<ShortPlayViewModel>()

    override fun inflateBinding(): TabLayoutBinding {
        return TabLayoutBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        viewModel.data.observe(this, ObserverFunctionWrapper(LambdaAdapter(this, 8)))
    }

    override fun onBackPressed() {
        finish()
    }

    var selectedShader: LinearGradient? = null
}
