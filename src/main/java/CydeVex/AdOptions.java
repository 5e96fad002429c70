/*
 * Declares fluent setters for cached, timeout, tag, enabled and muted, each returning AdOptions so
 * calls can chain.
 */
package CydeVex;

import TorteTor.CollectsEntozoon_2;

public interface AdOptions extends CollectsEntozoon_2<OpennessesNonadvantageous.PeronosporaceaeVentriculitic_2>{

    AdOptions setCached(boolean cached);

    AdOptions setTimeout(Integer timeout);

    AdOptions setTag(Object data);

    AdOptions setEnabled(Boolean state);

    AdOptions setMuted(boolean state);
}
