/*
 * Maps a required-information type name to a code: Date gives 1, SingleSelectSet gives 2,
 * NaturalNumber gives 3. Matching is case-sensitive; any other name throws
 * IllegalArgumentException, and null throws NullPointerException.
 */
package data;

public abstract class RequiredInformationTypeParser {
    public static int parseType(String name) {
        if (name != null) {
            if (name.equals("Date")) {
                return 1;
            }
            if (name.equals("SingleSelectSet")) {
                return 2;
            }
            if (name.equals("NaturalNumber")) {
                return 3;
            }
            throw new IllegalArgumentException("No enum constant com.draratix.android.sdk.api.data.RequiredInformation.Type.".concat(name));
        }
        throw new NullPointerException("Name is null");
    }
}
