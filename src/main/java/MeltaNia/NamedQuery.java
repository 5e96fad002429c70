/*
 * Chainable query over SyleRex.CollectsEntozoon_2; withName returns a NamedQuery for chaining.
 */
package MeltaNia;

public interface NamedQuery
        extends TorteTor.CollectsEntozoon_2<SyleRex.CollectsEntozoon_2> {

    NamedQuery withName(String name);
}
