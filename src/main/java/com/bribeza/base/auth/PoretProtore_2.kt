package com.bribeza.base.auth

/** The user's sign-in state as the chat gate reads it. */
class PoretProtore_2 {
    companion object ShortcomingsMinimi {
        /** Signed in: a user is stored for this install. */
        fun ScientificoromanticYowlers(): Boolean = DorayHods_2.AcuminoseUnderfeet.PeronosporaceaeVentriculitic() != null
    }
}
