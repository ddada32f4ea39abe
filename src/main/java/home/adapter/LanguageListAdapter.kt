/*
 * Lists languages by their original names and marks the one whose tag matches selectedTag with the
 * selected background and icon. Tapping a row hands its LanguageEnum to onItemClick. selectedTag
 * is fixed at construction, so a new selection only shows through a new adapter.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvovia.vivid.R
import com.zenvovia.vivid.dramaenum.LanguageEnum

class LanguageListAdapter(
    val items: List<LanguageEnum>,
    val selectedTag: String?,
    val onItemClick: (LanguageEnum) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language,parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as LanguageViewHolder).apply {
            languageName.text = item.originalName
            // Tags match ignoring case, so en and EN both select the row, and a null selectedTag
            // selects no row.
            val (bg, icon) = if (selectedTag?.equals(item.languageTag,true) == true) {
                R.drawable.bg_item_language_select to R.drawable.icon_item_language_select
            } else {
                R.drawable.bg_item_language_un_select to R.drawable.icon_item_language_un_select
            }
            // 选中状态
            selectIcon.setImageResource(icon)
            // Background and icon are reset on every bind, so a recycled row never keeps another
            // row's state.
            itemView.setBackgroundResource(bg)
            itemView.setOnClickListener { onItemClick(item) }
        }
    }
}
