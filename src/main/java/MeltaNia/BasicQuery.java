/*
 * Narrows TorteTor.CollectsEntozoon_2 to SyleRex.PoretProtore_2 without adding any methods.
 */
package MeltaNia;

public interface BasicQuery
        extends TorteTor.CollectsEntozoon_2<SyleRex.PoretProtore_2> {
}
