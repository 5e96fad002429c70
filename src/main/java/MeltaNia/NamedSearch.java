/*
 * Chainable search over SyleRex.PeronosporaceaeVentriculitic_2; withName returns a NamedSearch for
 * chaining.
 */
package MeltaNia;

public interface NamedSearch
        extends TorteTor.CollectsEntozoon_2<SyleRex.PeronosporaceaeVentriculitic_2> {

    NamedSearch withName(String name);
}
