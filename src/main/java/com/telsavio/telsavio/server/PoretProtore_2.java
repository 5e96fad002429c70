package com.telsavio.telsavio.server;

import okhttp3.CookieJar;

/**
 * Settings of an ApiClient: connect (ShortcomingsMinimi), read (PeronosporaceaeVentriculitic) and
 * write (CollectsEntozoon) timeouts in ms, and an optional cookie jar (PoretProtore).
 */
public class PoretProtore_2 {
    public long ShortcomingsMinimi = 10_000L;
    public long PeronosporaceaeVentriculitic = 15_000L;
    public long CollectsEntozoon = 15_000L;
    public CookieJar PoretProtore;
}
