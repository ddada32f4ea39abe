/*
 * Maps numeric category ids to entries that carry the string resource for each category's display
 * name, with Home as id 0, which is not itself a category; the companion turns an id back into an
 * entry and lists the real category ids.
 */
package com.zenvovia.vivid.dramaenum

import com.zenvovia.vivid.R

enum class DramaCategoryEnum(val typeValue: Long, val nameStrInt: Int) {
    Home(0, R.string.category_explore), // 非分类类型
    Male(1, R.string.category_male),
    Female(2, R.string.category_female),
    Urban(3, R.string.category_urban),
    Suspense(4, R.string.category_suspense),
    Modern(5, R.string.category_modern),
    Historical(6, R.string.category_historical),

    Military(7, R.string.category_military),
    Fantasy(8, R.string.category_fantasy),
    HotBlooded(9, R.string.category_passionate),
    History(10, R.string.category_history),
    Comedy(11, R.string.category_comedy),
    Action(12, R.string.category_action),
    Anime(13, R.string.category_anime),

    ;

    companion object {
        // 根据分类的id获取分类的枚举
        fun fromTypeValue(tid: Long): DramaCategoryEnum? {
            // Linear scan over the entries, so an id with no entry, such as 14, gives null.
            return values().find { it.typeValue == tid }
        }

        /**
         * Gives 1 through 13 in declaration order, since only Home has id 0.
         */
        fun getDramaCategoryIds(): List<Long> {
            return values().filter { it.typeValue != Home.typeValue }
                .map { it.typeValue }
        }
    }
}
