/*
 * Makes a random id: a UUID string with its dashes removed.
 */
package com.bribeza.chat.data

import java.util.UUID

object ChatIdGenerator {
    fun generateId(): String = UUID.randomUUID().toString().replace("-", "")
}
