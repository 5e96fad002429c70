/*
 * Encodes a cache flag, a key and class names from a value into a '#'-delimited string, and parses
 * such strings back into CacheItem objects. serialize writes the flag, the class name, the second
 * class name, then a type digit, 'V', '@' and the key. deserialize splits on '#', loads both
 * classes by name and takes the text after the first '@' of the last part as the item's text.
 */
package serializer;

import android.text.TextUtils;

import com.telsavio.telsavio.cache.CacheItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DelimitedSerializer implements Serializer {

    private String serializerName = "YoloSerializer";

    private static final String DELIMITER = "#";
    private static final char VALUE_TYPE = 'V';
    private static final char AT_SIGN = '@';

    @Override
    public <T> String serialize(boolean puttedToCache, String key, T value) {
        // An empty key or a null value yields null instead of a string.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (value == null) {
            return null;
        }
        String valueClass = "";

        String valueGenericClass = "";
        char t = '0';

        // The type digit is '1' for List, '2' for Map, '3' for Set and '0' otherwise. List is
        // tested first, so a type that is both List and Set gets '1'.
        if (List.class.isAssignableFrom(value.getClass())) {
            List list = (List) value;
            if (!list.isEmpty()) {
                Object object = list.get(0);
                // A null first element leaves the class field empty.
                valueClass = object == null ? "" : object.getClass().getName();
                // For a List, the second class field holds the list's own class, not an element's
                // class.
                Class<?> cls = list.getClass();
                valueGenericClass = cls.getName();
            }
            t = '1';
        } else if (Map.class.isAssignableFrom(value.getClass())) {
            t = '2';
            Map hashMap = (Map) value;
            if (!hashMap.isEmpty()) {
                Iterator it = hashMap.entrySet().iterator();
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Only the first entry counts: its key class fills the first field and its
                    // value class fills the second.
                    valueClass = entry.getKey() == null ? "" : entry.getKey().getClass().getName();
                    valueGenericClass = entry.getValue() == null ? "" : entry.getValue().getClass().getName();
                }
            }
        } else if (Set.class.isAssignableFrom(value.getClass())) {
            Set set = (Set) value;
            if (!set.isEmpty()) {
                Iterator it = set.iterator();
                if (it.hasNext()) {
                    Object first = it.next();
                    valueClass = first == null ? "" : first.getClass().getName();
                }
            }
            t = '3';
        } else {
            valueClass = value.getClass().getName();
        }

        StringBuilder stringBuilder = new StringBuilder();

        // The flag is inverted: true writes "0" and false writes "1". Example: serialize(true,
        // "user", "abc") gives "0#java.lang.String##0V@user".
        if (puttedToCache) {
            stringBuilder.append("0");
        } else {
            stringBuilder.append("1");
        }
        stringBuilder.append(DELIMITER);
        stringBuilder.append(valueClass);
        stringBuilder.append(DELIMITER);
        stringBuilder.append(valueGenericClass);
        stringBuilder.append(DELIMITER);
        stringBuilder.append(t);
        stringBuilder.append(VALUE_TYPE);
        stringBuilder.append(AT_SIGN);
        stringBuilder.append(key);

        return stringBuilder.toString();
    }

    @Override
    public CacheItem deserialize(String text) {
        // A limit of -1 keeps trailing empty fields, so empty class names still count as fields.
        String[] split = text.split(DELIMITER, -1);

        // Fewer than four fields means the string is not in this format, so null is returned.
        if (split.length < 4) {
            return null;
        }

        int length = split.length;

        // For "0#java.lang.String##0V@user", split[3] is "0V@user", so the type char is '0'.
        char valuetype = split[3].charAt(0);

        String name = split[1];
        Class<?> clazz = null;
        if (name != null && name.length() != 0) {
            try {
                // A class that cannot be found is logged and left null instead of failing the
                // parse.
                clazz = Class.forName(name);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        String genericName = split[2];
        Class<?> genericClazz = null;
        if (genericName != null && genericName.length() != 0) {
            try {
                genericClazz = Class.forName(genericName);
            } catch (ClassNotFoundException e2) {
                e2.printStackTrace();
            }
        }

        String data = "";
        if (length > 4) {
            try {
                // A '#' inside the key yields more than four fields, so the tail is cut from the
                // original text past the first three fields and their three delimiters. Example:
                // in "0#java.lang.String##0V@a#b" the offset is 1+16+0+3=20, giving "0V@a#b".
                data = text.substring(split[0].length() + split[1].length() + split[2].length() + 3);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } else {
            data = split[3];
        }

        // Taking text after the first '@' keeps any '@' or '#' in the key: "0V@a#b" gives "a#b".
        String value = extractText(data);
        return new CacheItem(split[0], valuetype, value, clazz, genericClazz);
    }

    private String extractText(String text) {
        int i;
        i = text.indexOf('@');
        // Data with no '@' makes the parse throw rather than return null.
        if (i == -1) {
            throw new IllegalArgumentException("Text should contain delimiter");
        }
        i++;
        return text.substring(i);
    }
}
