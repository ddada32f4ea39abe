/*
 * Looks up a language row's name text and selection icon once at construction, so binding code can
 * set them without repeated lookups.
 */
package home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvovia.vivid.R

// 语言列表ViewHolder
class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val languageName: TextView = itemView.findViewById(R.id.item_language_name)
    val selectIcon: ImageView = itemView.findViewById(R.id.item_language_select_icon)
}
