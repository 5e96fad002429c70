package com.bribeza.chat.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the chat's activities. */
open class CommonActivity : AppCompatActivity()
