package com.bribeza.base.auth

/** The user's sign-in state as the chat gate reads it. */
class SignInState {
    companion object {
        /** Signed in: a user is stored for this install. */
        fun isSignedIn(): Boolean = SignedInUser.INSTANCE.get() != null
    }
}
