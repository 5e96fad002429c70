/*
 * Chainable query: withName and withTags each return a TaggedQuery, allowing calls in sequence.
 */
package MeltaNia;

import java.util.List;

public interface TaggedQuery
        extends TorteTor.CollectsEntozoon_2<SyleRex.AcuminoseUnderfeet_2> {

    TaggedQuery withName(String name);

    TaggedQuery withTags(List<String> userTags);
}
