/*
 * fetchConversations lists a role's conversations in the order they were saved and loads each
 * one's messages sorted by time. saveMessage updates a row in place when the message carries the
 * id of an existing row, and inserts otherwise. updateMessageImages rewrites only the item list
 * inside one stored JSON. Every instance comes from getInstance and is tied to the current
 * Application.
 */
package com.bribeza.chat.data.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.blankj.utilcode.util.Utils
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem
import com.google.gson.Gson

/**
 * The local store of conversations and their messages (SQLite). A message is kept as JSON next to
 * its conversation id and time.
 */
class ChatRepository private constructor(private val context: Context) {
    /**
     * The database file is opened, and created through onCreate, on the first readableDatabase or
     * writableDatabase call, not here.
     */
    private val helper = Helper(context)
    private val gson = Gson()

    fun fetchConversations(roleId: String): List<ChatConversationsCombo> {
        val db = helper.readableDatabase
        val conversations = mutableListOf<ChatConversation>()
        // Sorting by id returns conversations in insertion order. A role with no rows gives an
        // empty list.
        db.query("conversation", null, "role_id = ?", arrayOf(roleId), null, null, "id").use { c ->
            while (c.moveToNext()) {
                conversations += ChatConversation(
                    c.getLong(c.getColumnIndexOrThrow("id")),
                    c.getString(c.getColumnIndexOrThrow("conversation_id")),
                    c.getString(c.getColumnIndexOrThrow("title")),
                    c.getString(c.getColumnIndexOrThrow("role_id"))
                )
            }
        }
        // Each conversation costs one more query for its messages, run on the same open database.
        return conversations.map { ChatConversationsCombo(it, fetchMessages(db, it.conversationId)) }
    }

    private fun fetchMessages(db: SQLiteDatabase, conversationId: String): List<ChatMessageInfo> {
        val list = mutableListOf<ChatMessageInfo>()
        // Messages sort by timestamp. Rows with equal timestamps fall back to insertion order by
        // id.
        db.query("message", null, "conversation_id = ?", arrayOf(conversationId), null, null, "timestamp, id").use { c ->
            while (c.moveToNext()) {
                val info = gson.fromJson(c.getString(c.getColumnIndexOrThrow("json")), ChatMessageInfo::class.java)
                // The row id overrides any id serialized inside the JSON, so callers can hand it
                // back to saveMessage or deleteMessages.
                info.id = c.getLong(c.getColumnIndexOrThrow("id"))
                list += info
            }
        }
        return list
    }

    /** Inserts the message, or replaces it when it already has an id; returns its id. */
    fun saveMessage(message: ChatMessageInfo): Long {
        val values = ContentValues().apply {
            put("conversation_id", message.conversationId)
            put("timestamp", message.timestamp)
            put("json", gson.toJson(message))
        }
        val db = helper.writableDatabase
        // An id of zero or less, or an id whose row is gone (update touches 0 rows), falls through
        // to an insert. For example, id 7 with no row 7 gets a new id.
        if (message.id > 0 && db.update("message", values, "id = ?", arrayOf(message.id.toString())) > 0) {
            return message.id
        }
        // SQLiteDatabase.insert returns -1 when the row cannot be written.
        return db.insert("message", null, values)
    }

    fun updateMessageImages(id: Long, items: ArrayList<ChatItem>) {
        val db = helper.writableDatabase
        // The stored JSON is read back so that only messageItems changes. An id with no row
        // returns without writing.
        db.query("message", arrayOf("json"), "id = ?", arrayOf(id.toString()), null, null, null).use { c ->
            if (!c.moveToFirst()) return
            val info = gson.fromJson(c.getString(0), ChatMessageInfo::class.java)
            info.messageItems = items
            db.update("message", ContentValues().apply { put("json", gson.toJson(info)) },
                "id = ?", arrayOf(id.toString()))
        }
    }

    /**
     * Deletes one row per id. Ids without a row delete nothing.
     */
    fun deleteMessages(ids: List<Long>) {
        val db = helper.writableDatabase
        ids.forEach { db.delete("message", "id = ?", arrayOf(it.toString())) }
    }

    /**
     * Always inserts, so saving the same chatId twice gives two conversation rows with different
     * local ids.
     */
    fun saveConversation(title: String, roleId: String, chatId: String): Long {
        val values = ContentValues().apply {
            put("conversation_id", chatId)
            put("title", title)
            put("role_id", roleId)
        }
        return helper.writableDatabase.insert("conversation", null, values)
    }

    /**
     * Schema version 1. Messages link to conversations only through the conversation_id text.
     */
    private class Helper(context: Context) : SQLiteOpenHelper(context, "chat.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE conversation (id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id TEXT NOT NULL, title TEXT, role_id TEXT NOT NULL)")
            db.execSQL("CREATE TABLE message (id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id TEXT NOT NULL, timestamp INTEGER, json TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    companion object {
        @Volatile
        private var instance: ChatRepository? = null

        /** One store per running Application. */
        fun getInstance(): ChatRepository = synchronized(this) {
            val app = Utils.getApp()
            // The cached store is reused only while its context is the same Application object.
            // Otherwise a new store replaces it.
            instance?.takeIf { it.context === app } ?: ChatRepository(app).also { instance = it }
        }
    }
}
