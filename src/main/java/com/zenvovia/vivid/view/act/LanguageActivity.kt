/*
 * Lists every supported language in a vertical RecyclerView with dividers, and passes the current
 * locale tag so the adapter can tell which entry is active; a tapped entry goes to a LambdaAdapter
 * built for that tap.
 */
package com.zenvovia.vivid.view.act

import app.bootstrap.LocaleHelper
import app.drama.lambda.LambdaAdapter
import databinding.ActLanguageBinding
import com.zenvovia.vivid.dramaenum.LanguageEnum
import com.zenvovia.vivid.view.base.BasicActivity
import com.zenvovia.vivid.view.decor.LanguageDividerDecoration
import home.adapter.LanguageListAdapter
import androidx.recyclerview.widget.LinearLayoutManager

class LanguageActivity : BasicActivity<ActLanguageBinding>() {

    companion object {
        /**
         * Needs only an Activity as context and sends no extras, because the screen reads the
         * current language itself.
         */
        fun start(activity: android.app.Activity) {
            activity.startActivity(android.content.Intent(activity, LanguageActivity::class.java))
        }
    }

    override fun inflateBinding() = ActLanguageBinding.inflate(layoutInflater)

    override fun setupViews() {
        val currentLanguageTag = LocaleHelper.currentLanguageTag()
        // A new LambdaAdapter is created on each tap and called at once with the tapped item.
        val adapter = LanguageListAdapter(LanguageEnum.supported(), currentLanguageTag) { LambdaAdapter(this, 7)(it) }
        binding.actLanguageRv.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            this.adapter = adapter
            addItemDecoration(LanguageDividerDecoration())
        }
        binding.iconBack.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
    }

}
