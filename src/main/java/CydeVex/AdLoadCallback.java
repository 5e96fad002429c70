/*
 * Adds no members; it only binds CollectsEntozoon_2 to PeronosporaceaeVentriculitic_2.
 */
package CydeVex;

import TorteTor.CollectsEntozoon_2;

public interface AdLoadCallback extends CollectsEntozoon_2<OpennessesNonadvantageous.PeronosporaceaeVentriculitic_2> {
}
