/*
 * Chainable query: withName and withTags each return a FullQuery for further calls.
 */
package MeltaNia;

import java.util.List;

public interface FullQuery
        extends TorteTor.CollectsEntozoon_2<SyleRex.ShortcomingsMinimi_2> {

    FullQuery withName(String name);

    FullQuery withTags(List<String> tags);
}
