package com.bribeza.chat.data

/** The role icons of the user's role list, as the screens last showed them. */
object ChatCache {
    @Volatile
    var icons: List<CharSequence> = emptyList()
        private set

    fun save(list: ArrayList<CharSequence>) {
        icons = list.toList()
    }
}
